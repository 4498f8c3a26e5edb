/*
 * Attaches a ModelCloudHolder's six view fields to the views with matching ids inside a row's root
 * view, and clears them again in unbind. The constructor does every lookup at once and throws if
 * any id is absent or has the wrong type. unbind may run only once per instance.
 */
package cn.jaltevio.mk1517.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

public class ModelPersonAdapter$ModelCloudHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; it becomes null after unbind, which is how a second call
   * is detected.
   */
  private ModelPersonAdapter.ModelCloudHolder target;

  public ModelPersonAdapter$ModelCloudHolder_ViewBinding(ModelPersonAdapter.ModelCloudHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the exception message when the view is missing.
    target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", FrameLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelPersonAdapter.ModelCloudHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call throws instead of silently nulling again.
    this.target = null;

    target.tvModelName = null;
    target.ivShare = null;
    target.ivPlay = null;
    target.ivUpload = null;
    target.llEdit = null;
    target.llDelete = null;
  }
}
