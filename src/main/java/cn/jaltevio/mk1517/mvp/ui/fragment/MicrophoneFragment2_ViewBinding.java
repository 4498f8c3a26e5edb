/*
 * Wires the spectrum fragment's chart, coordinates label, mask and spectrum label to its fields,
 * and gives taps two routes. Taps on the mask go to onClickView and taps on the spectrum label go
 * to onClickViews. Each clickable view is kept in its own field so unbind can remove its listener,
 * and the binding can be cleared only once.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.mvp.ui.widgets.SpectrumChart;

public class MicrophoneFragment2_ViewBinding implements Unbinder {
  private MicrophoneFragment2 target;

  private View vMaskView;

  private View tvSpectrumView;

  public MicrophoneFragment2_ViewBinding(final MicrophoneFragment2 target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the curve_chart id is absent or is not a SpectrumChart, even though the
    // field name says curve chart.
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
    // The local view variable is reused for the second clickable view, which is safe because the
    // mask was already stored in vMaskView.
    view = Utils.findRequiredView(source, R.id.tv_spectrum, "field 'tvSpectrum' and method 'onClickViews'");
    target.tvSpectrum = Utils.castView(view, R.id.tv_spectrum, "field 'tvSpectrum'", TextView.class);
    tvSpectrumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MicrophoneFragment2 target = this.target;
    // A second unbind finds target null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;
    target.tvSpectrum = null;

    // Both listeners capture the fragment, so both must be detached. Each view field is nulled
    // only after its listener is removed.
    vMaskView.setOnClickListener(null);
    vMaskView = null;
    tvSpectrumView.setOnClickListener(null);
    tvSpectrumView = null;
  }
}
