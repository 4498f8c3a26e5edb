/*
 * Attaches the views of a MicrophoneLeftControlDialog layout to the dialog's fields, and sends
 * clicks on ten views to its onClickView through debouncing listeners. For each view, the
 * constructor finds it by id under the source view, checks its type and stores it on the dialog.
 * Each clickable view is also saved in a private field here, so that unbind can detach its
 * listener. Several rows come in pairs: a clickable ViewGroup row, and an EditText that holds its
 * value and has no listener. The id R.id.space is bound for clicks only and is never stored on the
 * dialog. unbind clears the fields and listeners, and it throws if it is called twice.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;

public class MicrophoneLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that is what marks the binding as cleared.
   */
  private MicrophoneLeftControlDialog target;

  /**
   * Holds the view only so that unbind can remove its listener. The other private View fields
   * follow the same pattern.
   */
  private View microphoneLayoutView;

  private View keyboardContainerView;

  private View cvPanelView;

  private View trFbeTypeView;

  private View trMirHighPassView;

  private View trStartLevelView;

  private View trStartTimeView;

  private View trReleaseTimeView;

  private View trPressureLimitProportionView;

  private View spaceView;

  public MicrophoneLeftControlDialog_ViewBinding(final MicrophoneLeftControlDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the quoted description in the message, if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.microphone_left_layout, "field 'microphoneLayout' and method 'onClickView'");
    // The cast throws unless the view is a ConstraintLayout.
    target.microphoneLayout = Utils.castView(view, R.id.microphone_left_layout, "field 'microphoneLayout'", ConstraintLayout.class);
    microphoneLayoutView = view;
    // Each debounced listener forwards to the same onClickView, which has to tell the views apart
    // by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    keyboardContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
    // This panel must be a LinearLayout in the layout, or castView throws.
    target.cvPanel = Utils.castView(view, R.id.dialog_fragment_left, "field 'cvPanel'", LinearLayout.class);
    cvPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The pager takes no clicks, so no private View field is kept for it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    // The view under R.id.tv_fbe_type must be a ViewGroup, since it is cast to the trFbeType field
    // type.
    view = Utils.findRequiredView(source, R.id.tv_fbe_type, "field 'trFbeType' and method 'onClickView'");
    target.trFbeType = Utils.castView(view, R.id.tv_fbe_type, "field 'trFbeType'", ViewGroup.class);
    trFbeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The value field is an EditText without a listener; only the row above reports clicks.
    target.tvFbeType = Utils.findRequiredViewAsType(source, R.id.tv_fbe_type_value, "field 'tvFbeType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mir_high_pass, "field 'trMirHighPass' and method 'onClickView'");
    target.trMirHighPass = Utils.castView(view, R.id.tv_mir_high_pass, "field 'trMirHighPass'", ViewGroup.class);
    trMirHighPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvMirHighPass = Utils.findRequiredViewAsType(source, R.id.tv_mir_high_pass_value, "field 'tvMirHighPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_level, "field 'trStartLevel' and method 'onClickView'");
    target.trStartLevel = Utils.castView(view, R.id.tv_start_level, "field 'trStartLevel'", ViewGroup.class);
    trStartLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvStartLevel = Utils.findRequiredViewAsType(source, R.id.tv_start_level_value, "field 'tvStartLevel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'trStartTime' and method 'onClickView'");
    target.trStartTime = Utils.castView(view, R.id.tv_start_time, "field 'trStartTime'", ViewGroup.class);
    trStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tvStartTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release_time, "field 'trReleaseTime' and method 'onClickView'");
    target.trReleaseTime = Utils.castView(view, R.id.tv_release_time, "field 'trReleaseTime'", ViewGroup.class);
    trReleaseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time_value, "field 'tvReleaseTime'", EditText.class);
    // This is the last of the row and value pairs, and it follows the same lookup, cast and
    // listener steps as the rows above it.
    view = Utils.findRequiredView(source, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion' and method 'onClickView'");
    target.trPressureLimitProportion = Utils.castView(view, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion'", ViewGroup.class);
    trPressureLimitProportionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvPressureLimitProportion = Utils.findRequiredViewAsType(source, R.id.tv_pressure_limit_proportion_value, "field 'tvPressureLimitProportion'", EditText.class);
    // This view takes a listener but has no field on the dialog, so the reference here is the only
    // one kept for it.
    view = Utils.findRequiredView(source, R.id.space, "method 'onClickView'");
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    MicrophoneLeftControlDialog target = this.target;
    // After the first unbind the target is null, so a second call stops here instead of failing
    // with a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field that the constructor set on the dialog. R.id.space has no field, so
    // nothing is cleared for it.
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

    // Each listener is removed before its view reference is dropped, so the views stop referring
    // to the dialog.
    microphoneLayoutView.setOnClickListener(null);
    microphoneLayoutView = null;
    keyboardContainerView.setOnClickListener(null);
    keyboardContainerView = null;
    cvPanelView.setOnClickListener(null);
    cvPanelView = null;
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
    // The space view's listener is removed like the others, even though the dialog never held this
    // view.
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
