/*
 * Lets the user see, add and remove the wall switches bound to either one device or one scene.
 * initData reads the intent extras, sets the name and icon, and asks the presenter for two lists:
 * the controllers that can be bound (returned to switchBindDevice and offered in a picker) and the
 * switches already bound (returned to switchBindDeviceList and shown in the recycler). A long
 * press on a bound row stores that row's ids in fields and opens a confirm dialog. For "P" rows
 * the presenter's reply fills wsSendMap, which is sent over the websocket on confirm; other rows
 * are deleted through the presenter. A "200" message or a DeviceBindSwitchEvent reloads the bound
 * list, so the long press must come before the confirm that reads those fields.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import cn.jaltevio.smarthome.di.component.DaggerDeviceManagerComponet;
import cn.jaltevio.smarthome.di.module.DeviceManagerModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceManagerContract;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SingleVirtualBean;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.http.event.DeviceBindSwitchEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceBindSwitchAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/*
 * 解绑开关
 */
public class DeviceBindSwitchActivity extends BaseSupportActivity<DeviceManagerPresenter> implements DeviceManagerContract.View {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.recycleview)
    RecyclerView recycleview;
    @BindView(R2.id.btn_add_bind)
    Button btnAddBind;
    /**
     * Despite its name this is an ImageView; it shows the icon of the controller currently chosen
     * in the picker.
     */
    @BindView(R2.id.ll_control)
    ImageView llControl;
    @BindView(R2.id.tv_control)
    TextView tvControl;
    @BindView(R2.id.btn_choose_control)
    Button btnChooseControl;

    /**
     * Set from the "data" extra in device mode; it is forwarded as the "map" extra when adding a
     * binding to a device.
     */
    private DeviceBySceneBean deviceBean;
    private SceneBean mSceneBean;
    private List<DeviceBySceneBean> mDeviceBySceneBeanList = new ArrayList<>();
    private String houseId;
    /**
     * Compared against "scene" and "device" when adding a binding, and sent as "type" when loading
     * the bound list.
     */
    private String type;
    /**
     * Holds the device id, or the scene id when a scene extra is present, because the scene block
     * in initData runs second and overwrites it.
     */
    private String typeId;
    private String name;
    private DeviceBindSwitchAdapter mDeviceBindSwitchAdapter;
    @BindView(R2.id.img_device_icon)
    ImageView imgDeviceIcon;


    /**
     * Builds the component with this activity as the contract view and injects mPresenter, which
     * initData and the dialog handlers check for null before use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceManagerComponet
                .builder()
                .appComponent(appComponent)
                .deviceManagerModule(new DeviceManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_bind_switch; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Extras are read by key: "data" for a device, "sceneData" for a scene and "type" for the
        // mode; houseId comes from shared preferences and defaults to "".
        deviceBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
        mSceneBean = (SceneBean) getIntent().getSerializableExtra("sceneData");
        type = getIntent().getStringExtra("type");
        houseId = SpUtils.getString("houseId", "");
        if (!Utils.isNullOrEmpty(deviceBean)) {
            Timber.d("deviceBean  " + deviceBean);
            typeId = deviceBean.getDeviceId();
            name = deviceBean.getDeviceName();
            String dominateCode = deviceBean.getDominateCode();
            Glide.with(this).load(DominateCode.devicePicMap.get(dominateCode)).into(imgDeviceIcon);
            // With no device name, the display name falls back to the table entry for the device's
            // dominate code.
            if (TextUtils.isEmpty(name)) {
                name = DominateCode.deviceControlNameMap.get(dominateCode);
            }
        }

        if (!Utils.isNullOrEmpty(mSceneBean)) {
            typeId = mSceneBean.getSceneId();
            name = mSceneBean.getSceneName();
            Glide.with(this).load(R.drawable.scene_bind_switch).into(imgDeviceIcon);
        }
        toolbarTitleBlack.setText(name);
        tvName.setText(name);
        // Both requests run only when type and typeId are set and the presenter exists; otherwise
        // both lists stay empty and the picker and add buttons just show a toast.
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(typeId)) {
            if (mPresenter != null) {
                // Loads the bindable controllers for the house; the reply arrives in
                // switchBindDevice.
                mPresenter.switchBindDevice(houseId, this);
                InitSwitchBindDeviceList(type, typeId);
            }
        }
        initRecycle();
        InitImmersionbar();
    }

    /*
     * 获取已绑定的开关列表
     * @param type
    	typeId
     */
    private void InitSwitchBindDeviceList(String type, String typeId) {
        // Sends type and typeId as the request body; the reply replaces the recycler data in
        // switchBindDeviceList. showMessage and onEvent also call this with the current field
        // values to reload.
        Map<String, Object> map = new HashMap<>(2);
        map.put("type", type);
        map.put("typeId", typeId);
        Timber.d("InitSwitchBindDeviceList---- " + map);
        mPresenter.switchBindDeviceList(map, this);
    }

    private void initRecycle() {
        // The adapter starts on an empty list; every later load swaps in a new list through
        // setNewData.
        mDeviceBindSwitchAdapter = new DeviceBindSwitchAdapter(this, mDeviceBySceneBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(recycleview, linearLayoutManager);
        recycleview.setAdapter(mDeviceBindSwitchAdapter);

        mDeviceBindSwitchAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's current data, so positions match what is on
                // screen after reloads.
                DeviceBySceneBean deviceBySceneBean = mDeviceBindSwitchAdapter.getData().get(position);
                if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
                    String dominateCode = deviceBySceneBean.getDominateCode();
                    String deviceCode = deviceBySceneBean.getDeviceCode();
                    // These three fields outlive the press: the dialog's confirm, refreshList and
                    // initWs all read them. deviceDominateCode takes the row's device code, not
                    // its dominate code.
                    switchTypeId = deviceBySceneBean.getDeviceId();
                    deviceDominateCode = deviceBySceneBean.getDeviceCode();
                    deviceDominateId = deviceBySceneBean.getDeviceDominateId();
                    if (!TextUtils.isEmpty(dominateCode)) {
                        // For "P" rows the remaining bindings are requested first, keyed by house,
                        // the row's device code and this screen's typeId; the reply fills
                        // wsSendMap in switchBindDelDevice.
                        if ("P".equals(dominateCode) && mPresenter != null) {
                            Map<String, Object> map = new HashMap<>(3);
                            map.put("houseId", houseId);
                            map.put("code", deviceCode);
                            map.put("typeId", typeId);
                            mPresenter.switchBindDelDevice(map, DeviceBindSwitchActivity.this);
                        }
                    }
                    // The dialog opens for every row, but if the dominate code is empty its
                    // confirm only closes it.
                    dialogAlreadyStudy(dominateCode);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    private String deviceDominateCode;
    private String deviceDominateId;
    private String switchTypeId;
    /**
     * Replaced with a new dialog on each long press; the two click handlers close the instance in
     * this field.
     */
    private DialogSureAndCancel rxDialogSureCancel;

    /*
     * 是否删除该设备弹框
     */
    private void dialogAlreadyStudy(String dominateCode) {
        Timber.d("dominateCode  " + dominateCode);
        rxDialogSureCancel = new DialogSureAndCancel(this);
        rxDialogSureCancel.setContent(R.string.smarthome_del_bind);
        rxDialogSureCancel.getContentView().setTextColor(getResources().getColor(R.color.public_color_575757));
        rxDialogSureCancel.setCancel(R.string.public_cancel);
        rxDialogSureCancel.setSure(R.string.public_determine);
        rxDialogSureCancel.getSureView().setTextColor(ContextCompat.getColor(this, R.color.public_color_3193FF));
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the delete path: "P" pushes wsSendMap over the websocket, any other
                // non-empty code asks the presenter to delete.
                if (!TextUtils.isEmpty(dominateCode)) {
                    if ("P".equals(dominateCode)) {
                        // Sends whatever wsSendMap holds at the moment of the tap, which is the
                        // most recent switchBindDelDevice reply.
                        initWs(wsSendMap);
                        // The total time and the interval are both 1000 ms, so onFinish runs about
                        // one second after the send and can read the socket's latest status.
                        CountDownTimerSupport mCountDownTimerSupport = new CountDownTimerSupport(1000, 1000);
                        mCountDownTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                Timber.d("CountDownTimerSupport0 " + millisUntilFinished);
                            }

                            @Override
                            public void onFinish() {
                                Timber.d("CountDownTimerSupport1 ");
                                String isOnlineCode = WsMessageManager.getSingleton(getApplicationContext()).getIsOnlineCode();
                                // An empty code or "750" does nothing, "756" shows the offline
                                // toast, and any other code removes the row locally without asking
                                // the server again.
                                if (!TextUtils.isEmpty(isOnlineCode) && !isOnlineCode.equals("750")) {
                                    if (isOnlineCode.equals("756")) {
                                        //离线
                                        ToastUtil.shortToast(DeviceBindSwitchActivity.this, R.string.smarthome_device_offline);
                                    } else {
                                        refreshList();
                                    }
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        mCountDownTimerSupport.start();
                    } else if (mPresenter != null) {
                        // Deletes a non-"P" binding by the row's device id (sent as dominateId)
                        // and device code. The list is reloaded only if showMessage later receives
                        // "200".
                        Map<String, Object> map = new HashMap<>(4);
                        map.put("dominateId", switchTypeId);
                        map.put("typeId", typeId);
                        map.put("houseId", houseId);
                        map.put("dominateCode", deviceDominateCode);
                        Timber.d("map----- " + map);
                        mPresenter.switchBindDelWirelessDevice(map, DeviceBindSwitchActivity.this);
                    }
                }
                // Closes the dialog after either branch, and also when the code is empty.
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
     * Removes every row whose device id equals switchTypeId, e.g. ids [a, b, a] with switchTypeId
     * a become [b]. The iterator's remove avoids modifying the list inside a for-each loop. With
     * an empty switchTypeId the list is passed back unchanged.
     */
    private void refreshList() {
        List<DeviceBySceneBean> data = mDeviceBindSwitchAdapter.getData();
        if (!TextUtils.isEmpty(switchTypeId)) {
            Iterator<DeviceBySceneBean> iterator = data.iterator();
            while (iterator.hasNext()) {
                DeviceBySceneBean bean = iterator.next();
                if (switchTypeId.equals(bean.getDeviceId())) {
                    iterator.remove();
                }
            }
        }
        // Passing the same list back makes the adapter redraw after the in-place removals.
        mDeviceBindSwitchAdapter.setNewData(data);
    }


    /*
     * 操作返回数据
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Only the exact text "200" triggers a reload of the bound list; every other message is
        // ignored and nothing is shown.
        if (!TextUtils.isEmpty(message) && "200".equals(message)) {
            InitSwitchBindDeviceList(type, typeId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceBindSwitchEvent deviceBindSwitchEvent) {
        String type = deviceBindSwitchEvent.getType();
        if (!TextUtils.isEmpty(type)) {
            // For "P" a progress dialog is shown and the reload waits 2000 ms (a tick each
            // second). hideLoading dismisses the progress dialog.
            if ("P".equals(type)) {
                DialogProgressHelper.getInstance(this).showProgressDialog(this);
                CountDownTimerSupport mCountDownTimerSupport = new CountDownTimerSupport(2000, 1000);
                mCountDownTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        Timber.d("CountDownTimerSupport0 " + millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        Timber.d("CountDownTimerSupport1 ");
                        // Uses this.type explicitly because the local variable type holds the
                        // event's type and hides the field.
                        InitSwitchBindDeviceList(DeviceBindSwitchActivity.this.type, typeId);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                mCountDownTimerSupport.start();
            } else if ("wirSwitchController".equals(type)) {
                // Wireless controller events reload at once, with no delay and no progress dialog.
                InitSwitchBindDeviceList(this.type, typeId);

            }
        }
    }


    @Override
    public void switchBindDeviceList(List<DeviceBySceneBean> deviceBySceneBeans) {
        // The server list replaces the rows as given, with no filtering.
        mDeviceBindSwitchAdapter.setNewData(deviceBySceneBeans);
    }

    /**
     * list and conditionMiddle are parallel: the name at index i belongs to the controller at
     * index i, so one picker position indexes both.
     */
    private List<DeviceBySceneBean> list;
    private ArrayList<String> conditionMiddle = new ArrayList<>();


    @Override
    public void switchBindDevice(List<DeviceBySceneBean> deviceBySceneBeans) {
        // Both are reset on every reply, so an empty or null reply leaves both empty and the
        // picker and add buttons show the "no switch" toast.
        conditionMiddle = new ArrayList<>();
        list = new ArrayList<>();
        if (!Utils.isNullOrEmpty(deviceBySceneBeans)) {
            for (DeviceBySceneBean device : deviceBySceneBeans) {
                String dominateName = device.getDeviceName();
                String dominateCode = device.getDominateCode();
                if (TextUtils.isEmpty(dominateName)) {
                    dominateName = DominateCode.deviceControlNameMap.get(dominateCode);
                }
                conditionMiddle.add(dominateName);
            }
            // The first controller is shown by default, which matches actionPosition's starting
            // value of 0.
            tvControl.setText(conditionMiddle.get(0));
            Glide.with(this).load(DominateCode.devicePicMap.get(deviceBySceneBeans.get(0).getDominateCode())).into(llControl);
            list.addAll(deviceBySceneBeans);
        }
    }

    /*
     * 删除本条绑定的开关，获取剩下的开关
     * @param map
     */
    @Override
    public void switchBindDelDevice(LinkedHashMap<String, List<OpenBindConditionBean>> map) {
        // Cleared first, so an empty or null reply leaves nothing to send when the dialog is
        // confirmed.
        wsSendMap = new LinkedHashMap<>();
        if (!Utils.isNullOrEmpty(map)) {
            // Keys are visited in the map's insertion order, and each key's list is converted by
            // setOpenbindMap.
            List<String> seqNum = new ArrayList<>(map.keySet());
            Timber.d("seqNum--- " + seqNum);
            for (int i = 0; i < seqNum.size(); i++) {
                String key = seqNum.get(i);
                setOpenbindMap(map, key);
            }
            Timber.d("data----- " + map);
        }
    }

    @Override
    public void openBind(LinkedHashMap<String, List<OpenBindConditionBean>> data) {

    }

    /**
     * Holds the remaining bindings for the "P" delete; filled by switchBindDelDevice and sent by
     * initWs when the dialog is confirmed.
     */
    private LinkedHashMap<String, List<OpenBindConditionBean>> wsSendMap = new LinkedHashMap<>();

    /**
     * Parses each condition's JSON command string into a TbDevice, stores it as desired and clears
     * the string, so the message carries the object instead of raw JSON. The lists are changed in
     * place. Putting the key back keeps its position in the LinkedHashMap.
     */
    private void setOpenbindMap(LinkedHashMap<String, List<OpenBindConditionBean>> data, String key) {
        List<OpenBindConditionBean> value = data.get(key);
        if (!Utils.isNullOrEmpty(value)) {
            for (OpenBindConditionBean bean : value) {
                String commond = bean.getCommond();
                TbDevice tbDevice = MyJson.gson.fromJson(commond, TbDevice.class);
                bean.setDesired(tbDevice);
                bean.setCommond(null);
            }
            data.put(key, value);
            Timber.d("data-0---- " + data);
            wsSendMap = new LinkedHashMap<>();
            // wsSendMap now refers to the presenter's map itself, with every key including those
            // whose lists were empty.
            wsSendMap = data;
        }
    }


    /*
     * 数据下发
     * @param data
     */
    private void initWs(LinkedHashMap<String, List<OpenBindConditionBean>> data) {
        // Wraps the map as the coordRelation of a desired TbDevice. It is addressed with the
        // device code and dominate id from the last long press, so it must follow that press.
        WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
        TbDevice tbDevice = new TbDevice();
        tbDevice.setCoordRelation(data);
        wsCommonMsg.setDesired(tbDevice);
        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(wsCommonMsg, deviceDominateCode, deviceDominateId);

    }

    @Override
    public void hideLoading() {
        // Dismisses the progress dialog that onEvent shows for "P" events.
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    /*
     * Immersionbar
     */
    private void InitImmersionbar() {
        // Pads the toolbar for the status bar and makes the navigation bar white; when a
        // navigation bar exists, the second init makes it black instead.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        //判断是否存在导航栏
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

    @Override
    public void getDeviceList(List<DeviceManagerBean> deviceManagerBeans) {

    }

    @Override
    public void post(Runnable runnable) {

    }


    /**
     * Created on each tap of the choose button, so it always lists the current conditionMiddle.
     */
    private OptionsPickerView pvOpenBindOptions;
    /**
     * Index of the chosen controller that add-bind uses; it keeps its value between picker
     * openings and starts at 0.
     */
    private int actionPosition;
    /**
     * Position of the wheel while the picker is open; only the finish button commits it.
     */
    private int pickerPosition;


    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black, R2.id.btn_add_bind, R2.id.btn_choose_control})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.btn_choose_control) {
            if (Utils.isNullOrEmpty(list)) {
                ToastUtil.shortToast(this, R.string.smarthome_switch_bind_null);
                return;
            }
            // Reset so that pressing finish without scrolling commits the first entry.
            pickerPosition = 0;
            // The library's own select callback is left empty because the custom finish button
            // commits the choice.
            pvOpenBindOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options22, int option3, View v) {
                }
            })
                    .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // The custom layout hides two sections and wires the cancel and finish
                            // buttons to the picker built below.
                            final TextView tvFinish = v.findViewById(R.id.tv_finish);
                            tvFinish.setTextColor(ContextCompat.getColor(DeviceBindSwitchActivity.this, R.color.public_color_3193FF));
                            TextView tvCancel = v.findViewById(R.id.tv_cancel);
                            LinearLayout llWithor = v.findViewById(R.id.ll_withor);
                            llWithor.setVisibility(View.GONE);
                            LinearLayout llChange = v.findViewById(R.id.ll_change);
                            llChange.setVisibility(View.GONE);
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvOpenBindOptions.dismiss();
                                }
                            });
                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Commits the wheel position and updates the label and icon
                                    // from the parallel conditionMiddle and list at that index.
                                    actionPosition = pickerPosition;
                                    tvControl.setText(conditionMiddle.get(actionPosition));
                                    Glide.with(DeviceBindSwitchActivity.this).load(DominateCode.devicePicMap.get(list.get(actionPosition).getDominateCode())).into(llControl);
                                    pvOpenBindOptions.dismiss();
                                }
                            });
                        }
                    }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                @Override
                public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    // pickerPosition follows the wheel while it scrolls. Only finish copies it
                    // into actionPosition, which add-bind uses.
                    pickerPosition = options1;
                }
            }).setItemVisibleCount(5).setOutSideCancelable(false).build();
            // A single column of controller names; the second and third wheels are null.
            pvOpenBindOptions.setNPicker(conditionMiddle, null, null);
            if (pvOpenBindOptions != null) {
                pvOpenBindOptions.show();
            }
        } else if (id == R.id.btn_add_bind) {
            if (!TextUtils.isEmpty(type)) {
                Timber.d("actionPosition---- " + actionPosition);
                if (Utils.isNullOrEmpty(list)) {
                    ToastUtil.shortToast(this, R.string.smarthome_switch_bind_null);
                    return;
                }
                // Uses the committed actionPosition, not the wheel position, so scrolling without
                // pressing finish has no effect here.
                DeviceBySceneBean deviceBySceneBean = list.get(actionPosition);
                Timber.d("deviceBySceneBean---- " + deviceBySceneBean);
                // An offline controller stops the add with a toast before any screen opens.
                boolean onLine = deviceBySceneBean.isOnLine();
                if (!onLine) {
                    ToastUtil.shortToast(this, R.string.smarthome_device_offline);
                    return;
                }
                // "scene" opens DeviceSwitchActivity with the scene, the chosen controller and the
                // marker type "device_bind_switch"; "device" opens DeviceWirBindActivity with the
                // controller as "data_list" and this device as "map"; any other type does nothing.
                if ("scene".equals(type)) {
                    //情景添加绑定
                    Intent intent = new Intent(this, DeviceSwitchActivity.class);
                    if (!Utils.isNullOrEmpty(mSceneBean)) {
                        intent.putExtra("sceneData", mSceneBean);
                    }
                    if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
                        intent.putExtra("data", deviceBySceneBean);
                    }
                    intent.putExtra("type", "device_bind_switch");
                    startActivity(intent);
                } else if ("device".equals(type)) {
                    //设备添加绑定
                    Intent intent = new Intent(this, DeviceWirBindActivity.class);
                    intent.putExtra("data_list", deviceBySceneBean);
                    intent.putExtra("map", deviceBean);
                    startActivity(intent);
                }
            }
        }
    }

    /*
     * 无用的方法
     */
    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> scenePresetVOList) {

    }

    /*
     * 无用的方法
     */
    @Override
    public void wirController(List<WirSwitchBean> wirSwitchBeans) {

    }

    /**
     * This and the callbacks below are left empty, so calls to them have no effect on this screen.
     */
    @Override
    public void addSingleDevice(@NonNull String code, @NonNull String message) {
    }

    @Override
    public void showErrMessage(@NonNull String errCode){
    }
    @Override
    public void showFalidMessage(@NonNull String failCode){
    }

    @Override
    public void getSingleBindStatus(@NonNull String id,@NonNull String state){
    }

    @Override
    public void singleVirtualKey(List<SingleVirtualBean> beanList){}
    @Override
    public void searchDoorStatus (@NonNull String id,@NonNull String state){
    }

    @Override
    public void addDoorDevice(@NonNull String code, @NonNull String message) {
    }

    @Override
    public void cloudDeviceRegister(CloudDeviceRegisterBean cloudDeviceRegisterBean){}

    @Override
    public void cloudDeviceRegisterStatus(@NonNull String id, boolean state){}

    @Override
    public void addTimingDevice(@NonNull String code, @NonNull String message) {
    }

    @Override
    public void searchTimingDeviceStatus(@NonNull String id,@NonNull String state){
    }
}
