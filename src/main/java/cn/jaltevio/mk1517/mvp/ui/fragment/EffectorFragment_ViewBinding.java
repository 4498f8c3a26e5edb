/*
 * Binds an EffectorFragment's curve chart, coordinate label and mask layer, and sends mask clicks
 * to the fragment's onClickView. unbind may run only once; it nulls those fields and detaches the
 * mask listener.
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
 * @Description 效果器
 */

public class EffectorFragment_ViewBinding implements Unbinder {
  private EffectorFragment target;

  private View vMaskView;

  public EffectorFragment_ViewBinding(final EffectorFragment target, View source) {
    this.target = target;

    View view;
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    // The mask needs both a field and a click handler, so a missing id is reported against both in
    // the error text.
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
    EffectorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;

    // Detaching the listener stops the kept mask view from holding a reference to the fragment
    // after unbind.
    vMaskView.setOnClickListener(null);
    vMaskView = null;
  }
}
