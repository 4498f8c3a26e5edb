/*
 * Looks up ModelCloudFragment's list and empty-text views in the inflated layout and assigns them;
 * a missing or mistyped view throws at once. unbind clears both fields and throws if it is called
 * twice.
 */
package cn.jaltevio.fourinone.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

public class ModelCloudFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private ModelCloudFragment target;

  public ModelCloudFragment_ViewBinding(ModelCloudFragment target, View source) {
    this.target = target;

    target.rvModelCloud = Utils.findRequiredViewAsType(source, R.id.rv_model_cloud, "field 'rvModelCloud'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ModelCloudFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvModelCloud = null;
    target.tvEmpty = null;
  }
}
