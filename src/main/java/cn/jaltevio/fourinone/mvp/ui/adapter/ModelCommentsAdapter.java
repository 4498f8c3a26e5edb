/*
 * Shows model comments as rows with the commenter's name, time, text and an avatar loaded through
 * Glide. A long press on the comment text copies it to the system clipboard and shows a toast with
 * the outcome. The holder class is static, so the adapter shares its Application with holders
 * through a static field. The constructor sets that field, and every bound holder reads it.
 */
package cn.jaltevio.fourinone.mvp.ui.adapter;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.utils.ToastUtil;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ModelCommentsAdapter extends DefaultAdapter<ModelCommentsBean> {

    /**
     * Static and overwritten by each new adapter, so all holders across instances use the
     * Application passed most recently.
     */
    private static Application context;

    public ModelCommentsAdapter(List<ModelCommentsBean> infos, Application application) {
        super(infos);
        context = application;
    }

    @Override
    public BaseHolder<ModelCommentsBean> getHolder(View v, int viewType) {
        return new ModelCommentsHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.fourinone_item_model_comments_layout;
    }

    static class ModelCommentsHolder extends com.jess.arms.base.BaseHolder<ModelCommentsBean> {

        @BindView(3353)
        TextView tvUserName;
        @BindView(3086)
        TextView tvCommentTime;
        @BindView(3085)
        TextView tvCommentContent;

        @BindView(2773)
        ImageView ivUserIcon;

        ModelCommentsHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ModelCommentsBean modelCommentsBean, int position) {
            tvUserName.setText(modelCommentsBean.getUserName());
            tvCommentTime.setText(modelCommentsBean.getCommentTime());
            tvCommentContent.setText(modelCommentsBean.getCommentContent());
            // Loading through the Application ties the request to the app's lifetime rather than
            // to a screen, so it is not cancelled when a screen stops.
            Glide.with(context).load(modelCommentsBean.getUserUrl()).into(ivUserIcon);
            // A new listener replaces the previous one on each bind, so a recycled row copies the
            // text it currently shows.
            tvCommentContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The field is nulled in onRelease, so a press after release falls through and
                    // returns false, leaving the event unconsumed.
                    if (tvCommentContent != null) {
                        String content = tvCommentContent.getText().toString();
                        // Empty text is not copied; the press is still consumed and only a toast
                        // is shown.
                        if (content.isEmpty()) {
                            ToastUtil.showBy36Sp(context, "复制内容不可为空");
                            return true;
                        }
                        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("CommentContent", content);
                        // If the clipboard service is unavailable nothing is copied, yet the
                        // success toast below still appears.
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(clipData);
                        }
                        ToastUtil.showBy36Sp(context, "复制成功,请进行粘贴");
                        return true;
                    }
                    return false;
                }
            });
        }

        @Override
        protected void onRelease() {
            super.onRelease();
            this.tvUserName = null;
            this.tvCommentTime = null;
            this.tvCommentContent = null;
            this.ivUserIcon = null;
        }
    }

}
