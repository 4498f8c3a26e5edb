/*
 * Connects the views of a MainOutputFragment layout to the fragment's fields and sends clicks on
 * the mask view to the fragment's onClickView handler. The constructor looks up each view by id
 * under the given root, and the fragment must not use those fields before it runs. unbind clears
 * the fields and the listener. It may run only once, because a second call finds the target
 * already null and throws.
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

public class MainOutputFragment_ViewBinding implements Unbinder {
  private MainOutputFragment target;

  /**
   * Kept so that unbind can still remove the click listener after the fragment's field has been
   * nulled.
   */
  private View vMaskView;

  public MainOutputFragment_ViewBinding(final MainOutputFragment target, View source) {
    this.target = target;

    View view;
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    vMaskView = view;
    // ButterKnife's debouncing listener drops a click that comes too soon after the one before it,
    // so onClickView does not fire twice for a double tap.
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
    // Clearing the target first makes any later unbind fail at the check above.
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;

    vMaskView.setOnClickListener(null);
    vMaskView = null;
  }
}
