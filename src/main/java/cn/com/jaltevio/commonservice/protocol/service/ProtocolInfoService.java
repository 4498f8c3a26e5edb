/*
 * ARouter provider contract whose one method, getInfo, returns a ProtocolInfo.
 */
package cn.com.jaltevio.commonservice.protocol.service;

import cn.com.jaltevio.commonservice.protocol.bean.ProtocolInfo;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ProtocolInfoService extends IProvider {
    ProtocolInfo getInfo();
}
