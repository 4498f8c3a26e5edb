/*
 * Attaches the views of a MajorControlDialog layout to the dialog's fields and sends clicks on six
 * of them to its onClickView. The constructor looks up each view by resource id under the given
 * source view, casts it to the field's type and stores it on the dialog. Each clickable view is
 * also kept in a private field here, so that unbind can later remove the listener that was set on
 * it. unbind clears every view field on the dialog and every listener it set, and it can run only
 * once for each binding.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.mvp.ui.widgets.NoSlipViewPager;

public class MajorControlDialog_ViewBinding implements Unbinder {
  /**
   * The dialog that receives the views. unbind sets this to null, which is how a second call is
   * detected.
   */
  private MajorControlDialog target;

  /**
   * Kept only so that unbind can remove this view's click listener. The other private View fields
   * serve the same purpose for their views.
   */
  private View pointBlankView;

  private View pointPanelView;

  private View keyboardContainerView;

  private View trMusicView;

  private View trMicrophoneView;

  private View trEffectView;

  public MajorControlDialog_ViewBinding(final MajorControlDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under the source view. The quoted
    // text names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.major_dialog_layout, "field 'pointBlank' and method 'onClickView'");
    // castView throws if the view found is not a ConstraintLayout, so the layout and this field
    // type must agree.
    target.pointBlank = Utils.castView(view, R.id.major_dialog_layout, "field 'pointBlank'", ConstraintLayout.class);
    pointBlankView = view;
    // The debouncing listener drops rapid repeated clicks, and every allowed click goes to the
    // same onClickView, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_card_view_layout, "field 'pointPanel' and method 'onClickView'");
    target.pointPanel = Utils.castView(view, R.id.major_card_view_layout, "field 'pointPanel'", CardView.class);
    pointPanelView = view;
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
    // The pager is bound without a listener, so no View field is kept for it and unbind only
    // clears the dialog's field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    view = Utils.findRequiredView(source, R.id.tr_music, "field 'trMusic' and method 'onClickView'");
    target.trMusic = Utils.castView(view, R.id.tr_music, "field 'trMusic'", ViewGroup.class);
    trMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The value EditText has no listener here; only its row, trMusic, reports clicks.
    target.tvMusic = Utils.findRequiredViewAsType(source, R.id.tv_music_value, "field 'tvMusic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_microphone, "field 'trMicrophone' and method 'onClickView'");
    target.trMicrophone = Utils.castView(view, R.id.tr_microphone, "field 'trMicrophone'", ViewGroup.class);
    trMicrophoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvMicrophone = Utils.findRequiredViewAsType(source, R.id.tv_microphone_value, "field 'tvMicrophone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_effect, "field 'trEffect' and method 'onClickView'");
    target.trEffect = Utils.castView(view, R.id.tr_effect, "field 'trEffect'", ViewGroup.class);
    trEffectView = view;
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
    MajorControlDialog target = this.target;
    // Guards against a second unbind, when every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means that any later call fails at the guard above.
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

    // Removing each listener drops the anonymous listener, which holds a reference to the dialog,
    // before the reference to the view itself is cleared.
    pointBlankView.setOnClickListener(null);
    pointBlankView = null;
    pointPanelView.setOnClickListener(null);
    pointPanelView = null;
    keyboardContainerView.setOnClickListener(null);
    keyboardContainerView = null;
    trMusicView.setOnClickListener(null);
    trMusicView = null;
    trMicrophoneView.setOnClickListener(null);
    trMicrophoneView = null;
    trEffectView.setOnClickListener(null);
    trEffectView = null;
  }
}
