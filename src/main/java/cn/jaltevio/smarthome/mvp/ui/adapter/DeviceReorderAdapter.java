/*
 * Binds a draggable list of devices, one DeviceBySceneBean per row, for reordering. Each row shows
 * a 1-based index, its room, an icon and a name. The icon and the fallback name both come from
 * lookup maps keyed by the device's dominate code. The fields are scratch values that every bind
 * overwrites, not per-row state.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class DeviceReorderAdapter extends BaseItemDraggableAdapter<DeviceBySceneBean, BaseViewHolder> {
    private String roomName;
    private String deviceName;
    private String dominateCode;
    private String controlName;
    private LinearLayout llUpDown;
    private Context mContext;

    public DeviceReorderAdapter(Context context, List<DeviceBySceneBean> data) {
        super(R.layout.smarthome_item_recoder_view, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBySceneBean item) {
        Timber.d("DeviceZuHeAdapter--- " + item);
        deviceName = item.getDeviceName();
        roomName = item.getRoomName();
        // The index follows the adapter position, so the row at position 0 shows "1"; numbers only
        // change after a drag when rows are rebound.
        helper.setText(R.id.tv_index, "" + (helper.getAdapterPosition() + 1));//设置序号
        // A room name that is null or empty is replaced by the "未设置房间" label.
        helper.setText(R.id.tv_roomname, TextUtils.isEmpty(roomName) ? "未设置房间" : roomName);
        llUpDown = helper.getView(R.id.ll_up_down);
        llUpDown.setVisibility(View.VISIBLE);
        dominateCode = item.getDominateCode();
        // Reset on every bind so a row with no dominate code cannot reuse the name from the row
        // bound just before.
        controlName = null;
        if (!TextUtils.isEmpty(dominateCode)) {//图标显示
            // The icon resource is looked up by dominate code in the shared picture map and loaded
            // with Glide.
            Glide.with(mContext).load(DominateCode.devicePicMap.get(dominateCode)).into((ImageView) helper.getView(R.id.device_icon));
            controlName = DominateCode.deviceControlNameMap.get(dominateCode);//名称显示
        } else {
            // Clearing the request stops a recycled view from keeping the icon of the device it
            // showed before.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.device_icon));
        }
        // The device's own name wins; when it is empty the category name is shown instead, and
        // that is null if the code is empty or absent from the map.
        helper.setText(R.id.tv_devicename, TextUtils.isEmpty(deviceName) ? controlName : deviceName);
    }

}
