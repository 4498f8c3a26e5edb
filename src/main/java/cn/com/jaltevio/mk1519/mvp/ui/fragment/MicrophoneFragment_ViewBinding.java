/*
 * Connects the views of a MicrophoneFragment layout to the fragment's fields and sends taps on the
 * spectrum text to its onClickViews handler. The constructor must run before the fragment reads
 * those fields, and a missing id or wrong view type fails there. unbind nulls the fields, detaches
 * the listener and throws if it is called a second time.
 */
package cn.com.jaltevio.mk1519.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.mvp.ui.widgets.SpectrumChart;

public class MicrophoneFragment_ViewBinding implements Unbinder {
  private MicrophoneFragment target;

  private View tvSpectrumView;

  public MicrophoneFragment_ViewBinding(final MicrophoneFragment target, View source) {
    this.target = target;

    View view;
    // The field named mCurveChart is looked up and cast as a SpectrumChart, so the layout under
    // this id must hold that widget.
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", SpectrumChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spectrum, "field 'tvSpectrum' and method 'onClickViews'");
    target.tvSpectrum = Utils.castView(view, R.id.tv_spectrum, "field 'tvSpectrum'", TextView.class);
    // Held separately so that unbind can detach the listener after tvSpectrum on the fragment has
    // been nulled.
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
    MicrophoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.tvSpectrum = null;

    // Detaching the listener stops the view from calling back into the fragment once the binding
    // is released.
    tvSpectrumView.setOnClickListener(null);
    tvSpectrumView = null;
  }
}
