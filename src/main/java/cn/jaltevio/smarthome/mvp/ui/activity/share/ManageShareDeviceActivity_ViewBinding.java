/*
 * Fills ManageShareDeviceActivity's back icon, title, list and empty-text fields from the given
 * root view, and clears them on unbind. No click listeners are attached here. The activity wires
 * the back icon itself in initData.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class ManageShareDeviceActivity_ViewBinding implements Unbinder {
  private ManageShareDeviceActivity target;

  /**
   * Searches from the window's decor view, so the content view must be set before binding.
   */
  public ManageShareDeviceActivity_ViewBinding(ManageShareDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageShareDeviceActivity_ViewBinding(ManageShareDeviceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the field's type.
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.manage_share_device_recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_manage_share_device_empty, "field 'tvEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageShareDeviceActivity target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.mRecyclerView = null;
    target.tvEmptyView = null;
  }
}
