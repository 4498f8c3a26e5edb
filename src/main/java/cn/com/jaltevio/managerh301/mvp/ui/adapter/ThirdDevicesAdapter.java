/*
 * Lists third-level devices as rows showing name, ID and a control type name. Each row holds a
 * nested RecyclerView of its DeviceEntity children, driven by a fresh CentralMainDevicesAdapter.
 * Row clicks and long presses, and child clicks, long presses and recover events, all go to one
 * optional OnClickEventCallBack set through setOnClickEventCallBack. ThirdDevicesHolder is an
 * inner class, so it can read the adapter's context and callback and write adapterPosition. A
 * child tap records its position there, and a later bind that finds the shared refresh flag in
 * Utils set clears it and refreshes that position in its new child adapter.
 */
package cn.com.jaltevio.managerh301.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.app.utils.ListUtils;
import cn.com.jaltevio.managerh301.app.utils.ModuleConstant;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceInfoEntity;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ThirdDevicesAdapter extends DefaultAdapter<ThirdDeviceInfoEntity> {
    /**
     * Passed to every nested CentralMainDevicesAdapter.
     */
    private final Context mContext;

    /**
     * May stay null. Every dispatch below checks it first, so events are dropped until a callback
     * is set.
     */
    private OnClickEventCallBack onClickEventCallBack;
    /**
     * Position of the last child tap in any row. It is 0 until a tap and is shared by all rows
     * rather than kept per row.
     */
    private int adapterPosition;
    private boolean onClickRefresh;

    public ThirdDevicesAdapter(List<ThirdDeviceInfoEntity> infos, Context context) {
        super(infos);
        this.mContext = context;
    }

    @Override
    public BaseHolder<ThirdDeviceInfoEntity> getHolder(View v, int viewType) {
        return new ThirdDevicesHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.managerh301_item_third_device_layout;
    }

    @Override
    public int getItemCount() {
        if (null == mInfos || mInfos.isEmpty()) {
            return 0;
        }
        return super.getItemCount();
    }

    public void setOnClickEventCallBack(OnClickEventCallBack onClickEventCallBack) {
        this.onClickEventCallBack = onClickEventCallBack;
    }

    /**
     * Returns deep copies of list without its first entry, and gives every type-kind 2 entry the
     * first entry's device code and bus address. Example: [A(code X, bus 5), B(kind 2), C(kind 1)]
     * gives copies [B(code X, bus 5), C]. Null or empty input, or a failed copy, gives an empty
     * list. Edits go to the copies.
     */
    private List<DeviceEntity> analysisKongHuiDevices(List<DeviceEntity> list) {
        if (null == list || list.isEmpty()) {
            return new ArrayList<>();
        }
        List<DeviceEntity> otherDevices;
        try {
            otherDevices = new ArrayList<>(ListUtils.deepCopy(list));
        } catch (IOException | ClassNotFoundException e) {
            return new ArrayList<>();
        }
        if (!otherDevices.isEmpty()) {
            otherDevices.remove(0);
        }
        int                      size     = otherDevices.size();
        //空调管理器
        DeviceEntity             kongHui1 = list.get(0);
        for (int                 i        = 0; i < size; i++) {
            DeviceEntity entity = otherDevices.get(i);
            if (entity.getTypeKind() == 2) {
                entity.setDeviceCode(kongHui1.getDeviceCode());
                entity.setModBusAddress(kongHui1.getModBusAddress());
            }
        }
        return otherDevices;
    }

    public class ThirdDevicesHolder extends BaseHolder<ThirdDeviceInfoEntity> {
        @BindView(R2.id.content)
        ViewGroup    content;
        @BindView(R2.id.tv_name)
        TextView     tvName;
        @BindView(R2.id.iv_done)
        ImageView    ivDone;
        @BindView(R2.id.rv_devices)
        RecyclerView recyclerView;
        @BindView(R2.id.tv_id)
        TextView     tvId;
        @BindView(R2.id.tv_cok_id)
        TextView     tvCokId;

        ThirdDevicesHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ThirdDeviceInfoEntity data, int firstPosition) {
            String controlTypeCode = data.getControlTypeCode();
            // A null or empty control type code gives an empty name. Otherwise the code must parse
            // as an int, or Integer.parseInt throws NumberFormatException; for example, "3" looks
            // up page type 3.
            String cokName         = controlTypeCode != null && !controlTypeCode.isEmpty() ? ModuleConstant.getNameByPageType(Integer.parseInt(controlTypeCode)) : "";
            tvName.setText(data.getDeviceName());
            // String.concat throws NullPointerException on a null device code, so the code must be
            // set.
            tvId.setText("ID:".concat(data.getDeviceCode()));
            tvCokId.setText(cokName);
            // A shallow copy, so the child adapter gets its own list object. getDeviceEntities
            // must not return null.
            List<DeviceEntity> entities = new ArrayList<>(data.getDeviceEntities());
            Timber.d("entities----%s", entities);
            // A new child adapter is made on each bind, so nothing carries over from the row this
            // holder showed before.
            CentralMainDevicesAdapter devicesAdapter = new CentralMainDevicesAdapter(entities,
                    mContext);
            recyclerView.setAdapter(devicesAdapter);
            // The first row bound after the flag is set consumes it: the flag is reset and the
            // child at the last tapped position is refreshed.
            if (Utils.isRefreshRoomFragment()) {
                Utils.setRefreshRoomFragment(false);
                devicesAdapter.notifyItemChanged(adapterPosition);
            }
            // A marker equal to "CentralMainDevicesAdapter" is cleared here; any other value is
            // left as it is.
            String refreshCentralDevice = Utils.getRefreshCentralDevice();
            if (!TextUtils.isEmpty(refreshCentralDevice)) {
                if (refreshCentralDevice.equals("CentralMainDevicesAdapter")) {
                    Utils.setRefreshCentralDevice(null);
                }
            }
            devicesAdapter.setOnClickListenerDeviceAdapter(new CentralMainDevicesAdapter.OnClickListenerDeviceAdapter() {
                @Override
                public void onItemClick(DeviceEntity device, int position) {
                    adapterPosition = position;
                    onClickRefresh = true;
                    if (null != onClickEventCallBack) {
                        // The callback gets the outer row position. The child position is kept
                        // only in adapterPosition.
                        onClickEventCallBack.deviceClick(device, firstPosition);
                    }
                    // Sets a shared flag in Utils after every child tap, even when no callback is
                    // set.
                    Utils.setNewCentralDeviceMainActivityOnResume(true);
                }

                @Override
                public void onItemLongClick(DeviceEntity device, int position) {
                    if (null != onClickEventCallBack) {
                        onClickEventCallBack.itemLongDelDevice(device, firstPosition);
                    }
                }

                @Override
                public void onItemRecover(String deviceCode, int position) {
                    if (null != onClickEventCallBack) {
                        onClickEventCallBack.onItemRecover(deviceCode);
                    }
                }
            });
            ivDone.setOnClickListener(v -> {
                if (null != onClickEventCallBack) {
                    onClickEventCallBack.itemClick(data, firstPosition);
                }
            });
            // Long presses on the name and on the done icon both report itemLongClick. They are
            // consumed only when a callback exists.
            tvName.setOnLongClickListener(v -> {
                if (null != onClickEventCallBack) {
                    onClickEventCallBack.itemLongClick(data, firstPosition);
                    return true;
                }
                return false;
            });
            ivDone.setOnLongClickListener(v -> {
                if (null != onClickEventCallBack) {
                    onClickEventCallBack.itemLongClick(data, firstPosition);
                    return true;
                }
                return false;
            });
        }

        @Override
        protected void onRelease() {
            this.content = null;
            this.tvName = null;
        }
    }

    /**
     * Receives row and child events. Every position argument is the outer row position.
     */
    public interface OnClickEventCallBack {
        /**
         * 单击 事件返回
         * @param data
         * @param position
         */
        void itemClick(ThirdDeviceInfoEntity data, int position);

        /**
         * 长按 事件返回
         *
         * @param data
         * @param position
         */
        void itemLongClick(ThirdDeviceInfoEntity data, int position);

        /**
         * 子项
         * @param device
         * @param position
         */
        void deviceClick(DeviceEntity device, int position);

        /**
         * Gets only the device code; the child position given by the nested adapter is dropped.
         */
        void onItemRecover(String deviceCode);

        /**
         * 设备长按删除事件
         * @param device
         * @param position
         */
        void itemLongDelDevice(DeviceEntity device, int position);
    }
}
