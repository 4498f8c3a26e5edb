package cn.jaltevio.fourinone.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jaltevio.fourinone.R;

/**
 * Attaches a comment row holder's four view fields to their views in the row layout, and can later
 * clear them. The constructor looks up each field by resource id, and unbind resets each field to
 * null. Calling unbind a second time throws.
 */
public class ModelCommentsAdapter$ModelCommentsHolder_ViewBinding implements Unbinder {
    private ModelCommentsAdapter.ModelCommentsHolder target;

    @UiThread
    public ModelCommentsAdapter$ModelCommentsHolder_ViewBinding(ModelCommentsAdapter.ModelCommentsHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from the
        // layout or the view has the wrong type.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ModelCommentsAdapter.ModelCommentsHolder target = this.target;
        // The cleared target marks this binding as spent, so a second unbind call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserName = null;
        target.tvCommentTime = null;
        target.tvCommentContent = null;
        target.ivUserIcon = null;
    }
}
