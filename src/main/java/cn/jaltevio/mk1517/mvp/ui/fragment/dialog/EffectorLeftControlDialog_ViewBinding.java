/*
 * Attaches EffectorLeftControlDialog to its layout: for each echo and reverberation parameter it
 * binds a clickable row container and the EditText that holds its value, and it also binds the
 * outer layout, keyboard holder, panel, view pager and a spacer. Every clickable view forwards to
 * the dialog's onClickView through a debouncing listener, so the dialog tells clicks apart by view
 * id. Each view that gets a listener is also kept in a private field, because unbind has to detach
 * those listeners and clear every dialog field set here. Unbind may run only once.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;

public class EffectorLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value as a repeated call.
   */
  private EffectorLeftControlDialog target;

  /**
   * Each view* field holds one view that received a click listener, so that unbind can detach it;
   * the value EditTexts and the pager get no listener and have no such field.
   */
  private View viewEffectLayout;

  private View viewKeyboardContainer;

  private View viewCvPanel;

  private View viewEchoEffectVolume;

  private View viewReverberationEffectVolume;

  private View viewEchoReachesVolumeOfSound;

  private View viewReverberationDirectVolumeOfSound;

  private View viewEchoPreDelay;

  private View viewReverberationHighPass;

  private View viewEchoDelayTime;

  private View viewEchoRepetitionRate;

  private View viewReverberationPreDelay;

  private View viewEchoRightChannelDelay;

  private View viewEchoRightChannelPreDelay;

  private View viewReverberationLowPass;

  private View viewReverberationTime;

  /**
   * The spacer is bound only for its clicks and has no matching field in the dialog.
   */
  private View viewSpace;

  @UiThread
  public EffectorLeftControlDialog_ViewBinding(EffectorLeftControlDialog target, View source) {
    this.target = target;

    // A single local reused by every lookup that also needs a listener; each block stores it in
    // its view* field before the next lookup replaces it.
    View view;
    // The outer layout, keyboard holder and panel are clickable as well, so taps on them also
    // reach onClickView, each with its own id.
    view = Utils.findRequiredView(source, R.id.effect_left_layout, "field 'effectLayout' and method 'onClickView'");
    target.effectLayout = Utils.castView(view, R.id.effect_left_layout, "field 'effectLayout'", ConstraintLayout.class);
    viewEffectLayout = view;
    // The anonymous listener captures the constructor parameter target, not the field, so it still
    // points at the dialog after unbind nulls this.target until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    // Cast to CardView; if the layout uses another widget class here, castView throws with the
    // quoted field name.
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
    // The pager is only looked up, with no listener, so it has no view* field and unbind only
    // nulls the dialog field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    // The tv_ ids of the parameter rows are cast to ViewGroup, so each row is a container, while
    // the id ending in _value holds the EditText.
    view = Utils.findRequiredView(source, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume' and method 'onClickView'");
    target.trEchoEffectVolume = Utils.castView(view, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume'", ViewGroup.class);
    viewEchoEffectVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Every parameter follows the same pair: first the clickable row, then its _value EditText,
    // bound with no listener.
    target.tvEchoEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_echo_effect_volume_value, "field 'tvEchoEffectVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume' and method 'onClickView'");
    target.trReverberationEffectVolume = Utils.castView(view, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume'", ViewGroup.class);
    viewReverberationEffectVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReverberationEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_effect_volume_value, "field 'tvReverberationEffectVolume'", EditText.class);
    // A click on this row reaches onClickView with the row's id, not the id of its _value
    // EditText.
    view = Utils.findRequiredView(source, R.id.tv_echo_reaches_volume_of_sound, "field 'trEchoReachesVolumeOfSound' and method 'onClickView'");
    target.trEchoReachesVolumeOfSound = Utils.castView(view, R.id.tv_echo_reaches_volume_of_sound, "field 'trEchoReachesVolumeOfSound'", ViewGroup.class);
    viewEchoReachesVolumeOfSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEchoReachesVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_echo_reaches_volume_of_sound_value, "field 'tvEchoReachesVolumeOfSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_direct_volume_of_sound, "field 'trReverberationDirectVolumeOfSound' and method 'onClickView'");
    target.trReverberationDirectVolumeOfSound = Utils.castView(view, R.id.tv_reverberation_direct_volume_of_sound, "field 'trReverberationDirectVolumeOfSound'", ViewGroup.class);
    viewReverberationDirectVolumeOfSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReverberationDirectVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_direct_volume_of_sound_value, "field 'tvReverberationDirectVolumeOfSound'", EditText.class);
    // The echo pre-delay row, like each row, keeps its container in viewEchoPreDelay so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_echo_pre_delay, "field 'trEchoPreDelay' and method 'onClickView'");
    target.trEchoPreDelay = Utils.castView(view, R.id.tv_echo_pre_delay, "field 'trEchoPreDelay'", ViewGroup.class);
    viewEchoPreDelay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEchoPreDelay = Utils.findRequiredViewAsType(source, R.id.tv_echo_pre_delay_value, "field 'tvEchoPreDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_high_pass, "field 'trReverberationHighPass' and method 'onClickView'");
    target.trReverberationHighPass = Utils.castView(view, R.id.tv_reverberation_high_pass, "field 'trReverberationHighPass'", ViewGroup.class);
    viewReverberationHighPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReverberationHighPass = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_high_pass_value, "field 'tvReverberationHighPass'", EditText.class);
    // Echo and reverberation rows alternate here; the order only decides which fields are already
    // set if a later lookup throws.
    view = Utils.findRequiredView(source, R.id.tv_echo_delay_time, "field 'trEchoDelayTime' and method 'onClickView'");
    target.trEchoDelayTime = Utils.castView(view, R.id.tv_echo_delay_time, "field 'trEchoDelayTime'", ViewGroup.class);
    viewEchoDelayTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEchoDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_echo_delay_time_value, "field 'tvEchoDelayTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_low_pass, "field 'trReverberationLowPass' and method 'onClickView'");
    target.trReverberationLowPass = Utils.castView(view, R.id.tv_reverberation_low_pass, "field 'trReverberationLowPass'", ViewGroup.class);
    viewReverberationLowPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReverberationLowPass = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_low_pass_value, "field 'tvReverberationLowPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_repetition_rate, "field 'trEchoRepetitionRate' and method 'onClickView'");
    target.trEchoRepetitionRate = Utils.castView(view, R.id.tv_echo_repetition_rate, "field 'trEchoRepetitionRate'", ViewGroup.class);
    viewEchoRepetitionRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEchoRepetitionRate = Utils.findRequiredViewAsType(source, R.id.tv_echo_repetition_rate_value, "field 'tvEchoRepetitionRate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_pre_delay, "field 'trReverberationPreDelay' and method 'onClickView'");
    target.trReverberationPreDelay = Utils.castView(view, R.id.tv_reverberation_pre_delay, "field 'trReverberationPreDelay'", ViewGroup.class);
    viewReverberationPreDelay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReverberationPreDelay = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_pre_delay_value, "field 'tvReverberationPreDelay'", EditText.class);
    // Right-channel pre-delay is bound before right-channel delay, the reverse of the field order
    // above; both still get the same onClickView listener.
    view = Utils.findRequiredView(source, R.id.tv_echo_right_channel_pre_delay, "field 'trEchoRightChannelPreDelay' and method 'onClickView'");
    target.trEchoRightChannelPreDelay = Utils.castView(view, R.id.tv_echo_right_channel_pre_delay, "field 'trEchoRightChannelPreDelay'", ViewGroup.class);
    viewEchoRightChannelPreDelay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEchoRightChannelPreDelay = Utils.findRequiredViewAsType(source, R.id.tv_echo_right_channel_pre_delay_value, "field 'tvEchoRightChannelPreDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_time, "field 'trReverberationTime' and method 'onClickView'");
    target.trReverberationTime = Utils.castView(view, R.id.tv_reverberation_time, "field 'trReverberationTime'", ViewGroup.class);
    viewReverberationTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReverberationTime = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_time_value, "field 'tvReverberationTime'", EditText.class);
    // The last row pair; only the spacer follows.
    view = Utils.findRequiredView(source, R.id.tv_echo_right_channel_delay, "field 'trEchoRightChannelDelay' and method 'onClickView'");
    target.trEchoRightChannelDelay = Utils.castView(view, R.id.tv_echo_right_channel_delay, "field 'trEchoRightChannelDelay'", ViewGroup.class);
    viewEchoRightChannelDelay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEchoRightChannelDelay = Utils.findRequiredViewAsType(source, R.id.tv_echo_right_channel_delay_value, "field 'tvEchoRightChannelDelay'", EditText.class);
    // The spacer has only the listener, so taps on empty space reach onClickView and can be
    // handled by id like any other view.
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
  @CallSuper
  public void unbind() {
    EffectorLeftControlDialog target = this.target;
    // Throws on a second call, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call is still detected even if this one fails
    // partway.
    this.target = null;

    // Nulling the dialog's fields drops its references to the views, so dialog code that runs
    // afterwards sees null views.
    target.effectLayout = null;
    target.keyboardContainer = null;
    target.cvPanel = null;
    // Only the pager's field is cleared here, because no listener was attached to it.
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

    // Removing each listener cuts the click path back into the dialog, since every listener holds
    // the dialog itself.
    viewEffectLayout.setOnClickListener(null);
    viewEffectLayout = null;
    viewKeyboardContainer.setOnClickListener(null);
    viewKeyboardContainer = null;
    viewCvPanel.setOnClickListener(null);
    viewCvPanel = null;
    viewEchoEffectVolume.setOnClickListener(null);
    viewEchoEffectVolume = null;
    viewReverberationEffectVolume.setOnClickListener(null);
    viewReverberationEffectVolume = null;
    viewEchoReachesVolumeOfSound.setOnClickListener(null);
    viewEchoReachesVolumeOfSound = null;
    viewReverberationDirectVolumeOfSound.setOnClickListener(null);
    viewReverberationDirectVolumeOfSound = null;
    viewEchoPreDelay.setOnClickListener(null);
    viewEchoPreDelay = null;
    viewReverberationHighPass.setOnClickListener(null);
    viewReverberationHighPass = null;
    viewEchoDelayTime.setOnClickListener(null);
    viewEchoDelayTime = null;
    viewReverberationLowPass.setOnClickListener(null);
    viewReverberationLowPass = null;
    viewEchoRepetitionRate.setOnClickListener(null);
    viewEchoRepetitionRate = null;
    viewReverberationPreDelay.setOnClickListener(null);
    viewReverberationPreDelay = null;
    viewEchoRightChannelPreDelay.setOnClickListener(null);
    viewEchoRightChannelPreDelay = null;
    viewReverberationTime.setOnClickListener(null);
    viewReverberationTime = null;
    viewEchoRightChannelDelay.setOnClickListener(null);
    viewEchoRightChannelDelay = null;
    // After this the binding keeps no views and no reference to the dialog.
    viewSpace.setOnClickListener(null);
    viewSpace = null;
  }
}
