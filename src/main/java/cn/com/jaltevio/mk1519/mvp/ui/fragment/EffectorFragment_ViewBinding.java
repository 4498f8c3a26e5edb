/*
 * Binds an EffectorFragment's curve chart, coordinate label and mask view from its root view, and
 * forwards mask clicks to the fragment's onClickView through a DebouncingOnClickListener, which
 * drops quick repeat taps. unbind nulls those fields and removes the mask's listener; it must run
 * at most once, as a second call throws IllegalStateException.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;

public class EffectorFragment_ViewBinding implements Unbinder {
  private EffectorFragment target;

  /**
   * Holds the mask view itself so its listener can be removed even after target.vMask is set to
   * null.
   */
  private View vMaskView;

  public EffectorFragment_ViewBinding(final EffectorFragment target, View source) {
    this.target = target;

    View view;
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    // Found untyped first because this one view serves both as the vMask field and as the click
    // source.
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

    // Clearing the listener ends the anonymous class's reference to the fragment.
    vMaskView.setOnClickListener(null);
    vMaskView = null;
  }
}
