/*
 * Binds the title, text field and two buttons of ShareToPhoneDialog by id, and sends clicks on
 * both buttons to its shared onClick method, which tells them apart by view id. The button views
 * are kept here so unbind can detach their listeners. unbind also clears the dialog's fields and
 * throws if called a second time.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

public class ShareToPhoneDialog_ViewBinding implements Unbinder {
  private ShareToPhoneDialog target;

  private View tvCancelView;
  private View tvQueryView;

  public ShareToPhoneDialog_ViewBinding(final ShareToPhoneDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'editText'", EditText.class);
    // Cancel and confirm are each fetched once with findRequiredView because each serves both a
    // field and the click method; a missing id or a view that is not a TextView throws with this
    // description.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClick'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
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
    ShareToPhoneDialog target = this.target;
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
