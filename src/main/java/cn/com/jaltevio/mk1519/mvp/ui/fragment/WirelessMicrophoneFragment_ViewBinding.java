/*
 * Ties a WirelessMicrophoneFragment to its layout. The curve_chart view is cast to SpectrumChart
 * and the coordinate label is stored. The spectrum label both fills tvSpectrum and forwards
 * debounced clicks to onClickViews. unbind clears the three fields and the listener, and a second
 * call throws.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SpectrumChart;

public class WirelessMicrophoneFragment_ViewBinding implements Unbinder {
  private WirelessMicrophoneFragment target;

  private View viewTvSpectrum;

  public WirelessMicrophoneFragment_ViewBinding(final WirelessMicrophoneFragment target,
                                                View source) {
    this.target = target;

    View view;
    // Here the curve_chart id must be a SpectrumChart, so the layout behind this fragment has to
    // use that widget or castView throws IllegalStateException.
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", SpectrumChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spectrum, "field 'tvSpectrum' and method 'onClickViews'");
    target.tvSpectrum = Utils.castView(view, R.id.tv_spectrum, "field 'tvSpectrum'", TextView.class);
    viewTvSpectrum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
  }

  @Override
  public void unbind() {
    WirelessMicrophoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Any repeat call now fails the null check above.
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.tvSpectrum = null;

    viewTvSpectrum.setOnClickListener(null);
    viewTvSpectrum = null;
  }
}
