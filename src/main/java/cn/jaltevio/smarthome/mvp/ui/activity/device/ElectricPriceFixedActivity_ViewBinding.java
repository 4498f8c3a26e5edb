/*
 * Binds the views of ElectricPriceFixedActivity's layout into the activity's fields and sends
 * clicks on its three RelativeLayout rows to the activity's onClick method. The constructor finds
 * each required view under the given root, casts it and stores it on the target. The three
 * clickable views are also kept here so that unbind can detach their listeners. unbind may be
 * called only once, and after it the activity's bound fields are null.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class ElectricPriceFixedActivity_ViewBinding implements Unbinder {
  private ElectricPriceFixedActivity target;

  private View rlLeftsureBlackView;

  private View rlUnitView;

  private View rlRightsureBlackView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist somewhere in the
   * activity's inflated layout.
   */
  public ElectricPriceFixedActivity_ViewBinding(ElectricPriceFixedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectricPriceFixedActivity_ViewBinding(final ElectricPriceFixedActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw with this description, so a layout without any of the
    // bound views fails here instead of leaving a null field to fail later.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // All three listeners forward to the same target.onClick, which must tell the rows apart by
    // view id; the debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etElectricPrice = Utils.findRequiredViewAsType(source, R.id.et_electric_price, "field 'etElectricPrice'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_unit, "field 'rlUnit' and method 'onClick'");
    target.rlUnit = Utils.castView(view, R.id.rl_unit, "field 'rlUnit'", RelativeLayout.class);
    rlUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onClick'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricPriceFixedActivity target = this.target;
    // A second unbind reaches this check and throws, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toobalSureBlack = null;
    target.toolbar = null;
    target.etElectricPrice = null;
    target.tvUnit = null;
    target.rlUnit = null;
    target.toolbarTitleBlack = null;
    target.rlRightsureBlack = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlUnitView.setOnClickListener(null);
    rlUnitView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
  }
}
