/*
 * Lists comments on a model through the DefaultAdapter base: each row shows the commenter's name,
 * the time, the text and an avatar that Glide loads from the item's URL. A long press on the
 * comment text copies it to the system clipboard and confirms with a toast, or shows a warning
 * when the text is empty. Glide, the clipboard and the toasts all use one Application held in a
 * static field.
 */
package cn.com.jaltevio.mk1519.mvp.ui.adapter;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.jaltevio.mk1519.R;
import cn.com.jaltevio.mk1519.R2;
import cn.com.jaltevio.mk1519.app.utils.ToastUtil;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ModelCommentsAdapter extends DefaultAdapter<ModelCommentsBean> {

    /**
     * Static so the static holder class can reach it. Each new adapter overwrites it, so all
     * holders use the Application passed to the latest constructor.
     */
    private static Application context;

    public ModelCommentsAdapter(List<ModelCommentsBean> infos, Application context) {
        super(infos);
        ModelCommentsAdapter.context = context;
    }

    @Override
    public BaseHolder<ModelCommentsBean> getHolder(View v, int viewType) {
        return new ModelCommentsHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.mk1519_item_model_comments_layout;
    }

    static class ModelCommentsHolder extends BaseHolder<ModelCommentsBean> {

        @BindView(R2.id.tv_user_name)
        TextView tvUserName;

        @BindView(6354)
        TextView tvCommentTime;

        @BindView(6353)
        TextView tvCommentContent;

        @BindView(5432)
        ImageView ivUserIcon;


        ModelCommentsHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ModelCommentsBean data, int position) {
            tvUserName.setText(data.getUserName());
            tvCommentTime.setText(data.getCommentTime());
            tvCommentContent.setText(data.getCommentContent());
            // Loading through the Application context ties the request to the app's lifetime
            // rather than to an activity or fragment lifecycle.
            Glide.with(context).load(data.getUserUrl()).into(ivUserIcon);
            tvCommentContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The field is nulled in onRelease, so a long press after release returns
                    // false and is not consumed.
                    if (tvCommentContent != null){
                        String commentContent = tvCommentContent.getText().toString();
                        if (commentContent.isEmpty()){
                            ToastUtil.showBy36Sp(context,"复制内容不可为空");
                            return true;
                        }else {
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // The clip is plain text labelled "CommentContent"; the copy is
                            // skipped if the clipboard service is unavailable.
                            ClipData clipData = ClipData.newPlainText("CommentContent",commentContent);
                            if (cm != null) {
                                cm.setPrimaryClip(clipData);
                            }
                            ToastUtil.showBy36Sp(context,"复制成功,请进行粘贴");
                            return true;
                        }
                    }
                    return false;
                }
            });
        }

        /**
         * Nulls the four bound view fields when the base holder releases the row.
         */
        @Override
        protected void onRelease() {
            super.onRelease();
            tvUserName = null;
            tvCommentTime = null;
            tvCommentContent = null;
            ivUserIcon = null;
        }
    }
}
