/*
 * Holds the four views of one record row for WsRecordsAdapter; its constructor fills them through
 * ThirdViewUtil.bindTarget using the ids in the @BindView annotations.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jaltevio.smarthome.R2;

import com.jess.arms.utils.ThirdViewUtil;

public class WsRecordsItemHolder extends RecyclerView.ViewHolder{

    /**
     * These fields must stay non-private, because WsRecordsItemHolder_ViewBinding assigns them
     * directly and WsRecordsAdapter reads them.
     */
    @BindView(R2.id.ws_records_item_layout)
    LinearLayout layout;
    @BindView(R2.id.ws_records_item_create_time)
    TextView createTime;

    @BindView(R2.id.ws_records_item_type)
    TextView type;
    @BindView(R2.id.ws_records_item_status)
    TextView status;

    public WsRecordsItemHolder(View itemView) {
        super(itemView);
        ThirdViewUtil.bindTarget(this, itemView);
    }
}
