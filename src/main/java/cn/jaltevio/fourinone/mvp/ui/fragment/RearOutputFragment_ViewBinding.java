/*
 * Binds a RearOutputFragment to its inflated view by storing the chart, coordinate text and mask
 * views in the fragment's fields and sending mask clicks to onClickView. unbind clears these
 * fields and detaches the listener.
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

public class RearOutputFragment_ViewBinding implements Unbinder {
  private RearOutputFragment target;

  private View vMaskView;

  public RearOutputFragment_ViewBinding(final RearOutputFragment target, View source) {
    this.target = target;

    View view;
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    vMaskView = view;
    // The listener captures the final target, so it keeps this fragment reachable until unbind
    // removes it. The debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RearOutputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;

    // The listener is removed after the fields are cleared so the mask view no longer refers to
    // the fragment.
    vMaskView.setOnClickListener(null);
    vMaskView = null;
  }
}
