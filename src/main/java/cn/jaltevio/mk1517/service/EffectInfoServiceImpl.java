package cn.jaltevio.mk1517.service;

import android.content.Context;

import cn.com.jaltevio.commonservice.mk1517.bean.MK1517Info;
import cn.com.jaltevio.commonservice.mk1517.service.MK1517InfoService;
import cn.jaltevio.mk1517.R;

import com.jess.arms.utils.ArmsUtils;

/**
 * The module's info provider at /mk1517/service/EffectInfoService: the shell lists the module
 * (type 7) when this resolves. Until init runs, mContext is null.
 */
public class EffectInfoServiceImpl implements MK1517InfoService {

    private Context mContext;

    @Override
    public MK1517Info getInfo() {
        return new MK1517Info(ArmsUtils.getString(mContext, R.string.public_name_effect));
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
    }
}
