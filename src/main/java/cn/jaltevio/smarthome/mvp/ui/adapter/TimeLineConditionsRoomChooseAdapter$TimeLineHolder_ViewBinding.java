/*
 * Attaches the card background and room-name views of an inflated item view to a
 * TimeLineConditionsRoomChooseAdapter.TimeLineHolder and clears them on unbind.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class TimeLineConditionsRoomChooseAdapter$TimeLineHolder_ViewBinding implements Unbinder {
  private TimeLineConditionsRoomChooseAdapter.TimeLineHolder target;

  public TimeLineConditionsRoomChooseAdapter$TimeLineHolder_ViewBinding(
      TimeLineConditionsRoomChooseAdapter.TimeLineHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.cvBg = Utils.findRequiredViewAsType(source, R.id.cv_bg, "field 'cvBg'", ViewGroup.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeLineConditionsRoomChooseAdapter.TimeLineHolder target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvBg = null;
    target.tvRoomName = null;
  }
}
