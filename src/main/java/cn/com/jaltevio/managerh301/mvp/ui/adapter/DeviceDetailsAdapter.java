/*
 * Lists devices for one page type fixed at construction. The page type picks the row layout, which
 * optional views the holder looks up, and how setData fills and flags each row. setData writes the
 * ID, bus and address, the last two in hex, then adds page-specific content. Types 5 and 1 get
 * panel headers every three rows; type 8 gets an IP:port line. It then shows a hint and mask
 * overlay when the entity's read-back values differ from its configured ones. The compared fields
 * depend on page type and device type. Taps on the action text and the kind toggle go to
 * OnClickEvents.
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
import cn.com.jaltevio.managerh301.app.utils.DeviceUtils;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class DeviceDetailsAdapter extends DefaultAdapter<DeviceEntity> {
    /**
     * Same value is passed to every holder; 5, 1, 8 and 11 have special handling, any other value
     * takes the default paths.
     */
    private final int mPageType;
    private OnClickEvents onClickEvents;
    /**
     * Read only at the end of setData, where "H301_Device" disables the kind toggle and any other
     * non-empty value hides it.
     */
    private String kangHui;

    public DeviceDetailsAdapter(List<DeviceEntity> infos, int pageType, String kangHui) {
        super(infos);
        mPageType = pageType;
        this.kangHui = kangHui;
    }

    @Override
    public BaseHolder<DeviceEntity> getHolder(View v, int viewType) {
        return new DeviceDetailsHolder(v, mPageType);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Type 5 and type 1 have their own layouts; all other types share the common one.
        if (mPageType == 5) {
            return R.layout.managerh301_item_device_h501_layout;
        } else if (mPageType == 1) {
            return R.layout.managerh301_item_device_kong_layout;
        } else {
            return R.layout.managerh301_item_device_common_layout;
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list yields zero rows without calling the superclass count.
        if (mInfos == null || mInfos.size() == 0) {
            return 0;
        }
        return super.getItemCount();
    }

    public class DeviceDetailsHolder extends BaseHolder<DeviceEntity> {
        @BindView(R2.id.tv_device_id)
        TextView tvDeviceCode;
        @BindView(R2.id.tv_mod_bus)
        TextView tvDeviceBus;
        @BindView(R2.id.tv_address)
        TextView tvAddress;
        @BindView(R2.id.tv_action)
        TextView tvAction;
        @BindView(R2.id.iv_mask)
        ImageView ivMask;
        @BindView(R2.id.iv_hint)
        ImageView ivHint;
        /**
         * These three are found by plain findViewById in the constructor and stay null for page
         * types whose layout lacks them. Type 5 fills only the panel views; type 1 fills all
         * three.
         */
        TextView tvDeviceKind;
        ViewGroup llPanelName;
        TextView tvPanelName;

        private final int pageType;

        DeviceDetailsHolder(View itemView, int pageType) {
            super(itemView);
            this.pageType = pageType;

            if (pageType == 5) {
                llPanelName = itemView.findViewById(R.id.ll_panel_name);
                tvPanelName = itemView.findViewById(R.id.tv_panel_name);
            } else if (pageType == 1) {
                tvDeviceKind = itemView.findViewById(R.id.tv_device_kind);
                llPanelName = itemView.findViewById(R.id.ll_panel_name);
                tvPanelName = itemView.findViewById(R.id.tv_panel_name);
            }
        }

        @Override
        public void setData(DeviceEntity data, int position) {
            // A null entity leaves the row exactly as its previous binding left it.
            if (null == data) {
                return;
            }
            tvDeviceCode.setText("ID: ".concat(data.getDeviceCode() == null ? " " : data.getDeviceCode()));
            // Bus and address are shown in lowercase hex without padding, so a bus of 17 shows
            // "总线:11" and an address of 255 shows "地址:ff".
            tvDeviceBus.setText("总线:".concat(Integer.toHexString(data.getModBusAddress())));
            tvAddress.setText("地址:".concat(Long.toHexString(data.getDeviceAddress())));

            if (pageType == 5) {
                setH501Data(data, position);
            } else if (pageType == 1) {
                setKongHuiData(data, position);
            } else if (pageType == 8) {
                // For type 8 the address text is replaced by "IP:" plus ip:port. A null IP gives
                // just "IP:", even though the port is known.
                String deviceIp = data.getDeviceIp();
                int devicePort = data.getDevicePort();
                String deviceIpPort = "";
                if (deviceIp != null) {
                    deviceIpPort = deviceIp.concat(":").concat(String.valueOf(devicePort));
                }
                tvAddress.setText("IP:".concat(deviceIpPort));
            }
            // The setting click is reported whatever the page type, and is registered before the
            // type 5 early return.
            tvAction.setOnClickListener(v -> {
                if (onClickEvents != null) {
                    onClickEvents.onSettingClick(data, position);
                }
            });

            // For page type 5 this is the final state: the chain below does not run.
            if (pageType == 5) {
                tvAddress.setVisibility(View.GONE);
                // Type 5 compares only the existence flag and the bus, so a differing device
                // address does not raise the hint.
                if (!data.isCodeExit() || data.getReadModBusAddress() != data.getModBusAddress()) {
                    ivHint.setVisibility(View.VISIBLE);
                    ivMask.setVisibility(View.VISIBLE);
                } else {
                    ivHint.setVisibility(View.GONE);
                    ivMask.setVisibility(View.GONE);
                }
                return;
            }

            if (pageType == 8) {
                tvAddress.setVisibility(View.VISIBLE);
                String deviceIp = data.getDeviceIp();
                String readDeviceIp = data.getReadDeviceIp();
                // Besides bus, the IP and port must match their read-back values. A null
                // configured IP always counts as a mismatch.
                if (!data.isCodeExit() || data.getReadModBusAddress() != data.getModBusAddress() || deviceIp == null || !deviceIp.equals(readDeviceIp) || data.getReadDevicePort() != data.getDevicePort()) {
                    ivHint.setVisibility(View.VISIBLE);
                    ivMask.setVisibility(View.VISIBLE);
                } else {
                    ivHint.setVisibility(View.GONE);
                    ivMask.setVisibility(View.GONE);
                }
            } else if (DeviceUtils.isKongHui(data.getTypeCode())) {
                tvAddress.setVisibility(View.GONE);
                if (!data.isCodeExit() || data.getReadModBusAddress() != data.getModBusAddress() || data.getReadDeviceAddress() != data.getDeviceAddress() || data.getReadTypeKind() != data.getTypeKind()) {
                    ivHint.setVisibility(View.VISIBLE);
                    ivMask.setVisibility(View.VISIBLE);
                } else {
                    ivHint.setVisibility(View.GONE);
                    ivMask.setVisibility(View.GONE);
                }
            } else if (DeviceUtils.isKongKai(data.getTypeCode()) || pageType == 11) {
                tvAddress.setVisibility(View.GONE);
                if (!data.isCodeExit() || data.getReadModBusAddress() != data.getModBusAddress()) {
                    ivHint.setVisibility(View.VISIBLE);
                    ivMask.setVisibility(View.VISIBLE);
                } else {
                    ivHint.setVisibility(View.GONE);
                    ivMask.setVisibility(View.GONE);
                }
            } else {
                // Default rows keep the address visible and also compare the device address.
                tvAddress.setVisibility(View.VISIBLE);
                if (!data.isCodeExit() || data.getReadModBusAddress() != data.getModBusAddress() || data.getReadDeviceAddress() != data.getDeviceAddress()) {
                    ivHint.setVisibility(View.VISIBLE);
                    ivMask.setVisibility(View.VISIBLE);
                } else {
                    ivMask.setVisibility(View.GONE);
                    ivHint.setVisibility(View.GONE);
                }
            }

            // tvDeviceKind is non-null only for page type 1, so this tail affects only that page.
            if (TextUtils.isEmpty(kangHui) || tvDeviceKind == null) {
                return;
            }
            if ("H301_Device".equals(kangHui)) {
                tvDeviceKind.setEnabled(false);
            } else {
                tvDeviceKind.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onRelease() {
            tvDeviceCode = null;
            tvDeviceBus = null;
            tvAction = null;
            tvDeviceKind = null;
            llPanelName = null;
            tvPanelName = null;
            ivMask = null;
        }

        /**
         * Only called for page type 1, where tvDeviceKind, llPanelName and tvPanelName are
         * guaranteed looked up.
         */
        private void setKongHuiData(DeviceEntity data, int position) {
            // A type kind other than 1 or 2 leaves whatever text the recycled row already had.
            if (data.getTypeKind() == 1) {
                tvDeviceKind.setText(itemView.getContext().getString(R.string.managerh301_h301_kong_hui_light));
            } else if (data.getTypeKind() == 2) {
                tvDeviceKind.setText(itemView.getContext().getString(R.string.managerh301_h301_kong_hui_panel));
            }
            tvDeviceKind.setOnClickListener(view -> {
                int currKind = data.getTypeKind();
                // Kind 1 flips to 2 and anything else flips to 1. The entity itself is not changed
                // here; the listener receives the position and target kind.
                int targetKind = currKind == 1 ? 2 : 1;
                if (onClickEvents != null) {
                    onClickEvents.changeKongHuiKingDevice(position, targetKind);
                }

            });
            // Every third row starts a panel group. Positions 0, 3 and 6 show "康汇面板1", "康汇面板2" and
            // "康汇面板3", since (position + 3) / 3 is 1, 2 and 3. Position 5 hides the header.
            if (position % 3 == 0) {
                llPanelName.setVisibility(View.VISIBLE);
                tvPanelName.setText("康汇面板".concat(String.valueOf((position + 3) / 3)));
            } else {
                llPanelName.setVisibility(View.GONE);
            }

        }

        private void setH501Data(DeviceEntity data, int position) {
            String deviceTypeName = data.getDeviceTypeName();
            // A null type name keeps the previous text in a recycled row, while the header
            // visibility is still reset below.
            if (deviceTypeName != null) {
                tvPanelName.setText(deviceTypeName);
            }
            // Same three-row grouping as type 1, but the header text comes from the entity instead
            // of a counter.
            if (position % 3 == 0) {
                llPanelName.setVisibility(View.VISIBLE);
            } else {
                llPanelName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Read when each click happens, so setting it after binding still takes effect.
     */
    public void setOnClickEvents(OnClickEvents onClickEvents) {
        this.onClickEvents = onClickEvents;
    }

    public interface OnClickEvents {
        void onSettingClick(DeviceEntity data, int position);

        /**
         * Receives the row position and the kind to switch to; applying the change is up to the
         * implementer.
         */
        void changeKongHuiKingDevice(int position, int kind);
    }
}
