/*
 * Waits for a wall panel on the USB link, checks that its reported type (and, in one mode, its
 * chip id) matches what this page expects, and only then enables the confirm button that opens the
 * next replacement or add-switch screen. initData reads the intent extras, and
 * initUsbConnectAndProtocol uses mTypeCode and mPageType to install one of four
 * ReceiveProtocolConstant listeners; the USB receive callback routes bytes to the matching parser
 * by the same test. readIntoConfigModel sends a config-mode request every second from a worker
 * thread for about ten seconds. The device's readModel reply stops that thread and calls
 * readDeviceCode, whose panel-type and chip-id replies set hType, secondDeviceCode and the button
 * state. onClick then uses hType, addDevice and kangHui to choose where to go.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.app.utils.DeviceUtils;
import cn.com.jaltevio.managerh301.app.utils.ReceiveProtocolConstant;
import cn.com.jaltevio.managerh301.app.utils.SendProtocolConstant;
import cn.com.jaltevio.managerh301.app.utils.UsbControlUtils;
import cn.com.jaltevio.managerh301.di.component.DaggerDeviceComponent;
import cn.com.jaltevio.managerh301.mvp.contract.DeviceContract;
import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH101Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH201Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH301Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H101ReplaceBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H301AddSwitchEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.H501BackupsInfoBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceTypeEntity;
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Of the DeviceContract.View callbacks, only H301addSwitch, sendAsynchronousData and
 * getBaseActivity do any work here; the others have empty bodies.
 */
public class SmartManagerActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View {
    @BindView(5670)
    RelativeLayout rlLeftsureBlack;
    @BindView(5947)
    TextView toolbarTitleBlack;
    @BindView(5944)
    Toolbar toolbar;
    @BindView(R2.id.btn_replace_sure)
    Button btnReplaceSure;
    /**
     * Shared instance from UsbControlUtils.getInstance; this activity registers its connect event
     * on it and sends every frame through it.
     */
    private UsbControlUtils usbControlUtils;
    private ReceiveProtocolConstant protocolConstant;
    /**
     * Worker thread that polls for config mode; it is interrupted when a new poll starts or when
     * the device answers with readModel.
     */
    private Thread thread;
    /**
     * Start time of the current poll, written by the caller of readIntoConfigModel and read by the
     * worker thread, hence volatile; the loop stops once now minus this value exceeds 10000 ms.
     */
    private volatile long currentTime = 0;
    /**
     * 当前所属哪一个类型的页面
     */
    private int mPageType = 0;
    private String deviceSecondId;//设备id //第三方设备的id
    /**
     * An empty type code selects the H201 path; otherwise the choice is H501 or one of the H301
     * variants.
     */
    private String mTypeCode;
    /**
     * Non-empty means add-switch mode: the title and button text change, readDeviceCode also asks
     * for the switch count, and the chip-id reply leaves the button disabled until H301addSwitch
     * delivers entities.
     */
    private String addDevice;
    /**
     * Switch count already recorded for this device; readKongKaiNum compares the count the panel
     * reports against it.
     */
    private int finalSwitchNum;
    private String mChipCode;
    /**
     * Set by the receive path to the detected kind; while it is empty, the confirm click just
     * closes the page.
     */
    private String hType;
    /**
     * Non-empty means the connected chip must equal mChipCode in the kanghui listener, and confirm
     * then opens DeviceConfigDetailsActivity.
     */
    private String kangHui;
    /**
     * Chip id reported by the connected panel, later passed on to the next screen.
     */
    private String secondDeviceCode;
    public static final String H501_SON_DEVICE_CODE_LIST_TAG = "H501_SON_DEVICE_CODE_LIST_TAG";
    private List<DeviceEntity> mDeviceEntities;
    /**
     * Starts empty so the add-switch confirm click returns early until the presenter delivers a
     * non-empty list.
     */
    private List<H301AddSwitchEntity> mH301AddSwitchEntities = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.managerh301_activity_smart_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.managerh301_activity_project_install_title);
        deviceSecondId = getIntent().getStringExtra("deviceSecondId");//第三方设备的id
        mPageType = getIntent().getIntExtra("thirdPageType", 0);
        mTypeCode = getIntent().getStringExtra("typeNo");
        addDevice = getIntent().getStringExtra("addDevice");
        finalSwitchNum = getIntent().getIntExtra("SWITCH_NUM", 0);
        mChipCode = getIntent().getStringExtra("secondDeviceCode");
        kangHui = getIntent().getStringExtra("kanghui");
        // Add-switch mode reuses the layout and only relabels the button and the title.
        if (!TextUtils.isEmpty(addDevice)) {
            btnReplaceSure.setText(R.string.public_manager_H301_add_switch);
            toolbarTitleBlack.setText(R.string.public_manager_H301_add_switch);
        }
        Timber.d("deviceSecondId-----%s %s %s %s %s %s %s", deviceSecondId, mPageType, mTypeCode, addDevice, finalSwitchNum, mChipCode, kangHui);
        initUsbConnectAndProtocol();
        InitImmersionbar();
    }


    /**
     * 初始化Usb连接和连接监听和协议解析监听
     **/
    private void initUsbConnectAndProtocol() {
        protocolConstant = new ReceiveProtocolConstant();
        usbControlUtils = UsbControlUtils.getInstance(this);
        usbControlUtils.setUsbConnectEvent(new UsbControlUtils.UsbConnectEvent() {
            @Override
            public void isConnect() {
                readIntoConfigModel();
            }

            @Override
            public void isConnectFailed() {

            }

            @Override
            public void isDisconnect() {
                setActionEnable(false);
            }

            @Override
            public void receiveData(byte[] buffer) {
                if (protocolConstant != null) {
                    if (!TextUtils.isEmpty(mTypeCode)) {
                        if (mPageType == 5) {
                            hType = "H501";
                            protocolConstant.h501ReceiveProtocol(buffer);
                        } else {
                            if (DeviceUtils.isKongHui(mTypeCode)) {
                                protocolConstant.h301KongHuiReceiveProtocol(buffer);
                            } else {
                                protocolConstant.h301CommonReceiveProtocol(buffer);
                            }
                        }
                    } else {
                        hType = "H201";
                        protocolConstant.h201ProtocolAnalysis(buffer);
                    }
                }
            }
        });
        // Same decision tree as receiveData, so each parser reports to a listener of its own
        // interface type.
        if (!TextUtils.isEmpty(mTypeCode)) {
            if (mPageType == 5) {
                protocolConstant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.H501ReceiveProtocolAnalysis() {
                    // Holds the latest readPanelType value for readChipId, which relies on
                    // readDeviceCode asking for the panel type before the chip id.
                    private int panelType = 0;

                    @Override
                    public void readModBus(int modBus, int pageIndex) {

                    }

                    @Override
                    public void readKongKaiNum(int num) {

                    }

                    @Override
                    public void readDeviceIds(String[] deviceIds) {

                    }

                    @Override
                    public void readPanelType(int panelType) {
                        this.panelType = panelType;
                    }

                    @Override
                    public void readChipId(String chipId) {
                        // Only panel type 5 counts as H501 here; any other type shows a
                        // wrong-device toast and leaves the button disabled.
                        if (panelType == 5) {
                            setActionEnable(true);
                            secondDeviceCode = chipId;
                        } else {
                            ToastUtil.longToast(SmartManagerActivity.this, "当前所连接的设备类型不是H501设备！");
                        }
                    }

                    @Override
                    public void readModel() {
                        if (null != thread) {
                            thread.interrupt();
                        }
                        readDeviceCode();
                    }

                    @Override
                    public void readVersion(int pageIndex, int bootNum) {


                    }
                });

            } else if (DeviceUtils.isKongHui(mTypeCode)) {
                protocolConstant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.H301KongHuiReceiveProtocolAnalysis() {
                    private int panelType = 0;

                    @Override
                    public void readDeviceAddress(long[] deviceAddresses) {

                    }

                    @Override
                    public void readKongKaiNum(int num) {

                    }

                    @Override
                    public void readLightModBus(int pageIndex) {

                    }

                    @Override
                    public void readLightDeviceIds(String[] lightIds) {

                    }

                    @Override
                    public void readModelPanel(boolean[] isH301P) {

                    }

                    @Override
                    public void readBindSwitchDeviceId(String deviceId) {

                    }

                    @Override
                    public void readBindSwitchModBus(int modBus) {

                    }

                    @Override
                    public void readPanelType(int panelType) {
                        this.panelType = panelType;
                    }

                    @Override
                    public void readChipId(String chipId) {
                        // Panel type 1 is accepted. With no kangHui extra any chip is accepted and
                        // stored; otherwise the chip must equal mChipCode from the intent, and
                        // secondDeviceCode is left unchanged.
                        if (panelType == 1) {
                            hType = "kanghui";
                            if (TextUtils.isEmpty(kangHui)) {
                                setActionEnable(true);
                                secondDeviceCode = chipId;
                            } else {
                                if (mChipCode.equals(chipId)) {
                                    setActionEnable(true);
                                } else {
                                    ToastUtil.longToast(SmartManagerActivity.this, "当前连接的H301设备信息不匹配！");
                                }
                            }
                        } else {
                            ToastUtil.longToast(SmartManagerActivity.this, "当前所连接的设备类型不是H301设备！");
                        }
                    }

                    @Override
                    public void readModel() {
                        if (null != thread) {
                            thread.interrupt();
                        }
                        readDeviceCode();
                    }

                    @Override
                    public void readVersion(int pageIndex, int bootNum) {


                    }
                });

            } else {
                protocolConstant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.H301CommonReceiveProtocolAnalysis() {
                    private int panelType = 0;

                    @Override
                    public void readDeviceAddress(long deviceAddress) {

                    }


                    @Override
                    public void readKongKaiNum(int num) {
                        Timber.d("readKongKaiNum--------%s", num);
                        // Acts only when the panel reports more switches than are recorded; for
                        // example, 6 reported with 4 recorded asks the presenter for 2 new
                        // entries, and the answer arrives in H301addSwitch.
                        if (num > finalSwitchNum) {
                            if (null != mPresenter) {
                                mPresenter.H301addSwitch(deviceSecondId, num - finalSwitchNum, SmartManagerActivity.this);
                            }
                        }
                    }

                    @Override
                    public void readModBus(int modBus) {

                    }

                    @Override
                    public void readDeviceIds(String[] deviceIds) {

                    }

                    @Override
                    public void readPanelType(int panelType) {
                        this.panelType = panelType;
                    }

                    @Override
                    public void readChipId(String chipId) {
                        // Panel type 1 maps to H301 and 11 to H901; in add-switch mode the button
                        // stays disabled here and waits for H301addSwitch.
                        if (panelType == 1) {
                            hType = "H301";
                        }
                        if (panelType == 11) {
                            hType = "H901";
                        }
                        if (panelType == 1 || panelType == 11) {
                            if (TextUtils.isEmpty(addDevice)) {
                                setActionEnable(true);
                            }

                            // The chip id is stored in both modes, even when the button is not
                            // enabled.
                            secondDeviceCode = chipId;
                        } else {
                            ToastUtil.longToast(SmartManagerActivity.this, "当前所连接的设备类型错误，请选择正确设备！");
                        }
                    }

                    @Override
                    public void readModel() {
                        if (null != thread) {
                            thread.interrupt();
                        }
                        readDeviceCode();
                    }

                    @Override
                    public void readVersion(int pageIndex, int bootNum) {


                    }
                });
            }
        } else {
            protocolConstant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.H201ReceiveProtocolAnalysis() {
                private int panelType = 0;

                @Override
                public void readH201Ap(boolean apEnabled) {

                }

                @Override
                public void readH201ApPs(String ps) {

                }

                @Override
                public void readH201ApSsId(String ssId) {

                }

                @Override
                public void readH201BootAndVersion(int bootNum, int versionNum) {

                }

                @Override
                public void readH201Ip(String ip) {

                }

                @Override
                public void readH201Port(int port) {

                }

                @Override
                public void readPanelType(int panelType) {
                    this.panelType = panelType;
                }

                @Override
                public void readChipId(String chipId) {
                    Timber.d("chipId------%s", chipId);
                    // The H201 path expects panel type 0.
                    if (panelType == 0) {
                        setActionEnable(true);
                        secondDeviceCode = chipId;
                    } else {
                        ToastUtil.longToast(SmartManagerActivity.this, "当前所连接的设备类型不是H201设备！");
                    }
                }

                @Override
                public void readModel() {
                    if (null != thread) {
                        thread.interrupt();
                    }
                    readDeviceCode();
                }

            });
        }
        // A link that is already open does not raise isConnect for this listener, so polling
        // starts here.
        if (usbControlUtils.connected) {
            readIntoConfigModel();
        }
    }

    /**
     * 自动点击获取芯片Id
     **/
    private void readDeviceCode() {
        List<byte[]> sendDatas = new ArrayList<>();
        sendDatas.add(SendProtocolConstant.readPanelType());
        sendDatas.add(SendProtocolConstant.readChipId());
        if (!TextUtils.isEmpty(addDevice)) {
            sendDatas.add(SendProtocolConstant.readKongKaiNum());
        }
        if (null == mPresenter) {
            return;
        }
        mPresenter.sendAsynchronousData(sendDatas, false);
    }

    /**
     * 自动点击获取设备类型，并且进入监听更改面板模式
     **/
    private void readIntoConfigModel() {
        setActionEnable(false);
        currentTime = System.currentTimeMillis();
        if (thread != null) {
            thread.interrupt();
        }
        thread = new Thread(() -> {
            while (true) {
                // Catches an interrupt that lands outside sleep; an interrupt during sleep ends
                // the thread through the catch below.
                if (Thread.currentThread().isInterrupted()) return;
                try {
                    Thread.sleep(1000);
                    sendAsynchronousData(SendProtocolConstant.readChangeConfigModel());
                } catch (InterruptedException ignored) {
                    return;
                }
                // Ten-second cap, so a panel that never replies does not keep the thread running.
                if (System.currentTimeMillis() - currentTime > 10000L) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        });
        thread.start();
    }

    /**
     * 根据状态启用或禁用确认按钮
     **/
    private void setActionEnable(boolean flag) {
        if (btnReplaceSure != null) {
            if (flag) {
                btnReplaceSure.setEnabled(true);
                btnReplaceSure.setBackground(ContextCompat.getDrawable(this, R.drawable.smarthome_shape_round_5dp_3193ff));
            } else {
                btnReplaceSure.setEnabled(false);
                btnReplaceSure.setBackground(ContextCompat.getDrawable(this, R.drawable.smarthome_shape_round_5dp_d0d0d0));
            }
        }
    }

    /**
     * Fits the status bar to the toolbar; when a navigation bar exists, a second call recolours it
     * black over the white set first.
     */
    private void InitImmersionbar() {
        ImmersionBar
                .with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar
                    .with(this)
                    .navigationBarColor(cn.jaltevio.smarthome.R.color.black)
                    .init();
        }
    }

    @OnClick({5670, R2.id.btn_replace_sure})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.btn_replace_sure) {
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(hType)) {
                if (!TextUtils.isEmpty(addDevice)) {
                    // Returns without closing so the user stays here until the switch entities
                    // arrive.
                    if (Utils.isNullOrEmpty(mH301AddSwitchEntities)) {
                        return;
                    }

                    intent = new Intent(this, H301AddSwitchActivity.class);
                    intent.putExtra("deviceSecondId", deviceSecondId);
                    intent.putExtra("data", (Serializable) mH301AddSwitchEntities);
                    intent.putExtra("thirdDeviceType", mTypeCode);
                    intent.putExtra("thirdPageType", mPageType);
                    intent.putExtra("secondDeviceCode", mChipCode);
                    startActivity(intent);
                } else if (TextUtils.equals("H501", hType)) {
                    // The newly read chip id is appended to the child device codes passed in by
                    // the caller before moving to the H501 replace screen.
                    ArrayList<String> deviceCodeList = getIntent().getStringArrayListExtra(H501_SON_DEVICE_CODE_LIST_TAG);
                    mDeviceEntities = (List<DeviceEntity>) getIntent().getSerializableExtra("data");
                    deviceCodeList.add(secondDeviceCode);
                    H501ReplaceActivity.jumpH501ReplaceActivity(this, deviceCodeList, mDeviceEntities, deviceSecondId);
                } else {
                    // A plain replacement goes to the sketch screen with the detected type and
                    // chip id; the kanghui case goes to the config details screen with the
                    // intent's mChipCode.
                    if (TextUtils.isEmpty(kangHui)) {
                        Timber.d("hType--------%s", hType);
                        intent = new Intent(this, H101ReplaceSketchActivity.class);
                        intent.putExtra("thirdDeviceType", mTypeCode);
                        intent.putExtra("thirdPageType", mPageType);
                        intent.putExtra("type", hType);
                        intent.putExtra("deviceSecondId", deviceSecondId);
                        intent.putExtra("secondDeviceCode", secondDeviceCode);
                        startActivity(intent);
                    } else {
                        intent = new Intent(this, DeviceConfigDetailsActivity.class);
                        intent.putExtra("thirdDeviceId", deviceSecondId);
                        intent.putExtra("thirdDeviceType", mTypeCode);
                        intent.putExtra("thirdPageType", mPageType);
                        intent.putExtra("isFirstInto", true);
                        intent.putExtra("typeNo", mChipCode);
                        intent.putExtra("kanghui", "replaceTag");
                        intent.putExtra("H301_Device", "H301_Device");
                        startActivity(intent);
                    }
                }
            }
            // Closes this page after launching the next one, and also when no device was
            // recognised.
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void clearPageRecycler() {

    }

    @Override
    public void refreshPage() {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity entity) {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> entityList) {

    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> tagList) {

    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity entity) {

    }

    @Override
    public void finishPage(String type) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> types) {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> list) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> h501Backups, int thatAddress, int targetAddress) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean data, int deviceType) {

    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> list) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean data, int deviceType) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean data, int deviceType) {

    }

    @Override
    public void onSuccessChangeH301Name(String name) {

    }

    @Override
    public void onSuccessChangeH201Name(String name) {

    }

    @Override
    public void onSuccessChangeH101Name(String name) {

    }

    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public void updateH501Code(boolean isProduction) {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> h301AddSwitchEntities) {
        if (!Utils.isNullOrEmpty(h301AddSwitchEntities)) {
            setActionEnable(true);
            mH301AddSwitchEntities = new ArrayList<>();
            mH301AddSwitchEntities.addAll(h301AddSwitchEntities);
        }
    }

    @Override
    public void setH101Backup(String data, String sn) {

    }

    @Override
    public void getH101Backup(H101ReplaceBean replaceBean) {

    }

    @Override
    public void sendAsynchronousData(byte[] sendData) {
        if (usbControlUtils != null && sendData != null) {
            usbControlUtils.send(sendData);
        }
    }

    @Override
    public void sendThrottleData(byte[] sendData) {

    }

    @Override
    public void dataSendComplete() {

    }


    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
