/*
 * Ties TimeLineActivity's view fields to views in its layout and sends title-bar clicks to the
 * activity. The constructor looks up each view by id under a root view, the window's decor view by
 * default, and Butter Knife's Utils throws if an id is missing or its view has the wrong type.
 * Four title buttons get debouncing listeners that all call onViewClicksTitle. unbind reverses
 * this by nulling every field and listener, and it may run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class TimeLineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TimeLineActivity target;

  /**
   * Kept so unbind can detach the click listeners it attached, even after the activity's fields
   * are cleared.
   */
  private View[] titleViews;

  public TimeLineActivity_ViewBinding(TimeLineActivity target) {
    // Searching from the decor view reaches ids anywhere in the window, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TimeLineActivity_ViewBinding(final TimeLineActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if the id is absent, so
    // a layout missing any of these fourteen ids fails here rather than later with a null field.
    target.mTodayRv = Utils.findRequiredViewAsType(source, R.id.rv_today_timer, "field 'mTodayRv'", RecyclerView.class);
    target.mTomorrowRv = Utils.findRequiredViewAsType(source, R.id.rv_next_day_timer, "field 'mTomorrowRv'", RecyclerView.class);
    // iv_add is also in the click list below, so this view is stored in ivAdd and also gets a
    // click listener.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivConditions = Utils.findRequiredViewAsType(source, R.id.iv_conditions, "field 'ivConditions'", ImageView.class);
    target.ivTimer = Utils.findRequiredViewAsType(source, R.id.iv_timer, "field 'ivTimer'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTodayWeek = Utils.findRequiredViewAsType(source, R.id.tv_today_week, "field 'tvTodayWeek'", TextView.class);
    target.tvTodayDate = Utils.findRequiredViewAsType(source, R.id.tv_today_date, "field 'tvTodayDate'", TextView.class);
    target.tvTomorrowWeek = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_week, "field 'tvTomorrowWeek'", TextView.class);
    target.tvTomorrowDate = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_date, "field 'tvTomorrowDate'", TextView.class);
    target.llTimeLineEmpty = Utils.findRequiredViewAsType(source, R.id.ll_time_line_empty, "field 'llTimeLineEmpty'", TextView.class);
    target.llTodayTimeLine = Utils.findRequiredViewAsType(source, R.id.ll_today_time_line, "field 'llTodayTimeLine'", ViewGroup.class);
    target.llTomorrowTimeLine = Utils.findRequiredViewAsType(source, R.id.ll_tomorrow_time_line, "field 'llTomorrowTimeLine'", ViewGroup.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fl_refresh, "field 'mRefreshLayout'", ViewGroup.class);
    // the title bar's buttons, as the activity's @OnClick lists them
    int[] titleButtons = {R.id.iv_back, R.id.iv_add, R.id.iv_conditions, R.id.iv_timer};
    // One slot per id: with the four ids listed, titleViews holds four views, in that order.
    titleViews = new View[titleButtons.length];
    for (int i = 0; i < titleButtons.length; i++) {
      titleViews[i] = Utils.findRequiredView(source, titleButtons[i], "method 'onViewClicksTitle'");
      // Butter Knife's DebouncingOnClickListener drops clicks that arrive before its re-enable
      // callback runs, so a quick double tap calls onViewClicksTitle only once.
      titleViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the view that was clicked, so onViewClicksTitle tells the four buttons apart by
          // its id.
          target.onViewClicksTitle(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    TimeLineActivity target = this.target;
    // Nulling target right after this check makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTodayRv = null;
    target.mTomorrowRv = null;
    target.ivAdd = null;
    target.ivConditions = null;
    target.ivTimer = null;
    target.tvTitleName = null;
    target.tvTodayWeek = null;
    target.tvTodayDate = null;
    target.tvTomorrowWeek = null;
    target.tvTomorrowDate = null;
    target.llTimeLineEmpty = null;
    target.llTodayTimeLine = null;
    target.llTomorrowTimeLine = null;
    target.mRefreshLayout = null;

    // Clearing each listener drops the anonymous class's reference to the activity held by the
    // views.
    for (View view : titleViews) {
      view.setOnClickListener(null);
    }
    titleViews = null;
  }
}
