/*
 * Lists floor names and highlights one chosen index with larger blue text, while other rows use
 * smaller grey text. The index starts at 0, so the first floor is highlighted until setItemTv
 * picks another one. For example, after setItemTv(2) and a refresh, row 2 shows at 16sp in blue
 * and the rest at 14sp in grey.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 房间楼层列表适配器
 */
public class RoomManagerFloorAdapter extends BaseQuickAdapter<FloorListBean, BaseViewHolder> {

    private TextView tvFloorName;
    private int position;

    public RoomManagerFloorAdapter(List<FloorListBean> roombeans) {
        super(R.layout.smarthome_item_roommanager_floor_view, roombeans);
    }


    @Override
    protected void convert(BaseViewHolder helper, FloorListBean item) {
        tvFloorName = helper.getView(R.id.tv_floor_name);
        tvFloorName.setText(item.getFloorName());
        // The adapter position is compared with the stored index, so the highlight follows the
        // index rather than any particular floor bean.
        int pos = helper.getAdapterPosition();
        if (pos == position) {
            tvFloorName.setTextSize(16);
            tvFloorName.setTextColor(mContext.getResources().getColor(R.color.smarthome_3193FF));
        } else {
            tvFloorName.setTextSize(14);
            tvFloorName.setTextColor(mContext.getResources().getColor(R.color.public_color_575757));

        }
    }

    /**
     * 设置被选定条目
     * @param position
     */
    public void setItemTv(Integer position){
        // Only the stored index changes here. Rows are not redrawn until the caller notifies the
        // adapter. Passing a null Integer fails on unboxing.
        this.position=position;
    }
}
