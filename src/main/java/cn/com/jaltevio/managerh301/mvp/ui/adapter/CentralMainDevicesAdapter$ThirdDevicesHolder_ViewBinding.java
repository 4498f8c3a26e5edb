/*
 * Links the ThirdDevicesHolder fields to views in the device row layout by id and nulls them again
 * on unbind. Every lookup is required, so binding throws if the layout lacks any of the seven ids.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class CentralMainDevicesAdapter$ThirdDevicesHolder_ViewBinding implements Unbinder {
  private CentralMainDevicesAdapter.ThirdDevicesHolder target;

  public CentralMainDevicesAdapter$ThirdDevicesHolder_ViewBinding(
      CentralMainDevicesAdapter.ThirdDevicesHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvID'", TextView.class);
    target.btnRecover = Utils.findRequiredViewAsType(source, R.id.btn_recover, "field 'btnRecover'", Button.class);
    // The divider is bound as a plain View with no cast, since only its visibility is used.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    CentralMainDevicesAdapter.ThirdDevicesHolder target = this.target;
    // Unbinding twice is rejected, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.tvName = null;
    target.ivIcon = null;
    target.tvID = null;
    target.btnRecover = null;
    target.viewLine = null;
    target.ivRight = null;
  }
}
