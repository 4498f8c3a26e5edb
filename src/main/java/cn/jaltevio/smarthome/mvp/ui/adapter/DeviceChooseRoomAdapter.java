/*
 * Binds a list of rooms to choose from, showing the room and floor names and a mark on any room
 * whose store flag is set. Taps on the mark reach the host through the base adapter's child-click
 * listener.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceChooseRoomAdapter extends BaseQuickAdapter<RoomBean,BaseViewHolder> {

    public DeviceChooseRoomAdapter(List<RoomBean> data) {
        super(R.layout.item_deviceroom_view,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomBean item) {
        helper.setText(R.id.tv_roomname,item.getRoomName());
        String floorName = item.getFloorName();
        // A room with no floor name is shown under a fixed fallback label instead.
        if (TextUtils.isEmpty(floorName)){
            floorName = "全屋";
        }
        helper.setText(R.id.tv_floor_name,floorName);
        ImageView viewById = helper.getView(R.id.room_choonse);
        if (item.getStore()){
            viewById.setImageResource(R.drawable.floor_yellochoose);
        }else {
            // Resource id 0 clears the image, so an unselected room shows no mark, even on a
            // recycled row.
            viewById.setImageResource(0);
        }
        helper.addOnClickListener(R.id.room_choonse);
    }

}
