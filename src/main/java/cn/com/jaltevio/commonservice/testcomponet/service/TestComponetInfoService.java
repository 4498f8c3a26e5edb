/*
 * ARouter provider contract whose one method, getInfo, returns a TestComponetInfo object.
 */
package cn.com.jaltevio.commonservice.testcomponet.service;

import cn.com.jaltevio.commonservice.testcomponet.bean.TestComponetInfo;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface TestComponetInfoService extends IProvider {
    TestComponetInfo getInfo();
}
