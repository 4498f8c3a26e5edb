/*
 * Binds a SubwooferFragment to its layout: a curve chart, a coordinate text view and a mask frame.
 * Clicks on the mask are forwarded to the fragment's onClickView. The mask view is kept so unbind
 * can detach its listener, and unbind may run only once.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;

public class SubwooferFragment_ViewBinding implements Unbinder {
  private SubwooferFragment target;

  /**
   * Held only so unbind can remove the mask's click listener.
   */
  private View vMaskView;

  @UiThread
  public SubwooferFragment_ViewBinding(final SubwooferFragment target, View source) {
    this.target = target;

    View view;
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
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
  @CallSuper
  public void unbind() {
    SubwooferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // listener.
    vMaskView.setOnClickListener(null);
    vMaskView = null;
  }
}
