/*
 * Binds each room device item into one of two layouts, type 1 or type 2, from the item's data. It
 * parses the item's setting JSON into both a key-value map and a TbDevice, then uses that with
 * deviceClassCode and dominateCode to decide what is visible: the on/off switch, the description
 * text, the room label, the lock badge and the icon. Offline rows are then greyed out. Switch
 * toggles are passed, with the row's adapter position, to a DeviceSwitchBottonListener set from
 * outside, and child clicks are registered so the host adapter's click listeners receive them.
 * Per-bind values live in instance fields that every convert call overwrites, so they describe the
 * most recently bound item, not any particular row.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.config.AppLifecyclesImpl;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.RoomDeviceMultipleItemBean;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * BaseMultiItemQuickAdapter picks the layout for each item from item.getItemType(), using the
 * types registered in the constructor.
 */
public class DeviceRoomTypeAdapter extends BaseMultiItemQuickAdapter<RoomDeviceMultipleItemBean, BaseViewHolder> {
    /**
     * Key-value form of the current item's setting JSON. It is set to an empty map when setting is
     * empty, so the later map.get lookups return null instead of using the previous item's map.
     */
    private Map<String, Object> map;
    private String deviceClassCode, dominateCode, deviceName, controlName, roomName, swith, deviceClassName;
    private boolean isLock, isShow;
    private TextView tvCountdown;
    private TbDevice tbDevice;
    private long countTime;
    private LinearLayout ll_sbcheck;
    private static final int MIN_LIMIT_MS = 500;
    /**
     * Holds the System.currentTimeMillis() of the latest switch change, keyed by adapter position;
     * it is written from the switch listener in convert.
     */
    private final SparseArray<Long> mLightIndexToClickTimeHashMap = new SparseArray<>();
    private DeviceSwitchBottonListener deviceSwitchBottonListener;

    /**
     * May be left null, in which case a toggle only updates the description text on type 2 rows.
     */
    public void setDeviceSwitchBottonListener(DeviceSwitchBottonListener deviceSwitchBottonListener) {
        this.deviceSwitchBottonListener = deviceSwitchBottonListener;
    }


    public DeviceRoomTypeAdapter(List<RoomDeviceMultipleItemBean> data) {
        super(data);
        // Type 1 is the list layout and type 2 the card layout; an item type with no registered
        // layout has nothing to inflate.
        addItemType(1, R.layout.smarthome_item_devicetypelist_view);
        addItemType(2, R.layout.smarthome_item_devicetype_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomDeviceMultipleItemBean item) {
        Timber.d("DeviceRoomTypeAdapter---- %s", item.getItemData());
        final String setting = item.getItemData().getSetting();
        countTime = item.getItemData().getCountdownTime();
        final KiCustomGroupView sb_check = helper.getView(R.id.sb_check);
        TextView tv_device_info = helper.getView(R.id.tv_device_info);
        TextView tv_device_lock = helper.getView(R.id.tv_device_lock);
        Button btn_author_open_door = helper.getView(R.id.btn_author_open_door);
        Button btn_open_door = helper.getView(R.id.btn_open_door);
        RelativeLayout rl_sb_check = helper.getView(R.id.rl_sb_check);
        RelativeLayout cl_switch_control = helper.getView(R.id.cl_switch_control);
        // View holders are recycled, so the optional controls are hidden first and only the
        // branches below show them again for devices that need them.
        cl_switch_control.setVisibility(View.GONE);
        btn_author_open_door.setVisibility(View.GONE);
        btn_open_door.setVisibility(View.GONE);
        dominateCode = item.getItemData().getDominateCode();
        deviceClassCode = item.getItemData().getDeviceClassCode();
        deviceName = item.getItemData().getDeviceName();
        deviceClassName = item.getItemData().getClassName();
        isLock = item.getItemData().isLock();
        // Reset so that an item with an empty dominateCode does not inherit the previous item's
        // control name.
        controlName = null;
        if (!TextUtils.isEmpty(dominateCode)) {
            controlName = DominateCode.deviceControlNameMap.get(dominateCode);
        }
        // Falls back to the control name looked up by dominateCode; if both are empty the text is
        // set to null.
        helper.setText(R.id.tv_device_name, TextUtils.isEmpty(deviceName) ? controlName : deviceName); //设备名称
        roomName = item.getItemData().getRoomName();
        helper.setText(R.id.tv_room, TextUtils.isEmpty(roomName) ? "未设置房间" : roomName);
        // setGone with false shows the room label by default; class-specific branches further down
        // hide it.
        helper.setGone(R.id.tv_room, false);
        TextView tv_describe = helper.getView(R.id.tv_describe);
        if (tv_describe != null) {
            tv_describe.setVisibility(View.VISIBLE);
        }
        String buttonContent = item.getItemData().getButtonContent();
        String buttonDisplay = item.getItemData().getButtonDisplay();
        isShow = item.getItemData().isShow();

        if (!TextUtils.isEmpty(setting)) {
            map = MyJson.parseObject(setting);
            try {
                // A parse failure leaves tbDevice null, which sends the row to the branch that
                // hides both the switch and the description.
                tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
            } catch (Throwable ignored) {
                tbDevice = null;
            }
            Timber.d("DeviceTypeAdapter" + tbDevice);
            if (!Utils.isNullOrEmpty(tbDevice)) {
                swith = tbDevice.getSwitchX();
                boolean isHideSwitch = false;
                // The switch is shown only when switchX is non-empty and this flag is true,
                // meaning Utils.switchIsShow returned false and currents is empty. Example:
                // switchX "ON", switchIsShow false and currents "" give a visible, checked switch
                // with device_on text unless isShow is set.
                boolean isHidecurrents = (!Utils.switchIsShow(deviceClassCode, dominateCode) && TextUtils.isEmpty(tbDevice.getCurrents()));
                if (isHideSwitch || isHidecurrents) {
                    isHideSwitch = true;
                }
                if (!TextUtils.isEmpty(swith) && isHideSwitch)
                {
                    sb_check.setVisibility(View.VISIBLE);
                    if (tv_device_info != null) {
                        tv_device_info.setVisibility(View.GONE);
                    }
                    // Only the exact string "OFF" counts as off; any other non-empty value sets
                    // the switch to checked.
                    if (swith.equals("OFF")) {
                        sb_check.setCheckedImmediately(false);
                        if (tv_describe != null && !isShow) {
                            tv_describe.setText(R.string.device_off);
                        }
                    } else {
                        sb_check.setCheckedImmediately(true);
                        if (tv_describe != null && !isShow) {
                            tv_describe.setText(R.string.device_on);
                        }
                    }
                } else {
                    sb_check.setVisibility(View.GONE);
                }
            } else {
                sb_check.setVisibility(View.GONE);
                tv_describe.setVisibility(View.GONE);
            }
        } else {
            // Empty map, so the class branches below read null values and never touch a stale map.
            map = new HashMap<>();
            sb_check.setVisibility(View.GONE);
            tv_describe.setVisibility(View.GONE);
        }

        // For items flagged isShow, the on/off text is replaced with the button content followed
        // by the unit string looked up by buttonDisplay.
        if (!TextUtils.isEmpty(buttonContent) && !TextUtils.isEmpty(buttonDisplay) && isShow) {
            String button = DominateCode.electricButtonUnitMap.get(buttonDisplay);
            tv_describe.setText(buttonContent.concat(button));
        }
        // These class-specific overrides run after the setting-based logic, so their visibility
        // choices take precedence over it.
        if (!TextUtils.isEmpty(dominateCode) && !TextUtils.isEmpty(deviceClassCode)) {
            if ("environment".equals(deviceClassCode)) {
                if ("temperatureProbe".equals(dominateCode)) {
                    tv_describe.setText(map.get("now") + "℃");
                } else if ("humidityProbe".equals(dominateCode)) {
                    tv_describe.setText(map.get("now") + "%");
                } else if ("soilSensor".equals(dominateCode)) {
                    sb_check.setVisibility(View.GONE);
                    tv_describe.setVisibility(View.GONE);
                } else if ("illuminanceProbe".equals(dominateCode)) {
                    tv_describe.setText(map.get("now") + "lux");
                } else if ("airQualityprobe".equals(dominateCode)) {
                    tv_describe.setText(map.get("now") + "%");
                } else if ("airConditionerIn".equals(dominateCode)) {
                    // 不显示额外信息
                } else if ("windController".equals(dominateCode)) {
                    tv_describe.setText((String) map.get("windSpeed") + "m/s");
                } else if ("rainController".equals(dominateCode)) {
                    // "OFF" shows the no-rain/snow text and any other non-empty value shows the
                    // rain/snow text; an empty or missing value leaves the description unchanged.
                    String have = (String) map.get("have");
                    if (!TextUtils.isEmpty(have)) {
                        if (have.equals("OFF")) {
                            tv_describe.setText("无雨雪");
                        } else {
                            tv_describe.setText("有雨雪");
                        }
                    }
                }
            } else if ("security".equals(deviceClassCode)) {
                // Same rule as the rain sensor, applied to presence: "OFF" means nobody is
                // present, any other non-empty value means someone is.
                if (dominateCode.equals("humanBodySensorController")) {
                    String have = (String) map.get("have");
                    if (!TextUtils.isEmpty(have)) {
                        if (have.equals("OFF")) {
                            tv_describe.setText("没人");
                        } else {
                            tv_describe.setText("有人");
                        }
                    }

                } else if (dominateCode.equals("windowController") || dominateCode.equals("windowControllerHalf")) {
                    tv_describe.setVisibility(View.GONE);
                    cl_switch_control.setVisibility(View.GONE);
                    helper.setGone(R.id.tv_room, true);
                } else if ("doorLock------".equals(dominateCode)) {
                    tv_describe.setVisibility(View.GONE);
                    btn_author_open_door.setVisibility(View.INVISIBLE);
                    btn_open_door.setVisibility(View.GONE);
                    rl_sb_check.setVisibility(View.GONE);
                    cl_switch_control.setVisibility(View.GONE);
                    helper.setGone(R.id.tv_room, true);
                }
            } else if ("telecontrol".equals(deviceClassCode)) {
                tv_describe.setVisibility(View.GONE);
                cl_switch_control.setVisibility(View.GONE);
                helper.setGone(R.id.tv_room, true);
            } else if (dominateCode.equals("wirSwitchController") || dominateCode.equals("P")) {
                tv_describe.setVisibility(View.GONE);
                helper.setGone(R.id.tv_room, true);
            } else if ("timeSequencer".equals(dominateCode)) {
                rl_sb_check.setVisibility(View.INVISIBLE);
                tv_describe.setVisibility(View.GONE);
                cl_switch_control.setVisibility(View.GONE);
                helper.setGone(R.id.tv_room, true);
            } else if (TextUtils.equals("zeroController", dominateCode) || Utils.singleSwitchElectric(dominateCode)) {
                tv_describe.setVisibility(View.GONE);
                rl_sb_check.setVisibility(View.GONE);
                cl_switch_control.setVisibility(View.VISIBLE);
                helper.setGone(R.id.tv_room, false);
            } else if ("airSwitchController".equals(dominateCode) || "lamp".equals(deviceClassCode)) {
                sb_check.setVisibility(View.VISIBLE);
                rl_sb_check.setVisibility(View.VISIBLE);
                helper.setGone(R.id.tv_room, true);
            }
        }
        // The lock badge is shown only for airSwitchController items.
        if ("airSwitchController".equals(dominateCode)){
            Timber.d("getMessageType-----4 %s",isLock);
            if (isLock) {
                tv_device_lock.setVisibility(View.VISIBLE);
            }else {
                tv_device_lock.setVisibility(View.GONE);
            }
        } else if (tv_device_lock != null) {
            tv_device_lock.setVisibility(View.GONE);
        }
        // Clears any image left on a recycled holder; both item types load a new icon only when
        // dominateCode is non-empty.
        if (TextUtils.isEmpty(dominateCode)) {
            Glide.with(AppLifecyclesImpl.mContext).clear((ImageView) helper.getView(R.id.device_icon));
        }
        switch (item.getItemType()) {
            case 1:
                if (!TextUtils.isEmpty(dominateCode)) {
                    Glide.with(AppLifecyclesImpl.mContext).load(DominateCode.devicePicMap.get(dominateCode)).into((ImageView) helper.getView(R.id.device_icon));
                }
                // In the list layout the switch and the description share the space, so a visible
                // switch hides the description.
                if (sb_check.getVisibility() == View.VISIBLE) {
                    tv_describe.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Uses the same rule as tv_device_lock: shown only for airSwitchController items
                // that are locked.
                LinearLayout ll_device_clock = helper.getView(R.id.ll_device_clock);
                if ("airSwitchController".equals(dominateCode)) {
                    if (isLock) {
                        ll_device_clock.setVisibility(View.VISIBLE);
                    }else {
                        ll_device_clock.setVisibility(View.GONE);
                    }
                } else {
                    ll_device_clock.setVisibility(View.GONE);
                }

                // The collect icon reflects the item's stored flag and is set again on every bind,
                // so a recycled holder never keeps the old state.
                if (item.getItemData().isIsStore()) {
                    ((ImageView) helper.getView(R.id.img_collect)).setImageResource(R.drawable.device_collected);
                } else {
                    ((ImageView) helper.getView(R.id.img_collect)).setImageResource(R.drawable.device_collect);
                }
                if (!TextUtils.isEmpty(dominateCode)) {
                    Glide.with(AppLifecyclesImpl.mContext).load(DominateCode.devicePicMap.get(dominateCode)).into((ImageView) helper.getView(R.id.device_icon));
                }

                break;
            default:
                break;
        }
        boolean isOnLine = item.getItemData().isOnLine();
        // Both clickability and switch enablement follow the online flag, including for
        // fishfeedController.
        sb_check.setClickable(isOnLine);
        ll_sbcheck = helper.getView(R.id.ll_device);

        //在线离线
        sb_check.setSwitchEnable(isOnLine);
        // fishfeedController gets the online styling even while offline, but its switch stays
        // disabled because of the two calls above.
        if (isOnLine || "fishfeedController".equals(dominateCode)) {
            ll_sbcheck.setBackgroundResource(R.color.transparent);
            sb_check.setBackDrawable(AppLifecyclesImpl.mContext.getDrawable(R.drawable.ios_back_drawable));
            sb_check.setThumbColorRes(R.color.white);
            // In both branches the all-on and all-off buttons are set non-clickable; only their
            // background differs by online state.
            helper.getView(R.id.ib_all_on).setClickable(false);
            helper.getView(R.id.ib_all_off).setClickable(false);
            helper.getView(R.id.ib_all_on).setBackgroundResource(R.drawable.smarthome_switch_control_down_btn);
            helper.getView(R.id.ib_all_off).setBackgroundResource(R.drawable.smarthome_switch_control_down_btn);
        } else {
            Timber.d("deviceisOnline---" + isOnLine);
            ll_sbcheck.setBackgroundResource(R.color.smarthome_c40999999);
            sb_check.setBackColorRes(R.color.smarthome_c40999999);
            sb_check.setThumbColorRes(R.color.smarthome_c40999999);
            helper.getView(R.id.ib_all_on).setClickable(false);
            helper.getView(R.id.ib_all_off).setClickable(false);
            helper.getView(R.id.ib_all_on).setBackgroundResource(R.drawable.smarthome_switch_control_down_btn_clone);
            helper.getView(R.id.ib_all_off).setBackgroundResource(R.drawable.smarthome_switch_control_down_btn_clone);
        }
        // A new listener is attached on each bind and captures this item and holder. The position
        // is read through getAdapterPosition when the callback fires, so it is the row's place at
        // that moment.
        sb_check.setCustomCheckedChangedListener(new KiCustomGroupView.CustomCheckedChangedListener() {
            @Override
            public void onCustomCheckedChanged(CompoundButton buttonView, boolean isChecked, boolean fromUser) {
                // Only the card layout updates its description when the switch changes; the list
                // layout hides the description while the switch is visible.
                if (item.getItemType() == 2) {
                    if (isChecked) {
                        helper.setText(R.id.tv_describe, R.string.device_on);
                    } else {
                        helper.setText(R.id.tv_describe, R.string.device_off);
                    }
                }
                int position = helper.getAdapterPosition();
                Timber.d("CollectAdapter-----" + position);
                mLightIndexToClickTimeHashMap.put(position, System.currentTimeMillis());
                if (deviceSwitchBottonListener != null) {
                    deviceSwitchBottonListener.onCheckedChanged(isChecked, position, fromUser, sb_check);
                }
            }

            @Override
            public void onDealTimeout() {
                // Timeouts reported by the switch view go to setcheckstatus so the host can
                // restore the switch state.
                if (deviceSwitchBottonListener != null) {
                    deviceSwitchBottonListener.setcheckstatus();
                }
            }
        });

        // These ids reach the host through the adapter's child click and long-click listeners. Two
        // of the row containers receive both click and long-click events.
        helper.addOnClickListener(R.id.ll_collect);
        helper.addOnClickListener(R.id.ll_devicesingle_list);
        helper.addOnClickListener(R.id.ll_double);
        helper.addOnClickListener(R.id.btn_author_open_door);
        helper.addOnClickListener(R.id.btn_open_door);
        helper.addOnLongClickListener(R.id.ll_devicesingle_list);
        helper.addOnLongClickListener(R.id.ll_double);
        helper.addOnClickListener(R.id.tv_device_lock);
        helper.addOnClickListener(R.id.ib_all_on);
        helper.addOnClickListener(R.id.ib_all_off);
    }

    /**
     * Callback for switch changes. fromUser separates user toggles from programmatic ones, and the
     * switch view is passed so the host can change it directly.
     */
    public interface DeviceSwitchBottonListener {
        void onCheckedChanged(boolean isChecked, int position, boolean fromUser, KiCustomGroupView kiCustomGroupView);

        void setcheckstatus();
    }
}
