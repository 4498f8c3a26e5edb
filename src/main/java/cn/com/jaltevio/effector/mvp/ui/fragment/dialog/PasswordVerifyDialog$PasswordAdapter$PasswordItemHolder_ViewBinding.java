/*
 * Fills the ivRound field of a password-dot item holder from its item view and clears it on
 * unbind. The lookup throws an IllegalStateException when the id is absent or not an ImageView,
 * and unbinding twice throws because the first call sets target to null.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

public class PasswordVerifyDialog$PasswordAdapter$PasswordItemHolder_ViewBinding implements Unbinder {
  private PasswordVerifyDialog.PasswordAdapter.PasswordItemHolder target;

  public PasswordVerifyDialog$PasswordAdapter$PasswordItemHolder_ViewBinding(PasswordVerifyDialog.PasswordAdapter.PasswordItemHolder target,
      View source) {
    this.target = target;

    target.ivRound = Utils.findRequiredViewAsType(source, R.id.iv_round, "field 'ivRound'", ImageView.class);
  }

  @Override
  public void unbind() {
    PasswordVerifyDialog.PasswordAdapter.PasswordItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRound = null;
  }
}
