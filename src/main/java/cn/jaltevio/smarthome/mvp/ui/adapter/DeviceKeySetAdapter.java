/*
 * Binds a list of switch keys, showing each key's name.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class DeviceKeySetAdapter extends BaseQuickAdapter<SingleSwitchBean, BaseViewHolder> {


    public DeviceKeySetAdapter(Context context, List<SingleSwitchBean> data) {
        super(R.layout.smarthome_activity_device_key_set_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SingleSwitchBean item) {
        // Logs each item as it is bound, which happens again whenever a row scrolls back into
        // view.
        Timber.d("SingleSwitchBean" + "  "+item);

        String keyName  =item.getKeyName();
        // An empty or null key name is replaced by a fixed placeholder label, so the name field is
        // never blank.
        if (TextUtils.isEmpty(keyName)){
            keyName = "未设置按键名称";
        }
        helper.setText(R.id.tv_key_name,keyName);

    }

}
