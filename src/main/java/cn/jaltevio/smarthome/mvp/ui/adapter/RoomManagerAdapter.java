/*
 * Shows the rooms of a floor in a draggable list, one name per row. The rows come from the list
 * passed to the constructor. setRoomListBean keeps a separate reference to another list without
 * copying it.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间列表适配器
 */
public class RoomManagerAdapter extends BaseItemDraggableAdapter<RoomBean, BaseViewHolder> {
    private TextView mTvFloormame;
    private List<RoomBean> roomBeans = new ArrayList<>();

    public RoomManagerAdapter(List<RoomBean> roombeans) {
        super(R.layout.smarthome_item_roommanager_view, roombeans);
    }


    @Override
    protected void convert(BaseViewHolder helper, RoomBean item) {
        // The field is overwritten on every bind, so it only ever points at the last row that was
        // bound.
        mTvFloormame = helper.getView(R.id.tv_floorname);
        mTvFloormame.setText(item.getRoomName());

    }

    public void setRoomListBean(List<RoomBean> roomBeans) {
        this.roomBeans = roomBeans;
    }
}
