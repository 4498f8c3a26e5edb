/*
 * ARouter provider contract whose one method, getInfo, returns a SmartMicInfo.
 */
package cn.com.jaltevio.commonservice.smartmic.service;

import cn.com.jaltevio.commonservice.smartmic.bean.SmartMicInfo;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SmartMicInfoService extends IProvider {
    SmartMicInfo getInfo();
}
