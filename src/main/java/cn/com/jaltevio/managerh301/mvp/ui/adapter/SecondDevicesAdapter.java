/*
 * Shows second-level devices as rows with a name, a settings icon and a fixed description, and
 * highlights the selected entry. A row tap and a settings tap both go to the base adapter's view
 * click listener with the row position. The listener tells them apart by which view is passed.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.mvp.model.entity.SecondDeviceInfoEntity;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SecondDevicesAdapter extends DefaultAdapter<SecondDeviceInfoEntity> {
    public SecondDevicesAdapter(List<SecondDeviceInfoEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SecondDeviceInfoEntity> getHolder(View v, int viewType) {
        return new SecondDevicesHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.managerh301_item_second_device_layout;
    }

    @Override
    public int getItemCount() {
        // A null or empty list returns 0 before the base count is asked.
        if (null==mInfos||mInfos.isEmpty()){
            return 0;
        }
        return super.getItemCount();
    }

    public static class SecondDevicesHolder extends BaseHolder<SecondDeviceInfoEntity> {
        @BindView(R2.id.content)
        ViewGroup content;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.iv_setting)
        ImageView ivSetting;
        @BindView(R2.id.tv_des)
        TextView tvDes;

        SecondDevicesHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(SecondDeviceInfoEntity data, int position) {
            boolean selected=data.isSelected();
            // Selection marks both the whole row and, further down, the name view.
            itemView.setSelected(selected);
            final String deviceName=data.getDeviceName();
            tvName.setText(deviceName);
            // Only the entry named exactly "其他设备" hides the settings icon and description. The
            // else branch must show them again because holders are reused for other rows.
            if (TextUtils.equals("其他设备",deviceName)){
                ivSetting.setVisibility(View.GONE);
                tvDes.setVisibility(View.GONE);
            }else {
                ivSetting.setVisibility(View.VISIBLE);
                tvDes.setVisibility(View.VISIBLE);
            }
            tvName.setSelected(selected);
            // The description is always the fixed text "H201", whatever the entity holds.
            tvDes.setText("H201");
            // setTextSize(float) takes sp, so the selected name is 16sp and the others 14sp.
            if (selected){
                tvName.setTextSize(16);
            }else {
                tvName.setTextSize(14);
            }
            // A new listener is set on each bind and captures this bind's position. It does
            // nothing when no listener is registered.
            itemView.setOnClickListener(v -> {
                if (null != mOnViewClickListener) {
                    mOnViewClickListener.onViewClick(itemView, position);
                }
            });

            ivSetting.setOnClickListener(v -> {
                if (null != mOnViewClickListener) {
                    mOnViewClickListener.onViewClick(ivSetting, position);
                }
            });
        }

        @Override
        protected void onRelease() {
            this.content = null;
            this.tvName=null;
        }
    }

}
