/*
 * Binds the six row views of a TimingDeviceFirstSearchAdapter.TimeLineHolder and later clears
 * them. The constructor looks up each view by resource id in the row's root view and stores it in
 * the holder's package-private field. unbind nulls those fields and forgets the holder.
 * Construction comes first, and unbind may run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class TimingDeviceFirstSearchAdapter$TimeLineHolder_ViewBinding implements Unbinder {
  private TimingDeviceFirstSearchAdapter.TimeLineHolder target;

  public TimingDeviceFirstSearchAdapter$TimeLineHolder_ViewBinding(TimingDeviceFirstSearchAdapter.TimeLineHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class fails here. The item
    // layout must therefore carry all six ids with these view types.
    target.tvSceneName = Utils.findRequiredViewAsType(source, R.id.tv_scene_name, "field 'tvSceneName'", TextView.class);
    target.tvSceneLocation = Utils.findRequiredViewAsType(source, R.id.tv_scene_location, "field 'tvSceneLocation'", TextView.class);
    target.ivUpAndDown = Utils.findRequiredViewAsType(source, R.id.iv_up_and_down, "field 'ivUpAndDown'", ImageView.class);
    target.rvSecondTiming = Utils.findRequiredViewAsType(source, R.id.rv_second_timing, "field 'rvSecondTiming'", RecyclerView.class);
    target.ivDetailAdd = Utils.findRequiredViewAsType(source, R.id.iv_detail_add, "field 'ivDetailAdd'", ImageView.class);
    target.tvDetailEdit = Utils.findRequiredViewAsType(source, R.id.tv_detail_edit, "field 'tvDetailEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    TimingDeviceFirstSearchAdapter.TimeLineHolder target = this.target;
    // Once target has been cleared, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSceneName = null;
    target.tvSceneLocation = null;
    target.ivUpAndDown = null;
    target.rvSecondTiming = null;
    target.ivDetailAdd = null;
    target.tvDetailEdit = null;
  }
}
