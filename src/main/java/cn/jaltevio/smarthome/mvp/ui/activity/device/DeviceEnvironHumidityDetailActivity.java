/*
 * Shows the detail screen of one environment probe, such as a temperature, humidity, light,
 * air-quality, wind or soil sensor. initDatas reads the DeviceBySceneBean passed as the "data"
 * extra and sets the title and room label from it. It keeps the bean's dominateCode, which
 * initDevice uses to pick the icon. It then asks the presenter's queryProbe for readings using
 * deviceId, the period saved under "choosetime" and the current time. Readings that arrive through
 * queryProbeVo go to the inherited onDeviceChanged, a SavePositionEvent updates the room label on
 * the main thread, and a "SUCCESS" message posts a DeviceRushEvent.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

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

/**
 * Fields used here but not declared, such as toolbarTitleBlack, toolbar, mContext, mPresenter and
 * isHumidityElseTemperature, are inherited from AbstractDeviceEnvironDetailActivity or its
 * ancestors.
 */
public class DeviceEnvironHumidityDetailActivity extends AbstractDeviceEnvironDetailActivity implements DeviceTypeContract.View {

    private ImageView ivHumidity;

    private DeviceBySceneBean deviceBySceneBean;
    private String roomName;
    private TextView tvEnvironmentTypeName;
    private String dominateCode;
    private String deviceName;
    /**
     * This holds the bean's device id, except for soilSensor, where it becomes the id of the
     * "temp" extended-info entry; it stays null when no bean was passed, and it is sent as-is in
     * the probe query.
     */
    private String deviceId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // DeviceTypeModule(this) makes this activity the contract view, and inject fills
        // mPresenter, which initDatas checks for null before querying.
        DaggerDeviceTypeComponet.builder()
                .appComponent(appComponent)
                .deviceTypeModule(new DeviceTypeModule(this))
                .build()
                .inject(this);
    }

    /**
     * 本页的内容布局
     *
     * @return 布局文件
     */
    @Override
    public View getContentView() {
        return LayoutInflater.from(this).inflate(R.layout.smarthome_layout_device_environment_humidity, null);
    }


    @Override
    public void initDatas(Bundle savedInstanceState) {

        // Both ids must exist in the inflated layout; if one is missing, its field is null and the
        // later setText on tvEnvironmentTypeName throws a NullPointerException.
        ivHumidity = findViewById(R.id.iv_humidity);
        tvEnvironmentTypeName = findViewById(R.id.tv_environment_type_name);


        // If the "data" extra is absent, the cast yields null and the block below is skipped.
        deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");

        // Without a bean, the title and room label are never set, dominateCode stays null so
        // initDevice loads no icon, and deviceId goes into the query as null.
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            toolbarTitleBlack.setText(deviceBySceneBean.getDeviceName());

            deviceId = deviceBySceneBean.getDeviceId(); //传值过来的时候设备id

            dominateCode = deviceBySceneBean.getDominateCode(); //传值过来的时候的domaincode

            Timber.d("deviceBySceneBean---5" + deviceBySceneBean);

            // For soil sensors the query targets the sub-entry named "temp" instead of the device;
            // the loop has no break, so if several entries are named "temp" the last one wins, and
            // with no match deviceId keeps the bean's id.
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


            //设置房间位置
            roomName = deviceBySceneBean.getRoomName();
            if (!TextUtils.isEmpty(roomName)) {
                tvEnvironmentTypeName.setText(roomName);
            } else {
                // A null or empty room name shows this fixed "未设置房间" label instead.
                tvEnvironmentTypeName.setText("未设置房间");
            }
        }

        //初始化设备
        initDevice();


        //探头类
        if (mPresenter != null) {
            // Example: if "choosetime" was never saved, the map is {deviceId=<id>, type=DAY,
            // date=<epoch millis now>}.
            Map<String, Object> param_addLinkage = new HashMap<>();
            param_addLinkage.put("deviceId", deviceId);
            param_addLinkage.put("type", SpUtils.getString("choosetime", "DAY"));
            param_addLinkage.put("date", System.currentTimeMillis());
            Timber.d("探头map" + param_addLinkage.toString());
            mPresenter.queryProbe(param_addLinkage);
        }
        InitImmersionbar();

    }


    @Override
    public void initDevice() {

        // Matching is case-sensitive equals, so "airQualityprobe" must arrive in exactly that
        // casing; a null or unknown code loads nothing and leaves whatever image the layout gives.
        if ("temperatureProbe".equals(dominateCode)) {
            Glide.with(mContext).load(R.drawable.device_detail_temperature).into(ivHumidity);

        } else if ("humidityProbe".equals(dominateCode)) {
            Glide.with(mContext).load(R.drawable.device_detail_water).into(ivHumidity);

        } else if ("illuminanceProbe".equals(dominateCode)) {
            Glide.with(this).load(R.drawable.device_detail_sun).into(ivHumidity);

        } else if ("airQualityprobe".equals(dominateCode)) {
            Glide.with(this).load(R.drawable.device_detail_air).into(ivHumidity);

        } else if ("windController".equals(dominateCode)) {
            Glide.with(this).load(R.drawable.device_wind_valou_icon).into(ivHumidity);
        } else if ("soilSensor".equals(dominateCode)) {
            Glide.with(this).load(R.drawable.device_soil_icon).into(ivHumidity);
            // The generic soil icon requested just above is followed by a second load into the
            // same ImageView, which supersedes it with the moisture or temperature icon.
            setImageByDeviceType(ivHumidity);
        }
    }



    /**
     * The first call lays the status bar over the toolbar and sets a white navigation bar; when
     * the device has a navigation bar, the second call then overrides that colour with the black
     * colour resource.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar) //解决状态栏和布局重叠问题
                .navigationBarColorInt(Color.WHITE)
                .init();

        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)  //修改虚拟按键背景色
                    .init();

        }
    }

    @Override
    public void queryProbe(QueryPeodeDataBean data) {
        // This result is only logged; nothing on the screen changes.
        if (!Utils.isNullOrEmpty(data)) {
            Timber.d("探头类 data--" + data.toString());

        }
    }

    @Override
    public void queryProbeVo(LineDataVO data) {
        if (!Utils.isNullOrEmpty(data)) {
            Timber.d("探头类 data--" + data.toString());
            // Null or empty readings are dropped, so the chart state from the previous call stays
            // as it was.
            onDeviceChanged(data);

        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only the exact string "SUCCESS" posts the list-refresh event, with code 0; any other
        // message is neither shown nor acted on.
        if ("SUCCESS".equals(message)) {
            EventBus.getDefault().post(new DeviceRushEvent("刷新设备列表", 0));
        }
    }
 /**
     * 房间位置变更后更新显示的房间名
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SavePositionEvent event) {
        // An empty room name keeps the current label, unlike initDatas, which falls back to the
        // "未设置房间" text.
        if (!TextUtils.isEmpty(event.getRoomName())) {
            tvEnvironmentTypeName.setText(event.getRoomName());
        }


    }

    /**
     * The inherited isHumidityElseTemperature flag picks the icon: true loads the soil-moisture
     * drawable and false loads the soil-temperature drawable.
     */
    protected void setImageByDeviceType(ImageView imageView) {
        if (isHumidityElseTemperature) {
            Glide.with(this).load(R.drawable.smarthome_device_soil_moisture_content).into(imageView);
        } else {
            Glide.with(this).load(R.drawable.smarthome_device_soil_temperture).into(imageView);
        }

    }

    /**
     * This and the remaining DeviceTypeContract.View callbacks below have empty bodies, so results
     * delivered through them do not change this screen.
     */
    @Override
    public void deviceReset(String resultCode) {

    }

    @Override
    public void usableIrcode(List<String> data) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> data) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void timingListByType(List<TimingBean> data) {

    }

    @Override
    public void getDeviceById(DeviceBySceneBean deviceBySceneBean) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> data) {

    }

    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> data) {

    }

    @Override
    public void calculationSize(CalculationBean data) {

    }

    @Override
    public void getCenterContent(FirmWareBean data) {

    }

    @Override
    public void setCollectDeviceSuccess(int requestCode, String resultMsg, boolean resultType) {

    }

    @Override
    public void post(Runnable run) {

    }


}
