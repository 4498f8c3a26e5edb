/*
 * Attaches the device icon, name, location and action views of a
 * TimeLineDeviceDetailsAdapter.TimeLineHolder to its item view and detaches them. The constructor
 * finds each view by id in the source view and stores it on the holder. unbind nulls the four
 * fields and drops the target, so each binding can be undone once.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class TimeLineDeviceDetailsAdapter$TimeLineHolder_ViewBinding implements Unbinder {
  private TimeLineDeviceDetailsAdapter.TimeLineHolder target;

  public TimeLineDeviceDetailsAdapter$TimeLineHolder_ViewBinding(
      TimeLineDeviceDetailsAdapter.TimeLineHolder target, View source) {
    this.target = target;

    target.ivDeviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'ivDeviceIcon'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceLocation = Utils.findRequiredViewAsType(source, R.id.tv_device_location, "field 'tvDeviceLocation'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeLineDeviceDetailsAdapter.TimeLineHolder target = this.target;
    // Calling unbind a second time throws here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDeviceIcon = null;
    target.tvDeviceName = null;
    target.tvDeviceLocation = null;
    target.tvAction = null;
  }
}
