/*
 * Looks up a MusicFragment's curve chart, coordinate text and mask frame in its inflated view and
 * stores them in the fragment's fields. It also sends clicks on the mask to onClickView, and
 * unbind later clears the same fields and the listener.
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

public class MusicFragment_ViewBinding implements Unbinder {
  private MusicFragment target;

  private View vMaskView;

  public MusicFragment_ViewBinding(final MusicFragment target, View source) {
    this.target = target;

    View view;
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", CurveChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    vMaskView = view;
    // DebouncingOnClickListener drops a rapid second click, so onClickView runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    MusicFragment target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;

    // vMaskView is kept separately so the listener can still be removed after the fragment's field
    // has been cleared.
    vMaskView.setOnClickListener(null);
    vMaskView = null;
  }
}
