/*
 * ButterKnife binding for AddNewDeviceBleActivity: the constructor looks up nine views by id under
 * a root view and stores them in the activity's fields, and unbind clears them again. The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * content view is set. Binding then unbinding works only once, because a second unbind throws.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class AddNewDeviceBleActivity_ViewBinding implements Unbinder {
  private AddNewDeviceBleActivity target;

  @UiThread
  public AddNewDeviceBleActivity_ViewBinding(AddNewDeviceBleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewDeviceBleActivity_ViewBinding(AddNewDeviceBleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvSecondDevice = Utils.findRequiredViewAsType(source, R.id.tv_second_device, "field 'tvSecondDevice'", TextView.class);
    target.cvThirdTypeChoose = Utils.findRequiredViewAsType(source, R.id.cv_third_type_choose, "field 'cvThirdTypeChoose'", ViewGroup.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    target.cvMac = Utils.findRequiredViewAsType(source, R.id.cv_mac, "field 'cvMac'", ViewGroup.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewDeviceBleActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.toolbar = null;
    target.tvTitle = null;
    target.etName = null;
    target.tvSecondDevice = null;
    target.cvThirdTypeChoose = null;
    target.tvSetting = null;
    target.tvConnect = null;
    target.cvMac = null;
    target.tvMac = null;
  }
}
