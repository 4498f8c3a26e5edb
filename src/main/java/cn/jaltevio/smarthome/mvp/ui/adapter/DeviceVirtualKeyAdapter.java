/*
 * Binds each SingleVirtualBean as a numbered key with two cards. A row with no status shows the
 * first card. A row with a status shows the second card with the key's name and a status text
 * looked up from DominateCode.switchVirtualStatus.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.entity.SingleVirtualBean;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import timber.log.Timber;

public class DeviceVirtualKeyAdapter extends BaseQuickAdapter<SingleVirtualBean, BaseViewHolder> {
    public DeviceVirtualKeyAdapter(Context context, List<SingleVirtualBean> datas) {
        super(R.layout.smarthome_item_virtual_switch, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleVirtualBean item) {
        Timber.d("DeviceVirtualKeyAdapter " + item);
        CardView cardView = helper.getView(R.id.card_view_virtual_switch);
        CardView cardViewOn = helper.getView(R.id.card_view_virtual_switch_on);
        TextView tvWirName = helper.getView(R.id.tv_wir_name);
        // The label number is the 1-based adapter position, so the first row reads the fixed
        // prefix followed by 1.
        String num = "" + (helper.getAdapterPosition() + 1);
        tvWirName.setText("无线" + num);
        TextView tvVirtualName = helper.getView(R.id.tv_virtual_name);
        TextView tvVirtualStatus = helper.getView(R.id.tv_virtual_status);
        RelativeLayout rlStudyedSingle = helper.getView(R.id.rl_studyed_single);
        String status = item.getStatus();
        String name = item.getName();
        String action = item.getAction();
        // The two cards are switched as a pair, so a recycled view never shows both.
        if (TextUtils.isEmpty(status)) {
            cardView.setVisibility(View.VISIBLE);
            cardViewOn.setVisibility(View.GONE);
        } else {
            // A non-empty action highlights the row background; an empty one resets it to white,
            // which recycled views need.
            boolean openInput = !TextUtils.isEmpty(action);
            if (openInput) {
                rlStudyedSingle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.smarthome_b17bff));
            } else {
                rlStudyedSingle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }
            cardView.setVisibility(View.GONE);
            cardViewOn.setVisibility(View.VISIBLE);
            tvVirtualName.setText(name);
            tvVirtualStatus.setText(DominateCode.switchVirtualStatus.get(status));
        }
    }
}
