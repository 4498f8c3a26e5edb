/*
 * Configures one second-level H201 unit that belongs to the central unit whose code is kept in
 * SpUtils, and keeps its server record in step with the values read from the device over USB.
 * Server data arrives through the DeviceContract.View callbacks (refreshCentralPage,
 * refreshThirdPage, showMessage, dataSendComplete), which fill mSecondDeviceInfoEntity and then
 * the form through setPage. USB traffic runs in a fixed order: the config-mode command repeats
 * until readModel answers, then panel type and chip id are read, the chip id is checked against
 * secondDeviceCode, and six parameters are read. Each read callback either takes on the device
 * value (first setup) or shows a mismatch hint. Saving validates the form and writes a batch that
 * ends with a restart command; after dataSendComplete the record is either inserted or, in replace
 * mode, sent again with the new device code.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.dialog.LifeDialogSure;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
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
import cn.com.jaltevio.managerh301.mvp.model.entity.SecondDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceTypeEntity;
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.ChangeNameDialogFragment;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.ReadExceptionDialogFragment;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.ResultChooseDialogFragment;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.event.DeviceRushEvent;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogTrue;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as the DeviceContract.View for DevicePresenter. mSecondDeviceInfoEntity is the one record
 * this screen shares: server callbacks replace it, while USB read callbacks, form saves and the AP
 * switch update it in place.
 */
public class SecondDeviceInfoConfigActivity extends BaseActivity<DevicePresenter>
        implements DeviceContract.View {

    /**
     * Injected by the Dagger component built in setupActivityComponent and returned from
     * getRxPermissions.
     */
    @Inject
    RxPermissions mRxPermissions;

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.toolbar)
    ViewGroup toolbar;

    @BindView(R2.id.ed_name)
    TextView edName;
    @BindView(R2.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R2.id.tv_setting)
    TextView tvSetting;
    @BindView(R2.id.tv_read)
    TextView tvRead;
    @BindView(R2.id.tv_bootloader)
    TextView tvBootloader;
    @BindView(R2.id.tv_firmware)
    TextView tvFirmware;
    @BindView(R2.id.iv_firmware_hint)
    ImageView ivFirmwareHint;
    @BindView(R2.id.iv_bootloader_hint)
    ImageView ivBootloaderHint;
    /**
     * initData disables the IP and port fields, so their text changes only through setPage or
     * through values read from the device on first setup.
     */
    @BindView(R2.id.tv_ip)
    EditText tvIp;
    @BindView(R2.id.iv_ip_hint)
    ImageView ivIpHint;
    @BindView(R2.id.tv_port)
    EditText tvPort;
    @BindView(R2.id.iv_port_hint)
    ImageView ivPortHint;
    @BindView(R2.id.ed_ss_id)
    EditText edSsId;
    @BindView(R2.id.ed_password)
    EditText edPassword;
    @BindView(R2.id.iv_ss_id_hint)
    ImageView ivSsIdHint;
    @BindView(R2.id.iv_password_hint)
    ImageView ivPasswordHint;
    @BindView(R2.id.iv_switch_hint)
    ImageView ivSwitchHint;
    @BindView(R2.id.fl_ss_id)
    ViewGroup flSsId;
    @BindView(R2.id.fl_ss_ps)
    ViewGroup flSsPs;
    @BindView(R2.id.iv_show_ps)
    ImageView ivShowPs;
    /**
     * Delete action. onResume hides it while no record is loaded, and refreshCentralPage shows it
     * once a listed device code matches.
     */
    @BindView(R2.id.tv_property)
    TextView tvProperty;

    @BindView(R2.id.tv_id_code_text)
    TextView tvIdCodeText;
    @BindView(R2.id.tv_id_code)
    TextView tvIdCode;
    @BindView(R2.id.view_id_bg)
    View viewIdBg;

    @BindView(R2.id.tv_device_name)
    TextView tvDeviceName;

    /**
     * Firmware row. It ends up visible only when Utils.replaceUpdate() is true and a record id was
     * passed in, because initData hides it again when the id is empty.
     */
    @BindView(R2.id.ll_firmware_set)
    LinearLayout llFirmwareSet;
    @BindView(R2.id.ll_firmware_replace)
    LinearLayout llFirmwareReplace;

    /**
     * Packet parser. It is created anew on every initUsbConnectAndProtocol call and nulled in
     * onDestroy, after which the non-replace branch of receiveData no longer parses packets.
     */
    private ReceiveProtocolConstant protocolConstant;
    /**
     * Obtained from UsbControlUtils.getInstance. Its connect-event listener is replaced each time
     * initUsbConnectAndProtocol runs.
     */
    private UsbControlUtils usbControlUtils;
    /**
     * Working record. Plain fields hold the configured values that are saved to the server; the
     * read-prefixed fields hold what the device last reported, and the mismatch hint dialogs use
     * them.
     */
    private SecondDeviceInfoEntity mSecondDeviceInfoEntity;
    /**
     * Server id of an existing record, taken from the secondDeviceId extra. When it is empty, the
     * screen finds or builds the record from the central unit's list instead.
     */
    private String deviceSecondId;
    /**
     * When true, values read from the device overwrite the form and the record. When false, they
     * are only compared and any mismatch shows a hint icon.
     */
    private boolean isFirstInto;
    /**
     * Central unit code read from the SpUtils key centralCode. It is used for lookups and is
     * stamped onto records built or saved here.
     */
    private String mCentralCode;
    /**
     * Chip id this screen expects. readChipId goes on only when the connected device reports
     * exactly this value, and the H201_REPLACE event swaps it for the replacement device's code.
     */
    private String secondDeviceCode;
    private String mDeviceName;
    /**
     * Child-device count last stored by refreshThirdPage. Delete is refused while it is above
     * zero.
     */
    private int mChildH301Size;
    /**
     * Kept so that onSuccessChangeH201Name can dismiss the dialog after the server confirms the
     * new name.
     */
    private ChangeNameDialogFragment mChangeNameDialogFragment;
    /**
     * Replace mode, set by the H201_REPLACE event. It changes how receiveData, dataSendComplete,
     * the failure texts in showMessage and H201EventShow behave.
     */
    private boolean H201_replace;
    /**
     * Set by dataSendComplete. Until then, receiveData in replace mode treats an incoming packet
     * as the cue to write the configuration instead of parsing it.
     */
    private boolean H201_input;
    /**
     * Set when replace mode queues its write batch, so later packets do not queue it again.
     */
    private boolean H201_writeQueued;
    /**
     * Lets dataSendComplete send its insert or replace request only once per screen instance;
     * nothing resets it.
     */
    private boolean first;



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeviceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.managerh301_activity_second_device_config; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Intent extras and the central code must be read before the presenter calls below use them.
     * The form starts with Save and Read disabled; readSecondDeviceInfo enables them after the
     * chip id matches.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();

        Intent intent = getIntent();
        if (intent != null) {
            // deviceCode is the chip id this screen expects. isFirstInto defaults to false, so
            // reads only compare values unless the caller asks for first setup.
            secondDeviceCode = intent.getStringExtra("deviceCode");
            isFirstInto = intent.getBooleanExtra("isFirstInto", false);
            deviceSecondId = intent.getStringExtra("secondDeviceId");
            Timber.d("deviceSecondId----%s  %s  %S", deviceSecondId,isFirstInto,secondDeviceCode);
        }
        // Falls back to an empty string when nothing is stored, and that value is passed on
        // unchanged to the lookup.
        mCentralCode = SpUtils.getString("centralCode", "");

        if (Utils.replaceUpdate()){
            llFirmwareSet.setVisibility(View.VISIBLE);
        }else {
            llFirmwareSet.setVisibility(View.GONE);
        }

        // With a record id, getSecondSetDetail is also requested, and refreshCentralPage then
        // leaves the form and USB alone. Without an id, refreshCentralPage fills the form and
        // starts USB itself.
        if (mPresenter != null) {
            /*查询中控信息 并从中找到二级关联信息*/
            mPresenter.getCentralDeviceInfoByCentralCode(mCentralCode);
            if (!TextUtils.isEmpty(deviceSecondId)){
                mPresenter.getSecondSetDetail(deviceSecondId,this);
            }else {
                llFirmwareSet.setVisibility(View.GONE);
            }

        }

        tvTitle.setText(getString(R.string.managerh301_h201_config));
        tvProperty.setText(getResources().getString(R.string.public_delete));
        // The password starts masked, which matches the unselected eye icon.
        ivShowPs.setSelected(false);
        setActionEnable(false);
        tvIp.setEnabled(false);
        tvPort.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Delete stays hidden until refreshCentralPage finds this device in the central unit's
        // list.
        if (tvProperty!=null && mSecondDeviceInfoEntity == null){
            tvProperty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the parser makes later non-replace receiveData callbacks from the USB helper
        // skip h201ProtocolAnalysis.
        if (protocolConstant != null) {
            protocolConstant = null;
        }
    }


    /**
     * Back goes through checkIsUpdateData, so unsaved edits prompt before the screen closes.
     * Delete is refused without a loaded record, while child devices remain, or when the record
     * has no server id.
     */
    public void onClickTitleViews(View view) {
        int i = view.getId();
        if (R.id.iv_back == i) {
            checkIsUpdateData();
        } else if (R.id.tv_property == i) {
            if (mSecondDeviceInfoEntity == null) {
                return;
            }
            if (mChildH301Size > 0) {
                ToastUtil.show(this,"请先删除当前H201下子设备信息(H301,H501等)");
                return;
            }
            String secondId = mSecondDeviceInfoEntity.getDeviceSecondId();
            if (secondId == null || secondId.isEmpty()) {
                return;
            }
            ResultChooseDialogFragment fragment = ResultChooseDialogFragment.newInstance("该操作会删除当前H201,是否继续该操作？");
            fragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {
                @Override
                public void confirm() {
                    if (mPresenter != null) {
                        // secondId is captured before the dialog opens, so the request uses the id
                        // that was current when delete was tapped.
                        mPresenter.deleteSecondDeviceInfo(secondId, SecondDeviceInfoConfigActivity.this);
                    }
                    fragment.dismiss();
                }

                @Override
                public void cancel() {
                    fragment.dismiss();
                }
            });
            fragment.show(getSupportFragmentManager(), "DeleteResultChooseDialogFragment");
        }
    }

    /**
     * Toggling the AP switch goes through showApSsId, so the record's openAp flag and the SSID
     * rows follow the switch. Showing the password only swaps the transformation method and leaves
     * the text unchanged.
     */
    public void onClickViews(View view) {
        int i = view.getId();
        if (R.id.iv_switch == i) {
            showApSsId(!ivSwitch.isSelected());
        } else if (R.id.iv_show_ps == i) {
            boolean selected = !ivShowPs.isSelected();
            ivShowPs.setSelected(selected);
            if (selected) {
                edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

        } else if (R.id.tv_read == i) {
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(this, "请勿快速点击");
            }
        } else if (R.id.tv_setting == i) {
            //保存并写入
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(this, "请勿快速点击");
                return;
            }
            // A missing record is created here so that saving works before any server data
            // arrives. Form values are copied into it only after every check below has passed.
            if (mSecondDeviceInfoEntity == null) {
                mSecondDeviceInfoEntity = new SecondDeviceInfoEntity();
            }
            String name = edName.getText().toString();
            if (name == null) return;
            if (name == null || name.isEmpty()) {
                ToastUtil.longToast(this, "设备名称不可为空");
                return;
            }
            Editable text = tvIp.getText();
            if (text == null) return;
            String ip = text.toString();
            if (ip == null || ip.isEmpty()) {
                ToastUtil.longToast(this, "设备IP不可为空");
                return;
            }
            if (ip.contains(".")) {
                String[] split = ip.split("\\.");
                if (split.length != 4) {
                    ToastUtil.longToast(this, "请输入正确的IP地址");
                    return;
                }
            } else {
                ToastUtil.longToast(this, "请输入正确的IP地址");
                return;
            }
            String portText = tvPort.getText().toString();
            int port = 0;
            if (portText == null || portText.isEmpty()) {
                ToastUtil.longToast(this, "设备端口不可为空");
                return;
            }
            // The port must parse as an int no larger than 9999. "10000" and "80a" are both
            // rejected with the same toast.
            try {
                port = Integer.parseInt(portText);
                if (port > 9999) {
                    ToastUtil.longToast(this, "请输入正确的端口号");
                    return;
                }
            } catch (Exception e) {
                ToastUtil.longToast(this, "请输入正确的端口号");
                return;
            }
            boolean open_ap = ivSwitch.isSelected();
            // While the AP switch is on, the SSID must be 1 to 16 characters and the password at
            // most 16, and it may be empty. With the switch off, neither field is read, so the
            // record keeps its earlier SSID values.
            if (open_ap) {
                Editable ssIdText = edSsId.getText();
                if (ssIdText == null) return;
                String ssId = ssIdText.toString();
                if (ssId == null || ssId.isEmpty() || ssId.length() > 16) {
                    ToastUtil.longToast(this, "请输入正确的SSID");
                    return;
                }
                Editable psText = edPassword.getText();
                if (psText == null) return;
                String ssIdPs = psText.toString();
                if (ssIdPs == null || ssIdPs.length() > 16) {
                    ToastUtil.longToast(this, "请输入正确的SSID密码");
                    return;
                }
                if (mSecondDeviceInfoEntity !=null){
                    mSecondDeviceInfoEntity.setDeviceSsId(ssId);
                    mSecondDeviceInfoEntity.setDeviceSsIdPs(ssIdPs);
                }
            }
            if (mSecondDeviceInfoEntity !=null){
                mSecondDeviceInfoEntity.setDeviceName(name);
                mSecondDeviceInfoEntity.setDeviceIp(ip);
                mSecondDeviceInfoEntity.setDevicePort(port);
                mSecondDeviceInfoEntity.setOpenAp(open_ap);
                mSecondDeviceInfoEntity.setCentralCode(mCentralCode);
                mSecondDeviceInfoEntity.setDeviceCode(secondDeviceCode);
            }
            // This only sends the write batch; the server record is saved later, in
            // dataSendComplete.
            settingDeviceInfo();
        }

    }

    /**
     * The Bootloader, firmware, IP, port and SSID hints open a dialog that compares the configured
     * value with the last read value, showing null strings as empty. The AP switch and password
     * hints show a toast instead.
     */
    public void onClickViewsHint(View view) {
        int i = view.getId();
        if (R.id.iv_bootloader_hint == i) {
            if (mSecondDeviceInfoEntity != null) {
                showReadException(String.valueOf(mSecondDeviceInfoEntity.getDeviceBootloader())
                        , String.valueOf(mSecondDeviceInfoEntity.getReadDeviceBootloader()), "Bootloader");
            }
        } else if (R.id.iv_firmware_hint == i) {
            if (mSecondDeviceInfoEntity != null) {
                showReadException(String.valueOf(mSecondDeviceInfoEntity.getDeviceFirmware())
                        , String.valueOf(mSecondDeviceInfoEntity.getReadDeviceFirmware()), "Firmware");
            }
        } else if (R.id.iv_ip_hint == i) {
            if (mSecondDeviceInfoEntity != null) {
                String deviceIp = mSecondDeviceInfoEntity.getDeviceIp();
                String readDeviceIp = mSecondDeviceInfoEntity.getReadDeviceIp();
                showReadException(deviceIp == null ? "" : deviceIp
                    , readDeviceIp == null ? "" : readDeviceIp, "IP地址");
            }
        } else if (R.id.iv_port_hint == i) {
            if (mSecondDeviceInfoEntity != null) {
                showReadException(String.valueOf(mSecondDeviceInfoEntity.getDevicePort())
                        , String.valueOf(mSecondDeviceInfoEntity.getReadDevicePort()), "端口号");
            }
        } else if (R.id.iv_switch_hint == i) {
            ToastUtil.longToast(this, "H201内置AP开关状态与设备读取状态不一致");
        } else if (R.id.iv_ss_id_hint == i) {
            if (mSecondDeviceInfoEntity != null) {
                String deviceSsId = mSecondDeviceInfoEntity.getDeviceSsId();
                String readDeviceSsId = mSecondDeviceInfoEntity.getReadDeviceSsId();
                showReadException(deviceSsId == null ? "" : deviceSsId
                        , readDeviceSsId == null ? "" : readDeviceSsId, "SSID");
            }
        } else if (R.id.iv_password_hint == i) {
            ToastUtil.longToast(this, "WI-FI密码与设备读取密码不一致");
        }
    }

    /**
     * The event's device name becomes the new expected code, replace mode starts, and USB is set
     * up again. In replace mode the next received packet then triggers the write batch instead of
     * being parsed.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "H201_REPLACE")
    public void onEventMainThread(DeviceRushEvent eventInfo) {
        if (null == eventInfo) return;
        if (!TextUtils.isEmpty(eventInfo.getDeviceName())){
            secondDeviceCode=eventInfo.getDeviceName();
            mSecondDeviceInfoEntity.setDeviceCode(secondDeviceCode);
            tvIdCode.setText(secondDeviceCode);
        }
        H201_replace = true;
        initUsbConnectAndProtocol();

        Timber.d("eventInfo.----%s", eventInfo.getDeviceName());

    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void sendThrottleData(byte[] data) {

    }

    /**
     * Sends one frame over USB. The config-mode thread in readIntoConfigModel calls it, and it
     * does nothing before initUsbConnectAndProtocol has set usbControlUtils.
     */
    @Override
    public void sendAsynchronousData(byte[] data) {
        if (usbControlUtils!=null&& data != null) {
            usbControlUtils.send(data);
        }
    }

    /**
     * Reads the central code again in case it has changed, then requests the central unit's data
     * once more.
     */
    @Override
    public void refreshPage() {
        if (mPresenter != null) {
            mCentralCode = SpUtils.getString("centralCode", "");
            mPresenter.getCentralDeviceInfoByCentralCode(mCentralCode);
        }
    }

    /**
     * In replace mode it shows a blocking dialog, using the given text when it is not empty, and
     * closes the screen when the dialog is confirmed. Otherwise the text is ignored and a fixed
     * success toast appears.
     */
    private void H201EventShow(String show){
        if (H201_replace){
            DialogTrue dt=new DialogTrue(this);
            if (!TextUtils.isEmpty(show)){
                dt.getContentView().setText(show);
            }
            dt.getmTvSure().setOnClickListener(v -> {
                dt.dismiss();
                finish();
            });
            dt.show();
        }else {
            ToastUtil.shortToast(this,R.string.public_manager_add_sus);
        }
    }

    /**
     * Looks for this device by code in the central unit's list and makes a match the working
     * record. If the last entry is reached with no match and no record id was passed, a fresh
     * record is built: for list [A, B] and code C, index 1 misses, so a new record with AP off is
     * created. A null or empty list leaves the current record as it was.
     */
    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity centralDeviceInfoEntity) {
        if (centralDeviceInfoEntity == null) return;
        List<SecondDeviceInfoEntity> secondDeviceList = centralDeviceInfoEntity.getSecondDeviceList();
        if (secondDeviceList != null) {
            int size = secondDeviceList.size();
            for (int i = 0; i < size; i++) {
                SecondDeviceInfoEntity secondDeviceInfoEntity = secondDeviceList.get(i);
                String deviceCode = secondDeviceInfoEntity.getDeviceCode();
                if (deviceCode != null && deviceCode.equals(secondDeviceCode)) {
                    mSecondDeviceInfoEntity = secondDeviceInfoEntity;
                    if (tvProperty!=null){
                        tvProperty.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(deviceSecondId)){
                        setPage();
                    }
                    break;
                }else if (i == size - 1) {
                    if (TextUtils.isEmpty(deviceSecondId)) {
                        mSecondDeviceInfoEntity = new SecondDeviceInfoEntity();
                        mSecondDeviceInfoEntity.setOpenAp(false);
                        mSecondDeviceInfoEntity.setDeviceCode(secondDeviceCode);
                        mSecondDeviceInfoEntity.setCentralCode(mCentralCode);
                        setPage();
                    }
                }
            }
        }

        // Only the path without a record id starts USB here. With an id, USB starts from
        // setH201Info once showMessage has parsed the record.
        if (TextUtils.isEmpty(deviceSecondId)) {
            initUsbConnectAndProtocol();
            // Requests the record's child devices, whose count refreshThirdPage stores for the
            // delete check.
            if (mPresenter != null && !cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(mSecondDeviceInfoEntity)&& !TextUtils.isEmpty(mSecondDeviceInfoEntity.getDeviceSecondId())) {
                mPresenter.getThirdDeviceInfoAndDevicesInfoBySecondId(mSecondDeviceInfoEntity.getDeviceSecondId());
            }
        }

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> thirdDeviceInfoEntities) {
        // A null list keeps the previous count.
        if (thirdDeviceInfoEntities != null) {
            mChildH301Size = thirdDeviceInfoEntities.size();
        }

    }

    @Override
    public void getH101Backup(H101ReplaceBean bean) {

    }

    @Override
    public void updateH501Code(boolean newOrReplace) {

    }


    @Override
    public void finishPage(String message) {
        Utils.setRefreshCentralDevice("SecondDeviceInfoConfigActivity_del");
        finish();
    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> programmableSwitchService) {

    }

    @Override
    public void clearPageRecycler() {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    /**
     * Marks the writes as done so receiveData parses packets again, then saves the result once per
     * screen. A new device is inserted with the whole record; in replace mode,
     * changeH201NameDeviceInfo gets the record id, no name, and the new secondDeviceCode.
     */
    @Override
    public void dataSendComplete() {
        H201_input=true;
        if (mPresenter != null && mSecondDeviceInfoEntity != null) {
            Timber.d("mSecondDeviceInfoEntity-------%s",mSecondDeviceInfoEntity);
            Timber.d("mSecondDeviceInfoEntity 0-------%s",first);
            if(!first){
                if (!H201_replace){
                    mPresenter.insertSecondDeviceInfo(mSecondDeviceInfoEntity,this);
                }else {
                    mPresenter.changeH201NameDeviceInfo(mSecondDeviceInfoEntity.getDeviceSecondId(), null, secondDeviceCode);
                }

                first=true;
            }

        }
    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean h201Bean, int h201Size) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean h301Bean, int h301Size) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean h101Bean, int h101Size) {

    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> deviceEntities) {

    }

    @Override
    public void onSuccessChangeH101Name(String name) {

    }

    /**
     * Applies the confirmed name to the record, the header label and the edit field, so
     * checkIsUpdateData no longer sees the name as unsaved.
     */
    @Override
    public void onSuccessChangeH201Name(String name) {
        ToastUtil.show(this, "修改设备名成功～");
        mDeviceName=name;
        if (mSecondDeviceInfoEntity != null) {
            mSecondDeviceInfoEntity.setDeviceName(name);
        }
        tvDeviceName.setText(name);
        edName.setText(name);
        if (mChangeNameDialogFragment != null) {
            mChangeNameDialogFragment.dismiss();
        }

    }

    @Override
    public void onSuccessChangeH301Name(String name) {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> transmitList) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> h501BackupsInfoBeans, int h501Position, int position) {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public void setH101Backup(String mMasterChipId, String mSlaveChipId) {

    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> thirdDeviceInfoEntities) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> thirdDeviceTypeEntities) {

    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            Timber.d("message----%s", message);
            // Fixed failure texts are shown through H201EventShow in replace mode and as a toast
            // otherwise. The codes "200" and "415" are shown through H201EventShow.
            // Any other text is parsed as a SecondDeviceInfoEntity.
            if ("写入设备失败".equals(message)||"通讯失败".equals(message)
                    ||"该H201已被使用，请更换H201进行初装".equals(message)){
                if (H201_replace){
                    H201EventShow(message);
                }else {
                    ToastUtil.longToast(this, message);
                }
            }else if ("200".equals(message)) {
                H201EventShow("替换成功");
            }else if ("415".equals(message)) {
                H201EventShow("该201设备已被占用");
            }
            else {
                // A successful parse replaces the whole working record, fills the form and starts
                // USB. A failed parse goes to H201EventShow, which outside replace mode shows the
                // success toast instead of the text.
                try {
                    mSecondDeviceInfoEntity = MyJson.gson.fromJson(message, SecondDeviceInfoEntity.class);
                    setH201Info();
                }catch (Throwable throwable){
                    H201EventShow(message);
                }

                // This runs after either outcome, so after a failed parse it uses the record that
                // was current before.
                if (mPresenter != null && !cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(mSecondDeviceInfoEntity)&& !TextUtils.isEmpty(mSecondDeviceInfoEntity.getDeviceSecondId())) {
                    mPresenter.getThirdDeviceInfoAndDevicesInfoBySecondId(mSecondDeviceInfoEntity.getDeviceSecondId());
                }
            }
        }
    }
    /**
     * The page is filled first so the record's values are on screen before USB reads compare
     * against them or overwrite them.
     */
    private void setH201Info(){
        setPage();
        initUsbConnectAndProtocol();
    }

    private void showReadException(String currentValue, String readValue, String type) {
        ReadExceptionDialogFragment.newInstance(currentValue, readValue, type)
                .show(getSupportFragmentManager(), "ReadExceptionDialogFragment");
    }


    /**
     * Keeps the switch, the record flag and the SSID rows in step. When opening, it fills an empty
     * SSID or password with the built-in defaults in both the record and the fields, so a later
     * save passes the SSID length check.
     */
    private void showApSsId(boolean show) {
        if (mSecondDeviceInfoEntity !=null){
            mSecondDeviceInfoEntity.setOpenAp(show);
        }
        ivSwitch.setSelected(show);
        if (!show) {
            flSsId.setVisibility(View.GONE);
            flSsPs.setVisibility(View.GONE);
            return;
        } else {
            flSsId.setVisibility(View.VISIBLE);
            flSsPs.setVisibility(View.VISIBLE);
        }

        if (mSecondDeviceInfoEntity == null) return;
        String deviceSsId = mSecondDeviceInfoEntity.getDeviceSsId();
        String deviceSsIdPs = mSecondDeviceInfoEntity.getDeviceSsIdPs();
        if (deviceSsId == null || deviceSsId.isEmpty()) {
            deviceSsId = "COK-H201";
            mSecondDeviceInfoEntity.setDeviceSsId(deviceSsId);
        }
        if (deviceSsIdPs == null || deviceSsIdPs.isEmpty()) {
            deviceSsIdPs = "12345678";
            mSecondDeviceInfoEntity.setDeviceSsIdPs(deviceSsIdPs);
        }
        edSsId.setText(deviceSsId);
        edPassword.setText(deviceSsIdPs);
    }

    /**
     * Copies the record into the title and every form field, applies the SSID defaults, and then
     * calls showApSsId, which hides the SSID rows when AP is off. The id-code row appears only
     * when the record has a device code.
     */
    private void setPage() {
        if (mSecondDeviceInfoEntity == null) return;
        String deviceName = mSecondDeviceInfoEntity.getDeviceName();
        if (deviceName!=null){
            tvTitle.setText(deviceName.concat(getString(R.string.managerh301_h201_config)));
        }
        edName.setText(deviceName);
        tvBootloader.setText(String.valueOf(mSecondDeviceInfoEntity.getDeviceBootloader()));
        tvFirmware.setText(String.valueOf(mSecondDeviceInfoEntity.getDeviceFirmware()));
        tvIp.setText(mSecondDeviceInfoEntity.getDeviceIp());
        tvPort.setText(String.valueOf(mSecondDeviceInfoEntity.getDevicePort()));
        String deviceSsId = mSecondDeviceInfoEntity.getDeviceSsId();
        String deviceSsIdPs = mSecondDeviceInfoEntity.getDeviceSsIdPs();
        if (deviceSsId == null || deviceSsId.isEmpty()) {
            deviceSsId = "COK-H201";
            mSecondDeviceInfoEntity.setDeviceSsId(deviceSsId);
        }
        if (deviceSsIdPs == null || deviceSsIdPs.isEmpty()) {
            deviceSsIdPs = "12345678";
            mSecondDeviceInfoEntity.setDeviceSsIdPs(deviceSsIdPs);
        }
        edSsId.setText(deviceSsId);
        edPassword.setText(deviceSsIdPs);
        showApSsId(mSecondDeviceInfoEntity.isOpenAp());

        // mDeviceName is the name the change-name dialog starts with when opened from
        // view_change_name_bg.
        mDeviceName=deviceName;
        tvDeviceName.setText(deviceName);

        if (!TextUtils.isEmpty(mSecondDeviceInfoEntity.getDeviceCode())){
            tvIdCode.setVisibility(View.VISIBLE);
            tvIdCodeText.setVisibility(View.VISIBLE);
            viewIdBg.setVisibility(View.VISIBLE);
            tvIdCode.setText(mSecondDeviceInfoEntity.getDeviceCode());
        }else {
            tvIdCode.setVisibility(View.GONE);
            tvIdCodeText.setVisibility(View.GONE);
            viewIdBg.setVisibility(View.GONE);

        }

    }

    /**
     * 初始化USB连接
     */
    private void initUsbConnectAndProtocol() {
        // A new parser replaces the old one on each call, so the callbacks set below apply only to
        // packets parsed from now on.
        protocolConstant = new ReceiveProtocolConstant();
        usbControlUtils = UsbControlUtils.getInstance(this);
        // A connection starts the config-mode loop. For a device that is already connected, the
        // check at the end of this method starts the loop at once.
        usbControlUtils.setUsbConnectEvent(new UsbControlUtils.UsbConnectEvent() {
            @Override
            public void isConnect() {
                readIntoConfigModel();
            }

            @Override
            public void receiveData(byte[] buffer) {
                // In replace mode the first packet received before the first write completes
                // triggers a full write batch. Parsing resumes once dataSendComplete sets H201_input.
                if (!H201_input&&H201_replace){
                    if (!H201_writeQueued){
                        H201_writeQueued=true;
                        settingDeviceInfo();
                    }
                }else if (protocolConstant != null) {
                    protocolConstant.h201ProtocolAnalysis(buffer);
                }
            }

            @Override
            public void isConnectFailed() {

            }

            @Override
            public void isDisconnect() {

            }
        });

        protocolConstant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.H201ReceiveProtocolAnalysis() {
            // Holds the panel type from the first reply to readDeviceCode. readChipId reads it, so
            // the panel type must arrive before the chip id.
            private int panelType = 0;

            @Override
            public void readPanelType(int type) {
                this.panelType = type;
            }

            // An answer to the config-mode command stops the repeating loop, then identification
            // starts.
            @Override
            public void readModel() {
                if (thread!=null){
                    thread.interrupt();
                }
                readDeviceCode();
            }

            // Only a panel type of 0 together with a chip id equal to secondDeviceCode leads on to
            // the parameter reads. Anything else shows a toast and leaves Save disabled.
            @Override
            public void readChipId(String chipId) {
                Timber.d("chipId------ %s  %s",chipId,secondDeviceCode);
                if (panelType == 0) {
                    //  校验chipId是否和配置的设备码相等
                    if (chipId.equals(secondDeviceCode)) {
                        readSecondDeviceInfo();
                    } else {
                        ToastUtil.longToast(SecondDeviceInfoConfigActivity.this, "当前连接的H201设备信息不匹配！");
                    }
                } else {
                    ToastUtil.longToast(SecondDeviceInfoConfigActivity.this, "当前所连接的设备类型不是H201设备！");
                }
            }

            // On first setup the read values become the configured ones. Otherwise each is
            // compared: a stored firmware of 12 read back as 13 shows the firmware hint. Hints are
            // hidden first so an old mismatch does not remain after a matching read.
            @Override
            public void readH201BootAndVersion(int bootloader, int firmware) {
                if (isFirstInto) {
                    tvFirmware.setText(String.valueOf(firmware));
                    tvBootloader.setText(String.valueOf(bootloader));
                }
                ivFirmwareHint.setVisibility(View.GONE);
                ivBootloaderHint.setVisibility(View.GONE);
                if (mSecondDeviceInfoEntity != null) {
                    if (isFirstInto){
                        mSecondDeviceInfoEntity.setDeviceBootloader(bootloader);
                        mSecondDeviceInfoEntity.setDeviceFirmware(firmware);
                    }
                    mSecondDeviceInfoEntity.setReadDeviceBootloader(bootloader);
                    mSecondDeviceInfoEntity.setReadDeviceFirmware(firmware);
                    if (!isFirstInto&&firmware != mSecondDeviceInfoEntity.getDeviceFirmware()) {
                        ivFirmwareHint.setVisibility(View.VISIBLE);
                    }
                    if (!isFirstInto&&bootloader != mSecondDeviceInfoEntity.getDeviceBootloader()) {
                        ivBootloaderHint.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Same pattern for the IP. On first setup the record is set before the comparison, so
            // the hint stays hidden.
            @Override
            public void readH201Ip(String ip) {
                if (isFirstInto) {
                    tvIp.setText(ip);
                    if (mSecondDeviceInfoEntity != null) {
                        mSecondDeviceInfoEntity.setDeviceIp(ip);
                    }
                }
                ivIpHint.setVisibility(View.GONE);
                if (mSecondDeviceInfoEntity != null) {
                    mSecondDeviceInfoEntity.setReadDeviceIp(ip);
                    if (!isFirstInto&&!ip.equals(mSecondDeviceInfoEntity.getDeviceIp())) {
                        ivIpHint.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void readH201Port(int port) {
                if (isFirstInto) {
                    tvPort.setText(String.valueOf(port));
                    if (mSecondDeviceInfoEntity != null) {
                        mSecondDeviceInfoEntity.setDevicePort(port);
                    }
                }
                ivPortHint.setVisibility(View.GONE);
                if (mSecondDeviceInfoEntity != null) {
                    mSecondDeviceInfoEntity.setReadDevicePort(port);
                    if (!isFirstInto&&port != mSecondDeviceInfoEntity.getDevicePort()) {
                        ivPortHint.setVisibility(View.VISIBLE);
                    }
                }
            }

            // On first setup, showApSsId updates the switch, the rows and the record flag in one
            // step.
            @Override
            public void readH201Ap(boolean open_ap) {
                if (isFirstInto) {
                    showApSsId(open_ap);
                }
                ivSwitchHint.setVisibility(View.GONE);
                if (mSecondDeviceInfoEntity != null) {
                    mSecondDeviceInfoEntity.setReadOpenAp(open_ap);
                    if (!isFirstInto&&open_ap != mSecondDeviceInfoEntity.isOpenAp()) {
                        ivSwitchHint.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void readH201ApSsId(String id) {
                if (isFirstInto) {
                    edSsId.setText(id);
                    if (mSecondDeviceInfoEntity != null) {
                        mSecondDeviceInfoEntity.setDeviceSsId(id);
                    }
                }
                ivSsIdHint.setVisibility(View.GONE);
                if (mSecondDeviceInfoEntity != null) {
                    mSecondDeviceInfoEntity.setReadDeviceSsId(id);
                    if (!isFirstInto&&!id.equals(mSecondDeviceInfoEntity.getDeviceSsId())) {
                        ivSsIdHint.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The value, passed as id, is the AP password and is compared with the configured
            // password.
            @Override
            public void readH201ApPs(String id) {
                if (isFirstInto) {
                    edPassword.setText(id);
                    if (mSecondDeviceInfoEntity != null) {
                        mSecondDeviceInfoEntity.setDeviceSsIdPs(id);
                    }
                }

                ivPasswordHint.setVisibility(View.GONE);
                if (mSecondDeviceInfoEntity != null) {
                    mSecondDeviceInfoEntity.setReadDeviceSsIdPs(id);
                    if (!isFirstInto&&!id.equals(mSecondDeviceInfoEntity.getDeviceSsIdPs())) {
                        ivPasswordHint.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        if (usbControlUtils.connected){
            readIntoConfigModel();
        }
    }

    /**
     * 读取识别码
     */
    private void readDeviceCode() {
        // Save stays disabled until the chip id check passes. The panel type is requested before
        // the chip id because readChipId judges the device by the panel type already stored.
        setActionEnable(false);
        List<byte[]> datas = new ArrayList<>();
        datas.add(SendProtocolConstant.readPanelType());
        datas.add(SendProtocolConstant.readChipId());
        sendAudioByAsynchronous(datas);
    }

    /**
     * 进入配置模式：每秒发送一次指令，超过5秒后停止
     */
    private Thread thread;
    /**
     * Volatile because the UI thread sets it and the worker thread reads it.
     */
    private volatile long currentTime=0;
    /**
     * Sends the config-mode command about once a second on a worker thread. Starting at 0, sends
     * happen near 1, 2, 3, 4 and 5 seconds; once more than 5000 ms have passed, the thread
     * interrupts itself and the loop ends. A new call first interrupts the previous thread so the
     * old loop stops instead of running alongside the new one.
     */
    private void readIntoConfigModel() {
        setActionEnable(false);
        currentTime=System.currentTimeMillis();
        if (thread != null) {
            thread.interrupt();
        }
        thread=new Thread(()->{
            while (!Thread.currentThread().isInterrupted()){
                try {
                    Thread.sleep(1000);
                    sendAsynchronousData(SendProtocolConstant.readChangeConfigModel());
                } catch (InterruptedException e) {
                    break;
                }
                // Interrupting itself, rather than breaking, lets the loop condition end the loop
                // on its next check.
                if((System.currentTimeMillis()-currentTime)>5000){
                    Thread.currentThread().interrupt();
                }
            }
        });
        thread.start();

    }

    /**
     * 读取二级设备配置参数信息
     */
    private void readSecondDeviceInfo() {
        // Called only from readChipId after a match, so Save and Read are enabled here. The six
        // replies arrive through the readH201 callbacks set in initUsbConnectAndProtocol.
        setActionEnable(true);
        List<byte[]> datas = new ArrayList<>();
        datas.add(SendProtocolConstant.readBootAndVersion());
        datas.add(SendProtocolConstant.readH201Ip());
        datas.add(SendProtocolConstant.readH201Port());
        datas.add(SendProtocolConstant.readH201Ap());
        datas.add(SendProtocolConstant.readH201ApSsId());
        datas.add(SendProtocolConstant.readH201ApPs());
        sendAudioByAsynchronous(datas);
    }

    /**
     * Read batches pass false to the presenter; the write batch in settingDeviceInfo passes true.
     */
    public void sendAudioByAsynchronous(List<byte[]> values) {
        if (mPresenter == null) return;
        mPresenter.sendAsynchronousData(values, false);
    }

    private void setActionEnable(boolean enable) {
        if (tvRead!=null){
            tvRead.setEnabled(enable);
        }
        if (tvSetting!=null){
            tvSetting.setEnabled(enable);
        }
    }

    /**
     * 设置设备配置参数信息
     */
    private void settingDeviceInfo() {
        // Builds the write batch in a fixed order: IP (only when set), port, AP flag, SSID and
        // password (each only when set), and finally the restart command. An empty SSID or
        // password is not written; the record just receives the default.
        Timber.d("settingDeviceInfo---------%s",mSecondDeviceInfoEntity);
        if (mSecondDeviceInfoEntity == null) return;
        List<byte[]> datas = new ArrayList<>();
        String deviceIp = mSecondDeviceInfoEntity.getDeviceIp();
        int devicePort = mSecondDeviceInfoEntity.getDevicePort();
        boolean openAp = mSecondDeviceInfoEntity.isOpenAp();
        String deviceSsId = mSecondDeviceInfoEntity.getDeviceSsId();
        String deviceSsIdPs = mSecondDeviceInfoEntity.getDeviceSsIdPs();
        if (deviceIp != null && !deviceIp.isEmpty()) {
            datas.add(SendProtocolConstant.writeH201Ip(deviceIp));
        }
        // Port, AP flag and restart are always added, so any record sends at least three frames.
        datas.add(SendProtocolConstant.writeH201Port(devicePort));
        datas.add(SendProtocolConstant.writeH201Ap(openAp));
        if (deviceSsId != null && !deviceSsId.isEmpty()) {
            datas.add(SendProtocolConstant.writeH201ApSsId(deviceSsId));
        } else {
            mSecondDeviceInfoEntity.setDeviceSsId("COK-H201");
        }
        if (deviceSsIdPs != null && !deviceSsIdPs.isEmpty()) {
            datas.add(SendProtocolConstant.writeH201ApPs(deviceSsIdPs));
        } else {
            mSecondDeviceInfoEntity.setDeviceSsIdPs("12345678");
        }
        datas.add(SendProtocolConstant.reStartDevice());
        if (mPresenter == null) return;
        mPresenter.sendAsynchronousData(datas, true);
        // Reached only when a presenter exists, because the return above skips it otherwise.
        Utils.setAddCentralDevice(true);
    }

    /**
     * Closes at once when Save is disabled (device not yet verified) or no record exists.
     * Otherwise it compares name, IP, port and, while AP is on, SSID and password with the record.
     * A record port of 8080 against a field of "8081" makes checkData false and asks before
     * leaving. An empty port counts as 0, and a non-numeric port closes without asking.
     */
    private void checkIsUpdateData() {
        if (tvSetting != null && !tvSetting.isEnabled()) {
            finish();
            return;
        }
        if (mSecondDeviceInfoEntity == null) {
            finish();
            return;
        }
        String name = edName.getText().toString();
        if (name == null) {
            finish();
            return;
        }
        boolean checkData = false;
        if (name != null) {
            checkData = name.equals(mSecondDeviceInfoEntity.getDeviceName());
        } else {
            finish();
            return;
        }
        Editable text = tvIp.getText();
        if (text == null) {
            finish();
            return;
        }
        String ip = text.toString();
        if (ip == null) {
            finish();
            return;
        }
        if (checkData) {
            checkData = ip.equals(mSecondDeviceInfoEntity.getDeviceIp());
        }
        Editable portText = tvPort.getText();
        if (portText == null) {
            finish();
            return;
        }
        String portString = portText.toString();
        if (portString == null) {
            finish();
            return;
        }
        if (portString.isEmpty()) {
            portString = "0";
        }
        int port = 0;
        try {
            port = Integer.parseInt(portString);
        } catch (Exception e) {
            finish();
            return;
        }
        if (checkData) {
            checkData = port == mSecondDeviceInfoEntity.getDevicePort();
        }
        boolean open_ap = ivSwitch.isSelected();
        // SSID and password are compared only while the switch is on, the state in which their
        // rows are visible.
        if (open_ap) {
            Editable ssIdText = edSsId.getText();
            if (ssIdText == null) {
                finish();
                return;
            }
            String ssId = ssIdText.toString();
            if (ssId == null) {
                finish();
                return;
            }
            if (checkData) {
                checkData = ssId.equals(mSecondDeviceInfoEntity.getDeviceSsId());
            }
            Editable psText = edPassword.getText();
            if (psText == null) {
                finish();
                return;
            }
            String ssIdPs = psText.toString();
            if (ssIdPs == null) {
                finish();
                return;
            }
            if (checkData) {
                checkData = ssIdPs.equals(mSecondDeviceInfoEntity.getDeviceSsIdPs());
            }
        }

        if (!checkData) {
            ResultChooseDialogFragment fragment = ResultChooseDialogFragment.newInstance("当前配置修改后未存储，是否继续退出");
            fragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {
                @Override
                public void confirm() {
                    finish();
                    fragment.dismiss();
                }

                @Override
                public void cancel() {
                    fragment.dismiss();
                }
            });
            fragment.show(getSupportFragmentManager(), "updateResultChooseDialogFragment");
        } else {
            finish();
        }

    }

    /**
     * The banner opens the rename dialog with the last confirmed name; the edit row opens it with
     * the current field text. The replace row asks for confirmation first and then opens
     * SmartManagerActivity with this record id.
     */
    @OnClick({R2.id.view_change_name_bg, R2.id.fl_update_name, R2.id.ll_firmware_update,R2.id.ll_firmware_replace})
    public void clickListener(View view) {
        int id = view.getId();
        if (R.id.view_change_name_bg == id) {
            showChangeNameDialog(mDeviceName);
        } else if (R.id.fl_update_name == id) {
            showChangeNameDialog(edName.getText().toString().trim());
        } else if (R.id.ll_firmware_update == id) {
            FirmwareUpgradeActivity.jumpFirmwareUpgradeActivity(this,deviceSecondId,"H201");
        }else if (R.id.ll_firmware_replace == id){
            LifeDialogSure sure = new LifeDialogSure(this);
            sure.getTvStepThree().setText(R.string.public_manager_h201_replace_hint_three);
            sure.getLlH101ReplaceHint().setVisibility(View.VISIBLE);
            sure.getmTvSure().setBackground(ContextCompat.getDrawable(SecondDeviceInfoConfigActivity.this, R.drawable.public_bg_3193ff_round_10dp));
            sure.getmTvSure().setOnClickListener(v -> {
                startActivity(new Intent(this, SmartManagerActivity.class).putExtra("deviceSecondId",deviceSecondId));
                sure.dismiss();
            });
            sure.show();
        }
    }

    /**
     * Without a saved record id, the new name goes only into the edit field and the dialog closes.
     * With an id, it goes to the server, and the dialog stays open until onSuccessChangeH201Name
     * dismisses it.
     */
    private void showChangeNameDialog(String name) {
        mChangeNameDialogFragment = ChangeNameDialogFragment.newInstance(name);
        mChangeNameDialogFragment.show(getSupportFragmentManager(), "ChangeNameDialogFragment");
        mChangeNameDialogFragment.setChangeNameListener(new ChangeNameDialogFragment.ChangeNameListener() {
            @Override
            public void confirm(String name) {
                if (mPresenter != null) {
                    Timber.d("mSecondDeviceInfoEntity----%s",mSecondDeviceInfoEntity);
                    if (cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(mSecondDeviceInfoEntity)|| TextUtils.isEmpty(mSecondDeviceInfoEntity.getDeviceSecondId())){
                        edName.setText(name);
                        if (mChangeNameDialogFragment != null) {
                            mChangeNameDialogFragment.dismiss();
                        }
                        return;
                    }

                    mPresenter.changeH201NameDeviceInfo(mSecondDeviceInfoEntity.getDeviceSecondId(),name,null);
                }
            }
        });
    }

    /**
     * On an upgrade result whose code equals RESULT_VERSION, repeats the initData lookups so the
     * record and the firmware row are refreshed.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "FIRMWARE_UPGRADE")
    public void onEventMainThread(FirmwareUpgradeEb firmwareUpgradeEb) {
        if (firmwareUpgradeEb != null) {
            if (firmwareUpgradeEb.getRESULT_VERSION() == firmwareUpgradeEb.getResultCode()) {
                if (mPresenter != null) {
                    mPresenter.getCentralDeviceInfoByCentralCode(mCentralCode);
                    if (!TextUtils.isEmpty(deviceSecondId)){
                        mPresenter.getSecondSetDetail(deviceSecondId,this);
                    }else {
                        llFirmwareSet.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity entity) {

    }
}
