/*
 * Connects DeviceSomeKeySetActivity's @BindView fields and its onViewClicked handler to the views
 * of a layout. The constructor looks up each view by R.id in the given root and assigns it to its
 * field. For the seven clickable rows it also installs a DebouncingOnClickListener that forwards
 * to onViewClicked and keeps the view in a private field. unbind reverses all of this, and may be
 * called only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class DeviceSomeKeySetActivity_ViewBinding implements Unbinder {
  private DeviceSomeKeySetActivity target;

  /**
   * These seven fields keep the clickable views so unbind can still remove their listeners after
   * the target's fields are nulled.
   */
  private View view7f0b020b;

  private View view7f0b023a;

  private View view7f0b0240;

  private View view7f0b0235;

  private View view7f0b0241;

  private View view7f0b01dd;

  private View view7f0b01dc;

  @UiThread
  public DeviceSomeKeySetActivity_ViewBinding(DeviceSomeKeySetActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole window, toolbar
    // included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceSomeKeySetActivity_ViewBinding(final DeviceSomeKeySetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout before it is assigned.
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    view7f0b020b = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap does not open an editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvUpdateDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_update_device_name, "field 'tvUpdateDeviceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_device_name, "field 'rlUpdateDeviceName' and method 'onViewClicked'");
    target.rlUpdateDeviceName = Utils.castView(view, R.id.rl_update_device_name, "field 'rlUpdateDeviceName'", RelativeLayout.class);
    view7f0b023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpdateRoomName = Utils.findRequiredViewAsType(source, R.id.tv_update_room_name, "field 'tvUpdateRoomName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_room_name, "field 'rlUpdateRoomName' and method 'onViewClicked'");
    target.rlUpdateRoomName = Utils.castView(view, R.id.rl_update_room_name, "field 'rlUpdateRoomName'", RelativeLayout.class);
    view7f0b0240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'tvTiming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_timing, "field 'rlUpdateTiming' and method 'onViewClicked'");
    target.rlUpdateTiming = Utils.castView(view, R.id.rl_update_timing, "field 'rlUpdateTiming'", RelativeLayout.class);
    view7f0b0235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSingleKeySet = Utils.findRequiredViewAsType(source, R.id.ll_single_key_set, "field 'llSingleKeySet'", LinearLayout.class);
    target.tvUpdateTelName = Utils.findRequiredViewAsType(source, R.id.tv_update_tel_name, "field 'tvUpdateTelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_tel_name, "field 'rlUpdateTelName' and method 'onViewClicked'");
    target.rlUpdateTelName = Utils.castView(view, R.id.rl_update_tel_name, "field 'rlUpdateTelName'", RelativeLayout.class);
    view7f0b0241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Divider-like fields are plain View, so no cast is needed.
    target.viewRlTelKeyType = Utils.findRequiredView(source, R.id.view_rl_tel_key_type, "field 'viewRlTelKeyType'");
    target.tvTelKeyType = Utils.findRequiredViewAsType(source, R.id.tv_tel_key_type, "field 'tvTelKeyType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tel_key_type, "field 'rlTelKeyType' and method 'onViewClicked'");
    target.rlTelKeyType = Utils.castView(view, R.id.rl_tel_key_type, "field 'rlTelKeyType'", RelativeLayout.class);
    view7f0b01dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTelTips = Utils.findRequiredView(source, R.id.view_tel_tips, "field 'viewTelTips'");
    target.tvTelTips = Utils.findRequiredViewAsType(source, R.id.tv_tel_tips, "field 'tvTelTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tel_tips, "field 'rlTelTips' and method 'onViewClicked'");
    target.rlTelTips = Utils.castView(view, R.id.rl_tel_tips, "field 'rlTelTips'", RelativeLayout.class);
    view7f0b01dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTelKeySet = Utils.findRequiredViewAsType(source, R.id.ll_tel_key_set, "field 'llTelKeySet'", LinearLayout.class);
    target.viewFrequency = Utils.findRequiredView(source, R.id.view_frequency, "field 'viewFrequency'");
    target.rlTelFrequency = Utils.findRequiredViewAsType(source, R.id.rl_tel_frequency, "field 'rlTelFrequency'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSomeKeySetActivity target = this.target;
    // The target is cleared right after this check, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toolbar = null;
    target.tvUpdateDeviceName = null;
    target.rlUpdateDeviceName = null;
    target.tvUpdateRoomName = null;
    target.rlUpdateRoomName = null;
    target.tvTiming = null;
    target.rlUpdateTiming = null;
    target.llSingleKeySet = null;
    target.tvUpdateTelName = null;
    target.rlUpdateTelName = null;
    target.viewRlTelKeyType = null;
    target.tvTelKeyType = null;
    target.rlTelKeyType = null;
    target.viewTelTips = null;
    target.tvTelTips = null;
    target.rlTelTips = null;
    target.llTelKeySet = null;
    target.viewFrequency = null;
    target.rlTelFrequency = null;

    // Listeners are removed through the stored views, which drops the anonymous listeners that
    // hold a reference to the target.
    view7f0b020b.setOnClickListener(null);
    view7f0b020b = null;
    view7f0b023a.setOnClickListener(null);
    view7f0b023a = null;
    view7f0b0240.setOnClickListener(null);
    view7f0b0240 = null;
    view7f0b0235.setOnClickListener(null);
    view7f0b0235 = null;
    view7f0b0241.setOnClickListener(null);
    view7f0b0241 = null;
    view7f0b01dd.setOnClickListener(null);
    view7f0b01dd = null;
    view7f0b01dc.setOnClickListener(null);
    view7f0b01dc = null;
  }
}
