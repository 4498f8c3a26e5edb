/*
 * Connects a MajorControlDialog to its layout. The constructor finds each required view under
 * source and stores it in the matching dialog field. For each clickable view it also adds a
 * debounced listener that calls the dialog's single onClickView. unbind undoes both steps: it
 * clears the dialog's view fields and removes every listener it added. Build the binding once,
 * after the view hierarchy exists, and unbind it at most once, because a second call throws.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.mvp.ui.widgets.NoSlipViewPager;

public class MajorControlDialog_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the dialog's fields. The first unbind sets it to null, which is
   * how a repeated call is detected.
   */
  private MajorControlDialog target;

  /**
   * Each clickable view is also kept here, apart from the dialog's field, so unbind can still
   * remove its listener after those fields are nulled.
   */
  private View viewPointBlank;

  private View viewPointPanel;

  private View viewKeyboardContainer;

  private View viewTrMusic;

  private View viewTrMicrophone;

  private View viewTrEffect;

  public MajorControlDialog_ViewBinding(final MajorControlDialog target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws IllegalStateException with this description.
    // castView throws if the view is not a ConstraintLayout. So if the layout drops or changes the
    // type of a view, binding fails here instead of leaving a null field for later.
    view = Utils.findRequiredView(source, R.id.major_dialog_layout, "field 'pointBlank' and method 'onClickView'");
    target.pointBlank = Utils.castView(view, R.id.major_dialog_layout, "field 'pointBlank'", ConstraintLayout.class);
    viewPointBlank = view;
    // The listener holds the dialog. Because it is debounced, a click that arrives while another
    // debounced click is still pending on the main thread is dropped, so a fast double tap reaches
    // onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_card_view_layout, "field 'pointPanel' and method 'onClickView'");
    target.pointPanel = Utils.castView(view, R.id.major_card_view_layout, "field 'pointPanel'", CardView.class);
    viewPointPanel = view;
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
    // The pager and the value EditTexts take no clicks, so each is found and cast in one call and
    // gets no saved reference here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    view = Utils.findRequiredView(source, R.id.tr_music, "field 'trMusic' and method 'onClickView'");
    target.trMusic = Utils.castView(view, R.id.tr_music, "field 'trMusic'", ViewGroup.class);
    viewTrMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvMusic = Utils.findRequiredViewAsType(source, R.id.tv_music_value, "field 'tvMusic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_microphone, "field 'trMicrophone' and method 'onClickView'");
    target.trMicrophone = Utils.castView(view, R.id.tr_microphone, "field 'trMicrophone'", ViewGroup.class);
    viewTrMicrophone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvMicrophone = Utils.findRequiredViewAsType(source, R.id.tv_microphone_value, "field 'tvMicrophone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_effect, "field 'trEffect' and method 'onClickView'");
    target.trEffect = Utils.castView(view, R.id.tr_effect, "field 'trEffect'", ViewGroup.class);
    viewTrEffect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvEffect = Utils.findRequiredViewAsType(source, R.id.tv_effect_value, "field 'tvEffect'", EditText.class);
  }

  @Override
  public void unbind() {
    MajorControlDialog target = this.target;
    // Copying target to a local before nulling the field lets the rest of the method reach the
    // dialog, while any later unbind call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointBlank = null;
    target.pointPanel = null;
    target.keyboardContainer = null;
    target.mViewPager = null;
    target.trMusic = null;
    target.tvMusic = null;
    target.trMicrophone = null;
    target.tvMicrophone = null;
    target.trEffect = null;
    target.tvEffect = null;

    // Each listener holds the dialog, so it must be removed. Otherwise a view that outlives the
    // dialog would keep it reachable and could still call onClickView.
    viewPointBlank.setOnClickListener(null);
    viewPointBlank = null;
    viewPointPanel.setOnClickListener(null);
    viewPointPanel = null;
    viewKeyboardContainer.setOnClickListener(null);
    viewKeyboardContainer = null;
    viewTrMusic.setOnClickListener(null);
    viewTrMusic = null;
    viewTrMicrophone.setOnClickListener(null);
    viewTrMicrophone = null;
    viewTrEffect.setOnClickListener(null);
    viewTrEffect = null;
  }
}
