/*
 * Shows the devices of one scene, or of one room, as a list that can be reordered, and lets the
 * user set each row's action and delay. In scene mode every row has a parallel command entry in
 * deviceBeanList; edits rebuild that list from the adapter rows, turn each relative delay into an
 * absolute time, and send the whole set over the WebSocket. A scene whose external type is
 * "iot-cloud" is saved through the presenter instead, with delays in milliseconds. Room mode only
 * lists, adds and removes room devices. Presenter replies come back through the SceneContract.View
 * callbacks and showMessage, which reloads data or closes the screen.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.widget.date.DatePickView;
import cn.com.jaltevio.commonres.widget.date.HourWheelView;
import cn.com.jaltevio.commonres.widget.date.MinuterWheelView;
import cn.com.jaltevio.commonres.widget.date.SecondWheelView;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.websocket.DesirdBean;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.di.component.DaggerSceneComponet;
import cn.jaltevio.smarthome.di.module.SceneModule;
import cn.jaltevio.smarthome.mvp.contract.SceneContract;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneOutSideBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.DeviceFragmentRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.SceneAddDeviceEvent;
import cn.jaltevio.smarthome.mvp.model.SceneSetDetailsBean;
import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceZuHeAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.ui.view.optionsPickerView.OptionsPickerView;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import cn.jaltevio.smarthome.mvp.utils.seekbarListView.SeekBarAdapter;
import cn.jaltevio.smarthome.mvp.utils.seekbarListView.SeekBarListView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.itheima.wheelpicker.WheelPicker;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : 场景/设备组合
 * </pre>
 */
public class DeviceZuHeActivity extends BaseSupportActivity<ScenePresenter> implements SceneContract.View, View.OnClickListener {
    /**
     * Vertical list of rows; it can be dragged, and its adapter order is the order later sent as
     * the scene sequence.
     */
    @BindView(R2.id.recycle_zuhe)
    RecyclerView recycleZuhe;
    /**
     * Alternate view of the same rows, shown only when the list view is switched off; it is hidden
     * for good in room mode.
     */
    @BindView(R2.id.recycle_zuhe_seekbar)
    SeekBarListView recycleZuheSeekbar;
    /**
     * Injected by the Dagger component built in setupActivityComponent; its data list is the
     * source the save and send paths read from.
     */
    @Inject
    DeviceZuHeAdapter deviceZuHeAdapter;
    /**
     * Working copy of the rows, reassigned often (adapter data, rebuilt lists, seekbar list); read
     * it only after the step that refreshes it.
     */
    @Inject
    List<DeviceBySceneBean> deviceZuHeBeanList;
    @BindView(R2.id.img_right_black)
    ImageView imgRightBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.img_change)
    ImageView img_change;
    @BindView(R2.id.toobar)
    Toolbar toolbar;
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.rl_title_black)
    RelativeLayout rlTitleBlack;
    @BindView(R2.id.ll_change_layout)
    LinearLayout llChangeLayout;
    //编辑
    @BindView(R2.id.img_edit)
    ImageView imgEdit;
    //时间滚轮
    private DatePickView datePickView;
    /**
     * Picker rows for a third-party scene's commands, refilled in getOutSideActionPosition; the
     * open list above plays the same role for local scenes, and the wheel shows whichever was
     * filled last.
     */
    private OptionsPickerView optionsPickerView;
    private final ArrayList<String> time = new ArrayList<>();
    //开关状态集合
    private ArrayList<String> open = new ArrayList<>();
    private ArrayList<String> outSideOpen = new ArrayList<>();
    /**
     * Desired state of the command picked in the bottom sheet, kept so it can be written into both
     * the send entry and the row's setting.
     */
    private TbDevice desired;
    private String houseId;
    private String sceneId;//场景id
    private String deviceId;//设备主体id
    private String deviceCode;//设备Code
    private String deviceClassCode;//设备种类code
    private String dominateCode;//设备主品类
    private String roomsetType;//用于区别显示
    private String roomId;
    /**
     * Row index of the last tapped item; the bottom sheet's confirm button writes back to this
     * row.
     */
    private int adapterPosition;
    private boolean isRoomsetType;//用户区别跳转
    private WheelPicker mWheelPicker;
    /**
     * Set after the first WebSocket send; from then on showLoading shows no progress dialog.
     */
    private boolean isLoading;
    /**
     * True when the scene's external type is "iot-cloud"; such scenes are saved through the
     * presenter and their times are kept in milliseconds.
     */
    private boolean outSideScene;//区别第三方类型的场景和设备
    private BottomSheetDialog mBottomSheetDialog;
    private TextView ll_nodata;//无数据
    private int positions;
    private String countdownActive;
    private final int countdownTime = 0;
    private DeviceBySceneBean deviceBySceneBean;
    private SceneBean sceneBean;
    private HouseAllBean mHouseAllBean;
    /**
     * Set when the user leaves a third-party scene; the screen then closes only once the update
     * reply arrives in showMessage.
     */
    private boolean leftBack;
    /**
     * Command presets of local scene devices keyed by deviceId; getActionPosition, the confirm
     * button and the layout switch all look devices up here.
     */
    private final LinkedHashMap<String, ScenePresetVO> scenePresetMap = new LinkedHashMap<>();
    /**
     * Third-party presets keyed by deviceId, filled in showMessage from the injected list on the
     * "iot-cloud" reply.
     */
    private final LinkedHashMap<String, ScenePresetOutSideVO> sceneOutSidePresetMap = new LinkedHashMap<>();
    /**
     * Commands of the device being edited; the wheel position is used directly as an index into
     * this list.
     */
    private List<WsCommonMsg<TbDevice, TbDevice>> commandsList = new ArrayList<>();
    private List<DeviceBySceneOutSideBean> commandsOutSideList = new ArrayList<>();
    /**
     * Key numbers collected in getActionPosition; entries are appended on every call.
     */
    private final List<String> keyNumList = new ArrayList<>();
    private final TbDevice action = new TbDevice();
    /**
     * Send entries that must stay index-aligned with the adapter rows, which is why getWsData
     * rebuilds it before any positional edit.
     */
    private List<TbDevice.DeviceBean> deviceBeanList = new ArrayList<>();
    private final TbDevice.DeviceBean deviceDelayBean = new TbDevice.DeviceBean();
    /**
     * Recreated whenever the rows are rebuilt; the layout switch reads its list back when
     * returning to the list view.
     */
    private SeekBarAdapter mSeekBarAdapter;
    private final String setDeviceToRoom = "setDeviceToRoom";
    /**
     * Current layout choice: true shows the list, false the seekbar view; its starting value comes
     * from SpUtils.
     */
    private boolean isDEviceZuHeListType = true;
    /**
     * Filled outside this class; showMessage copies it into sceneOutSidePresetMap when the
     * "iot-cloud" reply arrives.
     */
    @Inject
    List<ScenePresetOutSideVO> mScenePresetOutSideVOList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the scene component with this activity as the view, which fills every @Inject
        // field before initData runs.
        DaggerSceneComponet
                .builder()
                .appComponent(appComponent)
                .sceneModule(new SceneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_zu_he;
    }

    /**
     * The "type" extra picks the mode: empty means scene mode, in which a "sceneData" extra drives
     * the loads, otherwise room mode loads room devices for "roomId". Both modes then set up the
     * list, the item listeners and the system bars.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog must exist before itemOnclick, since a tap fills and shows its wheels.
        initBottomDialog();
        mHouseAllBean = (HouseAllBean) getIntent().getSerializableExtra("data");
        rlTitleBlack.setVisibility(View.VISIBLE);
        roomId = getIntent().getStringExtra("roomId");
        imgRightBlack.setVisibility(View.VISIBLE);
        Timber.d("rooId---" + roomId);
        toolbarTitleBlack.setText(R.string.smarthome_scene_device_zuhe);
        toobalSureBlack.setText(R.string.smarthome_device_finish);
        ll_nodata = findViewById(R.id.ll_nodata);
        // Restores the saved list or seekbar choice; it is only applied once scene rows arrive in
        // getDeviceBySceneId.
        isDEviceZuHeListType = SpUtils.getBoolean("isDEviceZuHeListType", true);
        //查询房间下设备
        roomsetType = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(roomsetType)) {
            sceneBean = (SceneBean) getIntent().getSerializableExtra("sceneData");
            // The house id also scopes the command preset query below, so it is read before the
            // scene branch.
            houseId = SpUtils.getString("houseId", "");
            if (!Utils.isNullOrEmpty(sceneBean)) {
                sceneId = sceneBean.getSceneId();
                String externalType = sceneBean.getExternalType();
                Timber.d("sceneBean===" + sceneBean);
                if (null != mPresenter) {
                    //第三方的场景
                    //首先要把此场景下的设备获取到；其次把选项和对应的状态获取到
                    if (!TextUtils.isEmpty(externalType) && "iot-cloud".equals(externalType)) {
                        outSideScene = true;
                        mPresenter.getOutSideDeviceBySceneId(sceneId, this);
                        mPresenter.getOutSideDeviceCmdType(houseId, this);
                    } else {
                        mPresenter.getDeviceBySceneId(sceneId);
                        mPresenter.getDeviceCmdsType(houseId);
                    }
                }
            }
        } else {
            // Room mode: the long press removes a device from the room instead of editing a scene,
            // and the title and empty text change to match.
            isRoomsetType = true;
            toolbarTitleBlack.setText(R.string.smarthome_device_manager);
            ll_nodata.setText(R.string.smarthome_device_null);
            if (null != mPresenter) {
                mPresenter.getRoomDevice(roomId);
            }
            // The seekbar view has no use in room mode and stays hidden.
            recycleZuheSeekbar.setVisibility(View.GONE);
        }
        //初始化布局设置
        initRecycleView();
        //item的点击和长按事件
        itemOnclick();
        //沉浸式
        InitImmersionbar();
    }

    /**
     * Builds the bottom sheet once; both its buttons route to onClick, and its wheel and time
     * picker are refilled each time a row is tapped.
     */
    private void initBottomDialog() {
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.smarthome_bottomSheetDialog);
        View contentView = getLayoutInflater().inflate(R.layout.smarthome_bottom_device_zuhe, null);
        mBottomSheetDialog.setContentView(contentView);
        ((TextView) contentView.findViewById(R.id.tv_bottom_cancel)).setOnClickListener(this);
        ((TextView) contentView.findViewById(R.id.tv_bottom_confirm)).setOnClickListener(this);
        datePickView = contentView.findViewById(R.id.date_pickview);
        mWheelPicker = contentView.findViewById(R.id.wheel_pick);
        //这个方法用于显示新的内容
        datePickView.showDeviceZuheItem();
        datePickView.hideRepeatItem();
        initDatePickView(datePickView);
    }

    //数据时间滚轮样式
    private void initDatePickView(DatePickView datePickView) {
        //设置字体
        datePickView.setTextSize(18, true);
        //设置是否显示分割线
        datePickView.setShowDivider(false);
        //设置分割线的类型
        datePickView.setDividerType(0);
        //设置分割线的颜色
        datePickView.setDividerColor(ContextCompat.getColor(this, R.color.public_color_F4F4F4));

        //设置滚轮是否循环
        datePickView.setCyclic(true);
        //设置同时滚轮显示条数
        datePickView.setVisibleItems(3);
        //设置条目间距倍数
        datePickView.setLineSpacing(30, true);
        //设置选中的item 文字颜色
        datePickView.setSelectedItemTextColor(ContextCompat.getColor(this, R.color.public_color_575757));
        //设置弯曲方向
        datePickView.setCurvedArcDirection(1);
        datePickView.setNormalItemTextColor(ContextCompat.getColor(this, R.color.public_color_98a0a9));
        datePickView.setCurved(true);
    }

    /**
     * Sets the hour, minute and second wheels. With an empty cron_expression only the first
     * non-empty of secondSt, minute or hour is parsed, so a "30" minute gives 0:30:0. Otherwise
     * cron_expression is a total in seconds (milliseconds for a third-party scene). Any parse
     * failure is logged and leaves the wheels at zero.
     */
    private void setCurrenTime(String secondSt, String minute, String hour, String cron_expression) {
        int hours = 0;
        int minuters = 0;
        int seconds = 0;
        Timber.d("setCurrenTime cron_expression " + secondSt + "-- " + minute + "--" + hour);
        try {
            if (TextUtils.isEmpty(cron_expression)) {
                if (!TextUtils.isEmpty(secondSt)) {
                    seconds = Integer.parseInt(secondSt);
                } else if (!TextUtils.isEmpty(minute)) {
                    minuters = Integer.parseInt(minute);
                } else if (!TextUtils.isEmpty(hour)) {
                    hours = Integer.parseInt(hour);
                }
            } else {
                // Example: "3725" gives 3725 / 3600 = 1 hour, (3725 % 3600) / 60 = 2 minutes and
                // 3725 % 60 = 5 seconds; a third-party "3725000" is divided by 1000 first and
                // gives the same result.
                int rese = Integer.parseInt(cron_expression);
                //第三方场景的时间单位是毫秒
                if (outSideScene) {
                    rese = rese / 1000;
                }
                hours = rese / 3600;
                minuters = (rese % 3600) / 60;
                seconds = rese % 60;
            }
        } catch (Throwable e) {
            Timber.d("Throwable--- " + e);
        }
        datePickView.setSelectedHourZuhe(hours);
        datePickView.setSelectedMinuteZuhe(minuters);
        datePickView.setSelectedSecondZuhe(seconds);
        HourWheelView hourZuhe = datePickView.getHourZuhe();
        MinuterWheelView minuterZuhe = datePickView.getMinuterZuhe();
        SecondWheelView secondZuhe = datePickView.getSecondZuhe();
        //设置格式
        hourZuhe.setIntegerNeedFormat("%02d");
        minuterZuhe.setIntegerNeedFormat("%02d");
        secondZuhe.setIntegerNeedFormat("%02d");
    }

    //发送ws
    private void sendWs(List<TbDevice.DeviceBean> deviceBeanList) {
        // Turns each entry's relative delay into a running total and numbers the entries in list
        // order, then sends the whole list as one scene message with sceneId as both code and
        // type. Example: relative times 5, 0 and 10 give absolute times 5, 5 and 15 and order
        // numbers 0, 1 and 2.
        int absoluteTime = 0;
        // Stores the list that was passed in, so later positional edits act on what was last sent.
        this.deviceBeanList = deviceBeanList;
        Timber.d("deviceBeanList===" + this.deviceBeanList);
        if (!Utils.isNullOrEmpty(this.deviceBeanList)) {
            List<Integer> absoluteTimeList = new ArrayList<>();
            for (int i = 0; i < this.deviceBeanList.size(); i++) {
                TbDevice.DeviceBean devices = this.deviceBeanList.get(i);
                int relativeTime = devices.getRelativeTime();
                if (i > 0) {
                    absoluteTime = relativeTime + absoluteTimeList.get(i - 1);
                    absoluteTimeList.add(i, absoluteTime);
                } else {
                    absoluteTime = relativeTime;
                    absoluteTimeList.add(0, absoluteTime);
                }
                Timber.d("absoluteTimeList---" + " " + absoluteTimeList);
                devices.setOrderNumber(i);
                devices.setAbsoluteTime(absoluteTimeList.get(i));
                this.deviceBeanList.set(i, devices);
            }
            Timber.d("deviceBeanList---0 " + this.deviceBeanList);
        }
        WsCommonMsg<TbDevice, TbDevice> tbDeviceTbDeviceWsCommonMsg = new WsCommonMsg<>();
        tbDeviceTbDeviceWsCommonMsg.setDeviceCode(sceneId);
        tbDeviceTbDeviceWsCommonMsg.setTypeId(sceneId);
        //实体类
        TbDevice tbDevice = new TbDevice();
        //把设备放入到里面
        tbDevice.setDevices(this.deviceBeanList);
        tbDeviceTbDeviceWsCommonMsg.setDesired(tbDevice);
        WsMessageManager.getSingleton(getApplicationContext()).sendTypeScene(tbDeviceTbDeviceWsCommonMsg);
        // After the first send, showLoading shows no more progress dialogs.
        isLoading = true;
    }

    /**
     * A tap loads the row's current action and delay into the bottom sheet and shows it; a long
     * press asks for confirmation and then removes the row from the scene or the device from the
     * room.
     */
    private void itemOnclick() {
        //item点击
        deviceZuHeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Kept for onClick, which writes the picked action back to this row.
            adapterPosition = position;
            DeviceBySceneBean deviceBySceneBean = (DeviceBySceneBean) adapter.getData().get(position);
            Timber.d("deviceZuHeAdapter deviceBySceneBean--- %s", deviceBySceneBean);
            if (Utils.isNullOrEmpty(deviceBySceneBean))
                return;
            //获取点击item的设备id
            deviceId = deviceBySceneBean.getDeviceId();
            //获取deviceCode
            deviceCode = deviceBySceneBean.getDeviceCode();
            //获取设备种类code商品类目ID
            deviceClassCode = deviceBySceneBean.getDeviceClassCode();
            //获取主品类code
            dominateCode = deviceBySceneBean.getDominateCode();
            String commandDesc = deviceBySceneBean.getCommandDesc();
            //第三方场景
            if (outSideScene) {
                // A third-party row holds its delay in milliseconds in relative time, and its
                // command text has the delay label on the first line.
                String time = deviceBySceneBean.getRelativeTime();
                String cmd = deviceBySceneBean.getCommandDesc();
                String delay = "";
                if (!TextUtils.isEmpty(cmd)) {
                    String[] split = cmd.split("\n");
                    delay = split[0];
                    String s = split.length > 1 ? split[1] : "";
                }
                //value的值
                String deviceAttrValue = deviceBySceneBean.getDeviceAttrValue();
                String deviceAttrKey = deviceBySceneBean.getDeviceAttrKey();
                // Third-party rows are matched by attribute key and value rather than by desired
                // JSON.
                getOptionData(deviceId, delay, deviceAttrValue, time, commandDesc, dominateCode, deviceAttrKey);
            } else {
                //获取当前场景设置的属性
                String setting = deviceBySceneBean.getSetting();
                //获取当前延迟的秒数
                String relativeTime = deviceBySceneBean.getRelativeTime();
                //加载默认之前要先获取到属性
                String deviceDelay = getDeviceDelay(setting);
                //需要用到的两个参
                String delay = "";
                String desiredJson = "";
                if (!TextUtils.isEmpty(deviceDelay)) {
                    String[] split = deviceDelay.split("#");
                    delay = split[0];
                    desiredJson = split[1];
                }
                Timber.d("delay--- " + delay + " " + "-----" + " " + desiredJson);
                // An empty key is passed, because local scene rows are matched by desired JSON or
                // by the command text.
                getOptionData(deviceId, delay, desiredJson, relativeTime, commandDesc, dominateCode, "");
            }

            //显示弹窗
            mBottomSheetDialog.show();

        });
        //长按事件
        deviceZuHeAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Kept in a field because the confirm lambda runs later and reads it.
            deviceBySceneBean = (DeviceBySceneBean) adapter.getData().get(position);
            DialogSureAndCancel cancel = new DialogSureAndCancel(this);
            //设置提示内容
            cancel.setTitle(R.string.public_again_prompt);
            if (isRoomsetType) {
                cancel.setContent(R.string.smarthome_device_room_del);
            } else {
                cancel.setContent(R.string.smarthome_scene_device_del);
            }
            //确定按钮
            cancel.getSureView().setOnClickListener(v -> {
                // Room mode sends a removal request for this one device with the current house id;
                // the list is reloaded when the "setDeviceToRoom" reply reaches showMessage.
                if (isRoomsetType) {
                    if (null != mPresenter) {
                        //点击确定删除房间下的设备
                        List<String> deviceIdList = new ArrayList<>();
                        deviceIdList.add(deviceBySceneBean.getDeviceId());
                        Map<String, Object> map = new HashMap<>();
                        map.put("houseId", SpUtils.getString("houseId", ""));
                        map.put("deviceIdList", deviceIdList);
                        mPresenter.setDeviceToRoom(map);
                    }
                } else {
                    deviceZuHeBeanList = deviceZuHeAdapter.getData();
                    if (!outSideScene) {
                        // getWsData runs before the remove so deviceBeanList is rebuilt
                        // index-aligned with the rows; removing the same position from both then
                        // keeps them in step.
                        getWsData(deviceZuHeBeanList, null);
                    }
                    deviceZuHeBeanList.remove(position);
                    //刷新适配器
                    deviceZuHeAdapter.setNewData(deviceZuHeBeanList);
                    if (outSideScene) { //第三方场景可添加设备
                        // The third-party list is saved with the row already removed; the reply to
                        // this save is handled in showMessage.
                        externalDevice(deviceZuHeBeanList);
                    } else {
                        deviceBeanList.remove(position);
                        //重新发送sw
                        sendWs(deviceBeanList);
                    }
                }
                cancel.cancel();
            });
            //取消
            cancel.getCancelView().setOnClickListener(v -> cancel.cancel());
            cancel.show();
            return true;
        });
    }

    /**
     * Adds running absolute times to the rows and sends them with sceneId to the presenter as the
     * scene's full command list; that reply is handled in showMessage.
     */
    private void externalDevice(List<DeviceBySceneBean> deviceZuHeBeanList) {
        List<DeviceBySceneBean> deviceZuHeBeanList1 = setAbsoluteTime(deviceZuHeBeanList);
        if (null != mPresenter) {
            Map<String, Object> params = new HashMap<>(2);
            params.put("sceneId", sceneId);
            params.put("commands", deviceZuHeBeanList1);
            mPresenter.externalDevice(params, this);
        }
    }

    /**
     * Returns "label#json" for a stored setting, or null when the setting is empty. Without a
     * "delay" key the label is "立即" and the JSON is the setting reparsed and reserialized. With
     * one, the delay's cron string gives the label and its action gives the JSON.
     */
    private String getDeviceDelay(String setting) {
        String cronTime = null;
        String gson = null;
        if (!TextUtils.isEmpty(setting)) {
            TbDevice tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
            JSONObject jsonObject = JSONObject.parseObject(setting);
            if (!jsonObject.containsKey("delay")) {
                Timber.d("deviceZuHeAdapter  jsonObject不包含delay");
                cronTime = "立即" + "  ";
                gson = MyJson.gson.toJson(tbDevice);
            } else if (jsonObject.containsKey("delay")) {
                Timber.d("deviceZuHeAdapter jsonObject包含delay");
                //切换倒计时的时候
                TbDevice.DelayBean desiredBean = tbDevice.getDelay();
                Timber.d("deviceZuHeAdapter desiredBean===" + desiredBean);
                if (!Utils.isNullOrEmpty(desiredBean)) {
                    String cron = desiredBean.getCron();
                    // The minutes are read from index 4 up to 7 characters before the end. A value
                    // of 0, or nothing, falls back to the seconds at index 2 and 3, and 60 minutes
                    // or more is shown in whole hours, so 90 minutes becomes "1小时".
                    String substring = cron.substring(4, cron.length() - 7);
                    String trim = substring.trim();
                    int minute = 0;
                    try {
                        // A non-numeric value leaves minute at 0, so the hours branch is skipped.
                        minute = Integer.valueOf(trim);
                    } catch (Throwable e) {
                    }
                    String delayTime = trim + "分钟";

                    //分钟为0时取秒数
                    if ("0分钟".equals(delayTime) || delayTime.equals("分钟")) {
                        String secondSt = cron.substring(2, 4);
                        String trim1 = secondSt.trim();
                        delayTime = trim1 + "秒钟";
                    }
                    //其他分钟数
                    if (minute >= 60) {
                        int hours = (minute) / 60;
                        delayTime = hours + "小时";
                    }
                    cronTime = delayTime;
                    TbDevice action = desiredBean.getAction();
                    gson = MyJson.gson.toJson(action);
                    Timber.d("deviceZuHeAdapter cronTime--- " + " " + cronTime + "---" + "action" + "---" + gson);
                }
            }
            // Callers split on "#" and read index 1, so this joined form is built whenever the
            // setting is non-empty.
            cronTime = cronTime + "#" + gson;
        }
        return cronTime;
    }

    /**
     * Attaches drag support with the ll_up_down view as the handle; dragging reorders the
     * adapter's data, which is the order later sent or saved.
     */
    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(recycleZuhe, layoutManager);
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(deviceZuHeAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recycleZuhe);
        //如果不允许滑动，就使用 0
        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        // 设置可以拖拽
        deviceZuHeAdapter.enableDragItem(itemTouchHelper, R.id.ll_up_down, true);
        //拖拽监听
        deviceZuHeAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                Timber.d("setOnItemDragListener " + deviceZuHeAdapter.getData());
                // Rebinds the rows after a drop, so every row is drawn again from the reordered
                // data.
                deviceZuHeAdapter.setNewData(deviceZuHeAdapter.getData());
            }
        });
        recycleZuhe.setAdapter(deviceZuHeAdapter);
    }

    private void InitImmersionbar() {
        // The title bar is applied to both the toolbar and the layout switch row.
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE)//导航栏颜色
                .init();
        ImmersionBar.with(this).titleBar(llChangeLayout).navigationBarColorInt(Color.WHITE)//导航栏颜色
                .init();
        //底部背景
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

    /**
     * 消息应答
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Routes presenter replies by their text. "iot-cloud" means the third-party presets are
        // ready, the two IOT_CLOUD_UPDATE replies follow a third-party save, "SUCCESS" reloads the
        // scene rows, and "setDeviceToRoom" reloads the room and posts a refresh event. Other text
        // is ignored.
        if (!TextUtils.isEmpty(message)) {
            if ("iot-cloud".equals(message)) {
                //循环数据
                Timber.d("showMessage--------%s", mScenePresetOutSideVOList);
                // Later entries with the same deviceId overwrite earlier ones in the map.
                for (ScenePresetOutSideVO outSideVO : mScenePresetOutSideVOList) {
                    sceneOutSidePresetMap.put(outSideVO.getDeviceId(), outSideVO);
                }
                Timber.d("showMessage--------1 %s", sceneOutSidePresetMap);
            } else if ("IOT_CLOUD_UPDATE".equals(message)) { //当第三方场景添加设备时
                // After the user has left, the save reply closes the screen; the reload below
                // still runs.
                if (leftBack) {
                    finish();
                }
                if (null != mPresenter) {
                    mPresenter.getOutSideDeviceBySceneId(sceneId, this);
                }
            } else if ("IOT_CLOUD_UPDATE_SUS".equals(message)) {
                if (leftBack) {
                    finish();
                }
            } else {
                if ("SUCCESS".equals(message)) {
                    if (null != mPresenter) {
                        mPresenter.getDeviceBySceneId(sceneId);
                    }
                }
                if ("setDeviceToRoom".equals(message)) {
                    if (null != mPresenter) {
                        mPresenter.getRoomDevice(roomId);
                    }
                    // Tells the room's device page to refresh, since its device set changed.
                    EventBus.getDefault().post(new DeviceFragmentRefreshEvent("DeviceRoomActivity", ""));
                }
            }
        }
    }

    //场景下的设备
    @Override
    public void getDeviceBySceneId(List<DeviceBySceneBean> deviceBySceneBeanList) {
        // A non-empty result shows the rows, rebuilds the send list without sending for local
        // scenes, and applies the saved layout; an empty result shows only the no-data text.
        if (!Utils.isNullOrEmpty(deviceBySceneBeanList)) {
            Timber.d("getDeviceBySceneId %s", deviceBySceneBeanList.toString());
            deviceZuHeAdapter.setNewData(deviceBySceneBeanList);
            deviceZuHeBeanList = new ArrayList<>();
            // Points at the adapter's own data, so later edits to this list change the shown rows.
            deviceZuHeBeanList = deviceZuHeAdapter.getData();
            if (!outSideScene) {
                //发送数据
                getWsData(deviceBySceneBeanList, null);
            }
            //把设备放入到seekbar里面
            isDEviceZuHeListType(isDEviceZuHeListType);
            ll_nodata.setVisibility(View.GONE);
            llChangeLayout.setVisibility(View.GONE);
            imgEdit.setVisibility(View.VISIBLE);
        } else {
            deviceZuHeAdapter.setNewData(deviceBySceneBeanList);
            //显示无数据
            recycleZuhe.setVisibility(View.GONE);
            recycleZuheSeekbar.setVisibility(View.GONE);
            ll_nodata.setVisibility(View.VISIBLE);
            llChangeLayout.setVisibility(View.GONE);
            imgEdit.setVisibility(View.GONE);
        }
    }

    //切换列表·seekbar
    private void isDEviceZuHeListType(boolean isDEviceZuHeListType) {
        // Shows either the list or the seekbar view and swaps the toggle icon; the layout toggle
        // row stays hidden in scene mode.
        this.isDEviceZuHeListType = isDEviceZuHeListType;
        SpUtils.saveBoolean("isDEviceZuHeListType", true);
        if (TextUtils.isEmpty(roomsetType)) {
            llChangeLayout.setVisibility(View.GONE);
        }
        if (isDEviceZuHeListType) { //显示列表
            //把设备放入到recycleView，把seekbar隐藏
            recycleZuhe.setVisibility(View.VISIBLE);
            recycleZuheSeekbar.setVisibility(View.GONE);
            img_change.setImageResource(R.drawable.device_zuhe_up);
        } else { //显示seekbar
            img_change.setImageResource(R.drawable.device_zuhe_down);
            //把设备放入到seekbar，把recycleView隐藏
            recycleZuhe.setVisibility(View.GONE);
            recycleZuheSeekbar.setVisibility(View.VISIBLE);
        }
    }

    //获取设备的data到deviceBean
    private void getWsData(List<DeviceBySceneBean> data, String scene) {
        // Rebuilds deviceBeanList and deviceZuHeBeanList, one entry per row in the given order,
        // and numbers each row by its index. It sends the scene only when scene is non-empty. The
        // given list may be the current deviceZuHeBeanList, which stays reachable through data
        // after the field is replaced.
        deviceBeanList = new ArrayList<>();
        deviceZuHeBeanList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // The deviceCode field is overwritten, so after the loop it holds the last row's code.
            deviceCode = data.get(i).getDeviceCode();
            String deviceId = data.get(i).getDeviceId();
            TbDevice.DeviceBean devices = new TbDevice.DeviceBean();
            devices.setDeviceCode(deviceCode);
            devices.setDeviceId(deviceId);
            devices.setKeyNum(data.get(i).getKeyNum());
            devices.setDeviceType(data.get(i).getDeviceType());
            String relativeTime = data.get(i).getRelativeTime();
            int time = 0;
            try {
                // A missing or non-numeric relative time gives 0.
                time = Integer.valueOf(relativeTime);
            } catch (Throwable e) {

            }
            devices.setRelativeTime(time);
            String settings = data.get(i).getSetting();
            DeviceBySceneBean deviceBySceneBean = data.get(i);
            deviceBySceneBean.setDeviceZuHeId(i + "");
            if (!TextUtils.isEmpty(settings)) {
                Timber.d("getWsData setting----" + settings);
                JSONObject jsonObject = JSONObject.parseObject(settings);
                // A setting without "delay" is itself the desired state, shown with the "立即" label
                // on the seekbar.
                if (!jsonObject.containsKey("delay")) {
                    Timber.d("jsonObject不包含delay");
                    DesirdBean desired = new DesirdBean();
                    DesirdBean desiredBean = MyJson.gson.fromJson(settings, DesirdBean.class);
                    //设置切换倒计时之为立即
                    deviceBySceneBean.setSeekbarTime("立即");
                    devices.setDesired(desiredBean);
                    Timber.d("desired=========" + this.desired + "-------desiredBean----" + desiredBean);
                } else {
                    TbDevice.DesiredBean desiredBean = new TbDevice.DesiredBean();
                    desiredBean = MyJson.gson.fromJson(settings, TbDevice.DesiredBean.class);
                    Timber.d("delayBean===" + desiredBean);
                    // A setting with "delay" keeps the action inside it, and only that action is
                    // sent as the desired state.
                    TbDevice.DelayBean delayBeans = desiredBean.getDesired();
                    Timber.d("delayBeans===" + delayBeans);
                    //设置cron表达式的延时时间
                    String cron = delayBeans.getCron();
                    String substring = cron.substring(4, cron.length() - 7);
                    String trim = substring.trim();
                    int minute = 0;
                    try {
                        minute = Integer.valueOf(trim);
                    } catch (Throwable e) {

                    }
                    String delayTime = trim + "m";
                    Timber.d("delayTime---" + delayTime);
                    if (delayTime.equals("0m") || delayTime.equals("m")) {
                        String secondSt = cron.substring(2, 4);
                        String trim1 = secondSt.trim();
                        delayTime = trim1 + "s";
                    }
                    Timber.d("delayTime---" + delayTime);
                    devices.setDesired(delayBeans.getAction());
                }
            }
            //数据传递
            deviceBeanList.add(devices);
            deviceZuHeBeanList.add(deviceBySceneBean);
            //放入分发器中
            Timber.d("deviceZuHeBeanList---" + deviceZuHeBeanList);
            // The seekbar view gets a new adapter over the rebuilt rows.
            mSeekBarAdapter = new SeekBarAdapter(deviceZuHeBeanList, this);
            recycleZuheSeekbar.setAdapter(mSeekBarAdapter);
            Timber.d("deviceBean===" + devices + "====deviceBeanList==" + deviceBeanList);
        }
        // Only callers that pass a scene argument, such as the back paths with "type", actually
        // send.
        if (!TextUtils.isEmpty(scene)) {
            if (!Utils.isNullOrEmpty(deviceBeanList))
                sendWs(deviceBeanList);
        }
    }

    //场景下的设备设置到选项
    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> deviceCmds) {
        // Indexes presets by deviceId; an empty or null result leaves the map as it was.
        if (!Utils.isNullOrEmpty(deviceCmds)) {
            Timber.d("---获取设备组合下设备的状态---" + deviceCmds);
            //循环遍历copy
            for (ScenePresetVO scenePresetVO : deviceCmds) {
                scenePresetMap.put(scenePresetVO.getDeviceId(), scenePresetVO);
            }
            Timber.d("scenePresetMap===" + scenePresetMap);
        }
    }

    //房间下的设备
    @Override
    public void getRoomDevice(List<DeviceBySceneBean> deviceBySceneBeanList) {
        // Room mode result: shows the rows or the no-data text; a null list is also passed to the
        // adapter.
        if (!Utils.isNullOrEmpty(deviceBySceneBeanList)) {
            Timber.d("getDeviceBySceneId" + deviceBySceneBeanList.toString());
            deviceZuHeAdapter.setNewData(deviceBySceneBeanList);
            this.deviceZuHeBeanList = new ArrayList<>();
            this.deviceZuHeBeanList = deviceBySceneBeanList;
            recycleZuhe.setVisibility(View.VISIBLE);
            ll_nodata.setVisibility(View.GONE);
        } else {
            deviceZuHeAdapter.setNewData(deviceBySceneBeanList);
            recycleZuhe.setVisibility(View.GONE);
            //显示无数据
            ll_nodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * desiredValue carries the stored desired JSON (local scene) or the attribute value (third-party
     * scene), and commandDesc carries the displayed command description. The getActionPosition and
     * getOutSideActionPosition calls pass them on in that order.
     */
    private void getOptionData(String deviceId, String delay, String desiredValue, String time, String commandDesc, String dominateCode, String vkey) {
        // Fills the wheel with the device's commands and selects the one matching the row, then
        // sets the time wheels. A non-empty relative time wins over the delay label; otherwise the
        // label's unit picks which wheel gets the number.
        if (!Utils.isNullOrEmpty(scenePresetMap)) {
            int actionPosition = getActionPosition(scenePresetMap, deviceId, desiredValue, commandDesc, dominateCode);
            if (!Utils.isNullOrEmpty(open)) {
                mWheelPicker.setData(open);
            }
            // The position defaults to 0 when no command matches.
            mWheelPicker.setSelectedItemPosition(actionPosition);
        }
        // When both maps are filled, this block runs last, so its options and position end up on
        // the wheel.
        if (!Utils.isNullOrEmpty(sceneOutSidePresetMap)) {
            int outSideActionPosition = getOutSideActionPosition(sceneOutSidePresetMap, deviceId, desiredValue, commandDesc, dominateCode, vkey);
            if (!Utils.isNullOrEmpty(outSideOpen)) {
                mWheelPicker.setData(outSideOpen);
            }
            mWheelPicker.setSelectedItemPosition(outSideActionPosition);
        }
        if (!TextUtils.isEmpty(time)) { //从秒钟的item过来
            if (outSideScene) { //第三方场景
                setCurrenTime("", "", "", time);
            } else {
                // For a local scene a relative time of "0" leaves the wheels as they were.
                if (!"0".equals(time)) {
                    setCurrenTime("", "", "", time);
                }
            }
        } else { //主体时间
            if (!TextUtils.isEmpty(delay)) { //定时时间
                if (delay.trim().equals("立即")) {
                    setCurrenTime("", "", "", "");
                } else if (delay.trim().contains("秒钟")) {
                    // The end index of length minus two leaves out the two-character unit, so
                    // "30秒钟" passes 30 as seconds.
                    String substring = Utils.subStrings(delay, 0, delay.length() - 2);
                    setCurrenTime(substring, "", "", "");
                } else if (delay.trim().contains("分钟")) {
                    String substring = Utils.subStrings(delay, 0, delay.length() - 2);
                    setCurrenTime("", substring, "", "");
                } else if (delay.trim().contains("小时")) {
                    String substring1 = Utils.subStrings(delay, 0, delay.length() - 2);
                    setCurrenTime("", "", substring1, "");
                }
            } else {
                setCurrenTime("", "", "", "");
            }
        }
        Timber.d("getOptionData %s", 0);
    }

    //第三方场景设备
    private int getOutSideActionPosition(LinkedHashMap<String, ScenePresetOutSideVO> sceneOutSidePresetMap, String deviceId, String attrValue, String commandDesc, String dominateCode, String vkey) {
        // Looks up the device's third-party commands, rebuilds the wheel labels from their
        // descriptions and returns the last index whose attribute key equals vkey and whose value
        // equals attrValue, or 0 if none match.
        commandsOutSideList = new ArrayList<>();
        commandsOutSideList = sceneOutSidePresetMap.get(deviceId).getCommands();
        int position = 0;
        if (!Utils.isNullOrEmpty(commandsOutSideList)) {
            outSideOpen = new ArrayList<>();
            for (int i = 0; i < commandsOutSideList.size(); i++) {
                String desc = commandsOutSideList.get(i).getDesc();
                //存取key值
                String deviceAttrKey = commandsOutSideList.get(i).getDeviceAttrKey();
                String deviceAttrValue = commandsOutSideList.get(i).getDeviceAttrValue();
                outSideOpen.add(i, desc);
                if (!TextUtils.isEmpty(deviceAttrKey) && deviceAttrKey.equals(vkey)) {
                    if (!TextUtils.isEmpty(deviceAttrValue) && deviceAttrValue.equals(attrValue)) {
                        //位置
                        position = i;
                    }
                }
            }
            Timber.d("----commandsList--- %s  %s %s", commandsOutSideList, outSideOpen, position);
        }
        return position;
    }

    /**
     * Rebuilds the wheel labels from the device's presets and returns the index of the row's
     * current command, or 0. Single-switch devices are matched by the second line of commandDesc
     * against each preset's description; all others by comparing desiredJson with the preset's
     * desired state serialized the same way.
     */
    private int getActionPosition(LinkedHashMap<String, ScenePresetVO> scenePresetMap, String deviceId, String desiredJson, String commandDesc, String dominateCode) {
        commandsList = new ArrayList<>();
        commandsList = scenePresetMap.get(deviceId).getCommands();
        boolean b = Utils.singleSwitchElectric(dominateCode);
        int position = 0;
        if (!Utils.isNullOrEmpty(commandsList)) {
            open = new ArrayList<>();
            for (int i = 0; i < commandsList.size(); i++) {
                String desc = commandsList.get(i).getDesc();
                open.add(i, desc);
                String deviceKeynum = commandsList.get(i).getKeyNum();
                if (!TextUtils.isEmpty(deviceKeynum)) {
                    //keynum不为空时存取keyNum
                    keyNumList.add(deviceKeynum);
                }
                //拿对应的属性值
                TbDevice tbDevices = commandsList.get(i).getDesired();
                //判断单路强电
                if (b) {
                    String s = commandsList.get(i).getDesc();
                    String[] split = commandDesc.split("\n");//获取二级条目
                    // Without a second line there is nothing to compare, so that preset is
                    // skipped.
                    if (split.length <= 1) {
                        continue;
                    }
                    String cmd = split[1];//拿到二级条目的值
                    if (!TextUtils.isEmpty(cmd)) {
                        String trim = cmd.trim();
                        if (trim.equals(s)) {
                            //位置
                            position = i;
                        }
                    }
                } else {
                    String s = MyJson.gson.toJson(tbDevices);
                    if (!TextUtils.isEmpty(desiredJson) && desiredJson.equals(s)) {
                        //位置
                        position = i;
                    }
                }
            }
            Timber.d("----commandsList---" + commandsList + "---" + open);
        }
        return position;
    }


    /**
     * Handles the left button, the finish or add button on the right, the layout toggle and the
     * edit icon.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black, R2.id.ll_change_layout, R2.id.img_edit})
    public void onViewClicked(View view) {
        int i = view.getId();
        // Left button: a local scene syncs the current row order and closes; room device
        // management only closes. A third-party scene saves first and closes only when the
        // update reply reaches showMessage.
        if (i == R.id.rl_leftsure_black) {
            if (!outSideScene) {
                //发送data
                Timber.d("deviceBeanList---%s", deviceBeanList);
                //当seekbar切换到recycleView时，deviceZuHeBeanList可能有值
                if (TextUtils.isEmpty(roomsetType)) {
                    deviceZuHeBeanList = new ArrayList<>();
                    deviceZuHeBeanList = deviceZuHeAdapter.getData();
                    // The "type" argument makes getWsData send the rows in their current, possibly
                    // dragged, order before closing.
                    getWsData(deviceZuHeBeanList, "type");
                }
                finish();
            } else { //返回刷新第三方
                // Set before the save so the reply in showMessage closes the screen.
                leftBack = true;
                deviceZuHeBeanList = deviceZuHeAdapter.getData();
                //把设备放入到接口，先执行的是成功，然后跳回去
                externalDevice(deviceZuHeBeanList);
            }
            Timber.d("deviceZubeBeanList---2 %s", deviceZuHeBeanList);
        } else if (i == R.id.rl_rightsure_black) {
            //完成
            if (toobalSureBlack.getVisibility() == View.VISIBLE) {
                deviceZuHeBeanList = new ArrayList<>();
                deviceZuHeBeanList = deviceZuHeAdapter.getData();
                if (Utils.isNullOrEmpty(deviceZuHeBeanList)) {
                    return;
                }
                for (DeviceBySceneBean deviceBySceneBean : deviceZuHeBeanList) {
                    deviceBySceneBean.setEdit(false);
                }
                deviceZuHeAdapter.setNewData(deviceZuHeBeanList);
                setRightStatus(View.VISIBLE);
            } else {
                //添加跳转
                Intent intent = new Intent(this, DeviceAddActivity.class);
                if (!Utils.isNullOrEmpty(mHouseAllBean)) {
                    if ("ROOM".equals(mHouseAllBean.getDomainType())) {
                        intent.putExtra("roomId", mHouseAllBean.getDomainId());
                    }
                }
                if (TextUtils.isEmpty(roomsetType)) {
                    intent.putExtra("sceneData", sceneBean);
                    intent.putExtra("data", (Serializable) deviceZuHeBeanList);
                } else {
                    intent.putExtra("type", roomsetType);
                }
                intent.putExtra("houseAllData", mHouseAllBean);
                intent.putExtra("scenetype", outSideScene);
                startActivity(intent);
            }
        } else if (i == R.id.ll_change_layout) {
            //切换样式
            Timber.d("===commandsList==" + scenePresetMap);
            // The list and the seekbar view are toggled by which one is visible now.
            if (recycleZuhe.getVisibility() == View.VISIBLE) {
                isDEviceZuHeListType(false);
            } else if (recycleZuheSeekbar.getVisibility() == View.VISIBLE) {
                isDEviceZuHeListType(true);
                //切换到列表的时候，相当于又重新加数据，首先会去获取到设备的属性，然后对应的时间
                deviceZuHeBeanList = new ArrayList<>();
                deviceZuHeBeanList = mSeekBarAdapter.getList();
                if (!Utils.isNullOrEmpty(deviceZuHeBeanList)) {
                    Timber.d("deviceZuHeBeanList-----" + deviceZuHeBeanList);
                    for (DeviceBySceneBean deviceBySceneBean : deviceZuHeBeanList) {
                        String deviceDelay = getDeviceDelay(deviceBySceneBean.getSetting());
                        if (TextUtils.isEmpty(deviceDelay)) {
                            continue;
                        }
                        String[] split = deviceDelay.split("#");
                        String delay = split[0];
                        String desiredJson = split[1];
                        List<WsCommonMsg<TbDevice, TbDevice>> wsCommonMsgS = scenePresetMap.get(deviceBySceneBean.getDeviceId()).getCommands();
                        for (WsCommonMsg<TbDevice, TbDevice> tmp : wsCommonMsgS) {
                            TbDevice tbDevice = tmp.getDesired();
                            String s1 = MyJson.gson.toJson(tbDevice);
                            if (s1.equals(desiredJson)) {
                                deviceBySceneBean.setCommandDesc(delay + " " + tmp.getDesc());
                                break;
                            }
                        }
                    }
                }
                Timber.d("------deviceZuHeBeanList-----" + deviceZuHeBeanList);
                deviceZuHeAdapter.setNewData(deviceZuHeBeanList);
            }
            //刷新ws
            getWsData(deviceZuHeBeanList, null);
        } else if (i == R.id.img_edit) {
            deviceZuHeBeanList = new ArrayList<>();
            deviceZuHeBeanList = deviceZuHeAdapter.getData();
            if (Utils.isNullOrEmpty(deviceZuHeBeanList)) {
                return;
            }
            for (DeviceBySceneBean deviceBySceneBean : deviceZuHeBeanList) {
                // Edit mode is a flag on each row that the adapter reads when it binds.
                deviceBySceneBean.setEdit(true);
            }
            deviceZuHeAdapter.setNewData(deviceZuHeBeanList);
            setRightStatus(View.GONE);
        }
    }

    /**
     * View.GONE enters edit mode (edit and add icons hidden, finish text shown); any other value
     * restores the normal state.
     */
    private void setRightStatus(int i) {
        imgEdit.setVisibility(i == View.GONE ? View.GONE : View.VISIBLE);
        toobalSureBlack.setVisibility(i == View.GONE ? View.VISIBLE : View.GONE);
        imgRightBlack.setVisibility(i == View.GONE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getSceneById(SceneBean sceneBean) {
    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> deviceBelongBean) {
    }

    @Override
    public void getSceneListByDomain(List<SceneBean> sceneBeanList) {
    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> deviceBySceneBeanList) {
    }

    @Override
    public void calculationSize(CalculationBean calculationBean) {
    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> deviceByHouseBean) {
    }

    @Override
    public void getDeviceByRoomId(List<DeviceAddBean> deviceByRoomBean) {
    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> deviceByClassCodeBeans) {
    }

    @Override
    public void hideLoading() {
        // Always dismisses, even when showLoading showed nothing.
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    public void showLoading() {
        // Suppressed after the first WebSocket send.
        if (!isLoading) {
            DialogProgressHelper.getInstance(this).showProgressDialog(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back mirrors the left button: a local scene sends its rows then closes, room mode sends
        // nothing, and a third-party scene saves and stays open until the reply arrives.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Timber.d("deviceBeanList---" + deviceBeanList + "--- " + roomsetType);
            // In room mode this stays empty, so getWsData builds no entries and nothing is sent.
            deviceZuHeBeanList = new ArrayList<>();
            if (!outSideScene) {
                if (TextUtils.isEmpty(roomsetType)) {
                    deviceZuHeBeanList = deviceZuHeAdapter.getData();
                }
                Timber.d("deviceZubeBeanList---" + deviceZuHeBeanList);
                //发送同步数据
                getWsData(deviceZuHeBeanList, "type");
                Timber.d("deviceZubeBeanList--- %s", deviceZuHeBeanList);
                return super.onKeyDown(keyCode, event);
            } else {
                deviceZuHeBeanList = deviceZuHeAdapter.getData();
                //把设备放入到接口，先执行的是成功，然后跳回去
                externalDevice(deviceZuHeBeanList);
                leftBack = true;
                // Consuming the event keeps the screen open until showMessage finishes it.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void post(@NonNull Runnable runnable) {
    }

    //接收设备添加事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SceneAddDeviceEvent event) {
        // Receives devices picked in the add screen. Third-party picks become rows with the first
        // preset command, local scene picks get a default command and the "立即" delay, and room
        // picks are sent to the room. The rows then go to the save path for that scene type. An
        // empty pick list with a "SUCCESS" scan result reloads the room devices.
        Timber.d("deviceZuHeBeanList--0 %s", deviceZuHeBeanList);
        List<DeviceAddBean> deviceCode = event.getDeviceCode();
        List<DeviceBySceneBean> roomDeviceAddList = new ArrayList<>();
        if (!Utils.isNullOrEmpty(deviceCode)) {
            setRightStatus(View.VISIBLE);
            Timber.d("event---0 %s", deviceCode);
            if (outSideScene) {
                //第三方场景，添加设备
                for (int i = 0; i < deviceCode.size(); i++) {
                    DeviceBySceneBean dc = deviceAddBeansZuHe(deviceCode.get(i));
                    // Appends to the current rows, which hold the adapter data loaded earlier.
                    deviceZuHeBeanList.add(dc);
                }
            } else if (TextUtils.isEmpty(roomsetType)) {
                // Room device management sends the picked ids alone, so no scene commands are built.
                //循环存取
                for (int i = 0; i < deviceCode.size(); i++) {
                    DeviceAddBean deviceAddBeans = deviceCode.get(i);
                    String deviceId = deviceAddBeans.getDeviceId();
                    TbDevice.DeviceBean deviceBySceneAddBean = new TbDevice.DeviceBean();
                    //获取设备种类code商品类目ID
                    String deviceClassCode = deviceAddBeans.getDeviceClassCode();
                    String setting = deviceAddBeans.getSetting();
                    TbDevice tbDevice = new TbDevice();
                    if (!TextUtils.isEmpty(setting)) {
                        tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
                    }
                    List<TbDevice.KeysBean> keys = tbDevice.getKeys();
                    deviceBySceneAddBean.setDeviceCode(deviceAddBeans.getDeviceCode());
                    deviceBySceneAddBean.setDeviceId(deviceAddBeans.getDeviceId());
                    String dominateCode = deviceAddBeans.getDominateCode();
                    boolean b = Utils.singleSwitchElectric(dominateCode);
                    TbDevice.DesiredBean desiredBean = new TbDevice.DesiredBean();
                    DeviceBySceneBean deviceSettingBean = new DeviceBySceneBean();
                    String commandDesc = "";
                    // Infrared devices default to their first stored key, with an ircode built
                    // from the device id and that key's id, and the key's label as the text.
                    if (!TextUtils.isEmpty(deviceClassCode) && deviceClassCode.equals("telecontrol")) {
                        //红外设备
                        desiredBean.setIrcode(deviceId + "_" + keys.get(0).getId());
                        //name
                        commandDesc = keys.get(0).getLabel();
                        deviceBySceneAddBean.setDesired(desiredBean);
                    } else if (b) {
                        //单路强电
                        deviceBySceneAddBean.setDeviceType(deviceAddBeans.getDeviceType());
                        commandsList = new ArrayList<>();
                        // Single-switch devices take their first preset command, so the device
                        // must have an entry in scenePresetMap.
                        commandsList = scenePresetMap.get(deviceId).getCommands();
                        deviceBySceneAddBean.setKeyNum(commandsList.get(0).getKeyNum());
                        TbDevice tbDevices = commandsList.get(0).getDesired();
                        Timber.d("tbDevices-- " + tbDevices);
                        deviceBySceneAddBean.setDesired(tbDevices);
                        //判断大小写
                        if (TextUtils.isEmpty(tbDevice.getSwitchX())) {
                            desiredBean.setSwich("ON");
                        } else {
                            desiredBean.setSwich(tbDevice.getSwitchX());
                        }
                        commandDesc = commandsList.get(0).getDesc();
                    } else {
                        // Any other device defaults to switching on.
                        desiredBean.setSwich("ON");
                        deviceBySceneAddBean.setDesired(desiredBean);
                        commandDesc = "打开";
                    }
                    // The row text keeps the delay label on the first line and the command on the
                    // second, the layout that getActionPosition splits on.
                    deviceSettingBean.setCommandDesc("立即" + "\n" + commandDesc);
                    //设备命令下发组合bean
                    deviceBeanList.add(deviceBySceneAddBean);
                    Timber.d("deviceZuHeBeanList--1 %s", deviceZuHeBeanList);
                    deviceSettingBean.setDeviceName(deviceAddBeans.getDeviceName());
                    deviceSettingBean.setClassName(deviceAddBeans.getClassName());
                    deviceSettingBean.setRoomName(deviceAddBeans.getRoomName());
                    deviceSettingBean.setDominateCode(dominateCode);
                    deviceSettingBean.setDeviceClassCode(deviceAddBeans.getDeviceClassCode());
                    deviceSettingBean.setDeviceCode(deviceAddBeans.getDeviceCode());
                    deviceSettingBean.setDeviceId(deviceAddBeans.getDeviceId());
                    deviceSettingBean.setSeekbarTime("立即");
                    deviceSettingBean.setOnLine(deviceAddBeans.isOnline());
                    deviceSettingBean.setDeviceType(deviceBySceneAddBean.getDeviceType());
                    deviceSettingBean.setKeyNum(deviceBySceneAddBean.getKeyNum());
                    //recycleView 排序
                    if (Utils.isNullOrEmpty(deviceZuHeBeanList)) {
                        deviceSettingBean.setDeviceZuHeId(0 + "");
                    } else {
                        // The new row's id is its index at the end of the list, matching the
                        // numbering getWsData gives.
                        deviceSettingBean.setDeviceZuHeId(deviceZuHeBeanList.size() + "");
                    }
                    deviceSettingBean.setSetting(MyJson.gson.toJson(desiredBean));
                    deviceZuHeBeanList.add(deviceSettingBean);
                    //要添加种类数据
                    roomDeviceAddList.add(deviceSettingBean);
                    Timber.d("deviceZuHeBeanList==" + deviceZuHeBeanList);
                }
            }
            //房间下添加设备
            if (!TextUtils.isEmpty(roomsetType)) {
                // Room mode sends the event's device list with the room id; the reply goes through
                // showMessage as "setDeviceToRoom".
                List<?> deviceList = event.getDeviceList();
                Timber.d("deviceList---" + deviceList);
                Timber.d("roomDeviceAddList---" + roomDeviceAddList);
                if (null != mPresenter) {
                    //传入参数
                    Map<String, Object> params = new HashMap<>(2);
                    params.put("roomId", roomId);
                    if (!Utils.isNullOrEmpty(deviceList)) {
                        params.put("deviceIdList", deviceList);
                    }
                    Timber.d("map-----" + params);
                    mPresenter.setDeviceToRoom(params);
                }
            } else {
                if (outSideScene) {
                    externalDevice(deviceZuHeBeanList);
                } else {
                    // Sends the whole scene, the new entries included, with fresh absolute times.
                    sendWs(deviceBeanList);
                }
                if (!Utils.isNullOrEmpty(deviceZuHeBeanList)) {
                    // The list adapter and the seekbar adapter are refreshed only in list layout.
                    if (isDEviceZuHeListType) {
                        //数据传递给
                        deviceZuHeAdapter.setNewData(deviceZuHeBeanList);
                        //把设备放入到recycleView
                        recycleZuhe.setVisibility(View.VISIBLE);
                        mSeekBarAdapter = new SeekBarAdapter(deviceZuHeBeanList, this);
                        recycleZuheSeekbar.setAdapter(mSeekBarAdapter);
                    }
                    ll_nodata.setVisibility(View.GONE);
                    Timber.d("deviceZuHeBeanList+++ %s", deviceZuHeBeanList);
                }
                Timber.d("deviceBeanList+++ %s", deviceBeanList);
                isDEviceZuHeListType(isDEviceZuHeListType);
            }
        } else {
            if (!TextUtils.isEmpty(event.getScanSuccess())) {
                if ("SUCCESS".equals(event.getScanSuccess())) {
                    if (null != mPresenter) {
                        mPresenter.getRoomDevice(roomId);
                    }
                }
            }
        }
    }

    // 设置绝对时间
    private List<DeviceBySceneBean> setAbsoluteTime(List<DeviceBySceneBean> data) {
        // Converts each row's relative time in milliseconds to whole seconds, sums them in order
        // and stores the running total in milliseconds as text. Example: "5000", "" and "10000"
        // give absolute "5000", "5000" and "15000", and the empty one becomes "0". The rows are
        // changed in place and returned.
        if (!Utils.isNullOrEmpty(data)) {
            List<Integer> absoluteTimeList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                int absoluteTime = 0;
                //把设备放入到设备命令bean中
                DeviceBySceneBean deviceBySceneSettingBean = data.get(i);
                String relativeTime = deviceBySceneSettingBean.getRelativeTime();
                try {
                    if (!TextUtils.isEmpty(relativeTime)) {
                        // Integer division drops any part below a second, so "1500" counts as 1
                        // second.
                        absoluteTime = Integer.valueOf(relativeTime).intValue() / 1000;
                    }
                } catch (Throwable e) {

                }
                if (i > 0) {
                    absoluteTime = absoluteTime + absoluteTimeList.get(i - 1);
                    absoluteTimeList.add(i, absoluteTime);
                } else {
                    absoluteTimeList.add(0, absoluteTime);
                }
                Timber.d("absoluteTimeList---" + " " + absoluteTimeList);
                deviceBySceneSettingBean.setOrderNumber(i + "");
                deviceBySceneSettingBean.setAbsoluteTime((absoluteTimeList.get(i) * 1000) + "");
                if (TextUtils.isEmpty(deviceBySceneSettingBean.getRelativeTime())) {
                    deviceBySceneSettingBean.setRelativeTime("0");
                }
                // Every row is marked as a device command.
                deviceBySceneSettingBean.setType("device");
                data.set(i, deviceBySceneSettingBean);
            }
            Timber.d("deviceBeanList---0 " + data);
        }
        return data;
    }

    //把设备的数据赋值
    private DeviceBySceneBean deviceAddBeansZuHe(DeviceAddBean data) {
        // Builds a new third-party row from a picked device, defaulting to its first preset
        // command with the "立即" label; with no presets loaded, the row gets only the device
        // details.
        DeviceBySceneBean deviceBySceneSettingBean = new DeviceBySceneBean();
        String deviceId = data.getDeviceId();
        if (!Utils.isNullOrEmpty(sceneOutSidePresetMap)) {
            commandsOutSideList = sceneOutSidePresetMap.get(deviceId).getCommands();
            String desc = commandsOutSideList.get(0).getDesc();
            deviceBySceneSettingBean.setDeviceAttrKey(commandsOutSideList.get(0).getDeviceAttrKey());
            deviceBySceneSettingBean.setDeviceAttrValue(commandsOutSideList.get(0).getDeviceAttrValue());
            deviceBySceneSettingBean.setCommandDesc("立即" + "\n" + desc);
        }
        deviceBySceneSettingBean.setClassCode(data.getDeviceClassCode());
        deviceBySceneSettingBean.setClassName(data.getClassName());
        deviceBySceneSettingBean.setDeviceClassCode(data.getDeviceClassCode());
        deviceBySceneSettingBean.setDeviceCode(data.getDeviceCode());
        deviceBySceneSettingBean.setDeviceId(data.getDeviceId());
        deviceBySceneSettingBean.setDeviceName(data.getDeviceName());
        deviceBySceneSettingBean.setRoomName(data.getRoomName());
        deviceBySceneSettingBean.setDominateCode(data.getDominateCode());
        deviceBySceneSettingBean.setSeekbarTime("立即");
        deviceBySceneSettingBean.setOnLine(data.isOnline());
        return deviceBySceneSettingBean;
    }

    @Override
    public void timingListByType(List<TimingBean> timingBeans) {
    }

    @Override
    public void refreshRoomScence(List<SceneBean> sceneBean) {
    }

    @Override
    public void refreshSceneAndList(List<SceneBean> sceneBean) {
    }

    @Override
    public void onSuccessQuerySceneDetailsBySceneId(SceneSetDetailsBean querySceneDetailsEntityRequestScene) {
    }

    @Override
    public void getListByFloorId(List<HouseAllBean> houseAllBeans) {
    }

    @Override
    public void searchTimBySceneId(List<TimingBean> timingBeans) {
    }

    @Override
    public void searchChildScene(List<SceneBean> sceneBean) {
    }

    /**
     * dialog的点击事件
     */
    @Override
    public void onClick(View v) {
        // Cancel just closes the sheet. Confirm applies the picked command and the wheel delay to
        // the row at adapterPosition, saving a third-party scene through the presenter and
        // resending a local scene over the WebSocket.
        if (v.getId() == R.id.tv_bottom_cancel) {
            //取消弹窗
            mBottomSheetDialog.cancel();
        } else if (v.getId() == R.id.tv_bottom_confirm) {
            //确定
            int curr = mWheelPicker.getCurrentItemPosition();
            deviceZuHeBeanList = deviceZuHeAdapter.getData();
            if (outSideScene) { //第三方场景
                commandsOutSideList = new ArrayList<>();
                if (Utils.isNullOrEmpty(sceneOutSidePresetMap)) {
                    return;
                }
                commandsOutSideList = sceneOutSidePresetMap.get(deviceId).getCommands();
                if (!Utils.isNullOrEmpty(commandsOutSideList)) {
                    DeviceBySceneBean deviceBySceneSettingBean = deviceZuHeBeanList.get(adapterPosition);
                    //获取到对应的值的key
                    String desc = commandsOutSideList.get(curr).getDesc();
                    int sseconds = datePickView.getSelectedSecondZuhe();  //秒
                    int minute = datePickView.getSelectedMinuteZuhe();  //分钟
                    int hour = datePickView.getSelectedHourZuhe();  //小时
                    // Example: 1 hour, 2 minutes and 5 seconds give 3725 seconds, stored here as
                    // "3725000" milliseconds.
                    int timeSeconds = ((hour * (60 * 60)) + (minute * 60) + sseconds);
                    deviceBySceneSettingBean.setRelativeTime((timeSeconds * 1000) + "");
                    deviceBySceneSettingBean.setCommandDesc((hour + "小时" + "" + minute + "分钟" + "" + sseconds + "秒" + "\n" + desc));
                    //重新赋值
                    deviceBySceneSettingBean.setDeviceAttrKey(commandsOutSideList.get(curr).getDeviceAttrKey());
                    deviceBySceneSettingBean.setDeviceAttrValue(commandsOutSideList.get(curr).getDeviceAttrValue());
                    deviceZuHeBeanList.set(adapterPosition, deviceBySceneSettingBean);
                    // Only the changed row is redrawn.
                    deviceZuHeAdapter.notifyItemChanged(adapterPosition);
                    //第三方场景
                    externalDevice(deviceZuHeBeanList);
                }
            } else {
                //多键开关需要keyNum
                commandsList = new ArrayList<>();
                commandsList = scenePresetMap.get(deviceId).getCommands();
                if (!Utils.isNullOrEmpty(commandsList)) {
                    String keyId = commandsList.get(curr).getKeyNum();
                    //获取到对应属性
                    desired = commandsList.get(curr).getDesired();
                    //获取对应的desc
                    String desc = commandsList.get(curr).getDesc();
                    // Rebuilds the send list from the current rows first, so adapterPosition
                    // indexes the matching entry.
                    getWsData(deviceZuHeBeanList, null);
                    TbDevice.DeviceBean tbDevice = deviceBeanList.get(adapterPosition);
                    tbDevice.setDesired(desired);
                    tbDevice.setKeyNum(keyId);
                    int sseconds = datePickView.getSelectedSecondZuhe();  //秒
                    int minute = datePickView.getSelectedMinuteZuhe();  //分钟
                    int hour = datePickView.getSelectedHourZuhe();  //小时
                    int time = ((hour * (60 * 60)) + (minute * 60) + sseconds);
                    tbDevice.setRelativeTime(time);
                    deviceBeanList.set(adapterPosition, tbDevice);
                    // sendWs recomputes every absolute time, since changing one delay shifts all
                    // later entries.
                    sendWs(deviceBeanList);
                    DeviceBySceneBean deviceBySceneSettingBean = deviceZuHeBeanList.get(adapterPosition);
                    deviceBySceneSettingBean.setCommandDesc(hour + "小时" + "" + minute + "分钟" + "" + sseconds + "秒" + "\n" + desc);
                    //存取设备的属性
                    deviceBySceneSettingBean.setSetting(MyJson.gson.toJson(desired));
                    try {
                        String times = time + "";
                        deviceBySceneSettingBean.setRelativeTime(times);
                    } catch (Throwable e) {

                    }
                    deviceBySceneSettingBean.setKeyNum(keyId);
                    deviceZuHeBeanList.set(adapterPosition, deviceBySceneSettingBean);
                    deviceZuHeAdapter.notifyItemChanged(adapterPosition);
                }
            }
            mBottomSheetDialog.cancel();
        }
    }
}
