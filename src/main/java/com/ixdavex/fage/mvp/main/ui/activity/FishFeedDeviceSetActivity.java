/*
 * Shows the settings screen of a fish feeder device and routes taps to the screens for renaming,
 * room choice, timing, feed records and Wi-Fi setup. initData fills the views from a FishFeedBean
 * passed as JSON in the intent, plus an injected device name. It also seeds shared preferences
 * with the room name and room id. onResume reloads the timer count, device name and room from
 * preferences, so values written while another screen was on top appear when this one returns.
 * onDestroy posts a DeviceEvent with the last device name, room name and room id it holds.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.Utils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixdavex.fage.R;
import com.ixdavex.fage.mvp.main.bean.DeviceEvent;
import com.ixdavex.fage.mvp.main.bean.FishFeedBean;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class FishFeedDeviceSetActivity extends BaseActivity {
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_devicename)
    TextView tvDevicename;
    @BindView(R.id.rl_device)
    RelativeLayout rlDevice;
    @BindView(R.id.rl_room)
    RelativeLayout rlRoom;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.tv_timing)
    TextView tvTiming;
    @BindView(R.id.rl_timing)
    RelativeLayout rlTiming;
    @BindView(R.id.rl_feed_record)
    RelativeLayout rlFeedRecord;
    @BindView(R.id.tv_control)
    TextView tvControl;
    @BindView(R.id.tv_control_id)
    TextView tvControlId;
    @BindView(R.id.rl_device_update)
    RelativeLayout rlDeviceUpdate;
    @BindView(R.id.rl_wifi_set)
    RelativeLayout rlWifiSet;
    /**
     * Filled by ARouter injection from the deviceName extra. It overrides the bean's name here,
     * and onResume replaces it with the stored name when one exists.
     */
    @Autowired(name = "deviceName")
    String deviceName1;
    private int timeCount;
    /**
     * Null when the fishFeedBean extra is missing or empty; most of initData and the room tap then
     * do nothing.
     */
    private FishFeedBean mFishFeedBean;
    private String roomName;
    private String roomId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.fishfeed_activity_device_set;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views must be bound before they are written below, and injection must come before the
        // deviceName1 check further down.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        toolbarTitleBlack.setText(R.string.public_setting);
        //初始化设备
        String json = getIntent().getStringExtra("fishFeedBean");
        // Gson throws on malformed JSON, so only an absent or empty extra is skipped safely here.
        if (!TextUtils.isEmpty(json))
            mFishFeedBean = new Gson().fromJson(json, FishFeedBean.class);
        if (!Utils.isNullOrEmpty(mFishFeedBean)) {
            String deviceName = mFishFeedBean.getDeviceName();
            roomName = mFishFeedBean.getRoomName();
            String deviceCode = mFishFeedBean.getDeviceCode();
            if (!TextUtils.isEmpty(deviceName)) {
                tvDevicename.setText(deviceName);
            }
            // The room name is written whether or not the bean has one, and an empty value makes
            // onResume return early before it touches roomId.
            if (!TextUtils.isEmpty(roomName)) {
                tvRoomname.setText(roomName);
                SpUtils.saveString("smart_home_room_name", roomName);
            } else {
                SpUtils.saveString("smart_home_room_name", "");
            }
            String roomId = mFishFeedBean.getRoomId();
            // This local value only goes to preferences, and a missing id is stored as "0". The
            // roomId field is set later, by onResume or by the room tap.
            SpUtils.saveString("fish_feed_room_id", TextUtils.isEmpty(roomId) ? "0" : roomId);
            if (!TextUtils.isEmpty(deviceCode)) {
                tvControl.setText(R.string.fishfeed_control_name);
                tvControlId.setText("ID:" + deviceCode);
            }
            Timber.d("mFishFeedBean---" + mFishFeedBean + "----json---" + json);
            // An injected device name wins over the bean's, but only when a bean was parsed.
            if (!TextUtils.isEmpty(deviceName1)) {
                tvDevicename.setText(deviceName1);
            }
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.rl_device, R.id.rl_timing, R.id.rl_leftsure_black, R.id.rl_room, R.id.rl_feed_record, R.id.rl_device_update,R.id.rl_wifi_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Passes the whole bean as a parcelable under fish_feed_name to the edit screen.
            case R.id.rl_device:
                //跳转设备修改页面
                Utils.navigationParamsParcelable(this, "/smart_home/DeviceUpdateActivity", "fish_feed_name", mFishFeedBean);
                break;
            case R.id.rl_timing:
                startActivity(new Intent(FishFeedDeviceSetActivity.this, FishFeedTimingActivity.class));
                break;
            case R.id.rl_leftsure_black:
                this.finish();
                break;
            case R.id.rl_room:
                // Without a bean there is nothing to hand to the room screen, so the tap is
                // ignored.
                if (mFishFeedBean == null) {
                    break;
                }
                // The room screen is given null as its parameter, so its inputs travel through
                // these preference keys, which must be saved before navigating.
                SpUtils.saveString("fish_feed_room_name", mFishFeedBean.getRoomName());
                roomId = mFishFeedBean.getRoomId();
                if (TextUtils.isEmpty(roomId)) {
                    roomId = "0";
                }
                SpUtils.saveString("fish_feed_room_id", roomId);
                SpUtils.saveString("fish_feed_device_id", mFishFeedBean.getDeviceId());
                Utils.navigationParamsParcelable(this, "/smart_home/DeviceRoomActivity", "fish_feed_room_name", null);
                break;
            case R.id.rl_feed_record:
                startActivity(new Intent(FishFeedDeviceSetActivity.this, FeedRecordActivity.class));
                break;
            case R.id.rl_device_update:
                // The tap only shows a toast; no screen is opened.
                ToastUtils.show(R.string.fishfeed_not_open);
                break;
            case R.id.rl_wifi_set:
                startActivity(new Intent(FishFeedDeviceSetActivity.this, FishFeedDeviceSmartAddActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Concatenating with an empty string turns the stored count into text; 0 shows when no
        // count is saved.
        tvTiming.setText(SpUtils.getInt("fish_feed_time_count", 0)+"");
        Timber.d("timeCount---" + timeCount);
        // A stored name replaces the injected one, so a name saved elsewhere shows on return and
        // becomes the name sent in onDestroy.
        String storedDeviceName = SpUtils.getString("fish_feed_device_name", "");
        if (!TextUtils.isEmpty(storedDeviceName)) {
            deviceName1 = storedDeviceName;
            tvDevicename.setText(deviceName1);
        }
        // If the key was never written, the fallback text shows as the room. If initData wrote an
        // empty string, the method returns here and leaves the bean and roomId unchanged.
        roomName = SpUtils.getString("smart_home_room_name", "未设置房间");
        if (TextUtils.isEmpty(roomName)) {
            return;
        }
        roomId = SpUtils.getString("fish_feed_room_id", "0");
        if (!TextUtils.isEmpty(roomName)) {
            tvRoomname.setText(roomName);
        }
        // Keeping the bean in step means a later room tap saves the updated room rather than the
        // one first parsed.
        if (mFishFeedBean != null) {
            mFishFeedBean.setRoomName(roomName);
            mFishFeedBean.setRoomId(roomId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //发送一个Event事件
        EventBus.getDefault().post(new DeviceEvent(deviceName1,roomName,roomId));
    }
}
