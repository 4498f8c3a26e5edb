/*
 * Links a DeviceTypesHolder's icon and name fields to views in its item layout when constructed,
 * and sets them back to null in unbind. The target is held until unbind, which works only once:
 * any later call throws IllegalStateException.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class DeviceTypeAdapter$DeviceTypesHolder_ViewBinding implements Unbinder {
  private DeviceTypeAdapter.DeviceTypesHolder target;

  @UiThread
  public DeviceTypeAdapter$DeviceTypesHolder_ViewBinding(DeviceTypeAdapter.DeviceTypesHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type.
    target.ivTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_type_icon, "field 'ivTypeIcon'", ImageView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceTypeAdapter.DeviceTypesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTypeIcon = null;
    target.tvTypeName = null;
  }
}
