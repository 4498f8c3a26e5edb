/*
 * Exposes a FourinoneInfo that carries the effect name string resource, read through a Context
 * that init stores; getInfo therefore depends on init having run first.
 */
package cn.jaltevio.fourinone.service;

import android.content.Context;

import cn.com.jaltevio.commonservice.fourinone.bean.FourinoneInfo;
import cn.com.jaltevio.commonservice.fourinone.service.FourinoneInfoService;
import cn.jaltevio.fourinone.R;

import com.jess.arms.utils.ArmsUtils;

public class EffectInfoServiceImpl implements FourinoneInfoService {

    private Context mContext;

    @Override
    public FourinoneInfo getInfo() {
        // A new FourinoneInfo is built on each call.
        return new FourinoneInfo(ArmsUtils.getString(mContext, R.string.public_name_effect));
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
