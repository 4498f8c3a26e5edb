/*
 * Binds a RearOutputLeftControlDialog to its layout. The constructor looks up each required view
 * by id in source, checks its class, writes it into the dialog's field and attaches a click
 * listener that calls the dialog's onClickView. Listeners go on the outer layout, the keyboard
 * container, the panel, every setting row and a spacer view. Each setting is a pair: a row
 * container cast to ViewGroup that takes clicks, and a value field (EditText, or TextView for the
 * two channel values) bound without a listener. unbind, valid only once, nulls every field it set
 * and detaches every listener it added, using the views kept here.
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

public class RearOutputLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, which makes a second unbind call throw.
   */
  private RearOutputLeftControlDialog target;

  /**
   * One field per view given a listener, so unbind can reach it; mViewPager and the value fields
   * have none because they get no listener.
   */
  private View viewMainLayout;

  private View viewKeyboardContainer;

  private View viewCvPanel;

  private View viewTrMusicVolume;

  private View viewTrReachesVolumeOfSound;

  private View viewTrEchoEffectVolume;

  private View viewTrReverberationEffectVolume;

  private View viewTrPressureLimitProportion;

  private View viewTrRightChannelDelay;

  private View viewTrLeftChannelDelay;

  private View viewTrStartLevel;

  private View viewTrStartTime;

  private View viewTrReleaseTime;

  private View viewTrLeftChanel;

  private View viewTrRightChanel;

  private View viewSpace;

  public RearOutputLeftControlDialog_ViewBinding(RearOutputLeftControlDialog target,
      View source) {
    // The listeners below read the constructor parameter target, not this field, so they still
    // reach the dialog after unbind clears the field, until the listeners themselves are removed.
    this.target = target;

    View view;
    // main_left_layout, dialog_fragment_left and keyboard_place all forward to onClickView, so
    // taps on the outer layout, the panel and the keyboard area reach the same handler, which must
    // tell them apart by id.
    view = Utils.findRequiredView(source, R.id.main_left_layout, "field 'mainLayout' and method 'onClickView'");
    target.mainLayout = Utils.castView(view, R.id.main_left_layout, "field 'mainLayout'", ConstraintLayout.class);
    viewMainLayout = view;
    // The debouncing base class ignores a click that arrives before the previous debounced click
    // has been cleared on the main thread.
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
    // dialog_fragment_left is cast to LinearLayout, so a different type for it in the layout makes
    // construction fail with a cast error naming cvPanel.
    view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
    target.cvPanel = Utils.castView(view, R.id.dialog_fragment_left, "field 'cvPanel'", LinearLayout.class);
    viewCvPanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The pager is bound without a click listener, unlike in the points dialog, so it has no kept
    // view and unbind only nulls its field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    // The row id tv_music_volume is cast to ViewGroup, so in the layout that id must name a
    // container; its value field uses the separate tv_music_volume_value id.
    view = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'trMusicVolume' and method 'onClickView'");
    target.trMusicVolume = Utils.castView(view, R.id.tv_music_volume, "field 'trMusicVolume'", ViewGroup.class);
    viewTrMusicVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call and fails if the id is
    // missing or the view is not an EditText.
    target.tvMusicVolume = Utils.findRequiredViewAsType(source, R.id.tv_music_volume_value, "field 'tvMusicVolume'", EditText.class);
    // Each later row repeats the same four steps: find the row, cast it to ViewGroup, keep it for
    // unbinding and attach the forwarding listener; an id changed here must also change in the
    // layout, or construction fails.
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
    // From here on each value field is bound before its row; the order only decides which missing
    // view is reported first, since every lookup is independent.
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
    target.tvRightChannelDelay = Utils.findRequiredViewAsType(source, R.id.tv_right_channel_delay_value, "field 'tvRightChannelDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right_channel_delay, "field 'trRightChannelDelay' and method 'onClickView'");
    target.trRightChannelDelay = Utils.castView(view, R.id.tv_right_channel_delay, "field 'trRightChannelDelay'", ViewGroup.class);
    viewTrRightChannelDelay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvLeftChannelDelay = Utils.findRequiredViewAsType(source, R.id.tv_left_channel_delay_value, "field 'tvLeftChannelDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_left_channel_delay, "field 'trLeftChannelDelay' and method 'onClickView'");
    target.trLeftChannelDelay = Utils.castView(view, R.id.tv_left_channel_delay, "field 'trLeftChannelDelay'", ViewGroup.class);
    viewTrLeftChannelDelay = view;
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
    // The two channel values are bound as TextView, so unlike the other value fields a plain
    // TextView is enough for them in the layout.
    target.tvLeftChanel = Utils.findRequiredViewAsType(source, R.id.tv_left_chanel_value, "field 'tvLeftChanel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_chanel, "field 'trLeftChanel' and method 'onClickView'");
    target.trLeftChanel = Utils.castView(view, R.id.tv_left_chanel, "field 'trLeftChanel'", ViewGroup.class);
    viewTrLeftChanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvRightChanel = Utils.findRequiredViewAsType(source, R.id.tv_right_chanel_value, "field 'tvRightChanel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_chanel, "field 'trRightChanel' and method 'onClickView'");
    target.trRightChanel = Utils.castView(view, R.id.tv_right_chanel, "field 'trRightChanel'", ViewGroup.class);
    viewTrRightChanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The spacer is bound only for its click: it sets no dialog field, and viewSpace is its only
    // reference here for unbinding.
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
    RearOutputLeftControlDialog target = this.target;
    // A second unbind call fails here; the field is cleared first, and the rest of the method
    // works on the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound, value before row from
    // tvReverberationEffectVolume on; the order has no effect since each assignment is
    // independent.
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

    // Removing each listener drops the view's reference to the dialog that the listener captured;
    // a listener added in the constructor but not removed below would keep the dialog reachable
    // from its view.
    viewMainLayout.setOnClickListener(null);
    viewMainLayout = null;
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
    viewTrRightChannelDelay.setOnClickListener(null);
    viewTrRightChannelDelay = null;
    viewTrLeftChannelDelay.setOnClickListener(null);
    viewTrLeftChannelDelay = null;
    viewTrStartLevel.setOnClickListener(null);
    viewTrStartLevel = null;
    viewTrStartTime.setOnClickListener(null);
    viewTrStartTime = null;
    viewTrReleaseTime.setOnClickListener(null);
    viewTrReleaseTime = null;
    viewTrLeftChanel.setOnClickListener(null);
    viewTrLeftChanel = null;
    viewTrRightChanel.setOnClickListener(null);
    viewTrRightChanel = null;
    viewSpace.setOnClickListener(null);
    viewSpace = null;
  }
}
