/*
 * Butter Knife binding for DeviceWirBindActivity. The constructor looks up every required view
 * under a root view, stores each in the matching activity field, and sends clicks on the left and
 * right toolbar areas and the next-step button to the activity's onViewClicked. unbind reverses
 * this once: it nulls the fields and removes the three click listeners.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

/**
 * Holds the target between binding and unbind; a null target marks the binding as already cleared.
 */
public class DeviceWirBindActivity_ViewBinding implements Unbinder {
  private DeviceWirBindActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View rlLeftsureBlackView;

  private View rlRightsureBlackView;

  private View btnNextStepView;

  public DeviceWirBindActivity_ViewBinding(DeviceWirBindActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceWirBindActivity_ViewBinding(final DeviceWirBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_leftsure_black, "field 'rlLeftsureBlack' and method 'onViewClicked'");
    target.rlLeftsureBlack = Utils.castView(view, R.id.rl_leftsure_black, "field 'rlLeftsureBlack'", RelativeLayout.class);
    rlLeftsureBlackView = view;
    // Each listener keeps a reference to the target activity, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast to the expected type in one step.
    target.toolbarTitleBlack = Utils.findRequiredViewAsType(source, R.id.toolbar_title_black, "field 'toolbarTitleBlack'", TextView.class);
    target.imgRightBlack = Utils.findRequiredViewAsType(source, R.id.img_right_black, "field 'imgRightBlack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_rightsure_black, "field 'rlRightsureBlack' and method 'onViewClicked'");
    target.rlRightsureBlack = Utils.castView(view, R.id.rl_rightsure_black, "field 'rlRightsureBlack'", RelativeLayout.class);
    rlRightsureBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvDeviceWir = Utils.findRequiredViewAsType(source, R.id.rv_device_wir, "field 'rvDeviceWir'", RecyclerView.class);
    target.tvBindFunctionChoose = Utils.findRequiredViewAsType(source, R.id.tv_bind_function_choose, "field 'tvBindFunctionChoose'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    // All three clickable views share onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceWirBindActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftsureBlack = null;
    target.toolbarTitleBlack = null;
    target.imgRightBlack = null;
    target.rlRightsureBlack = null;
    target.toolbar = null;
    target.rvDeviceWir = null;
    target.tvBindFunctionChoose = null;
    target.tvWeight = null;
    target.btnNextStep = null;

    // Removing the listeners breaks the link from the views back to the activity; the saved view
    // fields are then dropped as well.
    rlLeftsureBlackView.setOnClickListener(null);
    rlLeftsureBlackView = null;
    rlRightsureBlackView.setOnClickListener(null);
    rlRightsureBlackView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
