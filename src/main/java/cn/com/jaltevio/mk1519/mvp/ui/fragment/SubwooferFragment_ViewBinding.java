/*
 * Attaches a SubwooferFragment to its inflated layout. The constructor finds the chart, the
 * coordinate label and the mask inside source, stores them on the fragment, and sends debounced
 * mask clicks to onClickView. unbind undoes all of it. Each lookup throws if its id is absent or
 * of the wrong type.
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

public class SubwooferFragment_ViewBinding implements Unbinder {
  private SubwooferFragment target;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw.
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;

    // The anonymous listener captures target, so removing it ends the mask's reference to the
    // fragment.
    viewVMask.setOnClickListener(null);
    viewVMask = null;
  }
}
