/*
 * Binds the four view fields of a ModelCommentsHolder from an item view by resource id and type,
 * and unbind sets them back to null. A missing id or a wrong widget type makes the lookup throw,
 * naming the field. A second unbind throws because target is cleared first.
 */
package cn.jaltevio.mk1517.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.mk1517.R;

public class ModelCommentsAdapter$ModelCommentsHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private ModelCommentsAdapter.ModelCommentsHolder target;

  @UiThread
  public ModelCommentsAdapter$ModelCommentsHolder_ViewBinding(
      ModelCommentsAdapter.ModelCommentsHolder target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelCommentsAdapter.ModelCommentsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvCommentTime = null;
    target.tvCommentContent = null;
    target.ivUserIcon = null;
  }
}
