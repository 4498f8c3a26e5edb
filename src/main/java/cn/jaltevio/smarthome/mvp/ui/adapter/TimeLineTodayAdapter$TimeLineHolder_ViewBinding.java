/*
 * Attaches the eight views of a TimeLineTodayAdapter.TimeLineHolder to its item view and detaches
 * them. The constructor finds each view by id in the source view and stores it in the holder field
 * of the same role. unbind nulls all eight fields and the target, and throws if it is called a
 * second time.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class TimeLineTodayAdapter$TimeLineHolder_ViewBinding implements Unbinder {
  private TimeLineTodayAdapter.TimeLineHolder target;

  public TimeLineTodayAdapter$TimeLineHolder_ViewBinding(TimeLineTodayAdapter.TimeLineHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup fail, so the item layout must
    // define all eight.
    target.ivTimerIcon = Utils.findRequiredViewAsType(source, R.id.iv_timer_icon, "field 'ivTimerIcon'", ImageView.class);
    target.tvTimerTime = Utils.findRequiredViewAsType(source, R.id.tv_timer_time, "field 'tvTimerTime'", TextView.class);
    target.ivTimerBg = Utils.findRequiredViewAsType(source, R.id.iv_timer_bg, "field 'ivTimerBg'", ImageView.class);
    // ivRoomName and ivSceneName hold TextViews found under the tv_room_name and tv_scene_name
    // ids.
    target.ivRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'ivRoomName'", TextView.class);
    target.ivSceneName = Utils.findRequiredViewAsType(source, R.id.tv_scene_name, "field 'ivSceneName'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.ivTimerSwitch = Utils.findRequiredViewAsType(source, R.id.iv_timer_switch, "field 'ivTimerSwitch'", ImageView.class);
    target.ivTimeLine = Utils.findRequiredViewAsType(source, R.id.iv_time_line, "field 'ivTimeLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    TimeLineTodayAdapter.TimeLineHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTimerIcon = null;
    target.tvTimerTime = null;
    target.ivTimerBg = null;
    target.ivRoomName = null;
    target.ivSceneName = null;
    target.tvAction = null;
    target.ivTimerSwitch = null;
    target.ivTimeLine = null;
  }
}
