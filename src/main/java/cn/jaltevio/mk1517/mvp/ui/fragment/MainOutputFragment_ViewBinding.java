/*
 * Wires the output fragment's chart, coordinates label and mask view to its fields, and sends taps
 * on the mask to the fragment's onClickView. The constructor fails at once if any of the three ids
 * is missing or has the wrong type. It keeps the mask view so unbind can detach its listener
 * later, and unbind may be called only once.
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

public class MainOutputFragment_ViewBinding implements Unbinder {
  private MainOutputFragment target;

  private View vMaskView;

  public MainOutputFragment_ViewBinding(final MainOutputFragment target, View source) {
    this.target = target;

    View view;
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    vMaskView = view;
    // The debouncing wrapper filters repeated clicks before they reach onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainOutputFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;

    // The anonymous listener captures the fragment, so it has to be removed from the mask before
    // the fragment can be released.
    vMaskView.setOnClickListener(null);
    vMaskView = null;
  }
}
