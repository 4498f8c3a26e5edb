/*
 * Binds seven view fields of EditThirdDeviceActivity to its layout with Butterknife and clears
 * them again in unbind. Each lookup is by id and fails if the view is missing or not of the
 * expected type, so the layout must contain all seven. unbind clears the target reference before
 * nulling the fields, so a second call throws IllegalStateException.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class EditThirdDeviceActivity_ViewBinding implements Unbinder {
  private EditThirdDeviceActivity target;

  public EditThirdDeviceActivity_ViewBinding(EditThirdDeviceActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditThirdDeviceActivity_ViewBinding(EditThirdDeviceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvSecondDevice = Utils.findRequiredViewAsType(source, R.id.tv_second_device, "field 'tvSecondDevice'", TextView.class);
    target.cvThirdTypeChoose = Utils.findRequiredViewAsType(source, R.id.cv_third_type_choose, "field 'cvThirdTypeChoose'", ViewGroup.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
  }

  @Override
  public void unbind() {
    EditThirdDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the check above instead of nulling fields twice.
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvProperty = null;
    target.etName = null;
    target.tvSecondDevice = null;
    target.cvThirdTypeChoose = null;
    target.tvSetting = null;
  }
}
