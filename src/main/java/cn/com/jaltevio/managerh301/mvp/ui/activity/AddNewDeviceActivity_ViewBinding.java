/*
 * Connects the activity's view fields to views from its layout, looked up by resource id, and
 * later disconnects them. A binding keeps its target from construction until unbind, which nulls
 * the same fields that the constructor set.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class AddNewDeviceActivity_ViewBinding implements Unbinder {
  private AddNewDeviceActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view has to be set
   * before this runs or the required lookups fail.
   */
  public AddNewDeviceActivity_ViewBinding(AddNewDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view is not of the given class. The quoted field
   * name identifies the field in that error.
   */
  public AddNewDeviceActivity_ViewBinding(AddNewDeviceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvSecondDevice = Utils.findRequiredViewAsType(source, R.id.tv_second_device, "field 'tvSecondDevice'", TextView.class);
    target.tvThirdType = Utils.findRequiredViewAsType(source, R.id.tv_third_type, "field 'tvThirdType'", TextView.class);
    target.cvThirdTypeChoose = Utils.findRequiredViewAsType(source, R.id.cv_third_type_choose, "field 'cvThirdTypeChoose'", ViewGroup.class);
    target.cvKongPanel = Utils.findRequiredViewAsType(source, R.id.cv_kong_hui_choose, "field 'cvKongPanel'", ViewGroup.class);
    target.tvKongPanelNum = Utils.findRequiredViewAsType(source, R.id.tv_kong_panel_num, "field 'tvKongPanelNum'", TextView.class);
    target.cvKongKaiNum = Utils.findRequiredViewAsType(source, R.id.cv_kong_kai_num, "field 'cvKongKaiNum'", ViewGroup.class);
    target.tvKongKaiNum = Utils.findRequiredViewAsType(source, R.id.tv_kong_kai_num, "field 'tvKongKaiNum'", TextView.class);
  }

  @Override
  public void unbind() {
    AddNewDeviceActivity target = this.target;
    // A second unbind call hits this check, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding these views after unbinding.
    target.toolbar = null;
    target.tvTitle = null;
    target.etName = null;
    target.tvSecondDevice = null;
    target.tvThirdType = null;
    target.cvThirdTypeChoose = null;
    target.cvKongPanel = null;
    target.tvKongPanelNum = null;
    target.cvKongKaiNum = null;
    target.tvKongKaiNum = null;
  }
}
