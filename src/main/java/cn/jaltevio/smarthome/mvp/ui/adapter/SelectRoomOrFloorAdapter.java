/*
 * Lists the rooms or floors taken from SelectDeviceBean items, showing the room name when it is
 * present and the floor name otherwise. It registers the row's select control as a child click for
 * the owner to handle.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectRoomOrFloorAdapter extends BaseQuickAdapter<SelectDeviceBean, BaseViewHolder> {
    public SelectRoomOrFloorAdapter(List<SelectDeviceBean> data) {
        super(R.layout.item_list_select_room_or_floor, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, SelectDeviceBean item) {

        // When both names are empty the label is cleared.
        if (!TextUtils.isEmpty(item.getRoomName())) {
            String roomName = item.getRoomName();
            ((TextView) helper.getView(R.id.item_list_selected_room_or_floor_name)).setText(roomName);
        } else if (TextUtils.isEmpty(item.getRoomName()) && !TextUtils.isEmpty(item.getFloorName())) {
            String floorName = item.getFloorName();
            ((TextView) helper.getView(R.id.item_list_selected_room_or_floor_name)).setText(floorName);
        } else {
            ((TextView) helper.getView(R.id.item_list_selected_room_or_floor_name)).setText("");
        }

        // Taps on this view reach the adapter's item-child click listener with the row position.
        helper.addOnClickListener(R.id.item_list_selected_room_or_floor_selected);
    }
}
