/*
 * Binds the dot list and the keypad list of PasswordVerifyDialog to its rvPw and rvNum fields, and
 * clears both on unbind. Construction throws if either id is missing or is not a RecyclerView. The
 * dialog gets this through ButterKnife.bind once its window exists and calls unbind from
 * onDestroyView; a second unbind throws.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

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
