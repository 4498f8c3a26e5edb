/*
 * Fills a ModelCloudHolder's six view fields with views looked up by id inside the row's root
 * view, and later clears them again. Each lookup goes through Utils.findRequiredViewAsType, which
 * throws if the id is absent or the view has another type. unbind may run only once, because the
 * second call finds target already null and throws IllegalStateException.
 */
package cn.com.jaltevio.mk1519.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

public class ModelPersonAdapter$ModelCloudHolder_ViewBinding implements Unbinder {
  private ModelPersonAdapter.ModelCloudHolder target;

  public ModelPersonAdapter$ModelCloudHolder_ViewBinding(ModelPersonAdapter.ModelCloudHolder target,
      View source) {
    this.target = target;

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
    // Target is nulled before the fields, so any repeat unbind fails fast instead of clearing a
    // holder twice.
    this.target = null;

    target.tvModelName = null;
    target.ivShare = null;
    target.ivPlay = null;
    target.ivUpload = null;
    target.llEdit = null;
    target.llDelete = null;
  }
}
