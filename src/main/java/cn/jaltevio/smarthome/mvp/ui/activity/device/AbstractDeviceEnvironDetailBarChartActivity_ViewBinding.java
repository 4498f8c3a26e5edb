/*
 * Connects the views of a bar-chart detail screen to fields of its activity, and sends taps on six
 * views to the activity's single onViewClicked handler: the back area, the day, week, month and
 * year buttons, and the settings row. The constructor finds each view by resource id under a root
 * view, casts it to the field's type and stores it on the activity. It also keeps the six
 * clickable views for itself so that unbind can detach their listeners later. Call unbind once,
 * after construction: it nulls every bound field on the activity, then removes the listeners, and
 * a second call throws IllegalStateException.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

import com.github.mikephil.charting.charts.BarChart;

public class AbstractDeviceEnvironDetailBarChartActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private AbstractDeviceEnvironDetailBarChartActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, because unbind nulls
   * those fields first and still needs these views to remove their listeners.
   */
  private View rlLeftsureBlackView;

  private View btnDayView;

  private View btnWeekView;

  private View btnMonthView;

  private View btnYearView;

  private View llSettingView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise every required lookup below fails.
   */
  public AbstractDeviceEnvironDetailBarChartActivity_ViewBinding(
      AbstractDeviceEnvironDetailBarChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbstractDeviceEnvironDetailBarChartActivity_ViewBinding(
      final AbstractDeviceEnvironDetailBarChartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent under the root, and castView
    // fails if the view is not of the given class. The description string names the field and the
    // handler in that error message.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // The debouncing listener filters out rapid repeat taps before calling doClick. The anonymous
    // class captures the final target parameter, so the view holds a reference to the activity
    // until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same handler and pass the tapped view, so the activity
        // must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    // The settings image is only bound, not made clickable; taps on the settings area reach the
    // handler through llSetting below.
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_day, "field 'btnDay' and method 'onViewClicked'");
    target.btnDay = Utils.castView(view, R.id.btn_day, "field 'btnDay'", TextView.class);
    btnDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_week, "field 'btnWeek' and method 'onViewClicked'");
    target.btnWeek = Utils.castView(view, R.id.btn_week, "field 'btnWeek'", TextView.class);
    btnWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_month, "field 'btnMonth' and method 'onViewClicked'");
    target.btnMonth = Utils.castView(view, R.id.btn_month, "field 'btnMonth'", TextView.class);
    btnMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_year, "field 'btnYear' and method 'onViewClicked'");
    target.btnYear = Utils.castView(view, R.id.btn_year, "field 'btnYear'", TextView.class);
    btnYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDay = Utils.findRequiredViewAsType(source, R.id.iv_day, "field 'ivDay'", ImageView.class);
    target.ivWeek = Utils.findRequiredViewAsType(source, R.id.iv_week, "field 'ivWeek'", ImageView.class);
    target.ivMonth = Utils.findRequiredViewAsType(source, R.id.iv_month, "field 'ivMonth'", ImageView.class);
    target.ivYear = Utils.findRequiredViewAsType(source, R.id.iv_year, "field 'ivYear'", ImageView.class);
    // The field name differs from the layout id here: the chart field is filled from the view with
    // id chart1, and that view must be a BarChart or the cast fails.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", BarChart.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAdvice = Utils.findRequiredViewAsType(source, R.id.ll_advice, "field 'llAdvice'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.llElectricTotal = Utils.findRequiredViewAsType(source, R.id.ll_electric_total, "field 'llElectricTotal'", LinearLayout.class);
    target.tvElectricTotalPower = Utils.findRequiredViewAsType(source, R.id.tv_electric_total_power, "field 'tvElectricTotalPower'", TextView.class);
    target.tvElectricTotalPowerContent = Utils.findRequiredViewAsType(source, R.id.tv_electric_total_power_content, "field 'tvElectricTotalPowerContent'", TextView.class);
    target.tvElectricTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_electric_total_price, "field 'tvElectricTotalPrice'", TextView.class);
  }

  /**
   * Nulls the activity's view fields and detaches the listeners. It must follow the constructor,
   * because the stored clickable views are dereferenced without null checks.
   */
  @Override
  public void unbind() {
    AbstractDeviceEnvironDetailBarChartActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so an unbind that fails part way still counts as done.
    this.target = null;

    // After this point, any activity code that reads these fields sees null, so it must not touch
    // them once unbinding has happened.
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.tvDeviceName = null;
    target.imgSetting = null;
    target.btnDay = null;
    target.btnWeek = null;
    target.btnMonth = null;
    target.btnYear = null;
    target.ivDay = null;
    target.ivWeek = null;
    target.ivMonth = null;
    target.ivYear = null;
    target.chart = null;
    target.flContent = null;
    target.llSetting = null;
    target.llAdvice = null;
    target.rlContent = null;
    target.llElectricTotal = null;
    target.tvElectricTotalPower = null;
    target.tvElectricTotalPowerContent = null;
    target.tvElectricTotalPrice = null;

    // Removing each listener drops the view's reference to the captured activity. Nulling the
    // stored view then releases the view itself.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    btnDayView.setOnClickListener(null);
    btnDayView = null;
    btnWeekView.setOnClickListener(null);
    btnWeekView = null;
    btnMonthView.setOnClickListener(null);
    btnMonthView = null;
    btnYearView.setOnClickListener(null);
    btnYearView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
  }
}
