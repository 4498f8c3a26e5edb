/*
 * Binds device list rows of two view types, one layout per type, from each bean's device data.
 * Each bind parses the device's JSON setting, then picks text and visibilities by class code and
 * control code, then applies the online styling, loads the icon and wires the switch and
 * child-view clicks. Switch toggles are debounced per adapter position through a shared map of
 * last toggle times and a delayed runnable; only a toggle that stays the newest for the delay
 * reaches DeviceSwitchBottonListener. Working values such as map, tbDevice and the name strings
 * are fields rewritten on every bind, so they hold only the row bound last.
 */
package cn.jaltevio.smarthome.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CollectMultipleItemBean;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Multi-type device list. On every bind the two open-door buttons, the description, the room label
 * and the lock views are reset. Every other visibility is set only inside its own branch, so a
 * reused row keeps whatever an earlier device set there.
 */
public class CollectAdapter extends BaseMultiItemQuickAdapter<CollectMultipleItemBean, BaseViewHolder> {


    /**
     * Parsed setting of the row bound last; it is set to null when the setting is empty, which
     * makes the environment and security branches skip their map reads.
     */
    private Map<String, Object> map;
    private String swith;
    private TbDevice tbDevice;
    private String controlName;
    private String deviceName;
    private String className;
    private String roomName;
    private TextView tvDescribe;
    private LinearLayout ll_sbcheck;
    /**
     * Last toggle time in milliseconds keyed by adapter position, shared by all rows; each toggle
     * overwrites its position's entry.
     */
    private final SparseArray<Long> mLightIndexToClickTimeHashMap = new SparseArray<>();
    private static final int MIN_LIMIT_MS = 500; // 两次点击之间的时间差
    private DeviceSwitchBottonListener deviceSwitchBottonListener;
    private boolean isLock;

    /**
     * The bean's getItemType picks between these two layouts, and convert branches on the same two
     * numbers further down.
     */
    public CollectAdapter(List<CollectMultipleItemBean> data) {
        super(data);
        addItemType(1, R.layout.smarthome_item_devicetypelist_view);
        addItemType(2, R.layout.smarthome_item_devicetype_view);
    }

    /**
     * Optional: when unset, debounced toggles and timeouts are dropped, since both call sites
     * check for null.
     */
    public void setDeviceSwitchBottonListener(DeviceSwitchBottonListener deviceSwitchBottonListener) {
        this.deviceSwitchBottonListener = deviceSwitchBottonListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectMultipleItemBean item) {
        Timber.d("CollectAdapter------%s ", item.getItemData());
        Timber.e("CollectAdapter------ fuck " + Log.getStackTraceString(new Throwable()));
        // setting is a JSON string. tbDevice is reassigned only when it is non-empty, and map is
        // cleared when it is empty.
        String setting = item.getItemData().getSetting();
        //***************** 对单控多控等单独处理处理 START ****************
        KiCustomGroupView sb_check = helper.getView(R.id.sb_check);
        TextView tvDeviceLock = helper.getView(R.id.tv_device_lock);
        ll_sbcheck = helper.getView(R.id.ll_device);
        Button button_device_open_door = helper.getView(R.id.btn_author_open_door);
        Button button_device_open_door_vis = helper.getView(R.id.btn_open_door);
        RelativeLayout rl_sb_check = helper.getView(R.id.rl_sb_check);
        RelativeLayout cl_switch_control = helper.getView(R.id.cl_switch_control);
        button_device_open_door.setVisibility(View.GONE);
        button_device_open_door_vis.setVisibility(View.GONE);
        String dominateCode = item.getItemData().getDominateCode();
        String deviceClassCode = item.getItemData().getDeviceClassCode();
        deviceName = item.getItemData().getDeviceName();
        className = item.getItemData().getClassName();
        isLock = item.getItemData().isLock();
        // Reset because controlName is a field: without it, a row with an empty code would show
        // the previous row's control name.
        controlName = null;
        if (!TextUtils.isEmpty(dominateCode)) {
            // controlName is looked up only for a non-empty code. It is the fallback display name
            // when deviceName is empty.
            controlName = DominateCode.deviceControlNameMap.get(dominateCode);
        }
        helper.setText(R.id.tv_device_name, TextUtils.isEmpty(deviceName) ? controlName : deviceName);
        roomName = item.getItemData().getRoomName();
        // An empty room name falls back to a fixed placeholder label.
        helper.setText(R.id.tv_room, TextUtils.isEmpty(roomName) ? "未设置房间" : roomName);
        // In BaseViewHolder the boolean is the visibility, so false hides the room label here;
        // only the branches below that pass true show it again.
        helper.setGone(R.id.tv_room, false);
        tvDescribe = helper.getView(R.id.tv_describe);
        // The description is made visible and blanked first; the button text, if any, is the
        // default that the sensor branches below may overwrite.
        tvDescribe.setVisibility(View.VISIBLE);
        tvDescribe.setText("");
        String buttonContent = item.getItemData().getButtonContent();
        if (!TextUtils.isEmpty(buttonContent)) {
            tvDescribe.setText(buttonContent);
        }

        if (!TextUtils.isEmpty(setting)) {
            Timber.d("setting===" + setting);
            map = MyJson.parseObject(setting);
            tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
            // When Utils.isNullOrEmpty reports the parsed device, sb_check's visibility is left as
            // it was.
            if (!Utils.isNullOrEmpty(tbDevice)) {
                swith = tbDevice.getSwitchX(); // 这个字段代表是否开启
                tbDevice.getOverTime();
                boolean isWindowType = "windowController".equals(dominateCode) || "windowControllerHalf".equals(dominateCode) || "fishfeedController".equals(dominateCode);
                boolean isSwitchType = "wirSwitchController".equals(dominateCode) || Utils.singleSwitchElectric(dominateCode);
                // The switch shows only for a non-empty switch field and a code that is none of
                // the window, fish feeder or switch types; "OFF" unchecks it and any other value
                // checks it, e.g. "ON" gives checked.
                if (!TextUtils.isEmpty(swith) && !isWindowType && !isSwitchType) {
                    sb_check.setVisibility(View.VISIBLE);
                    if (swith.equals("OFF")) {
                        sb_check.setCheckedImmediately(false);
                    } else {
                        sb_check.setCheckedImmediately(true);
                    }
                } else {
                    sb_check.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            map = null;
            sb_check.setVisibility(View.INVISIBLE);
        }

        // Both codes must be non-empty. The class code is tested first, so the code-only branches
        // further down are reached only for classes other than environment, security and
        // telecontrol; e.g. "airSwitchController" under class "security" never reaches its own
        // branch.
        if (!TextUtils.isEmpty(dominateCode) && !TextUtils.isEmpty(deviceClassCode)) {
            if ("environment".equals(deviceClassCode)) {  //环境
                if (map != null && ("temperatureProbe").equals(dominateCode)) { //温度
                    // Sensor readings take the map's "now" value plus a unit, e.g. now 23 gives
                    // "23℃".
                    tvDescribe.setText(map.get("now") + "℃");
                } else if (map != null && ("humidityProbe").equals(dominateCode)) {//湿度
                    tvDescribe.setText(map.get("now") + "%");
                } else if (map != null && ("illuminanceProbe").equals(dominateCode)) {//光照度
                    tvDescribe.setText(map.get("now") + "lux");
                } else if (map != null && ("airQualityprobe").equals(dominateCode)) {//空气质量
                    tvDescribe.setText(map.get("now") + "%");
                } else if (("airConditionerIn").equals(dominateCode)) {
                    // 不做处理
                } else if (map != null && ("windController").equals(dominateCode)) {//风速
                    // windSpeed is read with a String cast, so the parsed setting must hold it as
                    // a string; e.g. "3" gives "3m/s".
                    String windSpeed = (String) map.get("windSpeed");
                    tvDescribe.setText(windSpeed + "m/s");
                } else if (map != null && ("rainController").equals(dominateCode)) {//雨雪
                    String have = (String) map.get("have");
                    if (!TextUtils.isEmpty(have)) {
                        String rainAndSnow = "";
                        // Only the exact value "OFF" picks the first label and any other non-empty
                        // value the second; an empty or missing value leaves the description as
                        // set above.
                        if (have.equals("OFF")) {
                            rainAndSnow = "无雨雪";
                        } else { //有雨
                            rainAndSnow = "有雨雪";
                        }
                        tvDescribe.setText(rainAndSnow);
                    }
                } else if (("soilSensor").equals(dominateCode)) {
                    // Soil sensors hide both the switch and the description.
                    sb_check.setVisibility(View.GONE);
                    tvDescribe.setVisibility(View.GONE);
                }
            } else if ("security".equals(deviceClassCode)) { //安防
                if (map != null && dominateCode.equals("humanBodySensorController")) { //人体传感器有没有人
                    String have = (String) map.get("have");
                    if (!TextUtils.isEmpty(have)) {
                        String label = "";
                        // Same rule as the rain sensor: only "OFF" picks the first label, and an
                        // absent "have" keeps the earlier text.
                        if (have.equals("OFF")) {
                            label = "没人";
                        } else { //有人
                            label = "有人";
                        }
                        tvDescribe.setText(label);
                    }
                } else if (dominateCode.equals("windowController") || dominateCode.equals("windowControllerHalf")) {
                    tvDescribe.setVisibility(View.GONE);
                    // Window controllers under security hide the text and the switch panel and
                    // show the room label instead.
                    cl_switch_control.setVisibility(View.GONE);
                    helper.setGone(R.id.tv_room, true);
                } else if ("doorLock------".equals(dominateCode)) {
                    tvDescribe.setVisibility(View.GONE);
                    button_device_open_door.setVisibility(View.INVISIBLE);
                    button_device_open_door_vis.setVisibility(View.GONE);
                    rl_sb_check.setVisibility(View.GONE);
                    cl_switch_control.setVisibility(View.GONE);
                    helper.setGone(R.id.tv_room, true);
                }
            } else if (deviceClassCode.equals("telecontrol")) {
                // Class "telecontrol" rows, like the wired switch and timeSequencer branches
                // below, trade the text and switch panel for the room label.
                tvDescribe.setVisibility(View.GONE);
                cl_switch_control.setVisibility(View.GONE);
                helper.setGone(R.id.tv_room, true);
            } else if (dominateCode.equals("wirSwitchController") || dominateCode.equals("P")) {
                tvDescribe.setVisibility(View.GONE);
                cl_switch_control.setVisibility(View.GONE);
                helper.setGone(R.id.tv_room, true);
            } else if ("timeSequencer".equals(dominateCode)) {
                rl_sb_check.setVisibility(View.INVISIBLE);
                tvDescribe.setVisibility(View.GONE);
                cl_switch_control.setVisibility(View.GONE);
                helper.setGone(R.id.tv_room, true);
            } else if (TextUtils.equals("zeroController", dominateCode)
                    || Utils.singleSwitchElectric(dominateCode)) {
                // These codes show cl_switch_control and hide both the single switch row and the
                // room label.
                tvDescribe.setVisibility(View.GONE);
                rl_sb_check.setVisibility(View.GONE);
                cl_switch_control.setVisibility(View.VISIBLE);
                helper.setGone(R.id.tv_room, false);
            } else if ("airSwitchController".equals(dominateCode)) {
                // This only forces the switch visible; the description and the switch row keep
                // their earlier state.
                sb_check.setVisibility(View.VISIBLE);
            } else if ("airConditioningController".equals(dominateCode)) {
                // This and the following code branches hide the description and keep the switch
                // row's space with INVISIBLE rather than removing it.
                tvDescribe.setVisibility(View.GONE);
                rl_sb_check.setVisibility(View.INVISIBLE);
            } else if ("cloudAirSwitch".equals(dominateCode)) {
                tvDescribe.setVisibility(View.GONE);
                rl_sb_check.setVisibility(View.INVISIBLE);
            } else if ("cloudWaterValve".equals(dominateCode)) {
                tvDescribe.setVisibility(View.GONE);
                rl_sb_check.setVisibility(View.INVISIBLE);
            } else if ("aliyunGateway".equals(dominateCode)) {
                tvDescribe.setVisibility(View.GONE);
                rl_sb_check.setVisibility(View.INVISIBLE);
            } else if ("doorLock".equals(dominateCode)) {
                tvDescribe.setVisibility(View.GONE);
                rl_sb_check.setVisibility(View.INVISIBLE);
            } else if (Utils.isSmartKH(dominateCode)) {
                tvDescribe.setVisibility(View.GONE);
                rl_sb_check.setVisibility(View.INVISIBLE);
            }
        }
        // The lock label is hidden first so reused rows lose it; only air switch controllers that
        // report isLock show it.
        tvDeviceLock.setVisibility(View.GONE);
        if ("airSwitchController".equals(dominateCode)) {
            Timber.d("getMessageType-----5 %s", isLock);
            if (isLock) {
                tvDeviceLock.setVisibility(View.VISIBLE);
            } else {
                tvDeviceLock.setVisibility(View.GONE);
            }
        }


        int itemType = item.getItemType();
        // An empty code loads no icon below, so clearing stops a reused ImageView from showing an
        // earlier device's picture.
        if (TextUtils.isEmpty(dominateCode)) {
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.device_icon));
        }

        //********************  END  *********************************
        switch (itemType) {
            case 1:
                Timber.d("setting===" + setting);
                if (!TextUtils.isEmpty(dominateCode)) {
                    // Both types load the icon from devicePicMap only when the code is set.
                    Glide.with(mContext).load(DominateCode.devicePicMap.get(dominateCode)).into((ImageView) helper.getView(R.id.device_icon));
                }
                // In type 1 a visible switch replaces the description text.
                if (sb_check.getVisibility() == View.VISIBLE) {
                    tvDescribe.setVisibility(View.GONE);
                }
                break;
            case 2:
                LinearLayout ll_device_clock = helper.getView(R.id.ll_device_clock);
                // Type 2's lock row follows the same rule as tvDeviceLock above.
                ll_device_clock.setVisibility(View.GONE);
                if ("airSwitchController".equals(dominateCode)) {
                    if (isLock) {
                        ll_device_clock.setVisibility(View.VISIBLE);
                    } else {
                        ll_device_clock.setVisibility(View.GONE);
                    }
                }
                if (item.getItemData().isIsStore()) { // 收藏状态图标
                    ((ImageView) helper.getView(R.id.img_collect)).setImageResource(R.drawable.device_collected);
                } else {
                    ((ImageView) helper.getView(R.id.img_collect)).setImageResource(R.drawable.device_collect);
                }
                if (!TextUtils.isEmpty(dominateCode)) {
                    Glide.with(mContext).load(DominateCode.devicePicMap.get(dominateCode)).into((ImageView) helper.getView(R.id.device_icon));
                }
                break;
            default:
                break;
        }


        //在线状态的处理
        boolean isOnline = item.getItemData().isOnLine();
        // The switch accepts input only while the device is online.
        sb_check.setClickable(isOnline);
        sb_check.setSwitchEnable(isOnline);
        ll_sbcheck = helper.getView(R.id.ll_device);
        boolean isFish = "fishfeedController".equals(dominateCode);//鱼缸饲料机不需要在线状态判断
        // A fish feeder gets the online styling even when offline, but its switch still follows
        // isOnline above.
        if (isOnline || isFish) {
            ll_sbcheck.setBackgroundResource(R.color.transparent);
            sb_check.setBackDrawable(mContext.getDrawable(R.drawable.ios_back_drawable));
            sb_check.setThumbColorRes(R.color.white);
            // The all-on and all-off buttons are set unclickable in both branches; the branches
            // differ only in background and colours.
            helper.getView(R.id.ib_all_on).setClickable(false);
            helper.getView(R.id.ib_all_off).setClickable(false);
            helper.getView(R.id.ib_all_on).setBackgroundResource(R.drawable.smarthome_switch_control_down_btn);
            helper.getView(R.id.ib_all_off).setBackgroundResource(R.drawable.smarthome_switch_control_down_btn);
        } else {
            ll_sbcheck.setBackgroundResource(R.color.smarthome_c40999999);
            sb_check.setBackColorRes(R.color.smarthome_c40999999);
            sb_check.setThumbColorRes(R.color.smarthome_c40999999);
            helper.getView(R.id.ib_all_on).setClickable(false);
            helper.getView(R.id.ib_all_off).setClickable(false);
            helper.getView(R.id.ib_all_on).setBackgroundResource(R.drawable.smarthome_switch_control_down_btn_clone);
            helper.getView(R.id.ib_all_off).setBackgroundResource(R.drawable.smarthome_switch_control_down_btn_clone);
        }

        //开关按钮状态处理
        sb_check.setCustomCheckedChangedListener(new KiCustomGroupView.CustomCheckedChangedListener() {
            @Override
            public void onCustomCheckedChanged(CompoundButton buttonView, final boolean isChecked, boolean isSwitch) {
                item.getItemType();
                // The position is read when the toggle happens, so it follows moves since the
                // bind; it is RecyclerView.NO_POSITION (-1) for a row being removed.
                final int position = helper.getAdapterPosition();
                Timber.d("CollectAdapter-----" + position);

                // Each toggle stamps its position and schedules a check MIN_LIMIT_MS later; every
                // scheduled check but the one for the newest toggle returns early.
                mLightIndexToClickTimeHashMap.put(position, System.currentTimeMillis());
                sb_check.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Long lastClickTime = mLightIndexToClickTimeHashMap.get(position);
                        if (lastClickTime == null) {
                            lastClickTime = 0L;
                        }
                        // The check fires only if no newer toggle came within the window, allowing
                        // 10 ms of timer slack. Toggles at t=0 and t=300 run checks at 500 (200 ms
                        // since the last, below 490, returns) and 800 (500 ms, fires), so only the
                        // second state is sent.
                        if (System.currentTimeMillis() - lastClickTime < MIN_LIMIT_MS - 10) {
                            return;
                        }
                        if (deviceSwitchBottonListener != null) {
                            deviceSwitchBottonListener.onCheckedChanged(isChecked, position, isSwitch, sb_check);
                        }
                    }
                }, MIN_LIMIT_MS);

            }

            @Override
            public void onDealTimeout() {
                // Timeouts reported by the switch go straight to the listener, without debounce.
                if (deviceSwitchBottonListener != null) {
                    deviceSwitchBottonListener.setcheckstatus();
                }
            }
        });

        // These child views report through the adapter's item-child click and long-click listeners
        // set by the caller.
        helper.addOnClickListener(R.id.ll_collect); // 更改收藏状态
        helper.addOnClickListener(R.id.ll_devicesingle_list); // 一开关一路
        helper.addOnClickListener(R.id.ll_double); //一开关多路
        helper.addOnClickListener(R.id.btn_author_open_door);
        helper.addOnClickListener(R.id.btn_open_door);
        helper.addOnLongClickListener(R.id.ll_devicesingle_list);
        helper.addOnLongClickListener(R.id.ll_double);
        helper.addOnClickListener(R.id.tv_device_lock);
        helper.addOnClickListener(R.id.ib_all_on);
        helper.addOnClickListener(R.id.ib_all_off);

    }

    /**
     * Receiver for debounced switch changes: onCheckedChanged gets the final checked state, the
     * adapter position, the isSwitch flag and the switch view, and setcheckstatus is called when
     * the switch reports a timeout.
     */
    public interface DeviceSwitchBottonListener {
        public void onCheckedChanged(boolean isChecked, int position, boolean isSwitch, KiCustomGroupView sb_check);

        public void setcheckstatus();


    }
}
