/*
 * Drives an H501 panel replacement over USB. It keeps the passed device codes that start with
 * "062" and asks the presenter to check the last code. Only when showMessage then receives "200"
 * does it open the USB link and start a background loop that sends an enter-config-mode command.
 * Once the panel answers in config mode, it writes Modbus addresses and device ids, fetches backup
 * info for the first and then the second code, and downloads and sends those files. It then
 * confirms the codes through checkH301 and sends the replace-over frame. The paths that end the
 * flow post a FirmwareUpgradeEb tagged "H501_REPLACE" and finish, while the shared handler
 * runnable acts as a reply timeout.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.app.utils.ReceiveProtocolConstant;
import cn.com.jaltevio.managerh301.app.utils.SendProtocolConstant;
import cn.com.jaltevio.managerh301.app.utils.UsbControlUtils;
import cn.com.jaltevio.managerh301.di.component.DaggerDeviceComponent;
import cn.com.jaltevio.managerh301.mvp.contract.DeviceContract;
import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeEb;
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

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * H501 设备替换
 */
public class H501ReplaceActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View {

    /**
     * Intent extra key for the code list; jumpH501ReplaceActivity writes it and initViews reads
     * it.
     */
    private static final String DEVICE_CODE_LIST_TAG = "DEVICE_CODE_LIST_TAG";
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    private List<DeviceEntity> mDeviceEntities;
    public final static String DEVICE_TAG = "0626";
    private Animation operatingAnim;
    private Thread thread;
    /**
     * secondDeviceCode is the last entry of the unfiltered intent list, and deviceSecondId comes
     * straight from the intent; both are passed to checkH301.
     */
    private String secondDeviceCode, deviceSecondId;
    // USB 连接失败/断开 只通知一次
    private boolean isOneInfoFlag;

    private UsbControlUtils usbControlUtils;
    /**
     * Result codes put into the posted FirmwareUpgradeEb so the "H501_REPLACE" subscriber can tell
     * success from failure.
     */
    public static final int REPLACE_BACK_SUCCESS = 0;
    public final int REPLACE_BACK_FAILURE = 1;
    private final int REQUEST_1_CODE = 0;
    private final int REQUEST_2_CODE = 1;
    /**
     * Only intent codes whose first three characters equal this value are kept in mDeviceCodeList.
     */
    private String mReCode = "062"; //H501 设备码前缀

    /**
     * 替换设备codeList
     */
    private List<String> mDeviceCodeList = new ArrayList<>();
    /**
     * 下载文件列表
     */
    private List<H501BackupsInfoBean> mList = new ArrayList<>();

    /**
     * Counts EB/EC acknowledgements for the current file; it resets to 0 when a download starts
     * and is handed to sendH501Data on every acknowledgement.
     */
    private int progressNum = 0;
    /**
     * Consecutive watchdog ticks with no panel reply; onEbEcBack and onSuccessReplace set it back
     * to 0.
     */
    private int mOutTime = 0;
    private final int TIME = 3 * 1000;
    private Handler mHandler = new Handler(Looper.myLooper());
    /**
     * Timeout watchdog that fires every TIME ms while posted. Each run adds one to mOutTime, so
     * the sixth run without a reset (mOutTime 6, about 6 × 3 s = 18 s) posts a time-out failure
     * and finishes the screen.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mOutTime++;
            Timber.d("计时器 ->>>>> mTimeOut:%d", mOutTime);
            if (mOutTime > 5) {
                mHandler.removeCallbacks(mRunnable);
                FirmwareUpgradeEb eb = new FirmwareUpgradeEb();
                eb.setResultCode(eb.getRESULT_H501());
                eb.setH501ReplaceResultCode(REPLACE_BACK_FAILURE);
                eb.setH501ReplaceResultMessage(R.string.managerh301_replace_h501_failure_time_out);
                EventBus.getDefault().post(eb, "H501_REPLACE");
                finish();
            }
            mHandler.postDelayed(this, TIME);
        }
    };

    /**
     * H501 替换跳转
     *
     * @param deviceCodeList 设备代码列表
     * @param dataList       数据列表
     * @param deviceSecondId 二号标识id
     */
    public static void jumpH501ReplaceActivity(Context context, ArrayList<String> deviceCodeList,
                                               List<DeviceEntity> dataList, String deviceSecondId) {
        // Rapid repeat taps show a toast and open nothing.
        if (CommonUtils.isFastDoubleClick()) {
            ToastUtil.shortToast(context, context.getString(R.string.managerh301_no_a_quick_click));
            return;
        }
        Intent intent = new Intent(context, H501ReplaceActivity.class);
        intent.putStringArrayListExtra(DEVICE_CODE_LIST_TAG, deviceCodeList);
        // The cast requires the runtime list to implement Serializable; any other list type throws
        // ClassCastException here.
        intent.putExtra("data", (Serializable) dataList);
        intent.putExtra("deviceSecondId", deviceSecondId);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the device component with this activity as the contract view and injects its
        // fields, including mRxPermissions.
        DaggerDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.managerh301_activity_h501_replace;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
        toolbarTitleBlack.setText(R.string.public_manager_h501_replace_title);
        ImageView ivLoading = findViewById(R.id.iv_loading);
        // The loading spinner turns at constant speed until onDestroy cancels it; no other step
        // stops it.
        operatingAnim = AnimationUtils.loadAnimation(this, cn.jaltevio.smarthome.R.anim.public_center_pivot);
        operatingAnim.setInterpolator(new LinearInterpolator());
        ivLoading.startAnimation(operatingAnim);
        ArrayList<String> deviceCodeList = this.getIntent().getStringArrayListExtra(DEVICE_CODE_LIST_TAG);
        // A missing or empty list returns here without posting a result or finishing, so the
        // spinner keeps turning.
        if (Utils.isNullOrEmpty(deviceCodeList)) {
            return;
        }
        Timber.d("0.进入界面 设备List ->>>>>>" + deviceCodeList);
        // The code is taken before filtering, so it need not start with "062"; for [A, B, C] it is
        // C.
        secondDeviceCode = deviceCodeList.get(deviceCodeList.size() - 1);
        deviceSecondId = getIntent().getStringExtra("deviceSecondId");
        mDeviceEntities = (List<DeviceEntity>) getIntent().getSerializableExtra("data");
        Timber.d("secondDeviceCode----%s    %s ", secondDeviceCode, mDeviceEntities);
        // 初始化 需要替换的设备codeList
        mDeviceCodeList.clear();
        for (String code : deviceCodeList) {
            // Every code needs at least three characters, because substring(0, 3) throws on a
            // shorter one.
            if (TextUtils.equals(mReCode, code.substring(0, 3))) {
                mDeviceCodeList.add(code);
            }
        }
        Timber.d("1.进入界面 初始化需要替换的设备List ->>>>>>" + mDeviceCodeList);
        if (mDeviceCodeList != null && mDeviceCodeList.size() > 0) {
            if (mPresenter != null) {
                // The USB link is opened only from showMessage, and only when it receives "200",
                // so this check gates the rest of the flow.
                mPresenter.checkH301(secondDeviceCode, null);
            }
        } else {
            // 设备列表数据为空 界面退出
            FirmwareUpgradeEb eb = new FirmwareUpgradeEb();
            eb.setResultCode(eb.getRESULT_H501());
            eb.setH501ReplaceResultCode(REPLACE_BACK_FAILURE);
            eb.setH501ReplaceResultMessage(R.string.managerh301_replace_h501_failure_data_null);
            EventBus.getDefault().post(eb, "H501_REPLACE");
            finish();
        }
        // Cleared so that the first USB disconnect or connect failure still reports.
        isOneInfoFlag = false;
    }

    /**
     * 配置 H501设备 信息
     */
    private void settingDeviceInfo() {
        // Builds two frames and sends them together: the Modbus addresses taken from entities 0
        // and 3, and an id array indexed like the entities. dataSendComplete, the next step, then
        // requests backup info for the first code.
        if (mDeviceEntities == null || mDeviceEntities.isEmpty()) {
            return;
        }
        List<byte[]> list = new ArrayList<>();
        int len = mDeviceEntities.size();
        int addressOne = 0;
        int addressTwo = 0;
        String[] codes = new String[len];
        // 遍历
        for (int i = 0; i < len; i++) {
            DeviceEntity deviceEntity = mDeviceEntities.get(i);
            if (i == 0) {
                addressOne = deviceEntity.getModBusAddress();
            }
            // With six entities the addresses come from entity 0 and entity 3; with fewer than
            // four, addressTwo stays 0.
            if (i == 3) {
                addressTwo = deviceEntity.getModBusAddress();
            }
            String deviceCode = deviceEntity.getDeviceCode();
            if (deviceCode != null) {
                // A null device code leaves its slot null in the id array rather than shifting the
                // later codes.
                codes[i] = deviceCode;
            }
        }
        list.add(SendProtocolConstant.settingH501ModBusAddress(addressOne, addressTwo));
        list.add(SendProtocolConstant.settingH501DeviceId(codes));
        if (mPresenter == null) return;
        mPresenter.sendAsynchronousData(list, true);
    }

    /**
     * 初始化 连接 USB 和 通信协议
     */
    private void initUsbConnectAndProtocol() {
        // A fresh parser per call; receiveData forwards raw USB bytes to it, and it fires the two
        // callback sets registered below.
        ReceiveProtocolConstant protocolConstant = new ReceiveProtocolConstant();
        usbControlUtils = UsbControlUtils.getInstance(this);
        // ------------- 设置 USB 连接状态 -------------
        usbControlUtils.setUsbConnectEvent(new UsbControlUtils.UsbConnectEvent() {
            @Override
            public void isConnect() {
                readIntoConfigModel();
            }

            @Override
            public void isDisconnect() {
                Timber.d("initUsb 断开连接");
                // The flag is shared with isConnectFailed, so at most one USB failure event is
                // posted and finish is called once.
                if (!isOneInfoFlag) {
                    isOneInfoFlag = true;
                    FirmwareUpgradeEb eb = new FirmwareUpgradeEb();
                    eb.setResultCode(eb.getRESULT_H501());
                    eb.setH501ReplaceResultCode(REPLACE_BACK_FAILURE);
                    eb.setH501ReplaceResultMessage(R.string.managerh301_replace_h501_failure_usb);
                    EventBus.getDefault().post(eb, "H501_REPLACE");
                    finish();
                }
            }

            @Override
            public void isConnectFailed() {
                Timber.d("initUsb 连接失败");
                if (!isOneInfoFlag) {
                    isOneInfoFlag = true;
                    FirmwareUpgradeEb eb = new FirmwareUpgradeEb();
                    eb.setResultCode(eb.getRESULT_H501());
                    eb.setH501ReplaceResultCode(REPLACE_BACK_FAILURE);
                    eb.setH501ReplaceResultMessage(R.string.managerh301_replace_h501_failure_usb);
                    EventBus.getDefault().post(eb, "H501_REPLACE");
                    finish();
                }
            }

            @Override
            public void receiveData(byte[] data) {
                if (protocolConstant != null) {
                    protocolConstant.h501ReceiveProtocol(data);
                }
            }
        });
        // ------------- 设置 通讯协议解析回调 -------------
        protocolConstant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.H501ReceiveProtocolAnalysis() {
            // Holds the last panel type reported; it stays 0 until readPanelType runs, so a chip
            // id read first always shows the warning.
            private int panelType = 0;

            @Override
            public void readChipId(String chipId) {
                // 面板类型不是 H501 时提示
                if (panelType != 5) {
                    ToastUtil.longToast(H501ReplaceActivity.this, "当前所连接的设备类型不是H501设备！");
                }
            }

            @Override
            public void readVersion(int version, int subversion) {

            }

            @Override
            public void readPanelType(int panelType) {
                this.panelType = panelType;
            }

            @Override
            public void readModBus(int modbus1, int modbus2) {

            }

            @Override
            public void readKongKaiNum(int kongkaiNum) {

            }

            @Override
            public void readDeviceIds(String[] deviceIds) {

            }


            @Override
            public void readModel() {
                // 读取到 配置模式 中止读取设备信息子线程
                if (thread != null) {
                    thread.interrupt();
                }
                Timber.d("2.进入USB配置模式");
                // Config mode is confirmed, so the device info frames can now be written.
                settingDeviceInfo();
            }
        });
        // ------------- 设置 替换回调函数 -------------
        protocolConstant.setH501ReplaceInterface(new ReceiveProtocolConstant.H501ReplaceInterface() {
            @Override
            public void onEbEcBack() {
                Timber.d("h501dbg ->>>>> 收到 501 回复 EB | EC");
                mOutTime = 0;
                mHandler.removeCallbacks(mRunnable);
                if (mPresenter != null) {
                    progressNum++;
                    mPresenter.sendH501Data(usbControlUtils, progressNum, mList, mHandler, mRunnable, TIME);
                }
            }

            @Override
            public void onSuccessReplace() {
                Timber.d("h501dbg ->>>>> 收到 501 回复 EF");
                mOutTime = 0;
                mHandler.removeCallbacks(mRunnable);
                FirmwareUpgradeEb eb = new FirmwareUpgradeEb();
                eb.setResultCode(eb.getRESULT_H501());
                eb.setH501ReplaceResultCode(REPLACE_BACK_SUCCESS);
                EventBus.getDefault().post(eb, "H501_REPLACE");
                finish();
            }
        });
        // 直接去读取 配置模式
        if (usbControlUtils.connected) {
            readIntoConfigModel();
        }
    }

    /**
     * Written on the UI thread and read by the read-loop thread, hence volatile.
     */
    private volatile long currentTime = 0L;

    /**
     * 读取数据
     */
    private void readIntoConfigModel() {
        // Starts the 10-second window that the read loop checks.
        currentTime = System.currentTimeMillis();
        Timber.d(" H501替换 ->>>>> 设备信息读取中...");
        // 支持设备信息异步读取
        if (thread != null) {
            thread.interrupt();
        }
        // Sends the enter-config-mode command about once a second. It stops when readModel or a
        // new call interrupts it, or once more than 10 s have passed since currentTime, which
        // gives roughly ten attempts. The timeout only logs: no failure is posted and the screen
        // stays open.
        thread = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    // 异步等待
                    Thread.sleep(1000);
                    // 发送 进入配置模式 指令
                    sendAsynchronousData(SendProtocolConstant.readChangeConfigModel());
                } catch (InterruptedException e) {
                    return;
                }
                if ((System.currentTimeMillis() - currentTime) > 10 * 1000) {
                    Thread.currentThread().interrupt();
                    Timber.d(" H501替换 ->>>>> 设备配置模式切换失败！");
                }
            }
        });
        thread.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (operatingAnim != null) {
            operatingAnim.cancel();
            operatingAnim = null;
        }
        if (mHandler != null) {
            // Clears all pending callbacks, including the watchdog, so no timeout event is posted
            // after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void refreshPage() {

    }

    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public void clearPageRecycler() {

    }

    @Override
    public void sendAsynchronousData(byte[] data) {
        // 串口异步发送
        if (usbControlUtils != null) {
            // Does nothing until initUsbConnectAndProtocol has created usbControlUtils.
            usbControlUtils.send(data);
        }
    }

    @Override
    public void sendThrottleData(byte[] data) {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> mDeviceEntities) {

    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity mCentralEntity) {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity mInfoEntity) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> mTypeEntityList) {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> mInfoEntityList) {

    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> mNewInfoEntityList) {

    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> mListData) {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void dataSendComplete() {
        // Starts the backup phase with the first filtered code as type 0, index 0. The list is
        // non-empty here, because initViews only calls checkH301 when it has entries.
        if (mPresenter != null) {
            Timber.d("3.请求替换第一个设备code,deviceCode:%s", mDeviceCodeList.get(0));
            mPresenter.h501BackupInfo(mDeviceCodeList.get(0), 0, 0);
        }
    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean mData, int progress) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean mData, int progress) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean mData, int progress) {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> list, int type, int index) {
        Timber.d("3 接口数据 ->>>>>> List<H501BackupsInfoBean> list:" + list);
        // type 0 第一个设备 1 第二个设备
        if (list != null && list.size() > 0) {
            // A type of -1 keeps the earlier mList instead of replacing it with this list.
            if (type != -1) {
                mList.clear();
                mList.addAll(list);
            }
            if (mPresenter != null) {
                Timber.d("3.8 下载文件 ->>>>>> startDownIndex: %d", index);
                Timber.d("3.8 下载文件 ->>>>>> list.size(): %d", list.size());
                // 下载文件 startDownIndex至list.size() - 1
                if (index < list.size()) {
                    H501BackupsInfoBean bean = list.get(index);
                    Timber.d("4.下载文件 ->>>>>> H501BackupsInfoBean: %s", bean.toString());
                    // Each file starts its acknowledgement count from zero.
                    progressNum = 0;
                    mPresenter.h501DownloadFile(this, bean.getModelUrl(), bean.getId(),
                            list, index, type, usbControlUtils, bean.getReplaceCode(), bean.getDeviceCode(), mHandler, mRunnable, TIME);
                } else {
                    if (type != 1) {
                        // 返回的 code 与第一个设备一致 则请求第二个设备
                        if (mDeviceCodeList.size() > 1 && TextUtils.equals(mDeviceCodeList.get(0), list.get(0).getDeviceCode())) {
                            Timber.d("5.请求替换第二个设备code,deviceCode:%s", mDeviceCodeList.get(0));
                            mPresenter.h501BackupInfo(mDeviceCodeList.get(1), 1, 0);
                        } else {
                            Timber.d("6.H501替换成功 1. 请求接口替换code 2.向下位机发送数据 清空码");
                            if (mDeviceCodeList != null && mDeviceCodeList.size() > 0) {
                                if (mPresenter != null) {
                                    mPresenter.checkH301(secondDeviceCode, deviceSecondId, true);
                                }
                            }
                        }
                    } else {
                        // 加装的设备替换成功  更新到 二号ID里
                        Timber.d("6.H501替换成功 更新secondDeviceCode ->>>>> 有内容");
                        // Both branches end with the same confirmation call once the second device
                        // is done.
                        if (mDeviceCodeList != null && mDeviceCodeList.size() > 0) {
                            if (mPresenter != null) {
                                mPresenter.checkH301(secondDeviceCode, deviceSecondId, true);
                            }
                        }
                    }
                }
            }
        } else {
            // 该设备没有 替换信息 不用替换 进行下一个设备替换
            if (type != 1 && mDeviceCodeList.size() > 1) {
                mPresenter.h501BackupInfo(mDeviceCodeList.get(1), 1, 0);
            } else {
                Timber.d("6.H501替换成功 更新secondDeviceCode ->>>>> 有内容");
                if (mDeviceCodeList != null && mDeviceCodeList.size() > 0) {
                    if (mPresenter != null) {
                        mPresenter.checkH301(secondDeviceCode, deviceSecondId, true);
                    }
                }
            }

        }
    }

    @Override
    public void updateH501Code(boolean isSuccess) {
        // On success, sends the replace-over frame and arms the watchdog. The EF reply handled by
        // onSuccessReplace ends the flow; without that reply the watchdog reports a timeout about
        // 18 s later.
        if (isSuccess) {
            Timber.d("7.接口验证成功 向下位机发送数据 清空码");
            if (usbControlUtils != null) {
                usbControlUtils.send(SendProtocolConstant.h501ReplaceOver());
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, TIME);
            }
        } else {
            FirmwareUpgradeEb eb = new FirmwareUpgradeEb();
            eb.setResultCode(eb.getRESULT_H501());
            eb.setH501ReplaceResultCode(REPLACE_BACK_FAILURE);
            eb.setH501ReplaceResultMessage(R.string.managerh301_replace_h501_failure_use_id);
            EventBus.getDefault().post(eb, "H501_REPLACE");
            finish();
        }
    }

    /**
     * 初始化usb的前一步，结果码为200时初始化USB，否则替换失败
     */
    @Override
    public void showMessage(String mResultCode) {
        Timber.d("初始化usb前一步:%s", mResultCode);
        // An empty code is ignored: nothing is posted and the screen stays open.
        if (TextUtils.isEmpty(mResultCode)) {
            return;
        } else if ("200".equals(mResultCode)) {
            // "200" is the only code that opens the USB link; any other non-empty code fails with
            // the check-id message.
            initUsbConnectAndProtocol();
        } else {
            FirmwareUpgradeEb eb = new FirmwareUpgradeEb();
            eb.setResultCode(eb.getRESULT_H501());
            eb.setH501ReplaceResultCode(REPLACE_BACK_FAILURE);
            eb.setH501ReplaceResultMessage(R.string.managerh301_replace_h501_failure_check_id);
            EventBus.getDefault().post(eb, "H501_REPLACE");
            finish();
        }
    }

    @Override
    public void finishPage(String message) {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        // Lets the presenter use this activity wherever the contract asks for a FragmentActivity.
        return this;
    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> mTempList) {

    }

    @Override
    public void getH101Backup(H101ReplaceBean mH101ReplaceBean) {

    }

    @Override
    public void setH101Backup(String code, String delTag) {

    }

    @Override
    public void onSuccessChangeH101Name(String mmsg) {

    }

    @Override
    public void onSuccessChangeH201Name(String msg) {

    }

    @Override
    public void onSuccessChangeH301Name(String msg) {

    }
}
