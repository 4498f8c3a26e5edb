/*
 * Binds the views of MainOutputLeftControlDialog's layout to its fields using Butter Knife, and
 * routes clicks on seventeen of those views to the dialog's single onClickView handler. The
 * constructor looks up each view by resource id inside the inflated source view, casts it to the
 * field's type, stores it on the target, and for clickable views attaches a debounced listener.
 * Each clickable view is also kept in a private field of this binding, so that unbind can later
 * detach its listener. The constructor must run after the layout exists, and unbind may run only
 * once per binding.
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

public class MainOutputLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind sets it to null; that null is what lets unbind detect a second
   * call.
   */
  private MainOutputLeftControlDialog target;

  /**
   * Each field from here on keeps a view that received a click listener, so that unbind can clear
   * that listener without looking the view up again.
   */
  private View mainLayoutView;
  private View keyboardPlaceView;
  private View cvPanelView;
  private View trMusicVolumeView;
  private View trReachesVolumeOfSoundView;
  private View trEchoEffectVolumeView;
  private View trReverberationEffectVolumeView;
  private View trPressureLimitProportionView;
  private View trRightChannelDelayView;
  private View trLeftChannelDelayView;
  private View trStartLevelView;
  private View trStartTimeView;
  private View trReleaseTimeView;
  private View trLeftChanelView;
  private View trRightChanelView;
  /**
   * The space view is the only clickable view with no matching field on the dialog, so this
   * reference is the only place it is kept.
   */
  private View spaceView;

  /**
   * Every id looked up here must exist in source. A missing id or a view of the wrong class makes
   * Butter Knife throw during construction, and the description string names the field or method
   * involved. In that case some target fields are left assigned and some are not.
   */
  public MainOutputLeftControlDialog_ViewBinding(MainOutputLeftControlDialog target, View source) {
    this.target = target;

    // This one local is reused for every lookup that also needs a click listener, and is then
    // copied into that view's private field.
    View view;
    view = Utils.findRequiredView(source, R.id.main_left_layout, "field 'mainLayout' and method 'onClickView'");
    // castView checks that the view found under the id is a ConstraintLayout before the dialog
    // receives it; another class fails here instead of at a later use.
    target.mainLayout = Utils.castView(view, R.id.main_left_layout, "field 'mainLayout'", ConstraintLayout.class);
    mainLayoutView = view;
    // Butter Knife's debouncing listener drops a click that arrives before its shared re-enable
    // has run on the main thread. That block spans all its listeners, so a second tap on another
    // row in that window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor passes the clicked view to the same method, so
        // onClickView has to tell the views apart, for example by the view's id.
        target.onClickView(p0);
      }
    });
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
    // The pager is only stored on the dialog; it gets no listener, so it has no private field and
    // unbind only clears the dialog's reference.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    // Each parameter row pairs a clickable ViewGroup, stored in a tr field, with a separate value
    // view stored in the matching tv field, which is an EditText for the first nine rows.
    view = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'trMusicVolume' and method 'onClickView'");
    target.trMusicVolume = Utils.castView(view, R.id.tv_music_volume, "field 'trMusicVolume'", ViewGroup.class);
    trMusicVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The value EditText is bound without a listener; only its enclosing row reacts to clicks
    // through onClickView.
    target.tvMusicVolume = Utils.findRequiredViewAsType(source, R.id.tv_music_volume_value, "field 'tvMusicVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound' and method 'onClickView'");
    target.trReachesVolumeOfSound = Utils.castView(view, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound'", ViewGroup.class);
    trReachesVolumeOfSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvReachesVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_reaches_volume_of_sound_value, "field 'tvReachesVolumeOfSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume' and method 'onClickView'");
    target.trEchoEffectVolume = Utils.castView(view, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume'", ViewGroup.class);
    trEchoEffectVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvEchoEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_echo_effect_volume_value, "field 'tvEchoEffectVolume'", EditText.class);
    // From here the value view is looked up before its row. Each lookup is independent of the
    // others, so this order changes nothing except which error appears first when both ids are
    // missing.
    target.tvReverberationEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_effect_volume_value, "field 'tvReverberationEffectVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume' and method 'onClickView'");
    target.trReverberationEffectVolume = Utils.castView(view, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume'", ViewGroup.class);
    trReverberationEffectVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvPressureLimitProportion = Utils.findRequiredViewAsType(source, R.id.tv_pressure_limit_proportion_value, "field 'tvPressureLimitProportion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion' and method 'onClickView'");
    target.trPressureLimitProportion = Utils.castView(view, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion'", ViewGroup.class);
    trPressureLimitProportionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvRightChannelDelay = Utils.findRequiredViewAsType(source, R.id.tv_right_channel_delay_value, "field 'tvRightChannelDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right_channel_delay, "field 'trRightChannelDelay' and method 'onClickView'");
    target.trRightChannelDelay = Utils.castView(view, R.id.tv_right_channel_delay, "field 'trRightChannelDelay'", ViewGroup.class);
    trRightChannelDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvLeftChannelDelay = Utils.findRequiredViewAsType(source, R.id.tv_left_channel_delay_value, "field 'tvLeftChannelDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_left_channel_delay, "field 'trLeftChannelDelay' and method 'onClickView'");
    target.trLeftChannelDelay = Utils.castView(view, R.id.tv_left_channel_delay, "field 'trLeftChannelDelay'", ViewGroup.class);
    trLeftChannelDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvStartLevel = Utils.findRequiredViewAsType(source, R.id.tv_start_level_value, "field 'tvStartLevel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_level, "field 'trStartLevel' and method 'onClickView'");
    target.trStartLevel = Utils.castView(view, R.id.tv_start_level, "field 'trStartLevel'", ViewGroup.class);
    trStartLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tvStartTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'trStartTime' and method 'onClickView'");
    target.trStartTime = Utils.castView(view, R.id.tv_start_time, "field 'trStartTime'", ViewGroup.class);
    trStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time_value, "field 'tvReleaseTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release_time, "field 'trReleaseTime' and method 'onClickView'");
    target.trReleaseTime = Utils.castView(view, R.id.tv_release_time, "field 'trReleaseTime'", ViewGroup.class);
    trReleaseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The two channel rows use a TextView for their value rather than an EditText, so code that
    // treats every value field as editable does not hold for these two.
    target.tvLeftChanel = Utils.findRequiredViewAsType(source, R.id.tv_left_chanel_value, "field 'tvLeftChanel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_chanel, "field 'trLeftChanel' and method 'onClickView'");
    target.trLeftChanel = Utils.castView(view, R.id.tv_left_chanel, "field 'trLeftChanel'", ViewGroup.class);
    trLeftChanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvRightChanel = Utils.findRequiredViewAsType(source, R.id.tv_right_chanel_value, "field 'tvRightChanel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_chanel, "field 'trRightChanel' and method 'onClickView'");
    target.trRightChanel = Utils.castView(view, R.id.tv_right_chanel, "field 'trRightChanel'", ViewGroup.class);
    trRightChanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Only a click method is bound for this id, so a missing space view still fails construction,
    // with the message naming the method and not a field.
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
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the rest of the method can
    // still reach the dialog.
    MainOutputLeftControlDialog target = this.target;
    // A second call, after target has been set to null, throws instead of failing later on the
    // already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call to unbind fails on the check above, even if the
    // rest of this method throws.
    this.target = null;

    // After this block every view field on the dialog is null, so dialog code that runs after
    // unbind must check them or avoid them.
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

    // Each listener is an anonymous class that refers to the dialog, so clearing it drops that
    // link from the view. Nulling the private field then drops this binding's own reference to the
    // view.
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
    keyboardPlaceView.setOnClickListener(null);
    keyboardPlaceView = null;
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
    // The space view is cleared last like the others, even though the dialog never held a
    // reference to it.
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
