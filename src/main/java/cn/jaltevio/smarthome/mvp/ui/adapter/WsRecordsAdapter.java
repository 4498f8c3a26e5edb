/*
 * Lists UnSendMsgCmd records with their type, a status text colored by status code, and their
 * creation time. When the list is empty it shows a single placeholder row instead. getItemCount,
 * getItemViewType and getLayoutId together choose between the placeholder and record rows.
 * onCreateViewHolder builds a bare holder for the placeholder and a WsRecordsItemHolder otherwise,
 * and onBindViewHolder fills only the latter. A tap on a record row is passed by position to the
 * optional OnViewClickListener.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.db.entity.UnSendMsgCmd;
import cn.jaltevio.smarthome.mvp.utils.TimeUtils;

import java.util.List;

public class WsRecordsAdapter extends RecyclerView.Adapter {

    /**
     * View type of the placeholder row; record rows use the default type from
     * super.getItemViewType, which is 0 and so differs from this value.
     */
    private final int EMPTY_VIEW = 1;
    /**
     * The caller's list is kept as passed, so record rows show whatever it holds when they are
     * bound.
     */
    private List<UnSendMsgCmd> mInfos;
    private OnViewClickListener mOnViewLongClickListener;
    public WsRecordsAdapter(List<UnSendMsgCmd> mInfos) {
        this.mInfos = mInfos;
    }

    public void setOnViewLongClickListener(OnViewClickListener onViewClickLoading) {
        this.mOnViewLongClickListener = onViewClickLoading;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // The placeholder has nothing to fill, so an anonymous subclass of the abstract
        // RecyclerView.ViewHolder is enough.
        if (EMPTY_VIEW == viewType) {
            return new RecyclerView.ViewHolder(itemView) {
            };
        } else {
            return new WsRecordsItemHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips the placeholder holder, which has no fields to bind.
        if (holder instanceof WsRecordsItemHolder) {
            WsRecordsItemHolder viewholder = (WsRecordsItemHolder) holder;
            UnSendMsgCmd msg = mInfos.get(position);
            viewholder.type.setText(msg.getMsgType());
            int status = msg.getStatus();
            viewholder.status.setText(UnSendMsgCmd.getStringWithCode(status));
            // Codes that share a color are grouped as fall-through cases; any unlisted code is
            // shown in gray.
            switch (status) {
                case 1:
                case 13:
                    viewholder.status.setTextColor(Color.RED);
                    break;
                case 10:
                    viewholder.status.setTextColor(Color.CYAN);
                    break;
                case 11:
                    viewholder.status.setTextColor(Color.GREEN);
                    break;
                case 12:
                    viewholder.status.setTextColor(Color.BLUE);
                    break;
                case 18:
                case 19:
                    viewholder.status.setTextColor(Color.MAGENTA);
                    break;
                default:
                    viewholder.status.setTextColor(Color.GRAY);
                    break;
            }
            viewholder.createTime.setText(TimeUtils.formatDate2(msg.getCreateTime()));
            // The position sent is the one from this bind; with no listener set, the tap is
            // ignored.
            viewholder.layout.setOnClickListener(v -> {
                if (mOnViewLongClickListener == null) {
                    return;
                }
                mOnViewLongClickListener.onViewClickNormal(position);
            });
        }
    }

    public interface OnViewClickListener {
        void onViewClickNormal(int position);
    }

    @Override
    public int getItemCount() {
        // Example: an empty list gives a count of 1, and getItemViewType returns EMPTY_VIEW for
        // that row, so one placeholder appears; three records give a count of 3 with the default
        // type.
        return mInfos.size() > 0 ? mInfos.size() : 1;
    }


    @Override
    public int getItemViewType(int position) {
        if (mInfos.size() <= 0) {
            return EMPTY_VIEW;
        }
        return super.getItemViewType(position);
    }

    /**
     * EMPTY_VIEW maps to the empty-list layout, and every other type maps to the record row
     * layout.
     */
    private int getLayoutId(int viewType) {
        return EMPTY_VIEW == viewType ? R.layout.layout_msg_center_empty : R.layout.smarthome_layout_ws_record_content_item;
    }

}
