/*
 * Wires an EffectorLeftControlDialog to its inflated layout. The constructor looks up each
 * required view by resource id in the source hierarchy and stores it in the matching dialog field,
 * and for the clickable ones it attaches a listener that forwards to the dialog's onClickView.
 * Each effect parameter appears as a pair: a clickable row ViewGroup plus an EditText that shows
 * its value, and only the row receives a listener. The binder keeps its own references to every
 * clicked view so that unbind can detach those listeners later. unbind works once after the
 * constructor; a second call throws.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.mvp.ui.widgets.NoSlipViewPager;

/**
 * Implements Unbinder so the owning dialog can keep one handle and release every bound field and
 * listener through unbind.
 */
public class EffectorLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its null state is how unbind detects a repeated
   * call.
   */
  private EffectorLeftControlDialog target;

  /**
   * Views that received click listeners, kept here only so unbind can remove those listeners. The
   * space view is held here too, although no dialog field refers to it.
   */
  private View effectLeftLayoutView;
  private View keyboardPlaceView;
  private View dialogFragmentLeftView;
  private View echoEffectVolumeView;
  private View reverberationEffectVolumeView;
  private View echoReachesVolumeOfSoundView;
  private View reverberationDirectVolumeOfSoundView;
  private View echoPreDelayView;
  private View reverberationHighPassView;
  private View echoDelayTimeView;
  private View reverberationLowPassView;
  private View echoRepetitionRateView;
  private View reverberationPreDelayView;
  private View echoRightChannelPreDelayView;
  private View reverberationTimeView;
  private View echoRightChannelDelayView;
  private View spaceView;

  /**
   * Runs all lookups in a fixed sequence. If any id is absent from source, or a view has the wrong
   * class, the lookup throws an IllegalStateException naming the field or method from the
   * description string, and the dialog is left partly bound.
   */
  public EffectorLeftControlDialog_ViewBinding(EffectorLeftControlDialog target, View source) {
    this.target = target;

    View view;
    // The description text only feeds the error message when the view is missing; it names both
    // the field and the click method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.effect_left_layout, "field 'effectLayout' and method 'onClickView'");
    // castView checks the view against ConstraintLayout, so a layout change to another type fails
    // here rather than on later use of effectLayout.
    target.effectLayout = Utils.castView(view, R.id.effect_left_layout, "field 'effectLayout'", ConstraintLayout.class);
    effectLeftLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending, so rapid taps on two rows do not both reach onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the constructor parameter target, not the field.
        // Clearing this.target in unbind therefore does not detach it; only
        // setOnClickListener(null) there does.
        target.onClickView(v);
      }
    });
    // The keyboard container forwards clicks to the same handler as every other clickable view, so
    // onClickView must tell views apart by the View it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    keyboardPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The panel container is cast to LinearLayout and also forwards clicks, so a tap on the panel
    // itself reaches onClickView with this view as the argument.
    view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
    target.cvPanel = Utils.castView(view, R.id.dialog_fragment_left, "field 'cvPanel'", LinearLayout.class);
    dialogFragmentLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The pager is bound as a field only and gets no listener, so it has no entry among the
    // binder's held views, and unbind only clears the dialog field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    // Rows are cast to the broad ViewGroup type, so the layout may use any container for them. The
    // row is the click target, while the value lives in the separate EditText bound next.
    view = Utils.findRequiredView(source, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume' and method 'onClickView'");
    target.trEchoEffectVolume = Utils.castView(view, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume'", ViewGroup.class);
    echoEffectVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Value fields use findRequiredViewAsType, which combines lookup and cast. They get no
    // listener here, so taps on the EditText are not routed to onClickView by this binder.
    target.tvEchoEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_echo_effect_volume_value, "field 'tvEchoEffectVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume' and method 'onClickView'");
    target.trReverberationEffectVolume = Utils.castView(view, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume'", ViewGroup.class);
    reverberationEffectVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReverberationEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_effect_volume_value, "field 'tvReverberationEffectVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_reaches_volume_of_sound, "field 'trEchoReachesVolumeOfSound' and method 'onClickView'");
    target.trEchoReachesVolumeOfSound = Utils.castView(view, R.id.tv_echo_reaches_volume_of_sound, "field 'trEchoReachesVolumeOfSound'", ViewGroup.class);
    echoReachesVolumeOfSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEchoReachesVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_echo_reaches_volume_of_sound_value, "field 'tvEchoReachesVolumeOfSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_direct_volume_of_sound, "field 'trReverberationDirectVolumeOfSound' and method 'onClickView'");
    target.trReverberationDirectVolumeOfSound = Utils.castView(view, R.id.tv_reverberation_direct_volume_of_sound, "field 'trReverberationDirectVolumeOfSound'", ViewGroup.class);
    reverberationDirectVolumeOfSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReverberationDirectVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_direct_volume_of_sound_value, "field 'tvReverberationDirectVolumeOfSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_pre_delay, "field 'trEchoPreDelay' and method 'onClickView'");
    target.trEchoPreDelay = Utils.castView(view, R.id.tv_echo_pre_delay, "field 'trEchoPreDelay'", ViewGroup.class);
    echoPreDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEchoPreDelay = Utils.findRequiredViewAsType(source, R.id.tv_echo_pre_delay_value, "field 'tvEchoPreDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_high_pass, "field 'trReverberationHighPass' and method 'onClickView'");
    target.trReverberationHighPass = Utils.castView(view, R.id.tv_reverberation_high_pass, "field 'trReverberationHighPass'", ViewGroup.class);
    reverberationHighPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReverberationHighPass = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_high_pass_value, "field 'tvReverberationHighPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_delay_time, "field 'trEchoDelayTime' and method 'onClickView'");
    target.trEchoDelayTime = Utils.castView(view, R.id.tv_echo_delay_time, "field 'trEchoDelayTime'", ViewGroup.class);
    echoDelayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEchoDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_echo_delay_time_value, "field 'tvEchoDelayTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_low_pass, "field 'trReverberationLowPass' and method 'onClickView'");
    target.trReverberationLowPass = Utils.castView(view, R.id.tv_reverberation_low_pass, "field 'trReverberationLowPass'", ViewGroup.class);
    reverberationLowPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReverberationLowPass = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_low_pass_value, "field 'tvReverberationLowPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_repetition_rate, "field 'trEchoRepetitionRate' and method 'onClickView'");
    target.trEchoRepetitionRate = Utils.castView(view, R.id.tv_echo_repetition_rate, "field 'trEchoRepetitionRate'", ViewGroup.class);
    echoRepetitionRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEchoRepetitionRate = Utils.findRequiredViewAsType(source, R.id.tv_echo_repetition_rate_value, "field 'tvEchoRepetitionRate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_pre_delay, "field 'trReverberationPreDelay' and method 'onClickView'");
    target.trReverberationPreDelay = Utils.castView(view, R.id.tv_reverberation_pre_delay, "field 'trReverberationPreDelay'", ViewGroup.class);
    reverberationPreDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReverberationPreDelay = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_pre_delay_value, "field 'tvReverberationPreDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_right_channel_pre_delay, "field 'trEchoRightChannelPreDelay' and method 'onClickView'");
    target.trEchoRightChannelPreDelay = Utils.castView(view, R.id.tv_echo_right_channel_pre_delay, "field 'trEchoRightChannelPreDelay'", ViewGroup.class);
    echoRightChannelPreDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEchoRightChannelPreDelay = Utils.findRequiredViewAsType(source, R.id.tv_echo_right_channel_pre_delay_value, "field 'tvEchoRightChannelPreDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_time, "field 'trReverberationTime' and method 'onClickView'");
    target.trReverberationTime = Utils.castView(view, R.id.tv_reverberation_time, "field 'trReverberationTime'", ViewGroup.class);
    reverberationTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReverberationTime = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_time_value, "field 'tvReverberationTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_right_channel_delay, "field 'trEchoRightChannelDelay' and method 'onClickView'");
    target.trEchoRightChannelDelay = Utils.castView(view, R.id.tv_echo_right_channel_delay, "field 'trEchoRightChannelDelay'", ViewGroup.class);
    echoRightChannelDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEchoRightChannelDelay = Utils.findRequiredViewAsType(source, R.id.tv_echo_right_channel_delay_value, "field 'tvEchoRightChannelDelay'", EditText.class);
    // The space view is bound only for its click; its description mentions no field, and the
    // dialog receives no reference to it.
    view = Utils.findRequiredView(source, R.id.space, "method 'onClickView'");
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up: first the dialog's fields, then the listeners on
   * the held views.
   */
  @Override
  public void unbind() {
    EffectorLeftControlDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a retry after a failure further down also reports the
    // bindings as cleared.
    this.target = null;

    // After this, any code in the dialog that touches these fields gets null, so such code must
    // check before use once unbinding has happened.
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
    target.trEchoRightChannelPreDelay = null;
    target.tvEchoRightChannelPreDelay = null;
    target.trReverberationTime = null;
    target.tvReverberationTime = null;
    target.trEchoRightChannelDelay = null;
    target.tvEchoRightChannelDelay = null;

    // Each listener is removed before its reference is dropped, because the view may outlive the
    // binding and the listener still points at the dialog.
    effectLeftLayoutView.setOnClickListener(null);
    effectLeftLayoutView = null;
    keyboardPlaceView.setOnClickListener(null);
    keyboardPlaceView = null;
    dialogFragmentLeftView.setOnClickListener(null);
    dialogFragmentLeftView = null;
    echoEffectVolumeView.setOnClickListener(null);
    echoEffectVolumeView = null;
    reverberationEffectVolumeView.setOnClickListener(null);
    reverberationEffectVolumeView = null;
    echoReachesVolumeOfSoundView.setOnClickListener(null);
    echoReachesVolumeOfSoundView = null;
    reverberationDirectVolumeOfSoundView.setOnClickListener(null);
    reverberationDirectVolumeOfSoundView = null;
    echoPreDelayView.setOnClickListener(null);
    echoPreDelayView = null;
    reverberationHighPassView.setOnClickListener(null);
    reverberationHighPassView = null;
    echoDelayTimeView.setOnClickListener(null);
    echoDelayTimeView = null;
    reverberationLowPassView.setOnClickListener(null);
    reverberationLowPassView = null;
    echoRepetitionRateView.setOnClickListener(null);
    echoRepetitionRateView = null;
    reverberationPreDelayView.setOnClickListener(null);
    reverberationPreDelayView = null;
    echoRightChannelPreDelayView.setOnClickListener(null);
    echoRightChannelPreDelayView = null;
    reverberationTimeView.setOnClickListener(null);
    reverberationTimeView = null;
    echoRightChannelDelayView.setOnClickListener(null);
    echoRightChannelDelayView = null;
    // The space view gets the same treatment even though it has no dialog field, since its
    // listener also captures the dialog.
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
