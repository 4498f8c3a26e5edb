/*
 * Builds an Mk1519Info whose single argument is a localized string resource, read through the
 * Context that init stores.
 */
package cn.com.jaltevio.mk1519.service;

import android.content.Context;

import cn.com.jaltevio.commonservice.mk1519.bean.Mk1519Info;
import cn.com.jaltevio.commonservice.mk1519.service.Mk1519InfoService;
import cn.com.jaltevio.mk1519.R;

import com.jess.arms.utils.ArmsUtils;

public class EffectInfoServiceImpl implements Mk1519InfoService {
    private Context mContext;

    @Override
    public Mk1519Info getInfo() {
        // init must run before getInfo, because mContext is only assigned there.
        return new Mk1519Info(ArmsUtils.getString(mContext,R.string.public_name_effect));
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
