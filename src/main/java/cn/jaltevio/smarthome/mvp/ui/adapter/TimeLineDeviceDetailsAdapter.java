/*
 * Lists the devices involved in a time-line event. Each row shows name, location, an open/close or
 * execute label, and an icon looked up from the device's dominate code. The adapter holds one
 * isFutureEvent flag for all rows, and its inner TimeLineHolder reads that flag in setData to set
 * the action label's selected state.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineDeviceEntity;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TimeLineDeviceDetailsAdapter extends DefaultAdapter<TimeLineDeviceEntity> {

    private boolean isFutureEvent;

    public TimeLineDeviceDetailsAdapter(List<TimeLineDeviceEntity> infos, boolean isFutureEvent) {
        super(infos);
        this.isFutureEvent = isFutureEvent;
    }

    @Override
    public BaseHolder<TimeLineDeviceEntity> getHolder(View v, int viewType) {
        return new TimeLineHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.smarthome_item_time_line_device_details_layout;
    }

    @Override
    public int getItemCount() {
        if (mInfos == null || mInfos.size() == 0)
            return 0;
        return super.getItemCount();
    }

    public class TimeLineHolder extends BaseHolder<TimeLineDeviceEntity> {

        @BindView(R2.id.iv_device_icon)
        ImageView ivDeviceIcon;
        @BindView(R2.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R2.id.tv_device_location)
        TextView tvDeviceLocation;
        @BindView(R2.id.tv_action)
        TextView tvAction;

        TimeLineHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(TimeLineDeviceEntity data, int position) {

            tvDeviceName.setText(data.getDeviceName());
            tvDeviceLocation.setText(data.getPosition());

            // Every row gets the same flag value, so a future list and a past list differ here
            // only in the label's selected state.
            tvAction.setSelected(isFutureEvent);
            if ("television".equals(data.getClassCode())) {
                tvAction.setText("执行");   //该deviceClass为命令设备,不包含开,关
            } else {
                // A null command, or one without "ON", falls to 关闭; for example, a command of "ON"
                // gives 打开.
                String action = data.getCommand() != null && data.getCommand().contains("ON") ? "打开" : "关闭";
                tvAction.setText(action);
            }

            String dominateCode = data.getDominateCode();
            if (dominateCode != null) {
                Glide.with(itemView.getContext()).load(DominateCode.devicePicMap.get(dominateCode)).into(ivDeviceIcon);
            } else {
                // Clearing cancels any Glide load still pending for this reused view before the
                // drawable is emptied, so an icon meant for an earlier row cannot appear later.
                Glide.with(itemView.getContext()).clear(ivDeviceIcon);
                ivDeviceIcon.setImageDrawable(null);
            }
        }

        @Override
        protected void onRelease() {
            // After release the views are null, so setData must not run on this holder again.
            ivDeviceIcon = null;
            tvDeviceName = null;
            tvDeviceLocation = null;
            tvAction = null;
        }
    }


}
