/*
 * Wires CommonHintDialog's views to its inflated layout and undoes that on unbind. The constructor
 * writes the title, description and confirm views into the dialog's fields. It then routes taps on
 * confirm and cancel to onClickListener through debouncing listeners that drop rapid repeat taps.
 * unbind clears all of this and works only once.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

public class CommonHintDialog_ViewBinding implements Unbinder {
  private CommonHintDialog target;

  private View tvAffirmView;

  private View tvCancelView;

  @UiThread
  public CommonHintDialog_ViewBinding(final CommonHintDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, and the quoted text names the
    // field or method in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onClickListener'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickListener'");
    // Cancel has no field in the dialog; this reference exists only so unbind can remove its
    // listener.
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonHintDialog target = this.target;
    // Clearing target first makes a second call throw, which CommonHintDialog.onDestroyView
    // catches.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDes = null;
    target.tvAffirm = null;

    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
