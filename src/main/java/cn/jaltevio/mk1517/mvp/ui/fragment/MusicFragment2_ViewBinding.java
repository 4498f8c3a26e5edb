/*
 * Attaches the fragment's spectrum chart, coordinate label and mask view to its fields from an
 * inflated layout, and routes clicks on the mask to the fragment's onClickView. unbind undoes
 * every step and may run only once.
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

public class MusicFragment2_ViewBinding implements Unbinder {
  private MusicFragment2 target;

  /**
   * Kept so unbind can still remove the listener from the mask view after the target's field has
   * been cleared.
   */
  private View viewd40;

  public MusicFragment2_ViewBinding(final MusicFragment2 target, View source) {
    this.target = target;

    View view;
    target.curveChart = Utils.findRequiredViewAsType(source, R.id.curve_chart, "field 'mCurveChart'", SpectrumChart.class);
    target.tvCoordinates = Utils.findRequiredViewAsType(source, R.id.tv_coordinates, "field 'tvCoordinates'", TextView.class);
    // Fails with the quoted description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onClickView'");
    target.vMask = Utils.castView(view, R.id.v_mask, "field 'vMask'", FrameLayout.class);
    viewd40 = view;
    // Clicks that follow another too quickly are ignored before onClickView is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicFragment2 target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.curveChart = null;
    target.tvCoordinates = null;
    target.vMask = null;

    viewd40.setOnClickListener(null);
    viewd40 = null;
  }
}
