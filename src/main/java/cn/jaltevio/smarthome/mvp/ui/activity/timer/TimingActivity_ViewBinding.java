/*
 * Binds a TimingActivity's views to its fields through ButterKnife. The constructor looks up eight
 * required views under one root view, checks each one's type and stores it in the matching field
 * of the activity. unbind sets those fields and the held activity reference to null. The
 * one-argument form searches the window's decor view, so it works only once the activity's content
 * view is set. unbind can run only once per binding.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.commonres.widget.PublicTextViewWithUnderline;
import cn.jaltevio.smarthome.R;

public class TimingActivity_ViewBinding implements Unbinder {
  private TimingActivity target;

  /**
   * Uses the whole window's decor view as the search root, so any view in the activity's layout
   * can be found.
   */
  public TimingActivity_ViewBinding(TimingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimingActivity_ViewBinding(TimingActivity target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvScene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'tvScene'", PublicTextViewWithUnderline.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", PublicTextViewWithUnderline.class);
    target.rvScene = Utils.findRequiredViewAsType(source, R.id.rv_scene, "field 'rvScene'", RecyclerView.class);
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", RecyclerView.class);
    target.ivTimer = Utils.findRequiredViewAsType(source, R.id.iv_timer, "field 'ivTimer'", ImageView.class);
    target.flTimingEmpty = Utils.findRequiredViewAsType(source, R.id.fl_timing_empty, "field 'flTimingEmpty'", ViewGroup.class);
    // The field is named mRefreshLayout but is looked up by the fl_refresh id and typed only as a
    // ViewGroup.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fl_refresh, "field 'mRefreshLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TimingActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvScene = null;
    target.tvDevice = null;
    target.rvScene = null;
    target.rvDevice = null;
    target.ivTimer = null;
    target.flTimingEmpty = null;
    target.mRefreshLayout = null;
  }
}
