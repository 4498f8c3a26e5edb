/*
 * ARouter provider contract whose one method, getInfo, returns an MK1517Info.
 */
package cn.com.jaltevio.commonservice.mk1517.service;

import cn.com.jaltevio.commonservice.mk1517.bean.MK1517Info;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MK1517InfoService extends IProvider {
    MK1517Info getInfo();
}
