/*
 * Binds the views of the linkage time-condition screen onto the activity's fields. These include
 * the start and end time texts, the weekday list, two clock views, the sunrise and sunset rows,
 * two date pickers and a weather list. Clicks on nine of the views go to the activity's single
 * onClickViews handler. The constructor resolves every id as required, so the layout must contain
 * all of them; it casts where a field needs a concrete type and keeps the clicked views for
 * unbind. unbind may run once and clears both the activity's fields and this object's references.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.link;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.commonres.widget.date.DatePickView;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.AlarmConditionClockView;
import cn.jaltevio.smarthome.mvp.ui.view.AlarmConditionsClockView;

public class LinkageAddSysTimeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a second call detects that and throws.
   */
  private LinkageAddSysTimeActivity target;

  /**
   * This and the following View fields exist only for views that got a click listener, so unbind
   * can detach each one.
   */
  private View tvStartTimeView;

  private View tvEndTimeView;

  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  private View tvLinkageActionView;

  private View tvOrView;

  private View tvWithView;

  private View llSunriseTimeView;

  private View llSunsetTimeView;

  /**
   * Uses the window's decor view as the search root, so the content layout must already be set
   * when this runs.
   */
  public LinkageAddSysTimeActivity_ViewBinding(LinkageAddSysTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LinkageAddSysTimeActivity_ViewBinding(final LinkageAddSysTimeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException naming the quoted
    // field, so layout mismatches surface at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitle'", TextView.class);
    target.toolbarSure = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toolbarSure'", TextView.class);
    // A clickable field view is looked up once, cast to TextView for the field, and the uncast
    // reference is kept for removing the listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClickViews'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // All nine listeners forward to onClickViews, which must branch on the clicked view's id; the
    // debouncing listener drops a repeat click that arrives before it re-arms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClickViews'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    // Views bound only as fields get no listener and no tracking field; unbind just nulls them on
    // the activity.
    target.tvLinkageWeeks = Utils.findRequiredViewAsType(source, R.id.tv_linkage_weeks, "field 'tvLinkageWeeks'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_weeks, "field 'mRecyclerView'", RecyclerView.class);
    // Here the left toolbar view is also stored on the activity, so it is cast to RelativeLayout
    // and also cleared in unbind, unlike the details screen, where it only gets a listener.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClickViews'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onClickViews'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLinkageName = Utils.findRequiredViewAsType(source, R.id.tv_linkage_name, "field 'tvLinkageName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_linkage_action, "field 'tvLinkageAction' and method 'onClickViews'");
    target.tvLinkageAction = Utils.castView(view, R.id.tv_linkage_action, "field 'tvLinkageAction'", TextView.class);
    tvLinkageActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    // The two clock ids bind to different custom classes, AlarmConditionClockView and
    // AlarmConditionsClockView; if either layout entry changes class, the type check throws.
    target.alarmClockView = Utils.findRequiredViewAsType(source, R.id.alarmClockView, "field 'alarmClockView'", AlarmConditionClockView.class);
    target.alarmClockView1 = Utils.findRequiredViewAsType(source, R.id.alarmClockView1, "field 'alarmClockView1'", AlarmConditionsClockView.class);
    target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    // tvOr and tvWith share the handler with every other clickable view, so their meaning depends
    // on how onClickViews compares ids.
    view = Utils.findRequiredView(source, R.id.tv_or, "field 'tvOr' and method 'onClickViews'");
    target.tvOr = Utils.castView(view, R.id.tv_or, "field 'tvOr'", TextView.class);
    tvOrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_with, "field 'tvWith' and method 'onClickViews'");
    target.tvWith = Utils.castView(view, R.id.tv_with, "field 'tvWith'", TextView.class);
    tvWithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.tvExcetionTime = Utils.findRequiredViewAsType(source, R.id.tv_excetion_time, "field 'tvExcetionTime'", TextView.class);
    // The sunrise and sunset rows are whole LinearLayouts with listeners, so a tap anywhere in a
    // row reaches onClickViews with the row itself as the source.
    view = Utils.findRequiredView(source, R.id.ll_sunrise_time, "field 'llSunriseTime' and method 'onClickViews'");
    target.llSunriseTime = Utils.castView(view, R.id.ll_sunrise_time, "field 'llSunriseTime'", LinearLayout.class);
    llSunriseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sunset_time, "field 'llSunsetTime' and method 'onClickViews'");
    target.llSunsetTime = Utils.castView(view, R.id.ll_sunset_time, "field 'llSunsetTime'", LinearLayout.class);
    llSunsetTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    // None of the remaining views gets a listener, so each is found in one step and needs no
    // tracking field.
    target.crSystemTime = Utils.findRequiredViewAsType(source, R.id.cr_system_time, "field 'crSystemTime'", CardView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvLinkageActions = Utils.findRequiredViewAsType(source, R.id.tv_linkage_actions, "field 'tvLinkageActions'", TextView.class);
    target.rvWeather = Utils.findRequiredViewAsType(source, R.id.rv_weather, "field 'rvWeather'", RecyclerView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // The picker field names do not mirror their ids: date_pick_view fills datePickViewInterVal
    // and date_pickview_fix_interval fills datePickViewInterValStart, so check the ids when
    // editing either.
    target.datePickViewInterVal = Utils.findRequiredViewAsType(source, R.id.date_pick_view, "field 'datePickViewInterVal'", DatePickView.class);
    target.llInterval = Utils.findRequiredViewAsType(source, R.id.ll_interval, "field 'llInterval'", LinearLayout.class);
    target.datePickViewInterValStart = Utils.findRequiredViewAsType(source, R.id.date_pickview_fix_interval, "field 'datePickViewInterValStart'", DatePickView.class);
    target.llWeather = Utils.findRequiredViewAsType(source, R.id.ll_weather, "field 'llWeather'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LinkageAddSysTimeActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled listener references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 29 fields the constructor assigned; a field added to the constructor needs a
    // matching line here, or the activity keeps a stale view.
    target.toolbarTitle = null;
    target.toolbarSure = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvLinkageWeeks = null;
    target.mRecyclerView = null;
    target.rlLeftsureBlack = null;
    target.rlRightsureBlack = null;
    target.toolbar = null;
    target.tvLinkageName = null;
    target.tvLinkageAction = null;
    target.alarmClockView = null;
    target.alarmClockView1 = null;
    target.tvZhi = null;
    target.tvOr = null;
    target.tvWith = null;
    target.tvExcetionTime = null;
    target.llSunriseTime = null;
    target.llSunsetTime = null;
    target.crSystemTime = null;
    target.tvBeginTime = null;
    target.tvFinishTime = null;
    target.tvLinkageActions = null;
    target.rvWeather = null;
    target.llTime = null;
    target.datePickViewInterVal = null;
    target.llInterval = null;
    target.datePickViewInterValStart = null;
    target.llWeather = null;

    // Each of the nine clicked views drops its listener before its reference is cleared; leaving
    // one out would keep an anonymous listener, and through it the activity, reachable from that
    // view.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
    tvLinkageActionView.setOnClickListener(null);
    tvLinkageActionView = null;
    tvOrView.setOnClickListener(null);
    tvOrView = null;
    tvWithView.setOnClickListener(null);
    tvWithView = null;
    llSunriseTimeView.setOnClickListener(null);
    llSunriseTimeView = null;
    llSunsetTimeView.setOnClickListener(null);
    llSunsetTimeView = null;
  }
}
