/*
 * Supplies the feeder module's display name, read from a string resource and wrapped in a new
 * FishFeedInfo on each getInfo call.
 */
package com.ixdavex.fage.component.service;

import android.content.Context;

import cn.com.jaltevio.commonservice.fishfeed.bean.FishFeedInfo;
import cn.com.jaltevio.commonservice.fishfeed.service.FishFeedInfoService;

import com.ixdavex.fage.R;
import com.jess.arms.utils.ArmsUtils;

/**
 * The module's info for the shell, reached through ARouter at /feed_fish/service/FishFeedInfoService.
 */
public class FishFeedInfoServiceImpl implements FishFeedInfoService {

    /**
     * Null until init runs, so init must come before getInfo.
     */
    private Context mContext;

    @Override
    public FishFeedInfo getInfo() {
        return new FishFeedInfo(ArmsUtils.getString(mContext, R.string.public_name_fish_feed));
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
