/*
 * Binds the same six row views for a TimingSceneFirstSearchAdapter.TimeLineHolder and clears them
 * again. The constructor finds each required view by id in the row's root view, checks its class
 * and writes it into the holder. unbind nulls every field and drops the holder, so it must follow
 * construction and may run only once.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.smarthome.R;

public class TimingSceneFirstSearchAdapter$TimeLineHolder_ViewBinding implements Unbinder {
  private TimingSceneFirstSearchAdapter.TimeLineHolder target;

  public TimingSceneFirstSearchAdapter$TimeLineHolder_ViewBinding(TimingSceneFirstSearchAdapter.TimeLineHolder target,
      View source) {
    this.target = target;

    // All six lookups are required, so the shared timing item layout must provide each id with the
    // matching view class, or binding fails here.
    target.tvSceneName = Utils.findRequiredViewAsType(source, R.id.tv_scene_name, "field 'tvSceneName'", TextView.class);
    target.tvSceneLocation = Utils.findRequiredViewAsType(source, R.id.tv_scene_location, "field 'tvSceneLocation'", TextView.class);
    target.ivUpAndDown = Utils.findRequiredViewAsType(source, R.id.iv_up_and_down, "field 'ivUpAndDown'", ImageView.class);
    target.rvSecondTiming = Utils.findRequiredViewAsType(source, R.id.rv_second_timing, "field 'rvSecondTiming'", RecyclerView.class);
    target.ivDetailAdd = Utils.findRequiredViewAsType(source, R.id.iv_detail_add, "field 'ivDetailAdd'", ImageView.class);
    target.tvDetailEdit = Utils.findRequiredViewAsType(source, R.id.tv_detail_edit, "field 'tvDetailEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    TimingSceneFirstSearchAdapter.TimeLineHolder target = this.target;
    // Calling unbind after target is already null throws rather than doing nothing.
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
