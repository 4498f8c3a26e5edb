/*
 * Puts the views of a MajorControlDialog layout into the dialog's fields, sends clicks on six of
 * them to its onClickView, and undoes all of this in unbind. The constructor finds each view by id
 * under the source root, casts it to the field's type and stores it on the target. Clickable views
 * are also kept here so that unbind can detach their listeners. unbind may run only once; a second
 * call throws.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.NoSlipViewPager;

public class MajorControlDialog_ViewBinding implements Unbinder {
  /**
   * A null target means the bindings are cleared, and unbind checks for that.
   */
  private MajorControlDialog target;

  /**
   * These hold the six views that get a listener, so unbind can still reach them after it has
   * nulled the dialog's own fields.
   */
  private View pointBlankView;
  private View pointPanelView;
  private View keyboardContainerView;
  private View trMusicView;
  private View trMicrophoneView;
  private View trEffectView;

  /**
   * Every lookup is required. If an id is missing from source, or the view has the wrong class,
   * the helper throws an IllegalStateException that quotes the description, so the layout and the
   * dialog's field types must match.
   */
  public MajorControlDialog_ViewBinding(final MajorControlDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.major_dialog_layout, "field 'pointBlank' and method 'onClickView'");
    target.pointBlank = Utils.castView(view, R.id.major_dialog_layout, "field 'pointBlank'", ConstraintLayout.class);
    pointBlankView = view;
    // The debouncing listener ignores a tap that comes while an earlier debounced click is still
    // being handled in the same main-thread pass, so a fast double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_card_view_layout, "field 'pointPanel' and method 'onClickView'");
    target.pointPanel = Utils.castView(view, R.id.major_card_view_layout, "field 'pointPanel'", CardView.class);
    pointPanelView = view;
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
    // The pager and the three EditText value fields are only assigned and get no listener, which
    // is why they have no entry among the view fields above.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_turn_control, "field 'mViewPager'", NoSlipViewPager.class);
    view = Utils.findRequiredView(source, R.id.tr_music, "field 'trMusic' and method 'onClickView'");
    target.trMusic = Utils.castView(view, R.id.tr_music, "field 'trMusic'", ViewGroup.class);
    trMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvMusic = Utils.findRequiredViewAsType(source, R.id.tv_music_value, "field 'tvMusic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_microphone, "field 'trMicrophone' and method 'onClickView'");
    target.trMicrophone = Utils.castView(view, R.id.tr_microphone, "field 'trMicrophone'", ViewGroup.class);
    trMicrophoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvMicrophone = Utils.findRequiredViewAsType(source, R.id.tv_microphone_value, "field 'tvMicrophone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tr_effect, "field 'trEffect' and method 'onClickView'");
    target.trEffect = Utils.castView(view, R.id.tr_effect, "field 'trEffect'", ViewGroup.class);
    trEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvEffect = Utils.findRequiredViewAsType(source, R.id.tv_effect_value, "field 'tvEffect'", EditText.class);
  }

  @Override
  public void unbind() {
    // The field is nulled before any clearing, so a repeated call fails at the check and does no
    // partial work.
    MajorControlDialog target = this.target;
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

    // Removing each listener drops the anonymous class's reference to the dialog, so these views
    // no longer reach it.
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
