/*
 * Butter Knife binding for DeviceTelSetActivity: the constructor looks up each bound view in the
 * source by id and assigns it to the activity's field, and for the eight click targets also sets a
 * debouncing listener that forwards to the activity's onClick. The clickable views are also kept
 * here so that unbind can remove their listeners after clearing every field, and unbind may run
 * only once per binding.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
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

import cn.jaltevio.smarthome.R;

import com.jaygoo.widget.RangeSeekBar;

public class DeviceTelSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DeviceTelSetActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners later.
   */
  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  private View ivSwitchView;

  private View ivVolumeView;

  private View ivOnceView;

  private View ll433mHzView;

  private View ll315mHzView;

  private View llNotSureView;

  @UiThread
  public DeviceTelSetActivity_ViewBinding(DeviceTelSetActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceTelSetActivity_ViewBinding(final DeviceTelSetActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.ivLeftbackBlack = Utils.findRequiredViewAsType(source, R.id.iv_leftback_black, "field 'ivLeftbackBlack'", ImageView.class);
    // Found and cast in two steps because the same view is also kept and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // Butter Knife's debouncing listener ignores a click that arrives while another such
    // listener's click has not yet been re-enabled, then calls the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onClick'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_volume, "field 'ivVolume' and method 'onClick'");
    target.ivVolume = Utils.castView(view, R.id.iv_volume, "field 'ivVolume'", ImageView.class);
    ivVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_once, "field 'ivOnce' and method 'onClick'");
    target.ivOnce = Utils.castView(view, R.id.iv_once, "field 'ivOnce'", ImageView.class);
    ivOnceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The slider and the panels get no listener here; the slider's listener is set in initRang.
    target.sbRange = Utils.findRequiredViewAsType(source, R.id.sb_range, "field 'sbRange'", RangeSeekBar.class);
    target.llKeySetNum = Utils.findRequiredViewAsType(source, R.id.ll_key_set_num, "field 'llKeySetNum'", LinearLayout.class);
    target.llFrequency = Utils.findRequiredViewAsType(source, R.id.ll_frequency, "field 'llFrequency'", LinearLayout.class);
    target.img433mHz = Utils.findRequiredViewAsType(source, R.id.img_433mHz, "field 'img433mHz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_433mHz, "field 'll433mHz' and method 'onClick'");
    target.ll433mHz = Utils.castView(view, R.id.ll_433mHz, "field 'll433mHz'", RelativeLayout.class);
    ll433mHzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img315mHz = Utils.findRequiredViewAsType(source, R.id.img_315mHz, "field 'img315mHz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_315mHz, "field 'll315mHz' and method 'onClick'");
    target.ll315mHz = Utils.castView(view, R.id.ll_315mHz, "field 'll315mHz'", RelativeLayout.class);
    ll315mHzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgNotSure = Utils.findRequiredViewAsType(source, R.id.img_not_sure, "field 'imgNotSure'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_not_sure, "field 'llNotSure' and method 'onClick'");
    target.llNotSure = Utils.castView(view, R.id.ll_not_sure, "field 'llNotSure'", RelativeLayout.class);
    llNotSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceTelSetActivity target = this.target;
    // A second call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every field so the activity no longer refers to views of the old layout.
    target.ivLeftbackBlack = null;
    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;
    target.toolbar = null;
    target.ivSwitch = null;
    target.ivVolume = null;
    target.ivOnce = null;
    target.sbRange = null;
    target.llKeySetNum = null;
    target.llFrequency = null;
    target.img433mHz = null;
    target.ll433mHz = null;
    target.img315mHz = null;
    target.ll315mHz = null;
    target.imgNotSure = null;
    target.llNotSure = null;

    // Each listener is removed before its reference is dropped, since the views could otherwise
    // still call onClick on the activity.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    ivVolumeView.setOnClickListener(null);
    ivVolumeView = null;
    ivOnceView.setOnClickListener(null);
    ivOnceView = null;
    ll433mHzView.setOnClickListener(null);
    ll433mHzView = null;
    ll315mHzView.setOnClickListener(null);
    ll315mHzView = null;
    llNotSureView.setOnClickListener(null);
    llNotSureView = null;
  }
}
