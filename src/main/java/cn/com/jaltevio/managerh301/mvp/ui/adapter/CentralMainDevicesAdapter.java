/*
 * Lists central devices, one row each, showing name, ID and icon and marking deleted devices.
 * setData builds each row from the DeviceEntity: a missing name is filled from
 * DominateCode.deviceControlNameMap, and the icon comes from DominateCode.devicePicMap. Rows with
 * the deleted tag get a red background and a recover button. Taps, long taps and recover taps go
 * to an optional OnClickListenerDeviceAdapter. A tap also sets a flag through
 * Utils.setNewCentralDeviceMainActivityOnResume.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import timber.log.Timber;

public class CentralMainDevicesAdapter extends DefaultAdapter<DeviceEntity> {
    /**
     * Optional; with no listener, row taps still set the resume flag but report nothing.
     */
    private OnClickListenerDeviceAdapter mOnClickListener;

    public void setOnClickListenerDeviceAdapter(OnClickListenerDeviceAdapter onClickListenerDeviceAdapter) {
        mOnClickListener = onClickListenerDeviceAdapter;
    }

    /**
     * Used only to resolve the background colours in setData.
     */
    private Context mContext;

    public CentralMainDevicesAdapter(List<DeviceEntity> infos, Context context) {
        super(infos);
        mContext = context;
    }

    @Override
    public BaseHolder<DeviceEntity> getHolder(View v, int viewType) {
        return new ThirdDevicesHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.managerh301_item_central_main_device_layout;
    }

    /**
     * A null or empty list gives zero rows, and super.getItemCount is not called in that case.
     */
    @Override
    public int getItemCount() {
        if (mInfos == null || mInfos.isEmpty()) {
            return 0;
        }
        return super.getItemCount();
    }

    public class ThirdDevicesHolder extends BaseHolder<DeviceEntity> {
        @BindView(R2.id.content)
        RelativeLayout content;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.iv_icon)
        ImageView ivIcon;
        @BindView(R2.id.tv_id)
        TextView tvID;
        @BindView(R2.id.btn_recover)
        Button btnRecover;
        @BindView(R2.id.view_line)
        View viewLine;
        @BindView(R2.id.iv_right)
        ImageView ivRight;

        ThirdDevicesHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(DeviceEntity data, int position) {
            Timber.d("DeviceEntity data------%s", data);
            String deviceName = data.getDeviceName();
            String dominateCode = data.getDominateCode();
            // With an empty name, the name mapped from the dominate code is shown and also written
            // back into the entity. Later binds and listeners then see that name. If the code has
            // no mapping, both become null.
            if (TextUtils.isEmpty(deviceName)) {
                String controlName = DominateCode.deviceControlNameMap.get(dominateCode);
                tvName.setText(controlName);
                data.setDeviceName(controlName);
            } else {
                tvName.setText(deviceName);
            }
            // A null device code gives "ID:" with nothing after it.
            tvID.setText("ID:".concat(data.getDeviceCode() == null ? "" : data.getDeviceCode()));
            // With no dominate code, the image view is cleared.
            if (!TextUtils.isEmpty(dominateCode)) {
                Glide.with(content).load(DominateCode.devicePicMap.get(dominateCode)).into(ivIcon);
            } else {
                Glide.with(content).clear(ivIcon);
            }
            // The red background and recover button follow getDeletedTag. Tap and long-tap
            // blocking below follows isDeleted.
            if (data.getDeletedTag()) {
                content.setBackgroundColor(ContextCompat.getColor(mContext, R.color.public_color_FF7575));
                btnRecover.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.GONE);
            } else {
                content.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                btnRecover.setVisibility(View.GONE);
                viewLine.setVisibility(View.VISIBLE);
            }
            // Only the "daikinAirConditioner" code hides the right arrow. INVISIBLE keeps its
            // space in the layout.
            if (!TextUtils.isEmpty(dominateCode) && "daikinAirConditioner".equals(dominateCode)) {
                ivRight.setVisibility(View.INVISIBLE);
            } else {
                ivRight.setVisibility(View.VISIBLE);
            }
            btnRecover.setOnClickListener(view -> {
                if (mOnClickListener != null) {
                    // Without a device code there is nothing to recover, so the tap is dropped.
                    if (TextUtils.isEmpty(data.getDeviceCode())) {
                        return;
                    }
                    mOnClickListener.onItemRecover(data.getDeviceCode(), position);
                }
            });
            itemView.setOnClickListener(v -> {
                // A deleted device neither reports the tap nor sets the resume flag.
                if (data.isDeleted()) {
                    return;
                }
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(data, position);
                }
                // The flag is set whether or not a listener exists.
                Utils.setNewCentralDeviceMainActivityOnResume(true);
            });
            itemView.setOnLongClickListener(view -> {
                // Returning false for deleted devices leaves the long press unconsumed. Otherwise
                // true is returned even when no listener is set.
                if (data.isDeleted()) {
                    return false;
                }
                if (mOnClickListener != null) {
                    mOnClickListener.onItemLongClick(data, position);
                }
                return true;
            });
        }

        /**
         * Clears the container, name and icon references. The other bound fields keep their views.
         */
        @Override
        protected void onRelease() {
            content = null;
            tvName = null;
            ivIcon = null;
        }
    }

    public interface OnClickListenerDeviceAdapter {
        void onItemClick(DeviceEntity deviceEntity, int position);

        void onItemRecover(String deviceCode, int position);

        void onItemLongClick(DeviceEntity deviceEntity, int position);
    }
}
