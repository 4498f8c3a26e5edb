/*
 * Wires an effector fragment's curve chart, coordinate text and mask view from its root view, and
 * sends mask clicks to the fragment's onClickView. Unbind reverses every step and may be called
 * only once.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;

public class EffectorFragment_ViewBinding implements Unbinder {
  private EffectorFragment target;

  /**
   * Saved so unbind can detach the click listener, which captures the fragment and would otherwise
   * keep it reachable from the view.
   */
  private View vMaskClickView;

  public EffectorFragment_ViewBinding(final EffectorFragment target, View source) {
    this.target = target;

    View view;
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    vMaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EffectorFragment target = this.target;
    // Throws on a second call, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;

    vMaskClickView.setOnClickListener(null);
    vMaskClickView = null;
  }
}
