/*
 * Binds the two text views of one number-pad cell of PasswordVerifyDialog to its NumItemHolder,
 * and clears them again on unbind. Construction throws if either id is missing from the cell's
 * view or is not a TextView. unbind sets target to null first, so a second call throws.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRound = null;
    target.tvCancel = null;
  }
}
