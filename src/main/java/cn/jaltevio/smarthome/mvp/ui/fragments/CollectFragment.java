/*
 * Shows the favourite devices of the current house and keeps them current while the screen is
 * open. The presenter's getCollectDevice callback feeds setDeviceList, which wraps every device
 * twice: once as a type-1 item for the single list and once as a type-2 item for the double list,
 * both at the same index and sharing one DeviceBySceneBean. The one adapter is bound to the single
 * list when isDouble is true and to the double list when it is false. Websocket messages are
 * merged into the stored setting JSON of matching rows. Taps open a native detail screen, a
 * downloaded bundle or a presenter action.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.utils.DownloadJsBundleFileUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportFragment;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.di.component.DaggerCollectComponet;
import cn.jaltevio.smarthome.di.module.CollectModule;
import cn.jaltevio.smarthome.mvp.contract.CollectContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CollectMultipleItemBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.FishFeedBean;
import cn.jaltevio.smarthome.mvp.http.event.CollectDeviceEvent;
import cn.jaltevio.smarthome.mvp.http.event.CollectRefushEvent;
import cn.jaltevio.smarthome.mvp.presenter.CollectPresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironBarDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironConditionerDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironHumidityDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSecurityActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSwitchActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelCustomActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelecontrolActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DoorAuthorOpenActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DoorLockStatusActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.CollectAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogChoose;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * As the MVP view, the presenter calls back into getCollectDevice, setCollectDeviceSuccess and
 * showMessage. Fields such as positions, swith, deviceCode and refreshFromRN are shared between
 * click handlers, websocket callbacks and reloads, so a change in one place affects what the
 * others see.
 */
public class CollectFragment extends BaseSupportFragment<CollectPresenter> implements CollectContract.View {
    @BindView(R2.id.ll_showstyle)
    LinearLayout llShowstyle;
    @BindView(R2.id.collect_swich_double)
    ImageView collectSwichDouble;
    @BindView(R2.id.collect_swich_single)
    ImageView collectSwichSingle;
    @BindView(R2.id.recycle)
    RecyclerView recycle;
    @BindView(R2.id.recycler_double)
    RecyclerView recyclerDouble;
    @BindView(R2.id.ll_habit)
    LinearLayout llHabit;
    @BindView(R2.id.cardView)
    CardView cardView;


    /**
     * Injected at first, but every setDeviceList call replaces it with a new list. Index i here
     * must always describe the same device as index i of deviceTypeBeanDoubleList, because the
     * websocket handler and the toggle listener index both lists with one position.
     */
    @Inject
    List<CollectMultipleItemBean> deviceTypeBeanSingleList;
    @Inject
    CollectAdapter collectAdapter;

    /**
     * Restored from the "collectshow" preference in initData and saved again by onViewClicked.
     * When true, the single list is shown in the linear recycle inside cardView. When false, the
     * double list is shown in a two-column grid in recyclerDouble.
     */
    private boolean isDouble = false;
    /**
     * Double-layout wrappers, parallel to deviceTypeBeanSingleList. Replaced wholesale by
     * setDeviceList, so a reference held elsewhere can go stale after a reload.
     */
    private List<CollectMultipleItemBean> deviceTypeBeanDoubleList = new ArrayList<>();
    private String houseId;
    /**
     * Read by the websocket handler only when it is non-empty. Filled in setDeviceList from the
     * button display of the last clicked row.
     */
    private String messageType;
    /**
     * Overwritten by every handled websocket message, including with null. A lock update reaches
     * the rows only when it is non-null and the message type is "deviceAttr".
     */
    private Boolean isLock;
    private Boolean isStore;
    private final DeviceTypeBean deviceTypeBean = new DeviceTypeBean();
    private CountDownTimer timer = null;
    private List<DeviceBySceneBean> deviceBySceneBeanList = new ArrayList<>();
    private DeviceBySceneBean deviceBySceneBean;
    private String deviceId;
    private String deviceName;
    private String deviceCode;
    private String brandId;
    /**
     * Last known switch state as a string: "ON" or "OFF" from a toggle, or whatever the last
     * message or reload reported. It is copied into a row's setting before a detail screen opens,
     * but only when that row's index equals positions.
     */
    private String swith;
    /**
     * Set after a toggle command is sent. The next handled message whose code is "501" shows the
     * manual-lock toast once and resets this flag, so later "501" codes stay silent until the next
     * toggle.
     */
    private boolean manual;
    /**
     * Seconds taken from the long-pressed row. Used both as the key for the countdown label and as
     * the offset added to the current time in setCalendar.
     */
    private int countdownTime;
    private String deviceClassCode;//设备动态CODE
    /**
     * Written only by setCalendar and read right after it in initCollectWebsocket. Its six fields
     * are seconds, minutes, hours, day, month and year, with "?" in the day-of-week slot.
     */
    private String cron;
    /**
     * Countdown label looked up in timeSwitch. Null or empty means no countdown: the dialog shows
     * the "not set" text, and tapping it only closes the dialog.
     */
    private String time;
    /**
     * Adapter index of the last toggled row, or the index carried by a CollectDeviceEvent. -1
     * means none. It decides which row receives swith and which row setcheckstatus refreshes
     * alone.
     */
    private int positions = -1;
    private static final int MIN_LIMIT_MS = 2500;

    private final SparseArray<Long> mLightIndexToClickTimeHashMap = new SparseArray<>();
    private Disposable SbCheckSubscription;
    private String dominateCode;

    private CollectMultipleItemBean singleBean;
    private CollectMultipleItemBean doubleBean;

    //组装控制时，标识超时的item
    private int timeoutPosition = -1;

    //是否从RN控制设备返回角标-1表示没有查看详情
    private int refreshFromRN = -1;
    private CountDownTimer timerWs;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection must finish before initData, because adapterOnClick and changeLayout
        // dereference collectAdapter and the injected list. CollectModule receives this fragment
        // as the contract view.
        DaggerCollectComponet
                .builder()
                .appComponent(appComponent)
                .collectModule(new CollectModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_collect,container,false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // houseId is read once here; every reload in this class, including onResume and event
        // reloads, reuses it. The saved layout choice is restored before changeLayout applies it.
        houseId = SpUtils.getString("houseId","");
        isDouble = SpUtils.getBoolean("collectshow",false);

        if(mPresenter != null){
            // The result arrives later through getCollectDevice, so changeLayout below first binds
            // the adapter to the still-empty injected list, and setDeviceList fills it afterwards.
            mPresenter.getCollectDevice(houseId);
        }
        // Listeners are attached before changeLayout binds the adapter, and the websocket callback
        // is registered last. All three calls depend on the injected adapter.
        adapterOnClick();
        changeLayout(isDouble);
        setMessageManager();
    }
    @Override
    public void onResume() {
        super.onResume();
        // refreshFromRN is set by addUserCommon just before a bundle screen opens. Only then does
        // returning to this fragment trigger a reload, which getCollectDevice compares against the
        // row the user opened.
        if(refreshFromRN!=-1){
            if(mPresenter != null){
                mPresenter.getCollectDevice(houseId);
            }
        }
    }


    /**
     * 设置 Message Manager
     */
    private void setMessageManager() {
        // Without a context nothing is registered, so the rows never receive live updates for this
        // fragment instance.
        if (mContext == null) {
            return;
        }
        // The class's canonical name is the registration key. onDestroyView removes the same key,
        // so the callback lives between initData and onDestroyView.
        WsMessageManager.getSingleton(mContext.getApplicationContext()).addMessage(CollectFragment.class.getCanonicalName(), new WsMessageManager.StateMachineCallBack() {
            @Override
            public <T> void onMessage(T o) {
                // A message that arrives while the fragment is detached has no activity and is
                // dropped rather than queued.
                Activity activity = getActivity();
                if(activity==null){
                    return;
                }
                // Everything below runs on the UI thread, because it mutates the lists bound to
                // the adapter and refreshes its rows.
                activity.runOnUiThread(()->{
                    if (o instanceof WsCommonMsg) {
                        WsCommonMsg responseMsg = (WsCommonMsg) o;

                        // The reported payload is cast to TbDevice without a type check, so only
                        // messages whose reported object is a TbDevice can reach the merge below.
                        if(responseMsg.getReported()==null){
                            Timber.e("Reported null");
                            return;
                        }

                        TbDevice tbDevice = (TbDevice) responseMsg.getReported();


                        String messageType = responseMsg.getMessageType();

                        String currents = tbDevice.getCurrents();
                        String voltage = tbDevice.getVoltage();
                        String power = tbDevice.getPower();

                        // only messages without current, voltage and power values are handled
                        if(!TextUtils.isEmpty(currents) || !TextUtils.isEmpty(voltage) || !TextUtils.isEmpty(power)) return;

                        String code = tbDevice.getCode();
                        if(!TextUtils.isEmpty(code)){
                            // Compared as the string "501". The toast depends on manual, so it
                            // only appears for a message following this fragment's own toggle
                            // command.
                            if("501".equals(code)){
                                if(manual){
                                    Timber.d("----------------deviceCode-------------"+manual);
                                    ToastUtils.show(R.string.smarthome_device_manual_lock);
                                    manual=false;
                                }
                            }
                        }

                        if(!Utils.isNullOrEmpty(tbDevice)){
                            // A temperature or humidity reading does not patch a row. It triggers
                            // a full reload for the house, while the rest of this handler still
                            // runs on the current lists.
                            if(!Utils.isNullOrEmpty(tbDevice.getTemp()) || !Utils.isNullOrEmpty(tbDevice.getHumidity())){
                                if(mPresenter != null){
                                    mPresenter.getCollectDevice(houseId);
                                }
                            }
                        }

                        // Delay cron values are applied later per row. An empty cron leaves the
                        // row's delay unchanged, the literal "false" clears it to "", and any
                        // other value is stored as given.
                        TbDevice.DelayBean delay = tbDevice.getDelay();
                        String cron = "";
                        if (!Utils.isNullOrEmpty(delay)) {
                            cron = delay.getCron();
                            Timber.d("onMessage deviceDetail delayBean---" + delay + "---" + cron);
                        }

                        // Updated for every message with a switch value, whatever device sent it.
                        // swith is therefore only meaningful together with positions.
                        if(!TextUtils.isEmpty(tbDevice.getSwitchX())){//开关实时状态
                            swith = tbDevice.getSwitchX();
                        }

                        // Rows are matched by device code, not by index. Every row with this code
                        // is updated, so a duplicated device updates each of its rows.
                        String deviceCode = responseMsg.getDeviceCode();


                        String thresholdX = "";
                        String brightnessX = "";
                        String lightTonerR = "";
                        String lightTonerG = "";
                        String lightTonerB = "";
                        String switchX = "";
                        String temperature = "";
                        String mode = "";
                        String windSpeed = "";
                        String nowX = "";
                        String have = "";
                        String dryX = "";
                        String dampX = "";
                        String brightX = "";
                        String dimX = "";
                        String excellentX = "";
                        String seriousX = "";
                        String checkX = "";
                        String overTime = "";
                        String electric = "";
                        String rotationTime = "";
                        String percent = "";
                        String buttonText = "";

                        // Values are copied into locals once. Each merge below then applies only
                        // those that are non-empty, so a partial report changes only the fields it
                        // carries.
                        TbDevice deviceDetail = tbDevice;
                        thresholdX = deviceDetail.getThresholdX();
                        brightnessX = deviceDetail.getBrightnessX();
                        lightTonerR = deviceDetail.getLightTonerR();
                        lightTonerG = deviceDetail.getLightTonerG();
                        lightTonerB = deviceDetail.getLightTonerB();
                        switchX = deviceDetail.getSwitchX();
                        temperature = deviceDetail.getTemperature();
                        mode = deviceDetail.getMode();
                        windSpeed = deviceDetail.getwindSpeedX();
                        nowX = deviceDetail.getNowX();
                        have = deviceDetail.getHave();
                        dryX =  deviceDetail.getDryX();
                        dampX = deviceDetail.getDampX();
                        brightX = deviceDetail.getBrightX();
                        dimX = deviceDetail.getDimX();

                        excellentX = deviceDetail.getExcellentX();
                        seriousX = deviceDetail.getSeriousX();
                        checkX = deviceDetail.getCheckX();
                        overTime = deviceDetail.getOverTime();

                        electric = deviceDetail.getElectric();
                        rotationTime = deviceDetail.getRotationTime();
                        percent = deviceDetail.getPercent();

                        // Taken on every message, before any row is matched.
                        isLock = deviceDetail.isLock();

                        if(!TextUtils.isEmpty(CollectFragment.this.messageType)){
                            Map<String, String> map = new HashMap<>();
                            if(!TextUtils.isEmpty(currents)){
                                map.put("currents",currents+"A");
                            }
                            if(!TextUtils.isEmpty(voltage)){
                                map.put("voltage",voltage+"V");
                            }
                            if(!TextUtils.isEmpty(power)){
                                map.put("power",power+"W");
                            }

                            buttonText  = map.get(CollectFragment.this.messageType);
                        }

                        Timber.d("onMessage 开关1---"+tbDevice.getSwitchX()+"--positions--"+positions+"-----"+ isDouble);
                        Timber.d("onMessage--deviceTypeBeanDoubleList-%s",deviceTypeBeanDoubleList);
                        Timber.d("onMessage--deviceTypeBeanSingleList-%s",deviceTypeBeanSingleList);

                        // isDouble false means the double list is on screen, so that list is
                        // walked and refreshed in the adapter, and the merged JSON is then copied
                        // to the same index of the single list.
                        if(!isDouble){

                            for (int i=0;i<deviceTypeBeanDoubleList.size();i++){
                                if(deviceCode.equals(deviceTypeBeanDoubleList.get(i).getItemData().getDeviceCode())){


                                    if (!TextUtils.isEmpty(cron)) {//设备倒计时剩余时间
                                        if ("false".equals(cron)) {
                                            deviceTypeBeanDoubleList.get(i).getItemData().setDelay("");
                                        } else {
                                            deviceTypeBeanDoubleList.get(i).getItemData().setDelay(cron);

                                        }

                                    }

                                    // The row's stored setting JSON is the state the adapter
                                    // renders. It is parsed, patched with the reported fields and
                                    // written back as JSON.
                                    String setting = deviceTypeBeanDoubleList.get(i).getItemData().getSetting();

                                    TbDevice tbDevice3 = MyJson.gson.fromJson(setting, TbDevice.class);


                                    // One try covers every merge step, so a NumberFormatException
                                    // stops at the first bad number. For example, temperature
                                    // "abc" leaves the mode, wind speed and all later fields
                                    // unmerged, yet the fields merged before it are still saved
                                    // below.
                                    try{
                                        if(!TextUtils.isEmpty(thresholdX)){//目标点温度
                                            tbDevice3.setThresholdX(Integer.parseInt(thresholdX));
                                        }

                                        if(!TextUtils.isEmpty(brightnessX)){//目标点色温
                                            tbDevice3.setBrightness(Integer.parseInt(brightnessX));
                                        }

                                        if(!TextUtils.isEmpty(lightTonerR)){//目标点灯光色泽R
                                            tbDevice3.setLightTonerR(lightTonerR);
                                        }
                                        if(!TextUtils.isEmpty(lightTonerG)){//目标点灯光色泽G
                                            tbDevice3.setLightTonerG(lightTonerG);
                                        }
                                        if(!TextUtils.isEmpty(lightTonerB)){//目标点灯光色泽B
                                            tbDevice3.setLightTonerB(lightTonerB);
                                        }
                                        if(!TextUtils.isEmpty(switchX)){//开关实时状态
                                            tbDevice3.setSwitchX(switchX);
                                        }

                                        if(!TextUtils.isEmpty(temperature)){
                                            tbDevice3.setTemperatureX(Integer.parseInt(temperature));
                                        }

                                        if(!TextUtils.isEmpty(mode)){//目标点空闲模式
                                            tbDevice3.setModeX(Integer.parseInt(mode));
                                        }

                                        if(!TextUtils.isEmpty(windSpeed)){//目标点空闲风速
                                            tbDevice3.setwindSpeedX(windSpeed);
                                        }

                                        if(!TextUtils.isEmpty(nowX)){//目标点实时室温
                                            tbDevice3.setnowX(Double.parseDouble(nowX));
                                        }

                                        if(!TextUtils.isEmpty(have)){//目标点人体是否有人
                                            tbDevice3.setHave(have);
                                        }

                                        // The non-empty check uses the X string getter, but the
                                        // value copied is the one from getHight or getLow. The
                                        // same pattern holds for sensitivity and delay seconds.
                                        if(!TextUtils.isEmpty(tbDevice.gethightX())){//目标点高
                                            tbDevice3.setHight(tbDevice.getHight());
                                        }

                                        if(!TextUtils.isEmpty(tbDevice.getlowX())){//目标点低
                                            tbDevice3.setLow(tbDevice.getLow());
                                        }

                                        if(!TextUtils.isEmpty(checkX)){//目标点夜视仪
                                            if(!checkX.equals("ON")){
                                                tbDevice3.setCheckX(tbDevice.getCheck());
                                                tbDevice3.setCheck(tbDevice.getCheckX());
                                            }
                                        }

                                        if(!TextUtils.isEmpty(tbDevice.getSensitivityX())){//目标点灵敏度
                                            tbDevice3.setSensitivity(tbDevice.getSensitivity());
                                        }

                                        if(!TextUtils.isEmpty(tbDevice.getDelaySecondX())){//目标点延时秒
                                            tbDevice3.setDelaySecond(tbDevice.getDelaySecond());
                                        }

                                        if(!TextUtils.isEmpty(dryX)){//目标点干
                                            tbDevice3.setDryX(tbDevice.getDry());
                                        }

                                        if(!TextUtils.isEmpty(dampX)){//目标点潮
                                            tbDevice3.setDampX(tbDevice.getDamp());
                                        }

                                        if(!TextUtils.isEmpty(brightX)){//目标点亮
                                            tbDevice3.setBrightX(tbDevice.getBright());
                                        }

                                        if(!TextUtils.isEmpty(dimX)){//目标点暗
                                            tbDevice3.setDimX(tbDevice.getDim());
                                        }

                                        if(!TextUtils.isEmpty(excellentX)){//目标点优良
                                            tbDevice3.setExcellentX(tbDevice.getExcellent());
                                        }

                                        if(!TextUtils.isEmpty(seriousX)){//目标点严重
                                            tbDevice3.setSeriousX(tbDevice.getSerious());
                                        }

                                        if(!TextUtils.isEmpty(overTime)){//目标点关闭时间
                                            tbDevice3.setOverTime(overTime);
                                        }

                                        if(!TextUtils.isEmpty(electric)){//目标点电量数
                                            tbDevice3.setElectric(electric);
                                        }

                                        if(!TextUtils.isEmpty(rotationTime)){//目标点旋转时间
                                            tbDevice3.setRotationTime(rotationTime);
                                        }

                                        if(!TextUtils.isEmpty(percent)){//目标点电池百分比
                                            tbDevice3.setPercent(percent);
                                        }



                                    }catch (NumberFormatException e){
                                        e.printStackTrace();
                                    }

                                    // The patched object is serialised once, and the same JSON is
                                    // stored into the row here and into the parallel single-list
                                    // row after the refresh.
                                    String toJson = MyJson.gson.toJson(tbDevice3);
                                    Timber.d("onMessage-json--%s",toJson);

                                    deviceTypeBeanDoubleList.get(i).getItemData().setSetting(toJson);

                                    if(!TextUtils.isEmpty(CollectFragment.this.messageType)){

                                        deviceTypeBeanDoubleList.get(i).getItemData().setButtonContent(buttonText);
                                        deviceTypeBeanSingleList.get(i).getItemData().setButtonContent(buttonText);
                                    }

                                    // Online state is changed only when the message carries an
                                    // isOnline string. Otherwise the row keeps its last known
                                    // state.
                                    if(!TextUtils.isEmpty(tbDevice.getIsOnline())){//设备在线状态
                                        deviceTypeBeanDoubleList.get(i).getItemData().setOnLine(tbDevice.isOnLine());
                                    }

                                    // messageType here is the local value from this message, not
                                    // the field used for button text. Only "deviceAttr" messages
                                    // write the lock flag to both lists.
                                    if(isLock!=null && !TextUtils.isEmpty(messageType)){
                                        if("deviceAttr".equals(messageType)){
                                            deviceTypeBeanDoubleList.get(i).getItemData().setLock(isLock);
                                            deviceTypeBeanSingleList.get(i).getItemData().setLock(isLock);
                                        }
                                    }

                                    // The adapter is refreshed for the visible list before the
                                    // hidden list receives the same JSON, so a later layout switch
                                    // shows the merged state as well.
                                    refreshDoubleRecycleView(i,deviceTypeBeanDoubleList.get(i));
                                    deviceTypeBeanSingleList.get(i).getItemData().setSetting(toJson);
                                }
                            }

                        }else{
                            // Same merge for the single list, which is on screen when isDouble is
                            // true. The rules match the branch above, except that thresholdX is
                            // not applied here.
                            for (int i=0;i<deviceTypeBeanSingleList.size();i++){
                                if(deviceCode.equals(deviceTypeBeanSingleList.get(i).getItemData().getDeviceCode())){
                                    if (!TextUtils.isEmpty(cron)) {//设备倒计时剩余时间
                                        if ("false".equals(cron)) {
                                            deviceTypeBeanSingleList.get(i).getItemData().setDelay("");
                                        } else {
                                            deviceTypeBeanSingleList.get(i).getItemData().setDelay(cron);
                                        }

                                    }
                                    String setting = deviceTypeBeanSingleList.get(i).getItemData().getSetting();

                                    TbDevice tbDevice2 = MyJson.gson.fromJson(setting, TbDevice.class);
                                    Timber.d("onMessage---"+tbDevice2+"----"+i+"----deviceCode--"+deviceCode+"----"+setting);

                                    // As above, a bad number ends the merge for this row, but the
                                    // fields merged before it are still serialised and stored.
                                    try{
                                        if(!TextUtils.isEmpty(brightnessX)){//目标点色温
                                            tbDevice2.setBrightness(Integer.parseInt(brightnessX));
                                        }

                                        if(!TextUtils.isEmpty(lightTonerR)){//目标点灯光色泽R
                                            tbDevice2.setLightTonerR(lightTonerR);
                                        }
                                        if(!TextUtils.isEmpty(lightTonerG)){//目标点灯光色泽G
                                            tbDevice2.setLightTonerG(lightTonerG);
                                        }
                                        if(!TextUtils.isEmpty(lightTonerB)){//目标点灯光色泽B
                                            tbDevice2.setLightTonerB(lightTonerB);
                                        }
                                        if(!TextUtils.isEmpty(switchX)){//开关实时状态
                                            tbDevice2.setSwitchX(switchX);
                                        }

                                        if(!TextUtils.isEmpty(temperature)){
                                            tbDevice2.setTemperatureX(Integer.parseInt(temperature));
                                        }

                                        if(!TextUtils.isEmpty(mode)){//目标点空闲模式
                                            tbDevice2.setModeX(Integer.parseInt(mode));
                                        }

                                        if(!TextUtils.isEmpty(windSpeed)){//目标点空闲风速
                                            tbDevice2.setwindSpeedX(windSpeed);
                                        }

                                        if(!TextUtils.isEmpty(nowX)){//目标点实时室温
                                            tbDevice2.setnowX(Double.parseDouble(nowX));
                                        }

                                        if(!TextUtils.isEmpty(have)){//目标点人体是否有人
                                            tbDevice2.setHave(have);
                                        }

                                        if(!TextUtils.isEmpty(tbDevice.gethightX())){//目标点高
                                            tbDevice2.setHight(tbDevice.getHight());
                                        }

                                        if(!TextUtils.isEmpty(tbDevice.getlowX())){//目标点低
                                            tbDevice2.setLow(tbDevice.getLow());
                                        }

                                        if(!TextUtils.isEmpty(checkX)){//目标点夜视仪
                                            if(!checkX.equals("ON")){
                                                tbDevice2.setCheckX(tbDevice.getCheck());
                                                tbDevice2.setCheck(tbDevice.getCheckX());
                                            }
                                        }

                                        if(!TextUtils.isEmpty(tbDevice.getSensitivityX())){//目标点灵敏度
                                            tbDevice2.setSensitivity(tbDevice.getSensitivity());
                                        }

                                        if(!TextUtils.isEmpty(tbDevice.getDelaySecondX())){//目标点延时秒
                                            tbDevice2.setDelaySecond(tbDevice.getDelaySecond());
                                        }

                                        if(!TextUtils.isEmpty(dryX)){//目标点干
                                            tbDevice2.setDryX(tbDevice.getDry());
                                        }

                                        if(!TextUtils.isEmpty(dampX)){//目标点潮
                                            tbDevice2.setDampX(tbDevice.getDamp());
                                        }

                                        if(!TextUtils.isEmpty(brightX)){//目标点亮
                                            tbDevice2.setBrightX(tbDevice.getBright());
                                        }

                                        if(!TextUtils.isEmpty(dimX)){//目标点暗
                                            tbDevice2.setDimX(tbDevice.getDim());
                                        }

                                        if(!TextUtils.isEmpty(excellentX)){//目标点优良
                                            tbDevice2.setExcellentX(tbDevice.getExcellent());
                                        }

                                        if(!TextUtils.isEmpty(seriousX)){//目标点严重
                                            tbDevice2.setSeriousX(tbDevice.getSerious());
                                        }

                                        if(!TextUtils.isEmpty(overTime)){//目标点关闭时间
                                            tbDevice2.setOverTime(overTime);
                                        }

                                        if(!TextUtils.isEmpty(electric)){//目标点电量数
                                            tbDevice2.setElectric(electric);
                                        }

                                        if(!TextUtils.isEmpty(rotationTime)){//目标点旋转时间
                                            tbDevice2.setRotationTime(rotationTime);
                                        }

                                        if(!TextUtils.isEmpty(percent)){//目标点电池百分比
                                            tbDevice2.setPercent(percent);
                                        }

                                    }catch (NumberFormatException e){
                                        e.printStackTrace();
                                    }

                                    String toJson = MyJson.gson.toJson(tbDevice2);
                                    Timber.d("onMessage-json--%s",toJson);


                                    deviceTypeBeanSingleList.get(i).getItemData().setSetting(toJson);

                                    if(!TextUtils.isEmpty(CollectFragment.this.messageType)){
                                        deviceTypeBeanDoubleList.get(i).getItemData().setButtonContent(buttonText);
                                        deviceTypeBeanSingleList.get(i).getItemData().setButtonContent(buttonText);
                                    }

                                    if(!TextUtils.isEmpty(tbDevice.getIsOnline())){//设备在线状态
                                        deviceTypeBeanSingleList.get(i).getItemData().setOnLine(tbDevice.isOnLine());
                                    }


                                    if(isLock!=null && !TextUtils.isEmpty(messageType)){
                                        if("deviceAttr".equals(messageType)){
                                            deviceTypeBeanDoubleList.get(i).getItemData().setLock(isLock);
                                            deviceTypeBeanSingleList.get(i).getItemData().setLock(isLock);
                                        }
                                    }

                                    // Refreshes the visible single-list row first, then copies the
                                    // JSON into the double list so both stay aligned.
                                    refreshSingleRecycleView(i,deviceTypeBeanSingleList.get(i));
                                    deviceTypeBeanDoubleList.get(i).getItemData().setSetting(toJson);
                                }
                            }
                        }

                    }
                });
            }
        });
    }

    private void initRecycle() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        ArmsUtils.configRecyclerView(recycle,gridLayoutManager);
        recycle.setAdapter(collectAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        ArmsUtils.configRecyclerView(recyclerDouble,linearLayoutManager);
        recyclerDouble.setAdapter(collectAdapter);
    }

    /**
     * Wires the adapter's three callbacks: child click, switch toggle and child long click. They
     * read adapter data by position, so positions always refer to whichever list is currently
     * bound.
     */
    private void adapterOnClick(){



        collectAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // The bean is taken from the adapter's current data, so index i points into the
            // visible list. The door and switch buttons below use this same bean.
            deviceBySceneBean = collectAdapter.getData().get(i).getItemData();
            String roomName = deviceBySceneBean.getRoomName();
            if (view.getId() == R.id.ll_collect) {
                // The favourite flag is inverted locally and sent to the presenter.
                // setCollectDeviceSuccess then receives the same index, so the row updates there,
                // not here.
                isStore = !deviceBySceneBean.isIsStore();
                if(mPresenter != null){
                    mPresenter.setDeviceStore(i,deviceBySceneBean.getDeviceId(),isStore);
                }
            } else if (view.getId() == R.id.ll_double ||
                    view.getId() == R.id.ll_devicesingle_list) {
                // A second tap within the utility's debounce window is ignored, so the same screen
                // is not opened twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                deviceBySceneBean = collectAdapter.getData().get(i).getItemData();
                deviceClassCode = deviceBySceneBean.getDeviceClassCode();
                dominateCode = deviceBySceneBean.getDominateCode();
                deviceId = deviceBySceneBean.getDeviceId();
                deviceName = deviceBySceneBean.getDeviceName();
                // A missing name is filled from DominateCode.deviceControlNameMap on the bean
                // passed to later screens. The deviceName field keeps the empty value because it
                // was read first.
                if(TextUtils.isEmpty(deviceBySceneBean.getDeviceName())){
                    deviceBySceneBean.setDeviceName(DominateCode.deviceControlNameMap.get(dominateCode));
                }

                deviceCode = deviceBySceneBean.getDeviceCode();
                // Fish feeders skip the online check and class routing. An exitId in the setting
                // JSON opens the main feeder screen; without one, the add flow opens.
                if (dominateCode.equals("fishfeedController")) {
                    String feedDeviceId = deviceBySceneBean.getDeviceId();
                    String setting = deviceBySceneBean.getSetting();
                    String feedExitId = "";
                    if (!TextUtils.isEmpty(setting)) {
                        // The setting is parsed as a plain Map, and exitId is read as a String. An
                        // empty setting leaves feedExitId as "", which selects the add flow.
                        Map map = MyJson.gson.fromJson(setting, Map.class);
                        feedExitId = (String) map.get("exitId");
                    }
                    if (TextUtils.isEmpty(feedExitId)) {
                        // Below Android M, location and Wi-Fi permissions are granted at install
                        // time, so the add screen opens directly. Otherwise it opens only when all
                        // three permissions are held.
                        if(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                            cn.com.jaltevio.commonsdk.utils.Utils.navigationParamsString(getContext(), "/feed_fish/FishFeedDeviceSmartAddActivity", "deviceId", feedDeviceId);
                        }else if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                            cn.com.jaltevio.commonsdk.utils.Utils.navigationParamsString(getContext(), "/feed_fish/FishFeedDeviceSmartAddActivity", "deviceId", feedDeviceId);
                        }else{
                            // Requests fine location and Wi-Fi state with request code 200. The
                            // tap ends here, and no screen opens from this handler.
                            ActivityCompat.requestPermissions(CollectFragment.this.getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE},
                                    200);
                        }
                    }else{
                        FishFeedBean build = new FishFeedBean(feedDeviceId,deviceBySceneBean.getDeviceCode(),houseId,deviceBySceneBean.getRoomId(),deviceBySceneBean.getRoomName(),
                                deviceBySceneBean.getDeviceName(),deviceBySceneBean.getDominateCode(),feedExitId);
                        cn.com.jaltevio.commonsdk.utils.Utils.navigationParamsParcelable(getContext(), "/feed_fish/FishFeedMainActivity", "device",build);
                    }
                    // Ends the tap so fish feeders never reach the class-code routing below.
                    return ;
                }


                // Rows without a device class code open nothing.
                if (!TextUtils.isEmpty(deviceClassCode)) {
                    String isOnline = SpUtils.getString("isOnline", "755");
                    WsCommonEvent.isOnline(deviceBySceneBean.isOnLine(),getActivity());
                    // The tap stops when the row is offline or when the stored "isOnline"
                    // preference equals "750" (default "755"). Both checks come after
                    // WsCommonEvent.isOnline has been called with the row's state.
                    if(!deviceBySceneBean.isOnLine() || isOnline.equals("750")) return;
                    if("environment".equals(deviceClassCode)){
                        if("airConditionerIn".equals(dominateCode) || "airConditioner".equals(dominateCode)){

                            Timber.d("deviceTypeAdapter 跳转空调 switch状态--"+swith);

                            // The live switch state is written into the setting only when the
                            // tapped row is the last toggled row, so the detail screen does not
                            // start from an older stored state.
                            if(!TextUtils.isEmpty(swith) && positions==i) {
                                String setting = deviceBySceneBean.getSetting();
                                if(!TextUtils.isEmpty(setting)){
                                    TbDevice tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
                                    tbDevice.setSwitchX(swith);
                                    deviceBySceneBean.setSetting(MyJson.gson.toJson(tbDevice));
                                }
                            }


                            startActivity(new Intent(getContext(), DeviceEnvironConditionerDetailActivity.class).putExtra("data", deviceBySceneBean)
                                    .putExtra("position", i).putExtra("deviceId", deviceId));

                        }else if("windController".equals(dominateCode)){
                            startActivity(new Intent(getContext(), DeviceEnvironHumidityDetailActivity.class).putExtra("data", deviceBySceneBean)
                                    .putExtra("deviceClassCode", deviceClassCode).putExtra("position", i).putExtra("deviceId", deviceId));
                        }else if("rainController".equals(dominateCode)){
                            startActivity(new Intent(getContext(), DeviceEnvironBarDetailActivity.class).putExtra("data", deviceBySceneBean)
                                    .putExtra("deviceClassCode", deviceClassCode).putExtra("position", i).putExtra("deviceId", deviceId));
                        }else{
                            startActivity(new Intent(getContext(), DeviceEnvironHumidityDetailActivity.class).putExtra("data", deviceBySceneBean)
                                    .putExtra("position", i).putExtra("deviceId", deviceId));
                        }


                    }else if("telecontrol".equals(deviceClassCode)){

                        // brandId is a field, so a row with an empty setting reuses the brand of
                        // the last telecontrol row parsed. An empty brandId opens nothing.
                        String setting = deviceBySceneBean.getSetting();

                        if(!Utils.isNullOrEmpty(setting)){
                            TbDevice tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
                            brandId = tbDevice.getBrandId();
                            Timber.tag(TAG).d("收藏 tbDevice==="+tbDevice);
                        }

                        if(!TextUtils.isEmpty(brandId)){
                            // Brand "A00025" opens DeviceTelecontrolActivity; every other
                            // non-empty brand opens DeviceTelCustomActivity.
                            if(brandId.equals("A00025")){
                                startActivity(new Intent(getContext(), DeviceTelecontrolActivity.class).putExtra("data", deviceBySceneBean)
                                        .putExtra("deviceId", deviceId));
                            }else{
                                startActivity(new Intent(getContext(), DeviceTelCustomActivity.class).putExtra("data", deviceBySceneBean)
                                        .putExtra("deviceId", deviceId));
                            }
                        }

                    }else if(!TextUtils.isEmpty(dominateCode) && dominateCode.equals("humanBodySensorController")){
                        startActivity(new Intent(getContext(), DeviceEnvironBarDetailActivity.class).putExtra("data", deviceBySceneBean)
                                .putExtra("deviceClassCode", deviceClassCode).putExtra("position", i).putExtra("deviceId", deviceId));
                    }else if("windowController".equals(dominateCode) || "windowControllerHalf".equals(dominateCode)){
                        startActivity(new Intent(getContext(), DeviceSecurityActivity.class).putExtra("data", deviceBySceneBean)
                                .putExtra("deviceClassCode", deviceClassCode).putExtra("deviceId", deviceId));
                    }else if(dominateCode.equals("wirSwitchController")){
                        Intent intent = new Intent(getContext(), DeviceSwitchActivity.class);
                        intent.putExtra("data", deviceBySceneBean);
                        intent.putExtra("deviceId", deviceId);
                        startActivity(intent);
                    }else if("doorLock------".equals(dominateCode)){
                        // Bundle-backed devices first record the use via addUserCommon, which also
                        // sets refreshFromRN to this row so onResume reloads. deliveryData then
                        // downloads and opens the named bundle. The room name is passed as
                        // houseName.
                        addUserCommon(deviceBySceneBean,i);
                        deliveryData("cn.jaltevio.smartlockscrawl_1.0.0",deviceId,deviceName,deviceCode,roomName,-1);
                    }else if("timeSequencer".equals(dominateCode)){
                        addUserCommon(deviceBySceneBean,i);
                        deliveryData("cn.jaltevio.smarttiming_1.2.0",deviceId,deviceName,deviceCode,roomName,-1);
                    }else if(TextUtils.equals("zeroController",dominateCode) || Utils.singleSwitchElectric(dominateCode)){
                        addUserCommon(deviceBySceneBean,i);
                        deliveryData("cn.jaltevio.smartswitch_1.4.0",deviceId,deviceName,deviceCode,roomName,-1);
                    }else if("airConditioningController".equals(dominateCode)){
                        addUserCommon(deviceBySceneBean,i);
                        // Only this branch passes the row's air panel number. The others pass -1,
                        // which deliveryData leaves out of the payload.
                        deliveryData("cn.jaltevio.smartairconditionerdevice_1.0.0",deviceId,deviceName,deviceCode,roomName,deviceBySceneBean.getAirPanelNumber());
                    }else if("cloudAirSwitch".equals(dominateCode)){
                        addUserCommon(deviceBySceneBean,i);
                        deliveryData("cn.jaltevio.smartairswitch_1.0.0",deviceId,deviceName,deviceCode,roomName,-1);
                    }else if("cloudWaterValve".equals(dominateCode)) {
                        addUserCommon(deviceBySceneBean,i);
                        deliveryData("cn.jaltevio.smartswitch_watervalue_1.0.0",deviceId,deviceName,deviceCode,roomName,-1);
                    }else if("aliyunGateway".equals(dominateCode)) {
                        //do nothing!!
                    }else if("doorLock".equals(dominateCode)){
                        addUserCommon(deviceBySceneBean,i);
                        deliveryData("cn.jaltevio.smartdoorlock_1.0.0",deviceId,deviceName,deviceCode,roomName,-1);
                    }else if(Utils.isSmartKH(dominateCode)){
                        addUserCommon(deviceBySceneBean,i);
                        deliveryData("cn.jaltevio.smartswitch_kanghui_1.0.0", deviceId, deviceName, deviceCode, roomName,-1);
                    }
                    else {

                        Timber.d("deviceTypeAdapter 目前switch状态--"+swith);

                        // Same live-switch copy as the air conditioner branch.
                        // DeviceDetailActivity then receives only the position and device id, not
                        // the bean.
                        if(!TextUtils.isEmpty(swith) && positions==i) {
                            String setting = deviceBySceneBean.getSetting();
                            if(!TextUtils.isEmpty(setting)){
                                TbDevice tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
                                tbDevice.setSwitchX(swith);
                                deviceBySceneBean.setSetting(MyJson.gson.toJson(tbDevice));
                            }
                        }

                        startActivity(new Intent(getContext(), DeviceDetailActivity.class).putExtra("position", i)
                                .putExtra("deviceId", deviceId));
                    }
                }

            }
            else if(view.getId() == R.id.btn_author_open_door){
                startActivity(new Intent(getContext(), DoorAuthorOpenActivity.class).putExtra("data",deviceBySceneBean));
            }else if(view.getId() == R.id.btn_open_door){
                startActivity(new Intent(getContext(), DoorLockStatusActivity.class).putExtra("data",deviceBySceneBean));
            }else if(view.getId() == R.id.ib_all_on){

                // All-on and all-off use the same online gate as a tap. The presenter sends one
                // command for the device code, with true or false, and shows the given success
                // text.
                WsCommonEvent.isOnline(deviceBySceneBean.isOnLine(),getContext());
                String isOnline = SpUtils.getString("isOnline", "755");

                if(!deviceBySceneBean.isOnLine() || isOnline.equals("750")) return;

                if(mPresenter != null){
                    mPresenter.switchControl(deviceBySceneBean.getDeviceCode(),true,getString(R.string.smarthome_device_switch_all_control_success));
                }
            }else if(view.getId() == R.id.ib_all_off){

                WsCommonEvent.isOnline(deviceBySceneBean.isOnLine(),getContext());
                String isOnline = SpUtils.getString("isOnline", "755");

                if(!deviceBySceneBean.isOnLine() || isOnline.equals("750")) return;

                if(mPresenter != null){
                    mPresenter.switchControl(deviceBySceneBean.getDeviceCode(),false,getString(R.string.smarthome_device_switch_all_control_success));
                }

            } else if (view.getId() == R.id.tv_device_lock) {
                ToastUtil.shortToast(getContext(),R.string.smarthome_device_lock);
            }

        });

        collectAdapter.setDeviceSwitchBottonListener(new CollectAdapter.DeviceSwitchBottonListener() {
            @Override
            public void onCheckedChanged(boolean isChecked, int position, boolean isSend, KiCustomGroupView mView) {
                // positions is recorded before the online check, so an offline row still becomes
                // the current row for swith and setcheckstatus.
                positions = position;
                DeviceBySceneBean deviceBySceneBean = collectAdapter.getData().get(positions).getItemData();
                Timber.d("collectAdapter deviceBySceneBean1---%s", deviceBySceneBean);
                deviceCode = deviceBySceneBean.getDeviceCode();
                String deviceId = deviceBySceneBean.getDeviceId();

                String isOnline = SpUtils.getString("isOnline", "755");
                WsCommonEvent.isOnline(deviceBySceneBean.isOnLine(),getActivity());
                // An offline row, or a stored "isOnline" of "750", returns before swith or the
                // setting changes, so nothing is shown or sent.
                if (deviceBySceneBean.isOnLine()){
                    if(isOnline.equals("750")){
                        return;
                    }
                }else{
                    return;
                }

                if(isChecked){
                    swith = "ON";
                }else{
                    swith = "OFF";
                }

                Timber.d("deviceTypeAdapter---" + swith);

                // The open flag is written into the row's setting before anything is sent, so the
                // row shows the new state at once. An empty setting starts from a blank TbDevice.
                String setting1 = deviceBySceneBean.getSetting();
                // Gson returns null for a null or empty JSON string, which is why a blank TbDevice
                // is created here.
                TbDevice tbDevice3 = MyJson.gson.fromJson(setting1, TbDevice.class);
                if(tbDevice3 == null){
                    tbDevice3 = new TbDevice();
                }
                tbDevice3.setOpen(isChecked);
                deviceBySceneBean.setSetting(MyJson.gson.toJson(tbDevice3));
                // The bean is placed back at the same index of the list matching the layout: the
                // single list when isDouble is false, the double list when it is true.
                if(!isDouble){
                    deviceTypeBeanSingleList.get(positions).setItemData(deviceBySceneBean);
                }else{
                    deviceTypeBeanDoubleList.get(positions).setItemData(deviceBySceneBean);
                }

                //下行
                if(isSend){

                    WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
                    wsCommonMsg.setDeviceCode(deviceCode);
                    wsCommonMsg.setmView(mView);

                    TbDevice tbDevice1 = new TbDevice();
                    tbDevice1.setOpen(isChecked);



                    wsCommonMsg.setDesired(tbDevice1);

                    if(mContext!=null){
                        WsMessageManager.getSingleton(mContext.getApplicationContext()).sendTypeDevice(wsCommonMsg, deviceCode, deviceId);
                    }

                    manual=true;

                }

            }

            // Marks the last toggled row as timeoutPosition before reloading. setDeviceList then
            // replaces only that adapter row with fresh server data instead of rebuilding the
            // whole list.
            @Override
            public void setcheckstatus() {
                timeoutPosition=positions;
                if(mPresenter != null){
                    mPresenter.getCollectDevice(houseId);
                }

            }
        });

        collectAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_devicesingle_list || view.getId() == R.id.ll_double) {
                // getItem reads the visible list. Device class, countdown and code are stored in
                // fields, because the countdown click below builds its command from deviceCode and
                // countdownTime.
                DeviceBySceneBean deviceBySceneBean1 = collectAdapter.getItem(position).getItemData();
                deviceClassCode = deviceBySceneBean1.getDeviceClassCode();
                countdownTime = deviceBySceneBean1.getCountdownTime();
                deviceCode = deviceBySceneBean1.getDeviceCode();
                String deviceId = deviceBySceneBean1.getDeviceId();

                String isOnline = SpUtils.getString("isOnline", "755");
                WsCommonEvent.isOnline(deviceBySceneBean1.isOnLine(),getContext());
                // Returning true ends the long press with no dialog for an offline row or a stored
                // "isOnline" of "750".
                if(!deviceBySceneBean1.isOnLine() || isOnline.equals("750")) return true;

                // The label must be looked up before the dialog text is set. A countdownTime with
                // no entry in the map leaves time null, which shows the "not set" text.
                timeSwitch(countdownTime);// 倒计时条件

                DialogChoose dialogChoose = new DialogChoose(getContext());
                dialogChoose.getTvCountDown().setText(TextUtils.isEmpty(time) ? "未设置倒计时" : ("倒计时" + time + "关闭设备"));

                if(!TextUtils.isEmpty(deviceClassCode)){
                    if("environment".equals(deviceClassCode) || "telecontrol".equals(deviceClassCode)){
                        dominateCode = deviceBySceneBean1.getDominateCode();
                        if("airConditionerIn".equals(dominateCode) || "airConditioner".equals(dominateCode)){
                            dialogChoose.getTvCountDown().setVisibility(View.VISIBLE);
                        }else{
                            dialogChoose.getTvCountDown().setVisibility(View.GONE);
                            dialogChoose.getDialogViewLine().setVisibility(View.GONE);
                        }
                    }
                }
                dialogChoose.getTvCountDown().setVisibility(View.GONE);
                dialogChoose.getDialogViewLine().setVisibility(View.GONE);

                // The settings entry closes the dialog, then opens DeviceSetActivity with the row
                // bean and its class code.
                dialogChoose.getTvSet().setOnClickListener((v) -> {
                    dialogChoose.cancel();
                    startActivity(new Intent(getContext(), DeviceSetActivity.class).putExtra("data", deviceBySceneBean1).putExtra("deviceClassCode",deviceClassCode));
                });

                // With no countdown label the dialog just closes. Otherwise a delayed off command
                // is sent, and the row is marked "ON" locally.
                dialogChoose.getTvCountDown().setOnClickListener((v)->{
                    if(TextUtils.isEmpty(time)){
                        dialogChoose.cancel();
                        return ;
                    }

                    initCollectWebsocket(deviceId);

                    // position indexes deviceBySceneBeanList, the raw list from the last reload.
                    // It lines up with the adapter rows because setDeviceList wraps that list in
                    // the same order.
                    String setting = deviceBySceneBeanList.get(position).getSetting();
                    if(!TextUtils.isEmpty(setting)){
                        Map<String,Object> map = MyJson.parseObject(setting);
                        if(!Utils.isNullOrEmpty(map)){
                            map.put("switch","ON");
                            deviceBySceneBeanList.get(position).setSetting(MyJson.map2Json(map));
                        }
                        // The "type" start value makes setDeviceList call setNewData on the
                        // current layout's list instead of going through changeLayout. The single
                        // notifyItemChanged below follows the rebuild.
                        setDeviceList(deviceBySceneBeanList, "type");
                        collectAdapter.notifyItemChanged(position);
                    }

                    dialogChoose.cancel();
                });

                dialogChoose.show();

            }

            return false;
        });
    }

    /**
     * refreshFromRN is set even when the presenter is missing, so returning from the bundle screen
     * always triggers the reload check. The map records a device-type use with both id and code.
     */
    private void addUserCommon(DeviceBySceneBean deviceBySceneBean, int position) {
        refreshFromRN=position;
        String deviceId = deviceBySceneBean.getDeviceId();
        String deviceCode = deviceBySceneBean.getDeviceCode();
        if(mPresenter !=null){
            Map<String, Object> map=new HashMap<>(5);
            map.put("houseId",houseId);
            map.put("userId", SpUtils.getString("userId",""));
            map.put("type","device");
            map.put("typeId",deviceId);
            map.put("typeNo",deviceCode);
            mPresenter.addUserCommon(map,getContext());
        }
    }

    /**
     * Builds the JSON payload a bundle screen receives. Nothing happens when the token is empty or
     * shorter than 15 characters, so no bundle opens in that case.
     */
    private void deliveryData(String type, String deviceId, String deviceName, String deviceCode,String houseName,int airPanelNumber) {

        Map<String, Object> map=new HashMap<>(8);

        String token = SpUtils.getString("token", "");
        if(!TextUtils.isEmpty(token) && token.length()>=15){
            // Only the part of the token from index 12 to its end is sent. For a 20-character
            // token, that is its last 8 characters.
            map.put("token",Utils.subStrings(token,12,token.length()));
            // Falls back to "123" when no houseId is stored.
            map.put("houseId",SpUtils.getString("houseId","123"));
            String houseName1 = getString(R.string.public_all_house);
            // An empty room name, or one equal to the localized all-house label, is sent as "".
            // Any other room name is sent as given.
            if (TextUtils.isEmpty(houseName) || houseName1.equals(houseName)) {
                houseName1="";
            }else{
                houseName1=houseName;
            }
            map.put("houseName",houseName1);
            map.put("deviceId",deviceId);
            map.put("deviceName",deviceName);
            map.put("deviceCode",deviceCode);
            map.put("baseUrl", Api.getServerHttpUrl());
            if(airPanelNumber!=-1){
                map.put("airPanelNumber",airPanelNumber);
            }
            // the token is left out of the log
            Map<String, Object> logMap = new HashMap<>(map);
            logMap.remove("token");
            Timber.d("map----- "+logMap.toString());
            String s = MyJson.gson.toJson(map);
            // The bundle named by type is fetched first, and its callback then opens the bundle
            // screen with the flag and the JSON built above.
            DownloadJsBundleFileUtils.getInstance().downFile(getContext(), type,
                    (utils, flag) -> utils.goToRnActivity(getContext(), flag, s));
        }
    }

    /**
     * Presenter callback with the reloaded favourites. When the user came back from an RN screen
     * (refreshFromRN is the row they opened), name and room of that row are compared between the
     * current adapter data and the new list. If both are unchanged, both markers are cleared, the
     * method returns and the current rows are kept as they are. If either changed, the RN marker
     * is cleared, the room screen is flagged to refresh, and the list is rebuilt. If the row
     * cannot be compared (a null name, or a shorter list), both markers are cleared and the whole
     * list is rebuilt.
     */
    @Override
    public void getCollectDevice(List<DeviceBySceneBean> beanList) {


        if(refreshFromRN!=-1){
            // Set before the comparison so that, on the changed path, setDeviceList replaces only
            // the row the user returned from instead of reloading every row.
            timeoutPosition = refreshFromRN;
            try{
                DeviceBySceneBean deviceBySceneBean = collectAdapter.getData().get(refreshFromRN).getItemData();
                String deviceNameControl = deviceBySceneBean.getDeviceName();
                String houseNameControl = deviceBySceneBean.getRoomName();
                Timber.d("deviceBySceneBean-----%s",deviceBySceneBean);
                DeviceBySceneBean deviceBySceneBeanNew = beanList.get(refreshFromRN);
                String deviceName1 = deviceBySceneBeanNew.getDeviceName();
                String houseName1 = deviceBySceneBeanNew.getRoomName();
                Timber.d("deviceBySceneBean1-----%s",deviceBySceneBeanNew);
                if(deviceName1.equals(deviceNameControl) && houseNameControl.equals(houseName1)){
                    //无变化，继续使用原有数据
                    refreshFromRN = -1;
                    timeoutPosition = -1;
                    return;
                }else{
                    refreshFromRN = -1;
                    Utils.setRefreshRnRoomFragment(true);
                }
            }catch (Throwable t){
                refreshFromRN = -1;
                timeoutPosition = -1;
            }

        }
        setDeviceList(beanList, null);
    }


    /**
     * The parameter shadows the field. Each call creates a fresh layout manager and rebinds the
     * single shared adapter to the target recycler with the matching list. Because the
     * grid-versus-linear choice is set here, the managers from initRecycle are replaced.
     */
    private void changeLayout(boolean isDouble) {
        if(!isDouble){
            cardView.setVisibility(View.GONE);
            recyclerDouble.setVisibility(View.VISIBLE);
            collectSwichDouble.setImageResource(R.drawable.collect_double_enabled);
            collectSwichSingle.setImageResource(R.drawable.collect_single_enable);

            // Two columns are used for the double list in recyclerDouble, which is shown while
            // cardView holding recycle is hidden.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
            ArmsUtils.configRecyclerView(recyclerDouble,gridLayoutManager);
            Timber.d("deviceTypeBeanDoubleList---"+deviceTypeBeanDoubleList);
            collectAdapter.setNewData(deviceTypeBeanDoubleList);
            recyclerDouble.setAdapter(collectAdapter);

        }else{
            cardView.setVisibility(View.VISIBLE);
            recyclerDouble.setVisibility(View.GONE);
            collectSwichDouble.setImageResource(R.drawable.collect_double_enable);
            collectSwichSingle.setImageResource(R.drawable.collect_single_enabled);

            // One column is used for the single list in recycle, inside the now-visible cardView.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            ArmsUtils.configRecyclerView(recycle,linearLayoutManager);
            Timber.d("deviceTypeBeanSingleList---"+deviceTypeBeanSingleList);
            collectAdapter.setNewData(deviceTypeBeanSingleList);
            recycle.setAdapter(collectAdapter);
        }

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }

    @Override
    public void showMessage(String message) {

        // Only the exact string "SUCCESS" triggers a reload; any other message is ignored.
        if ("SUCCESS".equals(message)) {
            if (mPresenter != null) {
                mPresenter.getCollectDevice(houseId);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // The activity's status bar is set to white first, then dark status-bar text and
        // navigation icons are applied for this fragment so they stay readable on it.
        ImmersionBar.with(getActivity()).statusBarColor(R.color.white).init();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollectRefushEvent collectRefushEvent){
        String refresh = collectRefushEvent.getRefresh();
        // Only a refresh event carrying "collectshow" reloads the list.
        if("collectshow".equals(refresh)){
            if (mPresenter != null) {
                mPresenter.getCollectDevice(houseId);
            }
        }
    }


    /**
     * Sends one command that turns the device on now and carries a delayed action that turns it
     * off at the time in cron. It uses the deviceCode field set by the long press.
     */
    private void initCollectWebsocket(String deviceId) {
        //上行
        WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
        wsCommonMsg.setDeviceCode(deviceCode);

        TbDevice tbDevice3 = new TbDevice();
        TbDevice.DelayBean delaybean = new TbDevice.DelayBean();//规则倒计时

        TbDevice tbDevice1 = new TbDevice();

        tbDevice1.setOpen(false);

        delaybean.setAction(tbDevice1);

        // setCalendar must run before setCron, because it is what fills the cron field read on the
        // next line.
        setCalendar();

        delaybean.setCron(cron);


        tbDevice3.setDelay(delaybean);
        tbDevice3.setOpen(true);
        wsCommonMsg.setDesired(tbDevice3);
        // Without a context the command is built but not sent, after the row has already been
        // marked "ON" by the caller.
        if(mContext==null) return;
        WsMessageManager.getSingleton(mContext.getApplicationContext()).sendTypeDevice(wsCommonMsg, deviceCode, deviceId);


    }

    /**
     * Adds countdownTime seconds to the current time and formats the result with a fixed pattern.
     * The six dash-separated parts become year, month, day, hour, minute and second at indices 0
     * to 5.
     */
    private void setCalendar() {
        Calendar  instance = Calendar.getInstance();
        instance.add(Calendar.SECOND, countdownTime);
        // The fixed locale keeps ASCII digits and the dash separators, so the split below always
        // yields six parts.
        SimpleDateFormat intLongTimeDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);

        String format = intLongTimeDateFormat.format(instance.getTime());
        Timber.tag(TAG).d("倒计时后时间---" + format);
        String[] timeStamp = format.split("-");

        // Parts are reordered into seconds, minutes, hours, day, month, "?" and year. For example,
        // a target clock time of 21:07:45 gives "45 07 21 dd MM ? yyyy", with the target day,
        // month and year in those slots.
        cron = timeStamp[5] + " " +timeStamp[4] + " " + timeStamp[3] + " " + timeStamp[2] + " " + timeStamp[1] + " " + "?" + " " +timeStamp[0];
    }

    private void timeSwitch(int countdownTime){
        // Returns null for a duration with no entry in the map. Callers test time with
        // TextUtils.isEmpty, which treats null as empty.
        time = DominateCode.timeSelectMap.get(countdownTime);
    }

    @OnClick({R2.id.ll_showstyle, R2.id.collect_swich_double, R2.id.collect_swich_single, R2.id.ll_habit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.ll_showstyle){
        }else if(id == R.id.collect_swich_double){
            // Tapping the already active layout does nothing. Otherwise the icons switch,
            // changeLayout rebinds the adapter, and the choice is saved under "collectshow" for
            // the next initData.
            if(!isDouble) return;
            collectSwichDouble.setImageResource(R.drawable.collect_double_enabled);
            collectSwichSingle.setImageResource(R.drawable.collect_single_enable);
            changeLayout(false);
            isDouble = false;
            SpUtils.saveBoolean("collectshow",false);
        }else if(id == R.id.collect_swich_single){
            if(isDouble) return;
            collectSwichDouble.setImageResource(R.drawable.collect_double_enable);
            collectSwichSingle.setImageResource(R.drawable.collect_single_enabled);
            changeLayout(true);
            isDouble = true;
            SpUtils.saveBoolean("collectshow",true);
        }else if(id == R.id.ll_habit){
            ToastUtil.shortToast(getContext(),R.string.smarthome_not_open);
        }
    }

    /**
     * Rebuilds both wrapper lists from the new device list and shares each bean between its type-1
     * and type-2 wrapper. A null start goes through changeLayout, while a non-empty start only
     * swaps the adapter data. An empty result shows the empty view.
     */
    private void setDeviceList(List<DeviceBySceneBean> beanList, String start) {

        deviceTypeBeanDoubleList = new ArrayList<>();
        deviceTypeBeanSingleList = new ArrayList<>();
        if (!Utils.isNullOrEmpty(beanList)) {
            deviceBySceneBeanList = new ArrayList<>();
            // Keeps the list passed in, not a copy. Later edits through deviceBySceneBeanList
            // therefore change the presenter's list too.
            deviceBySceneBeanList = beanList;
            // Refreshes swith from the stored switch state of the last toggled row, as long as
            // that index still exists in the new list.
            if(positions!=-1 && positions<deviceBySceneBeanList.size()){
                String setting = deviceBySceneBeanList.get(positions).getSetting();
                if(!TextUtils.isEmpty(setting)){
                    TbDevice tbDevice1 = MyJson.gson.fromJson(setting, TbDevice.class);
                    swith = tbDevice1.getSwitchX();
                }
            }
            Timber.tag(TAG).d("---根据房间Id查询设备getDeviceByRoomId---" + beanList);

            for (int i = 0; i < beanList.size(); i++) {

                if("airSwitchController".equals(beanList.get(i).getDominateCode()) && !Utils.isNullOrEmpty(deviceBySceneBean)){
                    if(deviceBySceneBean.isShow()){
                        messageType = deviceBySceneBean.getButtonDisplay();
                    }
                }

                singleBean = new CollectMultipleItemBean(1);
                doubleBean = new CollectMultipleItemBean(2);
                singleBean.setItemData(beanList.get(i));
                doubleBean.setItemData(beanList.get(i));
                deviceTypeBeanSingleList.add(singleBean);
                deviceTypeBeanDoubleList.add(doubleBean);
            }

            Timber.d("setDeviceList-deviceTypeBeanSingleList--"+deviceTypeBeanSingleList);
            Timber.d("setDeviceList-deviceTypeBeanDoubleList--"+deviceTypeBeanDoubleList);

            // A pending timeoutPosition replaces only that one adapter row, taken from the list
            // matching the layout, and then clears the marker. The index must exist in the new
            // list. The empty view is not set on this path.
            if(timeoutPosition!=-1){
                if(isDouble){
                    collectAdapter.setData(timeoutPosition,deviceTypeBeanSingleList.get(timeoutPosition));
                }else{
                    collectAdapter.setData(timeoutPosition,deviceTypeBeanDoubleList.get(timeoutPosition));
                }
                timeoutPosition=-1;
            }else{
                if(!TextUtils.isEmpty(start)){
                    if(isDouble){
                        collectAdapter.setNewData(deviceTypeBeanSingleList);
                    }else{
                        collectAdapter.setNewData(deviceTypeBeanDoubleList);
                    }
                }else{
                    changeLayout(isDouble);
                }

                // Set after the data so an empty result shows the shared empty layout.
                collectAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.smarthome_view_empty, null));
            }


        }else{

            collectAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.smarthome_view_empty, null));

            // Empty data still resets the adapter to a new empty list of the current layout, so
            // stale rows disappear.
            if(isDouble){
                collectAdapter.setNewData(deviceTypeBeanSingleList);
            }else{
                collectAdapter.setNewData(deviceTypeBeanDoubleList);
            }

        }
    }

    /**
     * Called with the index sent from the favourite click. An out-of-range index or a row without
     * a bean is ignored. The flag changes only when the device ids match, but the row is redrawn
     * in every other case.
     */
    @Override
    public void setCollectDeviceSuccess(int position, String deviceIds, boolean isFavoriteStore) {
        if (collectAdapter==null) {
            return;
        }
        List<CollectMultipleItemBean> data = collectAdapter.getData();
        if (data.size() <= position) {
            return;
        }
        CollectMultipleItemBean collectMultipleItemBean = data.get(position);

        DeviceBySceneBean deviceBySceneBean = collectMultipleItemBean.getItemData();

        if (deviceBySceneBean == null) {
            return;
        }
        String deviceId = deviceBySceneBean.getDeviceId();
        if (deviceIds.equals(deviceId)) {
            deviceBySceneBean.setIsStore(isFavoriteStore);
        }

        collectAdapter.notifyItemChanged(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollectDeviceEvent collectDeviceEvent) {
        // The reload is requested first, and positions is taken from the event afterwards, so it
        // updates swith when the result arrives.
        if (mPresenter != null) {
            mPresenter.getCollectDevice(houseId);
        }
        int positions = collectDeviceEvent.getPositions();
        this.positions = positions;
        collectDeviceEvent.getType();
        long countTime = collectDeviceEvent.getCountTime();
        collectDeviceEvent.getTypes();
        Timber.d("position===" + positions + "--"+positions+"-------countTime---" + countTime);

    }

    @Override
    public void onDestroyView() {
        // The callback is removed before the view is torn down. Otherwise it would keep this
        // fragment reachable and run against views that no longer exist.
        if(mContext!=null){
            WsMessageManager.getSingleton(mContext.getApplicationContext()).removeMessage(CollectFragment.class.getCanonicalName());
        }

        super.onDestroyView();
    }

    /**
     * RecyclerView rejects adapter changes made while it is computing a layout, so the update is
     * posted until after layout. Any other exception during the refresh is swallowed.
     */
    private void refreshSingleRecycleView(int position,CollectMultipleItemBean collectAdapterMultipleItemBean) {
        try{
            if(recycle!=null &&recycle.isComputingLayout()){
                recycle.post(()-> collectAdapterSetData(position,collectAdapterMultipleItemBean));
            }else{
                collectAdapterSetData(position, collectAdapterMultipleItemBean);
            }
        }catch (Exception ee){}
    }
    /**
     * Same deferral for recyclerDouble, used when the double list is the one on screen.
     */
    private void refreshDoubleRecycleView(int position,CollectMultipleItemBean collectAdapterMultipleItemBean) {
        try{
            if(recyclerDouble!=null &&recyclerDouble.isComputingLayout()){
                recyclerDouble.post(()-> collectAdapterSetData(position,collectAdapterMultipleItemBean));
            }else{
                collectAdapterSetData(position, collectAdapterMultipleItemBean);
            }
        }catch (Exception ee){}
    }

    /**
     * Replaces the wrapper at the given adapter index, which also redraws that row.
     */
    private void collectAdapterSetData(int position,CollectMultipleItemBean collectAdapterMultipleItemBean) {
        if(collectAdapter!=null){
            collectAdapter.setData(position,collectAdapterMultipleItemBean);
        }
    }
}
