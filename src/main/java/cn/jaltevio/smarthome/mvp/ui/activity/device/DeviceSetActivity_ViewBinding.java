/*
 * Connects a DeviceSetActivity to the views of its inflated layout. The constructor looks up each
 * required id under a root view, casts it to the declared widget type and stores it in the
 * activity's fields. For every clickable settings row it also installs a debouncing click listener
 * that passes the tapped view to the activity's single onViewClicked method. The binder keeps its
 * own reference to each clickable row, so unbind can detach those listeners after the activity's
 * fields have been cleared. Construction must run once the layout is in place, and unbind may be
 * called only once; a second call throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

/**
 * Implements the library's Unbinder contract: the owner keeps this instance and calls unbind when
 * its views go away. Between those two points the binder holds the activity and the clickable
 * rows.
 */
public class DeviceSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind treats a null value as the sign that the
   * bindings were already released.
   */
  private DeviceSetActivity target;

  /**
   * Raw View references to the clickable rows are kept apart from the activity's typed fields.
   * Unbind nulls those typed fields first and still needs these references to remove the click
   * listeners. The constructor assigns each one once, just before attaching its listener.
   */
  private View rlDeviceView;

  private View rlRoomView;

  private View rlTimingView;

  private View rlLeftsureBlackView;

  private View rlBelongSceneView;

  private View rlBelongLinkView;

  private View rlSensitivityView;

  private View rlDelayView;

  private View rlKeySetView;

  private View rlWifiOpenSetView;

  private View rlWifiSetView;

  private View rlDeviceReloadElectricView;

  private View rlDeviceUpdate201View;

  private View rlDeviceUpdate301View;

  private View rlDeviceOpenOvertimeView;

  private View rlDeviceCloseOvertimeView;

  private View rlOverCurrentView;

  private View rlOverUnderVoltageView;

  private View rlButtonShowView;

  private View rlElectricPriceSetView;

  private View rlElectricStatisticView;

  private View rlCountdownView;

  private View rlLongestOpenView;

  private View rlParameterView;

  private View rlWindowParameterView;

  private View rlCalibrationView;

  private View rlShareView;

  private View rlDeviceBindSwitchView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window.
   * Call it only after the activity has set its content view; otherwise the first required lookup
   * finds nothing and throws.
   */
  public DeviceSetActivity_ViewBinding(DeviceSetActivity target) {
    // Delegates to the two-argument constructor, so both entry points share one binding path.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If the layout lacks any of these ids, or holds one with an
   * incompatible class, construction stops with an exception whose message carries the quoted
   * field description. The target parameter is final because every anonymous listener below
   * captures it.
   */
  public DeviceSetActivity_ViewBinding(final DeviceSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does lookup and cast in one call. It is used for views that only need
    // to be stored, not listened to.
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Scratch variable reused for each clickable row. The row is fetched untyped first, so the
    // same reference can be cast into the activity field, saved in the binder's own field and
    // given a listener.
    View view;
    // The description names both the field and the handler method, so a failed lookup points at
    // the click binding as well as the field.
    view = Utils.findRequiredView(source, R.id.rl_device, "field 'rlDevice' and method 'onViewClicked'");
    // castView checks the class of the view already found. On a mismatch it throws rather than
    // returning null, so the field never holds a view of the wrong type.
    target.rlDevice = Utils.castView(view, R.id.rl_device, "field 'rlDevice'", RelativeLayout.class);
    // Saved before the listener is attached, because unbind relies on this field to detach it
    // later.
    rlDeviceView = view;
    // The library's debouncing listener is meant to drop rapid repeat taps, so one double tap does
    // not run onViewClicked twice. The anonymous class captures target, which keeps the activity
    // reachable from this view until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every row calls the same handler with the tapped view, so the activity must branch on
        // the view's id. A row added here also needs a matching case in that handler.
        target.onViewClicked(clickedView);
      }
    });
    // Text views beside the rows are only stored here. Taps reach the activity through the row
    // bindings, not through these fields.
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_room, "field 'rlRoom' and method 'onViewClicked'");
    target.rlRoom = Utils.castView(view, R.id.rl_room, "field 'rlRoom'", RelativeLayout.class);
    rlRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'tvTiming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_timing, "field 'rlTiming' and method 'onViewClicked'");
    target.rlTiming = Utils.castView(view, R.id.rl_timing, "field 'rlTiming'", RelativeLayout.class);
    rlTimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This row goes through the same untyped lookup, cast, store and listen steps. It therefore
    // also needs its own listener-clearing lines in unbind.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The resource id and the field name differ here. Searching the layout for the field name will
    // not find this view; it lives at device_other.
    target.llDeviceOther = Utils.findRequiredViewAsType(source, R.id.device_other, "field 'llDeviceOther'", LinearLayout.class);
    target.tvBelongScene = Utils.findRequiredViewAsType(source, R.id.tv_belong_scene, "field 'tvBelongScene'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_belong_scene, "field 'rlBelongScene' and method 'onViewClicked'");
    target.rlBelongScene = Utils.castView(view, R.id.rl_belong_scene, "field 'rlBelongScene'", RelativeLayout.class);
    rlBelongSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBelongLink = Utils.findRequiredViewAsType(source, R.id.tv_belong_link, "field 'tvBelongLink'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_belong_link, "field 'rlBelongLink' and method 'onViewClicked'");
    target.rlBelongLink = Utils.castView(view, R.id.rl_belong_link, "field 'rlBelongLink'", RelativeLayout.class);
    rlBelongLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cast requires the element at sb_check to be this SwitchButton class or a subclass. Any
    // other switch widget placed at that id fails at bind time.
    target.sbCheck = Utils.findRequiredViewAsType(source, R.id.sb_check, "field 'sbCheck'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_sensitivity, "field 'rlSensitivity' and method 'onViewClicked'");
    target.rlSensitivity = Utils.castView(view, R.id.rl_sensitivity, "field 'rlSensitivity'", RelativeLayout.class);
    rlSensitivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A row with no text field bound beside it; it is still registered for clicks and cleared in
    // unbind like the others.
    view = Utils.findRequiredView(source, R.id.rl_delay, "field 'rlDelay' and method 'onViewClicked'");
    target.rlDelay = Utils.castView(view, R.id.rl_delay, "field 'rlDelay'", RelativeLayout.class);
    rlDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Container stored without a listener, so showing or hiding it is left to the activity.
    target.llSensidelay = Utils.findRequiredViewAsType(source, R.id.ll_sensidelay, "field 'llSensidelay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_key_set, "field 'rlKeySet' and method 'onViewClicked'");
    target.rlKeySet = Utils.castView(view, R.id.rl_key_set, "field 'rlKeySet'", RelativeLayout.class);
    rlKeySetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two wifi rows have separate ids and fields but share one handler; the activity tells
    // them apart only by id.
    view = Utils.findRequiredView(source, R.id.rl_wifi_open_set, "field 'rlWifiOpenSet' and method 'onViewClicked'");
    target.rlWifiOpenSet = Utils.castView(view, R.id.rl_wifi_open_set, "field 'rlWifiOpenSet'", RelativeLayout.class);
    rlWifiOpenSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wifi_set, "field 'rlWifiSet' and method 'onViewClicked'");
    target.rlWifiSet = Utils.castView(view, R.id.rl_wifi_set, "field 'rlWifiSet'", RelativeLayout.class);
    rlWifiSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLightNum = Utils.findRequiredViewAsType(source, R.id.tv_light_num, "field 'tvLightNum'", TextView.class);
    // The element at sb_check_key must be a KiCustomGroupView. The type is checked here rather
    // than where the field is first used.
    target.sbCheckKey = Utils.findRequiredViewAsType(source, R.id.sb_check_key, "field 'sbCheckKey'", KiCustomGroupView.class);
    // Only stored. Any change listener for this seek bar has to be attached by the activity, since
    // none is set here.
    target.lighttonerSeekbar = Utils.findRequiredViewAsType(source, R.id.lighttoner_seekbar, "field 'lighttonerSeekbar'", SeekBar.class);
    target.deviceWirSet = Utils.findRequiredViewAsType(source, R.id.device_wir_set, "field 'deviceWirSet'", LinearLayout.class);
    target.tvImgDeviceReloadElectric = Utils.findRequiredViewAsType(source, R.id.tv_img_device_reload_electric, "field 'tvImgDeviceReloadElectric'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_device_reload_electric, "field 'rlDeviceReloadElectric' and method 'onViewClicked'");
    target.rlDeviceReloadElectric = Utils.castView(view, R.id.rl_device_reload_electric, "field 'rlDeviceReloadElectric'", RelativeLayout.class);
    rlDeviceReloadElectricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two update rows are bound separately and both feed onViewClicked. Their ids are the only
    // thing that distinguishes them there.
    view = Utils.findRequiredView(source, R.id.rl_device_update_201, "field 'rlDeviceUpdate201' and method 'onViewClicked'");
    target.rlDeviceUpdate201 = Utils.castView(view, R.id.rl_device_update_201, "field 'rlDeviceUpdate201'", RelativeLayout.class);
    rlDeviceUpdate201View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_update_301, "field 'rlDeviceUpdate301' and method 'onViewClicked'");
    target.rlDeviceUpdate301 = Utils.castView(view, R.id.rl_device_update_301, "field 'rlDeviceUpdate301'", RelativeLayout.class);
    rlDeviceUpdate301View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Looked up with findRequiredView and no cast, so any View subclass is accepted at this id;
    // only its presence is checked.
    target.viewDefault = Utils.findRequiredView(source, R.id.view_default, "field 'viewDefault'");
    target.tvImgDeviceCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_img_device_close_time, "field 'tvImgDeviceCloseTime'", TextView.class);
    target.tvImgDeviceOpenOvertime = Utils.findRequiredViewAsType(source, R.id.tv_img_device_open_overtime, "field 'tvImgDeviceOpenOvertime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_device_open_overtime, "field 'rlDeviceOpenOvertime' and method 'onViewClicked'");
    target.rlDeviceOpenOvertime = Utils.castView(view, R.id.rl_device_open_overtime, "field 'rlDeviceOpenOvertime'", RelativeLayout.class);
    rlDeviceOpenOvertimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvImgDeviceCloseOvertime = Utils.findRequiredViewAsType(source, R.id.tv_img_device_close_overtime, "field 'tvImgDeviceCloseOvertime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_device_close_overtime, "field 'rlDeviceCloseOvertime' and method 'onViewClicked'");
    target.rlDeviceCloseOvertime = Utils.castView(view, R.id.rl_device_close_overtime, "field 'rlDeviceCloseOvertime'", RelativeLayout.class);
    rlDeviceCloseOvertimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two rows are stored but get no listener, unlike the overtime rows around them. Tapping
    // them does not reach onViewClicked.
    target.rlDeviceRunTime = Utils.findRequiredViewAsType(source, R.id.rl_device_run_time, "field 'rlDeviceRunTime'", RelativeLayout.class);
    target.rlDeviceCloseTime = Utils.findRequiredViewAsType(source, R.id.rl_device_close_time, "field 'rlDeviceCloseTime'", RelativeLayout.class);
    // The layout element must be an androidx CardView to pass this cast.
    target.cardViewOverTime = Utils.findRequiredViewAsType(source, R.id.card_view_over_time, "field 'cardViewOverTime'", CardView.class);
    // The next three are plain View lookups with no cast, so only their presence in the layout is
    // enforced.
    target.viewDeviceRunTime = Utils.findRequiredView(source, R.id.view_device_run_time, "field 'viewDeviceRunTime'");
    target.viewDeviceCloseTime = Utils.findRequiredView(source, R.id.view_device_close_time, "field 'viewDeviceCloseTime'");
    target.viewDeviceOpenOvertime = Utils.findRequiredView(source, R.id.view_device_open_overtime, "field 'viewDeviceOpenOvertime'");
    target.tvOverCurrent = Utils.findRequiredViewAsType(source, R.id.tv_over_current, "field 'tvOverCurrent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_over_current, "field 'rlOverCurrent' and method 'onViewClicked'");
    target.rlOverCurrent = Utils.castView(view, R.id.rl_over_current, "field 'rlOverCurrent'", RelativeLayout.class);
    rlOverCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOverUnderVoltage = Utils.findRequiredViewAsType(source, R.id.tv_over_under_voltage, "field 'tvOverUnderVoltage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_over_under_voltage, "field 'rlOverUnderVoltage' and method 'onViewClicked'");
    target.rlOverUnderVoltage = Utils.castView(view, R.id.rl_over_under_voltage, "field 'rlOverUnderVoltage'", RelativeLayout.class);
    rlOverUnderVoltageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvButtonShow = Utils.findRequiredViewAsType(source, R.id.tv_button_show, "field 'tvButtonShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_button_show, "field 'rlButtonShow' and method 'onViewClicked'");
    target.rlButtonShow = Utils.castView(view, R.id.rl_button_show, "field 'rlButtonShow'", RelativeLayout.class);
    rlButtonShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each value label and its clickable row are bound back to back. The label is stored for
    // display, and the row gets the listener and an unbind entry.
    target.tvElectricPriceSet = Utils.findRequiredViewAsType(source, R.id.tv_electric_price_set, "field 'tvElectricPriceSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_electric_price_set, "field 'rlElectricPriceSet' and method 'onViewClicked'");
    target.rlElectricPriceSet = Utils.castView(view, R.id.rl_electric_price_set, "field 'rlElectricPriceSet'", RelativeLayout.class);
    rlElectricPriceSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvElectricStatistic = Utils.findRequiredViewAsType(source, R.id.tv_electric_statistic, "field 'tvElectricStatistic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_electric_statistic, "field 'rlElectricStatistic' and method 'onViewClicked'");
    target.rlElectricStatistic = Utils.castView(view, R.id.rl_electric_statistic, "field 'rlElectricStatistic'", RelativeLayout.class);
    rlElectricStatisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cardViewElectric = Utils.findRequiredViewAsType(source, R.id.card_view_electric, "field 'cardViewElectric'", CardView.class);
    // Unlike most rows, this one has no companion text view bound beside it.
    view = Utils.findRequiredView(source, R.id.rl_countdown, "field 'rlCountdown' and method 'onViewClicked'");
    target.rlCountdown = Utils.castView(view, R.id.rl_countdown, "field 'rlCountdown'", RelativeLayout.class);
    rlCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLongestOpen = Utils.findRequiredViewAsType(source, R.id.tv_longest_open, "field 'tvLongestOpen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_longest_open, "field 'rlLongestOpen' and method 'onViewClicked'");
    target.rlLongestOpen = Utils.castView(view, R.id.rl_longest_open, "field 'rlLongestOpen'", RelativeLayout.class);
    rlLongestOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The header views above the parameter rows are only stored. Nothing here reacts to taps on
    // them.
    target.tvControl = Utils.findRequiredViewAsType(source, R.id.tv_control, "field 'tvControl'", TextView.class);
    target.imgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'imgDevice'", ImageView.class);
    target.tvDevicename = Utils.findRequiredViewAsType(source, R.id.tv_devicename, "field 'tvDevicename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_parameter, "field 'rlParameter' and method 'onViewClicked'");
    target.rlParameter = Utils.castView(view, R.id.rl_parameter, "field 'rlParameter'", RelativeLayout.class);
    rlParameterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound with the same untyped-then-cast steps, so the activity receives this row in
    // onViewClicked and must match its id there.
    view = Utils.findRequiredView(source, R.id.rl_window_parameter, "field 'rlWindowParameter' and method 'onViewClicked'");
    target.rlWindowParameter = Utils.castView(view, R.id.rl_window_parameter, "field 'rlWindowParameter'", RelativeLayout.class);
    rlWindowParameterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_calibration, "field 'rlCalibration' and method 'onViewClicked'");
    target.rlCalibration = Utils.castView(view, R.id.rl_calibration, "field 'rlCalibration'", RelativeLayout.class);
    rlCalibrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain container lookups with nothing attached; their visibility and content are up to the
    // activity.
    target.llEnviroment = Utils.findRequiredViewAsType(source, R.id.ll_enviroment, "field 'llEnviroment'", LinearLayout.class);
    // Despite being a RelativeLayout like the clickable rows, this one gets no listener, so it
    // needs no entry in the listener-clearing part of unbind.
    target.rlControl = Utils.findRequiredViewAsType(source, R.id.rl_control, "field 'rlControl'", RelativeLayout.class);
    target.tvControlId = Utils.findRequiredViewAsType(source, R.id.tv_control_id, "field 'tvControlId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last clickable row bound; its field and listener must appear in unbind's final lines as
    // well.
    view = Utils.findRequiredView(source, R.id.rl_device_bind_switch, "field 'rlDeviceBindSwitch' and method 'onViewClicked'");
    target.rlDeviceBindSwitch = Utils.castView(view, R.id.rl_device_bind_switch, "field 'rlDeviceBindSwitch'", RelativeLayout.class);
    rlDeviceBindSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining lookups are plain stores. No binder field exists for them, so unbind only has
    // to null the activity fields.
    target.tvImgDeviceBindSwitch = Utils.findRequiredViewAsType(source, R.id.tv_img_device_bind_switch, "field 'tvImgDeviceBindSwitch'", TextView.class);
    target.cardviewOtherSet = Utils.findRequiredViewAsType(source, R.id.cardview_other_set, "field 'cardviewOtherSet'", CardView.class);
    target.tvOtherSet = Utils.findRequiredViewAsType(source, R.id.tv_other_set, "field 'tvOtherSet'", TextView.class);
    target.tvImgDeviceRunTime = Utils.findRequiredViewAsType(source, R.id.tv_img_device_run_time, "field 'tvImgDeviceRunTime'", TextView.class);
    target.llElectricRollBack = Utils.findRequiredViewAsType(source, R.id.ll_electric_roll_back, "field 'llElectricRollBack'", LinearLayout.class);
  }

  /**
   * Releases in two phases: first the activity's fields, then the listeners on the rows the binder
   * kept itself.
   */
  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the rest of the method can keep
    // using the activity after this.target becomes null.
    DeviceSetActivity target = this.target;
    // A second call finds target null and throws, so the owner must call unbind exactly once, for
    // example from its teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field nulling. If a later step throws, a repeat call
    // fails fast at the check above instead of running again.
    this.target = null;

    // Nulls every field the constructor assigned on the activity, so the view tree can be
    // collected even while the activity instance lives on. A field added to the constructor must
    // be added here too, or it keeps a stale view.
    target.ivLeftbackBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.rlDevice = null;
    target.tvRoomname = null;
    target.rlRoom = null;
    target.tvTiming = null;
    target.rlTiming = null;
    target.rlLeftsureBlack = null;
    target.llDeviceOther = null;
    target.tvBelongScene = null;
    target.rlBelongScene = null;
    target.tvBelongLink = null;
    target.rlBelongLink = null;
    target.sbCheck = null;
    target.rlSensitivity = null;
    target.rlDelay = null;
    target.llSensidelay = null;
    target.rlKeySet = null;
    target.rlWifiOpenSet = null;
    target.rlWifiSet = null;
    target.tvLightNum = null;
    target.sbCheckKey = null;
    target.lighttonerSeekbar = null;
    target.deviceWirSet = null;
    target.tvImgDeviceReloadElectric = null;
    target.rlDeviceReloadElectric = null;
    target.rlDeviceUpdate201 = null;
    target.rlDeviceUpdate301 = null;
    target.viewDefault = null;
    target.tvImgDeviceCloseTime = null;
    target.tvImgDeviceOpenOvertime = null;
    target.rlDeviceOpenOvertime = null;
    target.tvImgDeviceCloseOvertime = null;
    target.rlDeviceCloseOvertime = null;
    target.rlDeviceRunTime = null;
    target.rlDeviceCloseTime = null;
    target.cardViewOverTime = null;
    target.viewDeviceRunTime = null;
    target.viewDeviceCloseTime = null;
    target.viewDeviceOpenOvertime = null;
    target.tvOverCurrent = null;
    target.rlOverCurrent = null;
    target.tvOverUnderVoltage = null;
    target.rlOverUnderVoltage = null;
    target.tvButtonShow = null;
    target.rlButtonShow = null;
    target.tvElectricPriceSet = null;
    target.rlElectricPriceSet = null;
    target.tvElectricStatistic = null;
    target.rlElectricStatistic = null;
    target.cardViewElectric = null;
    target.rlCountdown = null;
    target.tvLongestOpen = null;
    target.rlLongestOpen = null;
    target.tvControl = null;
    target.imgDevice = null;
    target.tvDevicename = null;
    target.rlParameter = null;
    target.rlWindowParameter = null;
    target.rlCalibration = null;
    target.llEnviroment = null;
    target.rlControl = null;
    target.tvControlId = null;
    target.rlShare = null;
    target.rlDeviceBindSwitch = null;
    target.tvImgDeviceBindSwitch = null;
    target.cardviewOtherSet = null;
    target.tvOtherSet = null;
    target.tvImgDeviceRunTime = null;
    target.llElectricRollBack = null;

    // Listeners are removed through the binder's own references, because the activity fields above
    // are already null. This breaks the link from each row back to the activity created by the
    // captured target. Each reference was assigned by a constructor that completed, so none is
    // null here.
    rlDeviceView.setOnClickListener(null);
    // Dropping the reference after detaching lets the row be collected along with its view tree.
    rlDeviceView = null;
    rlRoomView.setOnClickListener(null);
    rlRoomView = null;
    rlTimingView.setOnClickListener(null);
    rlTimingView = null;
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlBelongSceneView.setOnClickListener(null);
    rlBelongSceneView = null;
    rlBelongLinkView.setOnClickListener(null);
    rlBelongLinkView = null;
    rlSensitivityView.setOnClickListener(null);
    rlSensitivityView = null;
    rlDelayView.setOnClickListener(null);
    rlDelayView = null;
    rlKeySetView.setOnClickListener(null);
    rlKeySetView = null;
    rlWifiOpenSetView.setOnClickListener(null);
    rlWifiOpenSetView = null;
    rlWifiSetView.setOnClickListener(null);
    rlWifiSetView = null;
    rlDeviceReloadElectricView.setOnClickListener(null);
    rlDeviceReloadElectricView = null;
    rlDeviceUpdate201View.setOnClickListener(null);
    rlDeviceUpdate201View = null;
    rlDeviceUpdate301View.setOnClickListener(null);
    rlDeviceUpdate301View = null;
    rlDeviceOpenOvertimeView.setOnClickListener(null);
    rlDeviceOpenOvertimeView = null;
    rlDeviceCloseOvertimeView.setOnClickListener(null);
    rlDeviceCloseOvertimeView = null;
    rlOverCurrentView.setOnClickListener(null);
    rlOverCurrentView = null;
    rlOverUnderVoltageView.setOnClickListener(null);
    rlOverUnderVoltageView = null;
    rlButtonShowView.setOnClickListener(null);
    rlButtonShowView = null;
    rlElectricPriceSetView.setOnClickListener(null);
    rlElectricPriceSetView = null;
    rlElectricStatisticView.setOnClickListener(null);
    rlElectricStatisticView = null;
    rlCountdownView.setOnClickListener(null);
    rlCountdownView = null;
    rlLongestOpenView.setOnClickListener(null);
    rlLongestOpenView = null;
    rlParameterView.setOnClickListener(null);
    rlParameterView = null;
    rlWindowParameterView.setOnClickListener(null);
    rlWindowParameterView = null;
    rlCalibrationView.setOnClickListener(null);
    rlCalibrationView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    // The last row detached matches the last listener installed. Keeping the constructor's
    // listener list and this list in step is the rule for adding or removing a clickable row.
    rlDeviceBindSwitchView.setOnClickListener(null);
    rlDeviceBindSwitchView = null;
  }
}
