/*
 * Binds a MicrophoneLeftControlDialog to its view tree. The constructor finds each required id in
 * source, casts it and assigns it to the dialog's field. Ten views also get a click listener that
 * forwards to the dialog's onClickView. Each clickable view is kept in a private field, so unbind
 * can later remove every listener and drop the references. The constructor runs once and unbind
 * runs once after it. A repeat unbind throws IllegalStateException.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;

public class MicrophoneLeftControlDialog_ViewBinding implements Unbinder {
  private MicrophoneLeftControlDialog target;

  /**
   * Together with the nine fields below, these ten references exist only so that unbind can clear
   * the matching click listeners.
   */
  private View viewMicrophoneLeftLayout;

  private View viewKeyboardPlace;

  private View viewDialogFragmentLeft;

  private View viewFbeType;

  private View viewMirHighPass;

  private View viewStartLevel;

  private View viewStartTime;

  private View viewReleaseTime;

  private View viewPressureLimitProportion;

  private View viewSpace;

  /**
   * The anonymous listeners capture target, so the parameter is final. Each listener calls back
   * into this same dialog instance.
   */
  public MicrophoneLeftControlDialog_ViewBinding(final MicrophoneLeftControlDialog target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description. A view of the wrong type
    // makes castView throw too. Either way, binding stops at the first failure.
    view = Utils.findRequiredView(source, R.id.microphone_left_layout, "field 'microphoneLayout' and method 'onClickView'");
    target.microphoneLayout = Utils.castView(view, R.id.microphone_left_layout, "field 'microphoneLayout'", ConstraintLayout.class);
    viewMicrophoneLeftLayout = view;
    // Debounced forwarding: ButterKnife drops a click that comes before its re-enable post runs.
    // The handler then tells the ten sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    viewKeyboardPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The panel is cast to LinearLayout. If the layout holds another type at this id, castView
    // throws.
    view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
    target.cvPanel = Utils.castView(view, R.id.dialog_fragment_left, "field 'cvPanel'", LinearLayout.class);
    viewDialogFragmentLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The pager is assigned without a listener, so unbind only nulls the field and keeps no view
    // reference for it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    // The id carries a tv_ prefix but is cast to ViewGroup and stored as a tr field. The matching
    // value EditText is looked up separately just below.
    view = Utils.findRequiredView(source, R.id.tv_fbe_type, "field 'trFbeType' and method 'onClickView'");
    target.trFbeType = Utils.castView(view, R.id.tv_fbe_type, "field 'trFbeType'", ViewGroup.class);
    viewFbeType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The value EditText is bound as a field only. Its clicks go to whatever the dialog sets up
    // itself, not to onClickView.
    target.tvFbeType = Utils.findRequiredViewAsType(source, R.id.tv_fbe_type_value, "field 'tvFbeType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mir_high_pass, "field 'trMirHighPass' and method 'onClickView'");
    target.trMirHighPass = Utils.castView(view, R.id.tv_mir_high_pass, "field 'trMirHighPass'", ViewGroup.class);
    viewMirHighPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvMirHighPass = Utils.findRequiredViewAsType(source, R.id.tv_mir_high_pass_value, "field 'tvMirHighPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_level, "field 'trStartLevel' and method 'onClickView'");
    target.trStartLevel = Utils.castView(view, R.id.tv_start_level, "field 'trStartLevel'", ViewGroup.class);
    viewStartLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvStartLevel = Utils.findRequiredViewAsType(source, R.id.tv_start_level_value, "field 'tvStartLevel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'trStartTime' and method 'onClickView'");
    target.trStartTime = Utils.castView(view, R.id.tv_start_time, "field 'trStartTime'", ViewGroup.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tvStartTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release_time, "field 'trReleaseTime' and method 'onClickView'");
    target.trReleaseTime = Utils.castView(view, R.id.tv_release_time, "field 'trReleaseTime'", ViewGroup.class);
    viewReleaseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time_value, "field 'tvReleaseTime'", EditText.class);
    // The same pattern of container plus value is repeated for the six rows: FBE type, high pass,
    // start level, start time, release time and pressure-limit proportion.
    view = Utils.findRequiredView(source, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion' and method 'onClickView'");
    target.trPressureLimitProportion = Utils.castView(view, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion'", ViewGroup.class);
    viewPressureLimitProportion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvPressureLimitProportion = Utils.findRequiredViewAsType(source, R.id.tv_pressure_limit_proportion_value, "field 'tvPressureLimitProportion'", EditText.class);
    // The space view is bound only for its click. The dialog has no field for it, so the
    // description names just the method.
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
    // The target is taken into a local and this.target is cleared at once, so that any later
    // unbind hits the check below.
    MicrophoneLeftControlDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen view fields on the dialog are nulled, so the dialog no longer holds views from
    // the destroyed layout.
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

    // Listeners are removed through the stored references, because the dialog's own fields are
    // already null at this point.
    viewMicrophoneLeftLayout.setOnClickListener(null);
    viewMicrophoneLeftLayout = null;
    viewKeyboardPlace.setOnClickListener(null);
    viewKeyboardPlace = null;
    viewDialogFragmentLeft.setOnClickListener(null);
    viewDialogFragmentLeft = null;
    viewFbeType.setOnClickListener(null);
    viewFbeType = null;
    viewMirHighPass.setOnClickListener(null);
    viewMirHighPass = null;
    viewStartLevel.setOnClickListener(null);
    viewStartLevel = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewReleaseTime.setOnClickListener(null);
    viewReleaseTime = null;
    viewPressureLimitProportion.setOnClickListener(null);
    viewPressureLimitProportion = null;
    // The space view is cleared here as well, even though it was never assigned to a dialog field.
    viewSpace.setOnClickListener(null);
    viewSpace = null;
  }
}
