/*
 * Binds MainActivity's toolbar and device type RecyclerView by id and clears both references on
 * unbind.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type throws at once.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    target.rvDeviceTypes = Utils.findRequiredViewAsType(source, R.id.rv_device_types, "field 'rvDeviceTypes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvDeviceTypes = null;
  }
}
