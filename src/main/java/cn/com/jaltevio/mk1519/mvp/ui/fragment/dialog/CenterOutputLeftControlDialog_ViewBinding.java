/*
 * Wires a CenterOutputLeftControlDialog to its layout. The constructor looks up twenty-four views
 * and stores them on the dialog: the outer layout, the keyboard container, the panel, the view
 * pager, and for each of ten settings a clickable row (a tr field cast to ViewGroup) paired with a
 * value field. Fourteen views get a debounced listener that calls the one onClickView method with
 * the clicked view: the first three, the ten rows and the space. unbind reverses this once: it
 * nulls all twenty-four fields and detaches the fourteen listeners, and a second call throws.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;

public class CenterOutputLeftControlDialog_ViewBinding implements Unbinder {
  private CenterOutputLeftControlDialog target;

  /**
   * Each of these fourteen fields mirrors one view that got a listener, so unbind can remove it
   * without going through the dialog's fields, which it nulls first.
   */
  private View viewCenterLayout;

  private View viewKeyboardContainer;

  private View viewCvPanel;

  private View viewTrMusicVolume;

  private View viewTrReachesVolumeOfSound;

  private View viewTrEchoEffectVolume;

  private View viewTrReverberationEffectVolume;

  private View viewTrPressureLimitProportion;

  private View viewTrDelay;

  private View viewTrStartLevel;

  private View viewTrStartTime;

  private View viewTrReleaseTime;

  private View viewTrMute;

  private View viewSpace;

  /**
   * source must be the inflated root containing every id below; each lookup throws
   * IllegalStateException with the quoted description when an id is missing, for example "field
   * 'tvDelay'" when tv_delay_value is absent.
   */
  public CenterOutputLeftControlDialog_ViewBinding(final CenterOutputLeftControlDialog target,
                                                   View source) {
    // target is kept only so unbind can find the dialog and tell whether it has already run.
    this.target = target;

    View view;
    // The outer layout, keyboard container and panel all forward to onClickView, so taps on any of
    // them arrive at the same handler, separated only by the view passed in.
    view = Utils.findRequiredView(source, R.id.center_left_layout, "field 'centerLayout' and method 'onClickView'");
    target.centerLayout = Utils.castView(view, R.id.center_left_layout, "field 'centerLayout'", ConstraintLayout.class);
    viewCenterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Where one of these clickable views sits inside another, Android delivers the tap to the
    // innermost clickable one, so the outer listener fires only for taps outside the inner views.
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    viewKeyboardContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
    target.cvPanel = Utils.castView(view, R.id.dialog_fragment_left, "field 'cvPanel'", LinearLayout.class);
    viewCvPanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The view pager is stored but gets no listener, so unbind nulls mViewPager and has no
    // listener to remove for it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    // For each setting the row id, here tv_music_volume, must be a ViewGroup, and the id with the
    // _value suffix must be an EditText; if the row were a plain TextView, castView would throw
    // naming field 'trMusicVolume'.
    view = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'trMusicVolume' and method 'onClickView'");
    target.trMusicVolume = Utils.castView(view, R.id.tv_music_volume, "field 'trMusicVolume'", ViewGroup.class);
    viewTrMusicVolume = view;
    // The listener refers to the final constructor parameter, not this.target, so it keeps calling
    // the dialog even after unbind nulls this.target unless the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Value fields get no listener from this binding; only their row ids are wired.
    target.tvMusicVolume = Utils.findRequiredViewAsType(source, R.id.tv_music_volume_value, "field 'tvMusicVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound' and method 'onClickView'");
    target.trReachesVolumeOfSound = Utils.castView(view, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound'", ViewGroup.class);
    viewTrReachesVolumeOfSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReachesVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_reaches_volume_of_sound_value, "field 'tvReachesVolumeOfSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume' and method 'onClickView'");
    target.trEchoEffectVolume = Utils.castView(view, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume'", ViewGroup.class);
    viewTrEchoEffectVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEchoEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_echo_effect_volume_value, "field 'tvEchoEffectVolume'", EditText.class);
    // From here on each value is looked up before its row; each lookup is independent, so the
    // order changes only which failure is reported first.
    target.tvReverberationEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_effect_volume_value, "field 'tvReverberationEffectVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume' and method 'onClickView'");
    target.trReverberationEffectVolume = Utils.castView(view, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume'", ViewGroup.class);
    viewTrReverberationEffectVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvPressureLimitProportion = Utils.findRequiredViewAsType(source, R.id.tv_pressure_limit_proportion_value, "field 'tvPressureLimitProportion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion' and method 'onClickView'");
    target.trPressureLimitProportion = Utils.castView(view, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion'", ViewGroup.class);
    viewTrPressureLimitProportion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The delay, start-level, start-time and release-time pairs follow the same pattern: EditText
    // value, ViewGroup row, listener to onClickView.
    target.tvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay_value, "field 'tvDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delay, "field 'trDelay' and method 'onClickView'");
    target.trDelay = Utils.castView(view, R.id.tv_delay, "field 'trDelay'", ViewGroup.class);
    viewTrDelay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvStartLevel = Utils.findRequiredViewAsType(source, R.id.tv_start_level_value, "field 'tvStartLevel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_level, "field 'trStartLevel' and method 'onClickView'");
    target.trStartLevel = Utils.castView(view, R.id.tv_start_level, "field 'trStartLevel'", ViewGroup.class);
    viewTrStartLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tvStartTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'trStartTime' and method 'onClickView'");
    target.trStartTime = Utils.castView(view, R.id.tv_start_time, "field 'trStartTime'", ViewGroup.class);
    viewTrStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time_value, "field 'tvReleaseTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release_time, "field 'trReleaseTime' and method 'onClickView'");
    target.trReleaseTime = Utils.castView(view, R.id.tv_release_time, "field 'trReleaseTime'", ViewGroup.class);
    viewTrReleaseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Unlike the other nine values, the mute value only needs to be a TextView, not an EditText.
    target.tvMute = Utils.findRequiredViewAsType(source, R.id.tv_mute_value, "field 'tvMute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mute, "field 'trMute' and method 'onClickView'");
    target.trMute = Utils.castView(view, R.id.tv_mute, "field 'trMute'", ViewGroup.class);
    viewTrMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // space is found only for its listener, so it has a view field here but no field on the
    // dialog.
    view = Utils.findRequiredView(source, R.id.space, "method 'onClickView'");
    viewSpace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The null check on this copy makes a second unbind throw IllegalStateException rather than
    // clear views a second time.
    CenterOutputLeftControlDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, including the value-then-row order from
    // the reverberation row onward.
    target.centerLayout = null;
    target.keyboardContainer = null;
    target.cvPanel = null;
    target.mViewPager = null;
    target.trMusicVolume = null;
    target.tvMusicVolume = null;
    target.trReachesVolumeOfSound = null;
    target.tvReachesVolumeOfSound = null;
    target.trEchoEffectVolume = null;
    target.tvEchoEffectVolume = null;
    target.tvReverberationEffectVolume = null;
    target.trReverberationEffectVolume = null;
    target.tvPressureLimitProportion = null;
    target.trPressureLimitProportion = null;
    target.tvDelay = null;
    target.trDelay = null;
    target.tvStartLevel = null;
    target.trStartLevel = null;
    target.tvStartTime = null;
    target.trStartTime = null;
    target.tvReleaseTime = null;
    target.trReleaseTime = null;
    target.tvMute = null;
    target.trMute = null;

    // Every listener's anonymous class captures the dialog through target, so detaching all
    // fourteen removes the views' references to it.
    viewCenterLayout.setOnClickListener(null);
    viewCenterLayout = null;
    viewKeyboardContainer.setOnClickListener(null);
    viewKeyboardContainer = null;
    viewCvPanel.setOnClickListener(null);
    viewCvPanel = null;
    viewTrMusicVolume.setOnClickListener(null);
    viewTrMusicVolume = null;
    viewTrReachesVolumeOfSound.setOnClickListener(null);
    viewTrReachesVolumeOfSound = null;
    viewTrEchoEffectVolume.setOnClickListener(null);
    viewTrEchoEffectVolume = null;
    viewTrReverberationEffectVolume.setOnClickListener(null);
    viewTrReverberationEffectVolume = null;
    viewTrPressureLimitProportion.setOnClickListener(null);
    viewTrPressureLimitProportion = null;
    viewTrDelay.setOnClickListener(null);
    viewTrDelay = null;
    viewTrStartLevel.setOnClickListener(null);
    viewTrStartLevel = null;
    viewTrStartTime.setOnClickListener(null);
    viewTrStartTime = null;
    viewTrReleaseTime.setOnClickListener(null);
    viewTrReleaseTime = null;
    viewTrMute.setOnClickListener(null);
    viewTrMute = null;
    // space has no dialog field, so this saved view is the only way to reach its listener.
    viewSpace.setOnClickListener(null);
    viewSpace = null;
  }
}
