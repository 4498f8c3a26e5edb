/*
 * Binds each WirSwitchBean to one layout that has two cards. A learned key (study true) shows the
 * "on" card, tinted with a highlight colour when it has a non-empty action and white otherwise. An
 * unlearned key shows the plain card. Both cards get the key name, and taps on the bind icon reach
 * the host as a child click. After a non-empty value is given through setdeviceBindSwitch, the
 * edit and bind icons are hidden on every row bound from then on.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class DeviceSwitchAdapter extends BaseQuickAdapter<WirSwitchBean, BaseViewHolder> {
    private Context mContext;
    private String deviceBindSwitch;
    private ImageView iv_wir_switch_edit;
    private ImageView img_open_bind;

    public DeviceSwitchAdapter(Context context, List<WirSwitchBean> data) {
        super(R.layout.smarthome_item_wir_switch, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WirSwitchBean item) {
        Timber.d("DeviceSwitchAdapter " + item);
        Timber.d("DeviceSwitchAdapter1 " + deviceBindSwitch);
        iv_wir_switch_edit = helper.getView(R.id.iv_wir_switch_edit);
        img_open_bind = helper.getView(R.id.img_open_bind);
        // The icons are only hidden here, never shown again, so they keep their layout visibility
        // until a non-empty value is set.
        if (!TextUtils.isEmpty(deviceBindSwitch)){
            iv_wir_switch_edit.setVisibility(View.GONE);
            img_open_bind.setVisibility(View.GONE);
        }
        boolean study = item.isStudy();
        String keyName = item.getKeyName();
        String action = item.getAction();
        CardView cardView = helper.getView(R.id.card_view_wir_switch);
        CardView cardViewOn = helper.getView(R.id.card_view_wir_switch_on);
        RelativeLayout rl_view_wir_switch_on = helper.getView(R.id.rl_view_wir_switch_on);
        // Exactly one of the two cards is visible for each item, which keeps a recycled holder
        // from showing both.
        if (study) {
            cardViewOn.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(action)) {
                rl_view_wir_switch_on.setBackgroundColor(ContextCompat.getColor(mContext, R.color.smarthome_b17bff));
            } else {
                rl_view_wir_switch_on.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }
        } else {
            cardViewOn.setVisibility(View.GONE);
            cardView.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_wir_name, keyName);
        helper.setText(R.id.tv_wir_name_on, keyName);
        helper.addOnClickListener(R.id.img_open_bind);
    }

    /**
     * convert reads this value on every bind, so it affects only rows bound after the call.
     */
    public void setdeviceBindSwitch(String deviceBindSwitch) {
        this.deviceBindSwitch = deviceBindSwitch;
    }
}
