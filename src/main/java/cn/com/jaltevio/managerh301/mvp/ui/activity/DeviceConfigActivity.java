/*
 * Configures a group of serial-bus devices of one type (KongKai units, or KongHui bind switches
 * and light controls) through a USB serial service, and can also burn firmware onto them. The user
 * builds mDeviceList by scanning or typing device codes. The config button turns that list into a
 * batch of protocol frames, and the read button sends read requests. Both batches go to the
 * presenter, and single frames reach the bound UsbSerialConnectService through Messenger objects.
 * Replies come back into MessengerHandler and splitProtocol, which fill mCurrentDeviceList for the
 * second list. Nothing is sent until onServiceConnected sets both messengers, and later replies
 * reuse state left by earlier ones, so reply order matters.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.app.service.UsbSerialConnectService;
import cn.com.jaltevio.managerh301.app.utils.DeviceUtils;
import cn.com.jaltevio.managerh301.app.utils.HexConversionUtils;
import cn.com.jaltevio.managerh301.app.utils.WriteOrReadJsonUtils;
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
import cn.com.jaltevio.managerh301.mvp.ui.adapter.DeviceDetailsAdapter;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.DeviceConfigDialogFragment;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * <p>Description  : 空开/控制 配置.</p>
 */
public class DeviceConfigActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View,CustomAdapt {

    /**
     * Adapter for the editable list in mRecyclerView; its settings callback, set in initData,
     * opens the address dialog for one entry.
     */
    @Inject
    DeviceDetailsAdapter mAdapter;
    /**
     * Devices the user has added; settingDevice writes them to hardware, and addDeviceByCode caps
     * their number and assigns their addresses.
     */
    @Inject
    List<DeviceEntity> mDeviceList;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.ed_msg_input_name)
    EditText edMsgInputName;
    @BindView(R2.id.fl_mask)
    ViewGroup flMask;
    @BindView(R2.id.rv_device_details)
    RecyclerView mRecyclerView2;
    @BindView(R2.id.tv_version)
    TextView tvVersion;
    @BindView(R2.id.tv_burned)
    TextView tvBurned;


    /**
     * Page title prefix taken from the "deviceName" extra; it is also glued onto most toast texts.
     */
    private String typeName;
    private String houseId;
    /**
     * Type code of the page, from the "deviceTypeCode" extra; it picks the read and write
     * commands, the firmware file, and which scanned codes are accepted.
     */
    private String typeCode;
    /**
     * Light-control entities parsed from an 0xE3 subtype 1 reply; a later 0xE3 subtype 0 reply
     * moves them into mCurrentDeviceList in slot order.
     */
    private List<DeviceEntity> mKongHuiLightList;
    /**
     * Panel switch entity parsed from an 0xE3 subtype 2 reply, added to the read-back list by an
     * 0xE3 subtype 0 reply.
     */
    private DeviceEntity mKongHuiPanelEntity;
    /**
     * One flag per panel slot, read from bits 1 to 3 of the 0xE3 panel value; true marks a light
     * control and false a panel switch.
     */
    private final boolean[] kongHuiPanel = new boolean[3];
    /**
     * Index 0 holds the panel switch ModBus address (0xE1 subtype 2) and index 1 the light-control
     * one (0xE1 subtype 1); both are stamped onto entities built from 0xE3 replies.
     */
    private final int[] kongHuiModBusAddress = new int[2];
    /**
     * Holds at most three light-control IDs; its length bounds how many IDs an 0xE3 subtype 1
     * reply may yield.
     */
    private final String[] kongHuiLightControlIds = new String[3];
    /**
     * Last device address decoded from an 0xE2 reply; later 0xE4 and 0xE3 replies copy it into the
     * entities they build, so the address must be read before the IDs.
     */
    private long deviceAddress = 0;
    /**
     * Adapter and list for what was read back from hardware, shown in the second RecyclerView;
     * they are filled only by splitProtocol.
     */
    private DeviceDetailsAdapter mCurrentAdapter;
    private List<DeviceEntity> mCurrentDeviceList;
    /**
     * Messenger of the service; replies carrying a replyTo replace it, and while it is null
     * sendAudioToService drops every frame.
     */
    private  Messenger rMessenger;
    /**
     * Wraps handler and goes out as replyTo on every message, so the service answers into
     * MessengerHandler.
     */
    private Messenger mMessenger;
    /**
     * True from onServiceConnected until onServiceDisconnected; onDestroy unbinds only while it is
     * true.
     */
    private boolean usbServiceStatus = false;
    /**
     * Connection state delivered in arg1 of message 1001; the value 1 triggers a work-mode read.
     */
    int usbConnectStatus = 0;
    //接收服务消息的handler
    private Handler handler = new MessengerHandler(this);


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource that the base activity uses as content.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.managerh301_activity_config;
    }

    /**
     * Reads the page extras, wires both lists and the settings dialog, binds the USB service and
     * sets the title; the service answers asynchronously through serviceConnection.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            houseId = intent.getStringExtra("houseId");
            typeCode = intent.getStringExtra("deviceTypeCode");
            typeName = intent.getStringExtra("deviceName");
        }

        // The read-back list starts empty and is given its own adapter; its null third argument
        // leaves it without click handling.
        mCurrentDeviceList = new ArrayList<>();
        mCurrentAdapter = new DeviceDetailsAdapter(mCurrentDeviceList, 0,null);
        mRecyclerView2.setAdapter(mCurrentAdapter);

        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        // Only the settings callback has a body; changeKongHuiKingDevice is left empty.
        mAdapter.setOnClickEvents(new DeviceDetailsAdapter.OnClickEvents() {
            @Override
            public void changeKongHuiKingDevice(int typeKind, int position) {

            }

            @Override
            public void onSettingClick(DeviceEntity entity, int position) {
                // Uses the type code of the clicked entry, which shadows the page field, so the
                // address range matches that device.
                String typeCode = entity.getTypeCode();
                int deviceTypeMinAddress = DeviceUtils.getDeviceTypeMinAddress(typeCode);
                int deviceTypeMaxAddress = DeviceUtils.getDeviceTypeMaxAddress(typeCode);
                // A range with no spread, e.g. min 1 and max 1, opens no dialog at all.
                if(deviceTypeMaxAddress <= deviceTypeMinAddress){
                    return;
                }
                // Offers every address in the inclusive range as a choice, e.g. min 1 and max 4
                // give [1, 2, 3, 4].
                int data[] = new int[deviceTypeMaxAddress - deviceTypeMinAddress + 1];
                for (int i = deviceTypeMinAddress; i <= deviceTypeMaxAddress ; i++) {
                    data[i - deviceTypeMinAddress] = i;
                }

                DeviceConfigDialogFragment deviceConfigDialogFragment = DeviceConfigDialogFragment.newInstance(entity,data,0);
                // Applies the edited entry to the whole list. For KongKai every entry gets the
                // same device and ModBus address. For KongHui every entry gets the device address,
                // but only entries of the edited type code get the new ModBus address.
                deviceConfigDialogFragment.setCallBack(entity1 -> {
                    if(DeviceUtils.isKongKai(typeCode)){
                        for (DeviceEntity deviceEntity : mDeviceList) {
                            if (mPresenter != null) {
                                deviceEntity.setDeviceAddress(entity1.getDeviceAddress());
                                deviceEntity.setModBusAddress(entity1.getModBusAddress());
                            }
                        }
                    }else if(DeviceUtils.isKongHui(typeCode)){
                        for (DeviceEntity deviceEntity : mDeviceList) {
                            deviceEntity.setDeviceAddress(entity1.getDeviceAddress());
                            deviceEntity.setModBusAddress(deviceEntity.getModBusAddress());
                            if(deviceEntity.getTypeCode().equals(entity1.getTypeCode())){
                                deviceEntity.setModBusAddress(entity1.getModBusAddress());
                            }
                        }
                    }
                });
                deviceConfigDialogFragment.show(getSupportFragmentManager(), "DeviceConfigDialogFragment");

            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // BIND_AUTO_CREATE starts the service when needed; the messengers are ready only once
        // onServiceConnected runs.
        bindService(new Intent(DeviceConfigActivity.this, UsbSerialConnectService.class), serviceConnection, BIND_AUTO_CREATE);
        if (typeName != null) {
            tvTitle.setText(typeName + getString(R.string.managerh301_h301_config));
        }

    }

    /**
     * On connect, wraps the binder in rMessenger, creates the local reply messenger and sends
     * message 1000 carrying it. The service answers with 1001, which MessengerHandler handles.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            rMessenger = new Messenger(iBinder);
            mMessenger = new Messenger(handler);
            usbServiceStatus = true;
            Message msg = Message.obtain();
            msg.replyTo = mMessenger;
            msg.what = 1000;
            try {
                Timber.e("USB connect，发生连接服务请求");
                rMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing rMessenger makes every later sendAudioToService call return at once until
            // the service connects again.
            rMessenger = null;
            usbServiceStatus = false;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Holds the activity only through a weak reference, so queued service messages do not keep a
     * finished activity alive. Each message's what value selects the branch.
     */
    private static class MessengerHandler extends Handler {
        private final WeakReference<DeviceConfigActivity> weakReference;

        MessengerHandler(DeviceConfigActivity deviceConfigActivity) {
            weakReference = new WeakReference<>(deviceConfigActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            DeviceConfigActivity deviceConfigActivity = weakReference.get();
            switch (msg.what) {
                // The service may hand back a new reply messenger, which replaces rMessenger. A
                // connected state of 1 sends the work-mode read, whose 0x0B reply can start
                // firmware burning.
                case 1001:
                    deviceConfigActivity.rMessenger = msg.replyTo;
                    deviceConfigActivity.usbConnectStatus = msg.arg1;
                    if (deviceConfigActivity.usbConnectStatus == 1) {
                        deviceConfigActivity.sendAudioToService(deviceConfigActivity.readWorkModel());
                    }

                    break;
                case 1004:
                    Toast.makeText(deviceConfigActivity, "", Toast.LENGTH_SHORT).show();
                    break;
                // obj carries the raw reply frame; only non-empty frames reach splitProtocol.
                case 1006:
                    deviceConfigActivity.rMessenger = msg.replyTo;
                    byte[] receiveAudioData = (byte[]) msg.obj;
                    if (receiveAudioData != null && receiveAudioData.length != 0) {
                        deviceConfigActivity.splitProtocol(receiveAudioData);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Dispatches every bound button by view id. The mask overlay is bound only so that it takes
     * taps while burn progress is shown; its branch does nothing.
     */
    @OnClick({R2.id.iv_back, R2.id.iv_scan_device, R2.id.tv_burning, R2.id.fl_mask, R2.id.tv_save, R2.id.tv_config, R2.id.tv_read, R2.id.tv_input_confirm})
    public void onClickViews(View view) {
        int viewId = view.getId();
        if (viewId == R.id.fl_mask) {
            return;
        } else if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.iv_scan_device) {
            // Starts a one-dimensional barcode scan on camera 0; the scanned text returns through
            // onActivityResult into addDeviceByCode.
            IntentIntegrator intentIntegrator = new IntentIntegrator(DeviceConfigActivity.this);
            intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES)
                    .setPrompt("")
                    .setCameraId(0)
                    .setOrientationLocked(false)
                    .setBeepEnabled(false)
                    .setBarcodeImageEnabled(false)
                    .initiateScan();

        } else if (viewId == R.id.tv_burning) {
            if (CommonUtils.isFastDoubleClickSecond()) {
                ToastUtil.longToast(DeviceConfigActivity.this, typeName + "");
            }
            // Burning begins with the work-mode read; the reply decides whether to switch mode or
            // to download the image.
            sendAudioToService(readWorkModel());

        } else if (viewId == R.id.tv_save) {
            // A fast repeated click shows a toast and stops, so one tap produces at most one save,
            // read or confirm.
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(DeviceConfigActivity.this, typeName + "");
                return;
            }
            saveDevice();

        } else if (viewId == R.id.tv_read) {
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(DeviceConfigActivity.this, typeName + "");
                return;
            }
            // Empties the read-back list before new replies arrive, so old and new results are not
            // mixed.
            if (mCurrentDeviceList == null) {
                mCurrentDeviceList = new ArrayList<>();
            } else {
                mCurrentDeviceList.clear();
            }
            readDevice();

        } else if (viewId == R.id.tv_config) {
            settingDevice();

        } else if (viewId == R.id.tv_input_confirm) {
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(DeviceConfigActivity.this, typeName + "");
                return;
            }
            if (edMsgInputName == null) {
                return;
            }
            Editable text = edMsgInputName.getText();
            // Typed codes must have at least 10 characters, the length settingDeviceId encodes per
            // device; e.g. "0104" is rejected while "0104123456" is passed on.
            if (text != null && !text.toString().isEmpty()) {
                if (text.toString().length() < 10) {
                    ToastUtil.longToast(DeviceConfigActivity.this, typeName + "请输入正确位数的值,再进行操作");
                    return;
                }
                addDeviceByCode(text.toString());
            } else {
                ToastUtil.longToast(DeviceConfigActivity.this, typeName + "请勿输入内容后,再进行操作");
            }

        }
    }

    @Nullable
    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Only re-runs onResume, which here does nothing beyond the super call.
     */
    @Override
    public void refreshPage() {
        onResume();
    }

    @Override
    public void clearPageRecycler() {
    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity centralInfo) {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity info) {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> list) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> list) {

    }

    @Override
    public void updateH501Code(boolean isH301) {

    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> entityList) {

    }

    @Override
    public void dataSendComplete() {

    }


    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public void onSuccessChangeH101Name(String name) {

    }

    @Override
    public void onSuccessChangeH201Name(String name) {

    }

    @Override
    public void onSuccessChangeH301Name(String name) {

    }

    @Override
    public void finishPage(String string) {
    }

    @Override
    public void deleteSuccessfulByTypeCode() {
    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> list) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean bean, int sign) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean bean, int sign) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean bean, int sign) {

    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> list) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> list, int deviceType, int deviceAddress) {

    }

    @Override
    public void getH101Backup(H101ReplaceBean bean) {

    }

    @Override
    public void setH101Backup(String deviceCode, String deviceAddress) {

    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    /**
     * With isBaseOnWidth returning true, AndroidAutoSize scales this screen so that 375 dp spans
     * the full screen width.
     */
    @Override
    public float getSizeInDp() {
        return 375.0f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * parseActivityResult returns null for results that are not scans, and those go to super. A
     * cancelled scan has null contents and only shows a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String contents = result.getContents();
            if (contents == null) {
                ToastUtil.longToast(DeviceConfigActivity.this, "");
                return;
            }
            addDeviceByCode(contents);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Validates a scanned or typed device code, checks the per-type limits and duplicates, assigns
     * addresses, and appends the new entity to mDeviceList. The first four characters are the type
     * code, e.g. "0104123456" gives "0104". Codes shorter than 4 characters are ignored.
     */
    private void addDeviceByCode(String contents) {
        if (contents == null || contents.length() < 4) {
            return;
        }
        String code = contents.substring(0, 4);
        // Limits and duplicate checks apply only when the list already has entries; the first
        // device skips straight to the type check.
        if (mDeviceList != null && !mDeviceList.isEmpty()) {
            int size = mDeviceList.size();
            if (DeviceUtils.isKongHui(code)) {
                boolean isBindSwitch = false;
                int lightControl = 0;
                // Counts the existing bind switches (typeKind 1) and light controls (typeKind 2)
                // in the KongHui group.
                for (DeviceEntity deviceEntity : mDeviceList) {
                    if (deviceEntity.getTypeKind() == 1) {
                        isBindSwitch = true;
                        continue;
                    }
                    if (deviceEntity.getTypeKind() == 2) {
                        lightControl++;
                    }
                }
                // A light control is refused once a switch and two lights exist, and a second bind
                // switch is always refused. Any KongHui device is refused at three entries, which
                // matches the three panel slots.
                if (DeviceUtils.isKongHuiLightControl(code) && isBindSwitch && lightControl >= 2) {
                    ToastUtil.longToast(DeviceConfigActivity.this, typeName + "添加设备数量已达上限");
                    return;
                }
                if (DeviceUtils.isKongHuiBindSwitch(code) && isBindSwitch) {
                    ToastUtil.longToast(DeviceConfigActivity.this, typeName + "添加设备数量已达上限");
                    return;
                }
                if (size >= 3) {
                    ToastUtil.longToast(DeviceConfigActivity.this, typeName + "添加设备数量已达上限");
                    return;
                }

            } else {
                // Other types are capped by the per-type maximum from DeviceUtils.
                if (size >= DeviceUtils.getDeviceMaxMum(code)) {
                    ToastUtil.longToast(DeviceConfigActivity.this, typeName + "添加设备数量已达上限");
                    return;
                }
            }

            for (DeviceEntity deviceEntity : mDeviceList) {
                // Full codes must be unique, so the same device cannot be queued twice.
                if (contents.equals(deviceEntity.getDeviceCode())) {
                    ToastUtil.longToast(DeviceConfigActivity.this, "该设备已存在列表种，请勿重复添加");
                    return;
                }
            }
        }
        //判断设备类型是否正确
        if (!DeviceUtils.compareDeviceType(typeCode, contents) &&
                !(DeviceUtils.isKongHui(code) && DeviceUtils.compareDeviceType(code, contents))) {
            ToastUtil.longToast(DeviceConfigActivity.this, "请注意当前设备类型，并不属于" + typeName);
            return;
        }
        //实例对象
        DeviceEntity entity = new DeviceEntity();
        entity.setDeviceCode(contents);
        entity.setTypeCode(code);
        // The address range of the scanned type bounds both the default and the free-slot search
        // below.
        int deviceTypeMinAddress = DeviceUtils.getDeviceTypeMinAddress(code);
        int deviceTypeMaxAddress = DeviceUtils.getDeviceTypeMaxAddress(code);

        // KongKai entries share one ModBus and device address. The first entry gets the range
        // minimum, and each later one copies the first entry's values.
        if (DeviceUtils.isKongKai(code)) {
            if (mDeviceList == null || mDeviceList.isEmpty()) {
                //第一个设备,默认ModBus地址
                entity.setModBusAddress(deviceTypeMinAddress);

            } else {
                //选择列表中的第一个设备的ModBus地址
                entity.setModBusAddress(mDeviceList.get(0).getModBusAddress());
                //选择列表中的第一个设备的设备地址
                entity.setDeviceAddress(mDeviceList.get(0).getDeviceAddress());
            }

        } else if (DeviceUtils.isKongHui(code)) {
            // typeKind records the role for the limit checks above and for the panel bitmask in
            // settingDeviceAddress callers.
            if (DeviceUtils.isKongHuiLightControl(code)) {
                entity.setTypeKind(2);
            } else if (DeviceUtils.isKongHuiBindSwitch(code)) {
                entity.setTypeKind(1);
            }


            if (mDeviceList == null || mDeviceList.isEmpty()) {
                //第一个设备,默认ModBus地址
                entity.setModBusAddress(deviceTypeMinAddress);
            } else {
                //选择列表中的第一个设备的设备地址
                entity.setDeviceAddress(mDeviceList.get(0).getDeviceAddress());
                //取第一个未被占用的ModBus地址
                boolean isNoExist = false;
                // Searches from min up to, but not including, max for the first ModBus address no
                // existing entry uses. The inner loop breaks on a match, and reaching the last
                // entry without one marks i as free. E.g. min 1, max 5 and existing [1, 2]: 1 and
                // 2 are taken, and 3 is assigned. If every candidate is taken, setModBusAddress is
                // not called.
                for (int i = deviceTypeMinAddress; i < deviceTypeMaxAddress; i++) {
                    int length = mDeviceList.size();
                    for (int j = 0; j < length; j++) {
                        if (i == mDeviceList.get(j).getModBusAddress()) {
                            break;
                        }
                        if (j == length - 1) {
                            entity.setModBusAddress(i);
                            isNoExist = true;
                        }
                    }
                    if (isNoExist) {
                        break;
                    }
                }

            }

        } else {
            // Non-KongKai, non-KongHui types follow the same rule: the first gets the minimum, and
            // later entries copy the first device address and take the first free ModBus address.
            if (mDeviceList == null || mDeviceList.isEmpty()) {
                //第一个设备,默认ModBus地址
                entity.setModBusAddress(deviceTypeMinAddress);
            } else {
                //选择列表中的第一个设备的设备地址
                entity.setDeviceAddress(mDeviceList.get(0).getDeviceAddress());
                //取第一个未被占用的ModBus地址
                boolean isNoExist = false;
                for (int i = deviceTypeMinAddress; i < deviceTypeMaxAddress; i++) {
                    int length = mDeviceList.size();
                    for (int j = 0; j < length; j++) {
                        if (i == mDeviceList.get(j).getModBusAddress()) {
                            break;
                        }
                        if (j == length - 1) {
                            entity.setModBusAddress(i);
                            isNoExist = true;
                        }
                    }
                    if (isNoExist) {
                        break;
                    }
                }
            }
        }


        // Tags the new device with the house from the page extras before it is shown.
        entity.setHouseId(houseId);
        mDeviceList.add(entity);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {

        // Unbinds only while connected, so a disconnected service is not unbound again.
        if (usbServiceStatus) {
            unbindService(serviceConnection);
        }
        DefaultAdapter.releaseAllHolder(mRecyclerView);//super.onDestroy()之后会unbind,所有view被置为null,所以必须在之前调用
        super.onDestroy();
        this.mRxPermissions = null;
        // Removes pending messages and drops the handler only when it is not bound to the main
        // looper.
        if (handler != null && (handler.getLooper() != Looper.getMainLooper())) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }


    /**
     * Presenter callback for one frame; empty frames are dropped and the rest go to the service.
     */
    @Override
    public void sendThrottleData(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return;
        }
        sendAudioToService(bytes);
    }

    @Override
    public void sendAsynchronousData(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return;
        }

        sendAudioToService(bytes);
    }

    /**
     * Creates the presenter's throttle listener on first use by calling sendThrottleData, then
     * feeds these bytes to it.
     */
    public void sendAudioByThrottle(byte[] bytes) {
        if (mPresenter == null) {
            return;
        }
        if (mPresenter.dataChangeListener == null) {
            mPresenter.sendThrottleData();
        }

        mPresenter.dataChangeListener.throttleChange(bytes);
    }

    /**
     * Passes the whole batch, in the order readDevice or settingDevice built it, to the presenter
     * with false as the second argument.
     */
    public void sendAudioByAsynchronous(List<byte[]> datas) {
        if (mPresenter == null) {
            return;
        }
        mPresenter.sendAsynchronousData(datas, false);
    }

    /**
     * 发送协议数据到USB串口服务
     *
     * @param bytes 协议数据
     */
    private void sendAudioToService(byte[] bytes) {
        // Both messengers exist only after onServiceConnected, so frames sent before then or after
        // a disconnect are silently lost.
        if (rMessenger == null || mMessenger == null) {
            return;
        }
        if (bytes == null || bytes.length == 0) {
            return;
        }
        Timber.e("sendProtocolToService:%s", HexConversionUtils.bytesToHex(bytes));
        // Message 1002 carries the frame in obj, and replyTo lets the service answer with 1006
        // into MessengerHandler.
        Message msg = Message.obtain();
        msg.replyTo = mMessenger;//服务回复用的Messenger
        msg.what = 1002;
        msg.obj = bytes;
        try {
            rMessenger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows a warning when nothing has been read back, returns when mDeviceList has entries, and
     * otherwise calls deleteSuccessfulByTypeCode, which is empty here.
     */
    private void saveDevice() {
        if (mCurrentDeviceList == null || mCurrentDeviceList.isEmpty()) {
            ToastUtil.longToast(this, "请读取信息,然后再进行操作");
        }
        if (mDeviceList != null && !mDeviceList.isEmpty()) {
            return;
        }

        deleteSuccessfulByTypeCode();


    }

    /**
     * Queues read requests for boot/version, device address, ModBus address and device ID. KongHui
     * page types add a second ModBus read and an ID read with an empty type code, then the panel
     * read. Sending the address read before the ID reads matters, because ID replies copy
     * deviceAddress; sending the panel read last lets the stored light and switch entities exist
     * when the 0xE3 subtype 0 reply is parsed.
     */
    private void readDevice() {
        if (mCurrentDeviceList != null) {
            mCurrentDeviceList.clear();
        }

        List<byte[]> bytes = new ArrayList<>();
        //读取boot和固件版本
        bytes.add(readBootAndVersion());
        //发送读取设备地址
        bytes.add(readDeviceAddress(typeCode));
        //发送读取ModBus地址
        bytes.add(readModBusAddress(typeCode));
        //读取设备ID
        bytes.add(readDeviceId(typeCode));

        if (DeviceUtils.getTypeForKongHui(typeCode) != 0) {
            //发送读取ModBus地址
            bytes.add(readModBusAddress(""));
            //发送读取设备Id
            bytes.add(readDeviceId(""));
            //发送读取控回面板
            bytes.add(readKongHuiPanel());
        }

        sendAudioByAsynchronous(bytes);
    }

    private void settingDevice() {

        // Clears stale read-back results so the second list does not show values from before this
        // write.
        if (mCurrentDeviceList != null && !mCurrentDeviceList.isEmpty()) {
            mCurrentDeviceList.clear();
            if (mCurrentAdapter != null) {
                mCurrentAdapter.notifyDataSetChanged();
            }
        }

        // Nothing is written without at least one added device.
        if (mDeviceList == null || mDeviceList.isEmpty()) {
            ToastUtil.longToast(this, "请先添加设备,然后再进行操作");
            return;
        }
        List<byte[]> bytes = new ArrayList<>();
        int size = mDeviceList.size();
        String typeCode;
        int length = mDeviceList.size();
        boolean isSetModBus = false;
        boolean isSetLightModBus = false;
        // ids keeps one slot per list entry; slots of KongHui entries stay null and are filtered
        // out later.
        String[] ids = new String[length];
        int[] typeKinds = new int[size];
        List<String > kongHuiLightIds = new ArrayList<>();
        String kongHuiPanelId = "";
        // A single pass records each entry's typeKind, writes the ModBus address once for the
        // first bind switch and once for the first light control, writes the device address only
        // from entry 0 (all entries share it), and sorts device codes into panel, light and other
        // groups.
        for (int i = 0; i < size; i++) {
            typeKinds[i] = mDeviceList.get(i).getTypeKind();
            DeviceEntity deviceEntity = mDeviceList.get(i);
            typeCode = deviceEntity.getTypeCode();
            if(!isSetModBus && DeviceUtils.isKongHuiBindSwitch(typeCode)){
                //绑定开关ModBus地址
                isSetModBus = true;
                bytes.add(settingModBusAddress(typeCode, deviceEntity.getModBusAddress()));
            }
            if(!isSetLightModBus && DeviceUtils.isKongHuiLightControl(typeCode)){
                //灯控ModBus地址
                isSetLightModBus = true;
                bytes.add(settingModBusAddress(typeCode, deviceEntity.getModBusAddress()));
            }
            //发送设备地址
            if (i == 0) {
                bytes.add(settingDeviceAddress(typeCode, deviceEntity.getDeviceAddress()));
            }
            //设备ID
            String deviceCode = deviceEntity.getDeviceCode();
            if (DeviceUtils.isKongHuiBindSwitch(typeCode)) {
                kongHuiPanelId = deviceCode;
            } else if (DeviceUtils.isKongHuiLightControl(typeCode)) {
                if(!(deviceCode == null || deviceCode.isEmpty())) {
                    kongHuiLightIds.add(deviceCode);
                }
            } else {
                ids[i] = deviceCode;
            }
        }

        String type = this.typeCode;
        if (DeviceUtils.isKongHui(type)) {
            //绑定开关,灯控
            int typeGroupKind = 0;
            for (int i = 0; i < size; i++) {
                int typeKind1 = 0;
                if (i == 0) {
                    if(typeKinds[0] == 2){
                        typeKind1 = 1;
                    }
                } else if (i == 1) {
                    if(typeKinds[1] == 2){
                        typeKind1 = 2;
                    }
                } else if (i == 2) {
                    if(typeKinds[2] == 2){
                        typeKind1 = 4;
                    }
                }
                typeGroupKind += typeKind1;
            }
            bytes.add(settingKongHuiPanel(typeGroupKind));
        }

        if (DeviceUtils.isKongHui(this.typeCode)) {
            //绑定开关设备Id
            if(!(kongHuiPanelId == null || kongHuiPanelId.isEmpty())) {
                bytes.add(settingDeviceId("", kongHuiPanelId));
            }
            //灯控设备Id
            int length1 = kongHuiLightIds.size();
            String[] kongHuiLightControlIds = new String[length1];
            for (int i = 0; i < kongHuiLightIds.size(); i++) {
                kongHuiLightControlIds[i] = kongHuiLightIds.get(i);
            }
            if(length1 > 0) {
                bytes.add(settingDeviceId(this.typeCode, kongHuiLightControlIds));
            }
        } else {
            // Blank or null codes are skipped, so for other types only real device codes are
            // packed, in list order.
            List<String> idList = new ArrayList<>();
            for (int i = 0; i < length && length > 0; i++) {
                if (ids[i] == null || ids[i].trim().isEmpty()) {
                    continue;
                }
                idList.add(ids[i]);
            }
            length = idList.size();
            String[] idt = new String[length];
            for (int i = 0; i < length; i++) {
                idt[i] = idList.get(i);
            }
            //其余如空开等直接加入
            bytes.add(settingDeviceId(this.typeCode, idt));
        }

        //重启指令放在最后
        bytes.add(reStartDevice());
        sendAudioByAsynchronous(bytes);
    }

    /**
     * 解析返回协议
     */
    private void splitProtocol(byte[] receiveAudioData) {
        // Fewer than 7 bytes cannot hold the header (byte 1 type, byte 2 function, byte 3 subtype
        // or sector, bytes 4 and 5 length) plus the first data byte at index 6.
        if (receiveAudioData == null || receiveAudioData.length < 7) {
            return;
        }
        Timber.e("ReceiveProtocol:%s", HexConversionUtils.bytesToHex(receiveAudioData));
        byte protocolType = receiveAudioData[1];
        byte protocolFunction = receiveAudioData[2];
        short len = 0;
        switch (protocolType) {
            case (byte) 0xEE:
                break;
            case 0x0B: {
                //切换程序
                if (protocolFunction == 0x01) {
                    // Byte 6 of the program-switch reply decides the next step: 1 requests a
                    // work-mode switch, and 2 starts the firmware download.
                    byte result = receiveAudioData[6];
                    if (result == 1) {
                        //需要切换工作模式
                        sendAudioToService(changeWorkModel(true));
                        burningState("切换工作模式", true);
                    } else if (result == 2) {
                        //下载程序
                        startDownBin();
                        burningState("下载烧写程序", true);
                    }
                } else if (protocolFunction == 0x02) {
                    startDownBin();
                    burningState("下载烧写程序", true);
                }

                break;

            }
            // Each acknowledged sector triggers the next one. When the acknowledged sector is the
            // last, a CRC over the whole image and its length are sent instead. E.g. a 2500-byte
            // image has 3 sectors, so an acknowledgement of sector 2 gives 2 + 1 == 3 and sends
            // the finish frame.
            case 0x0C: {
                if (protocolFunction == 0x02) {
                    //设备应答的扇区号
                    int frame = receiveAudioData[3];
                    if (frame + 1 == deviceProgramNum) {
                        //全部扇区发送完成
                        byte[] byteData = HexConversionUtils.getModBusCRC(deviceProgram);
                        int program = deviceProgram.length;
                        sendAudioToService(otaWriteToSectorFinish(byteData, program));
                        return;

                    } else {
                        int temp = frame + 1;
                        burningState(temp + "/" + deviceProgramNum + ")", true);
                        otaTransConversionBytes(temp);
                    }
                }


                break;
            }
            case 0x0E: {
                if (receiveAudioData[6] == 1) {
                    burningState("", false);
                } else {
                    burningState("", false);
                }
                break;
            }
            case (byte) 0xE2: {
                //读取设备地址
                if (protocolFunction == 0x01 && mCurrentAdapter != null && mCurrentDeviceList != null) {
                    byte[] lengthData = new byte[2];
                    System.arraycopy(receiveAudioData, 4, lengthData, 0, 2);
                    len = HexConversionUtils.getShortFromData(lengthData, 0);
                    if (receiveAudioData.length < len + 6) {
                        break;
                    }
                    if (len == 4) {
                        byte[] addressData = new byte[4];
                        System.arraycopy(receiveAudioData, 6, addressData, 0, len);
                        deviceAddress = HexConversionUtils.getIntFourByByte(addressData);
                    }
                    if (len == 2) {
                        deviceAddress = HexConversionUtils.getIntTwo(receiveAudioData, 6);
                    } else if (len == 1) {
                        deviceAddress = receiveAudioData[6] & 0xFF;
                    }
                }

                break;
            }
            case (byte) 0xE1: {
                //读取ModBus地址
                if (protocolFunction == 0x01) {
                    // Byte 3 picks the target. 0 is the device's own ModBus address, stored on the
                    // first read-back entity, which is created if the list is empty. 1 is the
                    // light-control address and 2 the panel switch address, both kept for the 0xE3
                    // parsing.
                    int type = receiveAudioData[3];
                    if (type == 0) {
                        if (mCurrentAdapter != null && mCurrentDeviceList != null) {
                            DeviceEntity deviceEntity;
                            if (mCurrentDeviceList.isEmpty()) {
                                deviceEntity = new DeviceEntity();
                                mCurrentDeviceList.add(deviceEntity);
                            } else {
                                deviceEntity = mCurrentDeviceList.get(0);
                            }
                            int value = receiveAudioData[6];
                            // Adding 256 turns a negative signed byte into its unsigned value,
                            // e.g. -56 becomes 200.
                            if (value < 0) {
                                value += 256;
                            }
                            deviceEntity.setModBusAddress(value);

                        }

                    } else if (type == 1) {
                        //控回的ModBus地址
                        len = HexConversionUtils.getShortFromData(new byte[]{receiveAudioData[4], receiveAudioData[5]}, 0);
                        if (len == 2 && receiveAudioData.length >= 8) {
                            kongHuiModBusAddress[1] = HexConversionUtils.getIntTwo(receiveAudioData, 6);

                        } else if (len == 1) {
                            int value = receiveAudioData[6];
                            if (value < 0) {
                                value += 256;
                            }
                            kongHuiModBusAddress[1] = value;
                        }

                    } else if (type == 2) {
                        //控回的ModBus地址
                        len = HexConversionUtils.getShortFromData(new byte[]{receiveAudioData[4], receiveAudioData[5]}, 0);
                        if (len == 2 && receiveAudioData.length >= 8) {
                            kongHuiModBusAddress[0] = HexConversionUtils.getIntTwo(receiveAudioData, 6);

                        } else if (len == 1) {
                            int value = receiveAudioData[6];
                            if (value < 0) {
                                value += 256;
                            }
                            kongHuiModBusAddress[0] = value;
                        }

                    }
                }
                break;
            }
            case (byte) 0xE4: {
                //读取设备Id
                if (receiveAudioData[2] == 0x01) {
                    byte type = receiveAudioData[3];
                    if (type == 0) {
                        // The payload is a run of 10-byte IDs; a frame shorter than len + 6 is
                        // rejected before any bytes are read.
                        len = HexConversionUtils.getShortFromData(new byte[]{receiveAudioData[4], receiveAudioData[5]}, 0);
                        long address = 0;
                        int modBusAddress = 0;
                        if (receiveAudioData.length < len + 6) {
                            ToastUtil.longToast(this, "");
                            return;
                        }
                        for (int i = 0; i < (len / 10); i++) {
                            byte[] data = new byte[10];
                            int start = i * data.length;
                            // Adding 48 turns each digit value 0 to 9 into the character '0' to
                            // '9', the inverse of the subtraction in settingDeviceId; e.g. bytes
                            // 0,1,0,4 become "0104".
                            data[0] = (byte) (48 + receiveAudioData[start + 6]);
                            data[1] = (byte) (48 + receiveAudioData[start + 7]);
                            data[2] = (byte) (48 + receiveAudioData[start + 8]);
                            data[3] = (byte) (48 + receiveAudioData[start + 9]);
                            data[4] = (byte) (48 + receiveAudioData[start + 10]);
                            data[5] = (byte) (48 + receiveAudioData[start + 11]);
                            data[6] = (byte) (48 + receiveAudioData[start + 12]);
                            data[7] = (byte) (48 + receiveAudioData[start + 13]);
                            data[8] = (byte) (48 + receiveAudioData[start + 14]);
                            data[9] = (byte) (48 + receiveAudioData[start + 15]);
                            DeviceEntity deviceEntity = new DeviceEntity();
                            deviceEntity.setDeviceAddress(address);
                            deviceEntity.setModBusAddress(modBusAddress);
                            deviceEntity.setTypeCode(typeCode);
                            deviceEntity.setDeviceAddress(deviceAddress);
                            deviceEntity.setDeviceCode(new String(data, StandardCharsets.US_ASCII));
                            // The list is cleared before each add, so after a reply with several
                            // IDs only the last ID remains shown.
                            if (mCurrentDeviceList != null) {
                                mCurrentDeviceList.clear();
                                if (mCurrentDeviceList.size() != 0) {
                                    modBusAddress = mCurrentDeviceList.get(0).getModBusAddress();
                                    address = mCurrentDeviceList.get(0).getDeviceAddress();
                                }
                                mCurrentDeviceList.add(deviceEntity);
                                if (mCurrentAdapter != null) {
                                    mCurrentAdapter.notifyDataSetChanged();
                                }
                            }

                        }

                    }
                }
                break;
            }
            case (byte) 0xE0: {
                //读取boot和固件版本
                if (receiveAudioData.length < 12) {
                    ToastUtil.longToast(this, "读取boot和固件版本异常");
                    return;
                }
                byte[] boot = new byte[3];
                byte[] hardware = new byte[3];
                System.arraycopy(receiveAudioData, 6, boot,0,3);
                System.arraycopy(receiveAudioData, 9, hardware,0,3);
                int bootResult = HexConversionUtils.getIntThree(boot);
                int hardwareResult = HexConversionUtils.getIntThree(hardware);

               tvVersion.setText(String.valueOf(bootResult)
                        .concat("" + String.valueOf(hardwareResult)));
                break;
            }
            case (byte) 0xE3: {
                //控回面板及其设备Id
                if (receiveAudioData[2] == 0x01) {
                    // Subtype 0 lays out the panel from its slot flags, using the light and switch
                    // entities stored by earlier subtype 1 and 2 replies. Light slots take stored
                    // lights in order, and switch slots add the panel entity. E.g. flags [true,
                    // false, true] give switchNumber 1 and put lights 0 and 1 into slots 0 and 2.
                    if (receiveAudioData[3] == 0) {
                        if (mCurrentDeviceList == null) {
                            return;
                        }
                        mCurrentDeviceList.clear();

                        byte panelValue = receiveAudioData[6];
                        kongHuiPanel[0] = DeviceUtils.isIntNumberBitOneInBinary(panelValue, 1);
                        kongHuiPanel[1] = DeviceUtils.isIntNumberBitOneInBinary(panelValue, 2);
                        kongHuiPanel[2] = DeviceUtils.isIntNumberBitOneInBinary(panelValue, 3);
                        //开关数量
                        int switchNumber = 0;
                        // switchNumber counts the slots that are not light controls.
                        for (boolean b : this.kongHuiPanel) {
                            if (!b) {
                                switchNumber++;
                            }
                        }
                        int lightIndex = 0;
                        for (int i = 0; i < this.kongHuiPanel.length; i++) {
                            if (kongHuiPanel[i]) {
                                //灯控 需要添加到列表
                                if (mKongHuiLightList != null && lightIndex < mKongHuiLightList.size()) {
                                    DeviceEntity deviceEntity = mKongHuiLightList.get(lightIndex);
                                    deviceEntity.setTypeCode("0104");
                                    deviceEntity.setTypeKind(2);
                                    mCurrentDeviceList.add(deviceEntity);
                                }
                                lightIndex++;

                            } else {
                                //面板开关
                                if (mKongHuiPanelEntity != null) {
                                    if (switchNumber > 0) {
                                        String panelTypeCode = "".replace('x', Character.highSurrogate(switchNumber));
                                        mKongHuiPanelEntity.setTypeCode(panelTypeCode);
                                        mKongHuiPanelEntity.setTypeCode("0104");
                                        mKongHuiPanelEntity.setTypeKind(1);
                                        mCurrentDeviceList.add(mKongHuiPanelEntity);
                                    }
                                }

                            }
                        }

                        if (mCurrentAdapter != null) {
                            mCurrentAdapter.notifyDataSetChanged();
                        }
                    } else if (receiveAudioData[3] == 1) {
                        //灯控 Id Code
                        if (mKongHuiLightList == null) {
                            mKongHuiLightList = new ArrayList<>();
                        }
                        mKongHuiLightList.clear();
                        len = HexConversionUtils.getShortFromData(new byte[]{receiveAudioData[4], receiveAudioData[5]}, 0);
                        if (receiveAudioData.length < len + 6) {
                            ToastUtil.longToast(this, "");
                            return;
                        }
                        for (int i = 0; i < (len / 10) && i < kongHuiLightControlIds.length; i++) {
                            byte[] data = new byte[10];
                            int start = i * data.length;
                            data[0] = (byte) (48 + receiveAudioData[start + 6]);
                            data[1] = (byte) (48 + receiveAudioData[start + 7]);
                            data[2] = (byte) (48 + receiveAudioData[start + 8]);
                            data[3] = (byte) (48 + receiveAudioData[start + 9]);
                            data[4] = (byte) (48 + receiveAudioData[start + 10]);
                            data[5] = (byte) (48 + receiveAudioData[start + 11]);
                            data[6] = (byte) (48 + receiveAudioData[start + 12]);
                            data[7] = (byte) (48 + receiveAudioData[start + 13]);
                            data[8] = (byte) (48 + receiveAudioData[start + 14]);
                            data[9] = (byte) (48 + receiveAudioData[start + 15]);
                            kongHuiLightControlIds[i] = new String(data, StandardCharsets.US_ASCII);
                            DeviceEntity deviceEntity = new DeviceEntity();
                            deviceEntity.setDeviceAddress(deviceAddress);
                            deviceEntity.setTypeKind(2);
                            if (kongHuiModBusAddress != null) {
                                deviceEntity.setModBusAddress(kongHuiModBusAddress[1]);
                            }
                            if (kongHuiLightControlIds != null) {
                                deviceEntity.setDeviceCode(kongHuiLightControlIds[i]);
                            }
                            if (deviceEntity.getDeviceCode() == null || deviceEntity.getDeviceCode().isEmpty()) {
                                continue;
                            }
                            mKongHuiLightList.add(deviceEntity);
                        }

                    } else if (receiveAudioData[3] == 2) {
                        //面板开关的Id Code
                        len = HexConversionUtils.getShortFromData(new byte[]{receiveAudioData[4], receiveAudioData[5]}, 0);
                        if (receiveAudioData.length < len + 6) {
                            ToastUtil.longToast(this, "");
                            return;
                        }
                        if (len >= 10) {
                            byte[] data = new byte[len];
                            data[0] = (byte) (48 + receiveAudioData[6]);
                            data[1] = (byte) (48 + receiveAudioData[7]);
                            data[2] = (byte) (48 + receiveAudioData[8]);
                            data[3] = (byte) (48 + receiveAudioData[9]);
                            data[4] = (byte) (48 + receiveAudioData[10]);
                            data[5] = (byte) (48 + receiveAudioData[11]);
                            data[6] = (byte) (48 + receiveAudioData[12]);
                            data[7] = (byte) (48 + receiveAudioData[13]);
                            data[8] = (byte) (48 + receiveAudioData[14]);
                            data[9] = (byte) (48 + receiveAudioData[15]);
                            if (mKongHuiPanelEntity == null) {
                                mKongHuiPanelEntity = new DeviceEntity();
                            }
                            mKongHuiPanelEntity.setDeviceAddress(deviceAddress);
                            mKongHuiPanelEntity.setDeviceCode(new String(data, StandardCharsets.US_ASCII));
                            mKongHuiPanelEntity.setTypeKind(1);
                            if (kongHuiModBusAddress != null) {
                                mKongHuiPanelEntity.setModBusAddress(kongHuiModBusAddress[0]);
                            }

                        }

                    }

                }

                break;
            }

            default:

                Timber.e("", HexConversionUtils.bytesToHex(receiveAudioData));
                break;
        }

    }

    /**
     * Configures the downloader with 30-second connect and read timeouts and fetches the image for
     * the page type. The base location is read from the "firmwareUrl" preference, and the file is
     * saved to the external cache. Types without a firmware file name stop here.
     */
    private void startDownBin() {
        PRDownloader.initialize(getApplicationContext());
        //设置下载超时时间
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .build();
        PRDownloader.initialize(getApplicationContext(), config);

        String fileName = DeviceUtils.getNameByDeviceBin(typeCode);
        if (fileName == null) {
            return;
        }
        // Drops any previous image, so a failed or pending download cannot resend old sectors.
        if (deviceProgram != null) {
            deviceProgram = null;
        }
        PRDownloader.download(SpUtils.getString("firmwareUrl", "https://firmware-bucket.example/") + fileName, Objects.requireNonNull(getExternalCacheDir()).getPath(), fileName)
                .build()

                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        burningState("程序下载完成,准备升级中", true);
                        // The file is read through the handler's looper. Only a non-empty image
                        // starts the transfer with sector 0; later sectors follow the 0xC
                        // acknowledgements.
                        handler.post(() -> {
                            Timber.i("", fileName);
                            try {
                                deviceProgram = WriteOrReadJsonUtils.externalCacheToByteArray(DeviceConfigActivity.this, fileName);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (deviceProgram == null) {
                                return;
                            }
                            if (deviceProgram.length <= 0) {
                                return;
                            }
                            //写入程序
                            otaTransConversionBytes(0);
                        });

                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        ToastUtil.longToast(DeviceConfigActivity.this, "");
                    }

                });

    }


    /**
     * 将文件转化为字节,OTA升级
     */
    private void otaTransConversionBytes(int index) {
        if (deviceProgram == null) {
            return;
        }
        if (deviceProgram.length == 0) {
            return;
        }
        int i1 = deviceProgram.length / 1024;
        int i2 = deviceProgram.length % 1024;
        if (i2 == 0) {
            deviceProgramNum = i1;
        } else {
            deviceProgramNum = i1 + 1;
        }
        boolean isNormal = i1 < index && i2 > 0 || (i1 < (index - 1) && i2 == 0);//扇区号是否已超出程序范围
        boolean isEnd = (i1 == index && i2 > 0) || (i1 == (index - 1) && i2 == 0);//是否为最后一次传输的数据
        byte[] data;
        if (isNormal) {
            return;
        } else if (isEnd) {

            data = new byte[deviceProgram.length - index * 1024];
            System.arraycopy(deviceProgram, index * 1024, data, 0, data.length);

        } else {

            data = new byte[1024];
            System.arraycopy(deviceProgram, index * 1024, data, 0, 1024);

        }
        sendAudioToService(otaWriteToSector(index, data));
    }


    /**
     * Sector count, downloaded image and mask flag for the burning process; they persist between
     * replies so each acknowledgement can continue the transfer.
     */
    private int deviceProgramNum = 0;
    private byte[] deviceProgram;
    private boolean isShowOtaMask = false;

    /**
     * Shows the message on the mask overlay. After 10 seconds (or 4 when isShow is false) the mask
     * is hidden only if the most recent call passed false, so a later call with true keeps it up.
     * Empty messages change nothing.
     */
    private void burningState(String message, boolean isShow) {
        if (message == null || message.isEmpty()) {
            return;
        }
        isShowOtaMask = isShow;
        // Posted to the UI thread because the download callback and service replies may call it
        // from elsewhere.
        runOnUiThread(() -> {
            tvBurned.setText(message);
            flMask.setVisibility(View.VISIBLE);
            flMask.postDelayed(() -> {
                if (!isShowOtaMask) {
                    flMask.setVisibility(View.GONE);
                }
            }, isShowOtaMask ? 10000 : 4000);
        });
    }

    /**
     * Frame asking for the current work mode; its 0x0B reply drives the burn flow in
     * splitProtocol.
     */
    private byte[] readWorkModel() {
        byte[] data = new byte[0];
        return HexConversionUtils.protocolCheckModBusCombinationNewBytes(data);
    }

    /**
     * 发送切换工作模式,boot和工作模式
     */
    private byte[] changeWorkModel(boolean isKing) {
        byte[] data;
        if (isKing) {
            //程序模式
            data = new byte[0];

        } else {
            //boot模式
            data = new byte[0];
        }
        return HexConversionUtils.protocolCheckModBusCombinationNewBytes(data);
    }

    /**
     * @param index 扇区号
     * @param data  扇区数据
     */

    private byte[] otaWriteToSector(int index, byte[] data) {
        Timber.i("", index, data.length);
        int length = data.length;
        byte[] bytesLength = HexConversionUtils.getDataFromShort(length);
        byte[] command = new byte[6 + length];
        command[0] = 0x00;
        command[1] = 0x0C;
        command[2] = 0x02;
        command[3] = (byte) index;
        System.arraycopy(bytesLength, 0, command, 4, 2);
        System.arraycopy(data, 0, command, 6, data.length);
        return HexConversionUtils.protocolCheckModBusCombinationNewBytes(command);
    }


    /**
     * 升级完成
     *
     * @param crc        程序的CRC
     * @param dataLength 程序长度
     */
    private byte[] otaWriteToSectorFinish(byte[] crc, int dataLength) {
        byte[] data = new byte[]{
                0x00, // 主设备地址
                0x0E, // 功能码
                0x00,
                0x00,
                0x06, // 数据长度
                0x00,
                0x00, // CRC
                0x00, // CRC
                0x00, // dataLength 4个字节
                0x00,
                0x00,
                0x00,
        };

        System.arraycopy(crc, 0, data, 6, 2);
        Timber.e("dataLength:%s,%s", dataLength, HexConversionUtils.bytesToHex(HexConversionUtils.audioValueToByteData(dataLength, 4, true)));
        System.arraycopy(HexConversionUtils.audioValueToByteData(dataLength, 4, true), 0, data, 8, 4);
        return HexConversionUtils.protocolCheckModBusCombinationNewBytes(data);
    }


    /**
     * 读取Boot和固件版本
     */
    private byte[] readBootAndVersion() {
        byte[] data = new byte[0];
        return HexConversionUtils.protocolCheckModBusCombinationNewBytes(data);
    }

    /**
     * 发送读取ModBus地址
     *
     * @param typeCode 设备类型
     */
    private byte[] readModBusAddress(String typeCode) {
        byte[] data;
        int typeForKongHui = DeviceUtils.getTypeForKongHui(typeCode);
        if (typeForKongHui == 1) {
            data = new byte[0];

        } else if (typeForKongHui == 2) {
            data = new byte[0];
        } else {
            data = new byte[0];
        }

        return HexConversionUtils.protocolCheckModBusCombinationNewBytes(data);
    }


    /**
     * 设置ModBus地址
     *
     * @param typeCode      设备类型
     * @param modBusAddress ModBus地址
     */
    private byte[] settingModBusAddress(String typeCode, int modBusAddress) {
        byte[] data;
        int typeForKongHui = DeviceUtils.getTypeForKongHui(typeCode);
        if (typeForKongHui == 1) {
            data = new byte[0];

        } else if (typeForKongHui == 2) {
            data = new byte[0];
        } else {
            data = new byte[0];
        }
        return HexConversionUtils.protocolCheckModBusCombinationNewBytes(data);
    }

    /**
     * 读取设备地址
     *
     * @param typeCode 设备类型
     */
    private byte[] readDeviceAddress(String typeCode) {
        byte[] data = new byte[0];
        return HexConversionUtils.protocolCheckModBusCombinationNewBytes(data);
    }

    /**
     * 设置设备地址  只需要发送一次
     *
     * @param typeCode 设备类型
     * @param address  设备地址
     */
    private byte[] settingDeviceAddress(String typeCode, long address) {
        byte[] data = new byte[0];
        byte[] value = new byte[10];
        byte[] bytesDeviceAddress = HexConversionUtils.getFourByteByInt(address);
        int dataLength = bytesDeviceAddress.length;
        byte[] bytesDataLength = HexConversionUtils.getDataFromShort(dataLength);
        System.arraycopy(data, 0, value, 0, 4);
        System.arraycopy(bytesDataLength, 0, value, 4, 2);
        System.arraycopy(bytesDeviceAddress, 0, value, 6, bytesDeviceAddress.length);
        return HexConversionUtils.protocolCheckModBusCombinationNewBytes(value);
    }


    /**
     * 读取控回面板
     */
    private byte[] readKongHuiPanel() {
        byte[] data = new byte[0];
        return HexConversionUtils.protocolCheckModBusCombinationNewBytes(data);
    }

    /**
     * 设置控回面板
     *
     * @param kongHuiPanel 面板组合值
     */
    private byte[] settingKongHuiPanel(int kongHuiPanel) {
        byte[] data = new byte[0];
        return HexConversionUtils.protocolCheckModBusCombinationNewBytes(data);
    }


    /**
     * 发送读取设备Id
     *
     * @param typeCode 设备类型
     */
    private byte[] readDeviceId(String typeCode) {
        byte[] data;
        int typeForKongHui = DeviceUtils.getTypeForKongHui(typeCode);
        if (typeForKongHui == 1) {
            data = new byte[0];

        } else if (typeForKongHui == 2) {
            data = new byte[0];

        } else {
            data = new byte[0];
        }
        return HexConversionUtils.protocolCheckModBusCombinationNewBytes(data);

    }


    /**
     * Packs device codes, 10 bytes each, behind a 6-byte header. KongHui kind 1 uses 0xE3 subtype
     * 1, kind 2 uses 0xE3 subtype 2, and every other type uses 0xE4 subtype 0, matching the
     * subtypes parsed for reads. Each code must have at least 10 ASCII characters; subtracting 48
     * turns digits into values, e.g. "0104123456" becomes 0,1,0,4,1,2,3,4,5,6.
     */
    private byte[] settingDeviceId(String typeCode, String... deviceCode) {
        int typeForKongHui = DeviceUtils.getTypeForKongHui(typeCode);
        int length = deviceCode.length;
        int dataLength = length * 10;
        byte[] command = new byte[6 + dataLength];
        command[0] = 0x00;
        command[2] = 0x02;
        if (typeForKongHui == 1) {
            command[1] = (byte) 0xE3;
            command[3] = 0x01;
        } else if (typeForKongHui == 2) {
            command[1] = (byte) 0xE3;
            command[3] = 0x02;
        } else {
            command[1] = (byte) 0xE4;
            command[3] = 0x00;
        }
        byte[] bytesDataLength = HexConversionUtils.getDataFromShort(dataLength);
        System.arraycopy(bytesDataLength, 0, command, 4, 2);
        byte[] data = new byte[dataLength];
        for (int i = 0; i < deviceCode.length; i++) {
            System.arraycopy(deviceCode[i].getBytes(StandardCharsets.US_ASCII), 0, data, i * 10, 10);
        }
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] - 48);
        }
        System.arraycopy(data, 0, command, 6, data.length);
        return HexConversionUtils.protocolCheckModBusCombinationNewBytes(command);
    }


    /**
     * 重新启动
     */
    private byte[] reStartDevice() {
        byte[] data = new byte[0];
        return HexConversionUtils.protocolCheckModBusCombinationNewBytes(data);
    }
    

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> list) {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }
}
