/*
 * Connects the DeviceDetailsHolder fields to views in whichever row layout the adapter inflated,
 * and resets them on unbind. Each of the six ids is required. Every one of the three row layouts
 * must therefore contain device id, bus, address, action, mask and hint views.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class DeviceDetailsAdapter$DeviceDetailsHolder_ViewBinding implements Unbinder {
  private DeviceDetailsAdapter.DeviceDetailsHolder target;

  public DeviceDetailsAdapter$DeviceDetailsHolder_ViewBinding(
      DeviceDetailsAdapter.DeviceDetailsHolder target, View source) {
    this.target = target;

    // The lookups use R ids while the holder annotations use R2 ids; both name the same views.
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tvDeviceCode'", TextView.class);
    target.tvDeviceBus = Utils.findRequiredViewAsType(source, R.id.tv_mod_bus, "field 'tvDeviceBus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.ivMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'ivMask'", ImageView.class);
    target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeviceDetailsAdapter.DeviceDetailsHolder target = this.target;
    // Throws on a repeated unbind, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceCode = null;
    target.tvDeviceBus = null;
    target.tvAddress = null;
    target.tvAction = null;
    target.ivMask = null;
    target.ivHint = null;
  }
}
