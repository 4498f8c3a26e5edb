/*
 * Connects a SecondDeviceDetailFragment to the views under a given root: the device name text, the
 * third-device list and a clickable container whose clicks go to onClickViews. unbind reverses
 * this by clearing those fields and removing the click listener. Binding lasts for one unbind
 * only, and a second call throws.
 */
package cn.com.jaltevio.managerh301.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class SecondDeviceDetailFragment_ViewBinding implements Unbinder {
  private SecondDeviceDetailFragment target;

  /**
   * Kept so that unbind can remove the listener even after the target's field has been cleared.
   */
  private View flSecondDeviceView;

  @UiThread
  public SecondDeviceDetailFragment_ViewBinding(final SecondDeviceDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the error raised when the view is missing or has the wrong
    // type.
    target.tvSecondDevicesName = Utils.findRequiredViewAsType(source, R.id.tv_second_devices_name, "field 'tvSecondDevicesName'", TextView.class);
    target.rvThirdDevices = Utils.findRequiredViewAsType(source, R.id.rv_third_devices, "field 'rvThirdDevices'", RecyclerView.class);
    // A single lookup serves both the field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.fl_second_device, "field 'flSecondDevice' and method 'onClickViews'");
    target.flSecondDevice = Utils.castView(view, R.id.fl_second_device, "field 'flSecondDevice'", ViewGroup.class);
    flSecondDeviceView = view;
    // Clicks are debounced before they reach onClickViews, so rapid repeat taps can be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondDeviceDetailFragment target = this.target;
    // target doubles as the bound marker. Clearing it first means any repeated unbind fails here
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSecondDevicesName = null;
    target.rvThirdDevices = null;
    target.flSecondDevice = null;

    // Removing the listener drops its reference to the fragment, so the view no longer keeps the
    // fragment reachable.
    flSecondDeviceView.setOnClickListener(null);
    flSecondDeviceView = null;
  }
}
