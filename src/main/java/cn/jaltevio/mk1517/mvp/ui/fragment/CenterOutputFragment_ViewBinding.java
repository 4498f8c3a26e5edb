/*
 * Binds the centre-output screen's curve chart, coordinate label and mask layer into a
 * CenterOutputFragment. The mask's clicks are sent to the fragment's onClickView. unbind clears
 * those fields and detaches the mask's listener, and it may be called only once.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;

/**
 * @Description 中置输出
 */

public class CenterOutputFragment_ViewBinding implements Unbinder {
  private CenterOutputFragment target;

  private View vMaskView;

  public CenterOutputFragment_ViewBinding(final CenterOutputFragment target, View source) {
    this.target = target;

    View view;
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    // The mask is both stored as a FrameLayout field and used as a click target, so it is also
    // kept in vMaskView for unbind.
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    vMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    CenterOutputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;

    // Removing the listener drops the view's reference back to the fragment before this binder
    // forgets the view.
    vMaskView.setOnClickListener(null);
    vMaskView = null;
  }
}
