/*
 * Wires EffectorLeftControlDialog's views to its inflated layout: an outer layout, a keyboard
 * container, a panel, a view pager, and eleven effect settings. Each setting is a clickable row
 * group paired with an EditText that holds its value. Fifteen views get a debouncing click
 * listener that forwards to the dialog's onClickView, which has to tell them apart by id. The
 * value fields and the view pager get no listener here. unbind nulls every field written into the
 * dialog and removes each listener, and a second call throws.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;

public class EffectorLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so null here marks the bindings as already released.
   */
  private EffectorLeftControlDialog target;

  /**
   * Each of these fifteen fields holds one view that got a click listener, kept only so unbind can
   * remove that listener and drop the reference.
   */
  private View effectLayoutView;

  private View keyboardPlaceView;

  private View cvPanelView;

  private View trEchoEffectVolumeView;

  private View trReverberationEffectVolumeView;

  private View trEchoReachesVolumeOfSoundView;

  private View trReverberationDirectVolumeOfSoundView;

  private View trEchoPreDelayView;

  private View trReverberationHighPassView;

  private View trEchoDelayTimeView;

  private View trReverberationLowPassView;

  private View trEchoRepetitionRateView;

  private View trReverberationPreDelayView;

  private View trReverberationTimeView;

  /**
   * The view with id space has no field in the dialog; this reference exists only for its
   * listener.
   */
  private View spaceView;

  /**
   * Runs on the UI thread with source as the root to search. Every lookup is required, so a layout
   * missing any of these ids throws here. Fields bound before the failing lookup stay set on the
   * dialog.
   */
  @UiThread
  public EffectorLeftControlDialog_ViewBinding(final EffectorLeftControlDialog target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found once, cast for the dialog field,
    // remembered in the matching private field, then given its listener.
    View view;
    // The description string only feeds the exception message and names both the field it fills
    // and the method it wires.
    view = Utils.findRequiredView(source, R.id.effect_left_layout, "field 'effectLayout' and method 'onClickView'");
    // castView throws if the view under this id is not a ConstraintLayout, so changing its type in
    // the layout also means changing the dialog field.
    target.effectLayout = Utils.castView(view, R.id.effect_left_layout, "field 'effectLayout'", ConstraintLayout.class);
    effectLayoutView = view;
    // DebouncingOnClickListener ignores a tap that arrives right after another, so a quick double
    // tap on any of these views reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on unchanged, so onClickView can switch on its id.
        target.onClickView(p0);
      }
    });
    // The keyboard container and the panel are clickable too, so onClickView must handle their ids
    // as well as the outer layout's.
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    keyboardPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
    target.cvPanel = Utils.castView(view, R.id.dialog_fragment_left, "field 'cvPanel'", LinearLayout.class);
    cvPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The view pager is bound for the dialog's own use only, with no click handling attached.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    // Each setting repeats this pattern. The row id, despite its tv_ prefix, is cast to ViewGroup
    // and made clickable. The matching id ending in _value is bound as an EditText.
    view = Utils.findRequiredView(source, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume' and method 'onClickView'");
    target.trEchoEffectVolume = Utils.castView(view, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume'", ViewGroup.class);
    trEchoEffectVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // No listener is attached to the value fields, so taps on them are not routed to onClickView
    // by this class.
    target.tvEchoEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_echo_effect_volume_value, "field 'tvEchoEffectVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume' and method 'onClickView'");
    target.trReverberationEffectVolume = Utils.castView(view, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume'", ViewGroup.class);
    trReverberationEffectVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvReverberationEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_effect_volume_value, "field 'tvReverberationEffectVolume'", EditText.class);
    // Echo and reverberation settings alternate in this sequence. Since every listener forwards to
    // the same method, the sequence only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.tv_echo_reaches_volume_of_sound, "field 'trEchoReachesVolumeOfSound' and method 'onClickView'");
    target.trEchoReachesVolumeOfSound = Utils.castView(view, R.id.tv_echo_reaches_volume_of_sound, "field 'trEchoReachesVolumeOfSound'", ViewGroup.class);
    trEchoReachesVolumeOfSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvEchoReachesVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_echo_reaches_volume_of_sound_value, "field 'tvEchoReachesVolumeOfSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_direct_volume_of_sound, "field 'trReverberationDirectVolumeOfSound' and method 'onClickView'");
    target.trReverberationDirectVolumeOfSound = Utils.castView(view, R.id.tv_reverberation_direct_volume_of_sound, "field 'trReverberationDirectVolumeOfSound'", ViewGroup.class);
    trReverberationDirectVolumeOfSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvReverberationDirectVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_direct_volume_of_sound_value, "field 'tvReverberationDirectVolumeOfSound'", EditText.class);
    // Pre-delay exists for both echo and reverberation, under separate ids and separate dialog
    // fields, so onClickView sees two distinct ids.
    view = Utils.findRequiredView(source, R.id.tv_echo_pre_delay, "field 'trEchoPreDelay' and method 'onClickView'");
    target.trEchoPreDelay = Utils.castView(view, R.id.tv_echo_pre_delay, "field 'trEchoPreDelay'", ViewGroup.class);
    trEchoPreDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvEchoPreDelay = Utils.findRequiredViewAsType(source, R.id.tv_echo_pre_delay_value, "field 'tvEchoPreDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_high_pass, "field 'trReverberationHighPass' and method 'onClickView'");
    target.trReverberationHighPass = Utils.castView(view, R.id.tv_reverberation_high_pass, "field 'trReverberationHighPass'", ViewGroup.class);
    trReverberationHighPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvReverberationHighPass = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_high_pass_value, "field 'tvReverberationHighPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_delay_time, "field 'trEchoDelayTime' and method 'onClickView'");
    target.trEchoDelayTime = Utils.castView(view, R.id.tv_echo_delay_time, "field 'trEchoDelayTime'", ViewGroup.class);
    trEchoDelayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvEchoDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_echo_delay_time_value, "field 'tvEchoDelayTime'", EditText.class);
    // A cast failure on any row stops binding at that point, leaving the rows after it unbound and
    // without listeners.
    view = Utils.findRequiredView(source, R.id.tv_reverberation_low_pass, "field 'trReverberationLowPass' and method 'onClickView'");
    target.trReverberationLowPass = Utils.castView(view, R.id.tv_reverberation_low_pass, "field 'trReverberationLowPass'", ViewGroup.class);
    trReverberationLowPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvReverberationLowPass = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_low_pass_value, "field 'tvReverberationLowPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_repetition_rate, "field 'trEchoRepetitionRate' and method 'onClickView'");
    target.trEchoRepetitionRate = Utils.castView(view, R.id.tv_echo_repetition_rate, "field 'trEchoRepetitionRate'", ViewGroup.class);
    trEchoRepetitionRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvEchoRepetitionRate = Utils.findRequiredViewAsType(source, R.id.tv_echo_repetition_rate_value, "field 'tvEchoRepetitionRate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_pre_delay, "field 'trReverberationPreDelay' and method 'onClickView'");
    target.trReverberationPreDelay = Utils.castView(view, R.id.tv_reverberation_pre_delay, "field 'trReverberationPreDelay'", ViewGroup.class);
    trReverberationPreDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvReverberationPreDelay = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_pre_delay_value, "field 'tvReverberationPreDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_time, "field 'trReverberationTime' and method 'onClickView'");
    target.trReverberationTime = Utils.castView(view, R.id.tv_reverberation_time, "field 'trReverberationTime'", ViewGroup.class);
    trReverberationTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvReverberationTime = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_time_value, "field 'tvReverberationTime'", EditText.class);
    // The space view is looked up only for its listener; with no field to fill, its description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.space, "method 'onClickView'");
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Must run at most once: the first call clears target, so a later call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    EffectorLeftControlDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's twenty-six bound fields lets the detached views be collected while the
    // dialog object lives on, and the dialog must not use them after this.
    target.effectLayout = null;
    target.keyboardContainer = null;
    target.cvPanel = null;
    target.mViewPager = null;
    target.trEchoEffectVolume = null;
    target.tvEchoEffectVolume = null;
    target.trReverberationEffectVolume = null;
    target.tvReverberationEffectVolume = null;
    target.trEchoReachesVolumeOfSound = null;
    target.tvEchoReachesVolumeOfSound = null;
    target.trReverberationDirectVolumeOfSound = null;
    target.tvReverberationDirectVolumeOfSound = null;
    target.trEchoPreDelay = null;
    target.tvEchoPreDelay = null;
    target.trReverberationHighPass = null;
    target.tvReverberationHighPass = null;
    target.trEchoDelayTime = null;
    target.tvEchoDelayTime = null;
    target.trReverberationLowPass = null;
    target.tvReverberationLowPass = null;
    target.trEchoRepetitionRate = null;
    target.tvEchoRepetitionRate = null;
    target.trReverberationPreDelay = null;
    target.tvReverberationPreDelay = null;
    target.trReverberationTime = null;
    target.tvReverberationTime = null;

    // Removing each listener drops the anonymous listener that captured target, so a late tap on a
    // detached view can no longer reach onClickView.
    effectLayoutView.setOnClickListener(null);
    effectLayoutView = null;
    keyboardPlaceView.setOnClickListener(null);
    keyboardPlaceView = null;
    cvPanelView.setOnClickListener(null);
    cvPanelView = null;
    trEchoEffectVolumeView.setOnClickListener(null);
    trEchoEffectVolumeView = null;
    trReverberationEffectVolumeView.setOnClickListener(null);
    trReverberationEffectVolumeView = null;
    trEchoReachesVolumeOfSoundView.setOnClickListener(null);
    trEchoReachesVolumeOfSoundView = null;
    trReverberationDirectVolumeOfSoundView.setOnClickListener(null);
    trReverberationDirectVolumeOfSoundView = null;
    trEchoPreDelayView.setOnClickListener(null);
    trEchoPreDelayView = null;
    trReverberationHighPassView.setOnClickListener(null);
    trReverberationHighPassView = null;
    trEchoDelayTimeView.setOnClickListener(null);
    trEchoDelayTimeView = null;
    trReverberationLowPassView.setOnClickListener(null);
    trReverberationLowPassView = null;
    trEchoRepetitionRateView.setOnClickListener(null);
    trEchoRepetitionRateView = null;
    trReverberationPreDelayView.setOnClickListener(null);
    trReverberationPreDelayView = null;
    trReverberationTimeView.setOnClickListener(null);
    trReverberationTimeView = null;
    // After this the binding holds neither views nor target, so it keeps nothing from the
    // destroyed layout alive.
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
