/*
 * Attaches the floor-name TextView of an inflated item view to a
 * TimeLineConditionsFloorChooseAdapter.TimeLineHolder and clears it again on unbind.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class TimeLineConditionsFloorChooseAdapter$TimeLineHolder_ViewBinding implements Unbinder {
  private TimeLineConditionsFloorChooseAdapter.TimeLineHolder target;

  public TimeLineConditionsFloorChooseAdapter$TimeLineHolder_ViewBinding(
      TimeLineConditionsFloorChooseAdapter.TimeLineHolder target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or not a TextView; the quoted field name goes
    // into the error message.
    target.tvFloorName = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tvFloorName'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeLineConditionsFloorChooseAdapter.TimeLineHolder target = this.target;
    // Unbinding is allowed once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFloorName = null;
  }
}
