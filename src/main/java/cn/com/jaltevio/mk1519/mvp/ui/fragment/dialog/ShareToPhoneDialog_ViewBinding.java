/*
 * Connects ShareToPhoneDialog's four view fields to the layout and sends taps on the cancel and
 * confirm views to its onClick. The title and the text field are only looked up and cast. The two
 * clickable views are also kept here, so that unbind can detach their debouncing listeners after
 * clearing the dialog's fields.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

public class ShareToPhoneDialog_ViewBinding implements Unbinder {
  private ShareToPhoneDialog target;

  private View viewCancel;

  private View viewQuery;

  public ShareToPhoneDialog_ViewBinding(final ShareToPhoneDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    // Both listeners call the same onClick, which tells cancel from confirm by the id of the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClick'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    viewQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareToPhoneDialog target = this.target;
    // A second unbind throws here, and the dialog's onDestroyView catches and logs it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editText = null;
    target.tvCancel = null;
    target.tvQuery = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewQuery.setOnClickListener(null);
    viewQuery = null;
  }
}
