/*
 * Shows and edits what one wired controller key (a WirSwitchBean) is bound to: a list of SwitchVO
 * rows, each pairing a device with a command. initData picks one of two modes. With a "data" extra
 * it edits an existing key's bindings and sends update and delete requests through the presenter;
 * without it, it builds a single row for the device passed as "map" and forwards that device to
 * DeviceSwitchActivity. Both modes rely on scenePresetMap, which the presenter's getDeviceCmdsType
 * callback fills with each device's selectable commands. Tapping a row rebuilds index-aligned
 * lists of descriptions, serialized desired states and key numbers, and an options picker writes
 * the chosen index back into the row.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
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
import cn.jaltevio.smarthome.mvp.http.entity.SwitchVO;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceWireBindAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * <p>
 * 描述：线控器---绑定页面
 */
public class DeviceWirBindActivity extends BaseSupportActivity<DeviceManagerPresenter> implements DeviceManagerContract.View {


    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_right_black)
    ImageView imgRightBlack;
    @BindView(R.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.tv_bind_function_choose)
    TextView tvBindFunctionChoose;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.rv_device_wir)
    RecyclerView rvDeviceWir;
    /**
     * Non-null only in edit mode. Its presence hides the first-time controls, enables long-press
     * delete and makes submit send updateWirBind. wirController later replaces it with the fresh
     * bean at index position.
     */
    private WirSwitchBean mWirSwitchBean;
    /**
     * Index into the list that wirController receives, taken from the "position" extra (default
     * 0), so that list must keep the order it had when this screen opened.
     */
    private int position;
    /**
     * houseId and HouseId both hold the same stored "houseId" value. This one goes into update and
     * delete request maps, and HouseId goes into getDeviceCmdsType requests.
     */
    private String houseId;
    private String keyName;
    private DeviceWireBindAdapter mDeviceWireBindAdapter;
    /**
     * Rows shown by the adapter. setDeviceBindSwitch and wirController replace it with a new list
     * rather than clearing it. Whether it is empty decides if getDeviceCmdsType may build the
     * first-time row.
     */
    private List<SwitchVO> mSwitchVOList = new ArrayList<>();
    /**
     * Available commands per device, keyed by device id; a later preset with the same id replaces
     * the earlier one. getOptionData does nothing for a device without an entry.
     */
    private LinkedHashMap<String, ScenePresetVO> scenePresetMap = new LinkedHashMap<>();
    /**
     * Commands of the device looked up last; getActionPosition and setDeviceBindSwitch overwrite
     * it.
     */
    private List<WsCommonMsg<TbDevice, TbDevice>> commandsList = new ArrayList<>();
    /**
     * From the "data_list" extra in first-time mode. When present it sets the title and allows the
     * preset-based row to be built, and next step forwards it as "data".
     */
    private DeviceBySceneBean mSwitchDeviceBySceneBean;
    /**
     * dominateId of the controller, set only in edit mode; it identifies the controller in
     * wirController, update and delete requests.
     */
    private String deviceId;
    private String HouseId;
    /**
     * Device passed as "map" in first-time mode. Its setting and keyNum are rewritten from the
     * picker, so DeviceSwitchActivity receives the chosen command as "deviceData".
     */
    private DeviceBySceneBean mDeviceBySceneBean;
    /**
     * Index shared by the picker: getActionPosition seeds it with the row's current command,
     * scrolling the wheel updates it, and submit reads desiredList, conditionMiddle and keyNumList
     * at this same index.
     */
    private int actionPosition;
    private OptionsPickerView pvOpenBindOptions;
    /**
     * Descriptions of the last looked-up device's commands, index-aligned with desiredList; used
     * as picker labels.
     */
    private ArrayList<String> open = new ArrayList<>();
    private SceneBean mSceneBean;
    /**
     * Labels actually shown in the picker: open when it is filled, otherwise the
     * smarthome_change_switch_value string array.
     */
    private ArrayList<String> conditionMiddle = new ArrayList<>();
    /**
     * Each command's desired TbDevice serialized with MyJson.gson. This string is what a row
     * stores as its command and what rows are compared against.
     */
    private ArrayList<String> desiredList = new ArrayList<>();
    /**
     * seqNum and deviceCode come from the edit-mode bean and are sent with delete requests; seqNum
     * also goes to LinkageAddConditionsActivity.
     */
    private String seqNum;
    private String deviceCode;
    /**
     * Key numbers of the commands, filled only when the tapped row already has a keyNum. Otherwise
     * it stays empty, and submit leaves the key number unchanged.
     */
    private List<String> keyNumList = new ArrayList<>();

    /**
     * Builds the Dagger component around this view and injects it, which is how mPresenter gets
     * its value.
     */
    @Override
    public void setupActivityComponent(@androidx.annotation.NonNull AppComponent appComponent) {
        DaggerDeviceManagerComponet//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .deviceManagerModule(new DeviceManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_wir_bind;
    }

    /**
     * Edit mode is chosen when a WirSwitchBean arrives as "data". It shows the right toolbar icon,
     * which leads to LinkageAddConditionsActivity, and hides the first-time controls. Otherwise
     * the scene and device beans are read and the next-step controls are shown. The list is set up
     * in both modes.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        HouseId = SpUtils.getString("houseId", "");
        mWirSwitchBean = (WirSwitchBean) getIntent().getSerializableExtra("data");
        position = getIntent().getIntExtra("position", 0);
        houseId = SpUtils.getString("houseId", "");
        if (!Utils.isNullOrEmpty(mWirSwitchBean)) {
            Timber.d("mWirSwitchBean  " + mWirSwitchBean);
//控制页面进
            keyName = mWirSwitchBean.getKeyName();
            toolbarTitleBlack.setText(keyName);
            imgRightBlack.setVisibility(View.VISIBLE);
            // getDominateId is cast to String, so a non-String value here throws
            // ClassCastException.
            deviceId = (String) mWirSwitchBean.getDominateId();
            seqNum = mWirSwitchBean.getSeqNum();
            deviceCode = mWirSwitchBean.getDominateCode();
            tvBindFunctionChoose.setVisibility(View.GONE);
            tvWeight.setVisibility(View.GONE);
            btnNextStep.setVisibility(View.GONE);
        } else {
            tvBindFunctionChoose.setVisibility(View.VISIBLE);
            tvWeight.setVisibility(View.VISIBLE);
            btnNextStep.setVisibility(View.VISIBLE);
//第一次进来的时候
            mSwitchDeviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data_list");
            mDeviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("map");
            mSceneBean = (SceneBean) getIntent().getSerializableExtra("sceneData");
            if (!Utils.isNullOrEmpty(mSwitchDeviceBySceneBean)) {
                toolbarTitleBlack.setText(R.string.smarthome_device_function_choose);
            }
        }
        initRecycleView();
        InitImmersionbar();
    }

    private SwitchVO deviceBeanToswitchVO(DeviceBySceneBean deviceBySceneBean) {
        SwitchVO switchVO = new SwitchVO();
        switchVO.setDeviceName(deviceBySceneBean.getDeviceName());
        return null;
    }


    /**
     * The adapter starts on mSwitchVOList with an empty view. A click opens the command picker for
     * a row, and a long click offers deletion in edit mode only.
     */
    private void initRecycleView() {
        mDeviceWireBindAdapter = new DeviceWireBindAdapter(this, mSwitchVOList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(rvDeviceWir, layoutManager);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.smarthome_view_empty, null);
        mDeviceWireBindAdapter.setEmptyView(emptyView);
        rvDeviceWir.setAdapter(mDeviceWireBindAdapter);
        mDeviceWireBindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops rapid repeat taps, so one tap builds and shows one picker.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                SwitchVO switchVO = mDeviceWireBindAdapter.getData().get(position);
                Timber.d("switchVO--- " + switchVO);
                String actions = switchVO.getCommand();
                String type = switchVO.getType();
                String deviceId = switchVO.getDeviceId();
                String commandDesc = switchVO.getCommandDesc();
                String keyNum = switchVO.getKeyNum();
                // Rows of type "scene" get no picker; rows of any other type, or of no type, go
                // on.
                if (!TextUtils.isEmpty(type)) {
                    if ("scene".equals(type)) {
                        return;
                    }
                }
                // The picker has to be built first and shown after; for a device without presets
                // no new picker is built.
                getOptionData(deviceId, actions, position, switchVO, commandDesc, keyNum);
                if (pvOpenBindOptions != null) {
                    pvOpenBindOptions.show();
                }
            }
        });

        mDeviceWireBindAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Long press acts only in edit mode. Returning false in first-time mode leaves the
                // event unconsumed.
                if (!Utils.isNullOrEmpty(mWirSwitchBean)) {
                    DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(DeviceWirBindActivity.this);
                    rxDialogSureCancel.setTitle(R.string.public_again_prompt);
                    rxDialogSureCancel.setContent(R.string.smarthome_device_room_del);
                    rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The row is read when the user confirms, using the position captured
                            // from the long press.
                            SwitchVO switchVO = mDeviceWireBindAdapter.getData().get(position);
                            // Holds the five fields the delete request sends: the controller is
                            // identified by deviceId, deviceCode and seqNum from the edit-mode
                            // bean, and the binding by the row's bindId.
                            Map<String, Object> map = new HashMap<>(5);
                            map.put("houseId", houseId);
                            map.put("bindId", switchVO.getBindId());
                            map.put("dominateId", deviceId);
                            map.put("dominateCode", deviceCode);
                            map.put("seqNum", seqNum);
                            Timber.d("mDeviceWireBindAdapter " + map);
                            if (mPresenter != null) {
                                Timber.d("mDeviceWireBindAdapter0 " + map);
//删除开关绑定
                                mPresenter.delWirBind(map, DeviceWirBindActivity.this);
                            }
                            // The dialog closes whether or not a presenter was there to send the
                            // request.
                            rxDialogSureCancel.cancel();
                        }
                    });
                    rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rxDialogSureCancel.cancel();
                        }
                    });
                    rxDialogSureCancel.show();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Does nothing unless scenePresetMap has an entry for deviceId. Otherwise getActionPosition
     * refreshes commandsList and the label, command and key-number lists and returns the row's
     * current index. That index must be stored in actionPosition before initOptionsPickerView
     * preselects it.
     */
    private void getOptionData(String deviceId, String actions, int position, SwitchVO switchVO, String commandDesc, String keyNum) {
        if (!Utils.isNullOrEmpty(scenePresetMap) && scenePresetMap.get(deviceId) != null) {
            actionPosition = getActionPosition(scenePresetMap, deviceId, actions, commandDesc, keyNum);
            Timber.d("===================== " + actionPosition + "---" + position);
            initOptionsPickerView(commandsList, position, switchVO);

        }
    }

    /**
     * Builds a fresh single-column picker on each tap. The library's select listener only logs.
     * The real submit is the custom tv_finish button: it copies the entries at actionPosition into
     * the row, redraws that row, and in edit mode sends updateWirBind.
     */
    private void initOptionsPickerView(List<WsCommonMsg<TbDevice, TbDevice>> commandsList, int selectPosition, SwitchVO
            switchVO) {
        conditionMiddle = new ArrayList<>();
        /*开关状态列表*/
        if (!Utils.isNullOrEmpty(open)) {
            // When the device's descriptions exist they become the labels. Otherwise the fixed
            // string array is used, and submit takes the description from that array at the same
            // index.
            conditionMiddle = open;
        } else {
            Resources res = getResources();
            String[] strings = res.getStringArray(R.array.smarthome_change_switch_value);
            conditionMiddle = new ArrayList<>(Arrays.asList(strings));
        }
        /*初始化选择器*/
        pvOpenBindOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Timber.d("initLinkOptionsPicker onOptionsSelect---" + options1 + option2 + options3);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView ivCancel = v.findViewById(R.id.tv_cancel);
                        LinearLayout ll_withor = v.findViewById(R.id.ll_withor);
                        LinearLayout ll_change = v.findViewById(R.id.ll_change);
                        // Hides the ll_withor and ll_change sections of the shared custom layout,
                        // which this picker does not fill.
                        ll_withor.setVisibility(View.GONE);
                        ll_change.setVisibility(View.GONE);
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOpenBindOptions.dismiss();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each of the three blocks below reads its list at the same
                                // actionPosition, and an empty list is skipped, so its field keeps
                                // its old value. For example, when the row had no keyNum,
                                // keyNumList is empty and only the command and description change.
                                if (!Utils.isNullOrEmpty(desiredList)) {//初始化命令列表
//选中的命令
                                    if (!Utils.isNullOrEmpty(switchVO)) {
                                        switchVO.setCommand(desiredList.get(actionPosition));
                                    }
                                    if (!Utils.isNullOrEmpty(mDeviceBySceneBean)) {
                                        mDeviceBySceneBean.setSetting(desiredList.get(actionPosition));
                                    }
                                }
                                if (!Utils.isNullOrEmpty(conditionMiddle)) {//初始化命令列表
//选中的命令说明
                                    if (!Utils.isNullOrEmpty(switchVO)) {
                                        switchVO.setCommandDesc(conditionMiddle.get(actionPosition));
                                    }
                                }
                                if (!Utils.isNullOrEmpty(keyNumList)) {
//选中的键码
                                    if (!Utils.isNullOrEmpty(switchVO)) {
                                        switchVO.setKeyNum(keyNumList.get(actionPosition));
                                    }
                                    if (!Utils.isNullOrEmpty(mDeviceBySceneBean)) {
                                        mDeviceBySceneBean.setKeyNum(keyNumList.get(actionPosition));
                                    }
                                }

                                // Puts the edited row back at the tapped index so the list shows
                                // the new description.
                                mDeviceWireBindAdapter.setData(selectPosition, switchVO);
                                // Only edit mode saves the change at once. In first-time mode it
                                // stays in switchVO and mDeviceBySceneBean until next step.
                                if (!Utils.isNullOrEmpty(mWirSwitchBean)) {
                                    // The command goes under the key "commond" as written. typeId
                                    // and typeNo carry the bound device's id and code, and type is
                                    // always "device".
                                    Map<String, Object> data = new HashMap<>(12);
                                    data.put("bindId", switchVO.getBindId());
                                    data.put("dominateId", deviceId);
                                    data.put("commond", switchVO.getCommand());
                                    data.put("seqNum", switchVO.getSeqNum());
                                    data.put("typeId", switchVO.getDeviceId());
                                    data.put("typeNo", switchVO.getDeviceCode());
                                    data.put("type", "device");
                                    data.put("houseId", houseId);
                                    data.put("commandDesc", switchVO.getCommandDesc());
                                    data.put("keyNum", switchVO.getKeyNum());
                                    data.put("deviceType", switchVO.getDeviceType());
                                    if (mPresenter != null) {
//更新开关绑定关系
                                        mPresenter.updateWirBind(data, DeviceWirBindActivity.this);
                                    }
                                }
                                pvOpenBindOptions.dismiss();
                            }
                        });
                    }
                }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                        Timber.d("initLinkOptionsPicker onOptionsSelectChanged---" + options1 + option2 + options3);
                        // Keeps actionPosition in step with the wheel, so submit uses the entry
                        // the user scrolled to rather than the preselected one.
                        actionPosition = options1;
                    }
                })
                .setItemVisibleCount(3)
                .setOutSideCancelable(false)
                .build();
        // Single column: only the first option list is given.
        pvOpenBindOptions.setNPicker(conditionMiddle, null, null);
        // Preselects the row's current command, e.g. index 1 when the row's command matched the
        // second preset.
        pvOpenBindOptions.setSelectOptions(actionPosition, 0, 0);
    }

    /**
     * Reads the device's commands (getOptionData has already checked the entry exists) and
     * rebuilds the lists. The current entry is found in one of two ways. If the row has a keyNum,
     * commandDesc is compared with each description, and key numbers are collected. Otherwise the
     * stored command string is compared with each serialized desired state. A later match
     * overwrites an earlier one, and no match gives 0. Example: commands [on, off] and a row whose
     * command equals the JSON of off give 1.
     */
    private int getActionPosition(LinkedHashMap<String, ScenePresetVO> scenePresetMap, String deviceId,
                                  String actions, String commandDesc, String keyNum) {
        commandsList = new ArrayList<>();
        int actionPosition = 0;

        Timber.d("scenePresetMap=1==" + scenePresetMap);
        commandsList = scenePresetMap.get(deviceId).getCommands();
        Timber.d("commandsList " + commandsList + "----- actions " + actions);
        if (!Utils.isNullOrEmpty(commandsList)) {
//初始化命令列表
            open = new ArrayList<>();
            // New lists on each call; index i in open, desiredList and commandsList refers to the
            // same command.
            desiredList = new ArrayList<>();
            keyNumList = new ArrayList<>();

            for (int i = 0; i < commandsList.size(); i++) {
                open.add(i, commandsList.get(i).getDesc());
                TbDevice desired = commandsList.get(i).getDesired();
                // The JSON of desired is the form in which rows store a command, so string
                // equality with it is the match test.
                String desiredStr = MyJson.gson.toJson(desired);
                String desc = commandsList.get(i).getDesc();
                desiredList.add(i, desiredStr);
                if (!TextUtils.isEmpty(keyNum)) {
                    String keyNum1 = commandsList.get(i).getKeyNum();
                    // Added in the same loop step as the other lists, so key numbers share their
                    // indices.
                    keyNumList.add(keyNum1);
//判断 当前值为哪一个 然后判断之
                    if (!TextUtils.isEmpty(commandDesc)) {
                        if (commandDesc.equals(desc)) {
                            actionPosition = i;
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(actions)) {
                        if (actions.equals(desiredStr)) {
                            actionPosition = i;
                        }
                    }
                }
            }
            Timber.d("----commandsList---" + commandsList + "---" + open);
        }
        return actionPosition;
    }

    /**
     * Presenter callback with each device's presets. Entries are merged into scenePresetMap, so
     * devices from earlier responses remain.
     */
    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> listScenePreset) {
        if (!Utils.isNullOrEmpty(listScenePreset)) {
//初始化 设备 命令
            Timber.d("---获取设备组合下设备的状态---" + listScenePreset);
            for (ScenePresetVO scenePresetVO : listScenePreset) {
                String deviceId = scenePresetVO.getDeviceId();
                scenePresetMap.put(deviceId, scenePresetVO);
            }
            Timber.d("scenePresetMap=0==" + scenePresetMap);
            // Only the first-time flow builds its row from the presets here, once. In edit mode the
            // rows come from wirController.
            if (!Utils.isNullOrEmpty(mSwitchDeviceBySceneBean) && Utils.isNullOrEmpty(mSwitchVOList)) {
                setDeviceBindSwitch(scenePresetMap);
            }
        }
    }

    /**
     * Builds the single first-time row from the first command of the preset for
     * mDeviceBySceneBean's device; that preset must exist and hold at least one command. The
     * command is also stored as the device's setting, so next step carries a default even if the
     * picker is never opened. The row gets no keyNum, so a later tap matches it by command string.
     */
    private void setDeviceBindSwitch(LinkedHashMap<String, ScenePresetVO> scenePresetMap) {
        if (!Utils.isNullOrEmpty(mDeviceBySceneBean)) {
            String deviceId = mDeviceBySceneBean.getDeviceId();
            ScenePresetVO scenePresetVO = scenePresetMap.get(deviceId);
            Timber.d("scenePresetVO---- " + scenePresetVO);
            commandsList = new ArrayList<>();
            commandsList = scenePresetVO.getCommands();
            String desc = commandsList.get(0).getDesc();
            TbDevice desired = commandsList.get(0).getDesired();
            String desiredStr = MyJson.gson.toJson(desired);
            mSwitchVOList = new ArrayList<>();
            SwitchVO switchVO = new SwitchVO();
            switchVO.setDeviceName(mDeviceBySceneBean.getDeviceName());
            switchVO.setCommand(desiredStr);
            mDeviceBySceneBean.setSetting(desiredStr);
            switchVO.setCommandDesc(desc);
            switchVO.setType("device");
            switchVO.setDeviceId(deviceId);
            mSwitchVOList.add(switchVO);
            Timber.d("setDeviceBindSwitch mSwitchVOList " + mSwitchVOList);
            mDeviceWireBindAdapter.setNewData(mSwitchVOList);
        }
    }

    private void setWirBind() {
//查的绑定关系
        if (!Utils.isNullOrEmpty(scenePresetMap) && !Utils.isNullOrEmpty(mSwitchVOList)) {
            for (SwitchVO switchVO : mSwitchVOList) {
                String actions = switchVO.getCommand();
                String deviceId = switchVO.getDeviceId();
                commandsList = new ArrayList<>();
                Timber.d("scenePresetMap   " + scenePresetMap + "   deviceId  " + scenePresetMap);
                if (!Utils.isNullOrEmpty(scenePresetMap) && !TextUtils.isEmpty(deviceId)) {
                    if (!Utils.isNullOrEmpty(scenePresetMap.get(deviceId))) {
                        commandsList = scenePresetMap.get(deviceId).getCommands();
                    }
                }
                if (!Utils.isNullOrEmpty(commandsList)) {
//初始化命令列表
                    for (int i = 0; i < commandsList.size(); i++) {
                        TbDevice desired = commandsList.get(i).getDesired();
                        String desiredStr = MyJson.gson.toJson(desired);
                        if (!TextUtils.isEmpty(actions)) {
                            if (actions.equals(desiredStr)) {
                                switchVO.setAction(commandsList.get(i).getDesc());
                            }
                        }
                    }
                    Timber.d("----commandsList---" + commandsList);
                }
            }
        }
        mDeviceWireBindAdapter.setNewData(mSwitchVOList);
    }

    /**
     * Presenter callback with the controller's keys. The key at position supplies both the
     * refreshed mWirSwitchBean and its bind list as rows, so position must lie inside the list. An
     * empty result only resets the empty view and leaves the current rows.
     */
    @Override
    public void wirController(List<WirSwitchBean> wirSwitchBeans) {
        if (!Utils.isNullOrEmpty(wirSwitchBeans)) {
            mWirSwitchBean = wirSwitchBeans.get(position);
            mSwitchVOList = mWirSwitchBean.getBind();
            mDeviceWireBindAdapter.setNewData(mSwitchVOList);
        } else {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.smarthome_view_empty, null);
            mDeviceWireBindAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * The message "wirSwitchController" is used as a signal to reload the presets and the
     * controller's bind list; any other message is ignored.
     */
    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            if ("wirSwitchController".equals(message)) {
//查的绑定关系
                if (mPresenter != null) {
                    mPresenter.getDeviceCmdsType(HouseId);
                }
                if (mPresenter != null) {
                    mPresenter.wirController(deviceId,this);
                }
            }
        }
    }

    /**
     * Places the status bar over the toolbar with a white navigation bar. On devices that have a
     * navigation bar it initializes again with black, and the second init overrides the colour.
     */
    private void InitImmersionbar() {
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

    /**
     * The left arrow closes the screen. The right icon opens LinkageAddConditionsActivity with the
     * controller bean and seqNum under type "DeviceWirBindActivity". Next step, shown only in
     * first-time mode, opens DeviceSwitchActivity under type "device_bind_switch".
     */
    @OnClick({R.id.rl_leftsure_black, R.id.rl_rightsure_black, R.id.btn_next_step})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.rl_rightsure_black) {
            startActivity(new Intent(this, LinkageAddConditionsActivity.class).putExtra("type", "DeviceWirBindActivity").putExtra("data_wireless", mWirSwitchBean).putExtra("seqNum", seqNum));
        } else if (id == R.id.btn_next_step) {
//第一次进来才显示
            Intent intent = new Intent(this, DeviceSwitchActivity.class);
            // Each bean is added only when present.
            if (!Utils.isNullOrEmpty(mSceneBean)) {
                intent.putExtra("sceneData", mSceneBean);
            }
            // By now this bean carries the setting and keyNum picked in this screen, or the
            // default from setDeviceBindSwitch.
            if (!Utils.isNullOrEmpty(mDeviceBySceneBean)) {
                intent.putExtra("deviceData", mDeviceBySceneBean);
            }
            if (!Utils.isNullOrEmpty(mSwitchDeviceBySceneBean)) {
                intent.putExtra("data", mSwitchDeviceBySceneBean);
            }
            intent.putExtra("type", "device_bind_switch");
            startActivity(intent);
        }
    }

    /**
     * The contract callbacks from here down are empty and do nothing on this screen.
     */
    @Override
    public void switchBindDevice(List<DeviceBySceneBean> data) {

    }

    @Override
    public void switchBindDelDevice(LinkedHashMap<String, List<OpenBindConditionBean>> data) {

    }

    @Override
    public void singleVirtualKey(List<SingleVirtualBean> singleVirtualBeans) {

    }

    @Override
    public void openBind(LinkedHashMap<String, List<OpenBindConditionBean>> data) {

    }

    @Override
    public void switchBindDeviceList(List<DeviceBySceneBean> data) {

    }

    @Override
    public void getSingleBindStatus(String mKey, String s) {

    }

    @Override
    public void searchTimingDeviceStatus(String deviceId, String epoint) {

    }

    @Override
    public void searchDoorStatus(String deviceId, String epoint) {

    }

    @Override
    public void addSingleDevice(String deviceId, String epoint) {

    }

    @Override
    public void addTimingDevice(String deviceId, String epoint) {

    }

    @Override
    public void addDoorDevice(String deviceId, String epoint) {

    }

    @Override
    public void cloudDeviceRegister(CloudDeviceRegisterBean bean) {

    }

    @Override
    public void cloudDeviceRegisterStatus(String deviceId, boolean b) {

    }

    @Override
    public void getDeviceList(List<DeviceManagerBean> list) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showFalidMessage(String faildMessage) {


    }


    @Override
    public void showErrMessage(String faildMessage) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * Requests presets every time the screen comes back, and the bind list only in edit mode; the
     * results arrive through getDeviceCmdsType and wirController. The first-time row is built only
     * while mSwitchVOList is empty, so returning here does not reset a command already picked.
     */
    @Override
    protected void onResume() {
        if (mPresenter != null) {
            mPresenter.getDeviceCmdsType(HouseId);
        }
        if (mPresenter != null && !Utils.isNullOrEmpty(mWirSwitchBean)) {
            mPresenter.wirController(deviceId,this);
        }
        super.onResume();
    }

}
