/*
 * Binds each H301AddSwitchEntity to a row showing its ID, its bus address in hex and its key
 * number, and decides whether the warning dot appears. Taps on the action button reach the
 * BaseQuickAdapter child click listener.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.mvp.model.entity.H301AddSwitchEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class H301AddSwitchAdapter extends BaseQuickAdapter<H301AddSwitchEntity, BaseViewHolder> {

    private Context mContext;

    public H301AddSwitchAdapter(List<H301AddSwitchEntity> mData, Context mContext) {
        super(R.layout.managerh301_activity_add_switch_item, mData);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, H301AddSwitchEntity item) {
        Timber.d("H301AddSwitchEntity-----%s", item);
        // A null device code prints as "ID:  " rather than "ID: null".
        helper.setText(R.id.tv_device_id, "ID: " + (null == item.getDeviceCode() ? " " : item.getDeviceCode()));
        // Hex is lowercase and unpadded, so address 10 shows "a" and 255 shows "ff".
        helper.setText(R.id.tv_mod_bus, "总线:" + Integer.toHexString(item.getModBusAddress()));
        helper.setText(R.id.tv_device_num, "" + item.getKeySort());
        //有锁开关增加判断
        if (!item.getLock()) {
            //非锁开关物理地址对不上亦或者码库没有保存
            if (!item.isCodeExit() || item.getReadModBusAddress() != item.getModBusAddress()) {
                // The dot appears only for non-lock switches whose code is not saved or whose read
                // bus address differs from the set one.
                helper.getView(R.id.iv_hint).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_hint).setVisibility(View.INVISIBLE);
            }
        } else {
            //锁开关不显示警告圆点
            helper.getView(R.id.iv_hint).setVisibility(View.INVISIBLE);
        }

        helper.addOnClickListener(R.id.tv_action);
    }
}
