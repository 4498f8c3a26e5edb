/*
 * Binds ElectricPriceSetActivity's views to its fields and sends clicks on the back, fixed-price
 * and time-of-use rows to its onClick. Each view is found under the given root and cast to its
 * field type. The three clickable views are also held here so that unbind can remove their
 * listeners. After unbind the activity's bound fields are null, and a second call throws.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class ElectricPriceSetActivity_ViewBinding implements Unbinder {
  private ElectricPriceSetActivity target;

  private View rlLeftsureBlackView;

  private View rlDeviceView;

  private View rlRoomView;

  /**
   * Because the root is the decor view, the ids are searched across the whole inflated activity
   * layout.
   */
  public ElectricPriceSetActivity_ViewBinding(ElectricPriceSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectricPriceSetActivity_ViewBinding(final ElectricPriceSetActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing required id throws here with the field description, so the failure happens at bind
    // time instead of on first use.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onClick'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_device, "field 'rlDevice' and method 'onClick'");
    target.rlDevice = Utils.castView(view, R.id.rl_device, "field 'rlDevice'", RelativeLayout.class);
    rlDeviceView = view;
    // rl_device and rl_room share one onClick with the back row, so the activity dispatches on
    // view id; rapid repeat taps are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room, "field 'rlRoom' and method 'onClick'");
    target.rlRoom = Utils.castView(view, R.id.rl_room, "field 'rlRoom'", RelativeLayout.class);
    rlRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.tvTimeOfUse = Utils.findRequiredViewAsType(source, R.id.tv_time_of_use, "field 'tvTimeOfUse'", TextView.class);
    target.tvFixedPrice = Utils.findRequiredViewAsType(source, R.id.tv_fixed_price, "field 'tvFixedPrice'", TextView.class);
    // Bound as a plain TextView with no listener.
    target.toobalSureBlack = Utils.findRequiredViewAsType(source, R.id.toobal_sure_black, "field 'toobalSureBlack'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectricPriceSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind fail the check above.
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbar = null;
    target.rlDevice = null;
    target.rlRoom = null;
    target.toolbarTitleBlack = null;
    target.tvTimeOfUse = null;
    target.tvFixedPrice = null;
    target.toobalSureBlack = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlDeviceView.setOnClickListener(null);
    rlDeviceView = null;
    rlRoomView.setOnClickListener(null);
    rlRoomView = null;
  }
}
