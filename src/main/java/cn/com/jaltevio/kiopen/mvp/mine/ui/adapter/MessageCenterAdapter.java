/*
 * Shows message-center entries in a RecyclerView and falls back to a single placeholder row when
 * the list is empty. When the list is empty, getItemCount reports one row and getItemViewType
 * returns EMPTY_VIEW, so onCreateViewHolder inflates the empty layout into a bare holder.
 * Otherwise it inflates the item layout into a MessageCenterItemHolder. onBindViewHolder fills
 * only item holders: it formats the send time, toggles the unread marker and sends taps, by
 * message type, to the listener set through setOnViewLongClickListener.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.MessageCenterEntity;

import java.text.SimpleDateFormat;
import java.util.List;

// 消息中心适配器
public class MessageCenterAdapter extends RecyclerView.Adapter {

    /**
     * View type of the placeholder row; real rows use the default type 0 from
     * super.getItemViewType, so the two never collide.
     */
    private final int EMPTY_VIEW = 1;

    private List<MessageCenterEntity> mInfos;
    // view点击事件
    private OnViewClickListener mOnViewLongClickListener;

    public MessageCenterAdapter(List<MessageCenterEntity> infos) {
        // The list is kept by reference and read on every call, so later edits to it appear once
        // the adapter is notified.
        mInfos = infos;
    }

    // view点击事件设置
    public void setOnViewLongClickListener(OnViewClickListener onViewLongClickListener) {
        // May stay null; taps are then ignored by the click handler.
        mOnViewLongClickListener = onViewLongClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        if (EMPTY_VIEW == viewType) {
            // The empty layout has no bound fields, and ViewHolder is abstract, so an empty
            // anonymous subclass is enough.
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return new MessageCenterItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof MessageCenterItemHolder) {
            MessageCenterItemHolder messageItemHolder = (MessageCenterItemHolder) holder;
            // Only reached for a non-empty list, since an empty list yields the placeholder type
            // and its plain holder.
            MessageCenterEntity messageCenterEntity = mInfos.get(position);
            // 标题
            messageItemHolder.mTitle.setText(messageCenterEntity.getMsgTitle());
            // 消息体内容
            messageItemHolder.mContent.setText(messageCenterEntity.getMsgBody());
            String msgSendDateTime = messageCenterEntity.getMsgSendDateTime();
            String dateTimeStr = "";
            // An empty string leaves the time blank; otherwise the value is read as milliseconds
            // since the epoch, e.g. "1000" is one second past it.
            if (!"".equals(msgSendDateTime)) {
                long time = Long.parseLong(msgSendDateTime);
                // Uses the device's default locale and time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                dateTimeStr = sdf.format(time);
            }
            // 消息日期
            messageItemHolder.mTime.setText(dateTimeStr);

            // 消息状态 0 未读 1已读
            int status = messageCenterEntity.getStatus();
            // Any status other than 0 or 1 leaves the marker as a recycled view last had it.
            if (status == 1) {
                messageItemHolder.mMsgState.setVisibility(View.GONE);
            } else if (status == 0) {
                messageItemHolder.mMsgState.setVisibility(View.VISIBLE);
            }

            // 点击事件
            messageItemHolder.cvContent.setOnClickListener(v -> {
                // Checked on each tap, so a listener set after binding still receives clicks.
                if (mOnViewLongClickListener == null) {
                    return;
                }
                // 消息类型
                //	APPLY 和 INVITE_FAMILY 点击时打开H5页面
                //  NORMAL 普通消息点击
                if ("APPLY".equals(messageCenterEntity.getMsgType()) || "INVITE_FAMILY".equals(messageCenterEntity.getMsgType())) {
                    // The position is the one captured at bind time; a type other than APPLY,
                    // INVITE_FAMILY or NORMAL triggers no callback.
                    mOnViewLongClickListener.onViewClickOpenWeb(position);
                }
                if ("NORMAL".equals(messageCenterEntity.getMsgType())) {
                    mOnViewLongClickListener.onViewClickNormal(position);
                }
            });
        }
    }

    /**
     * Zero entries give one row (the placeholder); three entries give three rows.
     */
    @Override
    public int getItemCount() {
        // 空视图处理
        return mInfos.size() == 0 ? 1 : mInfos.size();
    }

    // 消息数量为0时返回空视图类型
    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount so that the single row counted for an empty list gets the
        // empty layout.
        if (mInfos.size() <= 0) {
            return EMPTY_VIEW;
        }
        return super.getItemViewType(position);
    }

    /**
     * Maps the view type to its layout; every type other than EMPTY_VIEW uses the item layout.
     */
    private int getLayoutId(int viewType) {
        if (EMPTY_VIEW == viewType) {
            return R.layout.layout_msg_center_empty;
        }
        return R.layout.item_message_recycle_list;
    }

    // 消息列表view点击事件
    public interface OnViewClickListener {
        // 打开h5页面
        void onViewClickOpenWeb(int position);

        // 普通消息点击
        void onViewClickNormal(int position);
    }
}
