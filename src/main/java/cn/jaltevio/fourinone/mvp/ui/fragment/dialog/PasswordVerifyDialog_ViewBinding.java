/*
 * Binds the password dialog to its two recycler views, the row of entry dots and the number
 * keypad, looked up by id under the dialog's root view. unbind clears both fields.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

public class PasswordVerifyDialog_ViewBinding implements Unbinder {
  private PasswordVerifyDialog target;

  public PasswordVerifyDialog_ViewBinding(PasswordVerifyDialog target, View source) {
    this.target = target;

    target.rvPw = Utils.findRequiredViewAsType(source, R.id.rv_pw, "field 'rvPw'", RecyclerView.class);
    target.rvNum = Utils.findRequiredViewAsType(source, R.id.rv_num, "field 'rvNum'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PasswordVerifyDialog target = this.target;
    // Nulling the target first means a second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPw = null;
    target.rvNum = null;
  }
}
