/*
 * Wires a ChangeNameDialogFragment to the views of a given root. The constructor stores the edit
 * field and the clear icon in the fragment. It also attaches click listeners to the clear icon,
 * cancel text, confirm text and background, each routing to the fragment's onClickViews. Each
 * clicked view is kept in its own field, so unbind can remove its listener and release it along
 * with the fragment's view references.
 */
package cn.com.jaltevio.managerh301.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class ChangeNameDialogFragment_ViewBinding implements Unbinder {
  private ChangeNameDialogFragment target;

  private View view2131231304;

  private View view2131230851;

  private View view2131231205;

  private View view2131231209;

  @UiThread
  public ChangeNameDialogFragment_ViewBinding(final ChangeNameDialogFragment target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.ed_msg_input_name, "field 'etName'", EditText.class);
    // The clear icon is both a field and a click target, so it is found as a plain View first and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_msg_edit_clear, "field 'ivClear' and method 'onClickViews'");
    target.ivClear = Utils.castView(view, R.id.iv_msg_edit_clear, "field 'ivClear'", ImageView.class);
    view2131231304 = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap reaches onClickViews once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickViews'");
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickViews'");
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_background, "method 'onClickViews'");
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNameDialogFragment target = this.target;
    // A second unbind throws rather than repeating the cleanup, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.ivClear = null;

    // Each stored view loses its listener, so no click can reach the fragment after unbinding.
    view2131231304.setOnClickListener(null);
    view2131231304 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
  }
}
