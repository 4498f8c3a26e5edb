package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.di.component.DaggerDeviceComponet;
import cn.jaltevio.smarthome.di.module.DeviceModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceContract;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DevicesBean;
import cn.jaltevio.smarthome.mvp.http.entity.DoorPassWordBean;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.http.event.DeviceBindSwitchEvent;
import cn.jaltevio.smarthome.mvp.http.event.SwitchEvent;
import cn.jaltevio.smarthome.mvp.presenter.DevicePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.OpenBindActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.DevicePSwitchAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceSwitchAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogVirtualTip;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 无线开关/单联控制器
 */
public class DeviceSwitchActivity extends BaseSupportActivity<DevicePresenter> implements DeviceContract.View, View.OnClickListener {

    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.img_right_black)
    ImageView imgRightBlack;

    /**
     * Unlike its neighbours, this grid has no ButterKnife binding. showViewStatus assigns it with
     * findViewById, so it stays null until a device bean has been processed.
     */
    RecyclerView rvWirSwitch;
    @BindView(R2.id.rv_p_switch)
    RecyclerView rvPSwitch;
    /**
     * A fresh bottom sheet is built on every long press of a learned wireless key. Its rename and
     * delete rows send their clicks to onClick.
     */
    private Dialog bottomDialog;
    private LinearLayout llRename;
    private LinearLayout llDelete;
    @BindView(R2.id.tv_common_choose)
    TextView tvCommonChoose;
    @BindView(R2.id.tv_study_choose)
    TextView tvStudyChoose;
    @BindView(R2.id.ll_study_status)
    LinearLayout llStudyStatus;
    /**
     * Holds the "type" extra. When it is non-empty the screen is in bind mode: key taps bind the
     * chosen scene or device instead of learning or opening details, and the value is also passed
     * to both adapters.
     */
    String deviceBindSwitch;

    @BindView(R2.id.tv_room_name_one)
    TextView tvRoomNameOne;
    @BindView(R2.id.tv_room_name_two)
    TextView tvRoomNameTwo;
    @BindView(R2.id.tv_room_thr)
    TextView tvRoomNameThree;
    /**
     * These card views are assigned only in showViewStatus. isOpen writes to them, so it must not
     * run before a device bean has gone through initDataSwitch.
     */
    TextView tvSwitchStatusOne;
    TextView tvSwitchStatusTwo;
    TextView tvSwitchStatusThr;
    ImageView imgLightStatusOne;
    ImageView imgLightStatusTwo;
    ImageView imgLightStatusThr;
    CardView cardViewOne;
    CardView cardViewTwo;
    CardView cardViewThr;
    LinearLayout llSingleSwitch;
    /**
     * The wireless key most recently tapped or long-pressed. The rename row sends it to
     * DeviceUpdateActivity, and onEvent renames it in place.
     */
    private WirSwitchBean mWirSwitchBean;
    /**
     * The binding targets from the "sceneData" and "deviceData" extras. In both bind paths a scene
     * takes precedence over a device.
     */
    private SceneBean mSceneBean;
    private DeviceBySceneBean mDeviceBySceneBean;
    private DevicePSwitchAdapter mDevicePSwitchAdapter;
    private List<String> mStringList;
    /**
     * The switch shown on this screen, from the "data" extra or from getDeviceById. The settings
     * button, onEvent and the single-switch report handling all read it.
     */
    DeviceBySceneBean deviceBySceneBean;
    /**
     * Set in showViewStatus. The websocket callback uses it to choose the single-switch branch.
     */
    boolean isSingle;
    /**
     * Entry order matches the cards: index 0 drives card one, index 1 card two and index 2 card
     * three, whatever each entry's seqNum is.
     */
    private final List<SingleSwitchBean> mSingleSwitchBeanList = new ArrayList<>();
    /**
     * Request ids of toggles sent by senWs. When the device echoes a report with one of these ids,
     * the callback drops that report once and removes the id.
     */
    final List<String> requestList = new ArrayList<>();
    private String requestId;
    DeviceSwitchAdapter mDeviceSwitchAdapter;
    private TbDevice mTbDevice;
    /**
     * Identity values copied from the device bean. sendWireWs and senWs address the device by
     * deviceCode and deviceId, while initWs uses deviceCode and deviceDominateId.
     */
    String dominateCode;
    String deviceId;
    String deviceCode;
    private String deviceDominateId;
    private String deviceType;
    /**
     * P开关已绑定
     */
    private LinkedHashMap<String, List<OpenBindConditionBean>> PSwitchMap = new LinkedHashMap<>();

    /**
     * Drives the short highlight for a pressed wireless key. Only the latest timer is kept, so
     * onDestroy can cancel it.
     */
    CountDownTimer mCountDownTimer;
    private String deviceName;
    private String roomName;
    /**
     * Adapter index of the last tapped wireless key. onEvent uses it to refresh that row after a
     * rename.
     */
    private int position_wir;

    /**
     * seqNum of the last tapped wireless key. It is sent by sendWireWs and passed to the study
     * loading screen.
     */
    private String keyNum;
    /**
     * True when the study tab is selected. Wireless key taps then start learning instead of
     * binding.
     */
    private boolean isStudyStatus;
    private String setting;
    private List<WirSwitchBean> mWirSwitchBeanList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a DeviceModule bound to this view and injects this
        // activity, which supplies mPresenter.
        DaggerDeviceComponet
                .builder()
                .appComponent(appComponent)
                .deviceModule(new DeviceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_switch;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Three separate serializable extras: "sceneData" and "deviceData" are possible binding
        // targets, while "data" is the switch shown here.
        mSceneBean = (SceneBean) getIntent().getSerializableExtra("sceneData");
        mDeviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("deviceData");
        deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
        deviceId = getIntent().getStringExtra("deviceId");
        // With no "data" bean, the device is fetched by id, and getDeviceById then runs
        // initDataSwitch. With no id as well, nothing is loaded and the screen stays empty apart
        // from the toolbar.
        if (Utils.isNullOrEmpty(deviceBySceneBean)) {
            if (null != mPresenter && !TextUtils.isEmpty(deviceId)) {
                mPresenter.getDeviceById(deviceId, this);
            }
        } else {
            initDataSwitch(deviceBySceneBean);
        }
        deviceBindSwitch = getIntent().getStringExtra("type");
        imgRightBlack.setVisibility(View.VISIBLE);
        imgRightBlack.setImageResource(R.drawable.room_manager_set_icon);

        // Registers the websocket callback. onDestroy removes it again under the same key.
        InitImmersionbar();
        setMessageManager();
    }

    /**
     * Copies identity fields from the bean, sets the title and lays out the views for the device
     * type. The grid set up afterwards is the P grid for "P" and the wireless grid for every other
     * non-empty code, including single controllers, where that grid is hidden.
     */
    private void initDataSwitch( DeviceBySceneBean deviceBySceneBean) {
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            Timber.d("deviceBySceneBean  %s", deviceBySceneBean);
            dominateCode = deviceBySceneBean.getDominateCode();
            roomName = deviceBySceneBean.getRoomName();
            deviceName = deviceBySceneBean.getDeviceName();
            if (TextUtils.isEmpty(deviceName)) {
                // With no stored name, the title falls back to the default control name mapped
                // from the dominateCode.
                deviceName = DominateCode.deviceControlNameMap.get(dominateCode);
            }
            toolbarTitleBlack.setText(deviceName);
            deviceId = deviceBySceneBean.getDeviceId();
            deviceCode = deviceBySceneBean.getDeviceCode();
            deviceDominateId = deviceBySceneBean.getDeviceDominateId();
            deviceType = deviceBySceneBean.getDeviceType();

            // Must run before the grid set-up below, because it is where rvWirSwitch is looked up.
            // Otherwise initRecycleView would configure a null RecyclerView.
            showViewStatus(dominateCode);

        }
        if (!TextUtils.isEmpty(dominateCode)) {
            if ("P".equals(dominateCode)) {
                initPRecycleView();
            } else {
                initRecycleView();
            }
        }
    }

    /**
     * Three-column grid whose cells are the key-number strings from openBind. A tap binds in bind
     * mode, and otherwise opens OpenBindActivity for that key with the device bean.
     */
    private void initPRecycleView() {
        mDevicePSwitchAdapter = new DevicePSwitchAdapter(this, mStringList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        ArmsUtils.configRecyclerView(rvPSwitch, gridLayoutManager);
        rvPSwitch.setAdapter(mDevicePSwitchAdapter);
        mDevicePSwitchAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (Utils.isFastDoubleClick()) return;

            if (!TextUtils.isEmpty(deviceBindSwitch)) {

                // In bind mode the key number is taken as i + 1, so the first cell binds key "1".
                // This relies on the cells listing keys from "1" in order.
                dialogAlreadyStudy("P", i + 1);

            } else {

                String position = mDevicePSwitchAdapter.getData().get(i);
                Intent intent = new Intent(this, OpenBindActivity.class).putExtra("position", position).putExtra("newdate", deviceBySceneBean);
                startActivity(intent);
            }
        });
    }

    /**
     * Three-column grid of wireless keys. Tap, long press and child click each read the bean at
     * the tapped index from the adapter's current data.
     */
    private void initRecycleView() {
        mDeviceSwitchAdapter = new DeviceSwitchAdapter(DeviceSwitchActivity.this, mWirSwitchBeanList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(DeviceSwitchActivity.this, 3);
        ArmsUtils.configRecyclerView(rvWirSwitch, gridLayoutManager);
        rvWirSwitch.setAdapter(mDeviceSwitchAdapter);
        mDeviceSwitchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                position_wir = i;
                mWirSwitchBean = mDeviceSwitchAdapter.getData().get(i);
                boolean study = mWirSwitchBean.isStudy();
                keyNum = mWirSwitchBean.getSeqNum();

                // In study mode, a learned key asks whether to learn it again and an unlearned key
                // shows the learning tip. Outside study mode, only a learned key in bind mode
                // reacts, and it binds with the key number i + 1.
                if (isStudyStatus) {

                    if (study) {
                        dialogAlreadyStudy(null, -1);
                    } else {
                        dialog();
                    }
                } else {
                    //已学习状态 可以绑定,点击绑定
                    if (study && !TextUtils.isEmpty(deviceBindSwitch)) {
                        dialogAlreadyStudy("wirSwitchController", i + 1);
                    }
                }

            }
        });
        mDeviceSwitchAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                mWirSwitchBean = mDeviceSwitchAdapter.getData().get(i);
                keyNum = mWirSwitchBean.getSeqNum();
                boolean study = mWirSwitchBean.isStudy();
                position_wir = i;
                // Only learned keys get the rename/delete sheet. Returning true consumes the long
                // press, so no item click follows it.
                if (study) {
                    initBottomDialog();
                }
                return true;
            }
        });
        mDeviceSwitchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                if (Utils.isFastDoubleClick()) return;
                WirSwitchBean wSwitchBean = mDeviceSwitchAdapter.getData().get(i);
                // The bean and its adapter index are handed to DeviceWirBindActivity. initWs and
                // showMessage later close that activity after a successful bind.
                startActivity(new Intent(DeviceSwitchActivity.this,DeviceWirBindActivity.class).putExtra("data",wSwitchBean).putExtra("position",i));


            }
        });
    }

    /**
     * 重命名或删除
     */
    private void initBottomDialog() {
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.smarthome_popupwindow_device_virtual, null);
        bottomDialog.setContentView(contentView);
        llRename = contentView.findViewById(R.id.ll_rename);
        llDelete = contentView.findViewById(R.id.ll_delete);
        llRename.setOnClickListener(this);
        llDelete.setOnClickListener(this);
        // Stretches the sheet's content to the full screen width, so the bottom-gravity dialog
        // spans the screen edge to edge.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }

    /**
     * dialog 已学习过 / 按键绑定
     */
    private void dialogAlreadyStudy(String type, int position) {
        // One confirm dialog serves three cases, chosen by type: "P" binds on a P switch,
        // "wirSwitchController" binds a wireless key, and null re-learns the current wireless key.
        // position is the 1-based key number in both bind cases and is ignored when re-learning.
        DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(DeviceSwitchActivity.this);
        if (!TextUtils.isEmpty(type)) {
            rxDialogSureCancel.setContent(R.string.smarthome_key_bind);
        } else {
            rxDialogSureCancel.setContent(R.string.smarthome_switch_virtual_key_already_study);

        }
        rxDialogSureCancel.getContentView().setTextColor(getResources().getColor(R.color.public_color_575757));
        rxDialogSureCancel.setCancel(R.string.smarthome_no);
        rxDialogSureCancel.setSure(R.string.smarthome_yes);
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(type)) {

                    if ("P".equals(type)) {
                        // Precondition: the key must already exist in PSwitchMap, loaded through
                        // openBind, because the new condition is appended to that key's list.
                        List<OpenBindConditionBean> openBindConditionBeanList = PSwitchMap.get(position + "");
                        OpenBindConditionBean openBindConditionBean = new OpenBindConditionBean();
                        Timber.d("openBindConditionBeanList--- " + openBindConditionBeanList);
                        // A scene uses its id as both typeNo and typeId, with an empty setting,
                        // which gives an ON command. A device uses its code and id, and its own
                        // setting as the command. With neither extra, an empty condition is
                        // appended.
                        if (!Utils.isNullOrEmpty(mSceneBean)) {

                            String sceneId = mSceneBean.getSceneId();
                            String sceneName = mSceneBean.getSceneName();
                            openBindConditionBean = addOpenBind(sceneName, sceneId, sceneId, "scene","");

                        } else if (!Utils.isNullOrEmpty(mDeviceBySceneBean)) {
                            Timber.d("mDeviceBySceneBean----- " + mDeviceBySceneBean);
                            String deviceId1 = mDeviceBySceneBean.getDeviceId();
                            String deviceCode1 = mDeviceBySceneBean.getDeviceCode();
                            String deviceName1 = mDeviceBySceneBean.getDeviceName();
                            String dominateCode = mDeviceBySceneBean.getDominateCode();
                            // A device with no stored name is bound under its type's default name,
                            // the same fallback initDataSwitch uses for the title.
                            if (!TextUtils.isEmpty(dominateCode) && TextUtils.isEmpty(deviceName1)) {
                                deviceName1 = DominateCode.deviceControlNameMap.get(dominateCode);
                            }
                            String setting = mDeviceBySceneBean.getSetting();
                            openBindConditionBean = addOpenBind(deviceName1, deviceCode1, deviceId1, "device", setting);
                        }
                        openBindConditionBeanList.add(openBindConditionBean);
                        PSwitchMap.put(position + "", openBindConditionBeanList);
                        Set<String> set = PSwitchMap.keySet();
                        List<String> list = new ArrayList<>(set);
                        Timber.d("---list--- " + list);
                        int size = list.size();
                        // Renumbers keys from "1" up to the map size. Each condition's command
                        // JSON is parsed into its desired TbDevice and the string is cleared, so
                        // the map carries objects. For example, keys "1","2","3" give size 3, and
                        // keys 1 to 3 are converted.
                        for (int i = 0; i < size; i++) {
                            List<OpenBindConditionBean> listX = PSwitchMap.get((i + 1) + "");
                            if (!Utils.isNullOrEmpty(listX)) {
                                for (int i1 = 0; i1 < listX.size(); i1++) {
                                    OpenBindConditionBean openBindConditionBean1 = listX.get(i1);
                                    String myCommond = openBindConditionBean1.getCommond();
                                    TbDevice tbDeviceX = MyJson.gson.fromJson(myCommond, TbDevice.class);
                                    openBindConditionBean1.setDesired(tbDeviceX);
                                    openBindConditionBean1.setCommond(null);
                                    listX.set(i1, openBindConditionBean1);
                                }
                            }
                            PSwitchMap.put(i + 1 + "", listX);
                        }
                        Timber.d("PSwitchMap---- " + PSwitchMap);
                        initWs(PSwitchMap);

                    } else if ("wirSwitchController".equals(type)) {
                        // The wireless binding is sent to the server through the presenter rather
                        // than over the websocket. The key number goes as a string with the house
                        // id from preferences, and there is exactly one DevicesBean in "devices".
                        Map<String, Object> map = new HashMap<>(5);
                        map.put("dominateId", deviceId);
                        map.put("dominateCode", deviceCode);
                        map.put("seqNum", position + "");
                        map.put("houseId", SpUtils.getString("houseId", ""));
                        DevicesBean devicesBean = new DevicesBean();
                        String type1 = null;
                        String typeNo = null;
                        String typeId = null;
                        String commond = null;

                        if (!Utils.isNullOrEmpty(mSceneBean)) {
                            typeId = mSceneBean.getSceneId();
                            typeNo = typeId;
                            type1 = "scene";
                            // A scene binding carries a command with only its switch set to ON. A
                            // device binding carries the device's stored setting unchanged.
                            TbDevice tbDevice = new TbDevice();
                            tbDevice.setSwitchX("ON");
                            commond = MyJson.gson.toJson(tbDevice);
                        } else if (!Utils.isNullOrEmpty(mDeviceBySceneBean)) {
                            typeId = mDeviceBySceneBean.getDeviceId();
                            typeNo = mDeviceBySceneBean.getDeviceCode();
                            type1 = "device";
                            commond = mDeviceBySceneBean.getSetting();
                        }

                        devicesBean.setTypeId(typeId);
                        devicesBean.setType(type1);
                        devicesBean.setTypeNo(typeNo);
                        devicesBean.setCommond(commond);
                        List<DevicesBean> devicesBeanList = new ArrayList<>();
                        devicesBeanList.add(devicesBean);
                        map.put("devices", devicesBeanList);
                        Timber.d("设备、场景反绑定无线开关 devicesBean " + devicesBean);
                        if (null != mPresenter) {
                            mPresenter.addWirBindCondition(map, DeviceSwitchActivity.this);

                        }
                    }
                } else {
                    //无线开关学习
                    sendWireWs("1");
                    startActivity(new Intent(DeviceSwitchActivity.this, DeviceStudyLoadingActivity.class).putExtra("type", "1").putExtra("deviceCode", deviceCode).putExtra("keyNum", keyNum));

                }
                // Runs after every branch, including the P path where initWs has already called
                // finish, because finish does not stop the rest of this handler.
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.show();
    }

    /**
     * 发送ws到P开关
     *
     * @param pSwitchMap
     */
    private void initWs(LinkedHashMap<String, List<OpenBindConditionBean>> pSwitchMap) {
        // The whole binding map travels as the coordRelation of one desired TbDevice, so every
        // key's conditions are sent together, not just the new one.
        WsCommonMsg<TbDevice, TbDevice> msgWs1 = new WsCommonMsg<>();

        TbDevice tbDevicePS1 = new TbDevice();
        tbDevicePS1.setCoordRelation(pSwitchMap);
        msgWs1.setDesired(tbDevicePS1);
        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(msgWs1, deviceCode, deviceDominateId);

        //关闭DeviceWirBindActivity
        AppManager.getAppManager().killActivity(DeviceWirBindActivity.class);
        finish();
        EventBus.getDefault().post(new DeviceBindSwitchEvent("P"));
    }

    /**
     * Builds one binding condition. typeId is set only when non-empty. The command is the given
     * setting parsed and written back as JSON, or, when the setting is empty, a new TbDevice with
     * only switchX "ON".
     */
    private OpenBindConditionBean addOpenBind(String keyName, String typeNo, String typeId, String type, String setting) {
        Timber.d("setting---- " + setting);
        OpenBindConditionBean openBindConditionBean = new OpenBindConditionBean();

        openBindConditionBean.setTypeNo(typeNo);
        if (!TextUtils.isEmpty(typeId)) {
            openBindConditionBean.setTypeId(typeId);
        }
        openBindConditionBean.setType(type);
        openBindConditionBean.setTypeName(keyName);

        TbDevice tbDevice1 = new TbDevice();
        if (!TextUtils.isEmpty(setting)) {

            tbDevice1 = MyJson.gson.fromJson(setting, TbDevice.class);
        } else {
            tbDevice1.setSwitchX("ON");
        }
        openBindConditionBean.setCommond(MyJson.gson.toJson(tbDevice1));
        Timber.d("onEvent-openBindConditionBean---" + openBindConditionBean);
        return openBindConditionBean;

    }

    /**
     * The learning tip for an unlearned wireless key. Confirming does the same as re-learning: it
     * sends action "1" for keyNum and opens the loading screen.
     */
    private void dialog() {
        DialogVirtualTip rxDialogSureCancel = new DialogVirtualTip(DeviceSwitchActivity.this);
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendWireWs("1");
                startActivity(new Intent(DeviceSwitchActivity.this, DeviceStudyLoadingActivity.class).putExtra("type", "1").putExtra("deviceCode", deviceCode).putExtra("keyNum", keyNum));
                rxDialogSureCancel.cancel();

            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.show();
    }

    /**
     * 发送无线开关按键动作（学习/删除）
     */
    private void sendWireWs(String type) {

        // Sends the action and the current keyNum as desired state. The device answers with a
        // report whose action the websocket callback handles, with "0" clearing the learned state
        // and "1" setting it. type must not be null because equals is called on it.
        WsCommonMsg<TbDevice, TbDevice> msgWs5 = new WsCommonMsg<>();

        TbDevice tbDevice5 = new TbDevice();
        tbDevice5.setAction(type);
        tbDevice5.setKeyNum(keyNum);
        msgWs5.setDesired(tbDevice5);
        if (type.equals("1")) {

        } else if (type.equals("0")) {

        }
        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(msgWs5, deviceCode, deviceId);


    }

    /**
     * Looks up the views ButterKnife does not bind, then chooses a layout and requests key data.
     * wirSwitchController is checked first, then single controllers, then "P"; any other code
     * changes nothing and loads nothing.
     */
    private void showViewStatus(String dominateCode) {
        //无线开关
        tvSwitchStatusOne = findViewById(R.id.tv_switch_status_one);
        tvSwitchStatusTwo = findViewById(R.id.tv_switch_status_two);
        tvSwitchStatusThr = findViewById(R.id.tv_switch_status_thr);
        imgLightStatusOne = findViewById(R.id.img_light_status_one);
        imgLightStatusTwo = findViewById(R.id.img_light_status_two);
        imgLightStatusThr = findViewById(R.id.img_light_status_thr);
        cardViewOne = findViewById(R.id.card_view_one);
        cardViewTwo = findViewById(R.id.card_view_two);
        cardViewThr = findViewById(R.id.card_view_thr);

        rvWirSwitch = findViewById(R.id.rv_wir_switch);
        cardViewOne.setOnClickListener(this);
        cardViewTwo.setOnClickListener(this);
        cardViewThr.setOnClickListener(this);
        llSingleSwitch = findViewById(R.id.ll_single_switch);
        Timber.d("dominateCode " + dominateCode + "deviceId-- " + deviceId);
        // Computed before the branches and kept, because the websocket callback also needs it.
        isSingle = Utils.singleSwitchElectric(dominateCode);

        if (!TextUtils.isEmpty(dominateCode)) {
            if ("wirSwitchController".equals(dominateCode)) {
                if (null != mPresenter) {
                    mPresenter.wirController(deviceId, this);
                }
                rvWirSwitch.setVisibility(View.VISIBLE);
                llSingleSwitch.setVisibility(View.GONE);

            } else if (isSingle) {
                if (null != mPresenter) {
                    mPresenter.singleController(deviceId, this);
                }
                rvWirSwitch.setVisibility(View.GONE);
                llSingleSwitch.setVisibility(View.VISIBLE);

                // The number of visible cards follows the controller's key count: one, two or
                // three.
                if ("oneSwitchController".equals(dominateCode)) {
                    cardViewOne.setVisibility(View.VISIBLE);
                    cardViewTwo.setVisibility(View.GONE);
                    cardViewThr.setVisibility(View.GONE);
                } else if ("twoSwitchController".equals(dominateCode)) {

                    cardViewOne.setVisibility(View.VISIBLE);
                    cardViewTwo.setVisibility(View.VISIBLE);
                    cardViewThr.setVisibility(View.GONE);
                } else if ("thrSwitchController".equals(dominateCode)) {

                    cardViewOne.setVisibility(View.VISIBLE);
                    cardViewTwo.setVisibility(View.VISIBLE);
                    cardViewThr.setVisibility(View.VISIBLE);
                }
            } else if ("P".equals(dominateCode)) {
                // The study tab row and the wireless grid are hidden for P switches, and their
                // bound keys are requested with deviceDominateId, not deviceId.
                llStudyStatus.setVisibility(View.GONE);
                rvWirSwitch.setVisibility(View.GONE);

                if (null != mPresenter) {
                    mPresenter.openBind(deviceDominateId, this);
                }

            }

        }

    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black, R2.id.tv_common_choose, R2.id.tv_study_choose})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_leftsure_black) {
            finish();
        } else if (view.getId() == R.id.rl_rightsure_black) {
            // The settings screen receives the device bean, a "data_switch" marker and the device
            // type.
            startActivity(new Intent(this, DeviceSetActivity.class).putExtra("data", deviceBySceneBean).putExtra("data_switch",
                    "data_switch"
            ).putExtra("type",deviceType));
        } else if (view.getId() == R.id.tv_common_choose) {
            // The early returns skip tapping the tab that is already selected, so the stored flag
            // is not cleared for nothing.
            if (!isStudyStatus) return;
            setChooseStatus(false);
        } else if (view.getId() == R.id.tv_study_choose) {
            if (isStudyStatus) return;
            setChooseStatus(true);
        }
    }

    /**
     * Updates the flag and both tab states, then removes "is_study" from preferences so a stored
     * value is used only once. Example: another screen stores true, onResume selects the study tab
     * and removes the key, and the next resume reads the default false and returns to the common
     * tab.
     */
    private void setChooseStatus(boolean studyStatus) {
        Timber.d("setChooseStatus " + studyStatus);
        isStudyStatus = studyStatus;
        tvCommonChoose.setSelected(!studyStatus);
        tvStudyChoose.setSelected(studyStatus);
        SpUtils.clearDataByKey("is_study");
    }


    private void InitImmersionbar() {
        // Pads the toolbar below the status bar and makes the navigation bar white. When a
        // navigation bar exists, a second init switches it to black.
        ImmersionBar.with(this).
                titleBar(toolbar).
                navigationBarColorInt(Color.WHITE).//导航栏颜色，不写默认黑色
                        init();
        if (ImmersionBar.hasNavigationBar(this)) {//判断是否有导航栏
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)//导航栏颜色
                    .init();
        }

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
     * Only the message "wirSwitchController" is acted on. It announces the wireless bind, closes
     * DeviceWirBindActivity and finishes this screen; every other message is ignored.
     */
    @Override
    public void showMessage(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            if ("wirSwitchController".equals(message)) {

                EventBus.getDefault().post(new DeviceBindSwitchEvent("wirSwitchController"));
                //关闭DeviceWirBindActivity
                AppManager.getAppManager().killActivity(DeviceWirBindActivity.class);
                finish();
            }

        }
    }


    @Override
    public void wirController(List<WirSwitchBean> wirSwitchBeanList) {
        // A null or empty result leaves the grid as it was. The adapter gets the list passed in,
        // and a separate copy is kept in mWirSwitchBeanList.
        if (!Utils.isNullOrEmpty(wirSwitchBeanList)) {
            mWirSwitchBeanList = new ArrayList<>();
            mWirSwitchBeanList.addAll(wirSwitchBeanList);
            mDeviceSwitchAdapter.setNewData(wirSwitchBeanList);
            if (!TextUtils.isEmpty(deviceBindSwitch)) {
                mDeviceSwitchAdapter.setdeviceBindSwitch(deviceBindSwitch);
            }


        }
    }

    @Override
    public void singleController(List<SingleSwitchBean> singleSwitchBeanList) {
        // Results replace the contents of mSingleSwitchBeanList. senWs and
        // onClick read entries 0–2 of it.
        if (!Utils.isNullOrEmpty(singleSwitchBeanList)) {
            // Each entry paints the card matching its seqNum from its command JSON and key name.
            // tbDevice is null here, so the command string is the state source.
            mSingleSwitchBeanList.clear();
            mSingleSwitchBeanList.addAll(singleSwitchBeanList);
            for (SingleSwitchBean singleSwitchBean : singleSwitchBeanList) {
                String seqNum = singleSwitchBean.getSeqNum();
                String commond = singleSwitchBean.getCommond();
                String deviceName = singleSwitchBean.getKeyName();
                Timber.d("isOpen tbDevice0 " + seqNum + "---- " + commond);
                isOpen( commond, seqNum, null, deviceName);

            }
        }

    }

    /**
     * Left empty, like the other contract callbacks below that this screen does not use.
     */
    @Override
    public void post(Runnable run) {

    }

    @Override
    public void doorAuthorPassWord(DoorPassWordBean doorPassWordBean) {

    }

    @Override
    public void longDistanceOpen(String msg, String code) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> scenePresetVO) {

    }

    @Override
    public void setCollectDeviceSuccess(int position, String msg, boolean setDeviceCollect) {

    }

    @Override
    public void getFloorList(List<FloorListBean> floorListBeans) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void getDeviceById(DeviceBySceneBean deviceBySceneBean) {
        // An empty result is ignored. Otherwise the bean becomes this screen's device and runs the
        // same set-up as a bean passed in the intent.
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            this.deviceBySceneBean = deviceBySceneBean;
            initDataSwitch(deviceBySceneBean);
        }

    }

    @Override
    public void getDeviceType(List<SearchDeviceTypeBean> mList) {

    }

    @Override
    public void sceneManager(SceneManagerBean sceneManagerBean, String setting) {

    }

    @Override
    public void linkDetailById(LinkageBean linkageBeans) {

    }

    @Override
    public void showWeather(Weather weather) {

    }

    @Override
    public void openBind(LinkedHashMap<String, List<OpenBindConditionBean>> openBindMap) {
        // The received map object itself becomes PSwitchMap, so later binds append to it. Its
        // keys, in insertion order, become the grid cells.
        if (null != openBindMap) {
            PSwitchMap = openBindMap;
            Timber.d("openBind" + openBindMap);
            setOpenBindList(PSwitchMap);
        }

    }

    private void setOpenBindList(LinkedHashMap<String, List<OpenBindConditionBean>> aeqNum) {
        List<String> mList = new ArrayList<>(aeqNum.keySet());
        Timber.d("setOpenBindList aeqNum " + mList);
        // An empty map leaves the P grid unchanged.
        if (!Utils.isNullOrEmpty(mList)) {
            mDevicePSwitchAdapter.setNewData(mList);
            if (!TextUtils.isEmpty(deviceBindSwitch)) {
                mDevicePSwitchAdapter.setdeviceBindSwitch(deviceBindSwitch);
            }
        }

    }

    /**
     * Updates one card. The state source is chosen in order: tbDevice (whose keyNum then replaces
     * seqNum), then the commond JSON, then nothing, in which case only the name can change.
     * Example: commond with switchX "ON" and seqNum "2" sets card two's text and icon from the
     * DominateCode maps. A seqNum other than "1" to "3" changes nothing.
     */
    final void isOpen(@Nullable String commond, String seqNum, TbDevice tbDevice, String deviceName) {
        String switchX = null;
        TbDevice tbDevice0 = new TbDevice();
        if (!Utils.isNullOrEmpty(tbDevice)) {
            tbDevice0 = tbDevice;
            seqNum = tbDevice.getKeyNum();
            switchX = tbDevice.getSwitchX();
        } else if (!TextUtils.isEmpty(commond)) {
            tbDevice0 = MyJson.gson.fromJson(commond, TbDevice.class);
            switchX = tbDevice0.getSwitchX();
        }
        if ("1".equals(seqNum)) {
            if (!TextUtils.isEmpty(deviceName)) {
                tvRoomNameOne.setText(deviceName);
            }
            if (!TextUtils.isEmpty(switchX)) {
                tvSwitchStatusOne.setText(DominateCode.switchOpen.get(switchX));
                imgLightStatusOne.setImageResource(DominateCode.switchOpenPicMap.get(switchX));
            }
        }
        if ("2".equals(seqNum)) {
            if (!TextUtils.isEmpty(deviceName)) {
                tvRoomNameTwo.setText(deviceName);
            }
            if (!TextUtils.isEmpty(switchX)) {
                String openStatus = DominateCode.switchOpen.get(switchX);
                Timber.d("isOpen tbDevice2 " + tbDevice0 + "  ------" + switchX + "----" + seqNum + "   openStatus " + openStatus);
                tvSwitchStatusTwo.setText(openStatus);
                imgLightStatusTwo.setImageResource(DominateCode.switchOpenPicMap.get(switchX));
            }
        }
        if ("3".equals(seqNum)) {
            if (!TextUtils.isEmpty(deviceName)) {
                tvRoomNameThree.setText(deviceName);
            }
            if (!TextUtils.isEmpty(switchX)) {
                tvSwitchStatusThr.setText(DominateCode.switchOpen.get(switchX));
                imgLightStatusThr.setImageResource(DominateCode.switchOpenPicMap.get(switchX));
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Each card needs a list entry at its index before it can send, so a two-key result leaves
        // card three inactive.
        if (v.getId() == R.id.card_view_one) {
            if (!Utils.isNullOrEmpty(mSingleSwitchBeanList)) {
                senWs(0);

            }
        } else if (v.getId() == R.id.card_view_two) {
            if (!Utils.isNullOrEmpty(mSingleSwitchBeanList) && mSingleSwitchBeanList.size() > 1) {
                senWs(1);
            }
        } else if (v.getId() == R.id.card_view_thr) {
            if (!Utils.isNullOrEmpty(mSingleSwitchBeanList) && mSingleSwitchBeanList.size() > 2) {
                senWs(2);
            }
        } else if (v.getId() == R.id.ll_rename) {
            // Rename opens the update screen for the key chosen by the last long press. Its result
            // arrives in onEvent with the room name "data_wireless".
            startActivity(new Intent(this, DeviceUpdateActivity.class).putExtra("data_wireless", mWirSwitchBean));
            bottomDialog.dismiss();
        } else if (v.getId() == R.id.ll_delete) {
            //删除按键学习
            sendWireWs("0");
            bottomDialog.dismiss();
        }
    }

    /**
     * 控制开关
     */
    private void senWs(int num) {
        Timber.d("mSingleSwitchBeanList  " + mSingleSwitchBeanList);
        SingleSwitchBean singleSwitchBean = mSingleSwitchBeanList.get(num);
        String seqNum = singleSwitchBean.getSeqNum();
        String commond = singleSwitchBean.getCommond();
        Timber.d("singleSwitchBean  " + singleSwitchBean + "   ---- num  " + num);
        TbDevice tbDevice = MyJson.gson.fromJson(commond, TbDevice.class);
        boolean open = tbDevice.isOpen();
        WsCommonMsg<TbDevice, TbDevice> msgWs = new WsCommonMsg<>();
        TbDevice tbDevice5 = new TbDevice();
        tbDevice5.setOpen(!open);
        tbDevice5.setAction("1");
        tbDevice5.setKeyNum(seqNum);
        msgWs.setDesired(tbDevice5);
        // The device type goes in the message only when known.
        if (!TextUtils.isEmpty(deviceType)) {
            msgWs.setDeviceType(deviceType);
        }
        // A fresh id per toggle is recorded before sending, so the callback can recognise and drop
        // this toggle's own echo.
        requestId = UUID.randomUUID().toString();
        requestList.add(requestId);
        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDetailDevice(msgWs, deviceCode, deviceId, requestId);


        tbDevice.setOpen(!open);
        String json = MyJson.gson.toJson(tbDevice);
        singleSwitchBean.setCommond(json);
        mSingleSwitchBeanList.set(num, singleSwitchBean);
        isOpen(json, seqNum, null, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchEvent event) {
        String deviceName = event.getDeviceName();
        String roomName = event.getRoomName();
        String roomId = event.getRoomId();
        String seqNum = event.getSeqNum();
        if (!TextUtils.isEmpty(seqNum)) {
            isOpen(null, seqNum, null, deviceName);
        } else if (!TextUtils.isEmpty(deviceName)) {
            if (!TextUtils.isEmpty(roomName) && "data_wireless".equals(roomName)) {
                mWirSwitchBean.setKeyName(deviceName);
                mDeviceSwitchAdapter.setData(position_wir, mWirSwitchBean);
            } else {
                toolbarTitleBlack.setText(deviceName);
                deviceBySceneBean.setDeviceName(deviceName);
            }

        } else {
            deviceBySceneBean.setRoomName(roomName);
            deviceBySceneBean.setRoomId(roomId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("onResume---------- " + SpUtils.getBoolean("is_study", false));
        // Restores the tab from the stored flag, defaulting to the common tab. The same call then
        // clears the flag.
        setChooseStatus(SpUtils.getBoolean("is_study", false));
    }

    private void setMessageManager() {
        // Registers under the class's canonical name, the key onDestroy removes. Each message is
        // handled on the UI thread, because it updates views and adapters.
        WsMessageManager.getSingleton(getApplicationContext()).addMessage(DeviceSwitchActivity.class.getCanonicalName(),
                new WsMessageManager.StateMachineCallBack() {
                    @Override
                    public <T> void onMessage(final T message) {
                        runOnUiThread(() -> {


                            if (message instanceof WsCommonMsg) {
                                WsCommonMsg<TbDevice, TbDevice> msgWs = (WsCommonMsg<TbDevice, TbDevice>) message;
                                Timber.d("onMessage DeviceDetailActivity ws---" + msgWs);

                                // Reports for another device are dropped. While deviceCode is
                                // still empty, before the device is loaded, no filtering happens.
                                if (!TextUtils.isEmpty(deviceCode) && !msgWs.getDeviceCode().equals(deviceCode)) {
                                    Timber.e("Device id not match: %s%s%s", msgWs.getDeviceCode(), " ", deviceCode);
                                    return;//不是当前设备不需处理
                                }
                                if (null == (msgWs.getReported())) {
                                    Timber.e("Reported null");
                                    return;//上报数据为空

                                }

                                TbDevice td = msgWs.getReported();
                                Timber.d("onMessage deviceDetail td---%s", td);
                                Timber.d("onMessage deviceDetail td0---%s", isSingle);
                                Timber.d("onMessage deviceDetail td1---%s", msgWs);

                                // The branches that follow depend on the device type: wireless
                                // keys, single-switch cards, or P switches.
                                if (Utils.isNullOrEmpty(td)) return;
                                String action;
                                int brightness;
                                boolean open = true;
                                if ("wirSwitchController".equals(dominateCode)) {
                                    // Only devices whose code starts with this fixed
                                    // four-character prefix are handled by the wireless branch;
                                    // others return.
                                    String deviceCodeX2 = Utils.subStrings(deviceCode, 0, 4);
                                    if (!"9041".equals(deviceCodeX2)) {
                                        return;//不是当前设备不需处理

                                    }

                                    action = td.getAction();
                                    String keyNum1 = td.getKeyNum();

                                    // Key numbers are 1-based, so "3" gives index 2. A non-numeric
                                    // or missing keyNum leaves -1.
                                    int position = -1;
                                    try {
                                        position = Integer.valueOf(keyNum1) - 1;
                                    } catch (Throwable t) {

                                    }
                                    Timber.d("action--- " + action + "  keyNum--- " + keyNum1 + "  position " + position);
                                    WirSwitchBean wirSwitchBean = new WirSwitchBean();
                                    // A position outside the adapter's data is reset to -1. With
                                    // position -1 the bean stays a new instance that is not
                                    // in the adapter, so the changes made to it below are not
                                    // shown.
                                    if (position >= 0 && position < mDeviceSwitchAdapter.getData().size()) {
                                        wirSwitchBean = mDeviceSwitchAdapter.getData().get(position);
                                    } else {
                                        position = -1;
                                    }
                                    if (!TextUtils.isEmpty(action)) {
                                        // A delete report reloads the whole key list from the
                                        // server and shows a success toast.
                                        if ("0".equals(action)) {//0表示删除动作
                                            //删除去掉红色背景
                                            wirSwitchBean.setStudy(false);
                                            if (null != mPresenter) {
                                                mPresenter.wirController(deviceId, DeviceSwitchActivity.this);
                                            }
                                            ToastUtil.shortToast(DeviceSwitchActivity.this, R.string.smarthome_operate_success);

                                        } else if ("1".equals(action)) {
                                            // A learn report marks the key learned and redraws
                                            // that row. An unknown key is skipped.
                                            if (position >= 0) {
                                                //设置已学习状态
                                                wirSwitchBean.setStudy(true);
                                                mDeviceSwitchAdapter.setData(position, wirSwitchBean);
                                            }

                                        } else if ("2".equals(action)) {
                                            // The copied list holds the same bean objects the
                                            // adapter has, so clearing actions here clears any
                                            // highlight left on other keys before the pressed key
                                            // is highlighted.
                                            List<WirSwitchBean> wirSwitchBeanList = new ArrayList<>();
                                            wirSwitchBeanList.addAll(mDeviceSwitchAdapter.getData());
                                            for (WirSwitchBean bean : wirSwitchBeanList){
                                                bean.setAction(null);
                                            }

                                            int finalPosition = position;
                                            WirSwitchBean finalWirSwitchBean = wirSwitchBean;
                                            // onTick runs right after start and once more near 900
                                            // ms, then onFinish at 1000 ms. The pressed key shows
                                            // the action for about one second and is then cleared.
                                            // A running timer is cancelled before a new one starts,
                                            // so onDestroy only needs to cancel the latest.
                                            if (mCountDownTimer != null) {
                                                mCountDownTimer.cancel();
                                                mDeviceSwitchAdapter.notifyDataSetChanged();
                                            }
                                            mCountDownTimer = new CountDownTimer(1000, 900) {

                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                    Timber.d("millisUntilFinished " + millisUntilFinished);

                                                    if (finalPosition >= 0) {
                                                        finalWirSwitchBean.setAction(action);
                                                        mDeviceSwitchAdapter.setData(finalPosition, finalWirSwitchBean);
                                                    }
                                                }

                                                @Override
                                                public void onFinish() {
                                                    if (finalPosition >= 0) {
                                                        finalWirSwitchBean.setAction(null);
                                                        mDeviceSwitchAdapter.setData(finalPosition, finalWirSwitchBean);
                                                    }
                                                }
                                            };
                                            mCountDownTimer.start();
                                        } else if ("6".equals(action)) {

                                        }
                                    }

                                } else if (isSingle) {
                                    // Reports carrying an id from requestList are echoes of this
                                    // screen's own toggles and are dropped once. The return right
                                    // after remove keeps the for-each loop from continuing over
                                    // the changed list.
                                    String requestId = msgWs.getRequestId();
                                    Timber.d("wsRequestId--- " + requestId + "----requestList " + requestList);
                                    if (!TextUtils.isEmpty(requestId) && !Utils.isNullOrEmpty(requestList)) {
                                        for (String str : requestList) {
                                            if (requestId.equals(str)) {
                                                requestList.remove(str);
                                                return;
                                            }
                                        }
                                    }

                                    action = td.getAction();
                                    Timber.d("deviceBySceneBean0  " + td + "-----isSingle " + isSingle);
                                    // Action "1" carries the key state directly, so isOpen
                                    // repaints the card named by the report's keyNum.
                                    if (!TextUtils.isEmpty(action) && "1".equals(action)) {

                                        isOpen(null, null, td, null);
                                    } else if (!TextUtils.isEmpty(action)) {
                                        // Action "0" takes brightness and open from the report.
                                        // Any other action sets brightness to -1, which returns
                                        // below unless action "6" supplies values.
                                        if ("0".equals(action)) {
                                            brightness = td.getBrightness();
                                            open = td.isOpen();
                                        } else {
                                            brightness = -1;
                                        }
                                        // Action "6" takes its values from the nested brightness
                                        // data and also reloads the key list through
                                        // singleController.
                                        if ("6".equals(action)) {
                                            Timber.d("AppConstant.SIX--- " + td);
                                            TbDevice tbDeviceX = td.getDataBrightnessX();
                                            brightness = tbDeviceX.getBrightness();
                                            open = tbDeviceX.isOpen();
                                            if (null != mPresenter) {
                                                mPresenter.singleController(deviceId, DeviceSwitchActivity.this);
                                            }
                                        }

                                        // Example: action "4" leaves brightness at -1 and returns
                                        // without touching the stored setting.
                                        if (brightness == -1) {

                                            return;
                                        }
                                        // Merges brightness, open and action into the device
                                        // bean's stored setting JSON, so the settings screen gets
                                        // current values. A bean with no setting is left
                                        // unchanged.
                                        String setting = deviceBySceneBean.getSetting();
                                        if (!TextUtils.isEmpty(setting)) {
                                            TbDevice tbDevice1 = MyJson.gson.fromJson(setting, TbDevice.class);
                                            tbDevice1.setBrightness(brightness);
                                            tbDevice1.setOpen(open);
                                            tbDevice1.setAction(action);
                                            String json = MyJson.gson.toJson(tbDevice1);
                                            deviceBySceneBean.setSetting(json);
                                        }

                                    }
                                    Timber.d("deviceBySceneBean  " + deviceBySceneBean);
                                } else if ("P".equals(dominateCode) && !TextUtils.isEmpty(deviceBindSwitch)) {
                                    if (!TextUtils.isEmpty(msgWs.getDeviceCode())) {
                                        boolean equals = deviceCode.equals(msgWs.getDeviceCode());
                                    }
                                }

                            }
                        });
                    }
                });
    }



    @Override
    protected void onDestroy() {
        //消息回调也要被销毁
        WsMessageManager.getSingleton(getApplicationContext()).removeMessage(DeviceSwitchActivity.class.getCanonicalName());
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();

    }
}
