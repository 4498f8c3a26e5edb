/*
 * Connects SubWooferLeftControlDialog to its layout. The constructor resolves twenty views into
 * the dialog's fields and routes clicks from twelve views to its onClickView, including the outer
 * layout, the keyboard holder, the panel and a spacer. Most settings come as a pair: the clickable
 * row with id tv_x goes into a ViewGroup field trX, and its value view tv_x_value goes into tvX.
 * Music volume, delay, pressure-limit proportion, start level, start time and release time use
 * editable values, while mute uses a plain TextView. unbind reverses everything once.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;

public class SubWooferLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private SubWooferLeftControlDialog target;

  /**
   * Each click view is held so unbind can remove its listener without looking it up again.
   */
  private View subWooferLeftLayoutView;

  private View keyboardPlaceView;

  private View dialogFragmentLeftView;

  private View tvMusicVolumeView;

  private View tvReachesVolumeOfSoundView;

  private View tvDelayView;

  private View tvPressureLimitProportionView;

  private View tvStartLevelView;

  private View tvStartTimeView;

  private View tvReleaseTimeView;

  private View tvMuteView;

  private View spaceView;

  @UiThread
  public SubWooferLeftControlDialog_ViewBinding(SubWooferLeftControlDialog target, View source) {
    this.target = target;

    View view;
    // The outermost layout is clickable and sends its clicks to the same onClickView as the
    // controls inside it.
    view = Utils.findRequiredView(source, R.id.subwoofer_left_layout, "field 'subWooferLayout' and method 'onClickView'");
    target.subWooferLayout = Utils.castView(view, R.id.subwoofer_left_layout, "field 'subWooferLayout'", ConstraintLayout.class);
    subWooferLeftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The keyboard holder is bound as a CardView; clicks on it also reach onClickView.
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    keyboardPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The panel is bound as a LinearLayout, so changing its layout type breaks the cast here.
    view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
    target.cvPanel = Utils.castView(view, R.id.dialog_fragment_left, "field 'cvPanel'", LinearLayout.class);
    dialogFragmentLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The pager is bound without a listener and takes no part in click routing.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    // The row with id tv_music_volume is bound to trMusicVolume as a ViewGroup; the id with the
    // _value suffix holds its value view.
    view = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'trMusicVolume' and method 'onClickView'");
    target.trMusicVolume = Utils.castView(view, R.id.tv_music_volume, "field 'trMusicVolume'", ViewGroup.class);
    tvMusicVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Value views get no listener, so only the surrounding row reports a click.
    target.tvMusicVolume = Utils.findRequiredViewAsType(source, R.id.tv_music_volume_value, "field 'tvMusicVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound' and method 'onClickView'");
    target.trReachesVolumeOfSound = Utils.castView(view, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound'", ViewGroup.class);
    tvReachesVolumeOfSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvReachesVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_reaches_volume_of_sound_value, "field 'tvReachesVolumeOfSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delay, "field 'trDelay' and method 'onClickView'");
    target.trDelay = Utils.castView(view, R.id.tv_delay, "field 'trDelay'", ViewGroup.class);
    tvDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay_value, "field 'tvDelay'", EditText.class);
    // For this row and the three after it the value view is found before the row; each lookup is
    // independent, so the order has no effect.
    target.tvPressureLimitProportion = Utils.findRequiredViewAsType(source, R.id.tv_pressure_limit_proportion_value, "field 'tvPressureLimitProportion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion' and method 'onClickView'");
    target.trPressureLimitProportion = Utils.castView(view, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion'", ViewGroup.class);
    tvPressureLimitProportionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvStartLevel = Utils.findRequiredViewAsType(source, R.id.tv_start_level_value, "field 'tvStartLevel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_level, "field 'trStartLevel' and method 'onClickView'");
    target.trStartLevel = Utils.castView(view, R.id.tv_start_level, "field 'trStartLevel'", ViewGroup.class);
    tvStartLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tvStartTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'trStartTime' and method 'onClickView'");
    target.trStartTime = Utils.castView(view, R.id.tv_start_time, "field 'trStartTime'", ViewGroup.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time_value, "field 'tvReleaseTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release_time, "field 'trReleaseTime' and method 'onClickView'");
    target.trReleaseTime = Utils.castView(view, R.id.tv_release_time, "field 'trReleaseTime'", ViewGroup.class);
    tvReleaseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Mute's value is bound as a TextView rather than an EditText like the other values.
    target.tvMute = Utils.findRequiredViewAsType(source, R.id.tv_mute_value, "field 'tvMute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mute, "field 'trMute' and method 'onClickView'");
    target.trMute = Utils.castView(view, R.id.tv_mute, "field 'trMute'", ViewGroup.class);
    tvMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The spacer has no field and is bound only for its click listener.
    view = Utils.findRequiredView(source, R.id.space, "method 'onClickView'");
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubWooferLeftControlDialog target = this.target;
    // A repeated call throws IllegalStateException rather than clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all twenty fields lets the destroyed views be collected while the dialog object
    // lives on.
    target.subWooferLayout = null;
    target.keyboardContainer = null;
    target.cvPanel = null;
    target.mViewPager = null;
    target.trMusicVolume = null;
    target.tvMusicVolume = null;
    target.trReachesVolumeOfSound = null;
    target.tvReachesVolumeOfSound = null;
    target.trDelay = null;
    target.tvDelay = null;
    target.tvPressureLimitProportion = null;
    target.trPressureLimitProportion = null;
    target.tvStartLevel = null;
    target.trStartLevel = null;
    target.tvStartTime = null;
    target.trStartTime = null;
    target.tvReleaseTime = null;
    target.trReleaseTime = null;
    target.tvMute = null;
    target.trMute = null;

    // The twelve listeners are removed one by one in the order they were added, each followed by
    // dropping its held view.
    subWooferLeftLayoutView.setOnClickListener(null);
    subWooferLeftLayoutView = null;
    keyboardPlaceView.setOnClickListener(null);
    keyboardPlaceView = null;
    dialogFragmentLeftView.setOnClickListener(null);
    dialogFragmentLeftView = null;
    tvMusicVolumeView.setOnClickListener(null);
    tvMusicVolumeView = null;
    tvReachesVolumeOfSoundView.setOnClickListener(null);
    tvReachesVolumeOfSoundView = null;
    tvDelayView.setOnClickListener(null);
    tvDelayView = null;
    tvPressureLimitProportionView.setOnClickListener(null);
    tvPressureLimitProportionView = null;
    tvStartLevelView.setOnClickListener(null);
    tvStartLevelView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvReleaseTimeView.setOnClickListener(null);
    tvReleaseTimeView = null;
    tvMuteView.setOnClickListener(null);
    tvMuteView = null;
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
