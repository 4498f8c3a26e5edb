/*
 * Attaches the three views of a TimeLineConditionsTypeChooseAdapter.TimeLineHolder to its item
 * view and detaches them again. The constructor finds each view by id in the source view and
 * stores it in the matching holder field, and unbind nulls those fields and the target reference.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class TimeLineConditionsTypeChooseAdapter$TimeLineHolder_ViewBinding implements Unbinder {
  private TimeLineConditionsTypeChooseAdapter.TimeLineHolder target;

  public TimeLineConditionsTypeChooseAdapter$TimeLineHolder_ViewBinding(
      TimeLineConditionsTypeChooseAdapter.TimeLineHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has the wrong type, so the item
    // layout must provide all three.
    target.cvBg = Utils.findRequiredViewAsType(source, R.id.cv_bg, "field 'cvBg'", ViewGroup.class);
    target.ivTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_type_icon, "field 'ivTypeIcon'", ImageView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeLineConditionsTypeChooseAdapter.TimeLineHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvBg = null;
    target.ivTypeIcon = null;
    target.tvTypeName = null;
  }
}
