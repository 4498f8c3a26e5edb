/*
 * Binds SubWooferLeftControlDialog's view fields to an inflated layout and sends every click it
 * wires to the dialog's single onClickView method. The constructor looks up each required view
 * under source and casts it into the matching target field. For twelve views it also installs a
 * debouncing click listener and keeps a private reference to that view. The setting rows (the tr
 * fields) are clickable ViewGroups, each paired with a value field (the tv fields) that gets no
 * listener. unbind may be called at most once: it nulls all twenty target fields, then detaches
 * and drops every stored listener view.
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

/**
 * One instance serves one dialog; its only state is target plus the twelve views that carry
 * listeners.
 */
public class SubWooferLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as the sign of a repeated call.
   */
  private SubWooferLeftControlDialog target;

  /**
   * Each View field keeps a view that received a listener, so unbind can remove the listener after
   * the target's own field has been cleared; the last one (R.id.space) has no target field at all.
   */
  private View view7f0802ab;

  private View view7f0800c8;

  private View view7f0802b9;

  private View view7f08026a;

  private View view7f080271;

  private View view7f0801c2;

  private View view7f080182;

  private View view7f080118;

  private View view7f0801de;

  private View view7f080183;

  private View view7f0801db;

  private View view7f0800f1;

  /**
   * source is the root searched for every id. Each lookup throws IllegalStateException when the id
   * is missing or the view has the wrong class, so a layout lacking any of these ids fails here
   * instead of leaving a null field behind.
   */
  public SubWooferLeftControlDialog_ViewBinding(final SubWooferLeftControlDialog target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method; it is used only in the
    // exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.subwoofer_left_layout, "field 'subWooferLayout' and method 'onClickView'");
    target.subWooferLayout = Utils.castView(view, R.id.subwoofer_left_layout, "field 'subWooferLayout'", ConstraintLayout.class);
    view7f0802ab = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // normally reaches onClickView once. The anonymous class captures target, which is why unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so onClickView must tell the twelve sources apart by
        // the view it receives, for example by its id.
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
    // The pager is only read into the target: it has no listener, so no View field is kept for it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_music_volume, "field 'trMusicVolume' and method 'onClickView'");
    target.trMusicVolume = Utils.castView(view, R.id.tv_music_volume, "field 'trMusicVolume'", ViewGroup.class);
    view7f08026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // Value fields are fetched by type with no listener, so taps on them do not reach onClickView;
    // only the surrounding row does.
    target.tvMusicVolume = Utils.findRequiredViewAsType(source, R.id.tv_music_volume_value, "field 'tvMusicVolume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound' and method 'onClickView'");
    target.trReachesVolumeOfSound = Utils.castView(view, R.id.tv_reaches_volume_of_sound, "field 'trReachesVolumeOfSound'", ViewGroup.class);
    view7f080271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvReachesVolumeOfSound = Utils.findRequiredViewAsType(source, R.id.tv_reaches_volume_of_sound_value, "field 'tvReachesVolumeOfSound'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delay, "field 'trDelay' and method 'onClickView'");
    target.trDelay = Utils.castView(view, R.id.tv_delay, "field 'trDelay'", ViewGroup.class);
    view7f0801c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay_value, "field 'tvDelay'", EditText.class);
    // Here the value field is looked up before its row; the lookups are independent, so this order
    // has no effect.
    target.tvPressureLimitProportion = Utils.findRequiredViewAsType(source, R.id.tv_pressure_limit_proportion_value, "field 'tvPressureLimitProportion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion' and method 'onClickView'");
    target.trPressureLimitProportion = Utils.castView(view, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion'", ViewGroup.class);
    view7f080182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvStartLevel = Utils.findRequiredViewAsType(source, R.id.tv_start_level_value, "field 'tvStartLevel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_level, "field 'trStartLevel' and method 'onClickView'");
    target.trStartLevel = Utils.castView(view, R.id.tv_start_level, "field 'trStartLevel'", ViewGroup.class);
    view7f080118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tvStartTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'trStartTime' and method 'onClickView'");
    target.trStartTime = Utils.castView(view, R.id.tv_start_time, "field 'trStartTime'", ViewGroup.class);
    view7f0801de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time_value, "field 'tvReleaseTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release_time, "field 'trReleaseTime' and method 'onClickView'");
    target.trReleaseTime = Utils.castView(view, R.id.tv_release_time, "field 'trReleaseTime'", ViewGroup.class);
    view7f080183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // tvMute is requested as a TextView rather than an EditText, so the layout may use any
    // TextView subclass for it.
    target.tvMute = Utils.findRequiredViewAsType(source, R.id.tv_mute_value, "field 'tvMute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mute, "field 'trMute' and method 'onClickView'");
    target.trMute = Utils.castView(view, R.id.tv_mute, "field 'trMute'", ViewGroup.class);
    view7f0801db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // The space view is bound only for its click and has no target field, so its description names
    // only the method.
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
    // target is copied to a local before this.target is cleared, so the nulling below still
    // reaches the dialog.
    SubWooferLeftControlDialog target = this.target;
    // A second unbind finds this.target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog no longer holds its views, and dialog code that reads these fields
    // later sees null.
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

    // Removing each listener breaks the link from the view back to the dialog captured inside it.
    // The View field is then nulled so this binding stops holding the view too.
    view7f0802ab.setOnClickListener(null);
    view7f0802ab = null;
    view7f0800c8.setOnClickListener(null);
    view7f0800c8 = null;
    view7f0802b9.setOnClickListener(null);
    view7f0802b9 = null;
    view7f08026a.setOnClickListener(null);
    view7f08026a = null;
    view7f080271.setOnClickListener(null);
    view7f080271 = null;
    view7f0801c2.setOnClickListener(null);
    view7f0801c2 = null;
    view7f080182.setOnClickListener(null);
    view7f080182 = null;
    view7f080118.setOnClickListener(null);
    view7f080118 = null;
    view7f0801de.setOnClickListener(null);
    view7f0801de = null;
    view7f080183.setOnClickListener(null);
    view7f080183 = null;
    view7f0801db.setOnClickListener(null);
    view7f0801db = null;
    // The space view is detached like the others, even though no target field was ever set for it.
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
  }
}
