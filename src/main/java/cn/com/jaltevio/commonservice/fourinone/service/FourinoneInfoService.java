/*
 * ARouter provider contract whose one method, getInfo, returns a FourinoneInfo object.
 */
package cn.com.jaltevio.commonservice.fourinone.service;

import cn.com.jaltevio.commonservice.fourinone.bean.FourinoneInfo;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FourinoneInfoService extends IProvider {
    FourinoneInfo getInfo();
}
