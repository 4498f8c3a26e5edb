/*
 * Puts the views of a MicrophoneLeftControlDialog layout into the dialog's fields and sends clicks
 * on eleven of them to the one onClickView method, then clears all of it in unbind. The
 * constructor handles views in layout order. Each settings row is a clickable ViewGroup with an
 * EditText that shows its value; the row gets the listener and the EditText only a field. Because
 * every click lands in the same method, the dialog has to tell the views apart by their ids.
 * unbind must be called only once, and the dialog must not read these fields afterwards.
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

public class MicrophoneLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * A non-null target means the bindings are live; unbind nulls it first.
   */
  private MicrophoneLeftControlDialog target;

  /**
   * These keep each view that has a listener, including the space view, which has no field in the
   * dialog, so unbind can detach every listener.
   */
  private View microphoneLeftLayoutView;
  private View keyboardContainerView;
  private View dialogFragmentLeftView;
  private View trFbeTypeView;
  private View trMirHighPassView;
  private View trStartLevelView;
  private View trStartTimeView;
  private View trReleaseTimeView;
  private View trPressureLimitProportionView;
  private View trMicrophoneVolumeView;
  private View spaceView;

  /**
   * Each helper call throws IllegalStateException with the quoted text if the id is missing under
   * source or the view is not of the requested class, so a layout change that drops or retypes one
   * of these views fails here, not later.
   */
  public MicrophoneLeftControlDialog_ViewBinding(final MicrophoneLeftControlDialog target,
      View source) {
    this.target = target;

    View view;
    // The outer layout, the keyboard holder and the inner panel all get listeners that call
    // onClickView. A tap on an inner view is handled by the innermost clickable view, so the
    // method sees whichever of these was hit and must branch on its id.
    view = Utils.findRequiredView(source, R.id.microphone_left_layout, "field 'microphoneLayout' and method 'onClickView'");
    target.microphoneLayout = Utils.castView(view, R.id.microphone_left_layout, "field 'microphoneLayout'", ConstraintLayout.class);
    microphoneLeftLayoutView = view;
    // The debouncing listener drops a second tap that arrives while an earlier debounced click is
    // still being handled in the same main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    keyboardContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The panel is cast to LinearLayout, so the dialog's cvPanel field must have a type that
    // accepts one.
    view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
    target.cvPanel = Utils.castView(view, R.id.dialog_fragment_left, "field 'cvPanel'", LinearLayout.class);
    dialogFragmentLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The pager is only looked up; it gets no click listener and so has no view field here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    // The six settings rows repeat one pattern: the row id is cast to ViewGroup, stored and given
    // the listener, then the matching value id is looked up as an EditText. The row and its value
    // are separate views with separate ids.
    view = Utils.findRequiredView(source, R.id.tv_fbe_type, "field 'trFbeType' and method 'onClickView'");
    target.trFbeType = Utils.castView(view, R.id.tv_fbe_type, "field 'trFbeType'", ViewGroup.class);
    trFbeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvFbeType = Utils.findRequiredViewAsType(source, R.id.tv_fbe_type_value, "field 'tvFbeType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mir_high_pass, "field 'trMirHighPass' and method 'onClickView'");
    target.trMirHighPass = Utils.castView(view, R.id.tv_mir_high_pass, "field 'trMirHighPass'", ViewGroup.class);
    trMirHighPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvMirHighPass = Utils.findRequiredViewAsType(source, R.id.tv_mir_high_pass_value, "field 'tvMirHighPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_level, "field 'trStartLevel' and method 'onClickView'");
    target.trStartLevel = Utils.castView(view, R.id.tv_start_level, "field 'trStartLevel'", ViewGroup.class);
    trStartLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvStartLevel = Utils.findRequiredViewAsType(source, R.id.tv_start_level_value, "field 'tvStartLevel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'trStartTime' and method 'onClickView'");
    target.trStartTime = Utils.castView(view, R.id.tv_start_time, "field 'trStartTime'", ViewGroup.class);
    trStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tvStartTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release_time, "field 'trReleaseTime' and method 'onClickView'");
    target.trReleaseTime = Utils.castView(view, R.id.tv_release_time, "field 'trReleaseTime'", ViewGroup.class);
    trReleaseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time_value, "field 'tvReleaseTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion' and method 'onClickView'");
    target.trPressureLimitProportion = Utils.castView(view, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion'", ViewGroup.class);
    trPressureLimitProportionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvPressureLimitProportion = Utils.findRequiredViewAsType(source, R.id.tv_pressure_limit_proportion_value, "field 'tvPressureLimitProportion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_microphone_volume, "field 'trMicrophoneVolume' and method 'onClickView'");
    target.trMicrophoneVolume = Utils.castView(view, R.id.tr_microphone_volume, "field 'trMicrophoneVolume'", ViewGroup.class);
    trMicrophoneVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The volume value and the microphone name are only assigned; the name is a plain TextView,
    // not an EditText like the other values.
    target.etMicrophoneVolumeValue = Utils.findRequiredViewAsType(source, R.id.et_microphone_volume_value, "field 'etMicrophoneVolumeValue'", EditText.class);
    target.tvMicrophoneName = Utils.findRequiredViewAsType(source, R.id.tv_microphone_name, "field 'tvMicrophoneName'", TextView.class);
    // This view is bound only for its click. Nothing is stored on the dialog, so spaceView is the
    // only reference kept to it.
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
    // Taking a local copy and nulling the field before the check-then-clear work means a second
    // unbind throws and touches nothing.
    MicrophoneLeftControlDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every one of these dialog fields is null, so code in the dialog that runs
    // after unbind must not use them.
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

    // Detaching each listener removes the anonymous class's reference to the dialog from the view.
    microphoneLeftLayoutView.setOnClickListener(null);
    microphoneLeftLayoutView = null;
    keyboardContainerView.setOnClickListener(null);
    keyboardContainerView = null;
    dialogFragmentLeftView.setOnClickListener(null);
    dialogFragmentLeftView = null;
    trFbeTypeView.setOnClickListener(null);
    trFbeTypeView = null;
    trMirHighPassView.setOnClickListener(null);
    trMirHighPassView = null;
    trStartLevelView.setOnClickListener(null);
    trStartLevelView = null;
    trStartTimeView.setOnClickListener(null);
    trStartTimeView = null;
    trReleaseTimeView.setOnClickListener(null);
    trReleaseTimeView = null;
    trPressureLimitProportionView.setOnClickListener(null);
    trPressureLimitProportionView = null;
    trMicrophoneVolumeView.setOnClickListener(null);
    trMicrophoneVolumeView = null;
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
