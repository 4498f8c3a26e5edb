/*
 * Connects a ModelCommentsHolder to its row view. The constructor finds the user name, comment
 * time, comment text and avatar views by id and stores them in the holder, throwing
 * IllegalStateException if any id is missing or has the wrong type. unbind nulls those four
 * fields.
 */
package cn.com.jaltevio.effector.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.jaltevio.effector.R;

public class ModelCommentsAdapter$ModelCommentsHolder_ViewBinding implements Unbinder {
  private ModelCommentsAdapter.ModelCommentsHolder target;

  public ModelCommentsAdapter$ModelCommentsHolder_ViewBinding(
      ModelCommentsAdapter.ModelCommentsHolder target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModelCommentsAdapter.ModelCommentsHolder target = this.target;
    // A binding can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvCommentTime = null;
    target.tvCommentContent = null;
    target.ivUserIcon = null;
  }
}
