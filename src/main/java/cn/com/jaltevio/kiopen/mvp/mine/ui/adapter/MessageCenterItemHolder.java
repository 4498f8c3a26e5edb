/*
 * Holds the views of one message row, and the adapter writes to these fields on each bind. The
 * constructor passes itself and the row view to ThirdViewUtil.bindTarget, which fills the
 * @BindView fields by view id.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.jaltevio.kiopen.R;

import com.jess.arms.utils.ThirdViewUtil;

/**
 * The fields are package-private so that the binder and the adapter can assign and read them.
 */
public class MessageCenterItemHolder extends RecyclerView.ViewHolder {

    // 布局下所有的界面
    @BindView(R.id.cv_content)
    ViewGroup cvContent; // 消息整体

    @BindView(R.id.iv_content)
    TextView mContent; // 消息

    @BindView(R.id.tv_title)
    TextView mTitle; // 标题

    @BindView(R.id.tv_time)
    TextView mTime; // 时间

    @BindView(R.id.iv_msg_state)
    ImageView mMsgState; // 消息状态（已读/未读）

    public MessageCenterItemHolder(View itemView) {
        super(itemView);
        ThirdViewUtil.bindTarget(this, itemView);
    }
}
