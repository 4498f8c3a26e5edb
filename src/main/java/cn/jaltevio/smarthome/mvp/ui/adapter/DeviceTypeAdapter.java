/*
 * Binds DeviceBySceneBean rows into device cards. Each card shows a name, room, icon, collect
 * mark, lock badge and an on/off switch with a description. convert parses the item's JSON setting
 * into the shared map and swith fields, which drive the switch and, through nowWithUnit, the
 * sensor readouts. It then adjusts the row by device class and by online state. Switch toggles are
 * debounced per adapter position, and only the last toggle in a burst is reported to
 * DeviceSwitchBottonListener.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class DeviceTypeAdapter extends BaseQuickAdapter<DeviceBySceneBean, BaseViewHolder> {
    /**
     * Receives the debounced switch state and row position; while it is null, toggles only update
     * the row's own text.
     */
    private DeviceSwitchBottonListener deviceSwitchBottonListener;
    private LinearLayout llDeviceClock;
    private LinearLayout ll_sbcheck;
    /**
     * Parsed setting of the row being bound, read by nowWithUnit; reset at the start of each
     * convert so a reading from an earlier row never shows.
     */
    private Map<String, Object> map;
    /**
     * The setting's switch value for the current row, or null when absent; "OFF" means off and any
     * other non-empty value means on.
     */
    private String swith;
    private static final int MIN_LIMIT_MS = 500;
    /**
     * Latest toggle time per adapter position; a delayed report goes out only if no newer toggle
     * on that position has replaced it.
     */
    private SparseArray<Long> mLightIndexToClickTimeHashMap = new SparseArray<>();
    private Context mContext;

    public DeviceTypeAdapter(List<DeviceBySceneBean> list, Context context) {
        super(R.layout.smarthome_item_devicetype_view, list);
        mContext = context;
    }

    public void setDeviceSwitchBottonListener(DeviceSwitchBottonListener deviceSwitchBottonListener) {
        this.deviceSwitchBottonListener = deviceSwitchBottonListener;
    }

    /**
     * Returns the setting's now value followed by the unit, for example now "26" with "°" gives
     * "26°", or an empty string when no setting was parsed.
     */
    private String nowWithUnit(String unit) {
        return map == null ? "" : (String) map.get("now") + unit;
    }

    /**
     * @param helper 条目控件
     * @param item   数据集
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, DeviceBySceneBean item) {
        String dominateCode = item.getDominateCode();
        String roomName = item.getRoomName();
        boolean isLock = item.isLock();
        llDeviceClock = helper.getView(R.id.ll_device_clock);
        if (isLock) {
            llDeviceClock.setVisibility(View.VISIBLE);
        } else {
            llDeviceClock.setVisibility(View.GONE);
        }
        ImageView deviceIcon = helper.getView(R.id.device_icon);
        if (!TextUtils.isEmpty(roomName))
            helper.setText(R.id.tv_room, item.getRoomName());
        else helper.setText(R.id.tv_room, R.string.smarthome_room_name_null);
        SwitchButton sbCheck = helper.getView(R.id.sb_check);
        String setting = item.getSetting();
        // These fields outlive one bind, so they are cleared before parsing; a row without a
        // setting starts with a hidden switch and an empty description.
        map = null;
        swith = null;
        sbCheck.setVisibility(View.INVISIBLE);
        helper.getView(R.id.tv_describe).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_describe, "");
        if (!TextUtils.isEmpty(setting)) {
            Timber.d("setting===" + setting);
            // Example: {"switch":"OFF"} shows the switch unchecked with the off text, while a
            // setting with no switch key leaves it hidden.
            map = MyJson.parseObject(setting);
            Timber.d("map----" + map.toString());
            if (Utils.isNullOrEmpty(map) == false) {
                swith = (String) map.get("switch");
                if (!TextUtils.isEmpty(swith)) {
                    sbCheck.setVisibility(View.VISIBLE);
                    if (swith.equals("OFF")) {
                        // This runs while the change listener from the view's previous bind is
                        // still attached; that listener is replaced only further down.
                        sbCheck.setCheckedImmediatelyNoEvent(false);
                        helper.setText(R.id.tv_describe, R.string.device_off);
                    } else {
                        sbCheck.setCheckedImmediatelyNoEvent(true);
                        helper.setText(R.id.tv_describe, R.string.device_on);
                    }
                } else {
                    sbCheck.setVisibility(View.INVISIBLE);
                }
            }
        }
        if (item.isIsStore()) {
            ((ImageView) helper.getView(R.id.img_collect)).setImageResource(R.drawable.device_collected);
        } else {
            ((ImageView) helper.getView(R.id.img_collect)).setImageResource(R.drawable.device_collect);
        }
        // With a dominate code, an empty device name falls back to the code's control name and the
        // icon comes from devicePicMap; without one, the stored name is shown and the recycled
        // view's image is cleared.
        if (!TextUtils.isEmpty(dominateCode)) {
            String controlName = DominateCode.deviceControlNameMap.get(dominateCode);
            helper.setText(R.id.tv_device_name, TextUtils.isEmpty(item.getDeviceName()) ? controlName : item.getDeviceName());
            Glide.with(mContext)
                    .load(DominateCode.devicePicMap.get(dominateCode))
                    .into(deviceIcon);
        } else {
            helper.setText(R.id.tv_device_name, item.getDeviceName());
            Glide.with(mContext).clear(deviceIcon);
        }
        String deviceClassCode = item.getDeviceClassCode();
        if (!TextUtils.isEmpty(dominateCode) && !TextUtils.isEmpty(deviceClassCode)) {
            // These classes, like security below, keep the switch and text set from the setting
            // above.
            if ("lamp".equals(deviceClassCode) || "power".equals(deviceClassCode) || "curtain".equals(deviceClassCode)) {

            } else if ("environment".equals(deviceClassCode)) {
                // Sensor rows hide the switch and show the current reading instead; only the two
                // air-conditioner codes bring the switch back from the setting's switch value.
                sbCheck.setVisibility(View.INVISIBLE);
                if ("temperatureProbe".equals(dominateCode)) {
                    helper.setText(R.id.tv_describe, nowWithUnit("°"));
                } else if ("humidityProbe".equals(dominateCode)) {
                    helper.setText(R.id.tv_describe, nowWithUnit("%"));
                } else if ("illuminanceProbe".equals(dominateCode)) {
                    helper.setText(R.id.tv_describe, nowWithUnit("lux"));
                } else if ("airQualityprobe".equals(dominateCode)) {
                    helper.setText(R.id.tv_describe, nowWithUnit("%"));
                } else if ("airConditionerIn".equals(dominateCode) || "airConditioner".equals(dominateCode)) {
                    if (!TextUtils.isEmpty(swith)) {
                        sbCheck.setVisibility(View.VISIBLE);
                        if (swith.equals("OFF")) {
                            sbCheck.setCheckedImmediatelyNoEvent(false);
                            helper.setText(R.id.tv_describe, R.string.device_off);
                        } else {
                            helper.setText(R.id.tv_describe, R.string.device_on);
                            sbCheck.setCheckedImmediatelyNoEvent(true);
                        }
                    }
                }
            } else if ("security".equals(deviceClassCode)) {

            } else if ("telecontrol".equals(deviceClassCode)) {
                // This class hides the description line entirely.
                helper.getView(R.id.tv_describe).setVisibility(View.GONE);
            }
        }
        boolean isOnLine = item.isOnLine();
        // Offline rows cannot be toggled and are greyed out; online rows restore the normal look,
        // which recycled views need when they move between the two kinds.
        sbCheck.setClickable(isOnLine);
        ll_sbcheck = helper.getView(R.id.ll_device);
        if (!isOnLine) {
            ll_sbcheck.setBackgroundResource(R.color.smarthome_c40999999);
            sbCheck.setBackColorRes(R.color.smarthome_c40999999);
            sbCheck.setThumbColorRes(R.color.smarthome_c40999999);
        } else {
            ll_sbcheck.setBackgroundResource(R.color.transparent);
            sbCheck.setBackDrawable(mContext.getDrawable(R.drawable.ios_back_drawable));
            sbCheck.setThumbColorRes(R.color.white);
        }
        sbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                helper.setText(R.id.tv_describe, R.string.device_on);
            } else {
                helper.setText(R.id.tv_describe, R.string.device_off);
            }
            int position = helper.getAdapterPosition();
            Timber.d("CollectAdapter-----" + position);
            // Each toggle stamps its position and schedules a check MIN_LIMIT_MS later, which
            // reports only if no later toggle restamped that position. Example: toggles at 0 and
            // 300 ms; the first check runs near 500, sees 200 ms elapsed and skips; the second
            // runs near 800, sees 500 ms and reports the final state.
            mLightIndexToClickTimeHashMap.put(position, System.currentTimeMillis());
            sbCheck.postDelayed(new Runnable() {
                @Override
                public void run() {
                    @SuppressLint("RestrictedApi") Long lastClickTime = mLightIndexToClickTimeHashMap.get(position);
                    lastClickTime = lastClickTime == null ? 0L : lastClickTime;
                    // The 10 ms margin lets the latest toggle's own check pass even if it runs
                    // slightly before the full delay by wall clock.
                    if (System.currentTimeMillis() - lastClickTime >= MIN_LIMIT_MS - 10) {
                        if (deviceSwitchBottonListener != null)
                            deviceSwitchBottonListener.onCheckedChanged(isChecked, position);
                    } else {
                        return;
                    }
                }
            }, MIN_LIMIT_MS);

        });
        // Child clicks and long presses are delivered through the item-child listeners that the
        // owner sets on BaseQuickAdapter.
        helper.addOnClickListener(R.id.ll_collect);
        helper.addOnClickListener(R.id.ll_double);
        helper.addOnLongClickListener(R.id.ll_double);
        helper.addOnLongClickListener(R.id.ll_devicesingle_list);
        helper.addOnLongClickListener(R.id.ll_double);
    }

    public interface DeviceSwitchBottonListener {
        void onCheckedChanged(boolean isChecked, int postion);
    }
}
