/*
 * Finds the six views TransmitActivity uses by id under a root view and stores them in its fields,
 * and unbind clears those fields again. Each lookup fails at bind time if the layout lacks that id
 * or the view has another type, so the layout and the field types must agree.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.managerh301.R;

public class TransmitActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private TransmitActivity target;

  public TransmitActivity_ViewBinding(TransmitActivity target) {
    // Views are searched under the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TransmitActivity_ViewBinding(TransmitActivity target, View source) {
    this.target = target;

    // The fields are written directly, so they must stay non-private in TransmitActivity; the
    // string names the field in failure messages.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ViewGroup.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.rvAirCondition = Utils.findRequiredViewAsType(source, R.id.rv_airCondition, "field 'rvAirCondition'", RecyclerView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    TransmitActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are nulled, so this binding no longer holds the
    // activity.
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.rvAirCondition = null;
    target.tvProperty = null;
    target.ivAdd = null;
  }
}
