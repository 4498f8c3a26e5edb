/*
 * Two modes, picked by the "type" intent extra: with no type it shows a device's firmware version
 * and runs an upgrade; otherwise it lets the user pick an open or close timeout of 0 to 24 hours.
 * In upgrade mode, the update button sends the intent map to the presenter. A "200-1" reply then
 * shows the progress panel and requests status, and each getCenterContent result moves the seek
 * bar or ends on a result panel. Timeout mode keeps the chosen row in position and sends it from
 * the right toolbar button. isCanFinish is cleared when an upgrade starts and blocks leaving by
 * the left button or back key.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.di.component.DaggerDeviceTypeComponet;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceTypeContract;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.OverTimeBean;
import cn.jaltevio.smarthome.mvp.http.entity.QueryPeodeDataBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceOverTimeAdapter;
import cn.jaltevio.smarthome.mvp.ui.fragments.DeviceFragment;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Of the contract callbacks it overrides, showMessage and getCenterContent change the screen; the
 * rest have empty bodies.
 */
public class CenterControlActivity extends BaseSupportActivity<DeviceTypePresenter> implements DeviceTypeContract.View {


    /**
     * Injected at setup, then replaced by each non-empty status bean that getCenterContent
     * receives.
     */
    @Inject
    FirmWareBean mFirmWareBean;
    @BindView(R2.id.tv_leftsure_black)
    TextView tvLeftsureBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_current_version)
    TextView tvCurrentVersion;
    @BindView(R2.id.btn_update)
    Button btnUpdate;
    @BindView(R2.id.ll_update_before)
    LinearLayout llUpdateBefore;
    @BindView(R2.id.tv_update_person)
    TextView tvUpdatePerson;
    @BindView(R2.id.seek_bar)
    SeekBar seekBar;
    @BindView(R2.id.tv_update_tips)
    TextView tvUpdateTips;
    @BindView(R2.id.ll_update_ing)
    LinearLayout llUpdateIng;
    @BindView(R2.id.tv_update_content)
    TextView tvUpdateContent;
    @BindView(R2.id.btn_update_confirm)
    Button btnUpdateConfirm;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.rv_over_time)
    RecyclerView rvOverTime;
    @BindView(R2.id.ll_over_time_set)
    LinearLayout llOverTimeSet;
    @BindView(R2.id.tv_over_time_hint)
    TextView tvOverTimeHint;

    /**
     * In upgrade mode these three are read from the intent map. deviceType and deviceId are passed
     * to the status request after a "200-1" reply. deviceId is also filled from its own extra in
     * timeout mode.
     */
    private String deviceType;
    private String deviceId;
    private String deviceCode;
    private String upgradeTag;
    private String errorMsg;
    private String upgradeRate;
    private String responseMsg;
    private String type;
    private String titleName;
    /**
     * Hour preselected from the "time" extra, 0 when absent. It indexes overTimeList, so it must
     * lie in 0..24 or initData throws IndexOutOfBoundsException.
     */
    private int overTime;
    /**
     * Row index of the chosen hour, which is also the hour count sent as closeOvertimeTime or
     * openOvertimeTime.
     */
    private int position;
    /**
     * 25 rows, one per hour from 0 to 24, whose status flags mark the one selected row.
     */
    private final List<OverTimeBean> overTimeList = new ArrayList<>();
    /**
     * Holds the "map" intent extra in upgrade mode and is sent as is to firmWareUpdate.
     */
    private Map<String, Object> mMap = new HashMap<>();
    //升级进度记录，达到100后不再刷新进度
    private String upgradeRateRecord = "0";
    /**
     * True when leaving is allowed. The update button sets it false, and a success or failure
     * status or a showMessage reply other than "200" or "200-1" sets it back to true.
     */
    private boolean isCanFinish = true;

    /**
     * Builds the Dagger component from the app component and a DeviceTypeModule bound to this
     * view, then injects the presenter and mFirmWareBean.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeviceTypeComponet //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .deviceTypeModule(new DeviceTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_center_control; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // An empty or missing type selects firmware upgrade mode; any other value selects the
        // timeout picker.
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type) ) {
            mMap = (Map<String,Object>) getIntent().getSerializableExtra("map");
            Timber.d("mMap----- %s", mMap);
            // The device fields stay null when the map is null or empty, and the version line is
            // only filled in when a responseMsg extra is present.
            if (!Utils.isNullOrEmpty(mMap)) {
                deviceType = (String) mMap.get("deviceType");
                deviceId = (String) mMap.get("deviceId");
                deviceCode = (String) mMap.get("deviceCode");
                responseMsg = getIntent().getStringExtra("responseMsg");
                if (!TextUtils.isEmpty(responseMsg)) {
                    tvCurrentVersion.setText(getString(R.string.smarthome_current_version).concat(responseMsg));
                }
            }
            titleName =   getString(R.string.smarthome_device_update_title);
            llUpdateBefore.setVisibility(View.VISIBLE);
            llUpdateIng.setVisibility(View.GONE);
            llOverTimeSet.setVisibility(View.GONE);

        } else {
            deviceId = getIntent().getStringExtra("deviceId");
            overTime = getIntent().getIntExtra("time", 0);
            // A type other than these two still shows the picker but leaves titleName null and the
            // hint unchanged. The save button then sends only deviceId.
            if ("关闭".equals(type)) {
                titleName = getString(R.string.smarthome_device_close_overtime);
                tvOverTimeHint.setText(R.string.smarthome_device_close_overtime_hint);
            } else if ("打开".equals(type)) {
                titleName = getString(R.string.smarthome_device_open_overtime);
                tvOverTimeHint.setText(R.string.smarthome_device_open_overtime_hint);

            }
            toobalSureBlack.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            ArmsUtils.configRecyclerView(rvOverTime, manager);

            // Each row is labelled with its hour count, e.g. index 3 reads "3小时", so a row's index
            // equals its hour value.
            for (int i = 0; i < 25; i++) {
                OverTimeBean overTimeBean = new OverTimeBean(i + "小时", false);
                overTimeList.add(overTimeBean);
            }

            // Replaces the preselected row with a checked copy and seeds position, so saving
            // without tapping resends the original hour, e.g. time 5 sends 5.
            overTimeList.set(overTime, new OverTimeBean(overTime + "小时", true));
            position = overTime;
            final DeviceOverTimeAdapter deviceOverTimeAdapter = new DeviceOverTimeAdapter(overTimeList, this);
            rvOverTime.setAdapter(deviceOverTimeAdapter);
            // Single choice: every flag is cleared, then the tapped row is marked. The tapped
            // index is what the save button sends, and it holds the preselected hour until a row is tapped.
            deviceOverTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                this.position = position;
                for (OverTimeBean overTimeBean : overTimeList) {
                    overTimeBean.setStatus(false);
                }
                Timber.d("----------ssss%s", overTimeList);
                OverTimeBean bean = overTimeList.get(position);
                bean.setStatus(true);
                overTimeList.set(position, bean);
                deviceOverTimeAdapter.setNewData(overTimeList);
                Timber.d("----------%s", overTimeList);
            });
            llUpdateBefore.setVisibility(View.GONE);
            llUpdateIng.setVisibility(View.GONE);
            llOverTimeSet.setVisibility(View.VISIBLE);
        }

        toolbarTitleBlack.setText(titleName);
        InitImmersionbar();
    }


    /**
     * Reacts to presenter replies: "200" closes the screen, and "200-1" swaps to the progress
     * panel and requests upgrade status with the device type and id. Any other non-empty text
     * allows leaving again, while null or empty text is ignored.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            if ("200".equals(message)) {
                finish();
            } else if ("200-1".equals(message)) {
                llUpdateBefore.setVisibility(View.GONE);
                llUpdateIng.setVisibility(View.VISIBLE);
                if (mPresenter != null) {
                    mPresenter.getCenterContent(deviceType, deviceId, 1, 2, this);
                }
            } else {
                isCanFinish = true;
            }
        }
    }

    private void setMessageManager(){
        WsMessageManager.getSingleton(getApplicationContext()).addMessage(DeviceFragment.class.getCanonicalName(), new WsMessageManager.StateMachineCallBack() {
            @Override
            public <T> void onMessage(T getMessage) {
                runOnUiThread(() -> {
                    if (getMessage instanceof WsCommonMsg) {
                        final WsCommonMsg wsCommonMsg = (WsCommonMsg) getMessage;
                        Timber.d("---onMessage DeviceDetailActivity ws---" + wsCommonMsg);

                        if (!wsCommonMsg.getDeviceCode().equals(String.valueOf(deviceCode))) {
                            Timber.e("----Device id not match: %s%s%s", wsCommonMsg.getDeviceCode(), " ", deviceCode);
                            return;
                        }
                        if (wsCommonMsg.getReported() == null) {
                            Timber.e("Reported null");
                        } else {
                            final TbDevice td = (TbDevice) wsCommonMsg.getReported();
                            Timber.d("td.getProgressRatio()---- " + td.getProgressRatio());
                            //判断是否出现失败
                            String errorInfo = td.getErrorInfo();
                            if (!TextUtils.isEmpty(errorInfo)){
                                ToastUtil.longToast(CenterControlActivity.this, "升级失败,错误码"+errorInfo);
                            }

                            int progressRatio = td.getProgressRatio();

                            if (progressRatio != 0) {
                                tvUpdatePerson.setText(progressRatio + "");
                                seekBar.setProgress(td.getProgressRatio());

                                if (progressRatio == 100) {
                                    ToastUtil.longToast(CenterControlActivity.this, "升级成功");
                                }
                            }
                        }


                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mContext != null) {
            WsMessageManager.getSingleton(getApplicationContext()).removeMessage(CenterControlActivity.class.getCanonicalName());
        }
        super.onDestroy();
    }

    /**
     * Applies one status reply. The version line is refreshed first, then the tag picks progress,
     * success or failure; any other tag stops after the version refresh. Nothing happens when the
     * bean or its response object is empty.
     */
    @Override
    public void getCenterContent(FirmWareBean bean) {
        if (!Utils.isNullOrEmpty(bean)) {
            mFirmWareBean = bean;

            FirmWareBean.ResponseObj responseObj = bean.getResponseObj();
            if (!Utils.isNullOrEmpty(responseObj)) {
                String responseObj1 = responseObj.getVersionInfoStr();
                tvCurrentVersion.setText(getString(R.string.smarthome_current_version).concat(responseObj1));
                String nUpgradeTag = responseObj.getUpgradeTag();
                String finalUpgradeRate = responseObj.getUpgradeRate();

                if ("0".equals(nUpgradeTag)) {//升级中
                    // e.g. after a reply with rate "100", a later reply with tag "0" and rate "95"
                    // returns here and leaves the bar at 100.
                    if (upgradeRateRecord.equals("100")) {
                        return;
                    }
                    upgradeRateRecord = finalUpgradeRate;
                    llUpdateBefore.setVisibility(View.GONE);
                    llUpdateIng.setVisibility(View.VISIBLE);
                    int process = 0;
                    // A rate that is not an integer, e.g. "45.5", puts the bar at 0 while the
                    // label still shows the raw text. A rate of "45" gives bar 45 and label "45%".
                    try {
                        process = Integer.parseInt(finalUpgradeRate);
                    } catch (Throwable throwable) {
                        process = 0;
                    }

                    seekBar.setProgress(process);
                    tvUpdatePerson.setText(finalUpgradeRate.concat("%"));
                } else if ("1".equals(nUpgradeTag)) {//升级成功
                    isCanFinish = true;
                    // Arguments are View visibility codes, 0 for VISIBLE and 8 for GONE. The
                    // pre-update panel comes back with the update button hidden and the confirm
                    // button shown, and the progress panel is hidden.
                    setUpdateStatus(0, 8, getString(R.string.smarthome_center_update_sus), getString(R.string.smarthome_current_version).concat(responseObj1), 8, 0);
                    // Disposes the subscription held in the presenter's static field once the
                    // upgrade has a final result.
                    DeviceTypePresenter.disposable.dispose();
                }else if ("-1".equals(nUpgradeTag)) {//升级失败
                    isCanFinish = true;
                    errorMsg = responseObj.getErrorMsg();
                    setUpdateStatus(0, 8, getString(R.string.smarthome_center_update_filed), "错误原因：".concat(errorMsg), 8, 0);
                    DeviceTypePresenter.disposable.dispose();
                }



            }
        }
    }

    /**
     * Sets both panels and both buttons from visibility codes. It puts contentText in the version
     * line, overwriting the version text set just before in getCenterContent.
     */
    private void setUpdateStatus(int llUpdateBefor, int llUpdateIn, String contentTitle, String contentText, int gateUpdate, int gateConfirmUpdate) {
        llUpdateBefore.setVisibility(llUpdateBefor);
        llUpdateIng.setVisibility(llUpdateIn);
        tvUpdateContent.setText(contentTitle);
        tvCurrentVersion.setText(contentText);
        btnUpdate.setVisibility(gateUpdate);
        btnUpdateConfirm.setVisibility(gateConfirmUpdate);
    }

    /**
     * Applies the immersive bar with the toolbar as title bar and a white navigation bar. On
     * devices that have a navigation bar, a second builder then turns that bar black.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }


    /**
     * The contract callbacks from here down to usableIrcode have empty bodies, so presenter
     * results for them change nothing on this screen.
     */
    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> bean) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> bean) {

    }

    @Override
    public void getDeviceById(DeviceBySceneBean bean) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> bean) {

    }

    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> bean) {

    }

    @Override
    public void deviceReset(String bean) {

    }

    @Override
    public void setCollectDeviceSuccess(int position, String message, boolean enable) {

    }

    @Override
    public void calculationSize(CalculationBean bean) {

    }

    @Override
    public void queryProbe(QueryPeodeDataBean bean) {

    }

    @Override
    public void queryProbeVo(LineDataVO bean) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void timingListByType(List<TimingBean> bean) {

    }

    @Override
    public void usableIrcode(List<String> iRcodeBeans) {

    }

    /**
     * The view id chooses the action. The left toolbar button closes only while isCanFinish holds,
     * update starts the upgrade, confirm closes the screen, and the right toolbar button saves the
     * timeout.
     */
    @OnClick({R2.id.btn_update, R2.id.rl_leftsure_black, R2.id.btn_update_confirm,R2.id.rl_rightsure_black})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.rl_leftsure_black) {
            if (isCanFinish) {
                finish();
            }else {
                ToastUtil.shortToast(this,R.string.smarthome_center_update_return);
            }
        } else if (i == R.id.btn_update) {
            // Cleared before the request so the user cannot leave while the upgrade runs;
            // showMessage or getCenterContent sets it back.
            isCanFinish = false;
            if (mPresenter != null) {
                mPresenter.firmWareUpdate(mMap, this);
            }

        } else if (i == R.id.btn_update_confirm) {
            finish();
        } else if (i == R.id.rl_rightsure_black) {
            // A fresh map, separate from the upgrade map field, carries deviceId and the chosen
            // hour under a key that depends on type. e.g. type "关闭" with row 3 chosen sends
            // closeOvertimeTime=3.
            Map<String, Object> mMap = new HashMap<>(2);
            mMap.put("deviceId", deviceId);
            if (!TextUtils.isEmpty(type)) {
                if ("关闭".equals(type)) {
                    mMap.put("closeOvertimeTime", position);
                } else if ("打开".equals(type)) {
                    mMap.put("openOvertimeTime", position);
                }
            }
            if (mPresenter != null) {
                mPresenter.setDeviceOverTime(mMap, this);
            }
        }
    }


    /**
     * The back key obeys the same isCanFinish rule as the left toolbar button, showing a toast
     * instead of closing while an upgrade is running.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
           //处理手机物理键-返回键的逻辑
            if (isCanFinish) {
                finish();
            }else {
                ToastUtil.shortToast(this,R.string.smarthome_center_update_return);
            }
        }
        return false;
    }



}
