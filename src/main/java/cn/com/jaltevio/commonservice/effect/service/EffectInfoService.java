/*
 * ARouter provider contract whose one method, getInfo, returns an EffectInfo.
 */
package cn.com.jaltevio.commonservice.effect.service;

import cn.com.jaltevio.commonservice.effect.bean.EffectInfo;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface EffectInfoService extends IProvider {
    EffectInfo getInfo();
}
