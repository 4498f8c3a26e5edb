/*
 * Wires the points dialog's views to its fields and its click handler; ButterKnife.bind finds this
 * class by name. The constructor looks up each view by id, casts it, and writes it into the
 * dialog's package-visible fields. For each clickable view it keeps a reference and installs a
 * debounced listener that forwards to onClickView. unbind reverses all of this once, clearing
 * every field and listener, and a second call throws.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.VerticalSeekBar;

public class PointsControlDialog_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so null means the bindings are already released.
   */
  private PointsControlDialog target;

  /**
   * Each of these references holds a clicked view, so unbind can detach its listener after the
   * dialog's fields are nulled.
   */
  private View tvPView;

  private View tvLsView;

  private View tvHsView;

  private View ivPlusView;

  private View ivMinusView;

  private View pointBlankView;

  private View pointPanelView;

  private View keyboardPlaceView;

  /**
   * The close icon has no field in the dialog; this reference exists only for its listener.
   */
  private View ivCloseView;

  /**
   * source is the dialog's decor view here; a missing id fails the lookup with the given
   * description instead of leaving a null field.
   */
  public PointsControlDialog_ViewBinding(PointsControlDialog target, View source) {
    this.target = target;

    View view;
    target.vsbMusicGain = Utils.findRequiredViewAsType(source, R.id.vsb_music_gain, "field 'vsbMusicGain'", VerticalSeekBar.class);
    target.etGain = Utils.findRequiredViewAsType(source, R.id.ed_gain, "field 'etGain'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // kept uncast for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_p, "field 'tvP' and method 'onClickView'");
    target.tvP = Utils.castView(view, R.id.tv_p, "field 'tvP'", TextView.class);
    tvPView = view;
    // DebouncingOnClickListener ignores further clicks in the same frame as an accepted one, so
    // one tap does not run onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ls, "field 'tvLs' and method 'onClickView'");
    target.tvLs = Utils.castView(view, R.id.tv_ls, "field 'tvLs'", TextView.class);
    tvLsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hs, "field 'tvHs' and method 'onClickView'");
    target.tvHs = Utils.castView(view, R.id.tv_hs, "field 'tvHs'", TextView.class);
    tvHsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.etFrequency = Utils.findRequiredViewAsType(source, R.id.et_frequency, "field 'etFrequency'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'onClickView'");
    target.ivPlus = Utils.castView(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    ivPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onClickView'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.etqValue = Utils.findRequiredViewAsType(source, R.id.et_q_value, "field 'etqValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.point_blank, "field 'pointBlank' and method 'onClickView'");
    // Plain View fields need no cast.
    target.pointBlank = view;
    pointBlankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_panel, "field 'pointPanel' and method 'onClickView'");
    target.pointPanel = view;
    pointPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", LinearLayout.class);
    keyboardPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // Only the listener is bound; the dialog recognises the close icon by id inside onClickView.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PointsControlDialog target = this.target;
    // Guards against a second unbind; the dialog's onDestroyView catches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's references to the views, so any use of them after unbind finds null.
    target.vsbMusicGain = null;
    target.etGain = null;
    target.tvP = null;
    target.tvLs = null;
    target.tvHs = null;
    target.etFrequency = null;
    target.ivPlus = null;
    target.ivMinus = null;
    target.etqValue = null;
    target.pointBlank = null;
    target.pointPanel = null;
    target.keyboardContainer = null;

    // Listeners are removed so a view that outlives the binding no longer calls into the dialog.
    tvPView.setOnClickListener(null);
    tvPView = null;
    tvLsView.setOnClickListener(null);
    tvLsView = null;
    tvHsView.setOnClickListener(null);
    tvHsView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    pointBlankView.setOnClickListener(null);
    pointBlankView = null;
    pointPanelView.setOnClickListener(null);
    pointPanelView = null;
    keyboardPlaceView.setOnClickListener(null);
    keyboardPlaceView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
