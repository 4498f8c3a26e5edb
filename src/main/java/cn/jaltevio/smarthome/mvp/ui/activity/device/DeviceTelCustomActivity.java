/*
 * Shows a remote-control panel for one device and sends its keys over the shared WebSocket
 * manager. A brand id read from the device's JSON setting picks the layout: a one-to-three key
 * panel, a round direction menu, or a 3-column grid. In normal mode a key press sends that key's
 * stored ircode as the desired ircodeX. In study mode a press sends a learning request instead,
 * and a later socket report carrying an "X-" code writes the learned code into the key list.
 * Leaving study mode through saveStudy, or closing the screen while still studying, sends the
 * brand id and key list back to the presenter as a new setting. Device data comes from the intent
 * or from getDeviceById, which runs on every resume outside study mode.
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
import cn.jaltevio.smarthome.mvp.http.event.TelCustomEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TelCustomNineAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogTips;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.dlong.rep.dlroundmenuview.DLRoundMenuView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.rhino.dialog.EditDialogFragment;
import com.rhino.dialog.impl.IOnDialogKeyClickListener;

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
 * The presenter is injected in setupActivityComponent through DeviceTypeModule, and its results
 * come back through the DeviceTypeContract.View callbacks below. Long presses on the panel keys
 * come in through onLongClick.
 */
public class DeviceTelCustomActivity extends BaseSupportActivity<DeviceTypePresenter> implements DeviceTypeContract.View, View.OnLongClickListener {

    @BindView(R2.id.llLayoutHome)
    LinearLayout llLayoutHome;

    //三遥控v版

    @BindView(R2.id.tv_threekey)
    TextView tvThreekey;
    @BindView(R2.id.ll_seven)
    LinearLayout llSeven;
    @BindView(R2.id.ll_three)
    LinearLayout llThree;
    /**
     * Id of the key whose learning request was sent last. The socket handler uses it to find which
     * key a reported "X-" code belongs to.
     */
    private String id_2;
    private String type;
    private TbDevice tbDevice;
    private String label;
    @BindView(R2.id.roundmenu_up)
    ImageView roundmenuUp;
    @BindView(R2.id.roundmenu_right)
    ImageView roundmenuRight;
    @BindView(R2.id.roundmenu_down)
    ImageView roundmenuDown;
    @BindView(R2.id.roundmenu_left)
    ImageView roundmenuLeft;
    @BindView(R2.id.roundmenu_ok)
    ImageView roundmenuOk;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R2.id.tv_common_choose)
    TextView tvCommonChoose;
    @BindView(R2.id.tv_study_choose)
    TextView tvStudyChoose;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.dl_roundmenu)
    DLRoundMenuView dlRoundmenu;
    private String eventSetting;
    private String houseId;
    private DialogTips dialogTips;
    private TelCustomNineAdapter telCustomNineAdapter;
    private DeviceBySceneBean deviceBySceneBean;
    private String deviceId;
    private String deviceCode;

    /**
     * Reused for every save. Each save overwrites its "setting" and "deviceId" entries before the
     * map is handed to saveStudyResult.
     */
    private final Map<String, Object> reportStudymap = new HashMap<>();

    /**
     * True between pressing the study tab and leaving study mode. It changes what key presses,
     * long presses and socket reports do, and it stops onResume from reloading the device.
     */
    private boolean isStudy;
    private String deviceClassCode;
    private String ircode;
    //型号
    private String brandId;
    /**
     * Set from the device bean and updated from socket reports that carry an isOnline value. The
     * round menu and grid handlers return early while it is false.
     */
    private boolean isOnLine;

    /**
     * Written by the grid long-press handler with the pressed key.
     */
    private TbDevice.KeysBean keysBean = new TbDevice.KeysBean();
    private boolean isShowKeyName;//是否长按
    /**
     * The device's key list, indexed by button position in buttonKey and sendWsKey. The round menu
     * sends indices 6, 2, 3, 4 and 5 for centre, up, right, down and left. Learned ircodes are
     * written into this list, and it is serialized when study results are saved.
     */
    private List<TbDevice.KeysBean> keysBeanList = new ArrayList<>();
    private String dominateCode;
    @BindView(R2.id.tv_twokey)
    TextView tvTwokey;
    @BindView(R2.id.remotecontro_menu)
    ImageView remotecontroMenu;
    @BindView(R2.id.remotecontro_close)
    ImageView remotecontroClose;
    @BindView(R2.id.tv_onekey)
    TextView tvOnekey;
    @BindView(R2.id.tv_telecontrol_name)
    TextView tvTelecontrolName;
    @BindView(R2.id.nineRecycle)
    RecyclerView nineRecycle;
    @BindView(R2.id.ll_nine)
    LinearLayout llNine;
    @BindView(R2.id.img_close)
    ImageView imgClose;
    private String setting;
    private String classCode;


    /**
     * The key with id "9" that iniRecycle takes off the end of the grid list. It stays an empty
     * KeysBean if no such key was found.
     */
    private TbDevice.KeysBean keysNineBean = new TbDevice.KeysBean();

    private final Map<String, Object> map = new HashMap<>();
    /**
     * Spare codes for learning requests, filled by usableIrcode. initWs takes one entry per
     * request and removes it.
     */
    private List<String> usableIrCodeList;
    /**
     * Learning frequency, 433 until DeviceTelSetActivity returns a value under request code 666.
     * initWs sends it with each learning request.
     */
    private float frequency = 433f;
    private String deviceName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeviceTypeComponet
                .builder()
                .appComponent(appComponent)
                .deviceTypeModule(new DeviceTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_telcustom;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // houseId is read before initDataSwitch uses it for the usable-ircode request.
        houseId = SpUtils.getString("houseId", "");
        toolbarTitleBlack.setText(R.string.smarthome_device_control);
        deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
        deviceId = getIntent().getStringExtra("deviceId");
        // Only intent data without a deviceId is shown at once. Outside study mode onResume loads
        // the device again through getDeviceById.
        if (!Utils.isNullOrEmpty(deviceBySceneBean) && TextUtils.isEmpty(deviceId)) {
            initDataSwitch(deviceBySceneBean);

        }
        tvCommonChoose.setSelected(true);
        tvStudyChoose.setSelected(false);
        //透明状态栏

        InitImmersionbar();
        dlRoundmenu.setOnMenuTouchListener(event -> {

        });
        // A tap on a sector sends the key at the list index for that sector. Example: tapping up
        // (position 0) calls buttonKey(2).
        dlRoundmenu.setOnMenuClickListener(position -> {
            WsCommonEvent.isOnline(isOnLine, DeviceTelCustomActivity.this);
            // WsCommonEvent.isOnline runs first with the current flag. Then the tap is dropped if
            // the device is offline or the stored "isOnline" string is "750" (default "755").
            if (!isOnLine
                    ||
                    SpUtils.getString("isOnline", "755").equals("750")) {
                return;
            }
            switch (position) {
                case -1://点击中心
                    buttonKey(6);
                    break;

                case 0://上方点击
                    buttonKey(2);
                    break;
                case 1://右边点击
                    buttonKey(3);

                    break;
                case 2://下方点击
                    buttonKey(4);
                    break;
                case 3://左边点击
                    buttonKey(5);
                    break;
            }

        });
        roundmenuDown.setClickable(false);
        roundmenuUp.setClickable(false);
        roundmenuRight.setClickable(false);
        roundmenuLeft.setClickable(false);
        // Both registrations run once, here. The socket callback is removed again in onDestroy.
        initOnLongClick();
        setMessageManager();
    }

    /**
     * 初始化设备数据
     *
     * @param deviceBySceneBean
     */
    private void initDataSwitch(DeviceBySceneBean deviceBySceneBean) {
        // Takes the device's ids from the bean and asks the presenter for usable learning codes
        // for this house and device code. This runs again on each getDeviceById result, so the
        // usable-code list is refreshed with the device.
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            deviceId = deviceBySceneBean.getDeviceId();
            deviceCode = deviceBySceneBean.getDeviceCode();
            deviceClassCode = deviceBySceneBean.getDeviceClassCode();
            if (mPresenter != null) {
                Map<String, Object> map = new HashMap<>(2);
                map.put("houseId", houseId);
                map.put("deviceCode", deviceBySceneBean.getDeviceCode());
                mPresenter.usableIrcode(map, this);
            }

            // The online flag comes from the bean first; later socket reports may replace it.
            isOnLine = deviceBySceneBean.isOnLine();
            initdeviceData(deviceBySceneBean);
        }
    }

    /**
     * 三遥控 v板 选面板
     */
    private void initOnLongClick() {
        tvOnekey.setOnLongClickListener(this);
        tvTwokey.setOnLongClickListener(this);
        tvThreekey.setOnLongClickListener(this);
        remotecontroMenu.setOnLongClickListener(this);
        remotecontroClose.setOnLongClickListener(this);
        imgClose.setOnLongClickListener(this);
        // A long press on a sector maps to the same indices as a tap, but opens initDialog instead
        // of sending a key.
        dlRoundmenu.setOnMenuLongClickListener(position -> {
            WsCommonEvent.isOnline(isOnLine, DeviceTelCustomActivity.this);
            if (!isOnLine
                    ||
                    SpUtils.getString("isOnline", "755").equals("750")) {
                return;
            }
            switch (position) {
                case -1://点击中心
                    initDialog(6);

                    break;
                case 0://上方点击
                    initDialog(2);

                    break;
                case 1://右边点击
                    initDialog(3);

                    break;
                case 2://下方点击
                    initDialog(4);
                    break;
                case 3://左边点击
                    initDialog(5);
                    break;
            }
        });

    }

    @Override
    public boolean onLongClick(View view) {
        // Panel keys pass their list index to initDialog, and the close image passes 9. Only the
        // three text keys set isShowKeyName, so DeviceSomeKeySetActivity gets "keyName" true just
        // for them.
        int id = view.getId();
        if (id == R.id.remotecontro_menu) {
            initDialog(0);
        } else if (id == R.id.remotecontro_close) {
            initDialog(1);
        } else if (id == R.id.tv_onekey) {
            isShowKeyName = true;
            initDialog(0);
        } else if (id == R.id.tv_twokey) {
            isShowKeyName = true;
            initDialog(1);
        } else if (id == R.id.tv_threekey) {
            isShowKeyName = true;
            initDialog(2);
        } else if (id == R.id.img_close) {
            initDialog(9);
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 666 is the one initDialog uses for DeviceTelSetActivity. If the result has
        // no "key_frequency" extra, the frequency falls back to 433.
        if (requestCode == 666 && data != null) {
            frequency = data.getFloatExtra("key_frequency", 433f);
            Timber.d("data---%s", frequency);

        }

    }

    /**
     * 学习模式下设置频率，否则打开按键设置
     *
     * @param position
     */
    private void initDialog(int position) {
        // In study mode a long press can only open the frequency screen, and only when
        // Utils.telElectric accepts dominateCode. Otherwise nothing happens.
        if (isStudy) {
            if (Utils.telElectric(dominateCode))
                startActivityForResult(new Intent(this, DeviceTelSetActivity.class).putExtra("key_frequency", "key_frequency"), 666);
            return;
        }
        // Outside study mode the whole key list, the pressed position and the isShowKeyName flag
        // go to the key settings screen.
        startActivity(new Intent(this, DeviceSomeKeySetActivity.class)
                .putExtra("data_list", (Serializable) keysBeanList)
                .putExtra("deviceId", deviceId)
                .putExtra("dominateCode", dominateCode)
                .putExtra("brandId", brandId)
                .putExtra("deviceType", "telecontrol")
                .putExtra("keyName", isShowKeyName)
                .putExtra("position", position));
        // Clears the flag after each launch, so a later long press on another key does not inherit
        // it.
        isShowKeyName = false;

    }


    /**
     * 9键
     *
     * @param keysBeans
     */
    private void iniRecycle(List<TbDevice.KeysBean> keysBeans) {

        // If the last key has id "9", it is kept in keysNineBean and taken out of this list. The
        // grid then shows only the other keys, and key "9" is drawn by setKeyBackground on
        // imgClose. The list removed from is always a copy made by the caller, so keysBeanList
        // keeps all keys.
        if (!Utils.isNullOrEmpty(keysBeans)) {
            String id = keysBeans.get(keysBeans.size() - 1).getId();
            if (!TextUtils.isEmpty(id))
                if (id.equals("9")) {
                    keysNineBean = keysBeans.get(keysBeans.size() - 1);
                    keysBeans.remove(keysBeans.size() - 1);
                }
        }
        // A new adapter is built on every call. setKeyBackground calls this each time it runs for
        // brand A0009, so the grid always shows the latest isStudy marks.
        telCustomNineAdapter = new TelCustomNineAdapter(keysBeans);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        nineRecycle.setLayoutManager(layoutManager);
        nineRecycle.setAdapter(telCustomNineAdapter);
        // Because key "9" was removed from the end, grid positions line up with indices in
        // keysBeanList, and buttonKey receives the grid position directly.
        telCustomNineAdapter.setOnItemClickListener((adapter, view, position) -> {
            WsCommonEvent.isOnline(isOnLine, DeviceTelCustomActivity.this);
            if (!isOnLine
                    ||
                    SpUtils.getString("isOnline", "755").equals("750")) {
                return;
            }
            TbDevice.KeysBean keysBean = telCustomNineAdapter.getData().get(position);
            String ircode = keysBean.getIrcode();
            // A key whose ircode is "-1" with an empty isStudy mark is blocked with a toast.
            // setKeyBackground sets the mark to "study" for every key in study mode, so unlearned
            // keys can be pressed to learn them.
            if (!TextUtils.isEmpty(ircode))
                if (ircode.equals("-1") && TextUtils.isEmpty(keysBean.getIsStudy())) {
                    ToastUtil.shortToast(this, R.string.smarthome_telecontrol_study_not);
                    return;
                }
            buttonKey(position);
        });
        telCustomNineAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            WsCommonEvent.isOnline(isOnLine, DeviceTelCustomActivity.this);
            if (!isOnLine
                    ||
                    SpUtils.getString("isOnline", "755").equals("750")) {
                return true;
            }
            // Same online check and "-1" check as a tap, then the long-pressed key is passed on
            // for editing.
            keysBean = telCustomNineAdapter.getData().get(position);
            if ("-1".equals(keysBean.getIrcode()))
                if (TextUtils.isEmpty(keysBean.getIsStudy())) {
                    ToastUtil.shortToast(this, R.string.smarthome_telecontrol_study_not);
                    return true;
                }
            // Rebuilds keysBeanList from the grid keys plus keysNineBean at the end, so the
            // settings screen gets the full list in grid order.
            keysBeanList = new ArrayList<>();
            keysBeanList.addAll(telCustomNineAdapter.getData());
            keysBeanList.add(keysNineBean);
            isShowKeyName = true;
            initDialog(position);
            return true;
        });

    }

    /**
     * 名字
     *
     * @param keysBeans
     * @param keysBean
     * @param position
     */
    private void showEditTextDialog(List<TbDevice.KeysBean> keysBeans, TbDevice.KeysBean keysBean, int position) {

        EditDialogFragment dialog = new EditDialogFragment();
        dialog.setMaxLength(8);
        dialog.setTitle("请输入按键名称");
        dialog.setNegativeKeyText("取消");
        dialog.setText(keysBean.getLabel());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialog.setNegativeKeyColor(getResources().getColorStateList(R.color.color_nor_black_pre_black40, null));
        } else {
            dialog.setNegativeKeyColor(getResources().getColorStateList(R.color.color_nor_black_pre_black40));
        }
        dialog.setNegativeKeyClickListener(dialog1 -> dialog1.dismiss());
        dialog.setPositiveKeyText("确定");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dialog.setPositiveKeyColor(getResources().getColorStateList(R.color.color_nor_black_pre_black40, null));
        } else {
            dialog.setPositiveKeyColor(getResources().getColorStateList(R.color.color_nor_black_pre_black40));
        }
        dialog.setPositiveKeyClickListener((IOnDialogKeyClickListener<EditDialogFragment>) dialog1 -> {
            String text = dialog1.getText();

            if (!TextUtils.isEmpty(text)) {
                keysBean.setLabel(text);
                keysBeans.set(position, keysBean);
                //三按键改名了
                if (keysBeans.size() > 4) {
                    if (!TextUtils.isEmpty(keysBeanList.get(4).getId())) {
                        telCustomNineAdapter.setNewData(keysBeans);
                    } else if (position == 0) {
                        tvOnekey.setText(text);
                    } else if (position == 1) {
                        tvTwokey.setText(text);
                    } else if (position == 2) {
                        tvThreekey.setText(text);
                    }
                } else if (position == 0) {
                    tvOnekey.setText(text);
                } else if (position == 1) {
                    tvTwokey.setText(text);
                } else if (position == 2) {
                    tvThreekey.setText(text);
                }
                //修改本地数据
                keysBeanList.set(position, keysBean);
                Map<String, Object> map = new HashMap<>();
                map.put("brandId", brandId);
                map.put("keys", keysBeanList);
                String setting = MyJson.bean2Json(map);
                reportStudymap.put("setting", setting);
                reportStudymap.put("deviceId", deviceId);
                if (mPresenter != null) {
                    mPresenter.saveStudyResult(reportStudymap);
                }
                dialog1.dismiss();

            } else {
                ToastUtil.shortToast(this, "按键名称不能为空");
            }
        });
        dialog.show(this);
    }

    /**
     * 三遥控型号
     *
     * @param: [deviceBySceneBean]
     * @return: void
     */
    private void initdeviceData(DeviceBySceneBean deviceBySceneBean) {

        // Copy of the keys for the grid, so that iniRecycle removing key "9" does not change
        // keysBeanList.
        List<TbDevice.KeysBean> keysBeanList1 = new ArrayList<>();
        llNine = findViewById(R.id.ll_nine);
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            dominateCode = deviceBySceneBean.getDominateCode();
            deviceName = deviceBySceneBean.getDeviceName();
            // The device name wins over the dominateCode default from
            // DominateCode.deviceControlNameMap.
            if (!TextUtils.isEmpty(deviceName))
                tvTelecontrolName.setText(deviceName);
            else
                tvTelecontrolName.setText(DominateCode.deviceControlNameMap.get(dominateCode) + "");
            classCode = deviceBySceneBean.getClassCode();

            setting = deviceBySceneBean.getSetting();
            if (!Utils.isNullOrEmpty(setting)) {
                // The setting is a JSON form of TbDevice holding brandId and keys. If it is empty,
                // brandId and keysBeanList keep their earlier values and no key views are redrawn.
                tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
                brandId = tbDevice.getBrandId();
                //初始化背景
                keysBeanList = tbDevice.getKeys();
                setKeyBackground(keysBeanList, brandId, null);

                keysBeanList1.addAll(tbDevice.getKeys());
                // 9键列表
                iniRecycle(keysBeanList1);
            }


            if (!TextUtils.isEmpty(brandId)) {
                // Picks the visible panel by brand. A0001 shows only the first of the three text
                // keys, A0002 the first two, and A0003 all three. A0007 shows the seven-key round
                // menu and A0009 the nine-key grid. Any other brand leaves every panel as the
                // layout sets it.
                if ("A0001".equals(brandId)) {
                    llThree.setVisibility(View.VISIBLE);
                    tvThreekey.setVisibility(View.GONE);
                    tvTwokey.setVisibility(View.GONE);
                } else if (brandId.equals("A0002")) {
                    llThree.setVisibility(View.VISIBLE);
                    tvThreekey.setVisibility(View.GONE);
                } else if (brandId.equals("A0003")) {
                    llThree.setVisibility(View.VISIBLE);
                } else if (brandId.equals("A0007")) {
                    llSeven.setVisibility(View.VISIBLE);
                } else if (brandId.equals("A0009")) {
                    llNine.setVisibility(View.VISIBLE);
                }
            }

        }
    }




    /**
     * isStudy is null for normal mode and "study" for study mode. Each key is matched by id to its
     * view. In normal mode a key with ircode "-1" counts as not learned: it is disabled and gets
     * the not-learned drawable, or its round-menu overlay is made visible. In study mode nothing
     * counts as not learned, so every key is enabled for learning.
     */
    private void setKeyBackground(List<TbDevice.KeysBean> haveKeyBeanList, String brandId, String isStudy) {
        if (!Utils.isNullOrEmpty(haveKeyBeanList)) {
            for (TbDevice.KeysBean haveKeyBean : haveKeyBeanList) {
                // For the grid brand, the isStudy mark on each key is what the grid tap and
                // long-press handlers check. It is set to "study" or "" to match the mode.
                if (brandId.equals("A0009")) {
                    if (TextUtils.isEmpty(isStudy)) {
                        haveKeyBean.setIsStudy("");
                    } else
                        haveKeyBean.setIsStudy("study");
                }
                String ircode = haveKeyBean.getIrcode();
                String id = haveKeyBean.getId();
                String label = haveKeyBean.getLabel();
                boolean isFacei = false;
                if (TextUtils.isEmpty(isStudy))
                    if (!TextUtils.isEmpty(ircode))
                        isFacei = ircode.equals("-1");
                // The round-menu overlays follow key ids: "3" up, "4" right, "5" down, "6" left,
                // "7" centre. Taps reach those keys through list indices 2 to 6, so the two agree
                // when keys are stored in id order from "1". Example: the overlay for id "3" sits
                // over up, and up sends index 2.
                if (!TextUtils.isEmpty(id))
                    //关机
                    if (id.equals("9")) {
                        imgClose.setEnabled(!isFacei);
                        imgClose.setBackground(ContextCompat.getDrawable(this,
                                (isFacei ?
                                        DominateCode.telecontrolNotLearn
                                        :
                                        DominateCode.telecontrolLearn).get("1")));
                    }

                    else if (id.equals("1")) {
                        // Key "1" is the first text key for the three-key brands and the menu
                        // image for A0007. Keys "2" and "3" follow the same pattern below, except
                        // that key "3" on A0007 controls the up overlay.
                        if (brandId.equals("A0001") || brandId.equals("A0002") || brandId.equals("A0003")) {
                            tvOnekey.setText(label);
                            tvOnekey.setEnabled(!isFacei);
                            tvOnekey.setBackground(ContextCompat.getDrawable(this, isFacei ? R.drawable.smarthome_circle_rectangle_b8b8b8 : R.drawable.smarthome_select_rectangle_bg_telecontrol));

                        } else if (!TextUtils.isEmpty(brandId))
                            if (brandId.equals("A0007")) {
                                remotecontroMenu.setEnabled(!isFacei);
                                remotecontroMenu.setBackground(ContextCompat.getDrawable(this, isFacei ? R.drawable.remotecontrol_menu_not_learn : R.drawable.remotecontrol_menu));
                            }
                    }
                    else if (id.equals("2")) {
                        if (!TextUtils.isEmpty(brandId)) {

                            if (brandId.equals("A0002") || brandId.equals("A0003")) {
                                tvTwokey.setText(label);

                                tvTwokey.setEnabled(!isFacei);
                                tvTwokey.setBackground(ContextCompat.getDrawable(this, isFacei ? R.drawable.smarthome_circle_rectangle_b8b8b8 : R.drawable.smarthome_select_rectangle_bg_telecontrol));


                            }
                            // v板
                            else if (brandId.equals("A0007")) {
                                remotecontroClose.setEnabled(!isFacei);
                                remotecontroClose.setBackground(ContextCompat.getDrawable(this, (isFacei ?
                                        DominateCode.telecontrolNotLearn : DominateCode.telecontrolLearn).get("1")));

                            }
                        }
                    }
                    else if (id.equals("3")) {
                        if (!TextUtils.isEmpty(brandId)) {

                            if (brandId.equals("A0003")) {
                                tvThreekey.setText(label);

                                tvThreekey.setEnabled(!isFacei);
                                tvThreekey.setBackground(ContextCompat.getDrawable(this, isFacei ? R.drawable.smarthome_circle_rectangle_b8b8b8 : R.drawable.smarthome_select_rectangle_bg_telecontrol));

                            }
                            // v板
                            else if (brandId.equals("A0007")) {

                                roundmenuUp.setVisibility(isFacei ? View.VISIBLE : View.GONE);

                            }
                        }
                    } else if (id.equals("4")) {
                        roundmenuRight.setVisibility(isFacei ? View.VISIBLE : View.GONE);

                    } else if (id.equals("5")) {
                        roundmenuDown.setVisibility(isFacei ? View.VISIBLE : View.GONE);

                    } else if (id.equals("6")) {
                        roundmenuLeft.setVisibility(isFacei ? View.VISIBLE : View.GONE);

                    } else if (id.equals("7")) {
                        roundmenuOk.setEnabled(!isFacei);
                        roundmenuOk.setVisibility(isFacei ? View.VISIBLE : View.GONE);

                        // The centre of the round menu gets the normal or not-learned drawable,
                        // matching the state of key "7".
                        if (!isFacei)
                            dlRoundmenu.setCoreMenuDrawable(ContextCompat.getDrawable(this, R.drawable.remotecontrol_ok));

                        else
                            dlRoundmenu.setCoreMenuDrawable(ContextCompat.getDrawable(this, R.drawable.roundmenu_ok_not_learn));

                    }

            }
            // The grid is rebuilt after the loop so it shows the isStudy marks just set.
            if (!TextUtils.isEmpty(brandId))
                if (brandId.equals("A0009")) {
                    List<TbDevice.KeysBean> keysBeanList1 = new ArrayList<>();
                    keysBeanList1.addAll(haveKeyBeanList);
                    iniRecycle(keysBeanList1);
                }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the device from the server on each resume. This is skipped in study mode,
        // because a reload would replace keysBeanList with the stored setting and drop codes
        // learned but not yet saved, for example after returning from the frequency screen.
        if (mPresenter != null && !isStudy) {
            mPresenter.getDeviceById(deviceId, this);

        }
    }

    /**
     * 监听设备上报消息
     */
    private void setMessageManager() {
        // The callback is registered under this class's canonical name, and onDestroy removes it
        // under the same key.
        WsMessageManager.getSingleton(getApplicationContext()).addMessage(DeviceTelCustomActivity.class.getCanonicalName(), new WsMessageManager.StateMachineCallBack() {
            @Override
            public <T> void onMessage(T message) {
                // Reports are handled on the UI thread. Because buttonKey also runs there, id_2 is
                // already set when the reply to a learning request is processed.
                runOnUiThread(() -> {
                    Timber.tag("SocketListener").d("DeviceDetailActivity" + message.toString());
                    if (message instanceof WsCommonMsg) {
                        WsCommonMsg wsCommonMsg = (WsCommonMsg) message;
                        // Reports for other devices are ignored. String.valueOf turns a null
                        // deviceCode into "null" for the comparison.
                        if (!wsCommonMsg.getDeviceCode().equals(String.valueOf(deviceCode))) {
                            Timber.e("Device id not match: " + wsCommonMsg.getDeviceCode() + " " + deviceCode);
                            return;
                        }
                        if (wsCommonMsg.getReported() == null) {
                            Timber.e("Reported null");
                        }
                        /******************** 切换到普通模式，不做反馈处理 *******************/
                        else if (tvCommonChoose.isSelected()) {
                            return;
                        } else {
                            // The report is cast to TbDevice. The online flag changes only when
                            // the report carries an isOnline value.
                            TbDevice reported = (TbDevice) wsCommonMsg.getReported();
                            if (!TextUtils.isEmpty(reported.getIsOnline()))
                                isOnLine = reported.isOnLine();
                            ircode = reported.getIrcodeX();

                            // An ircodeX of "00000000" ends learning as a timeout: the mode tabs
                            // go back to normal, the tips dialog closes, isStudy is cleared and
                            // the keys are redrawn in normal mode. Any other code except exactly
                            // "X-" also closes the tips dialog.
                            if (!TextUtils.isEmpty(ircode))
                                if (ircode.equals("00000000")) {
                                    tvCommonChoose.setSelected(true);
                                    tvStudyChoose.setSelected(false);
                                    if (dialogTips != null)
                                        dialogTips.dismiss();
                                    isStudy = false;
                                    ToastUtil.shortToast(DeviceTelCustomActivity.this, R.string.smarthome_telecontrol_over_time);
                                    setKeyBackground(keysBeanList, brandId, null);
                                } else if (!ircode.equals("X-"))
                                    if (dialogTips != null)
                                        dialogTips.dismiss();
                            // A code that contains "X-" and is not the timeout value counts as a
                            // learned code. Example: if id_2 is "3", the key with id "3" gets
                            // ircodeX from index 2 onward, taken through Utils.subStrings.
                            boolean isstudyX = false;
                            List<TbDevice.KeysBean> keysBeans = keysBeanList;
                            String id = id_2;
                            if (!TextUtils.isEmpty(ircode))
                                if (!ircode.equals("00000000"))
                                    if (ircode.contains("X-"))
                                        isstudyX = true;
                            if (!Utils.isNullOrEmpty(keysBeans) && isstudyX && !TextUtils.isEmpty(id)) {
                                for (int i = 0; i < keysBeans.size(); i++) {
                                    if (id.equals(keysBeans.get(i).getId()))
                                        if (!TextUtils.isEmpty(reported.getIrcodeX())) {
                                            String ircode = Utils.subStrings(reported.getIrcodeX(), 2, reported.getIrcodeX().length());
                                            keysBeans.get(i).setIrcode(ircode);
                                            break;
                                        }
                                }
                            }
                            // Every learned code, including a bare "X-", opens the prompt that
                            // asks whether to save or keep learning.
                            if (isstudyX)
                                dialog();

                        }


                    }
                });
            }
        });
    }

    @Override
    public void usableIrcode(List<String> data) {
        // The list is replaced, not merged, and becomes empty when the presenter returns null or
        // an empty list.
        usableIrCodeList = new ArrayList<>();
        if (!Utils.isNullOrEmpty(data)) {
            usableIrCodeList.addAll(data);
        }
    }

    @Override
    public void getDeviceById(DeviceBySceneBean bean) {
        if (!Utils.isNullOrEmpty(bean)) {
            deviceBySceneBean = new DeviceBySceneBean();
            deviceBySceneBean = bean;
            // A fresh server copy replaces the intent bean, and the whole setup runs again: ids,
            // usable codes, online flag and key views.
            initDataSwitch(bean);
        }
    }

    /**
     * 提醒框
     */
    private void dialog() {
        DialogSureAndCancel dialogSureAndCancel = new DialogSureAndCancel(this);
        dialogSureAndCancel.getTitleView().setVisibility(View.GONE);
        dialogSureAndCancel.setContent(R.string.smarthome_device_study_success);
        dialogSureAndCancel.getContentView().setTextColor(getResources().getColor(R.color.black));
        dialogSureAndCancel.setCancel(R.string.smarthome_device_save_result);
        dialogSureAndCancel.setSure(R.string.smarthome_device_continue_study);
        // "Continue study" only closes the prompt, so study mode stays on. The other button closes
        // it and calls saveStudy, which leaves study mode and uploads the keys.
        dialogSureAndCancel.getSureView().setOnClickListener(v -> {
            dialogSureAndCancel.cancel();
        });
        dialogSureAndCancel.getCancelView().setOnClickListener(v -> {
            dialogSureAndCancel.cancel();
            saveStudy();

        });
        dialogSureAndCancel.show();
    }


    private void InitImmersionbar() {
        // Sets the toolbar as the title bar with a white navigation bar. On devices that have a
        // navigation bar, a second init switches its colour to black.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }


    @Override
    public void showMessage(String message) {
        switch (message) {
            // "studysuccess" makes this screen post refresh events for the device list, room list
            // and device fragment. Other messages are ignored. eventSetting is assigned only in
            // onDestroy and is null until then.
            case "studysuccess": // 学习成功后发送刷新通知
                EventBus.getDefault().post(new DeviceRushEvent("刷新设备列表", 0));
                EventBus.getDefault().post(new RoomDeviceRefreshEvent("", eventSetting));
                EventBus.getDefault().post(new DeviceFragmentRefreshEvent("", eventSetting));
                break;
            default:

        }
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * 按键控制
     *
     * @param position
     */
    private void buttonKey(int position) {

        // In study mode a press starts learning for the key at this position; it does not send the
        // key.
        if (isStudy) { //是否学习
            // The learning request is sent before id_2 is recorded. This order is safe because
            // reports are handled later on the same UI thread.
            initWs();
            id_2 = keysBeanList.get(position).getId();
            type = keysBeanList.get(position).getType();
            label = keysBeanList.get(position).getLabel();
            dialogTips = new DialogTips(this);
            // The label shown in the tips dialog is blanked for A0007 and "A00025", and for
            // position 9 on A0009. An empty label is replaced by "" so the text never starts with
            // "null".
            if (!TextUtils.isEmpty(brandId)) {
                if (brandId.equals("A0007") || brandId.equals("A00025")) {
                    label = "";
                } else if (TextUtils.isEmpty(label))
                    label = "";
                if (brandId.equals("A0009")) {
                    if (position == 9)
                        label = "";

                }
            }
            // The tips text depends on dominateCode: a plain prompt for the infrared types, and an
            // HTML prompt with a red word for the wireless repeater types. Html.fromHtml with
            // FROM_HTML_MODE_LEGACY is used on Android N and later. Any other dominateCode shows
            // the dialog without setting its text.
            if ("infraredTransponder".equals(dominateCode) || "infraredTransponder2".equals(dominateCode)) {
                dialogTips.getContentView().setText(label + "按键学习中,请按下要学习按键");

            } else if ("wirelessRepeater".equals(dominateCode) || "wirelessRepeater2".equals(dominateCode)) {

                StringBuilder htmlString = new StringBuilder();
                htmlString.append(label + "按键学习中,请" + "<font color='red'>长按</font>" + "要学习的按键");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    dialogTips.getContentView().setText(Html.fromHtml(htmlString.toString(), Html.FROM_HTML_MODE_LEGACY));

                } else {
                    dialogTips.getContentView().setText(Html.fromHtml(htmlString.toString()));

                }
            }
            dialogTips.show();
        } else {
            // A key with a remark asks for confirmation, showing the remark, before it sends. A
            // key without one sends at once.
            String remark = keysBeanList.get(position).getRemark();
            if (TextUtils.isEmpty(remark)) {
                sendWsKey(position);
            } else {
                DialogSureAndCancel dialogSureAndCancel = new DialogSureAndCancel(this);
                dialogSureAndCancel.setContents(remark);
                dialogSureAndCancel.getSureView().setOnClickListener(v -> {
                    sendWsKey(position);
                    dialogSureAndCancel.cancel();
                });
                dialogSureAndCancel.getCancelView().setOnClickListener(v -> {
                    dialogSureAndCancel.cancel();
                });
                dialogSureAndCancel.show();
            }
        }


    }

    private void sendWsKey(int position) {
        // The message carries only the device code and the key's stored ircode as the desired
        // ircodeX.
        WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
        wsCommonMsg.setDeviceCode(deviceCode);
                /*创建期望的值*/
        TbDevice desired = new TbDevice();
        desired.setIrcodeX(keysBeanList.get(position).getIrcode());
        wsCommonMsg.setDesired(desired);
        // Each send also records the device as a user-common item through the presenter, before
        // the socket send.
        addUserCommon(deviceBySceneBean);
        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(wsCommonMsg, deviceCode, deviceId);
    }

    private void addUserCommon(DeviceBySceneBean deviceBySceneBean) {
        // Requires deviceBySceneBean to be set. Its device id goes into "typeId" and its device
        // code into "typeNo".
        String roomId = deviceBySceneBean.getDeviceId();
        String roomName = deviceBySceneBean.getDeviceCode();
        if (mPresenter != null) {
            Map<String, Object> map = new HashMap<>(5);
            map.put("houseId", houseId);
            map.put("userId", SpUtils.getString("userId", ""));
            map.put("type", "device");
            map.put("typeId", roomId);
            map.put("typeNo", roomName);
            mPresenter.addUserCommon(map, this);
        }
    }

    private void initWs() {
        WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
        wsCommonMsg.setDeviceCode(deviceCode);
                /*创建期望的值*/
        TbDevice desired = new TbDevice();

        // The learning code depends on dominateCode. "wirelessRepeater" and "infraredTransponder"
        // send "0". Any other type sends "X-" plus the first unused code, which is then removed
        // from the list, so the next request uses the next code. Example: with codes [a, b], the
        // first request sends "X-a" and leaves [b]. With no codes left, ircodeX stays unset.
        if (!TextUtils.isEmpty(dominateCode)) {
            if (dominateCode.equals("wirelessRepeater") || dominateCode.equals("infraredTransponder")) {
                desired.setIrcodeX("0");
            } else {
                if (!Utils.isNullOrEmpty(usableIrCodeList)) {
                    for (Iterator<String> iterator = usableIrCodeList.iterator(); iterator.hasNext(); ) {
                        String str = iterator.next();
                        desired.setIrcodeX("X-" + str);
                        iterator.remove();
                        break;
                    }
                }
            }
            // The frequency is sent only when dominateCode is non-empty.
            desired.setFrequency(frequency);
        }
        wsCommonMsg.setDesired(desired);
        addUserCommon(deviceBySceneBean);
        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(wsCommonMsg, deviceCode, deviceId);
    }



    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_setting, R2.id.tv_common_choose, R2.id.tv_study_choose, R2.id.tv_onekey, R2.id.tv_twokey, R2.id.tv_threekey, R2.id.remotecontro_close, R2.id.remotecontro_menu, R2.id.img_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The back button only finishes. Study results are then saved by onDestroy if study mode
        // is still on.
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.rl_setting) {
            //设置
            startActivity(new Intent(this, DeviceSetActivity.class).putExtra("data", deviceBySceneBean).putExtra("deviceClassCode", deviceClassCode));
        } else if (id == R.id.tv_common_choose) {
            saveStudy();
        } else if (id == R.id.tv_study_choose) {
            // Entering study mode selects the study tab and shows the toast only on the first
            // entry. The keys are then redrawn so every key is enabled for learning.
            tvCommonChoose.setSelected(false);
            tvStudyChoose.setSelected(true);
            if (!isStudy)
                ToastUtil.longToast(this, R.string.smarthome_device_study_pattern_open);
            isStudy = true;
            setKeyBackground(keysBeanList, brandId, "study");
        } else if (id == R.id.remotecontro_menu || id == R.id.tv_onekey) {
            // The menu and first text key share index 0 and the close and second text key share
            // index 1, matching the list positions of keys "1" and "2" when keys are in id order.
            buttonKey(0);
        } else if (id == R.id.remotecontro_close || id == R.id.tv_twokey) {
            buttonKey(1);
        } else if (id == R.id.tv_threekey) {
            buttonKey(2);
        } else if (id == R.id.img_close) {
            buttonKey(9);
        } else if (id == R.id.roundmenu_up) {
            ToastUtil.shortToast(this, R.string.smarthome_telecontrol_study_not);
        } else if (id == R.id.roundmenu_right) {
            ToastUtil.shortToast(this, R.string.smarthome_telecontrol_study_not);
        } else if (id == R.id.roundmenu_down) {
            ToastUtil.shortToast(this, R.string.smarthome_telecontrol_study_not);
        } else if (id == R.id.roundmenu_left) {
            ToastUtil.shortToast(this, R.string.smarthome_telecontrol_study_not);
        } else if (id == R.id.roundmenu_ok) {
            ToastUtil.shortToast(this, R.string.smarthome_telecontrol_study_not);
        }
    }

    private void saveStudy() {

        // The keys are always redrawn in normal mode, even when study mode was not on.
        setKeyBackground(keysBeanList, brandId, null);

        // Only a switch out of study mode uploads. The setting string is JSON with "brandId" and
        // the full "keys" list, including any learned codes, and it is sent with the device id.
        if (isStudy) {
            //退出学习模式时上传按键数据
            isStudy = false;

            Map<String, Object> map = new HashMap<>();
            map.put("brandId", brandId);
            map.put("keys", keysBeanList);
            String setting = MyJson.bean2Json(map);
            reportStudymap.put("setting", setting);
            reportStudymap.put("deviceId", deviceId);


            if (mPresenter != null) {
                mPresenter.saveStudyResult(reportStudymap);

            }


        }
        // The tab selection is reset in both cases, so tapping the normal tab when already in
        // normal mode only redraws.
        isStudy = false;
        tvCommonChoose.setSelected(true);
        tvStudyChoose.setSelected(false);
    }


    private void sendWs(List<TbDevice.KeysBean> keysBeans) {
        Map<String, Object> desired = new HashMap<>();
        List<Map<String, String>> keyList = new ArrayList<>();
        if (!Utils.isNullOrEmpty(keysBeans)) {
            for (TbDevice.KeysBean keysBean : keysBeans) {
                String id = keysBean.getId();
                String ircode = keysBean.getIrcode();
                Map<String, String> map = new HashMap<>(1);
                map.put(deviceId + "_" + id, ircode);
                keyList.add(map);
            }
        }
        desired.put("keys", keyList);

        Map<String, Object> all = new HashMap<>();
        all.put("desired", desired);
        all.put("operatorId", SpUtils.getString("userId", ""));
        all.put("requestId", UUID.randomUUID().toString());
        all.put("terminalId", SpUtils.getString("houseCode", ""));
        all.put("type", "device");
        all.put("typeId", deviceId);
        all.put("typeNo", deviceCode);
        String msg = MyJson.gson.toJson(all);
        if (msg.replace("\\", "").isEmpty())
            return;
        Timber.e("FUCK sendWs: " + msg.replace("\\", ""));
        WsMessageManager.getSingleton(getApplicationContext()).sendJsonMessage(msg.replace("\\", ""));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TelCustomEvent event) {
        // With a non-empty name, the title and the bean's name change. Otherwise only the bean's
        // room name changes. The room id is always reloaded from the stored "roomId". Requires
        // deviceBySceneBean to be set.
        String deviceName = event.getDeviceName();
        if (!TextUtils.isEmpty(deviceName)) {
            tvTelecontrolName.setText(deviceName);
            deviceBySceneBean.setDeviceName(deviceName);
        } else deviceBySceneBean.setRoomName(event.getRoomName());
        deviceBySceneBean.setRoomId(SpUtils.getString("roomId", ""));

    }


    @Override
    protected void onDestroy() {
        // The socket callback is removed first, so no report reaches this screen after it is torn
        // down.
        WsMessageManager.getSingleton(getApplicationContext()).removeMessage(DeviceTelCustomActivity.class.getCanonicalName());
        // Closing while still in study mode saves the learned keys, like saveStudy does. The JSON
        // is kept in eventSetting, which showMessage then sends with its refresh events.
        if (isStudy) {
            isStudy = false;
            Map<String, Object> map = new HashMap<>();
            map.put("brandId", brandId);
            map.put("keys", keysBeanList);
            eventSetting = MyJson.bean2Json(map);
            reportStudymap.put("setting", eventSetting);
            reportStudymap.put("deviceId", deviceId);
            if (mPresenter != null) {
                mPresenter.saveStudyResult(reportStudymap);

            }
        }
        // The base class's onDestroy runs last, after the save request has been handed to the
        // presenter.
        super.onDestroy();
    }


    /**
     * These DeviceTypeContract.View callbacks are part of the shared contract; this screen does
     * nothing with their results.
     */
    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> data) {

    }


    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> data) {

    }

    @Override
    public void deviceReset(String data) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> data) {

    }

    @Override
    public void calculationSize(CalculationBean data) {

    }


    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> data) {

    }


    @Override
    public void getCenterContent(FirmWareBean data) {

    }

    @Override
    public void setCollectDeviceSuccess(int position, String isUserCommon, boolean b) {

    }

    @Override
    public void timingListByType(List<TimingBean> data) {

    }

    @Override
    public void queryProbe(QueryPeodeDataBean data) {

    }

    @Override
    public void queryProbeVo(LineDataVO data) {

    }

}
