/*
 * Supplies the device manager's display info: init stores the Context, and getInfo builds a
 * DeviceManagerInfo from the localized name string read through that Context, so init must run
 * before getInfo.
 */
package cn.com.jaltevio.managerh301.component.service;

import android.content.Context;

import cn.com.jaltevio.commonservice.managerh301.bean.DeviceManagerInfo;
import cn.com.jaltevio.commonservice.managerh301.service.DeviceManagerInfoService;
import cn.com.jaltevio.managerh301.R;

import com.jess.arms.utils.ArmsUtils;

public class DeviceManagerInfoServiceImpl implements DeviceManagerInfoService {

    private Context mContext;

    @Override
    public DeviceManagerInfo getInfo() {
        return new DeviceManagerInfo(ArmsUtils.getString(mContext, R.string.public_name_device_manager));
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
