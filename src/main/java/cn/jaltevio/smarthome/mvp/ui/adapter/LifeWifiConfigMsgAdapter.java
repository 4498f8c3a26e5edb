/*
 * Shows Wi-Fi configuration messages in a list, using one row layout for every view type. Each row
 * shows a success or error icon and the message text.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.db.entity.LifeWifiConfigMsgEntity;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class LifeWifiConfigMsgAdapter extends DefaultAdapter<LifeWifiConfigMsgEntity> {

    public LifeWifiConfigMsgAdapter(List<LifeWifiConfigMsgEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<LifeWifiConfigMsgEntity> getHolder(View v, int viewType) {
        return new LifeWifiConfigMsgHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.smarthome_item_wifi_positing_layout;
    }

    static class LifeWifiConfigMsgHolder extends BaseHolder<LifeWifiConfigMsgEntity> {

        @BindView(R2.id.iv_msg_state)
        ImageView mMsgState;
        @BindView(R2.id.tv_msg)
        TextView mMsgContent;

        LifeWifiConfigMsgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(LifeWifiConfigMsgEntity data, int position) {
            mMsgState.setImageResource(data.isSuccessMsg() ? R.drawable.smarthome_lift_bg_wifi_config_correct_icon : R.drawable.smarthome_lift_bg_wifi_config_error_icon);
            // The selected state follows success, so state-based colors or backgrounds on the text
            // view can tell success and error messages apart.
            mMsgContent.setSelected(data.isSuccessMsg());
            mMsgContent.setText(data.getMsgContent());
        }

        @Override
        protected void onRelease() {
            super.onRelease();
            // Drops the view references once the holder is released.
            mMsgState = null;
            mMsgContent = null;
        }
    }
}
