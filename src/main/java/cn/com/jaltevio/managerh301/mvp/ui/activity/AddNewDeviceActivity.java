/*
 * Lets the user register a new end device under a chosen H201, using the chip code and panel type
 * from the launching intent. The presenter loads the H201 list and, for panel type 1, the H301
 * type list, which fill spinner dialogs. addThirdDevice checks the choices, builds a
 * ThirdDeviceInfoEntity and passes it to the presenter; finishPage then opens the config details
 * screen. USB setup waits until the central info returns a non-empty H201 list. After that, device
 * replies set deviceNum and a panel type kept inside the parser, and the chip ID is compared with
 * the intent's code.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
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
import cn.com.jaltevio.managerh301.mvp.model.entity.SecondDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceTypeEntity;
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.SpinnerChooseDialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 新增设备
 * </pre>
 */
public class AddNewDeviceActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View {

    /**
     * Set by AddNewDeviceActivity_MembersInjector, which writes this field directly, so it must
     * not become private.
     */
    @Inject
    RxPermissions mRxPermissions;

    /**
     * Bound by ButterKnife through the R2 ids; the click handlers compare view ids against R, so
     * both sets of ids must stay in step.
     */
    @BindView(R2.id.toolbar)
    ViewGroup toolbar;//头部标题栏
    @BindView(R2.id.tv_title)
    TextView tvTitle;//标题

    /**
     * Shown only while the chosen H301 type passes DeviceUtils.isKongHui.
     */
    @BindView(R2.id.cv_kong_panel)
    ViewGroup cvKongPanel;

    /**
     * Shown only while the chosen H301 type passes DeviceUtils.isKongKai.
     */
    @BindView(R2.id.cv_kong_kai_num)
    ViewGroup cvKongKaiNum;
    /**
     * Shows the prompt text followed by the kong kai count the device reported, or "0" until a
     * reply arrives.
     */
    @BindView(R2.id.tv_kong_kai_num)
    TextView tvKongKaiNum;

    @BindView(R2.id.cv_third_type_choose)
    ViewGroup cvThirdTypeChoose;//第三个设备的类型选择 (H301)

    @BindView(R2.id.tv_second_device)
    TextView tvSecondDevice;//第二个设备的选择
    @BindView(R2.id.tv_third_type)
    TextView tvThirdType;//第三个设备的类型选择 (H301)
    @BindView(R2.id.tv_kong_panel_num)
    TextView tvKongPanelNum;
    @BindView(R2.id.et_name)
    EditText etName;


    /**
     * Stays null until initUsbConnectAndProtocol runs, and sendAsynchronousData drops its data
     * until then.
     */
    private UsbControlUtils usbControlUtils;
    /**
     * Kept so onDestroy can remove exactly the listener this screen registered.
     */
    private UsbControlUtils.UsbConnectEvent usbConnectEvent;
    /**
     * Read from the intent extra "thirdPageType": 1, 5, 8 and 11 map to control codes 301, 501,
     * 801 and 901 in addThirdDevice. Any other value gets the H301 title but no type list.
     */
    private int panelType = 0;//面板类型
    /**
     * Intent extra "deviceCode". The screen finishes if it is missing or empty; otherwise it is
     * sent as the device code and compared with the chip ID read over USB.
     */
    private String chipCode;//芯片代码

    /**
     * Created in initViews and then refilled in place. An early finish leaves it null, which is
     * why the refresh callbacks check for null.
     */
    private List<SecondDeviceInfoEntity> secondDeviceInfoEntities;//H201设备列表
    private List<ThirdDeviceTypeEntity> thirdDeviceTypeEntities;//H301的设备类型列表


    /**
     * Empty means no H201 has been chosen yet, and addThirdDevice rejects that.
     */
    private String mSecondDeviceId = "";//第二个设备的关联id
    /**
     * Stays empty for panel types 5, 8 and 11, yet is still passed to the details screen.
     */
    private String mThirdTypeCode = "";//第三个设备的类型代码

    /**
     * 0 means not chosen yet. kongPanelChoose only ever sets 1, 2 or 3.
     */
    private int kongPanelNum = 0;//空触面板的数量
    /**
     * Written only by the device's kong kai count reply. While it stays at 0, a kong kai type
     * cannot be added.
     */
    private int deviceNum = 0;


    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void sendAsynchronousData(byte[] data) {
        // Writes straight to USB rather than going through the presenter queue used by
        // sendAudioByAsynchronous.
        if (null != usbControlUtils) {
            usbControlUtils.send(data);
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

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity centralDeviceInfoEntity) {
        // A null or empty H201 list leaves the old list and skips USB setup entirely, so no USB
        // reads happen on this screen.
        if (null != centralDeviceInfoEntity && null != centralDeviceInfoEntity.getSecondDeviceList() && !centralDeviceInfoEntity.getSecondDeviceList().isEmpty()) {
            if (null != secondDeviceInfoEntities) {
                secondDeviceInfoEntities.clear();
                secondDeviceInfoEntities.addAll(centralDeviceInfoEntity.getSecondDeviceList());
            }

            // Each call with a non-empty list runs USB setup again and overwrites usbConnectEvent
            // with the new listener.
            initUsbConnectAndProtocol();
        }
    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> deviceEntities) {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> deviceEntities) {

    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity deviceEntity) {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> thirdDeviceTypeEntities) {
        // A null or empty result keeps whatever type list was already loaded.
        if (null != thirdDeviceTypeEntities && !thirdDeviceTypeEntities.isEmpty()) {
            if (null != this.thirdDeviceTypeEntities) {
                this.thirdDeviceTypeEntities.clear();
                this.thirdDeviceTypeEntities.addAll(thirdDeviceTypeEntities);
            }
        }
    }

    @Override
    public void finishPage(String isFirstConfig) {
        // The argument is the new device's id. If it is null or empty, the screen stays open and
        // shows nothing.
        if (null != isFirstConfig && !isFirstConfig.isEmpty()) {
            startActivity(new Intent(this.getBaseActivity(), DeviceConfigDetailsActivity.class)
                    .putExtra("thirdDeviceId", isFirstConfig)
                    .putExtra("thirdDeviceType", mThirdTypeCode)
                    .putExtra("thirdPageType", panelType)
                    .putExtra("isFirstInto", true));
            finish();
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeviceComponent
                .builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.managerh301_activity_add_new_devcie;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.longToast(this, message);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
        final Intent intent = getIntent();
        if (null != intent) {
            chipCode = intent.getStringExtra("deviceCode");
            panelType = intent.getIntExtra("thirdPageType", 0);
        }
        // This runs before the lists are created, so returning here leaves them null.
        if (null == chipCode || chipCode.isEmpty()) {
            ToastUtil.longToast(this, "设备信息获取异常");
            finish();
            return;
        }
        secondDeviceInfoEntities = new ArrayList<>();
        thirdDeviceTypeEntities = new ArrayList<>();
        // The title and the visibility of the type row follow panelType. For example, 8 gives
        // "新增H801设备" and hides the type row.
        if (5 == panelType) {
            tvTitle.setText("新增".concat("H501").concat("设备"));
            cvThirdTypeChoose.setVisibility(View.GONE);
        } else if (8 == panelType) {
            tvTitle.setText("新增".concat("H801").concat("设备"));
            cvThirdTypeChoose.setVisibility(View.GONE);
        } else if (11 == panelType) {
            tvTitle.setText("新增".concat("H901").concat("设备"));
            cvThirdTypeChoose.setVisibility(View.GONE);
        } else {
            tvTitle.setText("新增".concat("H301").concat("设备"));
            cvThirdTypeChoose.setVisibility(View.VISIBLE);
        }

        // An unset preference gives the default and is passed to the presenter as it is.
        final String centralCode = SpUtils.getString("centralCode", "");
        if (null != mPresenter) {
            // Only panel type 1 asks for the H301 types, with code "301". For other panels the
            // type list stays empty.
            if (1 == panelType) {
                mPresenter.getDeviceTypeInfo(String.valueOf(301));
            }
            mPresenter.getCentralDeviceInfoByCentralCode(centralCode);

        }
    }


    public void onClickTitleViews(View view) {
        final int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    public void onClickViews(View view) {
        final int id = view.getId();
        if (R.id.tv_second_device == id) {
            //选择H201
            secondDeviceChoose();
        } else if (R.id.tv_third_type == id) {
            thirdTypeChoose();
        } else if (R.id.tv_kong_panel_num == id) {
            //空触按键数量选择
            kongPanelChoose();
        } else if (R.id.tv_setting == id) {
            //开始设置
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(this, "请勿快速点击");
                return;
            }
            addThirdDevice();
        }
    }

    /**
     * 选择H201
     */
    private void secondDeviceChoose() {
        if (null != secondDeviceInfoEntities && !secondDeviceInfoEntities.isEmpty()) {
            // Keyed by H201 id, so a duplicate id keeps the last name. HashMap gives no order, so
            // the dialog's order comes from the fragment.
            final Map<String, String> stringMap = new HashMap<>(secondDeviceInfoEntities.size());
            for (SecondDeviceInfoEntity secondDeviceInfoEntity : secondDeviceInfoEntities) {
                stringMap.put(secondDeviceInfoEntity.getDeviceSecondId(), secondDeviceInfoEntity.getDeviceName());
            }

            // The current id is passed so the dialog can mark the earlier choice.
            SpinnerChooseDialogFragment newFragment = SpinnerChooseDialogFragment.newInstance(stringMap, getString(R.string.managerh301_please_choose_h201), mSecondDeviceId);
            newFragment.setChooseEventCallBack(new SpinnerChooseDialogFragment.SpinnerChooseEventCallBack() {
                @Override
                public void confirm(String key, String name) {
                    // The id and the label change together, and addThirdDevice checks both.
                    mSecondDeviceId = key;
                    tvSecondDevice.setText(name);
                }
            });
            newFragment.show(getSupportFragmentManager(), "SecondDeviceSpinnerChooseDialogFragment");
        } else {
            ToastUtil.longToast(this, "暂无H201信息");
        }
    }

    /**
     * 选择H301设备类型
     */
    private void thirdTypeChoose() {
        if (null != thirdDeviceTypeEntities && !thirdDeviceTypeEntities.isEmpty()) {
            final Map<String, String> stringMap = new HashMap<>(thirdDeviceTypeEntities.size());
            for (ThirdDeviceTypeEntity thirdDeviceTypeEntity : thirdDeviceTypeEntities) {
                stringMap.put(thirdDeviceTypeEntity.getDeviceTypeCode(), thirdDeviceTypeEntity.getDeviceTypeName());
            }

            SpinnerChooseDialogFragment newFragment = SpinnerChooseDialogFragment.newInstance(stringMap, getString(R.string.managerh301_please_choose_h301_type), mThirdTypeCode);
            newFragment.setChooseEventCallBack(new SpinnerChooseDialogFragment.SpinnerChooseEventCallBack() {
                @Override
                public void confirm(String key, String name) {
                    mThirdTypeCode = key;
                    tvThirdType.setText(name);

                    // Choosing a kong kai type resets the label to "0" and asks the device for the
                    // count. deviceNum itself keeps any earlier reply until a new one arrives.
                    if (DeviceUtils.isKongHui(mThirdTypeCode)) {
                        cvKongPanel.setVisibility(View.VISIBLE);
                    } else {
                        cvKongPanel.setVisibility(View.GONE);
                    }

                    if (DeviceUtils.isKongKai(mThirdTypeCode)) {
                        //空开
                        tvKongKaiNum.setText(getString(R.string.managerh301_please_choose_h301_kong_kai_num).concat("0"));
                        readKongKaiNum();
                        cvKongKaiNum.setVisibility(View.VISIBLE);
                    } else {
                        cvKongKaiNum.setVisibility(View.GONE);
                    }
                }
            });
            newFragment.show(getSupportFragmentManager(), "ThirdTypeSpinnerChooseDialogFragment");
        } else {
            ToastUtil.longToast(this, "暂无设备类型信息");
        }
    }

    /**
     * 选择空触面板按键数量
     */
    private void kongPanelChoose() {
        // The choices are fixed at 1 to 3, and each key equals its label.
        final Map<String, String> panelMap = new HashMap<>(3);
        panelMap.put("1", "1");
        panelMap.put("2", "2");
        panelMap.put("3", "3");

        // With nothing chosen, kongPanelNum 0 becomes "0", which matches no key.
        SpinnerChooseDialogFragment newFragment = SpinnerChooseDialogFragment.newInstance(panelMap, getString(R.string.managerh301_please_choose_h301_kong_panel_num), String.valueOf(kongPanelNum));
        newFragment.setChooseEventCallBack(new SpinnerChooseDialogFragment.SpinnerChooseEventCallBack() {
            @Override
            public void confirm(String key, String name) {
                // Parsing cannot fail, because the only names offered are "1", "2" and "3".
                kongPanelNum = Integer.parseInt(name);
                tvKongPanelNum.setText(name);
            }
        });
        newFragment.show(getSupportFragmentManager(), "KongPanelSpinnerChooseDialogFragment");
    }

    /**
     * 新增三类设备
     */
    private void addThirdDevice() {
        // Checks run in this order: H201, then the panel-specific fields, then the name. The first
        // failure shows a toast and returns without sending anything.
        final CharSequence secondDevice = tvSecondDevice.getText();
        if (null == secondDevice) {
            return;
        }
        final String secondDeviceStr = secondDevice.toString();
        final String choose2 = getString(R.string.managerh301_please_choose_h201);
        final ThirdDeviceInfoEntity thirdDeviceInfo = new ThirdDeviceInfoEntity();
        // A label equal to the prompt string means nothing has been picked yet.
        if (null == secondDeviceStr || secondDeviceStr.isEmpty() || secondDeviceStr.equals(choose2)) {
            ToastUtil.longToast(this, choose2);
            return;
        }

        // The label alone is not enough; the stored id must also be set.
        if (null == mSecondDeviceId || mSecondDeviceId.isEmpty()) {
            ToastUtil.longToast(this, "请重新选择所属H201设备");
            return;
        }
        final String secondDeviceId = mSecondDeviceId;
        //控制类型 501,H501;801,H801;301,H301;901,H901

        if (1 == panelType) {
            // These type checks apply only to H301 (panelType 1). Other panels skip straight to
            // their control code.
            final CharSequence thirdType = tvThirdType.getText();
            if (null == thirdType) {
                return;
            }
            final String thirdTypeStr = thirdType.toString();
            final String choose3 = getString(R.string.managerh301_please_choose_h301_type);
            if (null == thirdTypeStr || thirdTypeStr.isEmpty() || thirdTypeStr.equals(choose3)) {
                ToastUtil.longToast(this, choose3);
                return;
            }

            //H301
            if (null == mThirdTypeCode || mThirdTypeCode.isEmpty()) {
                ToastUtil.longToast(this, "请重新选择H301设备类型");
                return;
            }
            final String typeCode = mThirdTypeCode;
            thirdDeviceInfo.setDeviceTypeCode(typeCode);

            if (DeviceUtils.isKongHui(typeCode)) {
                final String kongPanelNumStr = tvKongPanelNum.getText().toString();
                final String choose4 = getString(R.string.managerh301_please_choose_h301_kong_panel_num);
                if (null == kongPanelNumStr || kongPanelNumStr.isEmpty() || kongPanelNumStr.equals(choose4)) {
                    ToastUtil.longToast(this, choose4);
                    return;
                }

                // For example, 2 passes unchanged. 0 is rejected. Anything above 3 is capped at 3,
                // though the dialog only offers 1 to 3.
                if (kongPanelNum <= 0) {
                    ToastUtil.longToast(this, choose4);
                    return;
                } else if (kongPanelNum > 3) {
                    kongPanelNum = 3;
                }
                thirdDeviceInfo.setKongPanelNum(kongPanelNum);
            }

            if (DeviceUtils.isKongKai(typeCode)) {
                //空开需要设置数量
                thirdDeviceInfo.setDeviceNum(deviceNum);
                if (deviceNum <= 0) {
                    ToastUtil.longToast(this, "空开数量不可为:0,请先设置空开设备");
                    return;
                }
            }

            //控制类型
            thirdDeviceInfo.setControlTypeCode(String.valueOf(301));
        } else if (5 == panelType) {
            //控制类型 501,H501;801,H801;301,H301;901,H901
            thirdDeviceInfo.setControlTypeCode(String.valueOf(501));
        } else if (8 == panelType) {
            // For example, panelType 8 gives control code "801".
            thirdDeviceInfo.setControlTypeCode(String.valueOf(801));
        } else if (11 == panelType) {
            thirdDeviceInfo.setControlTypeCode(String.valueOf(901));
        }


        // The name is checked last, so earlier toasts take priority over the missing-name toast.
        final Editable editable = etName.getText();
        if (null == editable) {
            return;
        }
        final String nameStr = editable.toString();
        if (null == nameStr || nameStr.isEmpty()) {
            ToastUtil.longToast(this, getString(R.string.managerh301_please_input_h301_name));
            return;
        }
        thirdDeviceInfo.setDeviceName(nameStr);
        thirdDeviceInfo.setDeviceCode(chipCode);
        // Uses the copy taken after validation, not the field, which a dialog could change later.
        thirdDeviceInfo.setDeviceSecondId(secondDeviceId);
        if (null != mPresenter) {
            //新增提交数据
            mPresenter.insertThirdDeviceInfo(thirdDeviceInfo);
        }
    }


    /**
     * 初始化USB连接和相关协议
     */
    private void initUsbConnectAndProtocol() {
        // A new parser is made on each setup. The USB listener captures it and feeds it every
        // received frame.
        final ReceiveProtocolConstant protocolConstant = new ReceiveProtocolConstant();
        usbControlUtils = UsbControlUtils.getInstance(this);
        usbControlUtils.setUsbConnectEvent(usbConnectEvent = new UsbControlUtils.UsbConnectEvent() {
            @Override
            public void isConnect() {

            }

            @Override
            public void isDisconnect() {
            }

            @Override
            public void isConnectFailed() {

            }

            @Override
            public void receiveData(byte[] data) {
                if (null != protocolConstant) {
                    protocolConstant.mainPageReceiveProtocol(data);
                }
            }
        });

        protocolConstant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.MainPageReceiveProtocolAnalysis() {
            // Shadows the activity's panelType. It holds the type the device reports, not the
            // intent value, and starts at 0, so a chip ID that arrives before any panel type reply
            // reaches the final else and its configuration error toast.
            private int panelType = 0;//面板类型

            @Override
            public void readChipId(String chipId) {
                if (1 == panelType) {
                    // For H301, a matching chip triggers the kong kai count read. The other panel
                    // types only warn on a mismatch.
                    if (chipId.equals(chipCode)) {
                        AddNewDeviceActivity.this.readKongKaiNum();
                    } else {
                        ToastUtil.longToast(AddNewDeviceActivity.this, "当前连接的H301设备信息不匹配！");
                    }
                } else if (5 == panelType) {
                    if (!chipId.equals(chipCode)) {
                        ToastUtil.longToast(AddNewDeviceActivity.this, "当前连接的H501设备信息不匹配！");
                    }
                } else if (8 == panelType) {
                    if (!chipId.equals(chipCode)) {
                        ToastUtil.longToast(AddNewDeviceActivity.this, "当前连接的H801设备信息不匹配！");
                    }
                } else if (11 == panelType) {
                    if (!chipId.equals(chipCode)) {
                        ToastUtil.longToast(AddNewDeviceActivity.this, "当前连接的H901设备信息不匹配！");
                    }
                } else {
                    ToastUtil.longToast(AddNewDeviceActivity.this, "连接设备配置信息异常，请返回主界面进行重新配置！");
                }
            }

            @Override
            public void readPanelType(int panelType) {
                this.panelType = panelType;
            }

            @Override
            public void readKongKaiNum(int kongKaiNum) {
                // Updates the activity's deviceNum, which the kong kai check in addThirdDevice
                // reads.
                deviceNum = kongKaiNum;
                tvKongKaiNum.setText(getString(R.string.managerh301_please_choose_h301_kong_kai_num).concat(String.valueOf(kongKaiNum)));
            }
        });

        // Reads are sent only if USB is already connected. isConnect is empty, so a later
        // connection triggers no read from here.
        if (usbControlUtils.connected) {
            //连接时发送指令给下位机，获取对应信息
            readDevice();
        }
    }

    /**
     * The panel type request goes before the chip ID request, because readChipId branches on the
     * panel type recorded from the device.
     */
    private void readDevice() {
        List<byte[]> bytes = new ArrayList<>();
        //读取配置模式
        bytes.add(SendProtocolConstant.readChangeConfigModel());
        //读取面板类型指令
        bytes.add(SendProtocolConstant.readPanelType());
        //发送读取芯片ID或设备SN编码
        bytes.add(SendProtocolConstant.readChipId());
        sendAudioByAsynchronous(bytes);
    }

    /**
     * Does nothing without a presenter. Otherwise it hands the whole list and the false flag to
     * the presenter.
     */
    public void sendAudioByAsynchronous(List<byte[]> mProtocol) {
        if (mPresenter == null) {
            return;
        }
        mPresenter.sendAsynchronousData(mProtocol, false);
    }


    /**
     * 读取空开数量
     */
    private void readKongKaiNum() {
        // A single command sent straight over USB. It is lost if USB setup has not run yet.
        sendAsynchronousData(SendProtocolConstant.readKongKaiNum());
    }


    @Override
    protected void onDestroy() {
        if (null != usbControlUtils) {
            // The next screen may already have set its own listener, which stays.
            usbControlUtils.removeUsbConnectEvent(usbConnectEvent);
        }
        super.onDestroy();
    }

    /**
     * dataSendComplete and sendThrottleData have empty bodies, so this screen ignores them.
     */
    @Override
    public void dataSendComplete() {

    }

    @Override
    public void sendThrottleData(byte[] data) {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        // Used as the Intent context in finishPage.
        return this;
    }

    /**
     * Every callback from here to the end of the class has an empty body. This screen ignores
     * switch, backup, rename, delete, upgrade and list results.
     */
    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> results) {

    }

    @Override
    public void updateH501Code(boolean isSuccess) {

    }

    @Override
    public void clearPageRecycler() {

    }

    @Override
    public void refreshPage() {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void onSuccessChangeH101Name(String name) {
    }

    @Override
    public void getH101Backup(H101ReplaceBean newH101) {

    }

    @Override
    public void setH101Backup(String bakDeviceSn, String standByDeviceSn) {
    }

    @Override
    public void onSuccessChangeH301Name(String name) {

    }

    @Override
    public void onSuccessChangeH201Name(String name) {

    }

    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean bean, int secondDevicePosition) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean bean, int secondDevicePosition) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean bean, int secondDevicePosition) {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> list) {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> list) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> bakList, int transmitDevicePosition, int bakDevicePosition) {

    }
}
