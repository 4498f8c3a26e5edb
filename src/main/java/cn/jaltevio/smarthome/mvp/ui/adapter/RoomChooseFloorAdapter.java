/*
 * Lists floors with a selection icon on each row. The icon is drawn from the bean's getStore flag.
 * Taps on the icon are reported through the adapter's item-child click listener, so the hosting
 * screen decides what a tap does.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.widget.ImageView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 楼层选择列表适配器
 */
public class RoomChooseFloorAdapter extends BaseQuickAdapter<FloorListBean, BaseViewHolder> {
    public RoomChooseFloorAdapter(List<FloorListBean> roombeans) {
        super(R.layout.item_deviceroom_view, roombeans);
    }


    @Override
    protected void convert(BaseViewHolder helper, FloorListBean item) {
        helper.setText(R.id.tv_roomname,item.getFloorName());
        ImageView mIvChick = helper.getView(R.id.room_choonse);
        // The icon is reset in both branches, so a recycled row shows its own bean's state.
        if(item.getStore()){
            mIvChick.setImageResource(R.drawable.roomchoonsed);
        }else {
            mIvChick.setImageResource(R.drawable.room_choose);
        }
        helper.addOnClickListener(R.id.room_choonse);
    }
}
