/*
 * ARouter provider contract whose one method, getInfo, returns an Mk1519Info.
 */
package cn.com.jaltevio.commonservice.mk1519.service;

import cn.com.jaltevio.commonservice.mk1519.bean.Mk1519Info;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface Mk1519InfoService extends IProvider {
    Mk1519Info getInfo();
}
