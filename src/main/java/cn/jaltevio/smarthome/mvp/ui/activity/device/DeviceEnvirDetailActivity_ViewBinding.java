/*
 * Wires the environment detail screen. The constructor binds required views of
 * DeviceEnvirDetailActivity's layout into its fields, including an EchartView and a SwitchButton.
 * Eight of those views get debounced click listeners that all call onViewClicked: the
 * rl_leftsure_black container, the img_setting icon, the day, week, month and year selectors, and
 * the section and average choosers. unbind reverses this wiring once, and a second call throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.EchartView;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

public class DeviceEnvirDetailActivity_ViewBinding implements Unbinder {
  private DeviceEnvirDetailActivity target;

  /**
   * These eight references exist only so unbind can remove the click listeners after the
   * activity's fields have been nulled.
   */
  private View rlLeftsureBlackView;

  private View imgSettingView;

  private View btnDayView;

  private View btnWeekView;

  private View btnMonthView;

  private View btnYearView;

  private View tvSectionChooseView;

  private View tvAverageChooseView;

  /**
   * Uses the window's decor view as the search root, so the content view must be set first.
   */
  public DeviceEnvirDetailActivity_ViewBinding(DeviceEnvirDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceEnvirDetailActivity_ViewBinding(final DeviceEnvirDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the quoted field when the id is
    // missing or the view has a different type.
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // All eight listeners share onViewClicked, which must tell the views apart by the view it is
    // passed. Rapid repeated taps are suppressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onViewClicked'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The id here is btn_nonth while the field is btnMonth. The layout must declare btn_nonth
    // exactly as spelled, or this lookup throws.
    view = Utils.findRequiredView(source, R.id.btn_nonth, "field 'btnMonth' and method 'onViewClicked'");
    target.btnMonth = Utils.castView(view, R.id.btn_nonth, "field 'btnMonth'", TextView.class);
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
    // tvSection and tvTempertaqujian are bound without listeners, unlike tvSectionChoose and
    // tvAverageChoose below.
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.tvTempertaqujian = Utils.findRequiredViewAsType(source, R.id.tv_tempertaqujian, "field 'tvTempertaqujian'", TextView.class);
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
    // The last five views get no click handler, but each lookup is still required and throws if
    // its id is missing.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", EchartView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.sbCheck = Utils.findRequiredViewAsType(source, R.id.sb_check, "field 'sbCheck'", SwitchButton.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.deviceNow = Utils.findRequiredViewAsType(source, R.id.device_now, "field 'deviceNow'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceEnvirDetailActivity target = this.target;
    // target is cleared first, so calling unbind again fails here instead of repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This nulls all 19 fields that the constructor assigns. A new binding needs a matching line
    // here so the activity drops its view reference.
    target.ivLeftbackBlack = null;
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.tvDeviceName = null;
    target.imgSetting = null;
    target.btnDay = null;
    target.btnWeek = null;
    target.btnMonth = null;
    target.btnYear = null;
    target.tvSection = null;
    target.tvTempertaqujian = null;
    target.tvSectionChoose = null;
    target.tvAverageChoose = null;
    target.lineChart = null;
    target.tvRoomName = null;
    target.sbCheck = null;
    target.ivIcon = null;
    target.deviceNow = null;

    // Removes the eight listeners, each of which captured the activity, and then drops the stored
    // view references.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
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
  }
}
