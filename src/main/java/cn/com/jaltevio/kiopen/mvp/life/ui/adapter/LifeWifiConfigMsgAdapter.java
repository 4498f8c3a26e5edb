/*
 * Lists Wi-Fi configuration messages through the base adapter, which inflates the layout named by
 * getLayoutId and wraps it with the holder from getHolder. Each row then shows a correct or an
 * error icon and the message text, depending on whether the entry is a success message.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.LifeWifiConfigMsgEntity;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class LifeWifiConfigMsgAdapter extends DefaultAdapter<LifeWifiConfigMsgEntity> {
    public LifeWifiConfigMsgAdapter(List<LifeWifiConfigMsgEntity> entity) {
        super(entity);
    }

    @Override
    public BaseHolder<LifeWifiConfigMsgEntity> getHolder(View v, int viewType) {
        return new LifeWifiConfigMsgHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_wifi_positing_layout;
    }

    static class LifeWifiConfigMsgHolder extends BaseHolder<LifeWifiConfigMsgEntity> {
        @BindView(R.id.iv_msg_state)
        ImageView mMsgState;
        @BindView(R.id.tv_msg)
        TextView mMsgContent;

        LifeWifiConfigMsgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(LifeWifiConfigMsgEntity data, int position) {
            // The icon and the selected state both come from the same flag. A success row shows
            // the correct icon and a selected text view; an error row shows the error icon and an
            // unselected one.
            int resId = data.isSuccessMsg() ? R.drawable.lift_bg_wifi_config_correct_icon : R.drawable.lift_bg_wifi_config_error_icon;
            mMsgState.setImageResource(resId);
            mMsgContent.setSelected(data.isSuccessMsg());
            mMsgContent.setText(data.getMsgContent());
        }

        @Override
        protected void onRelease() {
            super.onRelease();
            mMsgState = null;
            mMsgContent = null;
        }
    }
}
