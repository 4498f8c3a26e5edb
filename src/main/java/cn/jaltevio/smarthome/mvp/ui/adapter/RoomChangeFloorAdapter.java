/*
 * Lists floors as text-only rows for moving a room. The checked floor is drawn in black and every
 * other floor in grey. The checked state comes from each bean's isChecket flag, so the caller
 * changes selection by updating the beans and refreshing the list.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 移动房间适配器
 */
public class RoomChangeFloorAdapter extends BaseQuickAdapter<FloorListBean, BaseViewHolder> {
    private Context context;
    public RoomChangeFloorAdapter(Context context,List<FloorListBean> roombeans) {
        super(R.layout.item_roomchangefloor_view, roombeans);
        this.context=context;

    }


    @Override
    protected void convert(BaseViewHolder helper, FloorListBean item) {
        /**主楼层*/
        LinearLayout mLlFloor = helper.getView(R.id.ll_floor);
        /**楼层名字*/
        TextView mTV = helper.getView(R.id.tv_floorchoosename);

        ImageView imageView = helper.getView(R.id.iv_wind_img);
        mTV.setText(item.getFloorName());


        // Both branches set a color, so a recycled row never keeps the highlight of the item it
        // showed before.
        if (item.isChecket()) {
            mTV.setTextColor(mContext.getResources().getColor(R.color.black));
        }else {
            mTV.setTextColor(mContext.getResources().getColor(R.color.c98a0a9));
        }
    }

}
