/*
 * Connects DeviceEnvironConditionerDetailActivity's fields to views in its layout and routes taps
 * back to it. The constructor looks up each required view by id in a root view, assigns it to the
 * matching target field, and gives seven clickable views a debouncing listener that forwards to
 * target.onViewClicked. unbind undoes this by clearing the fields and detaching those listeners.
 * One binding serves one target: construct it once and unbind it once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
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

import com.gcssloop.widget.ArcSeekBar;

public class DeviceEnvironConditionerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private DeviceEnvironConditionerDetailActivity target;

  /**
   * The clickable views are also kept here so unbind can still detach their listeners after the
   * target's fields have been nulled.
   */
  private View rlLeftsureBlackView;

  private View llSettingView;

  private View ivPlusView;

  private View ivMinusView;

  private View llWindSpeedView;

  private View llModeView;

  private View llWindDirectionView;

  public DeviceEnvironConditionerDetailActivity_ViewBinding(
      DeviceEnvironConditionerDetailActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceEnvironConditionerDetailActivity_ViewBinding(
      final DeviceEnvironConditionerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an ImageView; the quoted text names the field
    // in that error.
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    // Clickable views are fetched untyped, then cast, so the same View object can receive the
    // listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // Every clickable view forwards to the same onViewClicked, so the target must tell them apart
    // by view id. The debouncing base drops further clicks until the main thread's next message,
    // so a rapid double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.rlTitleBlack = Utils.findRequiredViewAsType(source, R.id.rl_title_black, "field 'rlTitleBlack'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    // Settings entry point, wired the same way as the back button above.
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCountDown = Utils.findRequiredViewAsType(source, R.id.img_count_down, "field 'imgCountDown'", ImageView.class);
    target.arcSeekBar = Utils.findRequiredViewAsType(source, R.id.arc_seek_bar, "field 'arcSeekBar'", ArcSeekBar.class);
    target.tvMinus = Utils.findRequiredViewAsType(source, R.id.tv_minus, "field 'tvMinus'", TextView.class);
    target.tvCurrentTemperature = Utils.findRequiredViewAsType(source, R.id.tv_current_temperature, "field 'tvCurrentTemperature'", TextView.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    // Plus and minus buttons each get their own listener but share the single handler.
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'onViewClicked'");
    target.ivPlus = Utils.castView(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    ivPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onViewClicked'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener; any failure here still aborts binding with an exception.
    target.rlTemperaAdjust = Utils.findRequiredViewAsType(source, R.id.rl_tempera_adjust, "field 'rlTemperaAdjust'", RelativeLayout.class);
    target.imgWindSpeed = Utils.findRequiredViewAsType(source, R.id.img_windSpeed, "field 'imgWindSpeed'", ImageView.class);
    target.tvWindSpeed = Utils.findRequiredViewAsType(source, R.id.tv_windSpeed, "field 'tvWindSpeed'", TextView.class);
    // Wind speed, mode and wind direction rows are the remaining three clickable views.
    view = Utils.findRequiredView(source, R.id.ll_windSpeed, "field 'llWindSpeed' and method 'onViewClicked'");
    target.llWindSpeed = Utils.castView(view, R.id.ll_windSpeed, "field 'llWindSpeed'", LinearLayout.class);
    llWindSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMode = Utils.findRequiredViewAsType(source, R.id.img_mode, "field 'imgMode'", ImageView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mode, "field 'llMode' and method 'onViewClicked'");
    target.llMode = Utils.castView(view, R.id.ll_mode, "field 'llMode'", LinearLayout.class);
    llModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgWindDirection = Utils.findRequiredViewAsType(source, R.id.img_windDirection, "field 'imgWindDirection'", ImageView.class);
    target.tvWindDirection = Utils.findRequiredViewAsType(source, R.id.tv_windDirection, "field 'tvWindDirection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_windDirection, "field 'llWindDirection' and method 'onViewClicked'");
    target.llWindDirection = Utils.castView(view, R.id.ll_windDirection, "field 'llWindDirection'", LinearLayout.class);
    llWindDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Environment labels, the custom group view and the advice row are bound for display only.
    target.tvEnvironmentTypeName = Utils.findRequiredViewAsType(source, R.id.tv_environment_type_name, "field 'tvEnvironmentTypeName'", TextView.class);
    target.tvEnvironmentNow = Utils.findRequiredViewAsType(source, R.id.tv_environment_now, "field 'tvEnvironmentNow'", TextView.class);
    target.sbCheck = Utils.findRequiredViewAsType(source, R.id.sb_check, "field 'sbCheck'", KiCustomGroupView.class);
    target.llAdvice = Utils.findRequiredViewAsType(source, R.id.ll_advice, "field 'llAdvice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceEnvironConditionerDetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding holds no reference to the activity from here on.
    this.target = null;

    // Nulling every field lets the activity drop its references to the view tree.
    target.ivLeftbackBlack = null;
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.rlTitleBlack = null;
    target.toolbar = null;
    target.tvDeviceName = null;
    target.imgSetting = null;
    target.llSetting = null;
    target.imgCountDown = null;
    target.arcSeekBar = null;
    target.tvMinus = null;
    target.tvCurrentTemperature = null;
    target.tvPlus = null;
    target.ivPlus = null;
    target.ivMinus = null;
    target.rlTemperaAdjust = null;
    target.imgWindSpeed = null;
    target.tvWindSpeed = null;
    target.llWindSpeed = null;
    target.imgMode = null;
    target.tvMode = null;
    target.llMode = null;
    target.imgWindDirection = null;
    target.tvWindDirection = null;
    target.llWindDirection = null;
    target.tvEnvironmentTypeName = null;
    target.tvEnvironmentNow = null;
    target.sbCheck = null;
    target.llAdvice = null;

    // Listeners are removed through the kept views, since the target fields no longer reach them.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    llWindSpeedView.setOnClickListener(null);
    llWindSpeedView = null;
    llModeView.setOnClickListener(null);
    llModeView = null;
    llWindDirectionView.setOnClickListener(null);
    llWindDirectionView = null;
  }
}
