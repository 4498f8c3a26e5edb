/*
 * Binds a CenterOutputFragment to a curve chart, a coordinates text view and a clickable mask
 * frame found in its layout, and sends mask clicks to the fragment's onClickView. Unbind nulls
 * those three fragment fields and removes the mask listener through viewMask; a second unbind
 * throws.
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

public class CenterOutputFragment_ViewBinding implements Unbinder {
  private CenterOutputFragment target;

  /**
   * Kept separately from target.vMask because unbind nulls the fragment field before removing the
   * listener.
   */
  private View viewMask;

  public CenterOutputFragment_ViewBinding(final CenterOutputFragment target, View source) {
    this.target = target;

    View view;
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    // Fetched untyped so one lookup serves both the FrameLayout field and the click listener.
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    viewMask = view;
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

    viewMask.setOnClickListener(null);
    viewMask = null;
  }
}
