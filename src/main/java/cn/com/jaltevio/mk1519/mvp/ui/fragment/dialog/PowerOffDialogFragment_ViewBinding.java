/*
 * Binds ivIcon and tvName of a PowerOffDialogFragment from source and sends clicks on both to
 * target.onClickListener through debouncing listeners. unbind clears both fields and listeners,
 * and a second call throws because target is already null.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

public class PowerOffDialogFragment_ViewBinding implements Unbinder {
  private PowerOffDialogFragment target;

  private View viewIvIcon;

  private View viewTvName;

  public PowerOffDialogFragment_ViewBinding(final PowerOffDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onClickListener'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    viewIvIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClickListener'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    PowerOffDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;

    // The views are reached through the kept references because the target's fields have already
    // been set to null.
    viewIvIcon.setOnClickListener(null);
    viewIvIcon = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
  }
}
