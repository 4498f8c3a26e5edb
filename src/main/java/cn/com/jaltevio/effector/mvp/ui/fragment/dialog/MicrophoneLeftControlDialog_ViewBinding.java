/*
 * Connects a MicrophoneLeftControlDialog to its layout. The constructor finds each required id
 * under source and assigns the typed view to the dialog's field. Every clickable view gets a
 * debounced listener that calls the one onClickView, which must tell the views apart by id. Each
 * setting row (fbe type, mir high pass, start level, start time, release time, pressure limit
 * proportion) is bound as a ViewGroup, paired with an EditText that shows its value. unbind clears
 * the dialog fields and then the listeners, and may run only once.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.mvp.ui.widgets.NoSlipViewPager;

public class MicrophoneLeftControlDialog_ViewBinding implements Unbinder {
  /**
   * Needed only by unbind. The first unbind nulls it, so a second call is detected and throws.
   */
  private MicrophoneLeftControlDialog target;

  /**
   * These saved views let unbind remove each listener after the dialog's own fields have been set
   * to null. viewSpace has no dialog field at all.
   */
  private View viewMicrophoneLayout;

  private View viewKeyboardContainer;

  private View viewCvPanel;

  private View viewTrFbeType;

  private View viewTrMirHighPass;

  private View viewTrStartLevel;

  private View viewTrStartTime;

  private View viewTrReleaseTime;

  private View viewTrPressureLimitProportion;

  private View viewSpace;

  public MicrophoneLeftControlDialog_ViewBinding(final MicrophoneLeftControlDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description. A view of the wrong class
    // makes castView throw. Either way, a layout that no longer fits the dialog fails while
    // binding, not later as a null or a bad cast.
    view = Utils.findRequiredView(source, R.id.microphone_left_layout, "field 'microphoneLayout' and method 'onClickView'");
    target.microphoneLayout = Utils.castView(view, R.id.microphone_left_layout, "field 'microphoneLayout'", ConstraintLayout.class);
    viewMicrophoneLayout = view;
    // The listener holds the dialog. Being debounced, it drops a click that comes while another
    // debounced click is still pending on the main thread, so quick repeat taps reach onClickView
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", CardView.class);
    viewKeyboardContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // cvPanel is cast to LinearLayout. If dialog_fragment_left becomes another type in the layout,
    // castView fails here, and the message names the field.
    view = Utils.findRequiredView(source, R.id.dialog_fragment_left, "field 'cvPanel' and method 'onClickView'");
    target.cvPanel = Utils.castView(view, R.id.dialog_fragment_left, "field 'cvPanel'", LinearLayout.class);
    viewCvPanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // The pager gets no click listener, so no reference is saved here; unbind only nulls its
    // dialog field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_fbe_type, "field 'trFbeType' and method 'onClickView'");
    target.trFbeType = Utils.castView(view, R.id.tv_fbe_type, "field 'trFbeType'", ViewGroup.class);
    viewTrFbeType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Each row and its value EditText are found separately. Only the row sends clicks to
    // onClickView; the EditText gets no listener from this binding.
    target.tvFbeType = Utils.findRequiredViewAsType(source, R.id.tv_fbe_type_value, "field 'tvFbeType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mir_high_pass, "field 'trMirHighPass' and method 'onClickView'");
    target.trMirHighPass = Utils.castView(view, R.id.tv_mir_high_pass, "field 'trMirHighPass'", ViewGroup.class);
    viewTrMirHighPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvMirHighPass = Utils.findRequiredViewAsType(source, R.id.tv_mir_high_pass_value, "field 'tvMirHighPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_level, "field 'trStartLevel' and method 'onClickView'");
    target.trStartLevel = Utils.castView(view, R.id.tv_start_level, "field 'trStartLevel'", ViewGroup.class);
    viewTrStartLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvStartLevel = Utils.findRequiredViewAsType(source, R.id.tv_start_level_value, "field 'tvStartLevel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'trStartTime' and method 'onClickView'");
    target.trStartTime = Utils.castView(view, R.id.tv_start_time, "field 'trStartTime'", ViewGroup.class);
    viewTrStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time_value, "field 'tvStartTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_release_time, "field 'trReleaseTime' and method 'onClickView'");
    target.trReleaseTime = Utils.castView(view, R.id.tv_release_time, "field 'trReleaseTime'", ViewGroup.class);
    viewTrReleaseTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time_value, "field 'tvReleaseTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion' and method 'onClickView'");
    target.trPressureLimitProportion = Utils.castView(view, R.id.tv_pressure_limit_proportion, "field 'trPressureLimitProportion'", ViewGroup.class);
    viewTrPressureLimitProportion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvPressureLimitProportion = Utils.findRequiredViewAsType(source, R.id.tv_pressure_limit_proportion_value, "field 'tvPressureLimitProportion'", EditText.class);
    // The space view is bound only for its click. The dialog has no field for it, so viewSpace is
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.space, "method 'onClickView'");
    viewSpace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MicrophoneLeftControlDialog target = this.target;
    // Calling unbind twice is an error. The check works because target is nulled before anything
    // else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field on the dialog drops its references to the old hierarchy, so those
    // views are not kept alive by the dialog.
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

    // Each listener holds the dialog. Removing them stops a view that outlives the dialog from
    // keeping it reachable or calling onClickView after unbinding.
    viewMicrophoneLayout.setOnClickListener(null);
    viewMicrophoneLayout = null;
    viewKeyboardContainer.setOnClickListener(null);
    viewKeyboardContainer = null;
    viewCvPanel.setOnClickListener(null);
    viewCvPanel = null;
    viewTrFbeType.setOnClickListener(null);
    viewTrFbeType = null;
    viewTrMirHighPass.setOnClickListener(null);
    viewTrMirHighPass = null;
    viewTrStartLevel.setOnClickListener(null);
    viewTrStartLevel = null;
    viewTrStartTime.setOnClickListener(null);
    viewTrStartTime = null;
    viewTrReleaseTime.setOnClickListener(null);
    viewTrReleaseTime = null;
    viewTrPressureLimitProportion.setOnClickListener(null);
    viewTrPressureLimitProportion = null;
    // The space view has no dialog field, so removing its listener is its only cleanup.
    viewSpace.setOnClickListener(null);
    viewSpace = null;
  }
}
