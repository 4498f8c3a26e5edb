/*
 * Lists model comments with user name, time, text and an avatar loaded by Glide. A long press
 * copies a comment's text to the clipboard, and a toast reports the result. Holders read a static
 * Application, stored by the adapter's constructor, for image loading, the clipboard and toasts.
 */
package cn.jaltevio.mk1517.mvp.ui.adapter;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jaltevio.mk1517.R;
import cn.jaltevio.mk1517.R2;
import cn.jaltevio.mk1517.app.utils.ToastUtil;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ModelCommentsAdapter extends DefaultAdapter<ModelCommentsBean> {
    /**
     * Static and shared by every holder; each new adapter overwrites it, so all holders use the
     * Application from the most recent construction.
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
        return R.layout.mk1517_item_model_comments_layout;
    }

    static class ModelCommentsHolder extends BaseHolder<ModelCommentsBean>{
        @BindView(R2.id.tv_user_name) TextView tvUserName;
        @BindView(R2.id.tv_comment_time) TextView tvCommentTime;
        @BindView(R2.id.tv_comment_content) TextView tvCommentContent;
        @BindView(R2.id.iv_user_icon) ImageView ivUserIcon;

        ModelCommentsHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ModelCommentsBean data, int position) {
            tvUserName.setText(data.getUserName());
            tvCommentTime.setText(data.getCommentTime());
            tvCommentContent.setText(data.getCommentContent());
            // Glide is bound to the Application, so the load follows the app's lifetime rather
            // than a screen's.
            Glide.with(context).load(data.getUserUrl()).into(ivUserIcon);
            tvCommentContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // 检查评论视图是否存在
                    if (tvCommentContent != null) {
                        // Copies the text currently shown in the view, which setData filled from
                        // getCommentContent.
                        String strContext = tvCommentContent.getText().toString();
                        if(!strContext.isEmpty()) {
                            // 获取剪切板的服务
                            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("CommentContent", strContext); //复制文本
                            if(cmb != null) {
                                cmb.setPrimaryClip(clipData);
                            }
                            ToastUtil.showBy36Sp(context, "复制成功,请进行粘贴");
                        } else {
                            ToastUtil.showBy36Sp(context, "复制内容不可为空");
                        }
                        // Consumes the long press whether or not anything was copied; false is
                        // returned only when the view field has been nulled.
                        return true;
                    }
                    return false;
                }
            });
        }

        @Override
        protected void onRelease() {
            // After this, the long-click handler finds tvCommentContent null and returns false
            // without copying.
            super.onRelease();
            tvUserName = null;
            tvCommentTime = null;
            tvCommentContent = null;
            ivUserIcon = null;
        }
    }
}
