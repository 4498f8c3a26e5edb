/*
 * Connects CommonHintDialog to its inflated layout: it looks up the title, description and confirm
 * views into the dialog's fields and sends clicks on confirm and cancel to onClickListener, and
 * unbind reverses all of this.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

public class CommonHintDialog_ViewBinding implements Unbinder {
  private CommonHintDialog target;

  /**
   * Kept so that unbind can remove the click listeners; cancel has no dialog field of its own.
   */
  private View viewAffirm;

  private View viewCancel;

  @UiThread
  public CommonHintDialog_ViewBinding(CommonHintDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // findRequiredView throws with the quoted description when the id is missing, so a layout
    // without these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onClickListener'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    viewAffirm = view;
    // The debouncing listener drops clicks in quick succession, so a fast double tap calls
    // onClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickListener'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonHintDialog target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDes = null;
    target.tvAffirm = null;

    viewAffirm.setOnClickListener(null);
    viewAffirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
