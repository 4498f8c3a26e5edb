/*
 * Fills the five view fields of a TimingSecondSearchAdapter.TimeLineHolder from its row view and
 * clears them afterwards. The constructor's required lookups run first. unbind then nulls the
 * fields, drops the holder, and works only once.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class TimingSecondSearchAdapter$TimeLineHolder_ViewBinding implements Unbinder {
  private TimingSecondSearchAdapter.TimeLineHolder target;

  public TimingSecondSearchAdapter$TimeLineHolder_ViewBinding(TimingSecondSearchAdapter.TimeLineHolder target,
      View source) {
    this.target = target;

    // The row body is fetched as a ViewGroup. Its id, fl_content, is one of the two ids the outer
    // adapters' listeners check.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", ViewGroup.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'tvCloseTime'", TextView.class);
    target.tvWeekTime = Utils.findRequiredViewAsType(source, R.id.tv_week_time, "field 'tvWeekTime'", TextView.class);
    target.ivOpenAndClose = Utils.findRequiredViewAsType(source, R.id.iv_open_and_close, "field 'ivOpenAndClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    TimingSecondSearchAdapter.TimeLineHolder target = this.target;
    // A repeated unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.tvOpenTime = null;
    target.tvCloseTime = null;
    target.tvWeekTime = null;
    target.ivOpenAndClose = null;
  }
}
