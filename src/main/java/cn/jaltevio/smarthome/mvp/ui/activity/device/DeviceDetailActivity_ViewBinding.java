/*
 * Connects the detail screen's layout to DeviceDetailActivity. The constructor resolves each bound
 * id under a root view into a typed activity field. It attaches debounced click listeners to five
 * views, all of which forward to onViewClicked. The layout carries ids for several panels at once,
 * some with light or water in their names, and every lookup is required. Each id must therefore
 * exist in the inflated layout, whichever panel the activity shows. unbind nulls the fields,
 * detaches the five listeners and can run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;
import cn.jaltevio.smarthome.mvp.ui.view.seekbar.BrightnessOfLightView;
import cn.jaltevio.smarthome.mvp.ui.view.seekbar.VerticalSeekBar;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
  private DeviceDetailActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so that unbind can remove
   * their listeners. One of them, imgSettingWaterView, has no activity field at all.
   */
  private View rlLeftsureBlackView;

  private View imgSettingView;

  private View ivLightSwitchView;

  private View tvDeviceLockView;

  private View imgSettingWaterView;

  /**
   * Searches from the window's decor view. The content view must be set before this runs, or the
   * first required lookup throws.
   */
  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException with the quoted description when the id is
    // missing. castView throws the same way when the view's type does not match.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // All five listeners call the same onViewClicked, so the activity must branch on the clicked
    // view's id. Rapid repeated taps are suppressed by the debouncing listener.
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
    target.imgDeviceicon = Utils.findRequiredViewAsType(source, R.id.img_deviceicon, "field 'imgDeviceicon'", ImageView.class);
    // add and reduce are bound as Buttons, but this binding gives them no click listener.
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", Button.class);
    target.imgCountDown = Utils.findRequiredViewAsType(source, R.id.img_count_down, "field 'imgCountDown'", ImageView.class);
    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", Button.class);
    target.llSeekbar = Utils.findRequiredViewAsType(source, R.id.ll_seekbar, "field 'llSeekbar'", LinearLayout.class);
    target.rlChangeLight = Utils.findRequiredViewAsType(source, R.id.rl_change_light, "field 'rlChangeLight'", RelativeLayout.class);
    target.llChangeRgb = Utils.findRequiredViewAsType(source, R.id.ll_change_rgb, "field 'llChangeRgb'", LinearLayout.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvIsopen = Utils.findRequiredViewAsType(source, R.id.tv_isopen, "field 'tvIsopen'", TextView.class);
    // Here sbCheck is a KiCustomGroupView. The environment-detail binding gives its own sbCheck
    // the type SwitchButton.
    target.sbCheck = Utils.findRequiredViewAsType(source, R.id.sb_check, "field 'sbCheck'", KiCustomGroupView.class);
    target.llAdvice = Utils.findRequiredViewAsType(source, R.id.ll_advice, "field 'llAdvice'", LinearLayout.class);
    target.brigntView = Utils.findRequiredViewAsType(source, R.id.brignt_view, "field 'brigntView'", BrightnessOfLightView.class);
    // Because this is bound as ViewGroup, any container type declared for fl_change_light passes
    // the cast. The same holds for flChangeWater.
    target.flChangeLight = Utils.findRequiredViewAsType(source, R.id.fl_change_light, "field 'flChangeLight'", ViewGroup.class);
    // progress2 and waterProgress are both VerticalSeekBar instances, looked up under different
    // ids.
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", VerticalSeekBar.class);
    target.ivControlLightBg = Utils.findRequiredViewAsType(source, R.id.iv_control_light_bg, "field 'ivControlLightBg'", ImageView.class);
    target.ivControlLightMask = Utils.findRequiredViewAsType(source, R.id.iv_control_light_mask, "field 'ivControlLightMask'", ImageView.class);
    target.tvLightNum = Utils.findRequiredViewAsType(source, R.id.tv_light_num, "field 'tvLightNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_light_switch, "field 'ivLightSwitch' and method 'onViewClicked'");
    target.ivLightSwitch = Utils.castView(view, R.id.iv_light_switch, "field 'ivLightSwitch'", ImageView.class);
    ivLightSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeviceNameLight = Utils.findRequiredViewAsType(source, R.id.tv_device_name_light, "field 'tvDeviceNameLight'", TextView.class);
    target.tvRoomLight = Utils.findRequiredViewAsType(source, R.id.tv_room_light, "field 'tvRoomLight'", TextView.class);
    target.imgCountDownLightdimmer = Utils.findRequiredViewAsType(source, R.id.img_count_down_lightdimmer, "field 'imgCountDownLightdimmer'", ImageView.class);
    target.flChangeWater = Utils.findRequiredViewAsType(source, R.id.fl_change_water, "field 'flChangeWater'", ViewGroup.class);
    target.waterProgress = Utils.findRequiredViewAsType(source, R.id.water_progress, "field 'waterProgress'", VerticalSeekBar.class);
    target.ivControlWaterBg = Utils.findRequiredViewAsType(source, R.id.iv_control_water_bg, "field 'ivControlWaterBg'", ImageView.class);
    target.ivControlWaterMask = Utils.findRequiredViewAsType(source, R.id.iv_control_water_mask, "field 'ivControlWaterMask'", ImageView.class);
    target.tvDeviceNameWater = Utils.findRequiredViewAsType(source, R.id.tv_device_name_water, "field 'tvDeviceNameWater'", TextView.class);
    // The field tvRoomWater is bound to id water_room, and tvWaterInfo to water_info. They do not
    // follow the tv_ prefix used by the other text views, so renaming those ids means editing
    // these lines.
    target.tvRoomWater = Utils.findRequiredViewAsType(source, R.id.water_room, "field 'tvRoomWater'", TextView.class);
    target.tvWaterInfo = Utils.findRequiredViewAsType(source, R.id.water_info, "field 'tvWaterInfo'", TextView.class);
    target.imgCountDownWater = Utils.findRequiredViewAsType(source, R.id.img_count_down_water, "field 'imgCountDownWater'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_device_lock, "field 'tvDeviceLock' and method 'onViewClicked'");
    target.tvDeviceLock = Utils.castView(view, R.id.tv_device_lock, "field 'tvDeviceLock'", TextView.class);
    tvDeviceLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click and no activity field receives it. imgSettingWaterView
    // is the only reference kept, and unbind uses it to detach the listener.
    view = Utils.findRequiredView(source, R.id.img_setting_water, "method 'onViewClicked'");
    imgSettingWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceDetailActivity target = this.target;
    // target is nulled before any field work, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This nulls all 35 fields that the constructor assigns. A field added to the constructor
    // needs a matching line here, or the activity keeps a reference to a view from a torn-down
    // layout.
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.tvDeviceName = null;
    target.imgSetting = null;
    target.imgDeviceicon = null;
    target.add = null;
    target.imgCountDown = null;
    target.reduce = null;
    target.llSeekbar = null;
    target.rlChangeLight = null;
    target.llChangeRgb = null;
    target.tvRoom = null;
    target.tvIsopen = null;
    target.sbCheck = null;
    target.llAdvice = null;
    target.brigntView = null;
    target.flChangeLight = null;
    target.progress2 = null;
    target.ivControlLightBg = null;
    target.ivControlLightMask = null;
    target.tvLightNum = null;
    target.ivLightSwitch = null;
    target.tvDeviceNameLight = null;
    target.tvRoomLight = null;
    target.imgCountDownLightdimmer = null;
    target.flChangeWater = null;
    target.waterProgress = null;
    target.ivControlWaterBg = null;
    target.ivControlWaterMask = null;
    target.tvDeviceNameWater = null;
    target.tvRoomWater = null;
    target.tvWaterInfo = null;
    target.imgCountDownWater = null;
    target.tvDeviceLock = null;

    // Each anonymous listener captures the activity. Removing all five, including the one on the
    // field-less img_setting_water view, drops those references from the views.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    ivLightSwitchView.setOnClickListener(null);
    ivLightSwitchView = null;
    tvDeviceLockView.setOnClickListener(null);
    tvDeviceLockView = null;
    imgSettingWaterView.setOnClickListener(null);
    imgSettingWaterView = null;
  }
}
