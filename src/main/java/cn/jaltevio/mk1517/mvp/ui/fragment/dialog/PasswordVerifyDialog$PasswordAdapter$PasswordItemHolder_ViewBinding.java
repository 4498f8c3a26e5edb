/*
 * Fills a dot cell holder's ivRound from its item view, failing if the id is missing or not an
 * ImageView. unbind nulls the field and the stored target, so only the first unbind succeeds and
 * any later one throws IllegalStateException.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRound = null;
  }
}
