/*
 * Binds the two RecyclerViews of PasswordVerifyDialog, the dot row rvPw and the keypad rvNum, from
 * the source view and nulls them on unbind. Both lookups throw if an id is missing or not a
 * RecyclerView, and unbind may be called only once per instance.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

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
