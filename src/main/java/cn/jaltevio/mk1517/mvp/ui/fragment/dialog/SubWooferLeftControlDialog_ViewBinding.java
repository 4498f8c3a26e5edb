/*
 * Binds the subwoofer control dialog's layout views to the dialog's fields and sends clicks on
 * twelve of them to its single onClickView handler. The constructor looks up each view by id under
 * the given root, casts it to the field's declared type and stores it on the dialog. For each
 * clickable view it also keeps its own reference and installs a debouncing listener. unbind undoes
 * all of this exactly once: it nulls the dialog's fields, detaches every listener and drops its
 * own references, so it may run only after construction and at most one time.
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

public class SubWooferLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled in; unbind sets this to null, and that is how a repeated unbind
   * is detected.
   */
  private SubWooferLeftControlDialog target;

  /**
   * These view fields exist only so unbind can remove the listeners; each holds the same object as
   * the matching dialog field, except the space view, which has no dialog field at all.
   */
  private View viewSubWooferLayout;

  private View viewKeyboardContainer;

  private View viewCvPanel;

  private View viewTrMusicVolume;

  private View viewTrReachesVolumeOfSound;

  private View viewTrDelay;

  private View viewTrPressureLimitProportion;

  private View viewTrStartLevel;

  private View viewTrStartTime;

  private View viewTrReleaseTime;

  private View viewTrMute;

  private View viewSpace;

  /**
   * source is the root view to search. Every lookup is required, so a missing id or a view of an
   * unexpected class throws during construction with the quoted field or method description in the
   * message, and any fields assigned before that point stay assigned.
   */
  public SubWooferLeftControlDialog_ViewBinding(SubWooferLeftControlDialog target, View source) {
    this.target = target;

    View view;
    // Each clickable row follows the same steps: find the view, cast it to the field's type, keep
    // it here, then attach the listener; the description string only feeds the error message.
    view = Utils.findRequiredView(source, R.id.subwoofer_left_layout, "field 'subWooferLayout' and method 'onClickView'");
    target.subWooferLayout = Utils.castView(view, R.id.subwoofer_left_layout, "field 'subWooferLayout'", ConstraintLayout.class);
    viewSubWooferLayout = view;
    // The debouncing listener ignores a click that follows another one before clicks are
    // re-enabled on the main thread, and forwards the rest to onClickView, which has to tell the
    // views apart by their id.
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
    viewCvPanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The pager is bound only for access and gets no click listener.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'trMusicVolume' and method 'onClickView'");
    target.trMusicVolume = Utils.castView(view, R.id.tv_music_volume, "field 'trMusicVolume'", ViewGroup.class);
    viewTrMusicVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Each clickable row ViewGroup has its own EditText holding the value; the row receives the
    // click, not the text field.
    target.tvMusicVolume = Utils.findRequiredViewAsType(source, R.id.tv_music_volume_value, "field 'tvMusicVolume'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.tv_delay, "field 'trDelay' and method 'onClickView'");
    target.trDelay = Utils.castView(view, R.id.tv_delay, "field 'trDelay'", ViewGroup.class);
    viewTrDelay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay_value, "field 'tvDelay'", EditText.class);
    // Here the value field is bound before its row, the reverse of the rows above; the order only
    // affects which lookup fails first when ids are missing.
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
    // The mute value is bound as a TextView, unlike the editable value fields above.
    target.tvMute = Utils.findRequiredViewAsType(source, R.id.tv_mute_value, "field 'tvMute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mute, "field 'trMute' and method 'onClickView'");
    target.trMute = Utils.castView(view, R.id.tv_mute, "field 'trMute'", ViewGroup.class);
    viewTrMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The space view is bound for its click only; nothing on the dialog holds it, so the reference
    // kept here is the only handle unbind has on its listener.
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
    // target is copied and cleared first, so a second call throws IllegalStateException before it
    // touches any view.
    SubWooferLeftControlDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, including the pager and value views that
    // have no listener, so the dialog no longer points at the old view tree.
    target.subWooferLayout = null;
    target.keyboardContainer = null;
    target.cvPanel = null;
    target.mViewPager = null;
    target.trMusicVolume = null;
    target.tvMusicVolume = null;
    target.trReachesVolumeOfSound = null;
    target.tvReachesVolumeOfSound = null;
    target.trDelay = null;
    target.tvDelay = null;
    target.tvPressureLimitProportion = null;
    target.trPressureLimitProportion = null;
    target.tvStartLevel = null;
    target.trStartLevel = null;
    target.tvStartTime = null;
    target.trStartTime = null;
    target.tvReleaseTime = null;
    target.trReleaseTime = null;
    target.tvMute = null;
    target.trMute = null;

    // Removing each listener drops the anonymous listener's reference to the dialog, and then the
    // view reference kept here is released as well.
    viewSubWooferLayout.setOnClickListener(null);
    viewSubWooferLayout = null;
    viewKeyboardContainer.setOnClickListener(null);
    viewKeyboardContainer = null;
    viewCvPanel.setOnClickListener(null);
    viewCvPanel = null;
    viewTrMusicVolume.setOnClickListener(null);
    viewTrMusicVolume = null;
    viewTrReachesVolumeOfSound.setOnClickListener(null);
    viewTrReachesVolumeOfSound = null;
    viewTrDelay.setOnClickListener(null);
    viewTrDelay = null;
    viewTrPressureLimitProportion.setOnClickListener(null);
    viewTrPressureLimitProportion = null;
    viewTrStartLevel.setOnClickListener(null);
    viewTrStartLevel = null;
    viewTrStartTime.setOnClickListener(null);
    viewTrStartTime = null;
    viewTrReleaseTime.setOnClickListener(null);
    viewTrReleaseTime = null;
    viewTrMute.setOnClickListener(null);
    viewTrMute = null;
    viewSpace.setOnClickListener(null);
    viewSpace = null;
  }
}
