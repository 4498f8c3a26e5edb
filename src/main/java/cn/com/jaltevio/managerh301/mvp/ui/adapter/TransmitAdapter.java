/*
 * Fills a list of device rows from a DeviceEntity list using the DefaultAdapter base. getLayoutId
 * supplies the row layout, getHolder wraps each inflated row in a TransmitViewHolder, and setData
 * writes one device's name, control description and icon into that row. Taps and long presses on a
 * row are forwarded, with that row's entity, to a TransmitAdapterListener. The listener can be set
 * at any time, because it is read only when the event happens.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TransmitAdapter extends DefaultAdapter<DeviceEntity> {

    /**
     * Fixed when the adapter is built, so every row gets the same icon.
     */
    private final boolean mIsFlag;
    private TransmitAdapterListener mTransmitAdapterListener;

    public void setTransmitAdapterListener(TransmitAdapterListener transmitAdapterListener) {
        mTransmitAdapterListener = transmitAdapterListener;
    }

    public interface TransmitAdapterListener {
        void onItemClickListener(DeviceEntity entity);
        void onItemLongClickListener(DeviceEntity entity);
    }

    public TransmitAdapter(List<DeviceEntity> infos, boolean isFalg) {
        super(infos);
        mIsFlag = isFalg;
    }

    @Override
    public BaseHolder<DeviceEntity> getHolder(View v, int viewType) {
        return new TransmitViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.managerh301_transmit_layout_item;
    }

    public class TransmitViewHolder extends BaseHolder<DeviceEntity> {

        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.iv_icon)
        ImageView ivIcon;
        @BindView(R2.id.tv_des)
        TextView tvDes;

        public TransmitViewHolder(View partialView) {
            super(partialView);
        }

        @Override
        public void setData(DeviceEntity data, int position) {
            tvName.setText(data.getDeviceName());
            // The description is not a field of the entity; it is the entry for the entity's
            // dominate code in DominateCode.deviceControlNameMap.
            tvDes.setText(DominateCode.deviceControlNameMap.get(data.getDominateCode()));
            if (mIsFlag){
                ivIcon.setImageResource(R.drawable.smarthome_dieve_icon_collect_hongwai);
            }else {
                ivIcon.setImageResource(R.drawable.smarthome_dieve_icon_collect_project);
            }
            // Listeners are set again on every bind, so a recycled row replaces its previous
            // handler and reports the entity it now shows.
            itemView.setOnClickListener(v -> {
                if (mTransmitAdapterListener != null){
                    mTransmitAdapterListener.onItemClickListener(data);
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (mTransmitAdapterListener != null){
                    mTransmitAdapterListener.onItemLongClickListener(data);
                }
                // Returning true consumes the long press, so the ordinary click handler does not
                // also fire for it.
                return true;
            });
        }
    }
}
