/*
 * Wires the views and click handling of PointsControlDialog. The constructor looks up each view by
 * id in the given source, casts it where the field has a narrower type and assigns it to the
 * dialog's field. Each clickable view also gets a debouncing listener that forwards to onClickView
 * and is kept here so that unbind can detach it. unbind clears the dialog's fields and these
 * listeners and may run only once; the dialog reaches it through its Unbinder in onDestroyView.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.VerticalSeekBar;

public class PointsControlDialog_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind, and null afterwards marks the bindings
   * as cleared.
   */
  private PointsControlDialog target;

  /**
   * These references to the clickable views are held here because iv_close has no field on the
   * dialog, and the dialog's fields are nulled before the listeners are removed.
   */
  private View tvPView;
  private View tvLsView;
  private View tvHsView;
  private View ivPlusView;
  private View ivMinusView;
  private View pointBlankView;
  private View pointPanelView;
  private View keyboardPlaceView;
  private View ivCloseView;

  /**
   * Required lookups fail with an error naming the field if an id is missing from source or its
   * view has another type, so the layout must contain every id used here.
   */
  public PointsControlDialog_ViewBinding(final PointsControlDialog target, View source) {
    this.target = target;

    View view;
    target.vsbMusicGain = Utils.findRequiredViewAsType(source, R.id.vsb_music_gain, "field 'vsbMusicGain'", VerticalSeekBar.class);
    target.etGain = Utils.findRequiredViewAsType(source, R.id.ed_gain, "field 'etGain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_p, "field 'tvP' and method 'onClickView'");
    target.tvP = Utils.castView(view, R.id.tv_p, "field 'tvP'", TextView.class);
    tvPView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding a click to
    // onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ls, "field 'tvLs' and method 'onClickView'");
    target.tvLs = Utils.castView(view, R.id.tv_ls, "field 'tvLs'", TextView.class);
    tvLsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hs, "field 'tvHs' and method 'onClickView'");
    target.tvHs = Utils.castView(view, R.id.tv_hs, "field 'tvHs'", TextView.class);
    tvHsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.etFrequency = Utils.findRequiredViewAsType(source, R.id.et_frequency, "field 'etFrequency'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'onClickView'");
    target.ivPlus = Utils.castView(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    ivPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onClickView'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.etqValue = Utils.findRequiredViewAsType(source, R.id.et_q_value, "field 'etqValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.point_blank, "field 'pointBlank' and method 'onClickView'");
    // pointBlank and pointPanel are plain View fields, so they are assigned without a cast.
    target.pointBlank = view;
    pointBlankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_panel, "field 'pointPanel' and method 'onClickView'");
    target.pointPanel = view;
    pointPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyboard_place, "field 'keyboardContainer' and method 'onClickView'");
    target.keyboardContainer = Utils.castView(view, R.id.keyboard_place, "field 'keyboardContainer'", LinearLayout.class);
    keyboardPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The close button is only a click source; the dialog holds no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    PointsControlDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so that the dialog holds no views after its view is destroyed.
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

    // Removing each listener drops that listener's reference to the dialog held by the view.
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
