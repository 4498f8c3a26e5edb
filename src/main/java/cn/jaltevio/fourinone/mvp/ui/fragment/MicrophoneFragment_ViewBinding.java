/*
 * Connects MicrophoneFragment to its layout. It looks up the spectrum chart, coordinate text, mask
 * and spectrum label, stores them on the fragment, and attaches debounced click listeners that
 * call onClickView for the mask and onClickViews for the label. A missing or mistyped view throws
 * during construction, so the fragment is never left half bound. unbind nulls the fields, detaches
 * both listeners, and throws if it is called again.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.mvp.ui.widgets.SpectrumChart;

public class MicrophoneFragment_ViewBinding implements Unbinder {
  private MicrophoneFragment target;

  private View view7f0a0756;

  private View view7f0a083e;

  public MicrophoneFragment_ViewBinding(final MicrophoneFragment target, View source) {
    this.target = target;

    View view;
    // The chart is cast to SpectrumChart, so the curve_chart view in this layout must be of that
    // type.
    target.mCurveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", SpectrumChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    view7f0a0756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spectrum, "field 'tvSpectrum' and method 'onClickViews'");
    target.tvSpectrum = Utils.castView(view, R.id.tv_spectrum, "field 'tvSpectrum'", TextView.class);
    view7f0a083e = view;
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
    // Nulling target before clearing means a repeated unbind fails here and never touches fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;
    target.tvSpectrum = null;

    view7f0a0756.setOnClickListener(null);
    view7f0a0756 = null;
    view7f0a083e.setOnClickListener(null);
    view7f0a083e = null;
  }
}
