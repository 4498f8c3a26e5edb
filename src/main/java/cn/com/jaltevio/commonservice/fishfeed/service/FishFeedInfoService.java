/*
 * ARouter provider contract whose one method, getInfo, returns a FishFeedInfo.
 */
package cn.com.jaltevio.commonservice.fishfeed.service;

import cn.com.jaltevio.commonservice.fishfeed.bean.FishFeedInfo;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FishFeedInfoService extends IProvider {
    FishFeedInfo getInfo();
}
