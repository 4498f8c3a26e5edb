/*
 * Binds a RearOutputFragment's curve chart, coordinate text and mask frame from the source view
 * into its fields, and forwards debounced clicks on the mask to onClickView. unbind clears those
 * fields and the listener and must be called no more than once.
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

public class RearOutputFragment_ViewBinding implements Unbinder {
  private RearOutputFragment target;

  private View vMaskView;

  public RearOutputFragment_ViewBinding(final RearOutputFragment target, View source) {
    this.target = target;

    View view;
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    // If the layout has no view with this id, the lookup fails with an error naming both the field
    // and the click method that need it.
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    vMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RearOutputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the exception above instead of
    // nulling the fields twice.
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;

    vMaskView.setOnClickListener(null);
    vMaskView = null;
  }
}
