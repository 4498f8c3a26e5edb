/*
 * Binds a list of panel names, one string per row, into the "on" card of the switch layout. The
 * plain card and the single icon are always hidden. When a bind-switch value has been set, the
 * edit and bind icons are hidden as well.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import cn.jaltevio.smarthome.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

/**
 * 控制器 面板数据
 */


public class DevicePSwitchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Any non-empty value hides the edit and bind icons on rows bound after it is set.
     */
    private String deviceBindSwitch;
    private Context mContext;

    /**
     * Overwritten on every bind, so these hold the views of the row bound most recently.
     */
    private ImageView ivWirSwitchEdit;
    private ImageView imgOpenBind;


    public DevicePSwitchAdapter(Context context, List<String> data) {
        super(R.layout.smarthome_item_wir_switch, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Timber.d("DeviceSwitchAdapter " + item);
        Timber.d("DeviceSwitchAdapter0 " + deviceBindSwitch);
        ivWirSwitchEdit = helper.getView(R.id.iv_wir_switch_edit);
        imgOpenBind = helper.getView(R.id.img_open_bind);//开关绑定


        if (!TextUtils.isEmpty(deviceBindSwitch)) {
            ivWirSwitchEdit.setVisibility(View.GONE);
            imgOpenBind.setVisibility(View.GONE);
        }

        CardView cardViewWirSwitch = helper.getView(R.id.card_view_wir_switch);
        CardView cardViewWirSwitchOn = helper.getView(R.id.card_view_wir_switch_on);
        ImageView imgSingle = helper.getView(R.id.img_single);
        // Each row is forced into the "on" appearance whatever its string holds, and the name is
        // written into that card.
        cardViewWirSwitchOn.setVisibility(View.VISIBLE);
        cardViewWirSwitch.setVisibility(View.GONE);
        imgSingle.setVisibility(View.GONE);
        helper.setText(R.id.tv_wir_name_on, item);


    }

    /**
     * Takes effect only for rows bound after the call, so a refresh is needed for visible rows to
     * change.
     */
    public void setdeviceBindSwitch(String deviceBindSwitch) {
        this.deviceBindSwitch = deviceBindSwitch;
    }
}
