/*
 * ButterKnife bindings for TimingEditActivity. The constructor fills each annotated field by
 * looking up its view id under the source view and checking its type; a missing view or the wrong
 * type makes the lookup fail. unbind nulls those fields and drops the target, so calling it a
 * second time throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class TimingEditActivity_ViewBinding implements Unbinder {
  private TimingEditActivity target;

  @UiThread
  public TimingEditActivity_ViewBinding(TimingEditActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be inflated
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimingEditActivity_ViewBinding(TimingEditActivity target, View source) {
    this.target = target;

    target.tvActionName = Utils.findRequiredViewAsType(source, R.id.tv_action_name, "field 'tvActionName'", TextView.class);
    // Field names differ from their ids here. tv_action fills tvActionOpen, and acc_hour fills
    // mTimePicker.
    target.tvActionOpen = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvActionOpen'", TextView.class);
    target.tvTimeEdit = Utils.findRequiredViewAsType(source, R.id.tv_time_edit, "field 'tvTimeEdit'", TextView.class);
    target.tvTimeWeek = Utils.findRequiredViewAsType(source, R.id.tv_time_week, "field 'tvTimeWeek'", TextView.class);
    target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
    target.flTimerMask = Utils.findRequiredViewAsType(source, R.id.fl_timer_mask, "field 'flTimerMask'", ViewGroup.class);
    target.flTimingChooseTime = Utils.findRequiredViewAsType(source, R.id.fl_time_choose, "field 'flTimingChooseTime'", ViewGroup.class);
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.acc_hour, "field 'mTimePicker'", TimePicker.class);
    target.cvDeleteTimer = Utils.findRequiredViewAsType(source, R.id.cv_delete_timer, "field 'cvDeleteTimer'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimingEditActivity target = this.target;
    // A null target means unbind already ran once; clearing it first makes a repeated call fail
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionName = null;
    target.tvActionOpen = null;
    target.tvTimeEdit = null;
    target.tvTimeWeek = null;
    target.rvWeek = null;
    target.flTimerMask = null;
    target.flTimingChooseTime = null;
    target.mTimePicker = null;
    target.cvDeleteTimer = null;
  }
}
