/*
 * Binds MainOutputFragment's chart, coordinate text and mask views from an inflated layout, and
 * sends debounced clicks on the mask to the fragment's onClickView. Every lookup happens once, in
 * the constructor, which throws if a view is missing or has another type. unbind undoes each
 * assignment.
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

public class MainOutputFragment_ViewBinding implements Unbinder {
  private MainOutputFragment target;

  /**
   * Mask view kept so unbind can remove the click listener it was given.
   */
  private View view7f0a0756;

  public MainOutputFragment_ViewBinding(final MainOutputFragment target, View source) {
    this.target = target;

    View view;
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    view7f0a0756 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;

    // Removing the listener drops the view's hold on the anonymous listener, which holds the
    // fragment.
    view7f0a0756.setOnClickListener(null);
    view7f0a0756 = null;
  }
}
