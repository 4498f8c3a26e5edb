/*
 * ARouter provider contract whose one method, getInfo, returns a SmartHomeInfo object.
 */
package cn.com.jaltevio.commonservice.smarthome.service;

import cn.com.jaltevio.commonservice.smarthome.bean.SmartHomeInfo;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SmartHomeInfoService extends IProvider {
    SmartHomeInfo getInfo();
}
