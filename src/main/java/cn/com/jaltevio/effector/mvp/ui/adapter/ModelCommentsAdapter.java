/*
 * Shows a list of ModelCommentsBean entries with user name, time, text and avatar, loading the
 * avatar with Glide. A long press on the comment text copies it to the clipboard, and a toast
 * reports the result. The Application passed to the constructor is kept in a static field, which
 * the static holder class uses for Glide, the clipboard service and the toasts.
 */
package cn.com.jaltevio.effector.mvp.ui.adapter;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.jaltevio.effector.R;
import cn.com.jaltevio.effector.R2;
import cn.com.jaltevio.effector.app.utils.ToastUtil;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ModelCommentsAdapter extends DefaultAdapter<ModelCommentsBean> {

    /**
     * Static, so every instance shares it and the most recent constructor call sets it. The holder
     * is a static nested class with no adapter reference, which is why it reads this field.
     */
    private static Application context;

    public ModelCommentsAdapter(List<ModelCommentsBean> infos, Application context) {
        super(infos);
        ModelCommentsAdapter.context = context;
    }

    static class ModelCommentsHolder extends BaseHolder<ModelCommentsBean> {

        @BindView(R2.id.tv_user_name)
        TextView tvUserName;
        @BindView(R2.id.tv_comment_time)
        TextView tvCommentTime;
        @BindView(R2.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R2.id.iv_user_icon)
        ImageView ivUserIcon;

        ModelCommentsHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ModelCommentsBean data, int position) {
            tvUserName.setText(data.getUserName());
            tvCommentTime.setText(data.getCommentTime());
            tvCommentContent.setText(data.getCommentContent());
            // Loading through the Application context ties the image request to the application
            // lifecycle rather than to any activity or fragment.
            Glide.with(context).load(data.getUserUrl()).into(ivUserIcon);
            tvCommentContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // After onRelease has nulled the view, the handler returns false and leaves
                    // the long press unconsumed; otherwise it returns true. Empty text only shows
                    // a toast and copies nothing, and the clip is set only when the clipboard
                    // service is available.
                    if (tvCommentContent != null){
                        String copyText = tvCommentContent.getText().toString();
                        if (copyText.isEmpty()) {
                            ToastUtil.showBy36Sp(context,"复制内容不可为空");
                            return true;
                        }
                        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("CommentContent",copyText);
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(clipData);
                        }
                        ToastUtil.showBy36Sp(context,"复制成功,请进行粘贴");
                        return true;
                    }
                    return false;
                }
            });
        }

        @Override
        protected void onRelease() {
            super.onRelease();
            tvUserName = null;
            tvCommentTime = null;
            tvCommentContent = null;
            ivUserIcon = null;
        }
    }

    @Override
    public BaseHolder<ModelCommentsBean> getHolder(View v, int viewType) {
        return new ModelCommentsHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.effect_item_model_comments_layout;
    }
}
