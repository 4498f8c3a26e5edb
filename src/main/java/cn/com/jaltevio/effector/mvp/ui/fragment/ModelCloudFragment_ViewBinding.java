/*
 * Binds ModelCloudFragment's list and empty-text views from the inflated layout, and clears them
 * on unbind; ButterKnife.bind in initView returns this as the fragment's Unbinder.
 */
package cn.com.jaltevio.effector.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

public class ModelCloudFragment_ViewBinding implements Unbinder {
  private ModelCloudFragment target;

  public ModelCloudFragment_ViewBinding(ModelCloudFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or belongs to a view of another type.
    target.rvModelCloud = Utils.findRequiredViewAsType(source, R.id.rv_model_cloud, "field 'rvModelCloud'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ModelCloudFragment target = this.target;
    // A second unbind throws, which is why onDestroy sets its unbinder to null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvModelCloud = null;
    target.tvEmpty = null;
  }
}
