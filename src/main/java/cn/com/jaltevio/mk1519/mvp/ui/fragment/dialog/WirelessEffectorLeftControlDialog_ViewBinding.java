/*
 * Binds WirelessEffectorLeftControlDialog's view fields to an inflated layout and sends every
 * click it wires to the dialog's onClickView method. The constructor finds each required view
 * under source and casts it into the target field. For fifteen views it also installs a debouncing
 * click listener and keeps a private reference to the view. Eleven setting rows covering echo and
 * reverberation parameters are clickable ViewGroups, each followed by its EditText value field,
 * which gets no listener. unbind may be called at most once: it clears all twenty-six target
 * fields, then detaches and drops each stored listener view.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;

/**
 * Holds only the target and the fifteen views that carry listeners; nothing else outlives the
 * constructor.
 */
public class WirelessEffectorLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null as already unbound.
   */
  private WirelessEffectorLeftControlDialog target;

  /**
   * Each View field mirrors one listener installed below, letting unbind detach it after the
   * matching target field is gone; the last field, for R.id.space, has no target counterpart.
   */
  private View view7f08029b;

  private View view7f0800c8;

  private View view7f0802b9;

  private View view7f080278;

  private View view7f080281;

  private View view7f080279;

  private View view7f080277;

  private View view7f080276;

  private View view7f08027b;

  private View view7f08027c;

  private View view7f080280;

  private View view7f08027e;

  private View view7f08027d;

  private View view7f08027f;

  private View view7f0800f1;

  /**
   * source is the root for every lookup. A missing id or a view of the wrong class makes the
   * lookup throw IllegalStateException with the given description. The layout must therefore
   * declare every id used here, including keyboard_place, dialog_fragment_left, vp_turn_control
   * and space.
   */
  public WirelessEffectorLeftControlDialog_ViewBinding(
      final WirelessEffectorLeftControlDialog target, View source) {
    this.target = target;

    View view;
    // The outer layout is both a target field and a click source, so it reports its own taps to
    // the same onClickView as the rows inside it.
    view = Utils.findRequiredView(source, R.id.effect_left_layout, "field 'effectLayout' and method 'onClickView'");
    target.effectLayout = Utils.castView(view, R.id.effect_left_layout, "field 'effectLayout'", ConstraintLayout.class);
    view7f08029b = view;
    // DebouncingOnClickListener suppresses a click that comes too soon after the previous one. The
    // anonymous subclass captures target, which ties the view to the dialog until unbind clears
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onClickView receives the tapped view, which is the only way it can tell the fifteen
        // click sources apart.
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    view7f0800c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
    target.cvPanel = Utils.castView(view, R.id.dialog_fragment_left, "field 'cvPanel'", LinearLayout.class);
    view7f0802b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // The pager is bound by type only; it has no listener, so nothing about it is kept here for
    // unbind.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    // Each setting is bound as a pair: the row ViewGroup, which is clickable, then its value
    // EditText, which is looked up directly without a listener.
    view = Utils.findRequiredView(source, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume' and method 'onClickView'");
    target.trEchoEffectVolume = Utils.castView(view, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume'", ViewGroup.class);
    view7f080278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // Because it is fetched with findRequiredViewAsType, the value field never passes through the
    // view local and is never stored in this class.
    target.tvEchoEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_echo_effect_volume_value, "field 'tvEchoEffectVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume' and method 'onClickView'");
    target.trReverberationEffectVolume = Utils.castView(view, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume'", ViewGroup.class);
    view7f080281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvReverberationEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_effect_volume_value, "field 'tvReverberationEffectVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_reaches_volume_of_sound, "field 'trEchoReachesVolumeOfSound' and method 'onClickView'");
    target.trEchoReachesVolumeOfSound = Utils.castView(view, R.id.tv_echo_reaches_volume_of_sound, "field 'trEchoReachesVolumeOfSound'", ViewGroup.class);
    view7f080279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvEchoReachesVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_echo_reaches_volume_of_sound_value, "field 'tvEchoReachesVolumeOfSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_direct_volume_of_sound, "field 'trReverberationDirectVolumeOfSound' and method 'onClickView'");
    target.trReverberationDirectVolumeOfSound = Utils.castView(view, R.id.tv_reverberation_direct_volume_of_sound, "field 'trReverberationDirectVolumeOfSound'", ViewGroup.class);
    view7f080277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvReverberationDirectVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_direct_volume_of_sound_value, "field 'tvReverberationDirectVolumeOfSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_pre_delay, "field 'trEchoPreDelay' and method 'onClickView'");
    target.trEchoPreDelay = Utils.castView(view, R.id.tv_echo_pre_delay, "field 'trEchoPreDelay'", ViewGroup.class);
    view7f080276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvEchoPreDelay = Utils.findRequiredViewAsType(source, R.id.tv_echo_pre_delay_value, "field 'tvEchoPreDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_high_pass, "field 'trReverberationHighPass' and method 'onClickView'");
    target.trReverberationHighPass = Utils.castView(view, R.id.tv_reverberation_high_pass, "field 'trReverberationHighPass'", ViewGroup.class);
    view7f08027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // The high-pass and low-pass rows follow the same row-then-value pattern and differ only in
    // ids. Adding a setting therefore means one more block like this, one more View field, and
    // matching lines in unbind.
    target.tvReverberationHighPass = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_high_pass_value, "field 'tvReverberationHighPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_delay_time, "field 'trEchoDelayTime' and method 'onClickView'");
    target.trEchoDelayTime = Utils.castView(view, R.id.tv_echo_delay_time, "field 'trEchoDelayTime'", ViewGroup.class);
    view7f080280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvEchoDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_echo_delay_time_value, "field 'tvEchoDelayTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_low_pass, "field 'trReverberationLowPass' and method 'onClickView'");
    target.trReverberationLowPass = Utils.castView(view, R.id.tv_reverberation_low_pass, "field 'trReverberationLowPass'", ViewGroup.class);
    view7f08027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvReverberationLowPass = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_low_pass_value, "field 'tvReverberationLowPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_repetition_rate, "field 'trEchoRepetitionRate' and method 'onClickView'");
    target.trEchoRepetitionRate = Utils.castView(view, R.id.tv_echo_repetition_rate, "field 'trEchoRepetitionRate'", ViewGroup.class);
    view7f08027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvEchoRepetitionRate = Utils.findRequiredViewAsType(source, R.id.tv_echo_repetition_rate_value, "field 'tvEchoRepetitionRate'", EditText.class);
    // Two reverberation rows close the list here, so the echo and reverberation alternation of the
    // earlier rows does not hold at the end.
    view = Utils.findRequiredView(source, R.id.tv_reverberation_pre_delay, "field 'trReverberationPreDelay' and method 'onClickView'");
    target.trReverberationPreDelay = Utils.castView(view, R.id.tv_reverberation_pre_delay, "field 'trReverberationPreDelay'", ViewGroup.class);
    view7f08027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvReverberationPreDelay = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_pre_delay_value, "field 'tvReverberationPreDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_time, "field 'trReverberationTime' and method 'onClickView'");
    target.trReverberationTime = Utils.castView(view, R.id.tv_reverberation_time, "field 'trReverberationTime'", ViewGroup.class);
    view7f08027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvReverberationTime = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_time_value, "field 'tvReverberationTime'", EditText.class);
    // The space view is wired only for clicks; with no target field, its description mentions just
    // onClickView.
    view = Utils.findRequiredView(source, R.id.space, "method 'onClickView'");
    view7f0800f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first, since this.target is cleared before the dialog's
    // fields are nulled.
    WirelessEffectorLeftControlDialog target = this.target;
    // Calling unbind a second time throws here, so the owner must call it at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-six target fields are nulled, so dialog code running after unbind must not assume
    // its views are present.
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

    // Clearing each listener drops the view's reference to the captured dialog. The View field is
    // nulled next so this binding no longer holds the view either.
    view7f08029b.setOnClickListener(null);
    view7f08029b = null;
    view7f0800c8.setOnClickListener(null);
    view7f0800c8 = null;
    view7f0802b9.setOnClickListener(null);
    view7f0802b9 = null;
    view7f080278.setOnClickListener(null);
    view7f080278 = null;
    view7f080281.setOnClickListener(null);
    view7f080281 = null;
    view7f080279.setOnClickListener(null);
    view7f080279 = null;
    view7f080277.setOnClickListener(null);
    view7f080277 = null;
    view7f080276.setOnClickListener(null);
    view7f080276 = null;
    view7f08027b.setOnClickListener(null);
    view7f08027b = null;
    view7f080280.setOnClickListener(null);
    view7f080280 = null;
    view7f08027c.setOnClickListener(null);
    view7f08027c = null;
    view7f08027e.setOnClickListener(null);
    view7f08027e = null;
    view7f08027d.setOnClickListener(null);
    view7f08027d = null;
    view7f08027f.setOnClickListener(null);
    view7f08027f = null;
    // space is detached as well, even though the dialog never had a field for it.
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
  }
}
