/*
 * Connects a MajorControlDialog to its inflated view tree. The constructor looks up each required
 * view by id, stores it in the matching field of the dialog, and sends clicks on six of those
 * views to the dialog's single onClickView handler. It also keeps those six views in private
 * fields so that unbind can detach their listeners after the dialog's fields have been cleared.
 * The constructor runs once. A second call to unbind throws.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.NoSlipViewPager;

public class MajorControlDialog_ViewBinding implements Unbinder {
  private MajorControlDialog target;

  /**
   * Holds the clickable view itself, so that unbind can remove its listener without reading the
   * dialog's field, which by then is null.
   */
  private View viewMajorDialogLayout;

  private View viewMajorCardViewLayout;

  private View viewKeyboardPlace;

  private View viewTrMusic;

  private View viewTrMicrophone;

  private View viewTrEffect;

  public MajorControlDialog_ViewBinding(MajorControlDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is not in source, and the
    // description string is used in that message. castView throws if the view is not a
    // ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.major_dialog_layout, "field 'pointBlank' and method 'onClickView'");
    target.pointBlank = Utils.castView(view, R.id.major_dialog_layout, "field 'pointBlank'", ConstraintLayout.class);
    viewMajorDialogLayout = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops a further click that
    // arrives before its re-enable post runs. All six listeners call the same onClickView, which
    // has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_card_view_layout, "field 'pointPanel' and method 'onClickView'");
    target.pointPanel = Utils.castView(view, R.id.major_card_view_layout, "field 'pointPanel'", CardView.class);
    viewMajorCardViewLayout = view;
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
    // The pager is only assigned to a field and gets no listener, so no private view field is kept
    // for it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    view = Utils.findRequiredView(source, R.id.tr_music, "field 'trMusic' and method 'onClickView'");
    target.trMusic = Utils.castView(view, R.id.tr_music, "field 'trMusic'", ViewGroup.class);
    viewTrMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The value EditText is bound as a field only, and its clicks are not routed to onClickView.
    target.tvMusic = Utils.findRequiredViewAsType(source, R.id.tv_music_value, "field 'tvMusic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_microphone, "field 'trMicrophone' and method 'onClickView'");
    target.trMicrophone = Utils.castView(view, R.id.tr_microphone, "field 'trMicrophone'", ViewGroup.class);
    viewTrMicrophone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvMicrophone = Utils.findRequiredViewAsType(source, R.id.tv_microphone_value, "field 'tvMicrophone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_effect, "field 'trEffect' and method 'onClickView'");
    target.trEffect = Utils.castView(view, R.id.tr_effect, "field 'trEffect'", ViewGroup.class);
    viewTrEffect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvEffect = Utils.findRequiredViewAsType(source, R.id.tv_effect_value, "field 'tvEffect'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so that this.target can be cleared first, which marks the
    // binding as used up before the dialog's fields are nulled.
    MajorControlDialog target = this.target;
    // A second unbind, or an unbind after a failed clear, ends here with an exception rather than
    // touching null views.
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

    // The stored views are used here because the dialog's fields were nulled just above.
    viewMajorDialogLayout.setOnClickListener(null);
    viewMajorDialogLayout = null;
    viewMajorCardViewLayout.setOnClickListener(null);
    viewMajorCardViewLayout = null;
    viewKeyboardPlace.setOnClickListener(null);
    viewKeyboardPlace = null;
    viewTrMusic.setOnClickListener(null);
    viewTrMusic = null;
    viewTrMicrophone.setOnClickListener(null);
    viewTrMicrophone = null;
    viewTrEffect.setOnClickListener(null);
    viewTrEffect = null;
  }
}
