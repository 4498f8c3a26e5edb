/*
 * Binds each key of a TbDevice to a grid cell, greying out and disabling keys whose ircode is "-1"
 * unless they carry a study flag, and showing a fallback label when the key has none.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.websocket.TbDevice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TelCustomNineAdapter extends BaseQuickAdapter<TbDevice.KeysBean, BaseViewHolder> {


    /**
     * Shared across calls but reset at the start of every convert, so no state carries between
     * items.
     */
    private boolean isNegativeOne;
    public TelCustomNineAdapter(List<TbDevice.KeysBean> data) {
        super(R.layout.smarthome_item_telnine_view,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TbDevice.KeysBean bean) {

        TextView tvKeyName = helper.getView(R.id.tv_key_name);


        String ircode = bean.getIrcode();
        String isStudy = bean.getIsStudy();
        isNegativeOne = false;
        // A key is disabled only when ircode is exactly "-1" and isStudy is null or empty; any
        // non-empty isStudy re-enables it.
        if (!TextUtils.isEmpty(ircode)){
            isNegativeOne = ircode.equals("-1");
        }
        if (!TextUtils.isEmpty(isStudy)){
            isNegativeOne = false;
        }


        tvKeyName.setBackground(ContextCompat.getDrawable(mContext,isNegativeOne?R.drawable.bg_round_10dp_b8b8b8_gradual:R.drawable.select_bg_custom));
        tvKeyName.setEnabled(!isNegativeOne);

        String label = bean.getLabel();
        // An empty or null label falls back to the fixed default text.
        if (TextUtils.isEmpty(label)) {
            label = "自定义";
        }
        helper.setText(R.id.tv_key_name, label);
    }
}
