/*
 * Connects the environment detail screen's 26 view fields to ids in its layout. Clicks on ten
 * views go to the activity's single onViewClicked, which must tell them apart by view id: the back
 * container, the day, week, month and year buttons, the section and average choosers, the settings
 * row, and the humidity and temperature labels. The constructor fills everything in one pass.
 * unbind first clears the fields, then detaches each listener, and can succeed only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.commonres.widget.PublicTextViewWithUnderline;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

import com.github.mikephil.charting.charts.LineChart;

public class AbstractDeviceEnvironDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind detects this and throws.
   */
  private AbstractDeviceEnvironDetailActivity target;

  /**
   * Each of these keeps one clickable view so unbind can remove its listener even after the
   * matching activity field has been nulled.
   */
  private View rlLeftSureBlackView;

  private View btnDayView;

  private View btnWeekView;

  private View btnMonthView;

  private View btnYearView;

  private View tvSectionChooseView;

  private View tvAverageChooseView;

  private View llSettingView;

  private View tvHumidityView;

  private View tvTemperatureView;

  @UiThread
  public AbstractDeviceEnvironDetailActivity_ViewBinding(
      AbstractDeviceEnvironDetailActivity target) {
    // The decor view is the search root, so the activity's content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbstractDeviceEnvironDetailActivity_ViewBinding(
      final AbstractDeviceEnvironDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click source are looked up once and then cast, so the
    // field and the listener share the same view.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftSureBlack' and method 'onViewClicked'");
    // castView throws if the view is not a RelativeLayout, naming the field in the message.
    target.rlLeftSureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftSureBlack'", RelativeLayout.class);
    rlLeftSureBlackView = view;
    // Clicks that arrive before the listener re-enables on the view's next post are dropped, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    // All four period buttons report to the same onViewClicked, which has to pick the period from
    // the view id.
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
    // The period icons get no listeners here; only the buttons above react to taps.
    target.ivDay = Utils.findRequiredViewAsType(source, R.id.iv_day, "field 'ivDay'", ImageView.class);
    target.ivWeek = Utils.findRequiredViewAsType(source, R.id.iv_week, "field 'ivWeek'", ImageView.class);
    target.ivMonth = Utils.findRequiredViewAsType(source, R.id.iv_month, "field 'ivMonth'", ImageView.class);
    target.ivYear = Utils.findRequiredViewAsType(source, R.id.iv_year, "field 'ivYear'", ImageView.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_section_choose, "field 'tvSectionChoose' and method 'onViewClicked'");
    target.tvSectionChoose = Utils.castView(view, R.id.tv_section_choose, "field 'tvSectionChoose'", TextView.class);
    tvSectionChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_average_choose, "field 'tvAverageChoose' and method 'onViewClicked'");
    target.tvAverageChoose = Utils.castView(view, R.id.tv_average_choose, "field 'tvAverageChoose'", TextView.class);
    tvAverageChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chart field is bound to the chart1 id.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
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
    // sbCheck is bound without a listener from this class.
    target.sbCheck = Utils.findRequiredViewAsType(source, R.id.sb_check, "field 'sbCheck'", SwitchButton.class);
    target.llAdvice = Utils.findRequiredViewAsType(source, R.id.ll_advice, "field 'llAdvice'", LinearLayout.class);
    target.llChartMax = Utils.findRequiredViewAsType(source, R.id.ll_chart_max, "field 'llChartMax'", LinearLayout.class);
    // The llChartText field holds a TextView bound to tv_chart_text.
    target.llChartText = Utils.findRequiredViewAsType(source, R.id.tv_chart_text, "field 'llChartText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_humidity, "field 'tvHumidity' and method 'onViewClicked'");
    // Humidity and temperature must be PublicTextViewWithUnderline at these ids, or castView
    // throws.
    target.tvHumidity = Utils.castView(view, R.id.tv_humidity, "field 'tvHumidity'", PublicTextViewWithUnderline.class);
    tvHumidityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temperature, "field 'tvTemperature' and method 'onViewClicked'");
    target.tvTemperature = Utils.castView(view, R.id.tv_temperature, "field 'tvTemperature'", PublicTextViewWithUnderline.class);
    tvTemperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llSoilPanel is typed only as ViewGroup, so any container class in the layout passes the
    // cast.
    target.llSoilPanel = Utils.findRequiredViewAsType(source, R.id.ll_soil_panel, "field 'llSoilPanel'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractDeviceEnvironDetailActivity target = this.target;
    // target is nulled immediately after this check, so a repeat call always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views from this layout.
    target.rlLeftSureBlack = null;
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
    target.tvSection = null;
    target.tvSectionChoose = null;
    target.tvAverageChoose = null;
    target.chart = null;
    target.flContent = null;
    target.llSetting = null;
    target.sbCheck = null;
    target.llAdvice = null;
    target.llChartMax = null;
    target.llChartText = null;
    target.tvHumidity = null;
    target.tvTemperature = null;
    target.llSoilPanel = null;

    // Listeners are detached after the fields are cleared, using the private view references. Each
    // removal drops that listener's reference to the activity.
    rlLeftSureBlackView.setOnClickListener(null);
    rlLeftSureBlackView = null;
    btnDayView.setOnClickListener(null);
    btnDayView = null;
    btnWeekView.setOnClickListener(null);
    btnWeekView = null;
    btnMonthView.setOnClickListener(null);
    btnMonthView = null;
    btnYearView.setOnClickListener(null);
    btnYearView = null;
    tvSectionChooseView.setOnClickListener(null);
    tvSectionChooseView = null;
    tvAverageChooseView.setOnClickListener(null);
    tvAverageChooseView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    tvHumidityView.setOnClickListener(null);
    tvHumidityView = null;
    tvTemperatureView.setOnClickListener(null);
    tvTemperatureView = null;
  }
}
