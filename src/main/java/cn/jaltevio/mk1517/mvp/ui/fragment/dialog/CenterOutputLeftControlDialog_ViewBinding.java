/*
 * Binds a CenterOutputLeftControlDialog to its inflated layout. The constructor fills the dialog's
 * fields with three container views, a NoSlipViewPager, ten clickable parameter rows typed as
 * ViewGroup, and the value view paired with each row. The containers, the rows and one space view
 * each get a debounced click listener that forwards to the dialog's onClickView, while the value
 * views and the pager are stored without one. Every listed id must be present in the layout;
 * unbind may run only once and leaves all the dialog's fields null.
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

public class CenterOutputLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks bindings already released.
   */
  private CenterOutputLeftControlDialog target;

  /**
   * One reference per view given a listener, fourteen in all, kept so unbind can detach them; each
   * is named after its layout id, so tvMusicVolumeView holds the music-volume row, not the value
   * field tvMusicVolume.
   */
  private View centerLeftLayoutView;
  private View keyboardPlaceView;
  private View dialogFragmentLeftView;
  private View tvMusicVolumeView;
  private View tvReachesVolumeOfSoundView;
  private View tvEchoEffectVolumeView;
  private View tvReverberationEffectVolumeView;
  private View tvPressureLimitProportionView;
  private View tvDelayView;
  private View tvStartLevelView;
  private View tvStartTimeView;
  private View tvReleaseTimeView;
  private View tvMuteView;
  private View spaceView;

  public CenterOutputLeftControlDialog_ViewBinding(CenterOutputLeftControlDialog target,
      View source) {
    this.target = target;

    // The single local is reused for every view that takes both a field and a listener.
    View view;
    // Looked up untyped first because the view serves both the field and the listener; castView
    // then fails with an exception naming the field if it is not a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.center_left_layout, "field 'centerLayout' and method 'onClickView'");
    target.centerLayout = Utils.castView(view, R.id.center_left_layout, "field 'centerLayout'", ConstraintLayout.class);
    centerLeftLayoutView = view;
    // Containers are clickable too, so a tap on the panel background also reaches onClickView; the
    // handler has to sort taps out by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    // Stored as a CardView; if keyboard_place uses another type in the layout, binding fails at
    // this cast.
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    keyboardPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
    // Stored as LinearLayout; a tap on it is forwarded to onClickView like the other containers.
    target.cvPanel = Utils.castView(view, R.id.dialog_fragment_left, "field 'cvPanel'", LinearLayout.class);
    dialogFragmentLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The pager is required and stored but receives no listener.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'trMusicVolume' and method 'onClickView'");
    // Row ids begin with tv_, yet they resolve to the clickable ViewGroup row; the value view sits
    // under the matching _value id.
    target.trMusicVolume = Utils.castView(view, R.id.tv_music_volume, "field 'trMusicVolume'", ViewGroup.class);
    tvMusicVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Value fields are typed EditText and get no listener here.
    target.tvMusicVolume = Utils.findRequiredViewAsType(source, R.id.tv_music_volume_value, "field 'tvMusicVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound' and method 'onClickView'");
    target.trReachesVolumeOfSound = Utils.castView(view, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound'", ViewGroup.class);
    tvReachesVolumeOfSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Each value view is found with one typed lookup, which checks both that the id exists and
    // that the view has the expected class.
    target.tvReachesVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_reaches_volume_of_sound_value, "field 'tvReachesVolumeOfSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume' and method 'onClickView'");
    target.trEchoEffectVolume = Utils.castView(view, R.id.tv_echo_effect_volume, "field 'trEchoEffectVolume'", ViewGroup.class);
    tvEchoEffectVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvEchoEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_echo_effect_volume_value, "field 'tvEchoEffectVolume'", EditText.class);
    // From here on each value view is looked up before its row; the lookups do not depend on each
    // other, so the order makes no difference.
    target.tvReverberationEffectVolume = Utils.findRequiredViewAsType(source, R.id.tv_reverberation_effect_volume_value, "field 'tvReverberationEffectVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume' and method 'onClickView'");
    target.trReverberationEffectVolume = Utils.castView(view, R.id.tv_reverberation_effect_volume, "field 'trReverberationEffectVolume'", ViewGroup.class);
    tvReverberationEffectVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvPressureLimitProportion = Utils.findRequiredViewAsType(source, R.id.tv_pressure_limit_proportion_value, "field 'tvPressureLimitProportion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion' and method 'onClickView'");
    target.trPressureLimitProportion = Utils.castView(view, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion'", ViewGroup.class);
    tvPressureLimitProportionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay_value, "field 'tvDelay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delay, "field 'trDelay' and method 'onClickView'");
    target.trDelay = Utils.castView(view, R.id.tv_delay, "field 'trDelay'", ViewGroup.class);
    tvDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvStartLevel = Utils.findRequiredViewAsType(source, R.id.tv_start_level_value, "field 'tvStartLevel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_level, "field 'trStartLevel' and method 'onClickView'");
    target.trStartLevel = Utils.castView(view, R.id.tv_start_level, "field 'trStartLevel'", ViewGroup.class);
    tvStartLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tvStartTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'trStartTime' and method 'onClickView'");
    target.trStartTime = Utils.castView(view, R.id.tv_start_time, "field 'trStartTime'", ViewGroup.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time_value, "field 'tvReleaseTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release_time, "field 'trReleaseTime' and method 'onClickView'");
    target.trReleaseTime = Utils.castView(view, R.id.tv_release_time, "field 'trReleaseTime'", ViewGroup.class);
    tvReleaseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Mute's value is the only one typed as TextView rather than EditText.
    target.tvMute = Utils.findRequiredViewAsType(source, R.id.tv_mute_value, "field 'tvMute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mute, "field 'trMute' and method 'onClickView'");
    // The mute row follows the same pattern: stored as ViewGroup, clicks forwarded, reference kept
    // for unbind.
    target.trMute = Utils.castView(view, R.id.tv_mute, "field 'trMute'", ViewGroup.class);
    tvMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The space view has no dialog field and is bound only to forward clicks.
    view = Utils.findRequiredView(source, R.id.space, "method 'onClickView'");
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CenterOutputLeftControlDialog target = this.target;
    // A second call fails here, before any view field is touched, since those fields are null
    // after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dialog fields are cleared so the dialog no longer refers to the layout's views after unbind.
    target.centerLayout = null;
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
    target.tvDelay = null;
    target.trDelay = null;
    target.tvStartLevel = null;
    target.trStartLevel = null;
    target.tvStartTime = null;
    target.trStartTime = null;
    target.tvReleaseTime = null;
    target.trReleaseTime = null;
    target.tvMute = null;
    target.trMute = null;

    // Each listener holds the dialog through the captured target, so removing it before dropping
    // the reference keeps the views from holding the dialog reachable.
    centerLeftLayoutView.setOnClickListener(null);
    centerLeftLayoutView = null;
    keyboardPlaceView.setOnClickListener(null);
    keyboardPlaceView = null;
    dialogFragmentLeftView.setOnClickListener(null);
    dialogFragmentLeftView = null;
    tvMusicVolumeView.setOnClickListener(null);
    tvMusicVolumeView = null;
    tvReachesVolumeOfSoundView.setOnClickListener(null);
    tvReachesVolumeOfSoundView = null;
    tvEchoEffectVolumeView.setOnClickListener(null);
    tvEchoEffectVolumeView = null;
    tvReverberationEffectVolumeView.setOnClickListener(null);
    tvReverberationEffectVolumeView = null;
    tvPressureLimitProportionView.setOnClickListener(null);
    tvPressureLimitProportionView = null;
    tvDelayView.setOnClickListener(null);
    tvDelayView = null;
    tvStartLevelView.setOnClickListener(null);
    tvStartLevelView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvReleaseTimeView.setOnClickListener(null);
    tvReleaseTimeView = null;
    tvMuteView.setOnClickListener(null);
    tvMuteView = null;
    // The space view ends the list; any view added to the constructor needs its own field here and
    // a matching pair of lines in this method.
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
