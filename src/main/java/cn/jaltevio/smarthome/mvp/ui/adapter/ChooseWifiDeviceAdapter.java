/*
 * Shows each scanned Bluetooth device as a row in the single smarthome_choose_wifi_item layout,
 * with its name and its "MAC:"-prefixed address.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.bluetooth.BluetoothDevice;

import cn.jaltevio.smarthome.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChooseWifiDeviceAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {

    public ChooseWifiDeviceAdapter(List<BluetoothDevice> data) {
        super(R.layout.smarthome_choose_wifi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BluetoothDevice item) {
        // getName can return null for a device that reports no name, which leaves the name line
        // blank.
        helper.setText(R.id.tv_ble_name,item.getName());
        helper.setText(R.id.tv_ble_mac,"MAC:" + item.getAddress());
    }
}
