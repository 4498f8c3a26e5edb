/*
 * Wires a SubwooferFragment to its layout. It finds the curve chart and the coordinates text,
 * binds the mask frame, and sends clicks on the mask to onClickView; unbind later clears these
 * fields and the listener, and may run only once.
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

public class SubwooferFragment_ViewBinding implements Unbinder {
  private SubwooferFragment target;

  /**
   * Kept so unbind can still remove the mask's click listener after the fragment's vMask field is
   * nulled.
   */
  private View vMaskView;

  public SubwooferFragment_ViewBinding(final SubwooferFragment target, View source) {
    this.target = target;

    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    View view;
    // A missing id or a view of the wrong type makes the lookup throw.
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
    SubwooferFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;

    vMaskView.setOnClickListener(null);
    vMaskView = null;
  }
}
