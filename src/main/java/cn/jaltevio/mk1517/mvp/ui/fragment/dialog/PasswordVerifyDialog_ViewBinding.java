/*
 * Fills PasswordVerifyDialog's two RecyclerView fields from source, rvPw for the dots and rvNum
 * for the keypad, failing if either is missing or of another type. unbind nulls them and throws
 * IllegalStateException when called again.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPw = null;
    target.rvNum = null;
  }
}
