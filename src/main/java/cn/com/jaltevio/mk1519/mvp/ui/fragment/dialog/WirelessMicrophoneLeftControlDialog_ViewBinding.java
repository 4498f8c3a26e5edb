/*
 * Connects WirelessMicrophoneLeftControlDialog to the views of its layout. The constructor looks
 * up each required view by id inside source, casts it to the type of the dialog's field and stores
 * it there. It also hooks each clickable view to the dialog's onClickView through a debouncing
 * click listener. Clickable views are kept in this object's own fields so that unbind can null the
 * dialog's fields and detach those listeners. unbind may run at most once.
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

public class WirelessMicrophoneLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null the bindings count as cleared and any further unbind
   * call throws.
   */
  private WirelessMicrophoneLeftControlDialog target;

  /**
   * This and the View fields below keep each view that got a click listener, so unbind can still
   * reach them after the dialog's own fields are nulled. That includes the space view, which the
   * dialog has no field for.
   */
  private View microphoneLayoutView;

  private View keyboardPlaceView;

  private View dialogPanelView;

  private View fbeTypeView;

  private View mirHighPassView;

  private View startLevelView;

  private View startTimeView;

  private View releaseTimeView;

  private View pressureLimitView;

  private View microphoneVolumeView;

  private View spaceView;

  public WirelessMicrophoneLeftControlDialog_ViewBinding(
      final WirelessMicrophoneLeftControlDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the field and
    // method and is used only in that error message.
    view = Utils.findRequiredView(source, R.id.microphone_left_layout, "field 'microphoneLayout' and method 'onClickView'");
    // castView throws if the found view is not a ConstraintLayout, so a type change in the layout
    // fails at bind time rather than at first use.
    target.microphoneLayout = Utils.castView(view, R.id.microphone_left_layout, "field 'microphoneLayout'", ConstraintLayout.class);
    microphoneLayoutView = view;
    // The listener captures target, so a click on this view reaches onClickView with the clicked
    // view, and the dialog can tell sources apart by id. The debouncing base ignores clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    dialogPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Bound without a listener, so no View field is kept for it and unbind only clears the
    // dialog's field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_fbe_type, "field 'trFbeType' and method 'onClickView'");
    // The row is typed only as ViewGroup, so any container works in the layout; its value EditText
    // is bound separately just below.
    target.trFbeType = Utils.castView(view, R.id.tv_fbe_type, "field 'trFbeType'", ViewGroup.class);
    fbeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; value fields like this one
    // get no click listener.
    target.tvFbeType = Utils.findRequiredViewAsType(source, R.id.tv_fbe_type_value, "field 'tvFbeType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mir_high_pass, "field 'trMirHighPass' and method 'onClickView'");
    target.trMirHighPass = Utils.castView(view, R.id.tv_mir_high_pass, "field 'trMirHighPass'", ViewGroup.class);
    mirHighPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvMirHighPass = Utils.findRequiredViewAsType(source, R.id.tv_mir_high_pass_value, "field 'tvMirHighPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_level, "field 'trStartLevel' and method 'onClickView'");
    target.trStartLevel = Utils.castView(view, R.id.tv_start_level, "field 'trStartLevel'", ViewGroup.class);
    startLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvStartLevel = Utils.findRequiredViewAsType(source, R.id.tv_start_level_value, "field 'tvStartLevel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'trStartTime' and method 'onClickView'");
    target.trStartTime = Utils.castView(view, R.id.tv_start_time, "field 'trStartTime'", ViewGroup.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tvStartTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release_time, "field 'trReleaseTime' and method 'onClickView'");
    target.trReleaseTime = Utils.castView(view, R.id.tv_release_time, "field 'trReleaseTime'", ViewGroup.class);
    releaseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time_value, "field 'tvReleaseTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion' and method 'onClickView'");
    target.trPressureLimitProportion = Utils.castView(view, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion'", ViewGroup.class);
    pressureLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvPressureLimitProportion = Utils.findRequiredViewAsType(source, R.id.tv_pressure_limit_proportion_value, "field 'tvPressureLimitProportion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_microphone_volume, "field 'trMicrophoneVolume' and method 'onClickView'");
    target.trMicrophoneVolume = Utils.castView(view, R.id.tr_microphone_volume, "field 'trMicrophoneVolume'", ViewGroup.class);
    microphoneVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etMicrophoneVolumeValue = Utils.findRequiredViewAsType(source, R.id.et_microphone_volume_value, "field 'etMicrophoneVolumeValue'", EditText.class);
    target.tvMicrophoneName = Utils.findRequiredViewAsType(source, R.id.tv_microphone_name, "field 'tvMicrophoneName'", TextView.class);
    // Only a click handler is wanted here: the dialog has no field for this view, so its reference
    // lives only in spaceView.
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
    // Reads target into a local and nulls the field before anything else, so a second call hits
    // the check and throws instead of clearing twice.
    WirelessMicrophoneLeftControlDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the dialog's references lets the views be collected with the layout even while the
    // dialog object lives on.
    target.microphoneLayout = null;
    target.keyboardContainer = null;
    target.cvPanel = null;
    target.mViewPager = null;
    target.trFbeType = null;
    target.tvFbeType = null;
    target.trMirHighPass = null;
    target.tvMirHighPass = null;
    target.trStartLevel = null;
    target.tvStartLevel = null;
    target.trStartTime = null;
    target.tvStartTime = null;
    target.trReleaseTime = null;
    target.tvReleaseTime = null;
    target.trPressureLimitProportion = null;
    target.tvPressureLimitProportion = null;
    target.trMicrophoneVolume = null;
    target.etMicrophoneVolumeValue = null;
    target.tvMicrophoneName = null;

    // Removing each listener breaks the link from the view back to the dialog that the anonymous
    // listener holds; the stored field is then nulled too.
    microphoneLayoutView.setOnClickListener(null);
    microphoneLayoutView = null;
    keyboardPlaceView.setOnClickListener(null);
    keyboardPlaceView = null;
    dialogPanelView.setOnClickListener(null);
    dialogPanelView = null;
    fbeTypeView.setOnClickListener(null);
    fbeTypeView = null;
    mirHighPassView.setOnClickListener(null);
    mirHighPassView = null;
    startLevelView.setOnClickListener(null);
    startLevelView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    releaseTimeView.setOnClickListener(null);
    releaseTimeView = null;
    pressureLimitView.setOnClickListener(null);
    pressureLimitView = null;
    microphoneVolumeView.setOnClickListener(null);
    microphoneVolumeView = null;
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
