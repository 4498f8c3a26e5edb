/*
 * Ties a WirelessEffectFragment to its views. The constructor pulls the curve chart, the
 * coordinate label and the mask out of source, assigns them to the fragment's fields, and wires a
 * debounced click on the mask to onClickView. unbind must come after construction and only once;
 * it nulls the fields and detaches the mask listener.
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

public class WirelessEffectFragment_ViewBinding implements Unbinder {
  private WirelessEffectFragment target;

  private View viewVMask;

  public WirelessEffectFragment_ViewBinding(final WirelessEffectFragment target, View source) {
    this.target = target;

    View view;
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    // Held apart from vMask so that unbind can still remove the listener after that field is
    // nulled.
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
    WirelessEffectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;

    viewVMask.setOnClickListener(null);
    viewVMask = null;
  }
}
