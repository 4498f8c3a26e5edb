/*
 * Binds each view field of a TimeLineTomorrowAdapter.TimeLineHolder to the child view with the
 * matching id inside the row's view, and clears those fields again on unbind. The constructor
 * looks up every id once, and unbind may run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class TimeLineTomorrowAdapter$TimeLineHolder_ViewBinding implements Unbinder {
  private TimeLineTomorrowAdapter.TimeLineHolder target;

  public TimeLineTomorrowAdapter$TimeLineHolder_ViewBinding(TimeLineTomorrowAdapter.TimeLineHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view is not of
    // the given class; the quoted field name appears in that error message.
    target.ivTimerIcon = Utils.findRequiredViewAsType(source, R.id.iv_timer_icon, "field 'ivTimerIcon'", ImageView.class);
    target.tvTimerTime = Utils.findRequiredViewAsType(source, R.id.tv_timer_time, "field 'tvTimerTime'", TextView.class);
    target.ivTimerBg = Utils.findRequiredViewAsType(source, R.id.iv_timer_bg, "field 'ivTimerBg'", ImageView.class);
    // The field named ivRoomName is a TextView bound to tv_room_name, and ivSceneName on the next
    // line is bound to tv_scene_name.
    target.ivRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'ivRoomName'", TextView.class);
    target.ivSceneName = Utils.findRequiredViewAsType(source, R.id.tv_scene_name, "field 'ivSceneName'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.ivTimerSwitch = Utils.findRequiredViewAsType(source, R.id.iv_timer_switch, "field 'ivTimerSwitch'", ImageView.class);
    target.ivTimeLine = Utils.findRequiredViewAsType(source, R.id.iv_time_line, "field 'ivTimeLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    TimeLineTomorrowAdapter.TimeLineHolder target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of clearing
    // the fields twice.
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
