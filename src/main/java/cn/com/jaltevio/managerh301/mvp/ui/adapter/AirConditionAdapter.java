/*
 * Lists DeviceEntity items by device name, with a yellow marker for each device that is not
 * deleted.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AirConditionAdapter extends BaseQuickAdapter<DeviceEntity, BaseViewHolder> {
    public AirConditionAdapter(List<DeviceEntity> data) {
        super(R.layout.managerh301_aircontent_layout_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DeviceEntity item) {
        holder.setText(R.id.managerh301_textview, item.getDeviceName());
        View view = holder.getView(R.id.managerh301_circle_yellow);
        // Setting visibility on both branches keeps a recycled row from showing a stale marker.
        view.setVisibility(item.isDeleted() ? View.GONE : View.VISIBLE);
    }
}
