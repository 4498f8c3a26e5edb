/*
 * Wires the fragment's curve chart, coordinate label and mask view from the given layout into its
 * fields. It also makes mask clicks call the fragment's onClickView. unbind clears those fields
 * and the listener, and throws if it is called twice.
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

public class RearOutputFragment_ViewBinding implements Unbinder {
  private RearOutputFragment target;

  /**
   * Holds the mask view so unbind can detach its listener without going through the fragment.
   */
  private View viewd40;

  public RearOutputFragment_ViewBinding(final RearOutputFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, if the view is absent or is not a CurveChart.
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    viewd40 = view;
    // Rapid repeat taps are filtered out, so onClickView is not flooded by a double tap.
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

    // Removing the listener drops the anonymous class's reference to the fragment.
    viewd40.setOnClickListener(null);
    viewd40 = null;
  }
}
