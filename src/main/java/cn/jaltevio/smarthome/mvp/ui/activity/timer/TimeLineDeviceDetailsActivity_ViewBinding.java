/*
 * Binds three of TimeLineDeviceDetailsActivity's view fields to layout views by id, and clears
 * them again. The constructor searches from the window's decor view by default and throws if any
 * id is absent or of the wrong type. unbind nulls the fields and throws if called a second time.
 * No click listeners are attached here.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class TimeLineDeviceDetailsActivity_ViewBinding implements Unbinder {
  private TimeLineDeviceDetailsActivity target;

  public TimeLineDeviceDetailsActivity_ViewBinding(TimeLineDeviceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimeLineDeviceDetailsActivity_ViewBinding(TimeLineDeviceDetailsActivity target,
      View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fl_refresh, "field 'mRefreshLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TimeLineDeviceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.tvTitleName = null;
    target.rvDevice = null;
    target.mRefreshLayout = null;
  }
}
