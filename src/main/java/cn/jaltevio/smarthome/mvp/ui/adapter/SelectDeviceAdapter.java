/*
 * Lists devices to choose from, each row showing the device name, a room label and an icon. The
 * icon is looked up from the device code.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectDeviceAdapter extends BaseQuickAdapter<SelectDeviceBean, BaseViewHolder> {
    private Context mContext;

    public SelectDeviceAdapter(Context context, List<SelectDeviceBean> data) {
        super(R.layout.item_list_select_device, data);
        mContext = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, SelectDeviceBean item) {
        String deviceCode = item.getCode();
        String deviceName = item.getDeviceName();
        String roomName;
        // The label falls back from room name to floor name, and then to "未设置" when both are
        // empty.
        if (!TextUtils.isEmpty(item.getRoomName())) {
            roomName = item.getRoomName();
        } else if (!TextUtils.isEmpty(item.getFloorName()) && TextUtils.isEmpty(item.getRoomName())) {
            roomName = item.getFloorName();
        } else {
            roomName = "未设置";
        }
        // The letter header and the selection mark in this shared row layout are always hidden
        // here.
        helper.getView(R.id.letter_layout).setVisibility(View.GONE);
        helper.getView(R.id.iv_select).setVisibility(View.GONE);
        // An empty device name clears the text the recycled row showed before.
        if (!TextUtils.isEmpty(deviceName)) {
            ((TextView) helper.getView(R.id.item_list_selected_device_name)).setText(deviceName);
        } else {
            ((TextView) helper.getView(R.id.item_list_selected_device_name)).setText("");
        }
        ((TextView) helper.getView(R.id.item_list_selected_room_name)).setText(roomName);
        // The icon is looked up by device code in devicePicMap. An empty code loads nothing and
        // clears the previous image.
        Glide.with(mContext).load(TextUtils.isEmpty(deviceCode) ? null : DominateCode.devicePicMap.get(deviceCode))
                .into((ImageView) helper.getView(R.id.device_icon));
    }
}
