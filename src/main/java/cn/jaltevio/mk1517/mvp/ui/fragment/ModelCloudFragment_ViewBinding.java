/*
 * Finds the cloud fragment's list and empty-state label in the inflated view and assigns them to
 * the fragment's fields. Neither view has a click handler, so unbind only nulls the two fields.
 * Calling unbind a second time throws.
 */
package cn.jaltevio.mk1517.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

public class ModelCloudFragment_ViewBinding implements Unbinder {
  private ModelCloudFragment target;

  public ModelCloudFragment_ViewBinding(ModelCloudFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type.
    target.rvModelCloud = Utils.findRequiredViewAsType(source, R.id.rv_model_cloud, "field 'rvModelCloud'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ModelCloudFragment target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvModelCloud = null;
    target.tvEmpty = null;
  }
}
