/*
 * Looks up six views in a model row's item view by resource id and stores them in the holder's
 * fields. Unbind sets those fields back to null. The constructor must run before the holder reads
 * any field, and unbind may run once per binding.
 */
package cn.com.jaltevio.effector.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

public class ModelPersonAdapter$ModelCloudHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks a binding already released and makes a second
   * unbind throw.
   */
  private ModelPersonAdapter.ModelCloudHolder target;

  public ModelPersonAdapter$ModelCloudHolder_ViewBinding(ModelPersonAdapter.ModelCloudHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given class,
    // so layout ids and field types must match.
    target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", FrameLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ModelPersonAdapter.ModelCloudHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModelName = null;
    target.ivShare = null;
    target.ivPlay = null;
    target.ivUpload = null;
    target.llEdit = null;
    target.llDelete = null;
  }
}
