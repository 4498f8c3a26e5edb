/*
 * Builds the EffectInfo for this component, named by the localized public_name_effect string and
 * read through the Context that init stores.
 */
package cn.com.jaltevio.effector.component.service;

import android.content.Context;

import cn.com.jaltevio.commonservice.effect.bean.EffectInfo;
import cn.com.jaltevio.commonservice.effect.service.EffectInfoService;
import cn.com.jaltevio.effector.R;

import com.jess.arms.utils.ArmsUtils;

public class EffectInfoServiceImpl implements EffectInfoService {

    private Context mContext;

    @Override
    public EffectInfo getInfo() {
        // The name is resolved on every call from mContext, so init must have run first or no
        // Context is available.
        return new EffectInfo(ArmsUtils.getString(mContext,R.string.public_name_effect));
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
