/*
 * Wires a fragment's curve chart, coordinate text and mask view from its root view, and routes
 * mask clicks to the fragment's onClickView. Unbind releases the three fields and the click
 * listener, and it can run only once.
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

public class CenterOutputFragment_ViewBinding implements Unbinder {
  private CenterOutputFragment target;

  /**
   * Kept so unbind can remove the listener. The listener holds the fragment, so clearing it stops
   * the view from keeping the fragment reachable.
   */
  private View vMaskClickView;

  public CenterOutputFragment_ViewBinding(final CenterOutputFragment target, View source) {
    this.target = target;

    View view;
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    vMaskClickView = view;
    // The debouncing listener drops further clicks until the main thread's next pass, so a quick
    // double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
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

    vMaskClickView.setOnClickListener(null);
    vMaskClickView = null;
  }
}
