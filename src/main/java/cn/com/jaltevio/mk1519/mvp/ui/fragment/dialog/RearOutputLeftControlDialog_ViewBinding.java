/*
 * Binds the views of a dialog layout into fields of RearOutputLeftControlDialog and sends their
 * clicks to its onClickView method, in the form ButterKnife generates. The constructor looks up
 * each view by resource id in the source view and casts it to the field type. For each clickable
 * view it also keeps the view in a private field of this class and installs a debouncing click
 * listener. Each adjustable setting appears as a pair: a clickable row bound as a ViewGroup and a
 * value view bound as an EditText or TextView. unbind undoes all of this once, clearing the
 * dialog's fields and detaching every listener installed here.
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

public class RearOutputLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields get filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private RearOutputLeftControlDialog target;

  /**
   * Each view field below holds a clicked view only so unbind can remove its listener. Views bound
   * without a click handler get no such field.
   */
  private View viewMainLayout;

  private View viewKeyboardContainer;

  private View viewPanel;

  private View viewMusicVolume;

  private View viewReachesVolumeOfSound;

  private View viewEchoEffectVolume;

  private View viewReverberationEffectVolume;

  private View viewPressureLimitProportion;

  private View viewRightChannelDelay;

  private View viewLeftChannelDelay;

  private View viewStartLevel;

  private View viewStartTime;

  private View viewReleaseTime;

  private View viewLeftChanel;

  private View viewRightChanel;

  private View viewSpace;

  /**
   * Must run after the dialog layout is inflated, because source has to contain every id looked up
   * here. findRequiredView throws IllegalStateException when an id is missing, and castView throws
   * when a view is not of the stated class. So a layout change that drops or retypes a view fails
   * here, at bind time, with the description string in the message.
   */
  public RearOutputLeftControlDialog_ViewBinding(final RearOutputLeftControlDialog target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message. It names both the field and
    // the method because this one view feeds both.
    view = Utils.findRequiredView(source, R.id.main_left_layout, "field 'mainLayout' and method 'onClickView'");
    target.mainLayout = Utils.castView(view, R.id.main_left_layout, "field 'mainLayout'", ConstraintLayout.class);
    viewMainLayout = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable task, posted on
    // the main thread, has run, so a double tap calls onClickView once. Every listener forwards
    // the clicked view, and onClickView tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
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
    viewPanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The view pager gets only a field and no click listener. So it has no private view field
    // here, and unbind only clears target.mViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'trMusicVolume' and method 'onClickView'");
    target.trMusicVolume = Utils.castView(view, R.id.tv_music_volume, "field 'trMusicVolume'", ViewGroup.class);
    viewMusicVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Value view for the row bound just above. It gets no listener from this binding, so
    // onClickView sees the row but not the text field.
    target.tvMusicVolume = Utils.findRequiredViewAsType(source, R.id.tv_music_volume_value, "field 'tvMusicVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound' and method 'onClickView'");
    target.trReachesVolumeOfSound = Utils.castView(view, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound'", ViewGroup.class);
    viewReachesVolumeOfSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReachesVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_reaches_volume_of_sound_value, "field 'tvReachesVolumeOfSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume' and method 'onClickView'");
    target.trEchoEffectVolume = Utils.castView(view, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume'", ViewGroup.class);
    viewEchoEffectVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // From here on, each value field is looked up before its row, the reverse of the rows above.
    // The lookups are independent, so the order only changes which missing id gets reported first.
    target.tvEchoEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_echo_effect_volume_value, "field 'tvEchoEffectVolume'", EditText.class);
    target.tvReverberationEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_effect_volume_value, "field 'tvReverberationEffectVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume' and method 'onClickView'");
    target.trReverberationEffectVolume = Utils.castView(view, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume'", ViewGroup.class);
    viewReverberationEffectVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvPressureLimitProportion = Utils.findRequiredViewAsType(source, R.id.tv_pressure_limit_proportion_value, "field 'tvPressureLimitProportion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion' and method 'onClickView'");
    target.trPressureLimitProportion = Utils.castView(view, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion'", ViewGroup.class);
    viewPressureLimitProportion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvRightChannelDelay = Utils.findRequiredViewAsType(source, R.id.tv_right_channel_delay_value, "field 'tvRightChannelDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right_channel_delay, "field 'trRightChannelDelay' and method 'onClickView'");
    target.trRightChannelDelay = Utils.castView(view, R.id.tv_right_channel_delay, "field 'trRightChannelDelay'", ViewGroup.class);
    viewRightChannelDelay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvLeftChannelDelay = Utils.findRequiredViewAsType(source, R.id.tv_left_channel_delay_value, "field 'tvLeftChannelDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_left_channel_delay, "field 'trLeftChannelDelay' and method 'onClickView'");
    target.trLeftChannelDelay = Utils.castView(view, R.id.tv_left_channel_delay, "field 'trLeftChannelDelay'", ViewGroup.class);
    viewLeftChannelDelay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvStartLevel = Utils.findRequiredViewAsType(source, R.id.tv_start_level_value, "field 'tvStartLevel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_level, "field 'trStartLevel' and method 'onClickView'");
    target.trStartLevel = Utils.castView(view, R.id.tv_start_level, "field 'trStartLevel'", ViewGroup.class);
    viewStartLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tvStartTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'trStartTime' and method 'onClickView'");
    target.trStartTime = Utils.castView(view, R.id.tv_start_time, "field 'trStartTime'", ViewGroup.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time_value, "field 'tvReleaseTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release_time, "field 'trReleaseTime' and method 'onClickView'");
    target.trReleaseTime = Utils.castView(view, R.id.tv_release_time, "field 'trReleaseTime'", ViewGroup.class);
    viewReleaseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The two channel value views are cast only to TextView. The layout may therefore use any
    // TextView there, while the value views above must be EditText.
    target.tvLeftChanel = Utils.findRequiredViewAsType(source, R.id.tv_left_chanel_value, "field 'tvLeftChanel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_chanel, "field 'trLeftChanel' and method 'onClickView'");
    target.trLeftChanel = Utils.castView(view, R.id.tv_left_chanel, "field 'trLeftChanel'", ViewGroup.class);
    viewLeftChanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvRightChanel = Utils.findRequiredViewAsType(source, R.id.tv_right_chanel_value, "field 'tvRightChanel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_chanel, "field 'trRightChanel' and method 'onClickView'");
    target.trRightChanel = Utils.castView(view, R.id.tv_right_chanel, "field 'trRightChanel'", ViewGroup.class);
    viewRightChanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The space view is needed only for its click handler, so it is neither cast nor stored on the
    // dialog. A tap on it reaches onClickView like a tap on a row.
    view = Utils.findRequiredView(source, R.id.space, "method 'onClickView'");
    viewSpace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Releases both directions of reference: first the dialog's fields, then the listeners held
   * through this object's view fields. After that, neither side keeps the view tree alive once the
   * dialog's view is gone.
   */
  @Override
  public void unbind() {
    RearOutputLeftControlDialog target = this.target;
    // The target is copied to a local and the field is nulled first. A second call then fails at
    // once with IllegalStateException instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's fields become null here, so any dialog code that runs after unbind must check
    // them before use.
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

    // Listeners are removed through this class's own references, not through the dialog fields
    // cleared above. That is why the constructor stored each clicked view separately.
    viewMainLayout.setOnClickListener(null);
    viewMainLayout = null;
    viewKeyboardContainer.setOnClickListener(null);
    viewKeyboardContainer = null;
    viewPanel.setOnClickListener(null);
    viewPanel = null;
    viewMusicVolume.setOnClickListener(null);
    viewMusicVolume = null;
    viewReachesVolumeOfSound.setOnClickListener(null);
    viewReachesVolumeOfSound = null;
    viewEchoEffectVolume.setOnClickListener(null);
    viewEchoEffectVolume = null;
    viewReverberationEffectVolume.setOnClickListener(null);
    viewReverberationEffectVolume = null;
    viewPressureLimitProportion.setOnClickListener(null);
    viewPressureLimitProportion = null;
    viewRightChannelDelay.setOnClickListener(null);
    viewRightChannelDelay = null;
    viewLeftChannelDelay.setOnClickListener(null);
    viewLeftChannelDelay = null;
    viewStartLevel.setOnClickListener(null);
    viewStartLevel = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewReleaseTime.setOnClickListener(null);
    viewReleaseTime = null;
    viewLeftChanel.setOnClickListener(null);
    viewLeftChanel = null;
    viewRightChanel.setOnClickListener(null);
    viewRightChanel = null;
    viewSpace.setOnClickListener(null);
    viewSpace = null;
  }
}
