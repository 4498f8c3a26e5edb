/*
 * Wires each view field of ModelCloudAdapter.ModelCloudHolder to its widget in the row layout,
 * following the ButterKnife Unbinder contract, and clears those fields again on unbind. The
 * constructor must run on the UI thread with the inflated row as source, and unbind may be called
 * once per binding.
 */
package cn.com.jaltevio.mk1519.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.mk1519.R;

public class ModelCloudAdapter$ModelCloudHolder_ViewBinding implements Unbinder {
  private ModelCloudAdapter.ModelCloudHolder target;

  @UiThread
  public ModelCloudAdapter$ModelCloudHolder_ViewBinding(ModelCloudAdapter.ModelCloudHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view's tree by id and casts the result to the given class. A
    // missing view or a wrong type fails at once with a message that names the field, so a layout
    // change surfaces at bind time rather than as a later null.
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
    // A second unbind throws instead of silently passing, because target is set to null on the
    // first call.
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
