/*
 * Binds a read-only list of the devices tied to a scene, showing each device's name and hiding the
 * action label.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class DeviceBindSwitchAdapter extends BaseQuickAdapter<DeviceBySceneBean, BaseViewHolder> {

    private TextView tvAction;

    public DeviceBindSwitchAdapter(Context context, List<DeviceBySceneBean> data) {
        super(R.layout.smarthome_activity_device_wir_bind_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBySceneBean item) {
        Timber.d("DeviceBindSwitchAdapter item "+item);
        //设备名称
        String deviceName = item.getDeviceName();
        String deviceOrSwitchName = null;
        if (TextUtils.isEmpty(deviceName)) {
            deviceOrSwitchName = DominateCode.deviceControlNameMap.get(item.getDominateCode());
        }else{
            deviceOrSwitchName = deviceName;
        }
        helper.setText(R.id.tv_name,deviceOrSwitchName);
        tvAction = (TextView) helper.getView(R.id.tv_action);
        // The action label is hidden on every bind, so no row shows it.
        tvAction.setVisibility(View.GONE);
    }

}
