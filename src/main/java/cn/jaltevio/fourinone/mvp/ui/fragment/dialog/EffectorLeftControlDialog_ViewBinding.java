/*
 * Binds an EffectorLeftControlDialog to its inflated layout by looking up each required view in a
 * source view, casting it to the field's type and storing it on the dialog. Most setting rows come
 * in pairs: a clickable container cast to ViewGroup and a separate EditText holding its value, and
 * only the container gets a listener. Every listener forwards the clicked view to the dialog's
 * single onClickView method. The constructor must run before unbind, and unbind may run only once;
 * it nulls the dialog's fields and detaches every listener it attached.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;

public class EffectorLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to reject a repeated call.
   */
  private EffectorLeftControlDialog target;

  /**
   * One reference per view given a listener, kept so unbind can detach it; views that only fill
   * dialog fields, such as the EditTexts and the pager, are not kept here.
   */
  private View effectLayoutView;
  private View keyboardPlaceView;
  private View cvPanelView;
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
   * Any required id missing from source, or present with an incompatible type, makes the
   * ButterKnife lookup throw and the dialog is left partly bound; the description string passed to
   * each lookup names the field or method in that error.
   */
  public EffectorLeftControlDialog_ViewBinding(EffectorLeftControlDialog target, View source) {
    this.target = target;

    // Reused local for each view that is both stored and clicked, so the cast instance and the
    // listener target are always the same object.
    View view;
    view = Utils.findRequiredView(source, R.id.effect_left_layout, "field 'effectLayout' and method 'onClickView'");
    target.effectLayout = Utils.castView(view, R.id.effect_left_layout, "field 'effectLayout'", ConstraintLayout.class);
    effectLayoutView = view;
    // All listeners call the same onClickView with the clicked view, so that view is the only
    // thing telling the sources apart; the debouncing listener ignores clicks that follow a
    // previous one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The keyboard place view is cast to CardView, so the layout must declare a CardView (or
    // subclass) under this id.
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    keyboardPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The outer panel is clickable too, so a click on its free area reaches onClickView separately
    // from clicks on the rows inside it.
    view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
    target.cvPanel = Utils.castView(view, R.id.dialog_fragment_left, "field 'cvPanel'", LinearLayout.class);
    cvPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Bound by type only with no listener, so it is not kept in a field of this class and unbind
    // only nulls the dialog's reference.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    // The view under this id is cast to ViewGroup, so the layout has to declare a container there
    // even though its text value lives in a separate EditText bound next.
    view = Utils.findRequiredView(source, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume' and method 'onClickView'");
    target.trEchoEffectVolume = Utils.castView(view, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume'", ViewGroup.class);
    echoEffectVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Value field for the row above; it has no listener of its own, so a click on this EditText is
    // not forwarded to onClickView unless it bubbles through normal view handling.
    target.tvEchoEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_echo_effect_volume_value, "field 'tvEchoEffectVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume' and method 'onClickView'");
    target.trReverberationEffectVolume = Utils.castView(view, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume'", ViewGroup.class);
    reverberationEffectVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvReverberationEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_effect_volume_value, "field 'tvReverberationEffectVolume'", EditText.class);
    // Each following pair repeats the same pattern: find the row, cast it to ViewGroup, remember
    // it, attach the forwarding listener, then bind its matching value EditText by type.
    view = Utils.findRequiredView(source, R.id.tv_echo_reaches_volume_of_sound, "field 'trEchoReachesVolumeOfSound' and method 'onClickView'");
    target.trEchoReachesVolumeOfSound = Utils.castView(view, R.id.tv_echo_reaches_volume_of_sound, "field 'trEchoReachesVolumeOfSound'", ViewGroup.class);
    echoReachesVolumeOfSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvEchoReachesVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_echo_reaches_volume_of_sound_value, "field 'tvEchoReachesVolumeOfSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_direct_volume_of_sound, "field 'trReverberationDirectVolumeOfSound' and method 'onClickView'");
    target.trReverberationDirectVolumeOfSound = Utils.castView(view, R.id.tv_reverberation_direct_volume_of_sound, "field 'trReverberationDirectVolumeOfSound'", ViewGroup.class);
    reverberationDirectVolumeOfSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvReverberationDirectVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_direct_volume_of_sound_value, "field 'tvReverberationDirectVolumeOfSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_pre_delay, "field 'trEchoPreDelay' and method 'onClickView'");
    target.trEchoPreDelay = Utils.castView(view, R.id.tv_echo_pre_delay, "field 'trEchoPreDelay'", ViewGroup.class);
    echoPreDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvEchoPreDelay = Utils.findRequiredViewAsType(source, R.id.tv_echo_pre_delay_value, "field 'tvEchoPreDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_high_pass, "field 'trReverberationHighPass' and method 'onClickView'");
    target.trReverberationHighPass = Utils.castView(view, R.id.tv_reverberation_high_pass, "field 'trReverberationHighPass'", ViewGroup.class);
    reverberationHighPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvReverberationHighPass = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_high_pass_value, "field 'tvReverberationHighPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_delay_time, "field 'trEchoDelayTime' and method 'onClickView'");
    target.trEchoDelayTime = Utils.castView(view, R.id.tv_echo_delay_time, "field 'trEchoDelayTime'", ViewGroup.class);
    echoDelayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvEchoDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_echo_delay_time_value, "field 'tvEchoDelayTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_low_pass, "field 'trReverberationLowPass' and method 'onClickView'");
    target.trReverberationLowPass = Utils.castView(view, R.id.tv_reverberation_low_pass, "field 'trReverberationLowPass'", ViewGroup.class);
    reverberationLowPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvReverberationLowPass = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_low_pass_value, "field 'tvReverberationLowPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_repetition_rate, "field 'trEchoRepetitionRate' and method 'onClickView'");
    target.trEchoRepetitionRate = Utils.castView(view, R.id.tv_echo_repetition_rate, "field 'trEchoRepetitionRate'", ViewGroup.class);
    echoRepetitionRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvEchoRepetitionRate = Utils.findRequiredViewAsType(source, R.id.tv_echo_repetition_rate_value, "field 'tvEchoRepetitionRate'", EditText.class);
    // Echo and reverberation rows alternate in binding order, which matters only for which lookup
    // fails first when the layout lacks several ids.
    view = Utils.findRequiredView(source, R.id.tv_reverberation_pre_delay, "field 'trReverberationPreDelay' and method 'onClickView'");
    target.trReverberationPreDelay = Utils.castView(view, R.id.tv_reverberation_pre_delay, "field 'trReverberationPreDelay'", ViewGroup.class);
    reverberationPreDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvReverberationPreDelay = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_pre_delay_value, "field 'tvReverberationPreDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_right_channel_pre_delay, "field 'trEchoRightChannelPreDelay' and method 'onClickView'");
    target.trEchoRightChannelPreDelay = Utils.castView(view, R.id.tv_echo_right_channel_pre_delay, "field 'trEchoRightChannelPreDelay'", ViewGroup.class);
    echoRightChannelPreDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvEchoRightChannelPreDelay = Utils.findRequiredViewAsType(source, R.id.tv_echo_right_channel_pre_delay_value, "field 'tvEchoRightChannelPreDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_time, "field 'trReverberationTime' and method 'onClickView'");
    target.trReverberationTime = Utils.castView(view, R.id.tv_reverberation_time, "field 'trReverberationTime'", ViewGroup.class);
    reverberationTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvReverberationTime = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_time_value, "field 'tvReverberationTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_right_channel_delay, "field 'trEchoRightChannelDelay' and method 'onClickView'");
    target.trEchoRightChannelDelay = Utils.castView(view, R.id.tv_echo_right_channel_delay, "field 'trEchoRightChannelDelay'", ViewGroup.class);
    echoRightChannelDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvEchoRightChannelDelay = Utils.findRequiredViewAsType(source, R.id.tv_echo_right_channel_delay_value, "field 'tvEchoRightChannelDelay'", EditText.class);
    // The space view has no dialog field, only a click listener, so spaceView is the sole
    // reference needed to detach it.
    view = Utils.findRequiredView(source, R.id.space, "method 'onClickView'");
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  /**
   * Clears everything the constructor set up; after this the dialog's bound fields are null and
   * must not be used until a new binding is created.
   */
  @Override
  public void unbind() {
    EffectorLeftControlDialog target = this.target;
    // Guards against a double unbind, which would otherwise hit the already-nulled view references
    // below and fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call fails fast at the check above, even if the steps
    // below throw.
    this.target = null;

    // The dialog's fields are nulled so it stops holding views from a layout that may be
    // discarded; the EditTexts and mViewPager only need this step because they never got
    // listeners.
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

    // Each listener captures the dialog, so removing them drops the views' references back to it;
    // every view remembered in the constructor is detached and then forgotten.
    effectLayoutView.setOnClickListener(null);
    effectLayoutView = null;
    keyboardPlaceView.setOnClickListener(null);
    keyboardPlaceView = null;
    cvPanelView.setOnClickListener(null);
    cvPanelView = null;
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
    // The space view is detached last, mirroring the order in which the constructor attached its
    // listener.
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
