/*
 * Connects MusicFragment2's annotated fields to the inflated layout and sends debounced mask
 * clicks to onClickView. unbind later clears these links.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.SpectrumChart;

public class MusicFragment2_ViewBinding implements Unbinder {
  private MusicFragment2 target;

  private View vMaskView;

  @UiThread
  public MusicFragment2_ViewBinding(final MusicFragment2 target, View source) {
    this.target = target;

    View view;
    // Fails at once if a required view is missing or has the wrong type, naming the field in the
    // error.
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", SpectrumChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    vMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws. Otherwise it nulls the target's views and removes the mask listener so
    // they can be released.
    MusicFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;

    vMaskView.setOnClickListener(null);
    vMaskView = null;
  }
}
