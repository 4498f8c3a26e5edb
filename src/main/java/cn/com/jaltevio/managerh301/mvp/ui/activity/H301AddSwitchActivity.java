/*
 * Lets the user write a list of switch entries (device address, bus address and device codes) to a
 * USB-connected H301 device, then reads them back to check them. When a connection exists,
 * readIntoConfigModel sends a config-mode command once a second until the device answers in
 * readModel. On the first pass (readInfo false), readModel reads the panel type and chip ID and
 * compares them to the intent's chip code. The write button sends the settings through the
 * presenter. dataSendComplete then re-registers with readInfo true, so the next config-mode answer
 * reads the bus address and device IDs back, and readDeviceIds decides between the success dialog
 * and re-enabling the button. The polling thread, its start time and the mask flag are shared
 * between the UI thread and the polling thread.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.ToastUtil;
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
import cn.com.jaltevio.managerh301.mvp.ui.adapter.H301AddSwitchAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSwitchDialog;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogTrue;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * @ClassName H301AddSwitchActivity
 * @Description 新增空开
 */
public class H301AddSwitchActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View {
    /**
     * These view fields are filled by the view binding class and set back to null on unbind, which
     * is why burningState checks flMask and tvBurned before using them.
     */
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rv_h301_add_switch)
    RecyclerView rvH301AddSwitch;
    @BindView(R2.id.btn_write_H301)
    Button btnWriteH301;
    @BindView(R2.id.fl_mask)
    FrameLayout flMask;
    @BindView(R2.id.tv_burned)
    TextView tvBurned;
    /**
     * Replaced in initData by the intent's "data" extra, which can be null; the
     * Utils.isNullOrEmpty checks further down cover that case.
     */
    private List<H301AddSwitchEntity> mH301AddSwitchEntities = new ArrayList<>();
    private H301AddSwitchAdapter mH301AddSwitchAdapter;
    private UsbControlUtils usbControlUtils;
    private String deviceSecondId;
    private String mTypeCode;
    private String mChipCode;
    private int mPageType;
    /**
     * Written on the thread that starts polling and read by the polling thread to measure the 10
     * second timeout; volatile makes the new start time visible there.
     */
    private volatile long currentTime = 0;
    /**
     * The single polling thread; it is interrupted when the device confirms config mode
     * (readModel), when polling restarts, or by itself on timeout.
     */
    private Thread thread;
    /**
     * True keeps the mask shown; each delayed hide reads this flag when it runs, not when it was
     * posted.
     */
    private boolean isShowOtaMask = false;

    /**
     * Builds the device component from the app component and this view, then injects mPresenter
     * through the members injector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.managerh301_activity_h301_add_switch;
    }

    /**
     * The list must be assigned before initRecycle, because the adapter is built on that same list
     * reference. If USB is already connected, initUsbConnectAndProtocol(false) starts polling at
     * once, so this first pass checks the panel type and chip ID.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleBlack.setText(R.string.public_manager_H301_add_switch);
        // An unchecked cast of the serializable extra; a missing extra leaves the list null.
        mH301AddSwitchEntities = (List<H301AddSwitchEntity>) getIntent().getSerializableExtra("data");
        deviceSecondId = getIntent().getStringExtra("deviceSecondId");
        // A missing page type defaults to 0, which never matches the 0x0B check in readModel.
        mPageType = getIntent().getIntExtra("thirdPageType", 0);
        mTypeCode = getIntent().getStringExtra("thirdDeviceType");
        mChipCode = getIntent().getStringExtra("secondDeviceCode");
        Timber.d("secondDeviceCode-----%s  %s %s %s", deviceSecondId, mPageType, mTypeCode, mChipCode);
        Timber.d("mH301AddSwitchEntities----%s", mH301AddSwitchEntities);
        initUsbConnectAndProtocol(false);
        initRecycle();
        InitImmersionbar();
    }

    private void initRecycle() {
        ArmsUtils.configRecyclerView(rvH301AddSwitch, new LinearLayoutManager(this));
        mH301AddSwitchAdapter = new H301AddSwitchAdapter(mH301AddSwitchEntities, this);
        rvH301AddSwitch.setAdapter(mH301AddSwitchAdapter);
        // Tapping an item's child view shows its device buffer ID and bus address; both dialog
        // buttons only dismiss it.
        mH301AddSwitchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            H301AddSwitchEntity entity = mH301AddSwitchAdapter.getData().get(position);
            DialogSwitchDialog dialogSwitchDialog = new DialogSwitchDialog(this);
            dialogSwitchDialog.getTitleView().setText("设备ID：".concat(entity.getDeviceBufferId()));
            dialogSwitchDialog.getContentView().setText("总线地址：".concat(entity.getModBusAddress() + ""));
            dialogSwitchDialog.getCancelView().setOnClickListener(v -> {
                dialogSwitchDialog.dismiss();
            });
            dialogSwitchDialog.getSureView().setOnClickListener(v -> {
                dialogSwitchDialog.dismiss();
            });
            dialogSwitchDialog.show();
        });

    }

    /**
     * readInfo is captured by the callbacks and chooses what readModel reads: false checks the
     * device's identity, true reads back the written settings. Each call builds a new parser and
     * registers new callbacks.
     */
    private void initUsbConnectAndProtocol(boolean readInfo) {
        ReceiveProtocolConstant receiveProtocolConstant = new ReceiveProtocolConstant();
        usbControlUtils = UsbControlUtils.getInstance(this);
        usbControlUtils.setUsbConnectEvent(new UsbControlUtils.UsbConnectEvent() {
            @Override
            public void isConnect() {
                readIntoConfigModel();
            }

            @Override
            public void isDisconnect() {

            }

            @Override
            public void isConnectFailed() {

            }

            // Raw USB bytes go to the parser, which calls the analysis callbacks below.
            @Override
            public void receiveData(byte[] data) {
                Timber.d("data------------------------------%s", data);
                if (receiveProtocolConstant != null) {
                    receiveProtocolConstant.h301CommonReceiveProtocol(data);
                }
            }
        });
        receiveProtocolConstant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.H301CommonReceiveProtocolAnalysis() {
            // Starts at 0 and is set by readPanelType. readChipId depends on it, so the panel type
            // must arrive first; readModel queues readPanelType before readChipId for this reason.
            private int panelType = 0;

            @Override
            public void readKongKaiNum(int i) {

            }

            @Override
            public void readChipId(String s) {
                // Only panel types 0x01 and 0x0B are accepted. For example, type 0x0B with a chip
                // ID equal to mChipCode only logs, a different chip ID shows a mismatch toast, and
                // any other type shows a wrong-device toast.
                if (panelType == 0x01 || panelType == 0x0B) {
                    if (s.equals(mChipCode)) {
                        //读出的芯片ID与当前所添加空开的芯片ID相同
                        Timber.d("空开新增  readChipId");
                    } else {
                        ToastUtil.longToast(H301AddSwitchActivity.this, "当前连接的H301设备信息不匹配！");
                    }
                } else {
                    ToastUtil.longToast(H301AddSwitchActivity.this, "当前所连接的设备类型错误，请选择正确设备！");
                }
            }

            @Override
            public void readPanelType(int type) {
                panelType = type;
                Timber.d("空开新增  readPanelType  " + type);
            }

            // The device has confirmed config mode, so polling stops and the mask switches to a
            // message that hides after 3 seconds.
            @Override
            public void readModel() {
                if (thread != null) {
                    thread.interrupt();
                }
                Timber.d("空开新增  readModel  ");
                burningState("设备配置模式切换成功，读取信息中！", false);
                if (readInfo) {
                    List<byte[]> bytes = new ArrayList<>();
                    // The device address read is skipped when DeviceUtils.isKongKai(mTypeCode)
                    // holds or the page type is 0x0B.
                    if (!DeviceUtils.isKongKai(mTypeCode) && mPageType != 0x0B) {
                        bytes.add(SendProtocolConstant.readDeviceAddress(mTypeCode));
                    }
                    bytes.add(SendProtocolConstant.readModBusAddress(mTypeCode));
                    bytes.add(SendProtocolConstant.readDeviceId(mTypeCode));
                    sendAudioByAsynchronous(bytes);
                } else {
                    // First pass: panel type first, then chip ID, matching the order readChipId
                    // relies on.
                    List<byte[]> bytes = new ArrayList<>();
                    bytes.add(SendProtocolConstant.readPanelType());
                    bytes.add(SendProtocolConstant.readChipId());
                    sendAudioByAsynchronous(bytes);
                }
            }

            @Override
            public void readVersion(int i, int i1) {
                Timber.d("空开新增  readVersion  ");
            }

            // The device reports one bus address, and it is stored on every entry so each one can
            // be compared with its configured address.
            @Override
            public void readModBus(int i) {
                Timber.d("空开新增  readModBus  " + i);
                if (!Utils.isNullOrEmpty(mH301AddSwitchEntities)) {
                    for (H301AddSwitchEntity entity : mH301AddSwitchEntities) {
                        entity.setReadModBusAddress(i);
                    }
                    mH301AddSwitchAdapter.setNewData(mH301AddSwitchEntities);
                    Timber.d("空开新增  readModBus 1  " + mH301AddSwitchEntities);
                }
            }

            @Override
            public void readDeviceAddress(long l) {

            }

            @Override
            public void readDeviceIds(String[] strings) {
                Timber.d("空开新增  readDeviceAddress  " + strings.toString());
                // An empty ID array updates nothing and shows no dialog.
                if (strings == null || strings.length == 0) {
                    return;
                }
                if (!Utils.isNullOrEmpty(mH301AddSwitchEntities)) {
                    for (H301AddSwitchEntity entity : mH301AddSwitchEntities) {
                        // Entries with an empty device code are never marked as found; codeExit is
                        // only ever set to true here, never cleared.
                        String deviceBufferId = entity.getDeviceCode();
                        if (TextUtils.isEmpty(deviceBufferId)) {
                            continue;
                        }
                        for (String s : strings) {
                            if (s.equals(deviceBufferId)) {
                                entity.setCodeExit(true);
                                break;
                            }
                        }

                    }
                    mH301AddSwitchAdapter.setNewData(mH301AddSwitchEntities);
                    Timber.d("空开新增  readDeviceAddress0 " + mH301AddSwitchEntities);
                    // Despite its name, this becomes true when some unlocked entry failed: its
                    // code was not found, or the bus address read back differs from the configured
                    // one. For example, with one locked entry and one unlocked entry that was
                    // found with read 5 and configured 5, it stays false and the success dialog
                    // appears.
                    boolean isSuccessful = false;
                    for (H301AddSwitchEntity entity : mH301AddSwitchAdapter.getData()) {
                        if (entity.getLock()) {
                            continue;
                        }
                        if (!entity.isCodeExit() || entity.getReadModBusAddress() != entity.getModBusAddress()) {
                            isSuccessful = true;
                            break;
                        }
                    }
                    if (!isSuccessful) {
                        DialogTrue trueDialog = new DialogTrue(H301AddSwitchActivity.this);
                        trueDialog.getContentView().setText(R.string.public_manager_H301_add_switch_sus);
                        // Confirming the success dialog also closes this screen.
                        trueDialog.getmTvSure().setOnClickListener(v -> {
                            trueDialog.dismiss();
                            H301AddSwitchActivity.this.finish();
                        });
                        trueDialog.show();
                    } else {
                        // Runs on the UI thread because parser callbacks may come from another
                        // thread; re-enabling the button allows another write.
                        runOnUiThread(() -> btnWriteH301.setEnabled(true));
                    }
                }
            }
        });
        // If already connected, polling starts now instead of waiting for an isConnect callback.
        if (usbControlUtils.connected) {
            readIntoConfigModel();
        }
    }

    public void sendAudioByAsynchronous(List<byte[]> bytes) {
        // Does nothing if the presenter was not injected; reads pass false, while the write in
        // settingDeviceInfo passes true.
        if (mPresenter == null) return;
        mPresenter.sendAsynchronousData(bytes, false);
    }

    /**
     * 每秒发送一次切换配置模式指令，超过10秒提示切换失败
     */
    private void readIntoConfigModel() {
        // The timeout is measured from this call, so restarting polling also resets the 10
        // seconds.
        currentTime = System.currentTimeMillis();
        burningState("设备信息读取中...", true);
        // Stopping the previous poller keeps only one thread sending config-mode commands.
        if (thread != null) {
            thread.interrupt();
        }
        thread = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    // Each command is sent after a 1 second sleep, so the first one goes out one
                    // second after polling starts.
                    Thread.sleep(1000);
                    sendAsynchronousData(SendProtocolConstant.readChangeConfigModel());
                } catch (InterruptedException e) {
                    return;
                }
                // Once more than 10 seconds have passed, about ten commands have been sent; the
                // self-interrupt ends the loop and the failure message hides after 3 seconds.
                if (System.currentTimeMillis() - currentTime > 10 * 1000) {
                    Thread.currentThread().interrupt();
                    burningState("设备配置模式切换失败！", false);
                }
            }
        });
        thread.start();
    }

    //显示状态遮罩
    private void burningState(String string, boolean b) {
        // Null or empty text returns without changing the flag or the mask.
        if (string == null || string.isEmpty()) {
            return;
        }
        // The flag is set before posting, so a hide posted earlier sees the newest value. For
        // example, "reading" (true) keeps the mask when its 10 second hide runs; a later readModel
        // (false) hides it after 3 seconds.
        isShowOtaMask = b;
        runOnUiThread(() -> {
            if (tvBurned != null) {
                tvBurned.setText(string);
            }
            if (flMask != null) {
                flMask.setVisibility(View.VISIBLE);
                // The delay is 10 seconds for a persistent message and 3 seconds for a temporary
                // one; the mask hides only if the flag is false when the delay ends.
                int i = isShowOtaMask ? 10 * 1000 : 3 * 1000;
                flMask.postDelayed(() -> {
                    if (!isShowOtaMask && flMask != null) {
                        flMask.setVisibility(View.GONE);
                    }
                }, i);
            }
        });
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.btn_write_H301})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.btn_write_H301) {
            // Disabled to block a second write. It is enabled again on an empty list, when no
            // presenter is injected, or when readDeviceIds finds a failed entry.
            btnWriteH301.setEnabled(false);
            settingDeviceInfo();
        }
    }

    /**
     * Builds one command batch. The device address (skipped for isKongKai types) and the bus
     * address come from the first entry only, the device codes of all entries go into one
     * device-ID command, and a restart command comes last.
     */
    private void settingDeviceInfo() {
        Timber.d("新增空开 ------%s", mH301AddSwitchEntities);
        if (Utils.isNullOrEmpty(mH301AddSwitchEntities)) {
            btnWriteH301.setEnabled(true);
            return;
        }
        List<byte[]> bytes = new ArrayList<>();
        int size = mH301AddSwitchEntities.size();
        // One slot per entry; an entry with a null device code leaves a null slot.
        String[] deviceBufferIds = new String[size];
        for (int i = 0; i < size; i++) {
            H301AddSwitchEntity entity = mH301AddSwitchEntities.get(i);
            if (i == 0) {
                if (!DeviceUtils.isKongKai(mTypeCode)) {
                    bytes.add(SendProtocolConstant.settingDeviceAddress(mTypeCode, entity.getDeviceAddress()));
                }
                bytes.add(SendProtocolConstant.settingModBusAddress(mTypeCode, entity.getModBusAddress()));
            }
            String deviceBufferId = entity.getDeviceCode();
            if (deviceBufferId != null) {
                deviceBufferIds[i] = deviceBufferId;
            }
        }
        Timber.d("新增空开 mTypeCode------%s", mTypeCode);
        bytes.add(SendProtocolConstant.settingDeviceId(mTypeCode, deviceBufferIds));
        bytes.add(SendProtocolConstant.reStartDevice());
        if (mPresenter == null) {
            btnWriteH301.setEnabled(true);
            return;
        }
        Timber.d("新增空开 写入H301空开数据------%s", mH301AddSwitchEntities);
        mPresenter.sendAsynchronousData(bytes, true);
    }

    /**
     * Sets up the status bar with the toolbar and a white navigation bar. When a navigation bar
     * exists, a second init sets its color to black, overriding the white.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(cn.jaltevio.smarthome.R.color.black).init();
        }
    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> entities) {

    }

    @Override
    public void sendThrottleData(byte[] data) {

    }

    /**
     * Called from the polling thread as well; it does nothing until initUsbConnectAndProtocol has
     * set usbControlUtils.
     */
    @Override
    public void sendAsynchronousData(byte[] data) {
        if (usbControlUtils != null) {
            usbControlUtils.send(data);
        }
    }

    @Override
    public void refreshPage() {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity thirdDeviceInfoEntity) {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> thirdDeviceInfos) {

    }

    @Override
    public void clearPageRecycler() {

    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> newDeviceList) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> thirdDeviceTypeInfos) {

    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity centralDeviceInfo) {

    }

    @Override
    public void finishPage(String deviceSecondId) {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void onSuccessChangeH101Name(String deviceName) {

    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> dataBean) {

    }

    @Override
    public void onSuccessChangeH301Name(String newName) {

    }

    @Override
    public void onSuccessChangeH201Name(String newName) {

    }

    @Override
    public void getH101Backup(H101ReplaceBean data) {

    }

    @Override
    public void setH101Backup(String data, String deviceCode) {

    }

    /**
     * Empty messages and the exact text "SUCCESS" are not shown as toasts.
     */
    @Override
    public void showMessage(@NonNull String s) {
        if (!TextUtils.isEmpty(s) && !"SUCCESS".equals(s)) {
            ToastUtil.longToast(this, s);
        }
    }

    @Override
    public void updateH501Code(boolean isReplace) {

    }

    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean data, int deviceEntityPosition) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean data, int deviceEntityPosition) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean data, int deviceEntityPosition) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> data, int deviceEntityPosition, int backupIndex) {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> data) {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    /**
     * After the write batch, re-registering with readInfo true makes the next config-mode answer
     * read the settings back; polling restarts at once if already connected. Unlocked entries are
     * then passed to the presenter's H301InsertSwitch.
     */
    @Override
    public void dataSendComplete() {
        Timber.d("新增空开 dataSendComplete");
        Timber.d("mH301AddSwitchEntities-------%s", mH301AddSwitchEntities);
        initUsbConnectAndProtocol(true);
        if (Utils.isNullOrEmpty(mH301AddSwitchEntities)) {
            return;
        }
        List<H301AddSwitchEntity> updateEntities = new ArrayList<>();
        for (H301AddSwitchEntity mH301AddSwitchEntity : mH301AddSwitchEntities) {
            if (mH301AddSwitchEntity.getLock()) {
                continue;
            }
            updateEntities.add(mH301AddSwitchEntity);
        }
        Timber.d("updateEntities-----%s", updateEntities);
        if (mPresenter == null) return;
        mPresenter.H301InsertSwitch(updateEntities, this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

}
