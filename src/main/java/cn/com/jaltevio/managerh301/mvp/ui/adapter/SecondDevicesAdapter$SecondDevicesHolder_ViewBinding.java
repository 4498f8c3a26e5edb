/*
 * Links a SecondDevicesHolder's container, name, settings icon and description fields to views in
 * its item layout when constructed, and sets all four back to null in unbind. After the first
 * unbind the target is gone, so a second call throws IllegalStateException.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class SecondDevicesAdapter$SecondDevicesHolder_ViewBinding implements Unbinder {
  private SecondDevicesAdapter.SecondDevicesHolder target;

  @UiThread
  public SecondDevicesAdapter$SecondDevicesHolder_ViewBinding(
      SecondDevicesAdapter.SecondDevicesHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing or the view is of
    // another type, so the layout must hold all four ids.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondDevicesAdapter.SecondDevicesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.tvName = null;
    target.ivSetting = null;
    target.tvDes = null;
  }
}
