/*
 * Sends a remote door-open request for one device and shows one of three panels: in progress,
 * success or failure. initData reads the device from the intent, asks the presenter to open it and
 * prepares a 30-second countdown. The presenter reports back through longDistanceOpen with a code
 * and message. Code "200" shows success. "201" or "103012" means waiting, and starts the countdown
 * once. Any other code shows failure with the message. If the countdown runs out first, onFinish
 * shows failure with the last message received. Both final outcomes hide the spinner and call the
 * presenter's stopDis.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.di.component.DaggerDeviceComponet;
import cn.jaltevio.smarthome.di.module.DeviceModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DoorPassWordBean;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.presenter.DevicePresenter;
import cn.jaltevio.smarthome.mvp.ui.view.progressbar.AVLoadingIndicatorView;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class DoorLockStatusActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View {
    private DeviceBySceneBean mDeviceBySceneBean;
    /**
     * Taken from the intent's device bean; stays null when the extra is missing, and is then sent
     * as a null value in the request map.
     */
    private String deviceId;
    /**
     * Waiting deadline: started by the first waiting response, stopped by a final response or by
     * onDestroy.
     */
    private CountDownTimerSupport mTimer;
    /**
     * Empty until the first waiting response arrives; while set, later waiting responses do not
     * restart the countdown.
     */
    private String wait_code;
    /**
     * Holds the message of the latest longDistanceOpen callback, so onFinish can show it as the
     * failure reason.
     */
    private String  message;

    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.ll_open_door_ing)
    LinearLayout llOpenDoorIng;
    @BindView(R.id.ll_open_door_sus)
    LinearLayout llOpenDoorSus;
    @BindView(R.id.tv_fail_reason)
    TextView tvFailReason;
    @BindView(R.id.ll_open_door_fail)
    LinearLayout llOpenDoorFail;
    @BindView(R.id.btn_open_sus)
    Button btnOpenSus;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceComponet
                .builder()
                .appComponent(appComponent)
                .deviceModule(new DeviceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_door_lock_status;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts in the in-progress state; exactly one of the three panels is visible at any time.
        llOpenDoorIng.setVisibility(View.VISIBLE);
        llOpenDoorSus.setVisibility(View.GONE);
        llOpenDoorFail.setVisibility(View.GONE);
        toolbarTitleBlack.setText(R.string.smarthome_open_door);
        Intent intent = getIntent();
        // Expects the device bean as a Serializable under the key "data".
        mDeviceBySceneBean = (DeviceBySceneBean) intent.getSerializableExtra("data");
        if(!Utils.isNullOrEmpty(mDeviceBySceneBean)){
            deviceId = mDeviceBySceneBean.getDeviceId();
        }
        if (mPresenter != null) {
            // The request carries only the device id, so the map is sized for one entry.
            Map<String, Object> map = new HashMap<>(1);
            map.put("deviceId", deviceId);
            mPresenter.longDistanceOpen(map,this);
            if(avi != null){
                avi.show();
            }
        }

        // Runs 30000 ms and ticks every 1000 ms (30 ticks), but onTick does nothing, so only
        // onFinish matters. The countdown is started from longDistanceOpen, not here.
        mTimer = new CountDownTimerSupport(30000L, 1000);
        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if(avi != null){
                    avi.hide();
                }
                if (mPresenter != null) {
                    mPresenter.stopDis();
                }
                llOpenDoorIng.setVisibility(View.GONE);
                llOpenDoorSus.setVisibility(View.GONE);
                llOpenDoorFail.setVisibility(View.VISIBLE);
                // The countdown starts only after a waiting response, so message is at least that
                // response's text. Example: a 201 with message "waiting" and no later reply shows
                // "waiting" after 30 s.
                tvFailReason.setText(message);
            }
            @Override
            public void onCancel() {
            }
        });
        InitImmersionbar();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.rl_leftsure_black,R.id.btn_open_sus})
    public void onClick(View view) {
        int cid = view.getId();
        // Both the back button and the success panel's button simply close the screen.
        if(cid == R.id.rl_leftsure_black){
            finish();
        }else if(cid == R.id.btn_open_sus){
            finish();
        }
    }

    private void InitImmersionbar() {
        // Pads the toolbar below the status bar and makes the navigation bar white; on devices
        // that have a navigation bar, the second call then sets it to black.
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    @Override
    public void getFloorList(List<FloorListBean> floorListBeanList) {

    }

    @Override
    public void getDeviceType(List<SearchDeviceTypeBean> searchDeviceTypeBeanList) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> scenePresetVOS) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> deviceBySceneBeanList) {

    }

    @Override
    public void setCollectDeviceSuccess(int position, String deviceId, boolean isCollect) {

    }

    @Override
    public void sceneManager(SceneManagerBean bean, String msg) {

    }

    @Override
    public void getDeviceById(DeviceBySceneBean bean) {

    }

    @Override
    public void openBind(LinkedHashMap<String, List<OpenBindConditionBean>> mechineLx) {

    }

    @Override
    public void linkDetailById(LinkageBean bean) {

    }

    @Override
    public void doorAuthorPassWord(DoorPassWordBean bean) {

    }

    @Override
    public void longDistanceOpen(String code, String message) {
        // Stored before branching, so a later timeout can still show this message.
        this.message = message;
        Timber.d("longDistanceOpen-----" + " " + code + "---- " + message);
        // Example: code "200" hides the spinner, stops the countdown and shows the success panel,
        // even if a "201" arrived earlier.
        if("200".equals(code)){
            if(avi != null){
                avi.hide();
            }
            mTimer.stop();
            if (mPresenter != null) {
                mPresenter.stopDis();
            }
            llOpenDoorIng.setVisibility(View.GONE);
            llOpenDoorSus.setVisibility(View.VISIBLE);
            llOpenDoorFail.setVisibility(View.GONE);
        }else if("201".equals(code) || "103012".equals(code)){
            // Guards against restarting the timer. A 201 at 0 s starts the 30-second countdown;
            // another 201 at 10 s does nothing, so timeout still comes at 30 s.
            if (TextUtils.isEmpty(wait_code)) {
                mTimer.start();
                // The value stored is "201" even when the code was "103012"; only whether it is
                // empty is ever checked.
                wait_code = "201";
            }
        }else{
            if(avi != null){
                avi.hide();
            }
            mTimer.stop();
            if (mPresenter != null) {
                mPresenter.stopDis();
            }
            llOpenDoorIng.setVisibility(View.GONE);
            llOpenDoorSus.setVisibility(View.GONE);
            llOpenDoorFail.setVisibility(View.VISIBLE);
            tvFailReason.setText(message);
        }
    }

    @Override
    public void singleController(List<SingleSwitchBean> controlSingleBeanList) {

    }

    @Override
    public void wirController(List<WirSwitchBean> wirControlSingleBeanList) {

    }

    @Override
    public void showWeather(Weather weather) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the countdown here keeps onFinish from touching views and the presenter after
        // the screen is destroyed.
        if(mTimer != null){
            mTimer.stop();
        }
    }
}
