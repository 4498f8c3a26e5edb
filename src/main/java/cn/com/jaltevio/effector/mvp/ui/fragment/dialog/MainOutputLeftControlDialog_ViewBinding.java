/*
 * Looks up the dialog's views by resource id in a given root view, stores them in fields of a
 * MainOutputLeftControlDialog, and sends every bound click to that dialog's single onClickView
 * method. The constructor does all the lookups in one pass. Each view that gets a click listener
 * is also kept in a private field here, so unbind can still reach it after the dialog's own fields
 * are cleared. A binding must be unbound at most once, and only after construction has finished.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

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

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.mvp.ui.widgets.NoSlipViewPager;

/**
 * Holds the link between one dialog instance and the views found under one root; a new root needs
 * a new instance.
 */
public class MainOutputLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private MainOutputLeftControlDialog target;

  /**
   * Keeps its own reference to each clickable view, because unbind clears the dialog's copies
   * first and the space view has no dialog field at all.
   */
  private View keyboardContainerView;

  private View mainLayoutView;

  private View cvPanelView;

  private View trLeftChanelView;

  private View trRightChanelView;

  private View trEchoEffectVolumeView;

  private View trLeftChannelDelayView;

  private View trMusicVolumeView;

  private View trRightChannelDelayView;

  private View trReachesVolumeOfSoundView;

  private View trReverberationEffectVolumeView;

  private View trStartTimeView;

  private View trPressureLimitProportionView;

  private View trReleaseTimeView;

  private View trStartLevelView;

  /**
   * Only the click handler is bound for the space view; the dialog keeps no field for it.
   */
  private View spaceView;

  /**
   * Every lookup throws if its id is missing under source or the view has the wrong type, so a
   * layout that lacks any of these ids fails here, not later on first use.
   */
  public MainOutputLeftControlDialog_ViewBinding(MainOutputLeftControlDialog target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener: it is found, cast
    // into the dialog's field, saved locally, then given its listener.
    View view;
    // The description string only appears in the exception message when the id is not found; it
    // has no effect at runtime otherwise.
    view = Utils.findRequiredView(source, R.id.main_left_layout, "field 'mainLayout' and method 'onClickView'");
    // castView checks the found view against ConstraintLayout and throws with the same description
    // if it is another type. The dialog field must be visible from this package for the assignment
    // to compile.
    target.mainLayout = Utils.castView(view, R.id.main_left_layout, "field 'mainLayout'", ConstraintLayout.class);
    mainLayoutView = view;
    // All listeners here are debouncing, so a burst of fast taps on these views reaches
    // onClickView once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view routes to this same method, so onClickView must tell the source apart
        // by the view it is passed, usually by its id.
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    keyboardContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
    target.cvPanel = Utils.castView(view, R.id.dialog_fragment_left, "field 'cvPanel'", LinearLayout.class);
    cvPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The pager is only assigned, with no click listener, so unbind clears its field but has no
    // listener of its own to remove.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'trMusicVolume' and method 'onClickView'");
    target.trMusicVolume = Utils.castView(view, R.id.tv_music_volume, "field 'trMusicVolume'", ViewGroup.class);
    trMusicVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Each row pairs a ViewGroup that takes the click with a separate EditText that shows the
    // row's value; the EditText itself gets no listener.
    target.tvMusicVolume = Utils.findRequiredViewAsType(source, R.id.tv_music_volume_value, "field 'tvMusicVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound' and method 'onClickView'");
    target.trReachesVolumeOfSound = Utils.castView(view, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound'", ViewGroup.class);
    trReachesVolumeOfSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReachesVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_reaches_volume_of_sound_value, "field 'tvReachesVolumeOfSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume' and method 'onClickView'");
    target.trEchoEffectVolume = Utils.castView(view, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume'", ViewGroup.class);
    trEchoEffectVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEchoEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_echo_effect_volume_value, "field 'tvEchoEffectVolume'", EditText.class);
    // For this row and the later ones, the value field is bound before its row view; the order has
    // no effect, since every lookup is independent.
    target.tvReverberationEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_effect_volume_value, "field 'tvReverberationEffectVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume' and method 'onClickView'");
    target.trReverberationEffectVolume = Utils.castView(view, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume'", ViewGroup.class);
    trReverberationEffectVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvPressureLimitProportion = Utils.findRequiredViewAsType(source, R.id.tv_pressure_limit_proportion_value, "field 'tvPressureLimitProportion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion' and method 'onClickView'");
    target.trPressureLimitProportion = Utils.castView(view, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion'", ViewGroup.class);
    trPressureLimitProportionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvRightChannelDelay = Utils.findRequiredViewAsType(source, R.id.tv_right_channel_delay_value, "field 'tvRightChannelDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right_channel_delay, "field 'trRightChannelDelay' and method 'onClickView'");
    target.trRightChannelDelay = Utils.castView(view, R.id.tv_right_channel_delay, "field 'trRightChannelDelay'", ViewGroup.class);
    trRightChannelDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvLeftChannelDelay = Utils.findRequiredViewAsType(source, R.id.tv_left_channel_delay_value, "field 'tvLeftChannelDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_left_channel_delay, "field 'trLeftChannelDelay' and method 'onClickView'");
    target.trLeftChannelDelay = Utils.castView(view, R.id.tv_left_channel_delay, "field 'trLeftChannelDelay'", ViewGroup.class);
    trLeftChannelDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvStartLevel = Utils.findRequiredViewAsType(source, R.id.tv_start_level_value, "field 'tvStartLevel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_level, "field 'trStartLevel' and method 'onClickView'");
    target.trStartLevel = Utils.castView(view, R.id.tv_start_level, "field 'trStartLevel'", ViewGroup.class);
    trStartLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tvStartTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'trStartTime' and method 'onClickView'");
    target.trStartTime = Utils.castView(view, R.id.tv_start_time, "field 'trStartTime'", ViewGroup.class);
    trStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time_value, "field 'tvReleaseTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release_time, "field 'trReleaseTime' and method 'onClickView'");
    target.trReleaseTime = Utils.castView(view, R.id.tv_release_time, "field 'trReleaseTime'", ViewGroup.class);
    trReleaseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The two channel rows bind their value views as TextView, not EditText, so code in the dialog
    // cannot treat them as editable inputs.
    target.tvLeftChanel = Utils.findRequiredViewAsType(source, R.id.tv_left_chanel_value, "field 'tvLeftChanel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_chanel, "field 'trLeftChanel' and method 'onClickView'");
    target.trLeftChanel = Utils.castView(view, R.id.tv_left_chanel, "field 'trLeftChanel'", ViewGroup.class);
    trLeftChanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvRightChanel = Utils.findRequiredViewAsType(source, R.id.tv_right_chanel_value, "field 'tvRightChanel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_chanel, "field 'trRightChanel' and method 'onClickView'");
    target.trRightChanel = Utils.castView(view, R.id.tv_right_chanel, "field 'trRightChanel'", ViewGroup.class);
    trRightChanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Found only to attach the click handler; the view is not cast, since no typed field receives
    // it.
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
   * Releases the dialog's view references and removes every listener that was set, so the
   * listeners stop calling into the dialog.
   */
  @Override
  public void unbind() {
    // Reading into a local first lets the rest of the method keep using the dialog after the
    // shared field is cleared.
    MainOutputLeftControlDialog target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the field work means that if a later step throws, this binding still
    // counts as unbound.
    this.target = null;

    // Every dialog field set by the constructor is nulled, including value views that never had
    // listeners, so the dialog holds no view once unbound.
    target.mainLayout = null;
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
    target.tvRightChannelDelay = null;
    target.trRightChannelDelay = null;
    target.tvLeftChannelDelay = null;
    target.trLeftChannelDelay = null;
    target.tvStartLevel = null;
    target.trStartLevel = null;
    target.tvStartTime = null;
    target.trStartTime = null;
    target.tvReleaseTime = null;
    target.trReleaseTime = null;
    target.tvLeftChanel = null;
    target.trLeftChanel = null;
    target.tvRightChanel = null;
    target.trRightChanel = null;

    // Listeners are removed through the locally held views, since the dialog's fields were already
    // set to null above; each reference is dropped right after its listener is removed.
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
    keyboardContainerView.setOnClickListener(null);
    keyboardContainerView = null;
    cvPanelView.setOnClickListener(null);
    cvPanelView = null;
    trMusicVolumeView.setOnClickListener(null);
    trMusicVolumeView = null;
    trReachesVolumeOfSoundView.setOnClickListener(null);
    trReachesVolumeOfSoundView = null;
    trEchoEffectVolumeView.setOnClickListener(null);
    trEchoEffectVolumeView = null;
    trReverberationEffectVolumeView.setOnClickListener(null);
    trReverberationEffectVolumeView = null;
    trPressureLimitProportionView.setOnClickListener(null);
    trPressureLimitProportionView = null;
    trRightChannelDelayView.setOnClickListener(null);
    trRightChannelDelayView = null;
    trLeftChannelDelayView.setOnClickListener(null);
    trLeftChannelDelayView = null;
    trStartLevelView.setOnClickListener(null);
    trStartLevelView = null;
    trStartTimeView.setOnClickListener(null);
    trStartTimeView = null;
    trReleaseTimeView.setOnClickListener(null);
    trReleaseTimeView = null;
    trLeftChanelView.setOnClickListener(null);
    trLeftChanelView = null;
    trRightChanelView.setOnClickListener(null);
    trRightChanelView = null;
    // The space view is reachable only through this local field, as it was never stored in the
    // dialog.
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
