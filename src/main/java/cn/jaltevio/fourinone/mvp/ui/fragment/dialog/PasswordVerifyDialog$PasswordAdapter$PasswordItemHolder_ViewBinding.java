/*
 * Binds a password dot holder to the single image view that shows one entry position, and clears
 * that field on unbind.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

public class PasswordVerifyDialog$PasswordAdapter$PasswordItemHolder_ViewBinding implements Unbinder {
  private PasswordVerifyDialog.PasswordAdapter.PasswordItemHolder target;

  public PasswordVerifyDialog$PasswordAdapter$PasswordItemHolder_ViewBinding(
      PasswordVerifyDialog.PasswordAdapter.PasswordItemHolder target, View source) {
    this.target = target;

    target.ivRound = Utils.findRequiredViewAsType(source, R.id.iv_round, "field 'ivRound'", ImageView.class);
  }

  @Override
  public void unbind() {
    PasswordVerifyDialog.PasswordAdapter.PasswordItemHolder target = this.target;
    // Nulling the target first makes any repeated unbind throw instead of clearing the field a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRound = null;
  }
}
