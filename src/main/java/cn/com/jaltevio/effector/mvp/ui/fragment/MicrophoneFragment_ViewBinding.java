/*
 * Wires a microphone fragment's spectrum chart, coordinate text, mask view and spectrum label from
 * its root view. Clicks on the mask go to onClickView and clicks on the label go to onClickViews,
 * each through a debouncing listener. Unbind clears the four fields and both listeners, and it
 * throws if called twice.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.mvp.ui.widgets.SpectrumChart;

public class MicrophoneFragment_ViewBinding implements Unbinder {
  private MicrophoneFragment target;

  private View vMaskClickView;
  /**
   * One saved view per click binding, so unbind can detach each listener that holds the fragment.
   */
  private View tvSpectrumClickView;

  public MicrophoneFragment_ViewBinding(final MicrophoneFragment target, View source) {
    this.target = target;

    View view;
    // The view at curve_chart must be a SpectrumChart here, or the lookup throws.
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", SpectrumChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    vMaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The local variable is reused for the second binding only after the mask's listener is set
    // and its view is saved.
    view = Utils.findRequiredView(source, R.id.tv_spectrum, "field 'tvSpectrum' and method 'onClickViews'");
    target.tvSpectrum = Utils.castView(view, R.id.tv_spectrum, "field 'tvSpectrum'", TextView.class);
    tvSpectrumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MicrophoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;
    target.tvSpectrum = null;

    vMaskClickView.setOnClickListener(null);
    vMaskClickView = null;
    tvSpectrumClickView.setOnClickListener(null);
    tvSpectrumClickView = null;
  }
}
