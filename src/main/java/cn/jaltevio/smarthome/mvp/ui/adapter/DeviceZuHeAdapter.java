/*
 * Binds DeviceBySceneBean rows of a draggable, numbered list showing index, room, current state,
 * configured command, icon and name. BaseItemDraggableAdapter supplies the reordering. Numbers
 * come from the adapter position at bind time, so they follow the new order once rows are rebound.
 * The item's edit flag switches a row between up/down controls and the configured-command text,
 * and the fields are scratch values overwritten on every bind.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class DeviceZuHeAdapter extends BaseItemDraggableAdapter<DeviceBySceneBean, BaseViewHolder> {
    private String deviceName;
    private String className;
    private String commandDesc;
    private String roomName;
    private TextView tvIndex;
    private String currentCommandDesc;
    private LinearLayout llUpDown;
    private TextView tvDeviceSetstatus;
    private boolean isEdit;
    private String dominateCode;
    private String deviceClassCode;
    private String controlName;

    public DeviceZuHeAdapter(List<DeviceBySceneBean> data) {
        super(R.layout.smarthome_item_devicezuhe_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBySceneBean item) {
        Timber.d("DeviceZuHeAdapter--- " + item);
        deviceName = item.getDeviceName();
        className = item.getClassName();
        roomName = item.getRoomName();
        commandDesc = item.getCommandDesc();
        currentCommandDesc = item.getCurrentCommandDesc();
        isEdit = item.isEdit();
        // The index is the 1-based adapter position; the third row shows 3.
        helper.setText(R.id.tv_index, (helper.getAdapterPosition() + 1) + "");
        // An empty room name shows a fixed placeholder label instead.
        helper.setText(R.id.tv_roomname, TextUtils.isEmpty(roomName) ? "未设置房间" : roomName);
        helper.setText(R.id.tv_device_status, TextUtils.isEmpty(currentCommandDesc) ? "" : currentCommandDesc);
        tvDeviceSetstatus = helper.getView(R.id.tv_device_setstatus);
        llUpDown = helper.getView(R.id.ll_up_down);

        // Cleared first so a recycled view never keeps the previous row's command.
        tvDeviceSetstatus.setText("");
        if (!TextUtils.isEmpty(commandDesc)) {
            tvDeviceSetstatus.setText(TextUtils.isEmpty(commandDesc) ? "" : commandDesc);
            // A command that starts with the fixed zero-time prefix is shown as a fixed label, a
            // line break, and the part that Utils.subStrings returns from index 9 on.
            if (commandDesc.startsWith("0小时0分钟0秒")) {
                String subDesc = Utils.subStrings(commandDesc, 9, commandDesc.length());
                Timber.d("subDesc---- " + subDesc);
                tvDeviceSetstatus.setText("立即\n" + subDesc);
            }
        }
        dominateCode = item.getDominateCode();
        deviceClassCode = item.getDeviceClassCode();
        // Reset so that a row without a dominate code gets null rather than the previous row's
        // control name.
        controlName = null;
        if (!TextUtils.isEmpty(dominateCode)) {
            Glide.with(mContext)
                    .load(DominateCode.devicePicMap.get(dominateCode))
                    .into((ImageView) helper.getView(R.id.device_icon));
            controlName = DominateCode.deviceControlNameMap.get(dominateCode);
        } else {
            // Loading null into the icon view replaces any image left from the view's previous
            // row.
            Glide.with(mContext)
                    .load((String) null)
                    .into((ImageView) helper.getView(R.id.device_icon));
        }
        helper.setText(R.id.tv_devicename, TextUtils.isEmpty(deviceName) ? controlName : deviceName);
        if (TextUtils.isEmpty(commandDesc) && TextUtils.isEmpty(currentCommandDesc)) {
            helper.setText(R.id.tv_devicename, TextUtils.isEmpty(deviceName) ? controlName : deviceName);
        }
        if (isEdit) {
            llUpDown.setVisibility(View.VISIBLE);
            tvDeviceSetstatus.setVisibility(View.GONE);
        } else {
            llUpDown.setVisibility(View.GONE);
            tvDeviceSetstatus.setVisibility(View.VISIBLE);
        }
    }
}
