/*
 * Shows a device's statistics screen and feeds its bar chart from presenter queries, in one of two
 * modes chosen by the "type" intent extra. In electric mode it takes deviceId straight from the
 * extras and calls queryElectricProbe. Otherwise it reads a DeviceBySceneBean, works out deviceId
 * (a soil sensor swaps in its "temp" sub-entry's id), shows the room name and icon, and calls
 * queryProbe. Both modes read the time range from the "choosetime" preference. Results come back
 * through the DeviceTypeContract.View callbacks, where queryProbeVo hands chart data to
 * onDeviceChanged. The deviceId field, set once in initDatas, is shared by that callback and by
 * the SavePositionEvent handler.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.di.component.DaggerDeviceTypeComponet;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceTypeContract;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.QueryPeodeDataBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.DeviceRushEvent;
import cn.jaltevio.smarthome.mvp.http.event.SavePositionEvent;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class DeviceEnvironBarDetailActivity extends AbstractDeviceEnvironDetailBarChartActivity implements DeviceTypeContract.View {
    /**
     * Device kind code from the scene bean; it drives the soilSensor id swap and the icon choice,
     * and stays null in electric mode.
     */
    private String dominateCode;
    private DeviceBySceneBean deviceBySceneBean;
    private TextView tvEnvironmentTypeName;
    private String electricType;
    private String roomName;
    /**
     * Id used for every request and chart update; null when neither the extra nor the bean
     * supplies one.
     */
    private String deviceId;
    private String deviceName;
    private ImageView ivHumidity;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects mPresenter; later code
        // still checks mPresenter for null before each call.
        DaggerDeviceTypeComponet
                .builder()
                .appComponent(appComponent)
                .deviceTypeModule(new DeviceTypeModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View getContentView() {
        // Inflated with no parent, so the root element's layout params from XML are not applied
        // here.
        return LayoutInflater.from(this).inflate(R.layout.smarthome_layout_device_environment_humidity, null);
    }

    @Override
    public void initDatas(Bundle savedInstanceState) {
        ivHumidity = findViewById(R.id.iv_humidity);
        tvEnvironmentTypeName = findViewById(R.id.tv_environment_type_name);
        electricType = getIntent().getStringExtra("type");
        // Any non-empty "type" value selects electric mode; the value itself is not read again.
        if (!TextUtils.isEmpty(electricType)) {
            toolbarTitleBlack.setText(R.string.smarthome_electric_statistic);
            deviceId = getIntent().getStringExtra("deviceId");
            ivHumidity.setVisibility(View.GONE);
            if (mPresenter != null) {
                // The capacity of 2 is only a sizing hint; the probe map below holds three entries
                // and simply grows.
                Map<String, Object> map = new HashMap<>(2);
                map.put("deviceId", deviceId);
                // Range key comes from the shared preference, falling back to "DAY" when nothing
                // was saved.
                map.put("type", SpUtils.getString("choosetime", "DAY"));
                mPresenter.queryElectricProbe(map, this);
            }
        } else {
            toolbarTitleBlack.setText(R.string.smarthome_device_environment);
            // When the extra is missing, the default title stays, deviceId and dominateCode stay
            // null, and the query below is still sent.
            deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
            if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
                toolbarTitleBlack.setText(deviceBySceneBean.getDeviceName());
                deviceId = deviceBySceneBean.getDeviceId();
                dominateCode = deviceBySceneBean.getDominateCode();
                // For a soil sensor the chart uses the ex-info entry named "temp"; the loop has no
                // break, so the last match wins, and with no match the bean's own id is kept.
                if ("soilSensor".equals(dominateCode)) {
                    List<DeviceBySceneBean.DeviceExInfoVo> deviceExInfoVoList = deviceBySceneBean.getDeviceExInfoVoList();
                    if (deviceExInfoVoList != null && !deviceExInfoVoList.isEmpty()) {
                        for (DeviceBySceneBean.DeviceExInfoVo deviceExInfoVo : deviceExInfoVoList) {
                            if ("temp".equals(deviceExInfoVo.getDeviceExPropertyName())) {
                                deviceId = deviceExInfoVo.getId();
                            }
                        }
                    }
                }
                Timber.d("deviceBySceneBean3---" + deviceBySceneBean);
                roomName = deviceBySceneBean.getRoomName();
                // A null or empty room name shows a fixed fallback label instead.
                if(!TextUtils.isEmpty(roomName)) {
                    tvEnvironmentTypeName.setText(roomName);
                }else{
                    tvEnvironmentTypeName.setText("未设置房间");
                }
            }
            // Runs even without a bean; with a null dominateCode neither branch matches and the
            // layout's own image stays.
            initDevice();
            if (mPresenter != null) {
                Map<String, Object> map = new HashMap<>(2);
                map.put("deviceId", deviceId);
                map.put("type", SpUtils.getString("choosetime", "DAY"));
                // Current time in epoch milliseconds, taken once when the screen opens and not
                // refreshed afterwards.
                map.put("date", System.currentTimeMillis());
                mPresenter.queryProbe(map);
            }
        }
        InitImmersionbar();
    }

    private void initDevice() {
        // Only these two codes change the icon; every other code keeps the default drawable.
        if ("rainController".equals(dominateCode)) {
            Glide.with(this).load(R.drawable.device_rainsnow_icon).into(ivHumidity);
        } else if ("humanBodySensorController".equals(dominateCode)) {
            Glide.with(this).load(R.drawable.device_body_induction_icon).into(ivHumidity);
        }
    }

    /**
     * The first init makes the toolbar the title bar with a white navigation bar; on devices that
     * report a navigation bar, a second init then overrides that colour with the black resource.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    @Override
    public void queryProbe(QueryPeodeDataBean queryPeodeDataBean) {
        if (!Utils.isNullOrEmpty(queryPeodeDataBean)) {
            Timber.d("探头类 data--" + queryPeodeDataBean.toString());
        }
    }

    @Override
    public void queryProbeVo(LineDataVO lineDataVO) {
        if (!Utils.isNullOrEmpty(lineDataVO)) {
            Timber.d("探头类 data--0" + lineDataVO.toString());
            onDeviceChanged(lineDataVO, deviceId);
        }
    }

    @Override
    public void showMessage(String message) {
        if ("SUCCESS".equals(message)) {
            EventBus.getDefault().post(new DeviceRushEvent("刷新设备列表", 0));
        }
    }

    /**
     * Delivered on the main thread, so the label can be set directly. A non-empty room name only
     * updates the label. Otherwise a position update is sent, with timePosition taking precedence
     * over regionPosition. If both are empty, the map still goes out holding only deviceId.
     * Nothing is sent when deviceId is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SavePositionEvent savePositionEvent) {
        if (!TextUtils.isEmpty(savePositionEvent.getRoomName())) {
            tvEnvironmentTypeName.setText(savePositionEvent.getRoomName());
        } else {
            Map<String, Object> map = new HashMap<>(2);
            map.put("deviceId", deviceId);
            if (!TextUtils.isEmpty(deviceId)) {
                if (!TextUtils.isEmpty(savePositionEvent.getTimePosition())) {
                    map.put("timePosition", savePositionEvent.getTimePosition());
                } else if (!TextUtils.isEmpty(savePositionEvent.getRegionPosition())) {
                    map.put("regionPosition", savePositionEvent.getRegionPosition());
                }
                if (mPresenter != null) {
                    mPresenter.updateDeviceName(map);
                }
            }
        }
    }

    /**
     * These contract callbacks are empty, so any results routed to them are ignored on this
     * screen.
     */
    @Override
    public void usableIrcode(List<String> list) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> list) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> list) {

    }

    @Override
    public void getDeviceById(DeviceBySceneBean deviceBySceneBean) {
    }

    @Override
    public void setCollectDeviceSuccess(int pos, String id, boolean isCollect) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> data) {

    }

    @Override
    public void calculationSize(CalculationBean bean) {

    }

    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> data) {

    }

    @Override
    public void timingListByType(List<TimingBean> data) {

    }

    @Override
    public void getCenterContent(FirmWareBean bean) {
    }

    @Override
    public void deviceReset(String content) {

    }

    /**
     * The runnable is discarded; nothing passed here is run or queued.
     */
    @Override
    public void post(Runnable runnable) {

    }
}
