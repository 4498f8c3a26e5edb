/*
 * Draggable list of floors built on BaseItemDraggableAdapter, inflating item_floormanager_view
 * once per FloorListBean. convert sets the floor name and shows the floor icon in place of the
 * room icon. It hides the divider only for the row at position 0 when the list from setListData
 * holds exactly one floor. That list is kept apart from the adapter's own data and starts empty,
 * and while it is empty the divider keeps its current visibility.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FloorManagerAdapter extends BaseItemDraggableAdapter<FloorListBean, BaseViewHolder> {
    /**
     * Read only by convert for the divider rule, and separate from the items the adapter displays.
     */
    private List<FloorListBean> floorListBeanList = new ArrayList<>();
    public FloorManagerAdapter(List<FloorListBean> data) {
        super(R.layout.item_floormanager_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FloorListBean item) {
        String floorName = item.getFloorName();
        helper.setText(R.id.tv_floorname, floorName);
        helper.getView(R.id.img_room_left).setVisibility(View.GONE);
        helper.getView(R.id.img_floor_left).setVisibility(View.VISIBLE);
        // A null or empty list skips the divider step, so a recycled row keeps the divider state
        // from its previous bind.
        if (!Utils.isNullOrEmpty(floorListBeanList)) {
            if (helper.getAdapterPosition() == 0 && floorListBeanList.size() == 1) {
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            }
        }
    }

    public void setListData(List<FloorListBean> data) {
        // Stores the reference without refreshing, so only rows bound after this call use it.
        this.floorListBeanList = data;
    }
}
