/*
 * Binds a keypad cell holder of the password dialog to its digit label and its cancel label, both
 * found by id under the item view, and clears them on unbind.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

public class PasswordVerifyDialog$NumAdapter$NumItemHolder_ViewBinding implements Unbinder {
  private PasswordVerifyDialog.NumAdapter.NumItemHolder target;

  public PasswordVerifyDialog$NumAdapter$NumItemHolder_ViewBinding(
      PasswordVerifyDialog.NumAdapter.NumItemHolder target, View source) {
    this.target = target;

    target.tvRound = Utils.findRequiredViewAsType(source, R.id.tv_round, "field 'tvRound'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    PasswordVerifyDialog.NumAdapter.NumItemHolder target = this.target;
    // The target is dropped before the fields are cleared, so calling unbind twice throws instead
    // of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRound = null;
    target.tvCancel = null;
  }
}
