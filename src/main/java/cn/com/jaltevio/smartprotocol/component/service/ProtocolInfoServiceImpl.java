/*
 * Supplies a ProtocolInfo whose name is read from a string resource through the context given to
 * init, so init must run before getInfo.
 */
package cn.com.jaltevio.smartprotocol.component.service;

import android.content.Context;

import cn.com.jaltevio.commonservice.protocol.bean.ProtocolInfo;
import cn.com.jaltevio.commonservice.protocol.service.ProtocolInfoService;
import cn.com.jaltevio.smartprotocol.R;

import com.jess.arms.utils.ArmsUtils;

public class ProtocolInfoServiceImpl implements ProtocolInfoService{
    private Context mContext;

    @Override
    public ProtocolInfo getInfo() {
        return new ProtocolInfo(ArmsUtils.getString(mContext, R.string.public_name_smart_protocol));
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
