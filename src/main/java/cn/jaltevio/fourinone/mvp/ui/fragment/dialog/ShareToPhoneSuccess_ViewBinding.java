/*
 * Routes clicks on the tv_query view of ShareToPhoneSuccess to its onClick method without setting
 * any field. The view is kept only so unbind can remove its listener, and a second unbind throws.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

public class ShareToPhoneSuccess_ViewBinding implements Unbinder {
  private ShareToPhoneSuccess target;

  private View tvQueryView;

  public ShareToPhoneSuccess_ViewBinding(final ShareToPhoneSuccess target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onClick'");
    tvQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareToPhoneSuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
  }
}
