/*
 * Links a ThirdDevicesHolder's container, name, done icon, nested device list and two ID text
 * fields to views in its item layout when constructed. Unbind sets all six back to null. The
 * target is held until that first unbind, and any later call throws IllegalStateException.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class ThirdDevicesAdapter$ThirdDevicesHolder_ViewBinding implements Unbinder {
  private ThirdDevicesAdapter.ThirdDevicesHolder target;

  @UiThread
  public ThirdDevicesAdapter$ThirdDevicesHolder_ViewBinding(ThirdDevicesAdapter.ThirdDevicesHolder target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.iv_done, "field 'ivDone'", ImageView.class);
    // The field recyclerView is bound to the rv_devices id. Like every lookup here, it throws and
    // names the field if the view is missing or of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'recyclerView'", RecyclerView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvCokId = Utils.findRequiredViewAsType(source, R.id.tv_cok_id, "field 'tvCokId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdDevicesAdapter.ThirdDevicesHolder target = this.target;
    // Clearing target right after this check is what makes repeated unbind calls fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.tvName = null;
    target.ivDone = null;
    target.recyclerView = null;
    target.tvId = null;
    target.tvCokId = null;
  }
}
