/*
 * Wires the views of a ModelCloudHolder. The constructor looks up eleven views by id inside the
 * row view and assigns them to the holder's fields, and unbind later nulls those fields and drops
 * the holder. Utils.findRequiredViewAsType throws IllegalStateException when an id is absent or
 * the view has another type, so a row layout missing any of these ids fails as soon as the binding
 * is constructed.
 */
package cn.com.jaltevio.effector.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

public class ModelCloudAdapter$ModelCloudHolder_ViewBinding implements Unbinder {
  private ModelCloudAdapter.ModelCloudHolder target;

  public ModelCloudAdapter$ModelCloudHolder_ViewBinding(ModelCloudAdapter.ModelCloudHolder target,
      View source) {
    this.target = target;

    // The quoted field names are used only in the exception message when a lookup fails.
    target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
    target.tvModelAuthor = Utils.findRequiredViewAsType(source, R.id.tv_model_author, "field 'tvModelAuthor'", TextView.class);
    target.tvModelDownNum = Utils.findRequiredViewAsType(source, R.id.tv_model_down_num, "field 'tvModelDownNum'", TextView.class);
    target.tvModelScore = Utils.findRequiredViewAsType(source, R.id.tv_model_score, "field 'tvModelScore'", TextView.class);
    target.tvModelComments = Utils.findRequiredViewAsType(source, R.id.tv_model_comments, "field 'tvModelComments'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", FrameLayout.class);
    target.cvPrivate = Utils.findRequiredViewAsType(source, R.id.cv_private, "field 'cvPrivate'", CardView.class);
    target.tvPublic = Utils.findRequiredViewAsType(source, R.id.tv_public, "field 'tvPublic'", TextView.class);
    target.tvPrivate = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'tvPrivate'", TextView.class);
  }

  @Override
  public void unbind() {
    ModelCloudAdapter.ModelCloudHolder target = this.target;
    // unbind works once per binding; a second call finds target already null and throws, so
    // callers must not unbind the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModelName = null;
    target.tvModelAuthor = null;
    target.tvModelDownNum = null;
    target.tvModelScore = null;
    target.tvModelComments = null;
    target.ivPlay = null;
    target.ivDownload = null;
    target.llDelete = null;
    target.cvPrivate = null;
    target.tvPublic = null;
    target.tvPrivate = null;
  }
}
