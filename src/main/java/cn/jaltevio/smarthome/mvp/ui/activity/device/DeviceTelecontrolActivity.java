/*
 * Runs a remote-control screen for one device, in two modes: a common mode that sends each key's
 * stored code, and a study mode that teaches keys new codes. The device arrives as a
 * DeviceBySceneBean whose setting JSON is parsed into a TbDevice key list, and setKeyBackground
 * restyles the buttons from that list. Taps go through buttonKey, which either sends the key's
 * code over the websocket or, in study mode, asks the device to learn and waits. The websocket
 * callback registered in setMessageManager writes a reported code into the last pressed key.
 * saveStudy, or onDestroy while still studying, then sends the whole key list back through the
 * presenter.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.di.component.DaggerDeviceTypeComponet;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceTypeContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.QueryPeodeDataBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.DeviceFragmentRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceRushEvent;
import cn.jaltevio.smarthome.mvp.http.event.RoomDeviceRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.TelecontrolEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogTips;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import cn.jaltevio.smarthome.mvp.utils.VScrollScreenLayout;

import com.dlong.rep.dlroundmenuview.DLRoundMenuView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Serves as the presenter's view and as the long-press listener for the keypad views; the round
 * menu has its own tap and long-press lambdas.
 */
public class DeviceTelecontrolActivity extends BaseSupportActivity<DeviceTypePresenter> implements DeviceTypeContract.View, View.OnLongClickListener {

    @BindView(R.id.rl_title_black)
    RelativeLayout rlTitleBlack;
    @BindView(R.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R.id.tv_leftsure_black)
    TextView tvLeftsureBlack;
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R.id.img_right_black)
    ImageView imgRightBlack;
    @BindView(R.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.remotecontrol_closp)
    ImageView remotecontrolClosp;
    @BindView(R.id.remotecontrol_slient)
    ImageView remotecontrolSlient;
    @BindView(R.id.remotecontrol_add)
    ImageView remotecontrolAdd;
    @BindView(R.id.remotecontrol_reduce)
    ImageView remotecontrolReduce;
    @BindView(R.id.remotecontrol_up)
    ImageView remotecontrolUp;
    @BindView(R.id.remotecontrol_down)
    ImageView remotecontrolDown;
    @BindView(R.id.remotecontrol_home)
    ImageView remotecontrolHome;
    @BindView(R.id.remotecontrol_back)
    ImageView remotecontrolBack;
    @BindView(R.id.remotecontrol_menu)
    ImageView remotecontrolMenu;
    @BindView(R.id.roundmenu_up)
    ImageView roundmenuUp;
    @BindView(R.id.roundmenu_right)
    ImageView roundmenuRight;
    @BindView(R.id.roundmenu_down)
    ImageView roundmenuDown;
    @BindView(R.id.roundmenu_left)
    ImageView roundmenuLeft;
    @BindView(R.id.roundmenu_ok)
    ImageView roundmenuOk;
    @BindView(R.id.dlRoundMenuView)
    DLRoundMenuView dlRoundMenuView;
    @BindView(R.id.img_circle_refresh)
    ImageView imgCircleRefresh;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.tv_num4)
    TextView tvNum4;
    @BindView(R.id.tv_num5)
    TextView tvNum5;
    @BindView(R.id.tv_num6)
    TextView tvNum6;
    @BindView(R.id.tv_num7)
    TextView tvNum7;
    @BindView(R.id.tv_num8)
    TextView tvNum8;
    @BindView(R.id.tv_num9)
    TextView tvNum9;
    @BindView(R.id.tv_num0)
    TextView tvNum0;
    @BindView(R.id.ll_num1)
    LinearLayout llNum1;
    @BindView(R.id.ll_num2)
    LinearLayout llNum2;
    @BindView(R.id.ll_num3)
    LinearLayout llNum3;
    @BindView(R.id.ll_num4)
    LinearLayout llNum4;
    @BindView(R.id.ll_num5)
    LinearLayout llNum5;
    @BindView(R.id.ll_num6)
    LinearLayout llNum6;
    @BindView(R.id.ll_num7)
    LinearLayout llNum7;
    @BindView(R.id.ll_num8)
    LinearLayout llNum8;
    @BindView(R.id.ll_num9)
    LinearLayout llNum9;
    @BindView(R.id.ll_num0)
    LinearLayout llNum0;
    @BindView(R.id.ll_refresh)
    LinearLayout llRefresh;
    @BindView(R.id.tv_telecontrol_name)
    TextView tvTelecontrolName;
    @BindView(R.id.tv_common_choose)
    TextView tvCommonChoose;
    @BindView(R.id.tv_study_choose)
    TextView tvStudyChoose;
    @BindView(R.id.tv_study)
    TextView tvStudy;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    /**
     * Current device record, taken from the intent at start and replaced by getDeviceById.
     * addUserCommon and onEvent read it without a null check, so it must be set before a key is
     * sent or the device is renamed.
     */
    private DeviceBySceneBean deviceBySceneBean;
    /**
     * Learning prompt shown while a study request is pending; the websocket callback dismisses it
     * when a code or a timeout is reported.
     */
    private DialogTips dialogTips;
    private String houseId;
    private TbDevice tbDevice;
    /**
     * Starts as the intent's deviceId extra and is overwritten by the bean's id in initDataSwitch;
     * onResume uses it to fetch the device again.
     */
    private String deviceId;
    /**
     * True while study mode is on. It picks learning or sending in buttonKey, picks the frequency
     * screen or the key screen in initDialog, and stops the refresh in onResume.
     */
    private boolean isStudy;
    /**
     * Spare learning codes from the presenter. initWs takes one per learning request and removes
     * it, so a code is used at most once per fetched list.
     */
    private List<String> usableIrCodeList;
    private String type;
    private String ircode;
    /**
     * Id of the key pressed last. The websocket callback stores a reported code only in the key
     * with this id.
     */
    private String id_2;
    private String setting;
    private String deviceCode;
    private String deviceClassCode;
    /**
     * Request body for saveStudyResult, reused across saves; each save overwrites its setting and
     * deviceId entries.
     */
    private final Map<String, Object> reportStudymap = new HashMap<>();
    private String deviceName;
    private String label;
    private final Map<String, Object> studyResult = new HashMap<>();
    private final TbDevice.KeysBean keysBean = new TbDevice.KeysBean();
    /**
     * Key list parsed from the device setting. Positions passed to buttonKey index it directly,
     * and learnt codes are written into its entries in memory until a save sends it.
     */
    private List<TbDevice.KeysBean> keysBeanList = new ArrayList<>();
    private final List<TbDevice.KeysBean> saveKeysBeanList = new ArrayList<>();
    private final Map<String, Object> map = new HashMap<>();

    private boolean isOnLine;
    private String brandId;
    private String classCode;
    /**
     * Device kind string. It decides the learning code in initWs, whether the frequency screen
     * opens, and which prompt text appears.
     */
    private String dominateCode;
    /**
     * Setting JSON built in onDestroy and attached to the refresh events in showMessage; it is
     * null until onDestroy runs with study mode on.
     */
    private String eventSetting;

    /**
     * Dagger injects mPresenter through DeviceTypeModule, with this activity as the view the
     * presenter calls back.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeviceTypeComponet.builder()
                .appComponent(appComponent)
                .deviceTypeModule(new DeviceTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_telecontrol;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // House id from preferences, empty when unset; it goes into the spare-code request and
        // into each usage record.
        houseId = SpUtils.getString("houseId", "");
        toolbarTitleBlack.setText(R.string.smarthome_device_control);

        // The data extra may be absent. Then only deviceId is known until the getDeviceById result
        // from onResume fills in the rest.
        deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
        deviceId = getIntent().getStringExtra("deviceId");
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {//初始化已学习过的按键
            initDataSwitch(deviceBySceneBean);
        }
        // Starts in common mode. The websocket callback checks tvCommonChoose's selected state to
        // ignore reports outside study mode, so these two flags must match isStudy.
        tvCommonChoose.setSelected(true);
        tvStudyChoose.setSelected(false);
        VScrollScreenLayout vScrollScreenLayout = findViewById(R.id.VScrollScreenLayout);
        vScrollScreenLayout.scrollToPage(1, true);
        InitImmersionbar();
        dlRoundMenuView.setOnMenuTouchListener(event -> {
        });
        // Round-menu taps map to key positions: the centre (-1) gives 13, and sections 0 to 3 give
        // positions 9 to 12.
        dlRoundMenuView.setOnMenuClickListener(viewIndex -> {
            Timber.d("OnMenuClick----%s", viewIndex);
            WsCommonEvent.isOnline(isOnLine, DeviceTelecontrolActivity.this);
            // Nothing is sent while the device is offline or the stored isOnline preference reads
            // 750; buttonKey repeats this same check for every other key.
            if (!isOnLine || SpUtils.getString("isOnline", "755").equals("750")) {
                return;
            }
            switch (viewIndex) {
                case -1:
                    buttonKey(13);
                    break;
                case 0:
                    buttonKey(9);
                    break;
                case 1:
                    buttonKey(10);
                    break;
                case 2:
                    buttonKey(11);
                    break;
                case 3:
                    buttonKey(12);
                    break;
                default:
                    break;
            }
        });
        //隐藏面板键的监听事件 4个箭头键
        roundmenuDown.setClickable(false);
        roundmenuUp.setClickable(false);
        roundmenuRight.setClickable(false);
        roundmenuLeft.setClickable(false);
        // Long presses and the websocket listener are wired last, after the views and the device
        // fields above have been set.
        initOnLongClick();
        setMessageManager();
    }

    /**
     * Copies the ids from the bean, asks the presenter for spare learning codes, then fills the
     * views. Runs at start and again each time getDeviceById delivers a bean.
     */
    private void initDataSwitch(DeviceBySceneBean deviceBySceneBean) {
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            deviceId = deviceBySceneBean.getDeviceId();
            deviceCode = deviceBySceneBean.getDeviceCode();
            deviceClassCode = deviceBySceneBean.getDeviceClassCode();
            Timber.d("遥控器 deviceBySceneBean---%s", deviceBySceneBean.toString());
            if (mPresenter != null) {
                Map<String, Object> usableir = new HashMap<>(2);
                usableir.put("houseId", houseId);
                usableir.put("deviceCode", deviceBySceneBean.getDeviceCode());
                // The list comes back through usableIrcode and replaces usableIrCodeList.
                mPresenter.usableIrcode(usableir, this);
            }
            initdeviceData(deviceBySceneBean);
        }
    }

    /**
     * Routes long presses of the hard keys and digits to onLongClick. Round-menu long presses go
     * to the same initDialog positions its taps use, after the same online check.
     */
    private void initOnLongClick() {
        remotecontrolClosp.setOnLongClickListener(this);
        remotecontrolSlient.setOnLongClickListener(this);
        remotecontrolAdd.setOnLongClickListener(this);
        remotecontrolReduce.setOnLongClickListener(this);
        remotecontrolUp.setOnLongClickListener(this);
        remotecontrolDown.setOnLongClickListener(this);
        remotecontrolHome.setOnLongClickListener(this);
        remotecontrolBack.setOnLongClickListener(this);
        remotecontrolMenu.setOnLongClickListener(this);
        llNum0.setOnLongClickListener(this);
        llNum1.setOnLongClickListener(this);
        llNum2.setOnLongClickListener(this);
        llNum3.setOnLongClickListener(this);
        llNum4.setOnLongClickListener(this);
        llNum5.setOnLongClickListener(this);
        llNum6.setOnLongClickListener(this);
        llNum7.setOnLongClickListener(this);
        llNum8.setOnLongClickListener(this);
        llNum9.setOnLongClickListener(this);
        dlRoundMenuView.setOnMenuLongClickListener(viewIndex -> {
            Timber.d("OnMenuClick----%s", viewIndex);
            WsCommonEvent.isOnline(isOnLine, DeviceTelecontrolActivity.this);
            if (!isOnLine || SpUtils.getString("isOnline", "755").equals("750")) {
                return;
            }
            switch (viewIndex) {
                case -1:
                    initDialog(13);
                    break;
                case 0:
                    initDialog(9);
                    break;
                case 1:
                    initDialog(10);
                    break;
                case 2:
                    initDialog(11);
                    break;
                case 3:
                    initDialog(12);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Learning frequency sent with study requests in initWs. It is 433 until DeviceTelSetActivity
     * returns another value under request code 666.
     */
    private float frequency = 433;

    /**
     * Maps each long-pressed view to the position its tap uses and opens key options through
     * initDialog; for example, ll_num1 gives 14 both here and in onViewClicked.
     */
    @Override
    public boolean onLongClick(View v) {
        int i = v.getId();
        if (i == R.id.remotecontrol_closp) {
            initDialog(0);

        } else if (i == R.id.remotecontrol_slient) {
            initDialog(1);

        } else if (i == R.id.remotecontrol_add) {
            initDialog(2);

        } else if (i == R.id.remotecontrol_reduce) {
            initDialog(3);

        } else if (i == R.id.remotecontrol_up) {
            initDialog(4);

        } else if (i == R.id.remotecontrol_down) {
            initDialog(5);

        } else if (i == R.id.remotecontrol_home) {
            initDialog(6);

        } else if (i == R.id.remotecontrol_back) {
            initDialog(7);

        } else if (i == R.id.remotecontrol_menu) {
            initDialog(8);

        } else if (i == R.id.ll_num1) {
            initDialog(14);

        } else if (i == R.id.ll_num2) {
            initDialog(15);

        } else if (i == R.id.ll_num3) {
            initDialog(16);

        } else if (i == R.id.ll_num4) {
            initDialog(17);

        } else if (i == R.id.ll_num5) {
            initDialog(18);

        } else if (i == R.id.ll_num6) {
            initDialog(19);

        } else if (i == R.id.ll_num7) {
            initDialog(20);

        } else if (i == R.id.ll_num8) {
            initDialog(21);

        } else if (i == R.id.ll_num9) {
            initDialog(22);

        } else if (i == R.id.ll_num0) {
            initDialog(23);

        } else if (i == R.id.ll_refresh) {
            initDialog(24);

        } else if (i == R.id.ll_refresh || i == R.id.img_circle_refresh) {
            initDialog(24);

        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    /**
     * Takes the frequency chosen on the settings screen. A result without the key_frequency extra
     * falls back to 433, and results for other request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 666 && data != null) {
            float aFloat = data.getFloatExtra("key_frequency", 433.0f);
            Timber.d("data---%s", aFloat);
            frequency = aFloat;
        }
    }

    /**
     * In study mode this opens the frequency screen, and only for dominate codes that
     * Utils.telElectric accepts; other codes do nothing. Outside study mode it opens the per-key
     * screen with the whole key list, device ids, brand and the pressed position.
     */
    private void initDialog(int position) {
        if (isStudy) {//学习模式下打开设置页面
            if (Utils.telElectric(dominateCode)) {
                startActivityForResult(new Intent(DeviceTelecontrolActivity.this,
                        DeviceTelSetActivity.class).putExtra("key_frequency", "key_frequency"), 666);
            }
        } else {
            startActivity(new Intent(DeviceTelecontrolActivity.this,
                    DeviceSomeKeySetActivity.class)
                    .putExtra("data_list", (Serializable) keysBeanList)
                    .putExtra("deviceId", deviceId)
                    .putExtra("dominateCode", dominateCode)
                    .putExtra("brandId", brandId)
                    .putExtra("keyName", false)
                    .putExtra("deviceType", "telecontrol")
                    .putExtra("position", position));
        }
    }

    /**
     * Fills the name, online flag and codes from the bean and reparses its setting JSON into
     * TbDevice keys. When setting is empty, the old key list is kept and restyled unchanged.
     */
    private void initdeviceData(DeviceBySceneBean deviceBySceneBean) {
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            // An empty device name shows the not-set text instead.
            if (!TextUtils.isEmpty(deviceName = deviceBySceneBean.getDeviceName())) {
                tvTelecontrolName.setText(deviceName);
            } else {
                tvTelecontrolName.setText(R.string.smarthome_device_name_not_set);
            }
            isOnLine = deviceBySceneBean.isOnLine();
            classCode = deviceBySceneBean.getClassCode();
            dominateCode = deviceBySceneBean.getDominateCode();
            setting = deviceBySceneBean.getSetting();
            if (!Utils.isNullOrEmpty(setting)) {
                tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
                brandId = tbDevice.getBrandId();
                Timber.d("tbDevice===%s", tbDevice);
                // Replaces the key list wholesale, so any unsaved learnt codes in the old list are
                // lost; this is why onResume skips the refresh in study mode.
                keysBeanList = tbDevice.getKeys();
            }
            // A null type restyles the keys by learnt state, disabling each key whose ircode is
            // -1.
            setKeyBackground(keysBeanList, null);
        }
    }


    /**
     * <b>功能描述</b>：
     * 初始化连接
     */
    private void setMessageManager() {
        // Registers under the class's canonical name, the same key onDestroy removes.
        WsMessageManager.getSingleton(getApplicationContext())
                .addMessage(DeviceTelecontrolActivity.class.getCanonicalName(),
                        new WsMessageManager.StateMachineCallBack() {
                            @Override
                            public <T> void onMessage(T bean) {
                                // Work moves to the UI thread because the handler changes views
                                // and fields that the click handlers also read.
                                runOnUiThread(() -> {
                                    if (bean instanceof WsCommonMsg) {
                                        WsCommonMsg msg = (WsCommonMsg) bean;
                                        Timber.d("遥控器  ws---" + msg);
                                        // Drops reports for other devices. Before initDataSwitch
                                        // sets deviceCode it is null, and String.valueOf turns it
                                        // into the text null.
                                        if (!msg.getDeviceCode().equals(String.valueOf(deviceCode))) {
                                            Timber.e("Device id not match: " + msg.getDeviceCode() + " " + deviceCode);
                                            return;
                                        }

                                        if (msg.getReported() == null) {
                                            Timber.e("Reported null");
                                            return;
                                        }
                                        //非学习模式时不处理上报
                                        if (tvCommonChoose.isSelected()) {
                                            return;
                                        }
                                        // The reported part is cast to TbDevice, the same type
                                        // initWs and sendWsKey send as desired.
                                        TbDevice tbDevice = (TbDevice) msg.getReported();
                                        // The online flag changes only when the report carries
                                        // one.
                                        if (!TextUtils.isEmpty(tbDevice.getIsOnline())) {
                                            isOnLine = tbDevice.isOnLine();
                                        }
                                        ircode = tbDevice.getIrcodeX();
                                        // A report counts as learnt when ircodeX is non-empty, not
                                        // 00000000 and contains X-. For example, X-12 counts, and
                                        // a bare X- also counts but leaves the tip open below.
                                        boolean reported = false;
                                        if (!TextUtils.isEmpty(ircode) && !ircode.equals("00000000") && ircode.contains("X-")) {
                                            reported = true;
                                        }
                                        if (!TextUtils.isEmpty(ircode)) {
                                            // 00000000 means learning timed out. Study mode ends
                                            // without a save, the tip closes, a toast shows, and
                                            // the keys return to their learnt and unlearnt
                                            // styling.
                                            if (ircode.equals("00000000")) {
                                                tvCommonChoose.setSelected(true);
                                                tvStudyChoose.setSelected(false);
                                                if (dialogTips != null) {
                                                    dialogTips.dismiss();
                                                }
                                                isStudy = false;
                                                ToastUtil.shortToast(DeviceTelecontrolActivity.this, R.string.smarthome_telecontrol_over_time);
                                                setKeyBackground(keysBeanList, null);
                                            } else {
                                                // Any other code except a bare X- closes the
                                                // learning tip.
                                                if (!ircode.equals("X-")) {
                                                    if (dialogTips != null) {
                                                        dialogTips.dismiss();
                                                    }

                                                }
                                            }
                                        }
                                        Timber.d("keysBeanList---2===" + id_2 + "---" + String.valueOf(keysBeanList));
                                        // Stores the code in the first key whose id equals id_2,
                                        // using what Utils.subStrings returns for start 2 and the
                                        // full length. The list changes in memory only.
                                        if (!Utils.isNullOrEmpty(keysBeanList) && reported) {
                                            for (int i = 0; i < keysBeanList.size(); i++) {
                                                String id = keysBeanList.get(i).getId();
                                                if (!TextUtils.isEmpty(id_2) && id_2.equals(id) && !TextUtils.isEmpty(tbDevice.getIrcodeX())) {
                                                    String substrings = Utils.subStrings(tbDevice.getIrcodeX(), 2, tbDevice.getIrcodeX().length());
                                                    keysBeanList.get(i).setIrcode(substrings);
                                                    Timber.d("keysBeanList---3===" + String.valueOf(keysBeanList));
                                                    break;
                                                }
                                            }
                                        }
                                        // Lets the user save now or keep learning more keys.
                                        if (reported) {
                                            dialog();
                                        }
                                        Timber.d("keysBeanList---" + keysBeanList.toString());

                                    }
                                });
                            }
                        });
    }


    /**
     * <b>功能描述</b>：
     * 遥控器按键填充
     */
    private void setKeyBackground(List<TbDevice.KeysBean> keysBeanList, String type) {
        // With a null type, each key whose ircode is -1 looks unlearnt and is disabled. With a
        // non-empty type, such as study from onViewClicked, every key is enabled with its learnt
        // look so it can be picked. Views are matched by key id, not list position, and ids
        // outside 1 to 25 change nothing.
        if (!Utils.isNullOrEmpty(keysBeanList)) {
            Timber.d("keysBeanList===" + keysBeanList);
            boolean isNegativeOne = false;
            for (TbDevice.KeysBean bean : keysBeanList) {
                String ircode = bean.getIrcode();
                String id = bean.getId();
                // Reset for each key so one key's state never carries into the next.
                isNegativeOne = false;
                if (TextUtils.isEmpty(type)) {
                    // When type is empty, every key's ircode must be non-null, since equals is
                    // called on it.
                    isNegativeOne = ircode.equals("-1");
                }
                Timber.d("isNegativeOne----" + isNegativeOne);
                if (id.equals("1")) {
                    remotecontrolClosp.setEnabled(!isNegativeOne);
                    Timber.d("AppConstant.ONE----" + !isNegativeOne);
                    remotecontrolClosp.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? DominateCode.telecontrolNotLearn.get(id) : DominateCode.telecontrolLearn.get(id)));
                } else if (id.equals("2")) {
                    remotecontrolSlient.setEnabled(!isNegativeOne);
                    remotecontrolSlient.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? DominateCode.telecontrolNotLearn.get(id) : DominateCode.telecontrolLearn.get(id)));
                } else if (id.equals("3")) {
                    remotecontrolAdd.setEnabled(!isNegativeOne);
                    remotecontrolAdd.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? DominateCode.telecontrolNotLearn.get(id) : DominateCode.telecontrolLearn.get(id)));
                } else if (id.equals("4")) {
                    remotecontrolReduce.setEnabled(!isNegativeOne);
                    remotecontrolReduce.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? DominateCode.telecontrolNotLearn.get(id) : DominateCode.telecontrolLearn.get(id)));
                } else if (id.equals("5")) {
                    remotecontrolUp.setEnabled(!isNegativeOne);
                    remotecontrolUp.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? DominateCode.telecontrolNotLearn.get(id) : DominateCode.telecontrolLearn.get(id)));
                } else if (id.equals("6")) {
                    remotecontrolDown.setEnabled(!isNegativeOne);
                    remotecontrolDown.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? DominateCode.telecontrolNotLearn.get(id) : DominateCode.telecontrolLearn.get(id)));

                } else if (id.equals("7")) {
                    remotecontrolHome.setEnabled(!isNegativeOne);
                    remotecontrolHome.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? DominateCode.telecontrolNotLearn.get(id) : DominateCode.telecontrolLearn.get(id)));
                } else if (id.equals("8")) {
                    remotecontrolBack.setEnabled(!isNegativeOne);
                    remotecontrolBack.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? DominateCode.telecontrolNotLearn.get(id) : DominateCode.telecontrolLearn.get(id)));
                } else if (id.equals("9")) {
                    // Id 9 changes only the drawable; its enabled state stays as it was.
                    remotecontrolMenu.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? R.drawable.remotecontrol_menu_not_learn : R.drawable.remotecontrol_menu));
                } else if (id.equals("10")) {
                    // Ids 10 to 13 show the grey arrow overlays over the round menu when unlearnt
                    // and hide them when learnt. Tapping an overlay only shows a toast in
                    // onViewClicked.
                    roundmenuUp.setVisibility(isNegativeOne ? View.VISIBLE : View.GONE);
                } else if (id.equals("11")) {
                    roundmenuRight.setVisibility(isNegativeOne ? View.VISIBLE : View.GONE);

                } else if (id.equals("12")) {
                    roundmenuDown.setVisibility(isNegativeOne ? View.VISIBLE : View.GONE);

                } else if (id.equals("13")) {
                    roundmenuLeft.setVisibility(isNegativeOne ? View.VISIBLE : View.GONE);

                } else if (id.equals("14")) {
                    // Id 14 controls both the centre overlay and the round menu's core drawable.
                    roundmenuOk.setEnabled(!isNegativeOne);
                    roundmenuOk.setVisibility(isNegativeOne ? View.VISIBLE : View.GONE);
                    if (!isNegativeOne) {
                        dlRoundMenuView.setCoreMenuDrawable(ContextCompat.getDrawable(DeviceTelecontrolActivity.this, R.drawable.remotecontrol_ok));
                    } else {
                        dlRoundMenuView.setCoreMenuDrawable(ContextCompat.getDrawable(DeviceTelecontrolActivity.this, R.drawable.roundmenu_ok_not_learn));
                    }

                } else if (id.equals("15")) {
                    llNum1.setEnabled(!isNegativeOne);
                    tvNum1.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? R.drawable.smarthome_circle_round_44dp_ffb8b8b8 : R.drawable.smarthome_select_bg_telecontrol));
                } else if (id.equals("16")) {
                    llNum2.setEnabled(!isNegativeOne);
                    tvNum2.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? R.drawable.smarthome_circle_round_44dp_ffb8b8b8 : R.drawable.smarthome_select_bg_telecontrol));

                } else if (id.equals("17")) {
                    llNum3.setEnabled(!isNegativeOne);
                    tvNum3.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? R.drawable.smarthome_circle_round_44dp_ffb8b8b8 : R.drawable.smarthome_select_bg_telecontrol));
                } else if (id.equals("18")) {
                    llNum4.setEnabled(!isNegativeOne);
                    tvNum4.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? R.drawable.smarthome_circle_round_44dp_ffb8b8b8 : R.drawable.smarthome_select_bg_telecontrol));

                } else if (id.equals("19")) {
                    llNum5.setEnabled(!isNegativeOne);
                    tvNum5.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? R.drawable.smarthome_circle_round_44dp_ffb8b8b8 : R.drawable.smarthome_select_bg_telecontrol));

                } else if (id.equals("20")) {
                    llNum6.setEnabled(!isNegativeOne);
                    tvNum6.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? R.drawable.smarthome_circle_round_44dp_ffb8b8b8 : R.drawable.smarthome_select_bg_telecontrol));

                } else if (id.equals("21")) {
                    llNum7.setEnabled(!isNegativeOne);
                    tvNum7.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? R.drawable.smarthome_circle_round_44dp_ffb8b8b8 : R.drawable.smarthome_select_bg_telecontrol));

                } else if (id.equals("22")) {
                    llNum8.setEnabled(!isNegativeOne);
                    tvNum8.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? R.drawable.smarthome_circle_round_44dp_ffb8b8b8 : R.drawable.smarthome_select_bg_telecontrol));

                } else if (id.equals("23")) {
                    llNum9.setEnabled(!isNegativeOne);
                    tvNum9.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? R.drawable.smarthome_circle_round_44dp_ffb8b8b8 : R.drawable.smarthome_select_bg_telecontrol));

                } else if (id.equals("24")) {
                    llNum0.setEnabled(!isNegativeOne);
                    tvNum0.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? R.drawable.smarthome_circle_round_44dp_ffb8b8b8 : R.drawable.smarthome_select_bg_telecontrol));

                } else if (id.equals("25")) {
                    imgCircleRefresh.setEnabled(!isNegativeOne);
                    imgCircleRefresh.setBackground(ContextCompat.getDrawable(DeviceTelecontrolActivity.this,
                            isNegativeOne ? R.drawable.remotecontrol_refresh_not_learn : R.drawable.remotecontrol_refresh));
                }
            }
        }
    }

    /**
     * Post-learning choice. The cancel button, labelled save result, saves and leaves study mode;
     * the sure button, labelled continue, only closes, so study mode stays on for the next key.
     */
    private void dialog() {
        DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(this);
        rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
        rxDialogSureCancel.setContent(R.string.smarthome_device_study_success);
        rxDialogSureCancel.getContentView().setTextColor(getResources().getColor(R.color.black));
        rxDialogSureCancel.setCancel(R.string.smarthome_device_save_result);
        rxDialogSureCancel.setSure(R.string.smarthome_device_continue_study);
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveStudy();
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.show();
    }

    /**
     * <b>功能描述</b>：
     * 控制状态栏和导航栏颜色
     */
    private void InitImmersionbar() {
        // Pads the toolbar below the status bar with a white navigation bar, then switches the
        // navigation bar to black on devices that report one.
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }

    }

    /**
     * Replaces the spare-code list with a new list each time. It is empty when the presenter
     * returns null or nothing, and initWs then sends no learning code.
     */
    @Override
    public void usableIrcode(List<String> usableIrCodeList1) {
        usableIrCodeList = new ArrayList<>();
        if (!Utils.isNullOrEmpty(usableIrCodeList1)) {
            usableIrCodeList.addAll(usableIrCodeList1);
        }
    }

    /**
     * Presenter callback for the request made in onResume. A non-empty bean replaces the current
     * one and reruns initDataSwitch, which also fetches spare codes again.
     */
    @Override
    public void getDeviceById(DeviceBySceneBean deviceBySceneBean) {
        Timber.d("getDeviceById-----%S", deviceBySceneBean);
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            this.deviceBySceneBean = new DeviceBySceneBean();
            this.deviceBySceneBean = deviceBySceneBean;
            initDataSwitch(deviceBySceneBean);
        }
    }

    /**
     * The presenter's message studysuccess fires refresh events for the device list, room and
     * device fragment, carrying eventSetting as the setting.
     */
    @Override
    public void showMessage(String message) {
        Timber.d("message-----%s", message);
        if ("studysuccess".equals(message)) {//学习成功后
            EventBus.getDefault().post(new DeviceRushEvent("刷新设备列表", 0));
            EventBus.getDefault().post(new RoomDeviceRefreshEvent("", eventSetting));
            EventBus.getDefault().post(new DeviceFragmentRefreshEvent("", eventSetting));
        }
    }

    /**
     * Builds a learning request. wirelessRepeater and infraredTransponder get ircodeX 0; other
     * kinds get X- plus the first spare code, which is then removed. With no spare code, ircodeX
     * stays unset, and with an empty dominateCode neither code nor frequency is set.
     */
    private void initWs() {
        WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
        wsCommonMsg.setDeviceCode(deviceCode);
        TbDevice desired = new TbDevice();
        if (!TextUtils.isEmpty(dominateCode)) {
            if (dominateCode.equals("wirelessRepeater") || dominateCode.equals("infraredTransponder")) {
                desired.setIrcodeX("0");
            } else {
                //取一个可用码，使用后移除
                if (!Utils.isNullOrEmpty(usableIrCodeList)) {
                    Iterator<String> iterator = usableIrCodeList.iterator();
                    if (iterator.hasNext()) {
                        desired.setIrcodeX("X-" + iterator.next());
                        iterator.remove();
                    }
                }
            }
            desired.setFrequency(frequency);
        }
        Timber.d("usableIrCodeList---%s", usableIrCodeList);
        wsCommonMsg.setDesired(desired);
        // Every send, whether learning or normal, also posts a usage record through addUserCommon.
        addUserCommon(deviceBySceneBean);
        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(wsCommonMsg,deviceCode,deviceId);
    }

    /**
     * A rename made elsewhere updates the label and the bean in place and copies the room id saved
     * in preferences; empty names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TelecontrolEvent event) {
        if (!TextUtils.isEmpty(event.getRoomName())) {
            tvTelecontrolName.setText(event.getRoomName());
            deviceBySceneBean.setDeviceName(event.getRoomName());
            deviceBySceneBean.setRoomId(SpUtils.getString("roomId",""));
        }
    }

    /**
     * Handles every key tap. It checks the device is online, drops taps that Utils.isFast500Click
     * reports, records the key id in id_2, then learns or sends. positon indexes keysBeanList
     * directly, so the list must have more than positon entries.
     */
    private void buttonKey(int positon) {
        WsCommonEvent.isOnline(isOnLine, DeviceTelecontrolActivity.this);
        if (!isOnLine || SpUtils.getString("isOnline", "755").equals("750")) {
            return;
        }
        if (Utils.isFast500Click()) {
            return;
        }
        Timber.d("position---" + positon + "-------" + "keysBeanList---" + keysBeanList);
        id_2 = keysBeanList.get(positon).getId();
        if (isStudy) {
            initWs();
            dialogTips = new DialogTips(this);
            if (!TextUtils.isEmpty(brandId)) {
                // The label is cleared for brands A0007 and A00025, or when it is unset, so the
                // prompt starts with no prefix; with an empty brandId it is left as it is.
                if (brandId.equals("A0007") || brandId.equals("A00025") || TextUtils.isEmpty(label)) {
                    label = "";
                }
            }
            // Prompt text is set only for the transponder and repeater kinds; other kinds show the
            // tip without text set here.
            if ("infraredTransponder".equals(dominateCode) || "infraredTransponder2".equals(dominateCode)) {
                dialogTips.getContentView().setText(label + "按键学习中,请按下要学习按键");
            } else if ("wirelessRepeater".equals(dominateCode) || "wirelessRepeater2".equals(dominateCode)) {
                StringBuilder text = new StringBuilder();
                text.append(label + "按键学习中,请<font color='red'>长按</font>要学习的按键");
                // The Html.fromHtml overload with a flag needs API 24, so the older one renders
                // the red long-press hint on earlier versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    dialogTips.getContentView().setText(Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    dialogTips.getContentView().setText(Html.fromHtml(text.toString()));
                }
            }
            dialogTips.show();
        } else {
            // A key with a remark asks for confirmation first and sends only when the sure button
            // is pressed.
            String remark = keysBeanList.get(positon).getRemark();
            if (!TextUtils.isEmpty(remark)) {
                DialogSureAndCancel dialogSureAndCancel = new DialogSureAndCancel(this);
                dialogSureAndCancel.setContents(remark);
                dialogSureAndCancel.getSureView().setOnClickListener(v -> {
                    sendWsKey(positon);
                    dialogSureAndCancel.cancel();

                });
                dialogSureAndCancel.getCancelView().setOnClickListener(v -> {
                    dialogSureAndCancel.cancel();
                });
                dialogSureAndCancel.show();
                return;
            }
            sendWsKey(positon);

        }
    }

    /**
     * Sends the key's stored ircode as the desired state. A position past the end sends nothing:
     * with 25 keys, positon 24 passes because 24 is not above 25 - 1, while 25 returns.
     */
    private void sendWsKey(int positon) {
        WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
        wsCommonMsg.setDeviceCode(deviceCode);
        TbDevice desired = new TbDevice();
        if (keysBeanList.size() - 1 < positon) {
            return;
        }
        desired.setIrcodeX(keysBeanList.get(positon).getIrcode());
        wsCommonMsg.setDesired(desired);
        addUserCommon(deviceBySceneBean);
        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(wsCommonMsg, deviceCode,deviceId);
    }

    /**
     * <b>功能描述</b>：
     * 以device类型提交用户常用记录
     */
    private void addUserCommon(DeviceBySceneBean deviceBeans) {
        // Posts a usage record of type device with the bean's id and code. deviceBeans must be
        // non-null, since its ids are read before the presenter check.
        String type_id = deviceBeans.getDeviceId();
        String type_no = deviceBeans.getDeviceCode();
        if (mPresenter != null) {
            Map<String, Object> addCommonMapDevice = new HashMap<>(5);
            addCommonMapDevice.put("houseId", houseId);
            addCommonMapDevice.put("userId", SpUtils.getString("userId", ""));
            addCommonMapDevice.put("type", "device");
            addCommonMapDevice.put("typeId", type_id);
            addCommonMapDevice.put("typeNo", type_no);
            mPresenter.addUserCommon(addCommonMapDevice, this);
        }
    }

    /**
     * Taps reuse the long-press positions: hard keys 0 to 8, digits 1 to 9 at 14 to 22, digit 0 at
     * 23 and refresh at 24. The arrow and OK overlays only show a toast, and tv_study does
     * nothing.
     */
    @OnClick({R.id.rl_leftsure_black, R.id.remotecontrol_closp, R.id.remotecontrol_slient,
            R.id.remotecontrol_add, R.id.remotecontrol_reduce, R.id.remotecontrol_up,
            R.id.remotecontrol_down, R.id.remotecontrol_home, R.id.remotecontrol_back,
            R.id.remotecontrol_menu, R.id.tv_study, R.id.rl_setting,R.id.tv_common_choose,
            R.id.tv_study_choose, R.id.ll_num1, R.id.ll_num2, R.id.ll_num3, R.id.ll_num4,
            R.id.ll_num5, R.id.ll_num6, R.id.ll_num7, R.id.ll_num8, R.id.ll_num9,
            R.id.ll_num0, R.id.ll_refresh, R.id.img_circle_refresh, R.id.roundmenu_down,
            R.id.roundmenu_up, R.id.roundmenu_left, R.id.roundmenu_right, R.id.roundmenu_ok
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.remotecontrol_closp) {
            buttonKey(0);
        } else if (id == R.id.remotecontrol_slient) {
            buttonKey(1);
        } else if (id == R.id.remotecontrol_add) {
            buttonKey(2);
        } else if (id == R.id.remotecontrol_reduce) {
            buttonKey(3);
        } else if (id == R.id.remotecontrol_up) {
            buttonKey(4);
        } else if (id == R.id.remotecontrol_down) {
            buttonKey(5);
        } else if (id == R.id.remotecontrol_home) {
            buttonKey(6);
        } else if (id == R.id.remotecontrol_back) {
            buttonKey(7);
        } else if (id == R.id.remotecontrol_menu) {
            buttonKey(8);
        } else if (id == R.id.roundmenu_up || id == R.id.roundmenu_right || id == R.id.roundmenu_down
                || id == R.id.roundmenu_left || id == R.id.roundmenu_ok) {
            ToastUtil.shortToast(this,R.string.smarthome_telecontrol_study_not);
        } else if (id == R.id.tv_study) {
            // 无操作
        } else if (id == R.id.tv_study_choose) {
            // Entering study mode can be repeated. The toast shows only on the switch from common
            // mode, and every key is restyled as learnable.
            tvCommonChoose.setSelected(false);
            tvStudyChoose.setSelected(true);
            if (!isStudy) {
                ToastUtil.shortToast(this,R.string.smarthome_device_study_pattern_open);
            }
            isStudy = true;
            setKeyBackground(keysBeanList, "study");
        } else if (id == R.id.ll_num1) {
            buttonKey(14);
        } else if (id == R.id.ll_num2) {
            buttonKey(15);
        } else if (id == R.id.ll_num3) {
            buttonKey(16);
        } else if (id == R.id.ll_num4) {
            buttonKey(17);
        } else if (id == R.id.ll_num5) {
            buttonKey(18);
        } else if (id == R.id.ll_num6) {
            buttonKey(19);
        } else if (id == R.id.ll_num7) {
            buttonKey(20);
        } else if (id == R.id.ll_num8) {
            buttonKey(21);
        } else if (id == R.id.ll_num9) {
            buttonKey(22);
        } else if (id == R.id.ll_num0) {
            buttonKey(23);
        } else if (id == R.id.ll_refresh) {
            buttonKey(24);
        } else if (id == R.id.rl_setting) {
            startActivity(new Intent(DeviceTelecontrolActivity.this,DeviceSetActivity.class)
                    .putExtra("data",deviceBySceneBean)
                    .putExtra("deviceClassCode",deviceClassCode));
        } else if (id == R.id.tv_common_choose) {
            // Leaving study mode through the common tab saves the learnt keys first.
            saveStudy();
        } else if (id == R.id.ll_refresh || id == R.id.img_circle_refresh) {
            buttonKey(24);
        }
    }

    /**
     * Saves only when study mode is on: it wraps brandId and the key list as setting JSON and
     * sends it with deviceId through saveStudyResult. In every case it ends in common mode with
     * the tabs updated, so it is harmless to call twice.
     */
    private void saveStudy() {
        if (isStudy) {
            isStudy = false;
            Map<String, Object> studyMap = new HashMap<>();
            studyMap.put("brandId", brandId);
            studyMap.put("keys", keysBeanList);
            // Restyles before sending, so keys still marked -1 are disabled again once study mode
            // ends.
            setKeyBackground(keysBeanList, null);
            Timber.d("保存学习结果---keysBeanList%s", keysBeanList);
            String deviceBean = MyJson.bean2Json(studyMap);
            reportStudymap.put("setting", deviceBean);
            reportStudymap.put("deviceId", deviceId);
            if (mPresenter != null) {
                mPresenter.saveStudyResult(reportStudymap);
            }

        }
        isStudy = false;
        tvCommonChoose.setSelected(true);
        tvStudyChoose.setSelected(false);
    }

    /**
     * Unregisters the websocket listener before super.onDestroy. If study mode is still on, it
     * saves the keys as saveStudy does and keeps the JSON in eventSetting for the refresh events
     * in showMessage.
     */
    @Override
    protected void onDestroy() {
        WsMessageManager.getSingleton(getApplicationContext()).removeMessage(DeviceTelecontrolActivity.class.getCanonicalName());
        super.onDestroy();
        if (isStudy) {//学习模式下退出时保存学习结果
            isStudy = false;
            Map<String, Object> studyMap = new HashMap<>(2);
            studyMap.put("brandId", brandId);
            studyMap.put("keys", keysBeanList);
            Timber.d("保存学习结果---keysBeanList%s", keysBeanList);
            String deviceBean = MyJson.bean2Json(studyMap);
            eventSetting = deviceBean;
            reportStudymap.put("setting", deviceBean);
            reportStudymap.put("deviceId", deviceId);
            if (mPresenter != null) {
                mPresenter.saveStudyResult(reportStudymap);
            }
        }

    }

    /**
     * <b>功能描述</b>：
     * 按键码通过ws下发，暂时未用
     */
    private void sendWs(List<TbDevice.KeysBean> keysBeans) {

        //列表
        Map<String, Object> stringObjectMap = new HashMap<>();
        // Builds a desired map whose keys entry is a list of one-entry maps keyed deviceId_id; for
        // example, device d and key id 3 map d_3 to that key's ircode. Backslashes are stripped
        // from the JSON before it is sent as a raw message with a fresh request id.
        List<Map<String, String>> maps = new ArrayList<>();
        Map<String, String> stringStringMap;
        if (!Utils.isNullOrEmpty(keysBeans)) {
            for (TbDevice.KeysBean bean : keysBeans) {
                String id = bean.getId();
                String ircode = bean.getIrcode();
                stringStringMap = new HashMap<>(1);
                stringStringMap.put(deviceId + "_" + id, ircode);
                maps.add(stringStringMap);

            }
        }
        stringObjectMap.put("keys", maps);
        Map<String, Object> maps1 = new HashMap<>();
        maps1.put("desired", stringObjectMap);
        maps1.put("operatorId", SpUtils.getString("userId", ""));
        maps1.put("requestId", UUID.randomUUID().toString());
        maps1.put("terminalId", SpUtils.getString("houseCode", ""));
        maps1.put("type", "device");
        maps1.put("typeId", deviceId);
        maps1.put("typeNo", deviceCode);
        String s = MyJson.gson.toJson(maps1);
        Timber.e("FUCK sendWs: %s", s.replace("\\", ""));
        s = s.replace("\\", "");
        if (s.isEmpty()) {
            return;
        }
        WsMessageManager.getSingleton(getApplicationContext()).sendJsonMessage(s);
    }

    @Override
    protected void onResume() {
        // Outside study mode the device is fetched again on every resume, including after returning
        // from the settings screen; in study mode the unsaved learnt keys are kept.
        super.onResume();
        if (mPresenter != null && !isStudy) {
            // The result returns through getDeviceById, which rebuilds the key list from the
            // device's setting.
            mPresenter.getDeviceById(deviceId, this);
        }
    }

    /**
     * The contract's remaining callbacks are left empty because this screen makes no requests that
     * use them; post ignores its runnable.
     */
    @Override
    public void deviceReset(String resetResult) {

    }

    @Override
    public void timingListByType(List<TimingBean> timingBean) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> deviceBySceneBeans) {

    }

    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> deviceBySceneBeans) {

    }

    @Override
    public void getCenterContent(FirmWareBean firmWareBean) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void setCollectDeviceSuccess(int position, String isFavorite, boolean isSensor) {

    }

    @Override
    public void calculationSize(CalculationBean calculationBean) {

    }

    @Override
    public void queryProbe(QueryPeodeDataBean queryPeodeDataBean) {

    }

    @Override
    public void queryProbeVo(LineDataVO list) {

    }

    @Override
    public void post(Runnable runnable) {

    }
}
