/*
 * Lets the user pick a preset duration for a device, either a countdown or a maximum open time,
 * and saves it. initData reads the device bean and a "type" extra, builds the fixed option list
 * with the current label pre-selected, and records later taps into times. Saving calls setTime to
 * turn the label into seconds. A maximum open time is then sent at once over the websocket. A
 * countdown goes through the presenter instead, and the screen closes only when showMessage
 * receives "SUCCESS". Both paths post DeviceTimingEvent (kind 2 for maximum open, 1 for countdown)
 * so other screens can refresh.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.di.component.DaggerDeviceTypeComponet;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceTypeContract;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceCountBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.QueryPeodeDataBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.CollectRefushEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceFragmentRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceTimingEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceCountDounAdapter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * @description 倒计时 / 最长开启时间选择
 */
public class DeviceCountDownActivity extends BaseSupportActivity<DeviceTypePresenter> implements DeviceTypeContract.View {
    @BindView(R.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set through injection before initData runs; addData and the item click handler both use it.
     */
    @Inject
    DeviceCountDounAdapter adapter;
    /**
     * Holds the options for the current mode; at most one entry has store set, and it marks the
     * chosen option.
     */
    private final List<DeviceCountBean> deviceCountBeanList = new ArrayList<>();
    @BindView(R.id.rv_timing)
    RecyclerView rvTiming;
    @BindView(R.id.tv_leftsure_black)
    TextView tvLeftsureBlack;
    private String type;
    private String deviceId;
    private String houseId;
    private DeviceCountBean deviceCountBean;
    private String deviceCode;
    private TbDevice setBean;
    private String setting;
    /**
     * Label of the current choice, such as "5分钟", not a number. It starts from the "code" or "map"
     * extra and changes on each tap.
     */
    private String times;
    private boolean isMaxOpen;
    private DeviceBySceneBean deviceBySceneBean;
    /**
     * Holds seconds. It starts from the bean's countdown time and is replaced only when setTime
     * recognises the label in times.
     */
    private int countdownTime;
    @BindView(R.id.tv_dsc)
    TextView tvDsc;
    private String maxTime;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeviceTypeComponet
                .builder()
                .appComponent(appComponent)
                .deviceTypeModule(new DeviceTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_count_down;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvLeftsureBlack.setVisibility(View.VISIBLE);
        ivLeftbackBlack.setVisibility(View.GONE);
        toobalSureBlack.setVisibility(View.VISIBLE);
        toobalSureBlack.setText(R.string.public_storage);
        houseId = SpUtils.getString("houseId", "");
        // When no "data" extra is present, the block below is skipped: isMaxOpen stays false,
        // times stays null, and the countdown list opens with nothing selected.
        deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
        type = getIntent().getStringExtra("type");
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            setting = deviceBySceneBean.getSetting();
            if (!TextUtils.isEmpty(setting)) {
                // The stored setting JSON is parsed into a TbDevice only when the string is
                // non-empty.
                setBean = MyJson.gson.fromJson(setting, TbDevice.class);
                Timber.d("setBean---" + setBean + "---" + setBean.isOpen());
            }
            deviceCode = deviceBySceneBean.getDeviceCode();
            deviceId = deviceBySceneBean.getDeviceId();
            countdownTime = deviceBySceneBean.getCountdownTime();
            // Only a type equal to "最长开启" selects the maximum-open mode; any other type, or none,
            // gives the countdown mode.
            isMaxOpen = !TextUtils.isEmpty(type) && "最长开启".equals(type);
            if (isMaxOpen) {
                maxTime = getIntent().getStringExtra("code");
                times = getIntent().getStringExtra("code");
                toolbarTitleBlack.setText("最长开启");
                tvDsc.setText(R.string.smarthome_device_maxopentime_dec);
            } else {
                times = getIntent().getStringExtra("map");
                toolbarTitleBlack.setText("倒计时");
            }

            Timber.d("type---" + type + "----" + times);
        }
        // Must come after the block above, because addData chooses its option set from isMaxOpen
        // and pre-selects using maxTime or times.
        addData();
        initRecle();
        rvTiming.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            deviceCountBean = (DeviceCountBean) adapter1.getData().get(position);
            // Tapping the option that is already chosen does nothing, so the user can move the
            // selection but never clear it.
            if (deviceCountBean.isStore()) {
                return;
            }
            times = deviceCountBean.getTime();
            // Clears every flag before setting the tapped one, so exactly one option stays marked.
            for (int i = 0; i < deviceCountBeanList.size(); i++) {
                deviceCountBeanList.get(i).setStore(false);
            }
            deviceCountBeanList.get(position).setStore(true);
            adapter1.setNewData(deviceCountBeanList);
        });
        InitImmersionbar();
    }

    /**
     * Builds eleven labels in maximum-open mode and eight in countdown mode; in countdown mode the
     * last three beans are created but not added. Every label here must match a branch in setTime,
     * or saving leaves countdownTime unchanged.
     */
    private void addData() {
        DeviceCountBean bean = new DeviceCountBean();
        DeviceCountBean bean1 = new DeviceCountBean();
        DeviceCountBean bean2 = new DeviceCountBean();
        DeviceCountBean bean3 = new DeviceCountBean();
        DeviceCountBean bean4 = new DeviceCountBean();
        DeviceCountBean bean5 = new DeviceCountBean();
        DeviceCountBean bean6 = new DeviceCountBean();
        DeviceCountBean bean7 = new DeviceCountBean();
        DeviceCountBean bean8 = new DeviceCountBean();
        DeviceCountBean bean9 = new DeviceCountBean();
        DeviceCountBean bean10 = new DeviceCountBean();
        if (isMaxOpen) {
            bean.setTime("不设最长开启时间");
            bean1.setTime("3分钟");
            bean2.setTime("5分钟");
            bean3.setTime("10分钟");
            bean4.setTime("15分钟");
            bean5.setTime("30分钟");
            bean6.setTime("45分钟");
            bean7.setTime("1小时");
            bean8.setTime("4小时");
            bean9.setTime("8小时");
            bean10.setTime("12小时");
            deviceCountBeanList.add(bean);
            deviceCountBeanList.add(bean1);
            deviceCountBeanList.add(bean2);
            deviceCountBeanList.add(bean3);
            deviceCountBeanList.add(bean4);
            deviceCountBeanList.add(bean5);
            deviceCountBeanList.add(bean6);
            deviceCountBeanList.add(bean7);
            deviceCountBeanList.add(bean8);
            deviceCountBeanList.add(bean9);
            deviceCountBeanList.add(bean10);
            // Marks the first option whose label equals the incoming maxTime; an empty or
            // unmatched value leaves everything unmarked.
            for (int i = 0; i < deviceCountBeanList.size(); i++) {
                if (!TextUtils.isEmpty(maxTime) && maxTime.equals(deviceCountBeanList.get(i).getTime())) {
                    deviceCountBeanList.get(i).setStore(true);
                    break;
                }
            }
        } else {
            bean.setTime("不设倒计时");
            bean1.setTime("1分钟");
            bean2.setTime("5分钟");
            bean3.setTime("15分钟");
            bean4.setTime("30分钟");
            bean5.setTime("1小时");
            bean6.setTime("2小时");
            bean7.setTime("4小时");
            deviceCountBeanList.add(bean);
            deviceCountBeanList.add(bean1);
            deviceCountBeanList.add(bean2);
            deviceCountBeanList.add(bean3);
            deviceCountBeanList.add(bean4);
            deviceCountBeanList.add(bean5);
            deviceCountBeanList.add(bean6);
            deviceCountBeanList.add(bean7);
            // Same pre-selection for countdown mode, matched against times from the "map" extra.
            for (int i = 0; i < deviceCountBeanList.size(); i++) {
                if (!TextUtils.isEmpty(times) && times.equals(deviceCountBeanList.get(i).getTime())) {
                    deviceCountBeanList.get(i).setStore(true);
                    break;
                }
            }
        }

        adapter.setNewData(deviceCountBeanList);
    }

    private void initRecle() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);// 传入context对象
        ArmsUtils.configRecyclerView(rvTiming, mLinearLayoutManager);// 根据传入的特殊的LayoutManager实现对RecyclerView的初始化设置
    }

    @OnClick({R.id.rl_leftsure_black, R.id.rl_rightsure_black,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_leftsure_black:
                finish();
                break;
            case R.id.rl_rightsure_black:
                // Maximum-open mode writes to the device directly and closes without waiting for
                // any reply.
                if (isMaxOpen) {
                    WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
                    wsCommonMsg.setDeviceCode(deviceCode);
                    TbDevice report = new TbDevice();
                    // Must run before maxOpenTime is set; for example, the label "1小时" becomes
                    // 3600, which is sent as "3600".
                    setTime();
                    SpUtils.saveString("longestopen", times);
                    report.setMaxOpenTime(countdownTime + "");
                    wsCommonMsg.setDesired(report);
                    WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(wsCommonMsg, deviceCode, deviceId);
                    EventBus.getDefault().post(new DeviceTimingEvent(times, 2));
                    finish();
                } else {
                    // The countdown is saved through the presenter's updateDeviceName with
                    // deviceId and countdownTime; if no presenter is injected, the tap does
                    // nothing.
                    if (mPresenter != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("deviceId", deviceId);
                        setTime();
                        SpUtils.saveString("countdown", times);
                        // For example, with "30分钟" chosen, setTime sets 1800 and the map carries
                        // countdownTime = 1800; the label itself goes to SpUtils under
                        // "countdown".
                        map.put("countdownTime", countdownTime);
                        mPresenter.updateDeviceName(map);
                    }
                }

                break;
        }
    }

    /**
     * Maps a label to seconds, for example "45分钟" gives 45 × 60 = 2700. A null label or a label
     * not listed leaves countdownTime as it was.
     */
    private void setTime() {
        if (times == null) {
            return;
        }
        if (times.equals("1分钟")) {
            countdownTime = 60;
        } else if (times.equals("5分钟")) {
            countdownTime = 300;
        } else if (times.equals("15分钟")) {
            countdownTime = 900;
        } else if (times.equals("30分钟")) {
            countdownTime = 1800;
        } else if (times.equals("1小时")) {
            countdownTime = 3600;
        } else if (times.equals("2小时")) {
            countdownTime = 7200;
        } else if (times.equals("4小时")) {
            countdownTime = 14400;
        } else if (times.equals("不设最长开启时间") && isMaxOpen) {
            countdownTime = 0;
        } else if (times.equals("不设倒计时")) {
            countdownTime = 0;
        } else if (times.equals("3分钟")) {
            countdownTime = 180;
        } else if (times.equals("10分钟")) {
            countdownTime = 600;
        } else if (times.equals("45分钟")) {
            countdownTime = 2700;
        } else if (times.equals("8小时")) {
            countdownTime = 28800;
        } else if (times.equals("12小时")) {
            countdownTime = 43200;
        }
    }

    /**
     * The views below are part of DeviceTypeContract.View but have no effect on this screen.
     */
    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> deviceList) {

    }

    @Override
    public void getDeviceById(DeviceBySceneBean deviceBySceneBean) {

    }

    @Override
    public void getCenterContent(FirmWareBean firmWareBean) {

    }

    @Override
    public void calculationSize(CalculationBean calculationBean) {

    }

    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> list) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> list) {

    }

    @Override
    public void setCollectDeviceSuccess(int pos, String name, boolean isRef) {

    }

    @Override
    public void timingListByType(List<TimingBean> timingBeanList) {

    }

    @Override
    public void usableIrcode(List<String> msg) {

    }

    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    /**
     * Any message other than "SUCCESS" is ignored, and the screen stays open. On success in
     * countdown mode, the collection list and the device room screen are also told to refresh.
     */
    @Override
    public void showMessage(String message) {
        if ("SUCCESS".equals(message)) {
            if (isMaxOpen) {
                EventBus.getDefault().post(new DeviceTimingEvent(times, 2));
            } else {
                EventBus.getDefault().post(new DeviceTimingEvent(times, 1));
                EventBus.getDefault().post(new CollectRefushEvent("collectshow"));
                EventBus.getDefault().post(new DeviceFragmentRefreshEvent("DeviceRoomActivity", ""));
            }

            finish();
        }
    }

    @Override
    public void queryProbe(QueryPeodeDataBean dataBean) {

    }

    @Override
    public void queryProbeVo(LineDataVO lineDataVO) {

    }

    @Override
    public void deviceReset(String data) {

    }

    /**
     * The first call applies the title bar and a white navigation bar; on devices that have a
     * navigation bar, the second call replaces its colour with black.
     */
    private void InitImmersionbar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

    @Override
    public void post(Runnable action) {

    }
}
