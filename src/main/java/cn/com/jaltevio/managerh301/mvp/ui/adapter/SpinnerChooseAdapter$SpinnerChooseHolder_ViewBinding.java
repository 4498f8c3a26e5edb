/*
 * Links a SpinnerChooseHolder's text field to its layout view when constructed and clears it in
 * unbind, which throws IllegalStateException if called twice.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class SpinnerChooseAdapter$SpinnerChooseHolder_ViewBinding implements Unbinder {
  private SpinnerChooseAdapter.SpinnerChooseHolder target;

  @UiThread
  public SpinnerChooseAdapter$SpinnerChooseHolder_ViewBinding(
      SpinnerChooseAdapter.SpinnerChooseHolder target, View source) {
    this.target = target;

    // The field named content is bound to the tv_name view. The lookup throws if that id is
    // missing or is not a TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerChooseAdapter.SpinnerChooseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
