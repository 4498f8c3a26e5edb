/*
 * Wires a ShareToPhoneDialog to its inflated layout: the constructor looks up the title, input,
 * cancel and query views in `source`, stores them in the dialog's fields, and sends clicks on
 * cancel and query to the dialog's single `onClick`. `unbind` undoes all of that once, clearing
 * the dialog's fields and detaching both listeners.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

public class ShareToPhoneDialog_ViewBinding implements Unbinder {
  private ShareToPhoneDialog target;

  /**
   * The clickable views are kept here as well as in the dialog's fields, so `unbind` can remove
   * their listeners after the dialog's fields are nulled.
   */
  private View tvCancelView;
  private View tvQueryView;

  @UiThread
  public ShareToPhoneDialog_ViewBinding(final ShareToPhoneDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'editText'", EditText.class);
    // The required lookup throws if the id is missing, and the message names both the field and
    // the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call `onClick`
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClick'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    tvQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareToPhoneDialog target = this.target;
    // A second `unbind` fails here instead of reaching the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editText = null;
    target.tvCancel = null;
    target.tvQuery = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
  }
}
