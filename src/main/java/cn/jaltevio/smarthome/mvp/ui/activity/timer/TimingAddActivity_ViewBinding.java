/*
 * Binds TimingAddActivity's views to its fields through ButterKnife. It looks up seven required
 * views under a root view, checks their types and stores them. unbind sets those fields and the
 * activity reference to null. It must be created after the content view is set, and it can be
 * unbound only once.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.commonres.widget.PublicTextViewWithUnderline;
import cn.jaltevio.smarthome.R;

public class TimingAddActivity_ViewBinding implements Unbinder {
  private TimingAddActivity target;

  /**
   * Searches the window's decor view, so the activity's layout must already be inflated.
   */
  public TimingAddActivity_ViewBinding(TimingAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimingAddActivity_ViewBinding(TimingAddActivity target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvScene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'tvScene'", PublicTextViewWithUnderline.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", PublicTextViewWithUnderline.class);
    target.rvScene = Utils.findRequiredViewAsType(source, R.id.rv_scene, "field 'rvScene'", RecyclerView.class);
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", RecyclerView.class);
    target.flTimingEmpty = Utils.findRequiredViewAsType(source, R.id.fl_timing_empty, "field 'flTimingEmpty'", ViewGroup.class);
    // Unlike the TimingActivity binding, this one binds tvEmpty. The activity rewrites that label
    // for the scene and device empty states.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    TimingAddActivity target = this.target;
    // A second unbind call finds a null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvScene = null;
    target.tvDevice = null;
    target.rvScene = null;
    target.rvDevice = null;
    target.flTimingEmpty = null;
    target.tvEmpty = null;
  }
}
