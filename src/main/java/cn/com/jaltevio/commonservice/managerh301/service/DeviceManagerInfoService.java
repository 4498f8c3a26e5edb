/*
 * ARouter provider contract whose one method, getInfo, returns a DeviceManagerInfo object.
 */
package cn.com.jaltevio.commonservice.managerh301.service;

import cn.com.jaltevio.commonservice.managerh301.bean.DeviceManagerInfo;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface DeviceManagerInfoService extends IProvider {
    DeviceManagerInfo getInfo();
}
