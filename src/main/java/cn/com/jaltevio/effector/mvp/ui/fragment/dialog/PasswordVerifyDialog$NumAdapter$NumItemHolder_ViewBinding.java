/*
 * Fills the tvRound and tvCancel fields of a keypad item holder from its item view and clears them
 * again on unbind. Construction throws an IllegalStateException if either id is missing or not a
 * TextView, and a second unbind call throws because target is already null.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

public class PasswordVerifyDialog$NumAdapter$NumItemHolder_ViewBinding implements Unbinder {
  private PasswordVerifyDialog.NumAdapter.NumItemHolder target;

  public PasswordVerifyDialog$NumAdapter$NumItemHolder_ViewBinding(PasswordVerifyDialog.NumAdapter.NumItemHolder target,
      View source) {
    this.target = target;

    target.tvRound = Utils.findRequiredViewAsType(source, R.id.tv_round, "field 'tvRound'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    PasswordVerifyDialog.NumAdapter.NumItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRound = null;
    target.tvCancel = null;
  }
}
