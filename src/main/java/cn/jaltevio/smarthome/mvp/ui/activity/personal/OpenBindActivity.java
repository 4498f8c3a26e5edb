/*
 * Lets the user edit a switch's bindings, which are groups of scene or device conditions keyed by
 * a seqNum. initData picks the device from one of three intent extras and asks the presenter for
 * the groups and for the house's device command presets. The openBind and getDeviceCmdsType
 * callbacks fill mMap and deviceActionsMap, and setOpenBindList flattens mMap into adapter rows.
 * Row clicks add conditions (returned through onEvent), delete them, or open a picker that
 * rewrites a condition's desired state. Every change is sent as the whole group map over the
 * websocket by initWs.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
import cn.jaltevio.smarthome.di.component.DaggerDeviceManagerComponet;
import cn.jaltevio.smarthome.di.module.DeviceManagerModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceManagerContract;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerSecondBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SingleVirtualBean;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.http.event.OpenBindEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.link.LinkageAddConditionsActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.OpenBindAdapter;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *================================================
 * package cn.jaltevio.smarthome.mvp.ui.activity.personal</p>
 * 开关绑定
 *================================================
 */
public class OpenBindActivity extends BaseSupportActivity<DeviceManagerPresenter> implements DeviceManagerContract.View {

    @BindView(R2.id.toobar_sure_black)
    TextView toobalSureBlack;
    /**
     * Back button; onViewClicked closes the page without sending anything.
     */
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    /**
     * Confirm button; onViewClicked sends the current bindings through initWs and then closes the
     * page.
     */
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @Inject
    List<OpenBindManagerBean> openBindManagerList;
    @Inject
    List<MultiItemEntity> multiItemEntityList;
    @BindView(R2.id.recycle)
    RecyclerView recycle;
    /**
     * Shows the rows built by setOpenBindList: group rows plus their condition rows, flattened
     * because initRecycle expands all groups.
     */
    @Inject
    OpenBindAdapter mOpenBindAdapter;
    /**
     * Rebound to mMap.get(seqNum) before each edit, so addOpenBind and the picker change the
     * stored group list in place, not a copy.
     */
    @Inject
    List<OpenBindConditionBean> mOpenBindConditionBeanList;
    /**
     * Flat adapter data as last built by setOpenBindList; the delete branch of the child listener
     * indexes into it with adapter positions.
     */
    private List<MultiItemEntity> res;
    /**
     * Key of the group last clicked; onEvent and addOpenBind write into mMap under this key, so a
     * group must be clicked before conditions arrive.
     */
    private String seqNum;
    /**
     * seqNum to condition list; being a LinkedHashMap, groups are redrawn and sent in the order
     * they were first put.
     */
    private final LinkedHashMap<String, List<OpenBindConditionBean>> mMap = new LinkedHashMap<>();
    /**
     * Filled only when the page was opened with a position. It holds every group from the server,
     * and the edited position group is replaced in it before each send.
     */
    private final LinkedHashMap<String, List<OpenBindConditionBean>> mSweitchMap = new LinkedHashMap<>();
    private OptionsPickerView pvOpenBindOptions;
    /**
     * Wheel items for the current picker: a fixed open/close array or the preset command
     * descriptions.
     */
    private ArrayList<String> conditionMiddle = new ArrayList<>();
    /**
     * Descriptions of the preset commands for the picked device, in command order, so index i here
     * matches commands.get(i).
     */
    private ArrayList<String> open;
    /**
     * Last option chosen on the picker wheel; only onOptionsSelectChanged writes it.
     */
    private String desc;
    /**
     * Device id to its command presets, filled by getDeviceCmdsType and read when adding or
     * editing device conditions.
     */
    private final Map<String, ScenePresetVO> deviceActionsMap = new HashMap<>();
    private ArrayList<String> desiredList = new ArrayList<>();//json串数组
    private List<TbDevice.KeysBean> keysBeanList=new ArrayList<>();//红外
    private TbDevice desired = new TbDevice();
    private List<String> keyNumList = new ArrayList<>();
    private DeviceManagerSecondBean secondBean;
    private DeviceManagerBean mDeviceManagerBean;
    private DeviceBySceneBean mDeviceBySceneBean;
    private String deviceDominateId;
    private String deviceDominateCode;
    /**
     * Extra "position" from the "newdate" launch. When it is set, only that group is listed, and
     * sends go through mSweitchMap.
     */
    private String position;
    /**
     * Gates row clicks in adapterOnClick; a false value only shows the offline toast.
     */
    private boolean isOnline;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view in the module, filling the @Inject fields
        // before initView and initData run.
        DaggerDeviceManagerComponet.builder()
                .appComponent(appComponent)
                .deviceManagerModule(new DeviceManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_open_bind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Steps run in order. The recycler is attached first, then the intent extras choose the
        // device, then both presenter requests start, and adapterOnClick runs last so it sees the
        // isOnline value read here.
        toolbarTitleBlack.setText(R.string.smarthome_open_bind);
        toobalSureBlack.setVisibility(View.VISIBLE);
        initRecycle();
        secondBean = (DeviceManagerSecondBean) getIntent().getSerializableExtra("map");
        mDeviceManagerBean = (DeviceManagerBean) getIntent().getSerializableExtra("data");
        mDeviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("newdate");

        // The extras are tried in a fixed precedence: "data", then "map", then "newdate". The
        // first non-empty one supplies the dominate id and code used by openBind and by every
        // websocket send.
        if (!Utils.isNullOrEmpty(mDeviceManagerBean)) {
            isOnline = mDeviceManagerBean.isOnline();
            deviceDominateId = mDeviceManagerBean.getDeviceDominateId();
            deviceDominateCode=mDeviceManagerBean.getDeviceDominateCode();
            if (mPresenter != null) {
                mPresenter.openBind(deviceDominateId);
            }
        } else if (!Utils.isNullOrEmpty(secondBean)) {
            deviceDominateId = secondBean.getDeviceDominateId();
            deviceDominateCode=secondBean.getDeviceDominateCode();
            if (mPresenter != null) {
                mPresenter.openBind(deviceDominateId);
            }
        } else if (!Utils.isNullOrEmpty(mDeviceBySceneBean)) {
            // Only the "newdate" path reads position, which switches setOpenBindList and the sends
            // to single-group mode.
            position = getIntent().getStringExtra("position");
            isOnline = mDeviceBySceneBean.isOnLine();
            isOnline=true;
            deviceDominateId = mDeviceBySceneBean.getDeviceDominateId();
            deviceDominateCode=mDeviceBySceneBean.getDeviceCode();
            if (mPresenter != null) {
                mPresenter.openBind(deviceDominateId);
            }
        }
        if (mPresenter != null) {
            // Presets are requested for the house stored in preferences, with an empty string when
            // none is saved. Their callback fills deviceActionsMap independently of the openBind
            // callback.
            String houseId = SpUtils.getString("houseId","");
            mPresenter.getDeviceCmdsType(houseId);
        }
        adapterOnClick();
        InitImmersionbar();
    }

    private void adapterOnClick() {
        // The adapter gets the online flag once, at setup; later changes to isOnline are not
        // passed to it.
        mOpenBindAdapter.setisOnline(isOnline);
        mOpenBindAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!Utils.isFastDoubleClick()) {
                if (!isOnline) {
                    ToastUtil.shortToast(this,R.string.smarthome_device_offline);
                    return;
                }
                // A group row was clicked. Its seqNum is remembered so that conditions delivered
                // later to onEvent are appended to this group, and its current conditions are
                // passed along as the serializable "data" extra.
                OpenBindManagerBean entity = (OpenBindManagerBean) adapter.getData().get(position);
                seqNum = entity.getSeqNum();
                List<OpenBindConditionBean> subItems = entity.getSubItems();
                startActivity(new Intent(this, LinkageAddConditionsActivity.class)
                        .putExtra("type", "OpenBindActivity")
                        .putExtra("data",(Serializable) subItems)
                );
            }
        });
        // Child row click. A non-empty string in the listener's own position argument (which hides
        // the field here) means delete; otherwise the condition's command is edited in the picker.
        mOpenBindAdapter.setOnDeviceClickListener((entity, deviceClickChildPosition, parentPosition, position) -> {
            OpenBindManagerBean itemEntity = (OpenBindManagerBean) (res = mOpenBindAdapter.getData()).get(parentPosition);
            seqNum = itemEntity.getSeqNum();
            if (!TextUtils.isEmpty(position)) {
                // deviceClickChildPosition is a position in the flat row list, so the typeNo comes
                // from that row. Only the first condition in the group with the same typeNo is
                // removed from mMap.
                String deviceNo = ((OpenBindConditionBean) res.get(deviceClickChildPosition)).getTypeNo();
                List<OpenBindConditionBean> l = mMap.get(seqNum);
                Iterator<OpenBindConditionBean> it = l.listIterator();
                while (it.hasNext()) {
                    OpenBindConditionBean conditionBean = it.next();
                    if (deviceNo.equals(conditionBean.getTypeNo())) {
                        it.remove();
                        break;
                    }
                }
                // The group list, the group row's sub-items and the flat row list are all updated,
                // so mMap and the adapter stay in step without a full rebuild.
                mMap.put(seqNum, l);
                itemEntity.setSubItems(l);
                res.set(parentPosition, itemEntity);
                res.remove(deviceClickChildPosition);
                mOpenBindAdapter.setNewData(res);
            } else {
                // Scene conditions are not edited from this click and just return. Only device
                // conditions open the picker.
                String type = entity.getType();
                if (!TextUtils.isEmpty(type) && "scene".equals(type)) {
                    return;
                }
                initOpenBindOptionsPicker(entity,seqNum,deviceClickChildPosition);
                pvOpenBindOptions.show();
            }
        });
    }

    /**
     * Builds a new picker for one condition on every call. The wheel shows either open/close or
     * the device's preset command descriptions, and Finish writes the chosen command into the
     * condition, redraws, and sends the bindings.
     */
    private void initOpenBindOptionsPicker(OpenBindConditionBean entity, String seqNum, int itemPosition) {
        Resources resources = getResources();
        conditionMiddle = new ArrayList<>();
        //选项选择器
        String type = entity.getType();
        entity.getTypeNo();
        String deviceId = entity.getTypeId();
        desired = entity.getDesired();

        String commandDesc = entity.getCommandDesc();
        // Rebuilds open, desiredList and keyNumList from deviceActionsMap before the wheel items
        // are chosen.
        getOptionData(deviceId);
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("scene")) {
                conditionMiddle = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.smarthome_change_switch_value)));

            }else if (type.equals("device")) {
                // With no presets for this device (for example, the presets reply has not arrived
                // yet), the device falls back to the same open/close array that scenes use.
                if (!Utils.isNullOrEmpty(open)) {
                    conditionMiddle = open;
                } else {
                    conditionMiddle = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.smarthome_change_switch_value)));
                }
            }
        }
        pvOpenBindOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                LinearLayout wheel = v.findViewById(R.id.ll_withor);
                // The custom layout's extra sections are hidden, leaving just the wheel and the
                // Finish and Cancel buttons.
                wheel.setVisibility(View.GONE);
                LinearLayout change = v.findViewById(R.id.ll_change);
                change.setVisibility(View.GONE);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOpenBindOptions.dismiss();
                    }
                });
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Works on the group remembered in seqNum at the time of the click, not on
                        // the group that holds this entity.
                        mOpenBindConditionBeanList = mMap.get(seqNum);
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equals("device")) {
                                ScenePresetVO scenePresetVO = deviceActionsMap.get(deviceId);
                                if (!Utils.isNullOrEmpty(scenePresetVO)) {
                                    List<WsCommonMsg<TbDevice, TbDevice>> commands = scenePresetVO.getCommands();
                                    // The command is found by matching desc against open. Because
                                    // open was built in command order, the same index picks the
                                    // command. Example: open ["开","关"] and desc "关" give i = 1, so
                                    // commands.get(1)'s desired state and keyNum are used.
                                    if (!TextUtils.isEmpty(desc) && !Utils.isNullOrEmpty(open)) {
                                        for (int i = 0; i < open.size(); i++) {
                                            if (desc.equals(open.get(i))) {
                                                desired = new TbDevice();
                                                desired = commands.get(i).getDesired();
                                                entity.setDesired(desired);
                                                entity.setCommandDesc(desc);
                                                // A keyNum is copied only when at least one preset
                                                // command had a non-empty keyNum.
                                                if (!Utils.isNullOrEmpty(keyNumList)) {
                                                    entity.setKeyNum(commands.get(i).getKeyNum());
                                                }
                                            }
                                        }
                                    }

                                }
                            } else if (type.equals("scene")) {
                                // For scenes, the desired state holds only the open flag: "打开"
                                // sets true and "关闭" sets false. The entity is changed only when
                                // desc is not empty.
                                TbDevice tbDevice = new TbDevice();
                                if (!TextUtils.isEmpty(desc)) {
                                    if (desc.equals("打开")) {
                                        tbDevice.setOpen(true);
                                    } else if (desc.equals("关闭")) {
                                        tbDevice.setOpen(false);
                                    }
                                    desired = new TbDevice();
                                    desired = tbDevice;
                                    MyJson.gson.toJson(tbDevice);
                                    entity.setDesired(tbDevice);
                                }

                            }
                        }
                        if (!Utils.isNullOrEmpty(entity)) {
                            // The edited entity is written back at its own index in this group's
                            // condition list before the group is stored again.
                            int index = mOpenBindConditionBeanList.indexOf(entity);
                            if (index >= 0) {
                                mOpenBindConditionBeanList.set(index, entity);
                            }
                        }
                        mMap.put(seqNum, mOpenBindConditionBeanList);
                        // The list is redrawn from mMap, and the updated bindings of every group
                        // are sent at once, before the page is confirmed.
                        setOpenBindList(mMap, "");
                        // In position mode, the edited group is copied into the full mSweitchMap
                        // so the device receives all of its groups, not only the one shown.
                        // Otherwise mMap already holds them all.
                        if (!TextUtils.isEmpty(position)) {
                            mSweitchMap.put(position, mMap.get(position));
                            initWs(mSweitchMap);
                        } else {
                            initWs(mMap);
                        }
                        pvOpenBindOptions.dismiss();
                    }
                });
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                // Scene wheel order is assumed to be open then close: index 0 maps to "打开" and
                // index 1 to "关闭". For devices, the wheel item text itself becomes desc.
                if (type.equals("scene")) {
                    if (options1 == 0) {
                        desc = "打开";
                    } else if (options1 == 1) {
                        desc = "关闭";
                    }
                } else if (type.equals("device")) {
                    if (!Utils.isNullOrEmpty(conditionMiddle)) {
                        desc = conditionMiddle.get(options1);
                    }
                }
            }
        }).setItemVisibleCount(3)
                .setOutSideCancelable(false)
                .build();
        // Only one wheel level is used, so the second and third option lists are null.
        pvOpenBindOptions.setNPicker(conditionMiddle, null, null);
        int optiom = 0;
        // The wheel starts at the condition's current command. For scenes, any value other than
        // "打开" selects index 1. For devices, the last matching index in open is taken; for
        // example, commandDesc "关" in ["开","关"] selects 1. With no commandDesc, it starts at 0.
        if (!Utils.isNullOrEmpty(commandDesc)) {
            if (type.equals("scene")) {
                if (!"打开".equals(commandDesc)) {
                    optiom = 1;
                }
            }else if (type.equals("device")) {
                for (int i = 0; i < open.size(); i++) {
                    if (commandDesc.equals(open.get(i))) {
                        optiom = i;
                    }
                }
            }
        } else {
            optiom = 0;
        }
        pvOpenBindOptions.setSelectOptions(optiom, 0, 0);
    }


    /**
     * Fills three lists from the device's presets: the description at index i, the desired state
     * as JSON, and keyNums. The keyNum list skips empty keyNums, so its indices need not match the
     * commands. All three stay empty when the device has no presets.
     */
    private void getOptionData(String deviceId) {
        open = new ArrayList<>();
        desiredList = new ArrayList<>();
        keyNumList = new ArrayList<>();
        ScenePresetVO scenePresetVO = deviceActionsMap.get(deviceId);
        if (!Utils.isNullOrEmpty(scenePresetVO)) {
            List<WsCommonMsg<TbDevice, TbDevice>> commands = scenePresetVO.getCommands();
            if (!Utils.isNullOrEmpty(commands)) {
                for (int i = 0; i < commands.size(); i++) {
                    open.add(i, commands.get(i).getDesc());
                    TbDevice desired = commands.get(i).getDesired();
                    String desiredString = MyJson.gson.toJson(desired);
                    desiredList.add(i, desiredString);
                    String keyNum = commands.get(i).getKeyNum();
                    if (!TextUtils.isEmpty(keyNum)) {
                        keyNumList.add(keyNum);
                    }
                }
            }
        }

    }


    /**
     * The grid has a span count of 1, so both branches return 1 and every row, including view type
     * 2, takes the full width.
     */
    private void initRecycle() {
        GridLayoutManager manager = new GridLayoutManager(this, 1);//自定义Span
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mOpenBindAdapter.getItemViewType(position) == 2) {
                    return 1;
                } else {
                    return manager.getSpanCount();
                }
            }
        });
        ArmsUtils.configRecyclerView(recycle, manager);
        recycle.setAdapter(mOpenBindAdapter);
        mOpenBindAdapter.expandAll();
    }

    private void InitImmersionbar() {
        // The status bar is padded for the toolbar and the navigation bar is set to white. When
        // the device has a navigation bar, it is set again to black.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        boolean isHave = ImmersionBar.hasNavigationBar(this);
        if (isHave) {
            // 修改虚拟导航键颜色
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

    /**
     * 设备绑定及关联设备查询
     */
    @Override
    public void openBind(LinkedHashMap<String, List<OpenBindConditionBean>> data) {
        if (data != null) {
            setOpenBindList(data, "openBind");
        }
    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> scenePresetVO) {
        if (!Utils.isNullOrEmpty(scenePresetVO)) {
            for(ScenePresetVO vos : scenePresetVO){
                deviceActionsMap.put(vos.getDeviceId(), vos);
            }
        }
    }

    /**
     * Rebuilds the adapter rows from data. A non-empty from means server data: commands are parsed
     * and groups are stored in mMap or mSweitchMap. An empty from only redraws. In position mode,
     * only the group keyed by position becomes a row, and every key is still passed to
     * setOpenbindMapSwitch.
     */
    private void setOpenBindList(LinkedHashMap<String, List<OpenBindConditionBean>> data, String from) {
        res = new ArrayList<>();
        List<String> keys = new ArrayList<>(data.keySet());
        if (!TextUtils.isEmpty(position)) {
            setOpenbindMap(data, position, from);
            for (int i = 0; i < keys.size(); i++) {
                setOpenbindMapSwitch(data, keys.get(i), from);
            }
        } else {
            for (int i = 0; i < keys.size(); i++) {
                setOpenbindMap(data, keys.get(i), from);
            }
        }
        mOpenBindAdapter.setNewData(res);
    }

    /**
     * Builds a row only into a local list, which is not shown. The lasting effect, when from is
     * non-empty, is that each condition's JSON command is parsed into its desired state and
     * cleared, and the group is stored in mSweitchMap.
     */
    private void setOpenbindMapSwitch(LinkedHashMap<String, List<OpenBindConditionBean>> data, String key, String from) {
        List<MultiItemEntity> res1 = new ArrayList<>();
        OpenBindManagerBean itemEntity = new OpenBindManagerBean();
        itemEntity.setSeqNum(key);
        List<OpenBindConditionBean> value = data.get(key);
        if (!Utils.isNullOrEmpty(value)) {
            for (int i = 0; i < value.size(); i++) {
                OpenBindConditionBean secondMultiItemEntity = value.get(i);
                itemEntity.addSubItem(secondMultiItemEntity);
                if (!TextUtils.isEmpty(from)) {
                    String commond = secondMultiItemEntity.getCommond();
                    TbDevice desired = MyJson.gson.fromJson(commond, TbDevice.class);
                    secondMultiItemEntity.setDesired(desired);
                    value.set(i, secondMultiItemEntity);
                }
            }
        }
        res1.add(itemEntity);
        if (!TextUtils.isEmpty(from)) {
            for (int i = 0; i < value.size(); i++) {
                OpenBindConditionBean secondMultiItemEntity = value.get(i);
                secondMultiItemEntity.setCommond(null);
            }
            mSweitchMap.put(key, value);
        }

    }

    /**
     * Adds one group row, with its conditions as sub-items, to res. For server data (non-empty
     * from), each condition's JSON command is parsed into its desired state and the group list is
     * stored in mMap under the same key.
     */
    private void setOpenbindMap(LinkedHashMap<String, List<OpenBindConditionBean>> data, String key, String from) {
        OpenBindManagerBean itemEntity = new OpenBindManagerBean();
        itemEntity.setSeqNum(key);
        List<OpenBindConditionBean> value = data.get(key);
        if (!Utils.isNullOrEmpty(value)) {
            for (int i = 0; i < value.size(); i++) {
                OpenBindConditionBean secondMultiItemEntity = value.get(i);
                itemEntity.addSubItem(secondMultiItemEntity);
                if (!TextUtils.isEmpty(from)) {
                    String commond = secondMultiItemEntity.getCommond();
                    TbDevice desired = MyJson.gson.fromJson(commond, TbDevice.class);
                    secondMultiItemEntity.setDesired(desired);
                    value.set(i, secondMultiItemEntity);
                }
            }
        }
        res.add(itemEntity);
        if (!TextUtils.isEmpty(from)) {
            for (int i = 0; i < value.size(); i++) {
            }
            mMap.put(key, value);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenBindEvent eventBusBean) {
        // Appends the scenes or devices carried by the event to the group in seqNum. Each one goes
        // through addOpenBind, which redraws the list once per added item.
        Map<String, Object> map = eventBusBean.getMap();
        String type = (String) map.get("type");
        mOpenBindConditionBeanList = mMap.get(seqNum);
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("scene")) {
                List<SceneBean> scene = (List<SceneBean>) map.get("scene");
                for (int i = 0; i < scene.size(); i++) {
                    String sceneId = scene.get(i).getSceneId();
                    // A scene uses its id as both typeNo and typeId, with no description and no
                    // desired state, so addOpenBind gives it the default switch-on state.
                    addOpenBind(scene.get(i).getSceneName(), sceneId, sceneId, "scene", "","",null,"","");
                }
            } else if (type.equals("device")) {
                List<DeviceAddBean> device = (List<DeviceAddBean>) map.get("device");
                for (int i = 0; i < device.size(); i++) {
                    DeviceAddBean data = device.get(i);
                    String deviceCode = data.getDeviceCode();
                    String deviceId = data.getDeviceId();
                    String deviceName = data.getDeviceName();
                    String dominateCode = data.getDominateCode();
                    // A device with no name but with a dominate code is named from
                    // DominateCode.deviceControlNameMap.
                    if (!TextUtils.isEmpty(dominateCode)&&TextUtils.isEmpty(deviceName)){
                        deviceName = DominateCode.deviceControlNameMap.get(dominateCode);
                    }
                    String deviceType = data.getDeviceType();
                    String typeDes = "";
                    String ircode = "";
                    TbDevice tbDevice = null;
                    String keyNum = "";
                    if (!TextUtils.isEmpty(dominateCode)) {
                        boolean isSingleSwitch = Utils.singleSwitchElectric(dominateCode);
                        // Infrared and repeater devices bind to their first configured key. For
                        // example, device id "d1" with first key id "3" gives ircode "d1_3", and
                        // the label of that key becomes the description.
                        boolean hasKeys = dominateCode.equals("infraredTransponder") || dominateCode.equals("wirelessRepeater");
                        boolean hasKeys2 = dominateCode.equals("infraredTransponder2") || dominateCode.equals("wirelessRepeater2");
                        if (hasKeys || hasKeys2) {
                            String setting = data.getSetting();
                            TbDevice tbDevice1 = MyJson.gson.fromJson(setting, TbDevice.class);
                            keysBeanList = tbDevice1.getKeys();
                            if (!Utils.isNullOrEmpty(keysBeanList)) {
                                ircode = deviceId + "_" + keysBeanList.get(0).getId();
                                typeDes = keysBeanList.get(0).getLabel();
                            }
                        } else {
                            // Devices that Utils.singleSwitchElectric does not accept are labelled
                            // "打开" and keep a null desired state, so they get the switch-on
                            // default. Accepted ones take the first preset command's description,
                            // desired state and keyNum, when presets for that device are present.
                            if (!isSingleSwitch) {
                                new TbDevice().setOpen(true);
                                typeDes = "打开";
                            }else{
                                if (!Utils.isNullOrEmpty(deviceActionsMap)) {
                                    ScenePresetVO scenePresetVO = deviceActionsMap.get(deviceId);
                                    if (!Utils.isNullOrEmpty(scenePresetVO) && !Utils.isNullOrEmpty(scenePresetVO.getCommands())) {
                                        List<WsCommonMsg<TbDevice, TbDevice>> commands = scenePresetVO.getCommands();
                                        typeDes = commands.get(0).getDesc();
                                        tbDevice = commands.get(0).getDesired();
                                        keyNum = commands.get(0).getKeyNum();
                                    }
                                }
                            }
                        }
                    }
                    addOpenBind(deviceName, deviceCode, deviceId, "device", ircode, typeDes, tbDevice, keyNum, deviceType);
                }

            }
        }
    }

    /**
     * Creates one condition and appends it to the seqNum group. A non-empty ircode sets a desired
     * state holding only that code, replacing any tbDevice passed in. With no ircode and no usable
     * tbDevice, the desired state becomes switchX "ON".
     */
    private void addOpenBind(String typeName, String typeNo, String typeId, String type, String ircode, String typeDes, TbDevice tbDevice, String keyNum, String deviceType) {
        OpenBindConditionBean typeSwitchItemEntity = new OpenBindConditionBean();
        typeSwitchItemEntity.setTypeNo(typeNo);
        if (!TextUtils.isEmpty(typeId)){
            typeSwitchItemEntity.setTypeId(typeId);
        }
        typeSwitchItemEntity.setType(type);
        typeSwitchItemEntity.setTypeName(typeName);
        TbDevice mTbDevice = new TbDevice();
        if (!TextUtils.isEmpty(ircode)) {
            mTbDevice.setIrcodeX(ircode);
            tbDevice=mTbDevice;
        }else{
            if (Utils.isNullOrEmpty(tbDevice)){
                mTbDevice.setSwitchX("ON");
                tbDevice=mTbDevice;
            }
        }
        typeSwitchItemEntity.setDesired(tbDevice);
        typeSwitchItemEntity.setCommandDesc(typeDes);
        typeSwitchItemEntity.setKeyNum(keyNum);
        typeSwitchItemEntity.setDeviceType(deviceType);
        // mOpenBindConditionBeanList was set to mMap.get(seqNum) in onEvent, so this adds to the
        // stored group. The put and the redraw (with empty from, so no JSON parsing) make the new
        // row visible.
        mOpenBindConditionBeanList.add(typeSwitchItemEntity);
        mMap.put(seqNum, mOpenBindConditionBeanList);
        setOpenBindList(mMap, "");
    }


    /**
     * Puts the entire map, every group with its conditions, in as the coordRelation of a desired
     * state. It is sent for the device chosen in initData, through the app-wide WsMessageManager.
     */
    private void initWs(LinkedHashMap<String, List<OpenBindConditionBean>> data) {
        WsCommonMsg<TbDevice, TbDevice> tbDeviceTbDeviceWsCommonMsg = new WsCommonMsg<>();
        TbDevice tbDevice = new TbDevice();
        tbDevice.setCoordRelation(data);
        tbDeviceTbDeviceWsCommonMsg.setDesired(tbDevice);
        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(tbDeviceTbDeviceWsCommonMsg, deviceDominateCode, deviceDominateId);
    }
    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.rl_rightsure_black) {
            // Same send as the picker's Finish: in position mode, the edited group is copied into
            // the full map first, and the page closes only after the send call.
            if (!TextUtils.isEmpty(position)) {
                mSweitchMap.put(position, mMap.get(position));
                initWs(mSweitchMap);
            } else {
                initWs(mMap);
            }
            finish();
        }
    }

    /**
     * Like the other empty overrides below, this is a contract callback the screen does not use.
     * Only openBind and getDeviceCmdsType carry behaviour here.
     */
    @Override
    public void getDeviceList(List<DeviceManagerBean> data) {

    }

    @Override
    public void singleVirtualKey(List<SingleVirtualBean> data) {

    }

    @Override
    public void addSingleDevice(String from, String deviceType) {

    }

    @Override
    public void addTimingDevice(String from, String deviceType) {

    }

    @Override
    public void wirController(List<WirSwitchBean> data) {

    }

    @Override
    public void searchDoorStatus(String from, String deviceType) {

    }

    @Override
    public void searchTimingDeviceStatus(String from, String deviceType) {

    }

    @Override
    public void getSingleBindStatus(String result,String from) {

    }

    @Override
    public void switchBindDeviceList(List<DeviceBySceneBean> data) {

    }

    @Override
    public void cloudDeviceRegisterStatus(String result, boolean onLine) {

    }

    @Override
    public void switchBindDevice(List<DeviceBySceneBean> data) {

    }

    @Override
    public void cloudDeviceRegister(CloudDeviceRegisterBean data) {

    }

    @Override
    public void switchBindDelDevice(LinkedHashMap<String, List<OpenBindConditionBean>> data) {

    }

    @Override
    public void addDoorDevice(String result, String from) {

    }
    /**
     * Presenter messages, including failures, are not shown to the user on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showFalidMessage(String message) {

    }

    @Override
    public void showErrMessage(String message) {

    }

    /**
     * Runnables handed to this view are not run.
     */
    @Override
    public void post(Runnable runnable) {

    }
}
