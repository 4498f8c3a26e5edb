/*
 * Connects OverUnderVoltageActivity's view fields and click handler to its layout. The constructor
 * finds each required view under the source view, casts it to the field's type and stores it on
 * the target; the three clickable views also get a listener that forwards to target.onClick.
 * unbind reverses this by clearing every field and listener, and it may run only once per binding.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;

import com.jaygoo.widget.RangeSeekBar;

public class OverUnderVoltageActivity_ViewBinding implements Unbinder {
  private OverUnderVoltageActivity target;

  /**
   * These three hold the clickable views so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View view2131296894;

  private View view2131296901;

  private View view2131296735;

  @UiThread
  public OverUnderVoltageActivity_ViewBinding(OverUnderVoltageActivity target) {
    // The window's decor view is used as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverUnderVoltageActivity_ViewBinding(final OverUnderVoltageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing a bound view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    view2131296894 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, then passes the view to
    // onClick, whose id chooses the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onClick'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sbCheck = Utils.findRequiredViewAsType(source, R.id.sb_check, "field 'sbCheck'", SwitchButton.class);
    target.tvPressureValue = Utils.findRequiredViewAsType(source, R.id.tv_pressure_value, "field 'tvPressureValue'", TextView.class);
    target.rsbView = Utils.findRequiredViewAsType(source, R.id.rsb_view, "field 'rsbView'", RangeSeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onClick'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View with no cast, since the activity only toggles its visibility.
    target.viewRsbView = Utils.findRequiredView(source, R.id.view_rsb_view, "field 'viewRsbView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OverUnderVoltageActivity target = this.target;
    // target is cleared first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.toobalSureBlack = null;
    target.rlRightsureBlack = null;
    target.toolbar = null;
    target.sbCheck = null;
    target.tvPressureValue = null;
    target.rsbView = null;
    target.btnReset = null;
    target.viewRsbView = null;

    // Removing the listeners stops these views from holding a reference to the activity after
    // unbind.
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
  }
}
