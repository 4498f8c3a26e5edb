/*
 * Binds DeviceConfigDetailsBleActivity's view fields to its layout through Butterknife, wires one
 * debounced click handler, and undoes both in unbind. The constructor looks up each view by id and
 * fails if a view is absent or of the wrong type. It keeps the clickable view in a field so unbind
 * can later detach its listener. A binding can be unbound once: unbind clears the target reference
 * first, so a second call throws.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class DeviceConfigDetailsBleActivity_ViewBinding implements Unbinder {
  private DeviceConfigDetailsBleActivity target;

  /**
   * Held only so unbind can remove the listener set on the rename background view.
   */
  private View view1932;

  public DeviceConfigDetailsBleActivity_ViewBinding(DeviceConfigDetailsBleActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceConfigDetailsBleActivity_ViewBinding(final DeviceConfigDetailsBleActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);
    target.tvBurned = Utils.findRequiredViewAsType(source, R.id.tv_burned, "field 'tvBurned'", TextView.class);
    target.flMask = Utils.findRequiredViewAsType(source, R.id.fl_mask, "field 'flMask'", ViewGroup.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_change_name_bg, "method 'clickListener'");
    view1932 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // passing one on to the activity's clickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickListener(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceConfigDetailsBleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvVersion = null;
    target.rvDevices = null;
    target.tvBurned = null;
    target.flMask = null;
    target.tvRead = null;
    target.tvSetting = null;
    target.tvConnect = null;
    target.tvDeviceName = null;

    // Detaching the listener drops the anonymous class's reference to the activity held by the
    // view.
    view1932.setOnClickListener(null);
    view1932 = null;
  }
}
