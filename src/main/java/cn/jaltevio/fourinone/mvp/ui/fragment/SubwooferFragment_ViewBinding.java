/*
 * Connects a SubwooferFragment to its layout as a ButterKnife Unbinder. The constructor finds the
 * CurveChart, the coordinates TextView and the vMask FrameLayout, throwing if any is missing or
 * has the wrong type, and sends debounced clicks on vMask to the fragment's onClickView. unbind
 * nulls those three fields and removes the listener.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;

public class SubwooferFragment_ViewBinding implements Unbinder {
  private SubwooferFragment target;

  /**
   * Only vMask is clickable, so it alone is kept here for unbind to remove its listener.
   */
  private View viewVMask;

  public SubwooferFragment_ViewBinding(final SubwooferFragment target, View source) {
    this.target = target;

    View view;
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    viewVMask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubwooferFragment target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;

    viewVMask.setOnClickListener(null);
    viewVMask = null;
  }
}
