/*
 * Binds and clears the fragment's RecyclerView field. The constructor finds view rv_third_devices
 * under source and assigns it; unbind sets the field back to null.
 */
package cn.com.jaltevio.managerh301.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

/**
 * Looks up the device list of SecondDeviceDetailFragment2 by id.
 */
public class SecondDeviceDetailFragment2_ViewBinding implements Unbinder {
  private SecondDeviceDetailFragment2 target;

  @UiThread
  public SecondDeviceDetailFragment2_ViewBinding(SecondDeviceDetailFragment2 target, View source) {
    this.target = target;

    // ButterKnife throws if no view with this id exists under source or if it is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_third_devices, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SecondDeviceDetailFragment2 target = this.target;
    // target is cleared on the first unbind, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
