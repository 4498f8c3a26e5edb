/*
 * Connects a MainOutputLeftControlDialog to the views of its inflated layout and later undoes that
 * connection. The constructor looks up each view by resource id under the source view, casts it to
 * the type the dialog's field expects and stores it on the dialog. For clickable views it installs
 * a debouncing listener that forwards every click to the dialog's single onClickView handler.
 * Those clickable views are also kept in this object's own fields so unbind can detach their
 * listeners after the dialog's fields are cleared; unbind may run only once, since a second call
 * throws.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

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

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;

public class MainOutputLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MainOutputLeftControlDialog target;

  /**
   * Each of these holds a view that received a click listener, so unbind can remove the listener
   * without going through the dialog's fields, which it nulls first.
   */
  private View mainLayoutView;
  private View keyboardPlaceView;
  private View cvPanelView;
  private View musicVolumeRow;
  private View reachesVolumeOfSoundRow;
  private View echoEffectVolumeRow;
  private View reverberationEffectVolumeRow;
  private View pressureLimitProportionRow;
  private View rightChannelDelayRow;
  private View leftChannelDelayRow;
  private View startLevelRow;
  private View startTimeRow;
  private View releaseTimeRow;
  private View leftChanelRow;
  private View rightChanelRow;
  /**
   * The space view has no field on the dialog, so this reference is the only one unbind can use to
   * clear its listener.
   */
  private View spaceView;

  /**
   * Every lookup is required: if an id is missing from the layout under source, or the view found
   * is not of the expected type, the library fails with an exception whose text comes from the
   * description string, so the dialog is never left half-bound without an error.
   */
  public MainOutputLeftControlDialog_ViewBinding(MainOutputLeftControlDialog target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view between lookup, cast, saving and listener
    // setup.
    View view;
    view = Utils.findRequiredView(source, R.id.main_left_layout, "field 'mainLayout' and method 'onClickView'");
    target.mainLayout = Utils.castView(view, R.id.main_left_layout, "field 'mainLayout'", ConstraintLayout.class);
    mainLayoutView = view;
    // The debouncing listener drops a click that comes before the library has re-enabled clicks
    // after an earlier one, so a double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This captures the constructor parameter, not this.target, so the callback keeps reaching
        // the dialog after unbind nulls the field; removing the listener in unbind is what stops
        // it.
        target.onClickView(v);
      }
    });
    // The outer layout, this container and the panel all send clicks to the same handler, so
    // onClickView has to tell them apart by the clicked view, for example by its id.
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    keyboardPlaceView = view;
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
    // The pager is looked up and cast in one call and gets no click listener, so it has no entry
    // among this object's view fields.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    // Each setting follows one pattern: the row id is cast to ViewGroup and made clickable, while
    // its matching _value id is bound separately as an input with no listener, so a tap on the row
    // and edits in the value field reach the dialog by different paths.
    view = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'trMusicVolume' and method 'onClickView'");
    target.trMusicVolume = Utils.castView(view, R.id.tv_music_volume, "field 'trMusicVolume'", ViewGroup.class);
    musicVolumeRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The layout must give this id an EditText or a subclass of it; any other widget makes the
    // cast fail during binding.
    target.tvMusicVolume = Utils.findRequiredViewAsType(source, R.id.tv_music_volume_value, "field 'tvMusicVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound' and method 'onClickView'");
    target.trReachesVolumeOfSound = Utils.castView(view, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound'", ViewGroup.class);
    reachesVolumeOfSoundRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReachesVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_reaches_volume_of_sound_value, "field 'tvReachesVolumeOfSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume' and method 'onClickView'");
    target.trEchoEffectVolume = Utils.castView(view, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume'", ViewGroup.class);
    echoEffectVolumeRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEchoEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_echo_effect_volume_value, "field 'tvEchoEffectVolume'", EditText.class);
    // From here on the value field is bound before its row; the order does not matter because each
    // lookup reads only source and writes one field.
    target.tvReverberationEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_effect_volume_value, "field 'tvReverberationEffectVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume' and method 'onClickView'");
    target.trReverberationEffectVolume = Utils.castView(view, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume'", ViewGroup.class);
    reverberationEffectVolumeRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvPressureLimitProportion = Utils.findRequiredViewAsType(source, R.id.tv_pressure_limit_proportion_value, "field 'tvPressureLimitProportion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion' and method 'onClickView'");
    target.trPressureLimitProportion = Utils.castView(view, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion'", ViewGroup.class);
    pressureLimitProportionRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvRightChannelDelay = Utils.findRequiredViewAsType(source, R.id.tv_right_channel_delay_value, "field 'tvRightChannelDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right_channel_delay, "field 'trRightChannelDelay' and method 'onClickView'");
    target.trRightChannelDelay = Utils.castView(view, R.id.tv_right_channel_delay, "field 'trRightChannelDelay'", ViewGroup.class);
    rightChannelDelayRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvLeftChannelDelay = Utils.findRequiredViewAsType(source, R.id.tv_left_channel_delay_value, "field 'tvLeftChannelDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_left_channel_delay, "field 'trLeftChannelDelay' and method 'onClickView'");
    target.trLeftChannelDelay = Utils.castView(view, R.id.tv_left_channel_delay, "field 'trLeftChannelDelay'", ViewGroup.class);
    leftChannelDelayRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvStartLevel = Utils.findRequiredViewAsType(source, R.id.tv_start_level_value, "field 'tvStartLevel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_level, "field 'trStartLevel' and method 'onClickView'");
    target.trStartLevel = Utils.castView(view, R.id.tv_start_level, "field 'trStartLevel'", ViewGroup.class);
    startLevelRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tvStartTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'trStartTime' and method 'onClickView'");
    target.trStartTime = Utils.castView(view, R.id.tv_start_time, "field 'trStartTime'", ViewGroup.class);
    startTimeRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time_value, "field 'tvReleaseTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release_time, "field 'trReleaseTime' and method 'onClickView'");
    target.trReleaseTime = Utils.castView(view, R.id.tv_release_time, "field 'trReleaseTime'", ViewGroup.class);
    releaseTimeRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Unlike the earlier values, the two channel values are bound as TextView, so the layout may
    // use any TextView here, including a plain non-editable one.
    target.tvLeftChanel = Utils.findRequiredViewAsType(source, R.id.tv_left_chanel_value, "field 'tvLeftChanel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_chanel, "field 'trLeftChanel' and method 'onClickView'");
    target.trLeftChanel = Utils.castView(view, R.id.tv_left_chanel, "field 'trLeftChanel'", ViewGroup.class);
    leftChanelRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvRightChanel = Utils.findRequiredViewAsType(source, R.id.tv_right_chanel_value, "field 'tvRightChanel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_chanel, "field 'trRightChanel' and method 'onClickView'");
    target.trRightChanel = Utils.castView(view, R.id.tv_right_chanel, "field 'trRightChanel'", ViewGroup.class);
    rightChanelRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // This view gets only a click handler and no dialog field, which is why the description names
    // just the method and why spaceView is its only reference.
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
   * Reverses the constructor: it clears every field the constructor set on the dialog and detaches
   * every listener it installed, so the views no longer refer back to the dialog through these
   * callbacks.
   */
  @Override
  public void unbind() {
    MainOutputLeftControlDialog target = this.target;
    // A second call finds target already null and throws, so the caller must call unbind once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the teardown marks the bindings as gone, so the guard above
    // rejects any later call.
    this.target = null;

    // After this the dialog's view fields read null, so dialog code that runs after unbind must
    // not use them.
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

    // The listeners are removed through this object's own references because the dialog's fields
    // are already null and the space view never had one; each view is then dropped here as well.
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
    keyboardPlaceView.setOnClickListener(null);
    keyboardPlaceView = null;
    cvPanelView.setOnClickListener(null);
    cvPanelView = null;
    musicVolumeRow.setOnClickListener(null);
    musicVolumeRow = null;
    reachesVolumeOfSoundRow.setOnClickListener(null);
    reachesVolumeOfSoundRow = null;
    echoEffectVolumeRow.setOnClickListener(null);
    echoEffectVolumeRow = null;
    reverberationEffectVolumeRow.setOnClickListener(null);
    reverberationEffectVolumeRow = null;
    pressureLimitProportionRow.setOnClickListener(null);
    pressureLimitProportionRow = null;
    rightChannelDelayRow.setOnClickListener(null);
    rightChannelDelayRow = null;
    leftChannelDelayRow.setOnClickListener(null);
    leftChannelDelayRow = null;
    startLevelRow.setOnClickListener(null);
    startLevelRow = null;
    startTimeRow.setOnClickListener(null);
    startTimeRow = null;
    releaseTimeRow.setOnClickListener(null);
    releaseTimeRow = null;
    leftChanelRow.setOnClickListener(null);
    leftChanelRow = null;
    rightChanelRow.setOnClickListener(null);
    rightChanelRow = null;
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
