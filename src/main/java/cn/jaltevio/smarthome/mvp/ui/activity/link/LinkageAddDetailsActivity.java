package cn.jaltevio.smarthome.mvp.ui.activity.link;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.di.component.DaggerLinkageComponet;
import cn.jaltevio.smarthome.di.module.LinkageModule;
import cn.jaltevio.smarthome.mvp.contract.LinkageContract;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneOutSideBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddSecondConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.MapIntentBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;
import cn.jaltevio.smarthome.mvp.http.event.LinkDialogFragmentEvent;
import cn.jaltevio.smarthome.mvp.http.event.LinkageEvent;
import cn.jaltevio.smarthome.mvp.http.event.LinkageRushEvent;
import cn.jaltevio.smarthome.mvp.http.event.LinkageSceneDeviceEvent;
import cn.jaltevio.smarthome.mvp.presenter.LinkagePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.personal.HouseLocationActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageConditionsAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageDevicesAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.itheima.wheelpicker.WheelPicker;
import com.jess.arms.di.component.AppComponent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 智能联动详情页面
 */
public class LinkageAddDetailsActivity extends BaseSupportActivity<LinkagePresenter> implements LinkageContract.View, View.OnClickListener {
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_sure)
    TextView toolbarSure;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rv_conditions)
    RecyclerView rvConditions;
    @BindView(R2.id.rv_devices)
    RecyclerView rvDevices;
    /**
     * Both adapters are injected. The conditions adapter's rows line up by index with
     * secondConditionBeanList and the devices adapter's rows with linkageSceneDeviceBeanList,
     * which is why the handlers below update the adapter and the list at the same index.
     */
    @Inject
    LinkageConditionsAdapter mConditionsAdapter;
    @Inject
    LinkageDevicesAdapter mDevicesAdapter;
    /**
     * External preset catalog. When showMessage receives "iot-cloud" it copies this list into
     * scenePresetOutSideMap keyed by device id, and only the map is read after that.
     */
    @Inject
    List<ScenePresetOutSideVO> mScenePresetOutSideVOList;
    @BindView(R2.id.img_edit)
    ImageView imgEdit;
    @BindView(R2.id.tv_edit)
    TextView tvEdit;
    @BindView(R2.id.edt_linkage_name)
    EditText edtLinkageName;
    /**
     * Replaced by the list carried in a "condition" LinkageEvent. Unselected entries are pruned
     * from it before it is appended to secondConditionBeanList.
     */
    @Inject
    List<LinkageAddSecondConditionBean> linkageAddSecondConditionBeanList;
    /**
     * Working condition list. Local saves send it through sendConditionWs and external saves put
     * it in the modify map. Long-press delete replaces it with a fresh copy of the adapter data so
     * its indices keep matching the rows.
     */
    @Inject
    List<LinkageAddSecondConditionBean> secondConditionBeanList;
    /**
     * Working action list. Its order is the execution order, from which saving derives orderNum
     * and cumulative absolute times.
     */
    private List<LinkageAddSecondConditionBean> linkageSceneDeviceBeanList;
    private WheelPicker mWheelPicker;
    private HouseAllBean mHouseAllBean;
    /**
     * Values cached from the row last opened in the condition picker (conditionSelectModes,
     * relations) or in the action sheet (delay). The picker's buttons change conditionSelectModes
     * and relations in place before changeDataByBottom stores them on the row.
     */
    private String conditionSelectModes, relations, endConditionVals, startConditionVals, delay, externalType, conditionKeys;
    /**
     * Local command presets keyed by device id. It is seeded from the "map" intent extra and
     * filled by getDeviceCmdsType; each entry's commands supply the texts shown in the wheels and
     * the TbDevice payloads sent in events.
     */
    private LinkedHashMap<String, ScenePresetVO> scenePresetMap = new LinkedHashMap<>();
    private LinkedHashMap<String, ScenePresetOutSideVO> scenePresetOutSideMap = new LinkedHashMap<>();
    /**
     * Collects each non-empty keyNum met while getOptionData lists local commands; entries are
     * appended on every call.
     */
    private final ArrayList<String> keyNumList = new ArrayList<>();
    /**
     * Events for the local action rows, in row order. setDeviceSceneWs rebuilds it whole or
     * replaces one index, long-press delete removes the same index as the row, and sendEventWs
     * rebuilds it from the rows on save.
     */
    private List<TbDevice.Events> eventsList = new ArrayList<>();
    private final List<TbDevice.Events> conditions = new ArrayList<>();
    private OptionsPickerView pvLinkOptions;
    private BottomSheetDialog mBottomSheetDialog;
    private DatePickView datePickView;
    /**
     * Unit suffixes initRecycle uses to rebuild a delay label from a cron. minute0 and minute are
     * the texts produced when the cron's minute digit is "0" or blank, and matching either
     * switches the label to the seconds field.
     */
    String second = "秒", minute0 = "0分钟", minute = "分钟";
    private String address, edLinkageName, houseId, linkageId, dominateCode;
    /**
     * conditionSelectZero, conditionSelectOne and conditionSelectTwo hold the column indices of
     * the open options picker. The picker's change listener and the restore step in
     * initLinkOptionsPicker write them, and the finish button reads them.
     */
    private int selectZero, selectOne, selectTwo, conditionSelectZero, conditionSelectOne, conditionSelectTwo;
    /**
     * Picker columns. conditionLeft holds mode options, conditionMiddle the enumerated values or
     * command texts, and conditionRight the numeric values. They are rebuilt for each opened row,
     * and onClick and changeDataByBottom read them by the selected indices.
     */
    private ArrayList<String> conditionLeft = new ArrayList<>();
    private ArrayList<String> conditionMiddle = new ArrayList<>();
    private ArrayList<String> conditionRight = new ArrayList<>();
    private OptionsPickerView pvLinkDeviceOptions;
    /**
     * The "map" intent extra, read only for local linkages to seed scenePresetMap.
     */
    private MapIntentBean mMapIntentBean;
    private List<WsCommonMsg<TbDevice, TbDevice>> commandsList = new ArrayList<>();
    /**
     * Set when the save button is pressed. The WebSocket callback shows one success toast for the
     * next message whose device code equals linkageId, then clears the flag.
     */
    private boolean isSave;
    private String deviceId, type, lat, lon;
    /**
     * positions is the row index that every picker, activity result and dialog event writes to.
     * linkPosition is the "position" extra, -1 when absent, and is forwarded in the
     * LinkageRushEvent posted on save.
     */
    private int positions, linkPosition;
    /**
     * Command texts last returned by getOptionData. The value is kept between calls, so code that
     * skips getOptionData reads the previous device's texts.
     */
    private ArrayList<String> open;
    private String desc;
    /**
     * isShowInterval is true while an id 21 interval condition is present and is passed to the
     * condition chooser. outSideScene is true only for "iot-cloud" linkages and selects the
     * external branch everywhere.
     */
    private boolean isShowInterval, outSideScene;
    /**
     * Parallel to the texts getOptionData returns for external devices: index i of
     * conditionMiddle, deviceAttrKeyList and deviceAttrKeyValue refers to the same command, and
     * changeDataByBottom relies on that.
     */
    private List<String> deviceAttrKeyList = new ArrayList<>();
    private List<String> deviceAttrKeyValue = new ArrayList<>();
    /**
     * Lists last delivered by a LinkageSceneDeviceEvent, after unchecked entries have been
     * removed.
     */
    private List<SceneBean> sceneBeanList = new ArrayList<>();
    private List<DeviceAddBean> deviceAddBeanList = new ArrayList<>();
    /**
     * The linkage from the "data" extra. It is replaced by the detail bean when getLinkDetail
     * arrives.
     */
    private LinkageBean linkageContent;

    /**
     * Builds the Dagger component with a LinkageModule bound to this view, then injects the
     * presenter, the two adapters and the injected lists.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLinkageComponet.builder()
                .appComponent(appComponent)
                .linkageModule(new LinkageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_linkage_add_details;
    }

    /**
     * The "data" extra must be present because its linkage id is read directly, and local linkages
     * also need the "map" extra. The bottom sheet is built first so that mWheelPicker and
     * datePickView exist before any action row can be tapped.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initBottomDialog();
        mHouseAllBean = (HouseAllBean) getIntent().getSerializableExtra("houseAllData");
        houseId = SpUtils.getString("houseId", "");
        linkageContent = (LinkageBean) getIntent().getSerializableExtra("data");
        linkageId = linkageContent.getLinkageId();
        // Caps the linkage name at 12 characters. edLinkageName keeps the original name so the
        // save handler can tell whether a rename request is needed.
        InputFilter[] filter = new InputFilter[]{new InputFilter.LengthFilter(12)};
        edtLinkageName.setFilters(filter);
        edLinkageName = linkageContent.getLinkageName();
        edtLinkageName.setText(edLinkageName);
        externalType = linkageContent.getExternalType();
        // "iot-cloud" switches the screen to the external catalog and modify calls. Any other
        // value, including null, uses the local preset map and WebSocket saving.
        if ("iot-cloud".equals(externalType)) {
            outSideScene = true;
            if (mPresenter != null) {
                // Requests the house's external command presets and the linkage detail. The
                // presets are read from the injected list when showMessage receives "iot-cloud";
                // the detail is handled in getLinkDetail.
                mPresenter.getOutSideDeviceCmdType(houseId, this);
                mPresenter.getOutSideLinkDetail(linkageId, this);
            }
        } else {
            if (mPresenter != null) {
                // The local detail is handled in getLinkDetail, and the house's command presets in
                // getDeviceCmdsType, which adds them to scenePresetMap.
                mPresenter.getLinkDetail(linkageId, this);
                mPresenter.getDeviceCmdsType(houseId);
            }
            mMapIntentBean = (MapIntentBean) getIntent().getSerializableExtra("map");
            // Replaces the field map with the extra's map; getDeviceCmdsType adds entries to
            // whichever map the field holds when it runs.
            scenePresetMap = mMapIntentBean.getLinkedHashMap();
        }
        toolbarTitle.setText(R.string.smarthome_link_new_name);
        toolbarSure.setVisibility(View.VISIBLE);
        linkPosition = getIntent().getIntExtra("position", -1);
        InitImmersionbar();
        initAdapterClick();
        // Registers the WebSocket callback under this class's canonical name; onDestroy removes it
        // with the same key.
        setMessageManager();
        Resources resources = getResources();
    }

    private void initAdapterClick() {
        mConditionsAdapter.setClickListener(new LinkageConditionsAdapter.LinkageConditionsClickListener() {
            @Override
            public void onSetTemperatureDialog(int position, Integer linkageSecondConditionId, String conditionName, String mScenedeviceId) {
                LinkageAddSecondConditionBean conditionAddBean = mConditionsAdapter.getData().get(position);
                // positions and type tell changeDataByBottom and the LinkDialogFragmentEvent
                // handler which row, and which list, a later result belongs to.
                positions = position;
                type = "mConditionsAdapter";
                if (6 == linkageSecondConditionId && Utils.linkVersionOne()) {
                    Intent intent = new Intent(LinkageAddDetailsActivity.this, LinkageAddSysTimeActivity.class);
                    intent.putExtra("data", conditionAddBean);
                    startActivityForResult(intent, 666);
                } else if (21 == linkageSecondConditionId && Utils.linkVersionOne()) {//时间间隔
                    Intent intent = new Intent(LinkageAddDetailsActivity.this, LinkageAddSysTimeActivity.class);
                    intent.putExtra("data", conditionAddBean);
                    startActivityForResult(intent, 777);
                } else {
                    initConditionPicViewList(linkageSecondConditionId, mScenedeviceId);
                    initLinkOptionsPicker(conditionAddBean, position, linkageSecondConditionId);
                    pvLinkOptions.show();
                }
            }

            @Override
            public void onSetTimer(int position, Integer linkageSecondConditionId, boolean systemSet) {
                positions = position;
                type = "onSetTimer";
                LinkageAddSecondConditionBean conditionAddBean = mConditionsAdapter.getData().get(position);
                String startTime = conditionAddBean.getStartTime();
                String endTime = conditionAddBean.getEndTime();
                // A SimpleDateFormat built without a locale or zone uses the device defaults, and
                // "HH:mm" parses to a time on the epoch day, so the saved millis depend on the
                // zone: "08:30" in UTC gives 8*3600000 + 30*60000 = 30600000. A parse failure only
                // prints the trace and leaves the stored value unchanged.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                if (!TextUtils.isEmpty(startTime)) {
                    try {
                        Date startDate = sdf.parse(startTime);
                        SpUtils.saveLong("conditionalarmtime", startDate.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (!TextUtils.isEmpty(endTime)) {
                    try {
                        Date endDate = sdf.parse(endTime);
                        SpUtils.saveLong("conditionsalarmtime", endDate.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                Intent intent = new Intent(LinkageAddDetailsActivity.this, LinkageAddSysTimeActivity.class);
                intent.putExtra("data", conditionAddBean);
                startActivity(intent);
            }

            @Override
            public void onLocation(int position, Integer linkageSecondConditionId) {//跳转到地图
                positions = position;
                LinkageAddSecondConditionBean conditionAddBean = mConditionsAdapter.getData().get(position);
                Intent intent = new Intent(LinkageAddDetailsActivity.this, HouseLocationActivity.class);
                String longitudeAndLatitude = conditionAddBean.getLongitudeAndLatitude();
                if (!TextUtils.isEmpty(longitudeAndLatitude)) {
                    String[] split = longitudeAndLatitude.split("/");
                    lat = split[1];
                    lon = split[0];
                }
                address = conditionAddBean.getGeographicalPosition();
                intent.putExtra("latitude", lat);
                intent.putExtra("longitude", lon);
                intent.putExtra("address", address);
                startActivityForResult(intent, LOCATION_LEAVE);
            }
        });
        // Long-press delete for a condition. After confirmation the row is removed from the
        // adapter's list, and secondConditionBeanList is replaced by a copy of it so the two stay
        // aligned. Removing an id 21 interval sets isShowInterval back to false, which is the flag
        // later passed to the condition chooser.
        mConditionsAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            List<LinkageAddSecondConditionBean> data = mConditionsAdapter.getData();
            DialogSureAndCancel dialogSureAndCancel = new DialogSureAndCancel(LinkageAddDetailsActivity.this);
            dialogSureAndCancel.setTitle(R.string.public_again_prompt);
            dialogSureAndCancel.setContent(R.string.smarthome_link_condition_del);
            dialogSureAndCancel.getSureView().setOnClickListener(v1 -> {
                LinkageAddSecondConditionBean bean = data.get(position);
                int linkageSecondConditionId = bean.getLinkageSecondConditionId();
                if (linkageSecondConditionId == 21) {
                    isShowInterval = false;
                }
                data.remove(position);
                mConditionsAdapter.setNewData(data);
                secondConditionBeanList = new ArrayList<>();
                secondConditionBeanList.addAll(data);
                dialogSureAndCancel.cancel();
            });
            dialogSureAndCancel.getCancelView().setOnClickListener(v12 -> dialogSureAndCancel.cancel());
            dialogSureAndCancel.show();
            return false;
        });
        // A tap on an action row picks the preset key. External rows use typeId. Local rows set it
        // only when they carry a dominate code, preferring scenedeviceId and falling back to
        // deviceId. For scene rows deviceId keeps its previous value, and onClick does not use it
        // because it skips the preset lookup for type "scene".
        mDevicesAdapter.setOnItemClickListener((adapter, view, position) -> {
            positions = position;
            type = "mDevicesAdapter";
            linkageSceneDeviceBeanList = new ArrayList<>();
            // Points the field at the adapter's data so that the confirm handler and dialog events
            // edit the same list the adapter shows.
            linkageSceneDeviceBeanList = mDevicesAdapter.getData();
            LinkageAddSecondConditionBean conditionBean = mDevicesAdapter.getData().get(position);
            Timber.d("conditionBean---- %s", conditionBean);
            if (!Utils.isNullOrEmpty(conditionBean)) {
                if (outSideScene) {
                    deviceId = conditionBean.getTypeId();
                } else {
                    String scenedeviceId = conditionBean.getDominateCode();
                    if (!TextUtils.isEmpty(scenedeviceId)) {
                        deviceId = conditionBean.getScenedeviceId();
                        if (TextUtils.isEmpty(deviceId)) {
                            deviceId = conditionBean.getDeviceId();
                        }
                    }
                }
                // The wheel data and time wheels are loaded from the row before the sheet appears;
                // onClick reads them back on confirm.
                initLinkDeviceOptionsPicker(conditionBean, position, deviceId);
                mBottomSheetDialog.show();
            }
        });
        // Long-press delete for an action. For local linkages eventsList is removed at the same
        // index so it stays aligned with the rows; external linkages keep no event list here.
        mDevicesAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            List<LinkageAddSecondConditionBean> data = mDevicesAdapter.getData();
            DialogSureAndCancel dialogSureAndCancel = new DialogSureAndCancel(LinkageAddDetailsActivity.this);
            dialogSureAndCancel.setTitle(R.string.public_again_prompt);
            dialogSureAndCancel.setContent(R.string.smarthome_link_event_del);
            dialogSureAndCancel.getSureView().setOnClickListener(v1 -> {
                if (!outSideScene) {
                    eventsList.remove(position);
                }
                data.remove(position);
                mDevicesAdapter.setNewData(data);
                dialogSureAndCancel.cancel();
            });
            dialogSureAndCancel.getCancelView().setOnClickListener(v1 -> dialogSureAndCancel.cancel());
            dialogSureAndCancel.show();
            return true;
        });
    }

    /**
     * Inflates the bottom sheet once. Both the cancel and confirm texts use this activity as their
     * listener, so both lead to onClick. showDeviceZuheItem and hideRepeatItem choose which items
     * the date view shows.
     */
    private void initBottomDialog() {
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.smarthome_bottomSheetDialog);
        View inflate = getLayoutInflater().inflate(R.layout.smarthome_bottom_device_zuhe, null);
        mBottomSheetDialog.setContentView(inflate);
        TextView tv_bottom_cancel = inflate.findViewById(R.id.tv_bottom_cancel);
        tv_bottom_cancel.setOnClickListener(this);
        TextView tv_bottom_confirm = inflate.findViewById(R.id.tv_bottom_confirm);
        tv_bottom_confirm.setOnClickListener(this);
        datePickView = inflate.findViewById(R.id.date_pickview);
        mWheelPicker = inflate.findViewById(R.id.wheel_pick);
        datePickView.showDeviceZuheItem();
        datePickView.hideRepeatItem();
        initDatePickView(datePickView);
    }

    /**
     * Display setup for the time wheels: cyclic, three visible items, curved, no divider, with
     * selected and normal text colours taken from resources.
     */
    private void initDatePickView(DatePickView mPicker) {
        mPicker.setTextSize(18f, true);
        mPicker.setShowDivider(false);
        mPicker.setDividerType(0);
        mPicker.setDividerColor(ContextCompat.getColor(this, R.color.public_color_F4F4F4));
        mPicker.setCyclic(true);
        mPicker.setVisibleItems(3);
        mPicker.setLineSpacing(30, true);
        mPicker.setSelectedItemTextColor(ContextCompat.getColor(this, R.color.public_color_575757));
        mPicker.setCurvedArcDirection(1);
        mPicker.setNormalItemTextColor(ContextCompat.getColor(this, R.color.public_color_98a0a9));
        mPicker.setCurved(true);
    }


    /**
     * Confirm writes the sheet's selection into the action row at positions. One wheel index
     * indexes both the preset commands and conditionMiddle, so the code relies on
     * initLinkDeviceOptionsPicker having filled the wheel with conditionMiddle built from the same
     * preset list.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_bottom_cancel) {
            mBottomSheetDialog.cancel();
        } else if (v.getId() == R.id.tv_bottom_confirm) {
            int currentItemPosition = mWheelPicker.getCurrentItemPosition();
            linkageSceneDeviceBeanList = mDevicesAdapter.getData();
            Timber.d("linkageSceneDeviceBeanList----------0 %s", linkageSceneDeviceBeanList);
            LinkageAddSecondConditionBean linkageAddSecondConditionBean = linkageSceneDeviceBeanList.get(positions);
            String type = linkageAddSecondConditionBean.getType();
            // External device rows take the chosen command's attribute key and value; scene rows
            // keep their own.
            if (outSideScene) {//外部场景时
                if (!"scene".equals(type)) {
                    ScenePresetOutSideVO mScenePresetOutSideVO = scenePresetOutSideMap.get(deviceId);
                    if (!Utils.isNullOrEmpty(mScenePresetOutSideVO)) {
                        List<DeviceBySceneOutSideBean> commands = mScenePresetOutSideVO.getCommands();
                        String deviceAttrKey = commands.get(currentItemPosition).getDeviceAttrKey();
                        String deviceAttrValue = commands.get(currentItemPosition).getDeviceAttrValue();
                        linkageAddSecondConditionBean.setTypeAttrKey(deviceAttrKey);
                        linkageAddSecondConditionBean.setTypeAttrValue(deviceAttrValue);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(type)) {
                    if (!"scene".equals(type)) {//不是场景时
                        // Local device rows store the chosen command's desired TbDevice as JSON,
                        // along with its keyNum. The size check skips this when the index lies
                        // past the preset commands.
                        ScenePresetVO scenePresetVO = scenePresetMap.get(deviceId);
                        if (!Utils.isNullOrEmpty(scenePresetVO) && !Utils.isNullOrEmpty(scenePresetVO.getCommands())
                                && currentItemPosition < scenePresetVO.getCommands().size()) {
                            commandsList = new ArrayList<>();
                            commandsList = scenePresetVO.getCommands();
                            TbDevice commandsDesired = commandsList.get(currentItemPosition).getDesired();
                            String keyNum = commandsList.get(currentItemPosition).getKeyNum();
                            String desiredStr = MyJson.gson.toJson(commandsDesired);    //序列化对象为json
                            linkageAddSecondConditionBean.setDesired(desiredStr);
                            linkageAddSecondConditionBean.setKeyNum(keyNum);
                        }
                    }
                }
            }
            //设置时间
            int zuheSecond = datePickView.getSelectedSecondZuhe();
            int zuheMinute = datePickView.getSelectedMinuteZuhe();
            int zuheHour = datePickView.getSelectedHourZuhe();
            // Delay in seconds: 1 h 2 min 5 s gives 3600 + 120 + 5 = 3725. External rows store
            // milliseconds ("3725000") and local rows seconds ("3725"), matching the division by
            // 1000 in setCurrenTime.
            int allSecond = zuheHour * 3600 + zuheMinute * 60 + zuheSecond;
            // The chosen wheel text becomes both the start value and the command description.
            // isStartup holds the readable hour/minute/second form, for example "1小时2分钟5秒".
            linkageAddSecondConditionBean.setStartConditionVal(conditionMiddle.get(currentItemPosition));
            linkageAddSecondConditionBean.setCommandDesc(conditionMiddle.get(currentItemPosition));
            linkageAddSecondConditionBean.setIsStartup(zuheHour + "小时" + zuheMinute + "分钟" + zuheSecond + "秒");
            try {
                if (outSideScene) {
                    linkageAddSecondConditionBean.setRelativeTime(allSecond * 1000 + "");
                } else {
                    linkageAddSecondConditionBean.setRelativeTime(allSecond + "");
                }
            } catch (Throwable throwable) {
            }
            // The row is written back at positions and only that row is redrawn. eventsList is not
            // rebuilt here; saving recomputes the events from the rows.
            linkageSceneDeviceBeanList.set(positions, linkageAddSecondConditionBean);
            mDevicesAdapter.notifyItemChanged(positions);
            mBottomSheetDialog.cancel();
            Timber.d("linkageSceneDeviceBeanList----------1 %s", linkageSceneDeviceBeanList);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * The check is posted to the UI thread because it may show a toast. The device code is
     * compared against linkageId, so only replies addressed to this linkage count toward the save
     * toast.
     */
    private void setMessageManager() {
        String className = LinkageAddDetailsActivity.class.getCanonicalName();
        WsMessageManager.getSingleton(getApplicationContext()).addMessage(className, new WsMessageManager.StateMachineCallBack() {
            @Override
            public <T> void onMessage(final T message) {
                runOnUiThread(() -> {
                    if (message instanceof WsCommonMsg) {
                        String deviceCode = ((WsCommonMsg) message).getDeviceCode();
                        if (deviceCode.equals(linkageId) && isSave) {
                            ToastUtil.shortToast(getActivity(), R.string.smarthome_operate_success);
                            isSave = false;
                        }
                    }
                });
            }
        });
    }


    /**
     * Builds the condition picker's columns for one row. External rows take their left column from
     * smarthome_change_value, and their middle column from the device's command texts via
     * getOptionData, which also refills the attribute key and value lists that changeDataByBottom
     * uses. An empty mScenedeviceId gives an empty middle column.
     */
    private void initConditionPicViewList(Integer linkageSecondConditionId, String mScenedeviceId) {
        Timber.d("initConditionPicViewList---- %s  %s", linkageSecondConditionId, mScenedeviceId);
        conditionLeft = new ArrayList<>();
        conditionMiddle = new ArrayList<>();
        conditionRight = new ArrayList<>();
        Resources resources = getResources();
        if (outSideScene) {
            conditionLeft = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.smarthome_change_value)));
            if (!TextUtils.isEmpty(mScenedeviceId)) {
                open = (ArrayList<String>) getOptionData(mScenedeviceId);
            } else {
                open = new ArrayList<>();
            }
            conditionMiddle.addAll(open);
        } else {
            // In the local left column, ids 3 to 6 use change_value and the other ids use
            // smarthome_change_feel_value; id 18 replaces this below.
            if (linkageSecondConditionId > 2 && linkageSecondConditionId < 7) {
                conditionLeft = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.change_value)));
            } else {
                conditionLeft = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.smarthome_change_feel_value)));
            }
            // The middle column holds the enumerated levels, and the right column the numeric
            // steps used in numeric mode. Only ids 3/9/16, 4/10/17, 11 and 13 get a right column,
            // and ids with no branch here leave both the middle and the right column empty.
            if (linkageSecondConditionId == 3 || linkageSecondConditionId == 9 || linkageSecondConditionId == 16) {
                conditionMiddle = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.temperature_feel_value)));
                conditionRight = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.temperature_value)));
            } else if (linkageSecondConditionId == 4 || linkageSecondConditionId == 10 || linkageSecondConditionId == 17) {
                conditionMiddle = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.humidity_feel_value)));
                conditionRight = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.humidity_value)));
            } else if (linkageSecondConditionId == 5 || linkageSecondConditionId == 12) {//空气质量
                conditionMiddle = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.airqulity_feel_value)));
            } else if (linkageSecondConditionId == 6) {
                conditionMiddle = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.weather_feel_value)));
            } else if (linkageSecondConditionId == 11) {
                conditionMiddle = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.smarthome_sun_feel_value)));
                conditionRight = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.sun_value)));
            } else if (linkageSecondConditionId == 13) {
                conditionMiddle = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.smarthome_wind_feel_value)));
                conditionRight = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.smarthome_windspeed_change_value)));
            } else if (linkageSecondConditionId == 14) {
                conditionMiddle = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.smarthome_rain_feel_value)));
            } else if (linkageSecondConditionId == 15) {
                conditionMiddle = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.smarthome_human_feel_value)));
            } else if (linkageSecondConditionId == 18) {
                conditionLeft = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.smarthome_change_value)));
                if (!TextUtils.isEmpty(mScenedeviceId)) {
                    open = (ArrayList<String>) getOptionData(mScenedeviceId);
                }
                conditionMiddle.addAll(open);
            }
        }
    }

    /**
     * Restores the row's saved command and delay into the sheet. dominateCode and delay are
     * fields, so a row without these values keeps the ones from the previously opened row.
     */
    private void initLinkDeviceOptionsPicker(LinkageAddSecondConditionBean conditionBean, int position, String scenedeviceId) {
        Timber.d("initLinkDeviceOptionsPicker-----0 %s", conditionBean);
        Timber.d("initLinkDeviceOptionsPicker-----1 %s", scenedeviceId);
        String startConditionVal = "";
        String relativeTime = "";
        if (!Utils.isNullOrEmpty(conditionBean)) {
            dominateCode = conditionBean.getDominateCode();
            String desired = conditionBean.getDesired();
            relativeTime = conditionBean.getRelativeTime();
            startConditionVal = conditionBean.getStartConditionVal();
            // Falls back to commandDesc when no start value was stored.
            if (TextUtils.isEmpty(startConditionVal)) {
                startConditionVal = conditionBean.getCommandDesc();
            }
            // External descriptions can hold two lines, and the second is the command text matched
            // against the wheel. For a single-line value split[1] throws, and the value is kept
            // whole.
            if (outSideScene) {
                try {
                    String[] split = startConditionVal.split("\n");
                    startConditionVal = split[1];
                } catch (Throwable throwable) {
                }
            }
            Timber.d("commandDesc------%s", startConditionVal);
            String delayActions = "";
            // A desired JSON yields the delay label before "#" from getEventDelayActions, for
            // example "5分钟". Without one, the row's isStartup label is used.
            if (!TextUtils.isEmpty(desired)) {
                delayActions = getEventDelayActions(desired);
            } else {
                delay = conditionBean.getIsStartup();
            }
            if (!TextUtils.isEmpty(delayActions)) {
                String[] descArr = delayActions.split("#");
                delay = descArr[0];
            }
        }
        // setBottomTime gives relativeTime priority, so in local mode the label is only used when
        // relativeTime is empty or "0".
        setBottomTime(delay, relativeTime);
        if (!TextUtils.isEmpty(scenedeviceId)) {
            open = (ArrayList<String>) getOptionData(scenedeviceId);
        }

        Resources resources = getResources();
        conditionLeft = new ArrayList<>();
        conditionMiddle = new ArrayList<>();
        // A row without a dominate code is a scene: the wheel shows the fixed scene texts at index
        // 0. Device rows show their preset command texts, or the switch texts when none exist, and
        // select the text equal to the saved value (the last match wins). When nothing matches, no
        // index is set here.
        if (TextUtils.isEmpty(dominateCode)) {
            conditionMiddle = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.smarthome_change_scene_value)));
            mWheelPicker.setSelectedItemPosition(0);
        } else {
            conditionLeft = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.smarthome_device_time_change_value)));
            if (!Utils.isNullOrEmpty(open)) {
                conditionMiddle.addAll(open);
            } else {
                conditionMiddle = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.smarthome_change_switch_value)));
            }
            for (int i = 0; i < conditionMiddle.size(); i++) {
                if (conditionMiddle.get(i).equals(startConditionVal)) {
                    mWheelPicker.setSelectedItemPosition(i);
                }
            }
        }
        // The wheel data is only replaced when the list is non-empty.
        if (!Utils.isNullOrEmpty(conditionMiddle)) {
            mWheelPicker.setData(conditionMiddle);
        }
    }

    /**
     * A relative time other than "0", or any relative time on an external row, is split across the
     * wheels. Otherwise the label is parsed, tested in the order 秒, 分钟, 小时, and cut with
     * Utils.subStrings over index 0 to length-2 to leave out the two-character unit before the
     * number is parsed. "立即" and an empty label put all wheels at zero.
     */
    private void setBottomTime(String isStartUp, String relativeTime) {
        Timber.d("setBottomTime " + isStartUp + "---- " + relativeTime);
        if ((!TextUtils.isEmpty(relativeTime) && !"0".equals(relativeTime)) || outSideScene) {
            setCurrenTime("", "", "", relativeTime);
        } else if (!TextUtils.isEmpty(isStartUp)) {
            if (isStartUp.trim().equals("立即")) {
                setCurrenTime("", "", "", "");
            } else if (isStartUp.trim().contains("秒")) {
                isStartUp = Utils.subStrings(isStartUp, 0, isStartUp.length() - 2);
                setCurrenTime(isStartUp, "", "", "");
            } else if (isStartUp.trim().contains("分钟")) {
                isStartUp = Utils.subStrings(isStartUp, 0, isStartUp.length() - 2);
                setCurrenTime("", isStartUp, "", "");
            } else if (isStartUp.trim().contains("小时")) {
                isStartUp = Utils.subStrings(isStartUp, 0, isStartUp.length() - 2);
                setCurrenTime("", "", isStartUp, "");
            }
        } else {
            setCurrenTime("", "", "", "");
        }
    }

    /**
     * A relative time in seconds (milliseconds for external rows, divided by 1000) is split: 3725
     * gives 3725/3600 = 1 h, (3725%3600)/60 = 2 min and 3725%60 = 5 s. Otherwise the separate
     * texts are parsed, and empty ones stay 0. A parse error is logged, and the wheels get
     * whatever had been parsed before it. The wheels then show two digits, so 5 appears as "05".
     */
    private void setCurrenTime(String second, String minute, String hour, String relativeTime) {
        int hours = 0, minutes = 0, seconds = 0;
        try {
            if (TextUtils.isEmpty(relativeTime)) {
                if (!TextUtils.isEmpty(second)) {
                    seconds = Integer.parseInt(second);
                }
                if (!TextUtils.isEmpty(minute)) {
                    minutes = Integer.parseInt(minute);
                }
                if (!TextUtils.isEmpty(hour)) {
                    hours = Integer.parseInt(hour);
                }
            } else {
                int allSecond = Integer.parseInt(relativeTime);
                if (outSideScene) {
                    allSecond = allSecond / 1000;
                }
                hours = allSecond / 3600;     // 小时
                minutes = (allSecond % 3600) / 60;     // 分
                seconds = allSecond % 60;// 秒
            }
        } catch (Throwable throwable) {
            Timber.d("Throwable--- " + throwable);
        }

        datePickView.setSelectedHourZuhe(hours);
        datePickView.setSelectedMinuteZuhe(minutes);
        datePickView.setSelectedSecondZuhe(seconds);

        HourWheelView mHourWheel = datePickView.getHourZuhe();
        MinuterWheelView mMinuteWheel = datePickView.getMinuterZuhe();
        SecondWheelView mSecondWheel = datePickView.getSecondZuhe();

        mHourWheel.setIntegerNeedFormat("%02d");
        mMinuteWheel.setIntegerNeedFormat("%02d");
        mSecondWheel.setIntegerNeedFormat("%02d");
    }

    private String getEventDelayActions(String desired) {
        if (TextUtils.isEmpty(desired)) {
            return null;
        }
        String delay = null;
        String actions = null;
        TbDevice tbDevice = MyJson.gson.fromJson(desired, TbDevice.class);
        JSONObject jsonObject = JSONObject.parseObject(desired);
        if (!jsonObject.containsKey("delay")) {//代表立即执行
            delay = "立即  ";
            actions = MyJson.gson.toJson(tbDevice);
        } else if (jsonObject.containsKey("delay")) {
            TbDevice.DelayBean delayBean = tbDevice.getDelay();
            if (!Utils.isNullOrEmpty(delayBean)) {
                String cron = delayBean.getCron();
                delay = cron.substring(4, 5).trim() + "分钟";
                if ("0分钟".equals(delay) || delay.equals("分钟")) {
                    delay = cron.substring(2, 4).trim() + "秒钟";

                }
                TbDevice action = delayBean.getAction();
                actions = MyJson.gson.toJson(action);
            }
        }
        return delay + "#" + actions;
    }


    /**
     * Builds a new options picker from the custom layout each time a condition is opened. The
     * builder's own select callback is empty: the finish button is the only thing that applies a
     * result. The saved mode and relation are copied into fields so the buttons can change them
     * before changeDataByBottom stores them.
     */
    private void initLinkOptionsPicker(LinkageAddSecondConditionBean conditionAddBean, final int position, Integer linkageSecondConditionId) {
        Timber.d("initLinkOptionsPicker------  %s", conditionAddBean);
        int linkOptionsLeft = 0;
        int linkOptionsMiddle = 0;
        int linkOptionsRight = 0;
        conditionSelectModes = conditionAddBean.getConditionSelectMode();
        relations = conditionAddBean.getRelation();
        String conditionKey = conditionAddBean.getConditionKey();
        String startConditionVal = conditionAddBean.getStartConditionVal();
        String endConditionVal = conditionAddBean.getEndConditionVal();
        String isStartup = conditionAddBean.getIsStartup();
        pvLinkOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
        }).setLayoutRes(R.layout.pickerview_custom_options,
                view -> {
                    TextView tv_middle = view.findViewById(R.id.tv_middle);
                    TextView tv_interval = view.findViewById(R.id.tv_interval);
                    TextView tv_numerical = view.findViewById(R.id.tv_numerical);
                    TextView tv_finish = view.findViewById(R.id.tv_finish);
                    TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                    LinearLayout ll_change = view.findViewById(R.id.ll_change);
                    // The mode switch row is hidden for ids 5, 6 and above 11, except for 13, 16
                    // and 17, which keep it.
                    if (linkageSecondConditionId == 5 || linkageSecondConditionId > 11 || linkageSecondConditionId == 6) {
                        ll_change.setVisibility(View.GONE);
                        if (linkageSecondConditionId == 13 || linkageSecondConditionId == 16 || linkageSecondConditionId == 17) {
                            ll_change.setVisibility(View.VISIBLE);
                        }
                    }
                    TextView tv_or = view.findViewById(R.id.tv_or);
                    TextView tv_with = view.findViewById(R.id.tv_with);
                    // "01" selects the or option, and any other non-empty relation the with
                    // option; tapping either one writes back the matching code, "01" or "02".
                    if (!TextUtils.isEmpty(relations)) {
                        if (relations.equals("01")) {
                            tv_or.setSelected(true);
                            tv_with.setSelected(false);
                        } else {
                            tv_or.setSelected(false);
                            tv_with.setSelected(true);
                        }
                    }
                    // Mode "1" is the numeric range, with the middle separator shown; anything
                    // else, including empty, is the enumerated mode. The mode buttons swap the
                    // picker columns and reset the selection to left 1, other columns 0.
                    if (!TextUtils.isEmpty(conditionSelectModes)) {
                        if (conditionSelectModes.equals("1")) {//数值 此时UI显示区间
                            tv_numerical.setSelected(true);
                            tv_interval.setSelected(false);
                            tv_middle.setVisibility(View.VISIBLE);
                        } else {
                            tv_numerical.setSelected(false);
                            tv_interval.setSelected(true);
                            tv_middle.setVisibility(View.GONE);
                        }
                    } else {
                        tv_numerical.setSelected(false);
                        tv_interval.setSelected(true);
                        tv_middle.setVisibility(View.GONE);
                    }
                    /** 数值界面点击 */
                    tv_numerical.setOnClickListener(v -> {
                        if (Utils.isTwoSecondsDelayDoubleClick()) {
                            return;
                        }
                        tv_numerical.setSelected(true);
                        tv_interval.setSelected(false);
                        // Numeric mode shows left, right, right, so the two right columns pick
                        // start and end from the same value list.
                        pvLinkOptions.setNPicker(conditionLeft, conditionRight, conditionRight);
                        pvLinkOptions.setSelectOptions(1, 0, 0);
                        tv_middle.setVisibility(View.VISIBLE);
                        conditionSelectModes = "1";
                    });
                    /** 区间界面点击 */
                    tv_interval.setOnClickListener(v -> {
                        if (Utils.isTwoSecondsDelayDoubleClick()) {
                            return;
                        }
                        tv_numerical.setSelected(false);
                        tv_interval.setSelected(true);
                        pvLinkOptions.setNPicker(conditionLeft, conditionMiddle, null);
                        pvLinkOptions.setSelectOptions(1, 0, 0);
                        tv_middle.setVisibility(View.GONE);
                        conditionSelectModes = "0";
                    });
                    /** 或与的点击 */
                    tv_or.setOnClickListener(v -> {
                        tv_or.setSelected(true);
                        tv_with.setSelected(false);
                        relations = "01";
                        ToastUtil.longToast(this, R.string.smarthome_openbind_or_and_tips);
                    });
                    tv_with.setOnClickListener(v -> {
                        tv_or.setSelected(false);
                        tv_with.setSelected(true);
                        relations = "02";
                        ToastUtil.longToast(this, R.string.smarthome_openbind_or_and_tips);
                    });

                    tv_cancel.setOnClickListener(v -> pvLinkOptions.dismiss());
                    // Finish rejects a numeric range whose start index is above its end index:
                    // start index 6 with end index 2 shows the error toast and keeps the picker
                    // open. Otherwise it stores the selection and dismisses the picker.
                    tv_finish.setOnClickListener(v -> {
                        if (Utils.isTwoSecondsDelayDoubleClick()) {
                            return;
                        }
                        boolean isNumerical = false;
                        if (!TextUtils.isEmpty(conditionSelectModes)) {
                            if (conditionSelectModes.equals("1")) {
                                isNumerical = true;
                            }
                        }
                        if (conditionSelectOne > conditionSelectTwo && isNumerical) {
                            ToastUtil.shortToast(this, R.string.smarthome_link_numerical_err);
                        } else {
                            changeDataByBottom(conditionSelectZero, conditionSelectOne, conditionSelectTwo, position, relations, conditionSelectModes);
                            pvLinkOptions.dismiss();
                        }

                    });
                }).setOptionsSelectChangeListener((options1, options2, options3) -> {
            // The listener keeps the last column indices in fields. They are not cleared when a
            // new picker is built, so finishing without scrolling uses the values set by the
            // restore code below, or earlier values where that code sets none.
            conditionSelectZero = options1;
            conditionSelectOne = options2;
            conditionSelectTwo = options3;
        }).setItemVisibleCount(3).setOutSideCancelable(false).build();
        // The initial columns follow the saved mode: empty or "0" shows left and middle, and any
        // other value shows the numeric columns.
        if (TextUtils.isEmpty(conditionSelectModes)) {
            pvLinkOptions.setNPicker(conditionLeft, conditionMiddle, null);
        } else {
            if (conditionSelectModes.equals("0")) {
                pvLinkOptions.setNPicker(conditionLeft, conditionMiddle, null);
            } else {
                pvLinkOptions.setNPicker(conditionLeft, conditionRight, conditionRight);
            }
        }
        // isStartup "0" preselects left index 1, and any other non-empty value index 0. Both the
        // picker and conditionSelectZero are set, so finishing without scrolling keeps the choice.
        if (!TextUtils.isEmpty(isStartup)) {
            if (isStartup.equals("0")) {
                linkOptionsLeft = 1;
                conditionSelectZero = 1;
            } else {
                linkOptionsLeft = 0;
                conditionSelectZero = 0;
            }
        }
        // External rows preselect the middle text equal to the saved command description; the last
        // match wins.
        if (outSideScene) {
            String commandDesc = conditionAddBean.getCommandDesc();
            if (!Utils.isNullOrEmpty(conditionMiddle)) {
                for (int i = 0; i < conditionMiddle.size(); i++) {
                    if (conditionMiddle.get(i).equals(commandDesc)) {
                        linkOptionsMiddle = i;
                    }
                }
            }
        } else {
            // Local enumerated rows map the stored condition key back to a middle index, through
            // DominateCode's weather map for id 6 and its temperature-named map for other ids.
            // Numeric rows look up the stored start and end values in conditionRight.
            if (!TextUtils.isEmpty(conditionKey) && (TextUtils.isEmpty(conditionSelectModes) || conditionSelectModes.equals("0"))) {
                if (linkageSecondConditionId == 6) {
                    linkOptionsMiddle = DominateCode.linkageWeatherStringMap.get(conditionKey);
                } else {
                    linkOptionsMiddle = DominateCode.linkageTemptureStringMap.get(conditionKey);
                }
                conditionSelectOne = linkOptionsMiddle;
            } else {
                if (!Utils.isNullOrEmpty(conditionRight)) {
                    for (int i = 0; i < conditionRight.size(); i++) {
                        if (!TextUtils.isEmpty(startConditionVal) && startConditionVal.equals(conditionRight.get(i))) {
                            linkOptionsMiddle = i;
                            conditionSelectOne = i;
                        }
                        if (!TextUtils.isEmpty(endConditionVal) && endConditionVal.equals(conditionRight.get(i))) {
                            linkOptionsRight = i;
                            conditionSelectTwo = i;
                        }
                    }
                }
            }
        }
        pvLinkOptions.setSelectOptions(linkOptionsLeft, linkOptionsMiddle, linkOptionsRight);
    }


    /**
     * Only acts when the last tap came from the conditions list. It reads the row by the position
     * argument and writes it back at positions; both are set by the same tap, so they are equal.
     */
    private void changeDataByBottom(int conditionSelectZero, int conditionSelectOne, int conditionSelectTwo, int position, String relations, String conditionSelectModes) {
        Timber.d("changeDataByBottom----0 %s", secondConditionBeanList);
        if ("mConditionsAdapter".equals(type)) {
            LinkageAddSecondConditionBean conditionAddBean = secondConditionBeanList.get(position);
            int linkageSecondConditionId = conditionAddBean.getLinkageSecondConditionId();
            if (outSideScene) {
                // External conditions take the text, attribute key and value found at the same
                // middle index in the three parallel lists built by getOptionData.
                String commandDesc = conditionMiddle.get(conditionSelectOne);
                String deviceAttrKey = deviceAttrKeyList.get(conditionSelectOne);
                String deviceAttrValue = deviceAttrKeyValue.get(conditionSelectOne);
                conditionAddBean.setCommandDesc(commandDesc);
                conditionAddBean.setConditionKey(deviceAttrKey);
                conditionAddBean.setConditionVal(deviceAttrValue);
            } else {
                // Rows of type "D" take their isStartup code from the left column index through
                // linkageIsStartIntMap.
                String scenedeviceId = conditionAddBean.getType();
                if (!TextUtils.isEmpty(scenedeviceId)) {
                    if (scenedeviceId.equals("D")) {
                        conditionAddBean.setIsStartup(DominateCode.linkageIsStartIntMap.get(conditionSelectZero));
                    }
                }

                if (!TextUtils.isEmpty(conditionSelectModes)) {
                    conditionAddBean.setConditionSelectMode(conditionSelectModes);
                    // In enumerated mode, ids 3-5 and 9-18 map the middle index through
                    // linkageTemptureIntMap. Id 6 builds a two-character key instead: index 7
                    // gives "07", 15 gives "15", and indexes above 20 go through
                    // linkageWeatherIntMap. Other ids keep their key.
                    boolean inside = linkageSecondConditionId > 2 && linkageSecondConditionId < 6;
                    boolean isMoney = linkageSecondConditionId > 8 && linkageSecondConditionId < 19;
                    if (conditionSelectModes.equals("0")) {
                        if (inside || isMoney) {
                            conditionAddBean.setConditionKey(DominateCode.linkageTemptureIntMap.get(conditionSelectOne));
                        } else {
                            if (linkageSecondConditionId == 6) {
                                String key = "";
                                if (conditionSelectOne < 10) {
                                    key = "0" + conditionSelectOne;
                                } else {
                                    if (conditionSelectOne > 20) {
                                        key = DominateCode.linkageWeatherIntMap.get(conditionSelectOne);
                                    } else {
                                        key = conditionSelectOne + "";
                                    }
                                }
                                conditionAddBean.setConditionKey(key);
                            }
                        }
                    } else {
                        // Numeric mode stores the texts at the two right-column indices as the
                        // start and end values.
                        if (!Utils.isNullOrEmpty(conditionRight)) {
                            String starVals = conditionRight.get(conditionSelectOne);
                            String endVals = conditionRight.get(conditionSelectTwo);
                            conditionAddBean.setStartConditionVal(starVals);
                            conditionAddBean.setEndConditionVal(endVals);
                        }
                    }
                }
            }

            // An empty relation leaves the stored relation unchanged.
            if (!TextUtils.isEmpty(relations)) {
                conditionAddBean.setRelation(relations);
            }
            Timber.d("changeDataByBottom----1 %s", conditionAddBean);
            // The adapter row and the working list are updated at the same index.
            mConditionsAdapter.setData(positions, conditionAddBean);
            mConditionsAdapter.notifyItemChanged(positions);
            secondConditionBeanList.set(positions, conditionAddBean);
        }
    }

    /**
     * Returns the command texts for a device id from the current mode's preset map, in preset
     * order, or an empty list for an unknown id. External calls also rebuild deviceAttrKeyList and
     * deviceAttrKeyValue so that index i in each matches text i; local calls append keyNums to
     * keyNumList. Callers cast the result to ArrayList, which the list created here is.
     */
    private List<String> getOptionData(String dominateCodes) {
        List<String> deviceType = new ArrayList<>();
        ScenePresetVO scenePresetVO = null;
        if (outSideScene) {
            ScenePresetOutSideVO mScenePresetOutSideVO = null;
            deviceAttrKeyList = new ArrayList<>();
            deviceAttrKeyValue = new ArrayList<>();
            if (!Utils.isNullOrEmpty(scenePresetOutSideMap)) {
                mScenePresetOutSideVO = scenePresetOutSideMap.get(dominateCodes);
                if (!Utils.isNullOrEmpty(mScenePresetOutSideVO)) {
                    List<DeviceBySceneOutSideBean> commands = mScenePresetOutSideVO.getCommands();
                    for (DeviceBySceneOutSideBean linkageAddSecondConditionBean : commands) {
                        String desc = linkageAddSecondConditionBean.getDesc();
                        deviceType.add(desc);
                        deviceAttrKeyList.add(linkageAddSecondConditionBean.getDeviceAttrKey());
                        deviceAttrKeyValue.add(linkageAddSecondConditionBean.getDeviceAttrValue());
                    }
                }
            }
        } else {
            scenePresetVO = scenePresetMap.get(dominateCodes);
            if (!Utils.isNullOrEmpty(scenePresetVO)) {
                List<WsCommonMsg<TbDevice, TbDevice>> commands = scenePresetVO.getCommands();
                if (!Utils.isNullOrEmpty(commands)) {
                    for (int i = 0; i < commands.size(); i++) {
                        String desc = commands.get(i).getDesc();
                        deviceType.add(i, desc);
                        String keyNum = commands.get(i).getKeyNum();
                        if (!TextUtils.isEmpty(keyNum)) {
                            keyNumList.add(keyNum);
                        }
                    }
                }
            }
        }
        return deviceType;
    }

    /**
     * Attaches both adapters and prepares display values from the server data. Local conditions
     * with both a start and an end value get a unit suffix chosen by id, so temperature-group
     * values 20 and 26 become "20℃" and "26℃"; sendConditionWs strips these suffixes again before
     * sending.
     */
    private void initRecycle(List<LinkageAddSecondConditionBean> secondConditionBeanList
            , List<LinkageAddSecondConditionBean> linkageSceneDeviceBeanList) {
        Timber.d("initRecycle0000------ %s ", secondConditionBeanList);
        Timber.d("initRecycle1111------ %s ", linkageSceneDeviceBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvConditions.setLayoutManager(manager);
        rvConditions.setAdapter(mConditionsAdapter);
        if (!Utils.isNullOrEmpty(secondConditionBeanList)) {
            Timber.d("conditionBean-联动条件-- %s", secondConditionBeanList);
            for (int i = 0; i < secondConditionBeanList.size(); i++) {
                LinkageAddSecondConditionBean conditionBean = secondConditionBeanList.get(i);
                if (outSideScene) {
                    conditionBean.setOutSideScene(true);
                } else {
                    int linkageSecondConditionId = conditionBean.getLinkageSecondConditionId();
                    String startConditionVal = conditionBean.getStartConditionVal();
                    String endConditionVal = conditionBean.getEndConditionVal();
                    if (!TextUtils.isEmpty(startConditionVal) && !TextUtils.isEmpty(endConditionVal)) {
                        if (linkageSecondConditionId == 3 || linkageSecondConditionId == 9 || linkageSecondConditionId == 16) {
                            startConditionVal = startConditionVal + "℃";
                            endConditionVal = endConditionVal + "℃";
                            conditionBean.setStartConditionVal(startConditionVal);
                            conditionBean.setEndConditionVal(endConditionVal);
                        } else if (linkageSecondConditionId == 4 || linkageSecondConditionId == 10 || linkageSecondConditionId == 17) {
                            startConditionVal = startConditionVal + "%";
                            endConditionVal = endConditionVal + "%";
                            conditionBean.setStartConditionVal(startConditionVal);
                            conditionBean.setEndConditionVal(endConditionVal);
                        } else if (linkageSecondConditionId == 11) {
                            startConditionVal = startConditionVal + "lux";
                            endConditionVal = endConditionVal + "lux";
                            conditionBean.setStartConditionVal(startConditionVal);
                            conditionBean.setEndConditionVal(endConditionVal);
                        } else if (linkageSecondConditionId == 13) {
                            startConditionVal = startConditionVal + "m/s";
                            endConditionVal = endConditionVal + "m/s";
                            conditionBean.setStartConditionVal(startConditionVal);
                            conditionBean.setEndConditionVal(endConditionVal);
                        }
                        secondConditionBeanList.set(i, conditionBean);
                    }
                }
            }
        }

        mConditionsAdapter.setNewData(secondConditionBeanList);
        LinearLayoutManager deviceManager = new LinearLayoutManager(this);
        rvDevices.setLayoutManager(deviceManager);
        // The action list can be reordered by dragging the iv_up_down handle. After a drag the
        // adapter is reset with its own data, and save later takes the resulting order as the
        // execution order.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mDevicesAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvDevices);
        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        mDevicesAdapter.enableDragItem(itemTouchHelper, R.id.iv_up_down, true);
        mDevicesAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                mDevicesAdapter.setNewData(mDevicesAdapter.getData());
            }
        });
        rvDevices.setAdapter(mDevicesAdapter);
        if (!Utils.isNullOrEmpty(linkageSceneDeviceBeanList)) {
            Timber.d("deviceBeanList---- %s", linkageSceneDeviceBeanList);
            for (int i = 0; i < linkageSceneDeviceBeanList.size(); i++) {
                LinkageAddSecondConditionBean sceneDeviceBean = linkageSceneDeviceBeanList.get(i);
                // External action rows fall back to typeName when the display name is missing.
                if (outSideScene) {
                    sceneDeviceBean.setOutSideScene(true);
                    String conditionName = sceneDeviceBean.getConditionName();
                    if (TextUtils.isEmpty(conditionName)) {
                        conditionName = sceneDeviceBean.getTypeName();
                        sceneDeviceBean.setConditionName(conditionName);
                    }
                } else {
                    // Local rows are rebuilt for display: the name from linkageEventName,
                    // scenedeviceId from typeId, and the start value from commandDesc, or the
                    // execute string for scenes.
                    String dominateCode = sceneDeviceBean.getDominateCode();
                    sceneDeviceBean.getDeviceId();
                    String conditionName = sceneDeviceBean.getLinkageEventName();
                    String scenedeviceId = sceneDeviceBean.getType();
                    String commandDate = sceneDeviceBean.getCommandDate();
                    String commandDesc = sceneDeviceBean.getCommandDesc();
                    String keyNum = sceneDeviceBean.getKeyNum();
                    sceneDeviceBean.setConditionName(conditionName);
                    sceneDeviceBean.setScenedeviceId(sceneDeviceBean.getTypeId());
                    String startConditionVal = commandDesc;
                    if (!TextUtils.isEmpty(scenedeviceId)) {
                        if ("scene".equals(scenedeviceId)) {
                            startConditionVal = getString(R.string.smarthome_execute);
                        }
                    }
                    sceneDeviceBean.setStartConditionVal(startConditionVal);
                    String desired = sceneDeviceBean.getDesired();
                    // The delay label comes from commandDate when that is present, with "0小时0分钟0秒"
                    // becoming "立即". Otherwise it comes from the desired JSON: no "delay" key
                    // gives "立即  " and relative time "0".
                    if (!TextUtils.isEmpty(commandDate)) {
                        if ("0小时0分钟0秒".equals(commandDate)) {
                            commandDate = "立即";
                        }
                        sceneDeviceBean.setIsStartup(commandDate);
                    } else if (!TextUtils.isEmpty(desired)) {
                        JSONObject jsonObject = JSONObject.parseObject(desired);
                        if (!jsonObject.containsKey("delay")) {//代表立即执行
                            startConditionVal = "立即  ";
                            sceneDeviceBean.setIsStartup(startConditionVal);
                            sceneDeviceBean.setRelativeTime("0");
                        } else if (jsonObject.containsKey("delay")) {
                            TbDevice.DesiredBean tbDeviceString = MyJson.gson.fromJson(desired, TbDevice.DesiredBean.class);
                            if (!Utils.isNullOrEmpty(tbDeviceString)) {
                                TbDevice.DelayBean delayBean = tbDeviceString.getDesired();
                                String cron = delayBean.getCron();
                                String minute = cron.substring(4, 5).trim();
                                startConditionVal = minute + this.minute;
                                if (startConditionVal.equals(minute0) || startConditionVal.equals(this.minute)) {
                                    minute = cron.substring(2, 4).trim();
                                    startConditionVal = minute + second;
                                    try {
                                        sceneDeviceBean.setRelativeTime(Integer.valueOf(minute) + "");

                                    } catch (Throwable throwable) {
                                    }
                                } else {
                                    try {
                                        Integer integer = Integer.valueOf(minute);
                                        sceneDeviceBean.setRelativeTime(integer * 60 + "");
                                    } catch (Throwable throwable) {
                                    }
                                }
                                sceneDeviceBean.setIsStartup(startConditionVal);
                            }
                        }
                    }
                }
                linkageSceneDeviceBeanList.set(i, sceneDeviceBean);
            }
        }
        // The field gets its own list of the rows, which becomes the adapter data. When there are
        // rows, eventsList is then rebuilt for every one of them.
        this.linkageSceneDeviceBeanList = new ArrayList<>();
        if (!Utils.isNullOrEmpty(linkageSceneDeviceBeanList)) {
            this.linkageSceneDeviceBeanList.addAll(linkageSceneDeviceBeanList);
            mDevicesAdapter.setNewData(this.linkageSceneDeviceBeanList);
        }
        if (!Utils.isNullOrEmpty(linkageSceneDeviceBeanList)) {
            setDeviceSceneWs(this.linkageSceneDeviceBeanList, null, "bottom");
        }
    }


    /**
     * Messages double as signals here. "iot-cloud" indexes the injected external presets by device
     * id, with later duplicates replacing earlier ones. Any other non-empty text posts
     * LinkageRushEvent "1", and "SUCCESS" on a local linkage also shows a toast and closes the
     * screen.
     */
    @Override
    public void showMessage(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            if ("iot-cloud".equals(message)) {
                Timber.d("mScenePresetOutSideVOList-----%s", mScenePresetOutSideVOList);
                if (!Utils.isNullOrEmpty(mScenePresetOutSideVOList)) {
                    for (ScenePresetOutSideVO mScenePresetOutSideVOs : mScenePresetOutSideVOList) {
                        scenePresetOutSideMap.put(mScenePresetOutSideVOs.getDeviceId(), mScenePresetOutSideVOs);
                    }
                }
            } else {
                if (message.equals("SUCCESS") && !outSideScene) {
                    ToastUtil.shortToast(this, R.string.smarthome_operate_success);
                    finish();
                }
                EventBus.getDefault().post(new LinkageRushEvent("1", -1, null));
            }
        }
    }

    @Nullable
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The status bar follows the toolbar and the navigation bar is white. On devices that report a
     * navigation bar, it is set again using the black colour resource.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {//判断手机是否有导航栏
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    /**
     * Adds each preset to scenePresetMap under its device id; a repeated id replaces the earlier
     * entry, and an empty list changes nothing.
     */
    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> scenePresetVO) {
        if (!Utils.isNullOrEmpty(scenePresetVO)) {
            for (ScenePresetVO mScenePresetVOs : scenePresetVO) {
                scenePresetMap.put(mScenePresetVOs.getDeviceId(), mScenePresetVOs);
            }
        }
    }

    /**
     * Rebuilds both working lists from the detail. For local linkages any id 21 condition sets
     * isShowInterval, and an "ST" condition with id 1 is renumbered to 0. A null detail leaves the
     * lists as they were, and initRecycle runs in either case.
     */
    @Override
    public void getLinkDetail(LinkageBean linkageContent) {
        this.linkageContent = linkageContent;
        if (!Utils.isNullOrEmpty(linkageContent)) {
            secondConditionBeanList = new ArrayList<>();
            if (!Utils.isNullOrEmpty(this.linkageContent.getConditions())) {
                secondConditionBeanList.addAll(this.linkageContent.getConditions());
                if (!outSideScene) {
                    for (LinkageAddSecondConditionBean conditionBean : secondConditionBeanList) {
                        int linkageSecondConditionId = conditionBean.getLinkageSecondConditionId();
                        if (linkageSecondConditionId == 21) {//间隔
                            isShowInterval = true;
                        }
                        String type = conditionBean.getType();
                        if ("ST".equals(type)) {
                            if (linkageSecondConditionId == 1) {
                                conditionBean.setLinkageSecondConditionId(0);
                            }
                        }
                    }
                }
            }
            linkageSceneDeviceBeanList = new ArrayList<>();
            if (!Utils.isNullOrEmpty(this.linkageContent.getEvents())) {
                linkageSceneDeviceBeanList.addAll(this.linkageContent.getEvents());
            }
        }
        initRecycle(secondConditionBeanList, linkageSceneDeviceBeanList);
    }

    /**
     * These contract callbacks have no work to do on this screen.
     */
    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> list) {

    }

    @Override
    public void getLinkByHouseId(List<LinkageBean> linkageList) {
    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> deviceBySceneBeanList) {

    }

    @Override
    public void getDeviceListByDomain(List<DeviceBySceneBean> deviceBySceneBeanList) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> deviceBySceneBeanList) {

    }

    @Override
    public void getSceneLsitByDomain(List<SceneBean> sceneBeanList) {

    }

    @Override
    public void getLinkListByDomain(List<LinkageBean> linkageBeanList) {

    }

    @Override
    public void getSceneByHouseId(List<SceneBean> sceneBeanList) {
    }

    @Override
    public void getLinkageDetail(LinkageBean linkageContent) {
    }

    @Override
    public void showWeather(Weather weather) {
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * The back button posts LinkageRushEvent "domainLink" with -1 and closes the screen without
     * saving.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black, R2.id.tv_linkage_conditions
            , R2.id.tv_linkage_device, R2.id.img_edit, R2.id.tv_edit})
    public void onClickViews(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            EventBus.getDefault().post(new LinkageRushEvent("domainLink", -1, null));
            finish();
        } else if (id == R.id.rl_rightsure_black) {
            // isSave arms the success toast. An external save first recomputes the events, fills
            // order and times on the action rows, and sends the conditions and rows through
            // modifyOutSideLink; a local save sends the conditions over WebSocket. sendEventWs
            // then runs for both modes, and for local linkages it sends the events and an enable
            // message.
            isSave = true;
            Timber.d("secondConditionBeanList-----  %s", secondConditionBeanList);
            if (outSideScene) {
                linkageSceneDeviceBeanList = sendEventInter();
                if (mPresenter != null) {
                    Map<String, Object> mMap = new HashMap<>();
                    mMap.put("linkageId", linkageId);
                    mMap.put("conditions", secondConditionBeanList);
                    sendEventWs(outSideScene);
                    mMap.put("events", linkageSceneDeviceBeanList);
                    Timber.d("map------ %s", mMap);
                    mPresenter.modifyOutSideLink(mMap, this);
                }
            } else {
                sendConditionWs();
            }
            sendEventWs(outSideScene);
            // The posted event carries linkPosition. A local linkage whose name is unchanged
            // closes at once. Otherwise a non-empty name is sent to updateLinkageName, while an
            // empty one only shows a toast and leaves the screen open.
            EventBus.getDefault().post(new LinkageRushEvent("domainLink", linkPosition, null));
            String mLinkageName = edtLinkageName.getText().toString();
            if (mLinkageName.equals(edLinkageName) && !outSideScene) {
                finish();
            } else {
                if (mPresenter != null) {
                    if (!TextUtils.isEmpty(mLinkageName)) {
                        Map<String, Object> mMap = new HashMap<>();
                        mMap.put("linkageName", mLinkageName);
                        mMap.put("linkageId", linkageId);
                        mPresenter.updateLinkageName(mMap);
                    } else {
                        ToastUtil.shortToast(this, R.string.smarthome_link_name_null);
                    }
                }
            }
        } else if (id == R.id.tv_linkage_conditions) {
            // The chooser is started with codes 111 and 222, which onActivityResult has no branch
            // for; this screen adds the chosen items in its LinkageEvent and
            // LinkageSceneDeviceEvent handlers.
            Intent intent = new Intent(this, LinkageAddConditionsActivity.class);
            intent.putExtra("map", mHouseAllBean);
            intent.putExtra("间隔", isShowInterval);
            intent.putExtra("externalType", externalType);
            startActivityForResult(intent, 111);
        } else if (id == R.id.tv_linkage_device) {
            Intent intent = new Intent(this, LinkageAddConditionsActivity.class);
            intent.putExtra("map", mHouseAllBean);
            intent.putExtra("type", "联动动作");
            intent.putExtra("externalType", externalType);
            startActivityForResult(intent, 222);
        } else if (id == R.id.img_edit) {
            // img_edit turns edit mode on, and tv_edit turns it off.
            changeList(true);
        } else if (id == R.id.tv_edit) {
            changeList(false);
        }
    }

    /**
     * Strips display units from local conditions before sending: "℃" removes one character, "lux"
     * and "m/s" three, so "26℃" becomes "26" and "300lux" becomes "300". The beans are changed in
     * place, so the shown rows lose their units as well.
     */
    private void sendConditionWs() {
        if (!Utils.isNullOrEmpty(secondConditionBeanList)) {
            for (int i = 0; i < secondConditionBeanList.size(); i++) {
                LinkageAddSecondConditionBean conditionBean = secondConditionBeanList.get(i);
                int linkageSecondConditionId = secondConditionBeanList.get(i).getLinkageSecondConditionId();
                String startConditionVal = conditionBean.getStartConditionVal();
                String endConditionVal = conditionBean.getEndConditionVal();
                if (linkageSecondConditionId == 3 || linkageSecondConditionId == 9 || linkageSecondConditionId == 16) {
                    if (!TextUtils.isEmpty(startConditionVal)) {
                        if (startConditionVal.contains("℃")) {
                            startConditionVal = startConditionVal.substring(0, startConditionVal.length() - 1);
                            conditionBean.setStartConditionVal(startConditionVal);
                        }
                    }
                    if (!TextUtils.isEmpty(endConditionVal)) {
                        if (endConditionVal.contains("℃")) {
                            endConditionVal = endConditionVal.substring(0, endConditionVal.length() - 1);
                            conditionBean.setEndConditionVal(endConditionVal);
                        }
                    }
                } else if (linkageSecondConditionId == 4 || linkageSecondConditionId == 10 || linkageSecondConditionId == 17) {
                    // For humidity a trailing "%" appended by initRecycle is dropped.
                    if (!TextUtils.isEmpty(startConditionVal)) {
                        if (startConditionVal.endsWith("%")) {
                            startConditionVal = startConditionVal.substring(0, startConditionVal.length() - 1);
                            conditionBean.setStartConditionVal(startConditionVal);
                        }
                    }
                    if (!TextUtils.isEmpty(endConditionVal)) {
                        if (endConditionVal.endsWith("%")) {
                            endConditionVal = endConditionVal.substring(0, endConditionVal.length() - 1);
                            conditionBean.setEndConditionVal(endConditionVal);
                        }
                    }
                } else if (linkageSecondConditionId == 11) {
                    if (!TextUtils.isEmpty(startConditionVal)) {
                        if (startConditionVal.contains("lux")) {
                            startConditionVal = startConditionVal.substring(0, startConditionVal.length() - 3);
                            conditionBean.setStartConditionVal(startConditionVal);
                        }
                    }
                    if (!TextUtils.isEmpty(endConditionVal)) {
                        if (endConditionVal.contains("lux")) {
                            endConditionVal = endConditionVal.substring(0, endConditionVal.length() - 3);
                            conditionBean.setEndConditionVal(endConditionVal);
                        }
                    }
                } else if (linkageSecondConditionId == 13) {
                    if (!TextUtils.isEmpty(startConditionVal)) {
                        if (startConditionVal.contains("m/s")) {
                            startConditionVal = startConditionVal.substring(0, startConditionVal.length() - 3);
                            conditionBean.setStartConditionVal(startConditionVal);
                        }
                    }
                    if (!TextUtils.isEmpty(endConditionVal)) {
                        if (endConditionVal.contains("m/s")) {
                            endConditionVal = endConditionVal.substring(0, endConditionVal.length() - 3);
                            conditionBean.setEndConditionVal(endConditionVal);
                        }
                    }
                } else if (linkageSecondConditionId == 21) {//时间间隔
                    // An interval condition without a begin time gets the current time cut to the
                    // minute, converted with Utils.stringToTimestamp and divided by 1000, so
                    // 12:34:56 is stored as the value for 12:34.
                    long beginTime = conditionBean.getBeginTime();
                    if (beginTime == 0) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                        String format = sdf.format(new Date());
                        beginTime = Utils.stringToTimestamp(format) / 1000;
                        conditionBean.setBeginTime(beginTime);
                    }

                }
                secondConditionBeanList.set(i, conditionBean);
            }
        }
        // All conditions go out in one message addressed by linkageId.
        WsCommonMsg<TbDevice, TbDevice> msg = new WsCommonMsg<>();
        msg.setDeviceCode(linkageId);
        TbDevice device = new TbDevice();
        device.setConditionBeanList(secondConditionBeanList);
        msg.setDesired(device);
        WsMessageManager.getSingleton(getApplicationContext()).sendTypeLink(msg);
    }

    /**
     * Computes each row's absolute time as the running sum of relative times: relative 0, 5000 and
     * 2000 give absolute 0, 5000 and 7000. Empty or unparseable relative times count as 0. The
     * results go into eventsList, and the row list itself is returned unchanged.
     */
    private List<LinkageAddSecondConditionBean> sendEventInter() {
        int sumSecond = 0;
        List<Integer> list = new ArrayList<>();
        eventsList = new ArrayList<>();
        if (!Utils.isNullOrEmpty(linkageSceneDeviceBeanList)) {
            for (int i = 0; i < linkageSceneDeviceBeanList.size(); i++) {
                LinkageAddSecondConditionBean linkageAddSecondConditionBean = linkageSceneDeviceBeanList.get(i);
                String relativeTime = linkageAddSecondConditionBean.getRelativeTime();
                if (TextUtils.isEmpty(relativeTime)) {
                    relativeTime = "0";
                }
                int aInt = 0;
                try {
                    aInt = Integer.parseInt(relativeTime);
                } catch (Throwable throwable) {
                }
                if (i > 0) {
                    sumSecond = list.get(i - 1);
                    list.add(i, sumSecond + aInt);
                } else {
                    list.add(0, aInt);
                }
                TbDevice.Events events = new TbDevice.Events();
                events.setOrderNum(i);
                events.setAbsoluteTime(list.get(i));
                events.setRelativeTime(aInt);
                eventsList.add(events);
            }
            Timber.d("eventsList----- 0 %s ", eventsList);
        }
        Timber.d("eventsList----- 1 %s ", linkageSceneDeviceBeanList);
        return linkageSceneDeviceBeanList;
    }

    /**
     * For external linkages, the running sums are written onto the rows as strings: orderNumber i,
     * absoluteTime, and a normalised relativeTime. Relative values "", "3000" and "abc" become 0,
     * 3000 and 0, with absolute times 0, 3000 and 3000. An empty list is replaced by a new empty
     * list and nothing else happens.
     */
    private void sendEventWs(boolean outSide) {
        if (outSide) {
            List<Integer> absoluteTimes = new ArrayList<>();
            if (Utils.isNullOrEmpty(linkageSceneDeviceBeanList)) {
                linkageSceneDeviceBeanList = new ArrayList<>();
                return;
            }
            for (int i = 0; i < linkageSceneDeviceBeanList.size(); i++) {
                LinkageAddSecondConditionBean linkageAddSecondConditionBean = linkageSceneDeviceBeanList.get(i);
                String relativeTime = linkageAddSecondConditionBean.getRelativeTime();
                if (TextUtils.isEmpty(relativeTime)) {
                    relativeTime = "0";
                }
                int secends = 0;
                try {
                    secends = Integer.parseInt(relativeTime);
                } catch (Throwable throwable) {
                }
                int relative;
                if (i > 0) {
                    relative = absoluteTimes.get(i - 1);
                    absoluteTimes.add(i, relative + secends);
                } else {
                    absoluteTimes.add(0, secends);
                }
                linkageAddSecondConditionBean.setOrderNumber(i + "");
                linkageAddSecondConditionBean.setAbsoluteTime(absoluteTimes.get(i) + "");
                linkageAddSecondConditionBean.setRelativeTime(secends + "");
            }
        } else {
            // Builds one event per local row and sends them all, then sends a second message with
            // active true for the same linkage. Device rows start from switch "ON" and take the
            // preset command whose text equals the row's value (commandDesc for single-switch
            // devices); the last match wins. The row list must be non-null here.
            WsCommonMsg<TbDevice, TbDevice> msg = new WsCommonMsg<>();
            msg.setDeviceCode(linkageId);
            TbDevice device = new TbDevice();
            eventsList = new ArrayList<>();
            List<Integer> list = new ArrayList<>();
            for (int i = 0; i < linkageSceneDeviceBeanList.size(); i++) {
                LinkageAddSecondConditionBean linkageAddSecondConditionBean = linkageSceneDeviceBeanList.get(i);
                dominateCode = linkageAddSecondConditionBean.getDominateCode();
                String type = linkageAddSecondConditionBean.getType();
                boolean switchLight = Utils.singleSwitchElectric(dominateCode);
                String commandDesc = linkageAddSecondConditionBean.getStartConditionVal();
                if (switchLight) {
                    commandDesc = linkageAddSecondConditionBean.getCommandDesc();
                }
                String scenedeviceId = linkageAddSecondConditionBean.getScenedeviceId();
                TbDevice tbDevicesNew = new TbDevice();
                tbDevicesNew.setSwitchX("ON");
                if (!Utils.isNullOrEmpty(scenePresetMap)) {
                    if ("device".equals(type)) {
                        ScenePresetVO scenePresetVO = scenePresetMap.get(scenedeviceId);
                        if (!Utils.isNullOrEmpty(scenePresetVO)) {
                            List<WsCommonMsg<TbDevice, TbDevice>> commands = scenePresetVO.getCommands();
                            if (!TextUtils.isEmpty(commandDesc)) {
                                for (int j = 0; j < commands.size(); j++) {
                                    String desc = commands.get(j).getDesc();
                                    if (!TextUtils.isEmpty(desc)) {
                                        if (desc.equals(commandDesc)) {
                                            tbDevicesNew = commands.get(j).getDesired();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String relativeTime = linkageAddSecondConditionBean.getRelativeTime();
                if (TextUtils.isEmpty(relativeTime)) {
                    relativeTime = "0";
                }
                int aInt = 0;
                try {
                    aInt = Integer.parseInt(relativeTime);
                } catch (Throwable throwable) {
                }
                int sumSecond;
                if (i > 0) {
                    sumSecond = list.get(i - 1);
                    list.add(i, sumSecond + aInt);
                } else {
                    list.add(0, aInt);
                }
                TbDevice.Events events = new TbDevice.Events();
                events.setOrderNum(i);
                events.setAbsoluteTime(list.get(i));
                events.setRelativeTime(aInt);
                events.setDesired(tbDevicesNew);
                events.setType(type);
                // typeNo falls back to the device code, and scene rows use their scenedeviceId
                // instead.
                String typeNo = linkageAddSecondConditionBean.getTypeNo();
                events.setTypeId(scenedeviceId);
                if (TextUtils.isEmpty(typeNo)) {
                    events.setTypeNo(linkageAddSecondConditionBean.getDeviceCode());
                } else {
                    events.setTypeNo(typeNo);
                }
                if (!TextUtils.isEmpty(type)) {
                    if ("scene".equals(type)) {
                        events.setTypeNo(scenedeviceId);
                    }
                }
                // Single-switch devices also carry keyNum and deviceType.
                if (switchLight) {
                    events.setKeyNum(linkageAddSecondConditionBean.getKeyNum());
                    events.setDeviceType(linkageAddSecondConditionBean.getDeviceType());
                }
                eventsList.add(events);
            }
            device.setEvents(eventsList);
            msg.setDesired(device);
            WsMessageManager.getSingleton(getApplicationContext()).sendTypeLink(msg);
            WsCommonMsg<TbDevice, TbDevice> msgEnable = new WsCommonMsg<>();
            msgEnable.setDeviceCode(linkageId);
            TbDevice deviceEnable = new TbDevice();
            deviceEnable.setActive(true);
            msgEnable.setDesired(deviceEnable);
            WsMessageManager.getSingleton(getApplicationContext()).sendTypeLink(msgEnable);
        }
    }


    /**
     * Edit mode shows tv_edit and hides img_edit, and leaving it does the reverse; every row's
     * edit flag is set to match. With no rows nothing changes, not even the icons.
     */
    private void changeList(boolean isVisible) {
        linkageSceneDeviceBeanList = new ArrayList<>();
        linkageSceneDeviceBeanList = mDevicesAdapter.getData();
        if (Utils.isNullOrEmpty(linkageSceneDeviceBeanList)) {
            return;
        }
        if (isVisible) {
            tvEdit.setVisibility(View.VISIBLE);
            imgEdit.setVisibility(View.GONE);
        } else {
            tvEdit.setVisibility(View.GONE);
            imgEdit.setVisibility(View.VISIBLE);
        }
        for (LinkageAddSecondConditionBean linkageAddSecondConditionBeans : linkageSceneDeviceBeanList) {
            linkageAddSecondConditionBeans.setEdit(isVisible);
        }
        mDevicesAdapter.setNewData(linkageSceneDeviceBeanList);
    }

    /**
     * Adds the actions picked in the chooser. The map's "type" value is also the key of the picked
     * list. Unchecked entries are removed walking backwards, so removals do not shift the indexes
     * still to be visited.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LinkageSceneDeviceEvent event) {
        Map<String, Object> map = event.getMap();
        if (!Utils.isNullOrEmpty(map)) {
            Timber.d("LinkageSceneDeviceEvent----%s ", map);
            List<LinkageAddSecondConditionBean> linkageSceneDeviceBean = new ArrayList<>();
            String type = (String) map.get("type");
            if (!TextUtils.isEmpty(type)) {
                if ("scene".equals(type)) {
                    sceneBeanList = (List<SceneBean>) map.get(type);
                    if (!Utils.isNullOrEmpty(sceneBeanList)) {
                        for (int i = sceneBeanList.size() - 1; i >= 0; i--) {
                            if (!sceneBeanList.get(i).getCheck()) {
                                sceneBeanList.remove(i);
                            }
                        }
                    }
                    // Scene rows use the scene id as scenedeviceId, typeId and typeNo. They run
                    // immediately ("立即  ", relative time 0) with the execute text and attribute
                    // value "1".
                    for (int i = 0; i < sceneBeanList.size(); i++) {
                        LinkageAddSecondConditionBean sceneDeviceBean = new LinkageAddSecondConditionBean();
                        String sceneId = sceneBeanList.get(i).getSceneId();
                        sceneDeviceBean.setScenedeviceId(sceneId);
                        sceneDeviceBean.setTypeId(sceneId);
                        sceneDeviceBean.setTypeNo(sceneId);
                        sceneDeviceBean.setConditionName(sceneBeanList.get(i).getSceneName());
                        sceneDeviceBean.setRoomName(sceneBeanList.get(i).getRoomName());
                        String startConditionVal = getString(R.string.smarthome_execute);
                        sceneDeviceBean.setStartConditionVal(startConditionVal);
                        sceneDeviceBean.setRelativeTime("0");
                        sceneDeviceBean.setType(type);
                        sceneDeviceBean.setIsStartup("立即  ");
                        sceneDeviceBean.setTypeAttrValue("1");
                        linkageSceneDeviceBean.add(sceneDeviceBean);

                    }
                } else if ("device".equals(type)) {
                    deviceAddBeanList = (List<DeviceAddBean>) map.get(type);
                    Timber.d("deviceAddBeanList------ %s", deviceAddBeanList);
                    if (!Utils.isNullOrEmpty(deviceAddBeanList)) {
                        for (int i = deviceAddBeanList.size() - 1; i >= 0; i--) {
                            DeviceAddBean linkageAddSecondConditionBean = deviceAddBeanList.get(i);
                            if (!linkageAddSecondConditionBean.getCheck()) {
                                deviceAddBeanList.remove(i);
                            }
                        }
                    }
                    // Device rows start as immediate with relative time 0, and a missing name is
                    // taken from deviceControlNameMap by dominate code.
                    for (int i = 0; i < deviceAddBeanList.size(); i++) {
                        DeviceAddBean deviceAddBean = deviceAddBeanList.get(i);
                        LinkageAddSecondConditionBean sceneDeviceBean = new LinkageAddSecondConditionBean();
                        String dominateCode = deviceAddBean.getDominateCode();
                        String deviceId = deviceAddBean.getDeviceId();
                        sceneDeviceBean.setScenedeviceId(deviceId);
                        sceneDeviceBean.setDeviceCode(deviceAddBean.getDeviceCode());
                        String deviceName = deviceAddBean.getDeviceName();
                        if (TextUtils.isEmpty(deviceName)) {
                            deviceName = DominateCode.deviceControlNameMap.get(dominateCode);
                        }
                        sceneDeviceBean.setConditionName(deviceName);
                        sceneDeviceBean.setRoomName(deviceAddBean.getRoomName());
                        sceneDeviceBean.setDominateCode(dominateCode);
                        sceneDeviceBean.setIsStartup("立即  ");
                        sceneDeviceBean.setRelativeTime("0");
                        sceneDeviceBean.setType(type);
                        String startConditionVal;
                        // External devices take the text, attribute key and value of their first
                        // preset command. Class "DEVICE", the device code and the id are set only
                        // when the device has a preset entry.
                        if (outSideScene) {
                            if (!Utils.isNullOrEmpty(scenePresetOutSideMap)) {
                                ScenePresetOutSideVO mScenePresetOutSideVO = scenePresetOutSideMap.get(deviceAddBean.getDeviceId());
                                if (!Utils.isNullOrEmpty(mScenePresetOutSideVO)) {
                                    List<DeviceBySceneOutSideBean> commands = mScenePresetOutSideVO.getCommands();
                                    if (!Utils.isNullOrEmpty(commands)) {
                                        DeviceBySceneOutSideBean sceneVoOutSides = commands.get(0);
                                        String desc = sceneVoOutSides.getDesc();
                                        String deviceAttrKey = sceneVoOutSides.getDeviceAttrKey();
                                        String deviceAttrValue = sceneVoOutSides.getDeviceAttrValue();
                                        sceneDeviceBean.setCommandDesc(desc);
                                        sceneDeviceBean.setTypeAttrKey(deviceAttrKey);
                                        sceneDeviceBean.setTypeAttrValue(deviceAttrValue);
                                    }
                                    sceneDeviceBean.setConditionClass("DEVICE");
                                    sceneDeviceBean.setTypeNo(deviceAddBean.getDeviceCode());
                                    sceneDeviceBean.setTypeId(deviceAddBean.getDeviceId());
                                }
                            }
                        } else {
                            // Local start commands depend on the device kind. lightDimmer starts
                            // at "100%". Infrared transponders and wireless repeaters, including
                            // the "2" codes, take the first key label from their setting JSON.
                            // Single-switch devices take their first preset command, with its
                            // JSON, keyNum and deviceType. Any other device starts as "打开".
                            boolean infrared = dominateCode.equals("infraredTransponder") || dominateCode.equals("wirelessRepeater");
                            boolean infrared2 = dominateCode.equals("infraredTransponder2") || dominateCode.equals("wirelessRepeater2");
                            boolean switchLight = Utils.singleSwitchElectric(dominateCode);
                            if (dominateCode.equals("lightDimmer")) {
                                startConditionVal = "100%";
                                sceneDeviceBean.setStartConditionVal(startConditionVal);
                            } else if (!infrared && !infrared2) {
                                if (switchLight) {
                                    if (!Utils.isNullOrEmpty(scenePresetMap)) {
                                        ScenePresetVO scenePresetVO = scenePresetMap.get(deviceId);
                                        if (!Utils.isNullOrEmpty(scenePresetVO) && !Utils.isNullOrEmpty(scenePresetVO.getCommands())) {
                                            List<WsCommonMsg<TbDevice, TbDevice>> commands = scenePresetVO.getCommands();
                                            startConditionVal = commands.get(0).getDesc();
                                            TbDevice commandsDesired = commands.get(0).getDesired();
                                            String keyNum = commands.get(0).getKeyNum();
                                            String desiredStrings = MyJson.gson.toJson(commandsDesired);    //序列化对象为json
                                            sceneDeviceBean.setCommandDesc(startConditionVal);
                                            sceneDeviceBean.setDesired(desiredStrings);
                                            sceneDeviceBean.setKeyNum(keyNum);
                                            sceneDeviceBean.setDeviceType(deviceAddBeanList.get(i).getDeviceType());
                                        }
                                    }
                                } else {
                                    sceneDeviceBean.setStartConditionVal("打开");
                                }
                            } else {
                                String setting = deviceAddBeanList.get(i).getSetting();
                                if (!TextUtils.isEmpty(setting)) {
                                    List<String> deviceType = new ArrayList<>();
                                    TbDevice tbDeviceString = MyJson.gson.fromJson(setting, TbDevice.class);
                                    List<TbDevice.KeysBean> keys = tbDeviceString.getKeys();
                                    if (!Utils.isNullOrEmpty(keys)) {
                                        String label = keys.get(0).getLabel();
                                        sceneDeviceBean.setStartConditionVal(label);
                                    }
                                }
                            }
                        }
                        linkageSceneDeviceBean.add(sceneDeviceBean);
                    }
                }
            }
            Timber.d("sceneDeviceBeanList------ %s", linkageSceneDeviceBean);
            if (linkageSceneDeviceBeanList == null) {
                linkageSceneDeviceBeanList = new ArrayList<>();
            }
            // New rows are appended after the existing ones, and eventsList is rebuilt for the
            // whole list.
            linkageSceneDeviceBeanList.addAll(linkageSceneDeviceBean);
            mDevicesAdapter.setNewData(linkageSceneDeviceBeanList);
            setDeviceSceneWs(linkageSceneDeviceBeanList, null, "bottom");
        }

    }

    /**
     * 根据动作列表生成联动事件
     */
    private void setDeviceSceneWs(List<LinkageAddSecondConditionBean> sceneDeviceBeanList, Integer position, String sourcePush) {
        // With a null position, eventsList is rebuilt from every row in order. With a position,
        // only that row is processed: its event replaces index position, or is added to an empty
        // list, and the loop stops after one pass.
        if (position == null) {
            eventsList = new ArrayList<>();
        }
        // 未匹配到指令时沿用上一条动作的值
        TbDevice tbDevicesNew = null;
        boolean desiredVal = false;
        for (int i = 0; i < sceneDeviceBeanList.size(); i++) {
            LinkageAddSecondConditionBean linkageAddSecondConditionBean;
            if (position != null) {
                linkageAddSecondConditionBean = sceneDeviceBeanList.get(position);
            } else {
                linkageAddSecondConditionBean = sceneDeviceBeanList.get(i);
            }
            // Updates the dominateCode field as well; the local variable declared below shadows
            // it.
            dominateCode = linkageAddSecondConditionBean.getDominateCode();
            boolean switchLight = Utils.singleSwitchElectric(dominateCode);
            String scenedeviceId = linkageAddSecondConditionBean.getScenedeviceId();
            if (TextUtils.isEmpty(scenedeviceId)) {
                scenedeviceId = linkageAddSecondConditionBean.getDeviceId();
            }
            String dominateCode = linkageAddSecondConditionBean.getDominateCode();
            String commandDesc = linkageAddSecondConditionBean.getStartConditionVal();
            if (switchLight) {
                commandDesc = linkageAddSecondConditionBean.getCommandDesc();
            }
            // For lightDimmer values other than 打开 and 关闭, the last character is replaced by "%",
            // so "80%" stays "80%".
            if ("lightDimmer".equals(dominateCode)) {
                if (!"打开".equals(commandDesc) && !"关闭".equals(commandDesc)) {
                    commandDesc = commandDesc.substring(0, commandDesc.length() - 1);
                    commandDesc = commandDesc + "%";
                }
            }
            String isStartup = linkageAddSecondConditionBean.getIsStartup();
            TbDevice.Events events = new TbDevice.Events();
            String type = "";
            // A row with a dominate code is a device, whose command comes from scenePresetMap by
            // text. Any other row is a scene, whose switch value comes from linkageSwitchMap by
            // text.
            if (!TextUtils.isEmpty(dominateCode)) {//设备
                type = "device";
                if (switchLight) {
                    events.setKeyNum(linkageAddSecondConditionBean.getKeyNum());
                    events.setDeviceType(linkageAddSecondConditionBean.getDeviceType());
                }
                if (!Utils.isNullOrEmpty(scenePresetMap)) {
                    ScenePresetVO scenePresetVO = scenePresetMap.get(scenedeviceId);
                    if (!Utils.isNullOrEmpty(scenePresetVO)) {
                        List<WsCommonMsg<TbDevice, TbDevice>> commands = scenePresetVO.getCommands();
                        if (!TextUtils.isEmpty(commandDesc)) {
                            for (int j = 0; j < commands.size(); j++) {
                                String desc = commands.get(j).getDesc();
                                if (!TextUtils.isEmpty(desc)) {
                                    if (desc.equals(commandDesc)) {
                                        tbDevicesNew = commands.get(j).getDesired();
                                    }
                                }
                            }
                        }
                    }
                }
                if (TextUtils.isEmpty(linkageAddSecondConditionBean.getTypeNo())) {
                    events.setTypeNo(linkageAddSecondConditionBean.getDeviceCode());
                } else {
                    events.setTypeNo(linkageAddSecondConditionBean.getTypeNo());
                }
            } else {//场景
                tbDevicesNew = new TbDevice();
                String switchValue = DominateCode.linkageSwitchMap.get(commandDesc);
                tbDevicesNew.setSwitchX(switchValue);
                type = "scene";
                if (TextUtils.isEmpty(scenedeviceId)) {
                    scenedeviceId = linkageAddSecondConditionBean.getTypeNo();
                }
                events.setTypeNo(scenedeviceId);
            }
            events.setTypeId(scenedeviceId);
            events.setType(type);
            TbDevice.DesiredBean desired = new TbDevice.DesiredBean();
            // Only the exact label "立即  ", with two spaces, counts as immediate. Immediate 打开 or
            // 关闭 sends a switch value inside a DesiredBean; other immediate commands send the
            // device command directly.
            if (!TextUtils.isEmpty(isStartup)) {
                if (isStartup.equals("立即  ")) {
                    if (!TextUtils.isEmpty(commandDesc)) {
                        desiredVal = commandDesc.equals("关闭") || commandDesc.equals("打开");
                    }
                    if (desiredVal) {
                        String switchValue = DominateCode.linkageSwitchMap.get(commandDesc);
                        desired.setSwich(switchValue);
                    } else {
                        //设备延迟为立即执行
                        events.setDesired(tbDevicesNew);
                    }
                } else {
                    TbDevice.DelayBean delay = new TbDevice.DelayBean();
                    delay.setAction(tbDevicesNew);
                    String cron = "";
                    if (!TextUtils.isEmpty(dominateCode)) {
                        int isStart = 0;
                        if (DominateCode.linkageDeviceMinuteMap.get(isStartup) != null) {
                            isStart = DominateCode.linkageDeviceMinuteMap.get(isStartup);
                        }
                        if (isStartup.contains("秒")) {
                            if (isStartup.equals("20秒钟")) {
                                isStart = 20;
                            } else if (isStartup.equals("30秒钟")) {
                                isStart = 30;
                            }
                            cron = "*/" + isStart + " 0 0 * * ?";
                        } else {
                            isStart = isStart - 12;
                            cron = "0 */" + isStart + " 0 * * ?";
                        }
                    } else {
                        cron = "0 */" + String.valueOf(DominateCode.linkageScenceMinuteMap.get(isStartup)) + " 0 * * ?";
                    }
                    delay.setCron(cron);
                    desired.setDesired(delay);
                }
            }
            // The DesiredBean is attached for delayed rows and immediate switch rows. Other
            // immediate rows keep the command set above, and rows without a label get no desired
            // value.
            if (!TextUtils.isEmpty(isStartup)) {
                if (isStartup.equals("立即  ")) {
                    if (desiredVal) {
                        events.setDesired(desired);
                    }
                } else {
                    events.setDesired(desired);
                }
            }
            if (position == null) {
                eventsList.add(events);
            } else {
                if (Utils.isNullOrEmpty(eventsList)) {
                    eventsList.add(events);
                } else {
                    eventsList.set(position, events);
                }
                break;
            }

        }
    }

    /**
     * Adds the conditions picked in the chooser. Unselected ones are removed walking backwards,
     * and continue skips any further work on a removed entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LinkageEvent event) {
        Map<String, Object> map = event.getMap();
        if (!Utils.isNullOrEmpty(map)) {
            String type = (String) map.get("type");
            if ("condition".equals(type)) {
                linkageAddSecondConditionBeanList = (List<LinkageAddSecondConditionBean>) map.get(type);
                Timber.d("LinkageEvent---0 %s", linkageAddSecondConditionBeanList);
                if (!Utils.isNullOrEmpty(linkageAddSecondConditionBeanList)) {
                    for (int i = linkageAddSecondConditionBeanList.size() - 1; i >= 0; i--) {
                        LinkageAddSecondConditionBean mLinkageAddConditionBeans = linkageAddSecondConditionBeanList.get(i);
                        if (!mLinkageAddConditionBeans.isSelect()) {
                            linkageAddSecondConditionBeanList.remove(i);
                            continue;
                        }
                        LinkageAddSecondConditionBean conditionBean = linkageAddSecondConditionBeanList.get(i);
                        int linkageSecondConditionId = conditionBean.getLinkageSecondConditionId();
                        // Local ids 1 and 2 start with mode "00" and delay "0", and id 18 takes
                        // its device's first preset command, JSON and keyNum. External conditions
                        // take the first preset command's text, attribute key and value, with
                        // class "DEVICE".
                        if (!outSideScene) {
                            if (linkageSecondConditionId == 1) {
                                conditionBean.setMode("00");
                                conditionBean.setDelay("0");
                                linkageAddSecondConditionBeanList.set(i, conditionBean);
                            }

                            if (linkageSecondConditionId == 2) {
                                conditionBean.setMode("00");
                                conditionBean.setDelay("0");
                                linkageAddSecondConditionBeanList.set(i, conditionBean);
                            }
                            if (linkageSecondConditionId == 18) {
                                if (!Utils.isNullOrEmpty(scenePresetMap)) {
                                    ScenePresetVO scenePresetVO = scenePresetMap.get(conditionBean.getTypeId());
                                    if (!Utils.isNullOrEmpty(scenePresetVO)) {
                                        List<WsCommonMsg<TbDevice, TbDevice>> commands = scenePresetVO.getCommands();
                                        String desc = commands.get(0).getDesc();
                                        TbDevice commandsDesired = commands.get(0).getDesired();
                                        String keyNum = commands.get(0).getKeyNum();
                                        String desiredStrings = MyJson.gson.toJson(commandsDesired);    //序列化对象为json
                                        conditionBean.setCommandDesc(desc);
                                        conditionBean.setDesired(desiredStrings);
                                        conditionBean.setKeyNum(keyNum);
                                        linkageAddSecondConditionBeanList.set(i, conditionBean);
                                    }
                                }
                            }
                        } else {
                            if (!Utils.isNullOrEmpty(scenePresetOutSideMap)) {
                                ScenePresetOutSideVO mScenePresetOutSideVO = scenePresetOutSideMap.get(conditionBean.getTypeId());
                                if (!Utils.isNullOrEmpty(mScenePresetOutSideVO)) {
                                    DeviceBySceneOutSideBean scenePreSs = mScenePresetOutSideVO.getCommands().get(0);
                                    String desc = scenePreSs.getDesc();
                                    String deviceAttrKey = scenePreSs.getDeviceAttrKey();
                                    String deviceAttrValue = scenePreSs.getDeviceAttrValue();
                                    conditionBean.setCommandDesc(desc);
                                    conditionBean.setConditionKey(deviceAttrKey);
                                    conditionBean.setConditionVal(deviceAttrValue);
                                    conditionBean.setConditionClass("DEVICE");
                                    linkageAddSecondConditionBeanList.set(i, conditionBean);
                                }
                            }
                        }
                        Timber.d("LinkageEvent---1 %s", linkageAddSecondConditionBeanList);
                        if (linkageSecondConditionId == 21) {
                            isShowInterval = true;
                        }
                    }
                    // The new conditions are appended after the existing ones, and the adapter is
                    // reset to the working list.
                    if (secondConditionBeanList == null) {
                        secondConditionBeanList = new ArrayList<>();
                    }

                    secondConditionBeanList.addAll(linkageAddSecondConditionBeanList);
                    Timber.d("LinkageEvent---2   %s", secondConditionBeanList);
                    mConditionsAdapter.setNewData(secondConditionBeanList);
                }
            }
        }
    }

    /**
     * Applies a dialog result to the row at positions, picking the list by type, which a row tap
     * must already have set. Action rows need both a value and a timing label, and then rebuild
     * only their own event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LinkDialogFragmentEvent event) {
        String selectTwo = event.getSelectTwo();
        String isStartup = event.getWeek();
        String selectOne = event.getSelectOne();
        boolean system = event.isSystem();
        String relations = event.getRelation();
        if (type.equals("mDevicesAdapter")) {
            if (!TextUtils.isEmpty(selectOne) && !TextUtils.isEmpty(isStartup)) {
                LinkageAddSecondConditionBean linkageAddSecondConditionBean = linkageSceneDeviceBeanList.get(positions);
                linkageAddSecondConditionBean.setStartConditionVal(selectOne);
                linkageAddSecondConditionBean.setIsStartup(isStartup);
                mDevicesAdapter.setData(positions, linkageAddSecondConditionBean);
                mDevicesAdapter.notifyItemChanged(positions);
                linkageSceneDeviceBeanList.set(positions, linkageAddSecondConditionBean);
                setDeviceSceneWs(linkageSceneDeviceBeanList, positions, "bottom");
            }
        } else {
            // For conditions, a non-system result that has a second value becomes numeric mode
            // "1", with start from selectTwo, end from selectOne and an empty key. A system result
            // becomes mode "0", with selectOne as the key and empty values. isStartup is mapped
            // through linkageIsStartMap.
            LinkageAddSecondConditionBean linkageAddSecondConditionBean = secondConditionBeanList.get(positions);
            if (type.equals("mConditionsAdapter")) {
                if (!TextUtils.isEmpty(isStartup)) {
                    linkageAddSecondConditionBean.setIsStartup(DominateCode.linkageIsStartMap.get(isStartup));
                }
                if (!TextUtils.isEmpty(selectTwo) && !system) {
                    linkageAddSecondConditionBean.setConditionSelectMode("1");
                    linkageAddSecondConditionBean.setStartConditionVal(selectTwo);
                    linkageAddSecondConditionBean.setEndConditionVal(selectOne);
                    linkageAddSecondConditionBean.setConditionKey("");
                } else if (system) {
                    linkageAddSecondConditionBean.setConditionSelectMode("0");
                    if (!TextUtils.isEmpty(selectOne)) {
                        linkageAddSecondConditionBean.setConditionKey(selectOne);
                        linkageAddSecondConditionBean.setStartConditionVal("");
                        linkageAddSecondConditionBean.setEndConditionVal("");
                    }
                }
            } else if (type.equals("onSetTimer")) {//定时类型
                // For timer rows, system results store isStartup "0" and a start time only, while
                // other results store "1" with both start and end. The week text goes to
                // conditionWeek, and ids 1 and 2 also take mode and delay.
                int linkageSecondConditionId = linkageAddSecondConditionBean.getLinkageSecondConditionId();
                if (system) {
                    linkageAddSecondConditionBean.setIsStartup("0");
                    if (!TextUtils.isEmpty(selectOne)) {
                        linkageAddSecondConditionBean.setStartTime(selectOne);
                        linkageAddSecondConditionBean.setEndTime("");
                    }
                } else {
                    linkageAddSecondConditionBean.setIsStartup("1");
                    if (!TextUtils.isEmpty(selectTwo)) {
                        linkageAddSecondConditionBean.setStartTime(selectOne);
                        linkageAddSecondConditionBean.setEndTime(selectTwo);
                    }
                }
                if (!TextUtils.isEmpty(isStartup)) {
                    linkageAddSecondConditionBean.setConditionWeek(isStartup);
                }
                String mode = event.getMode();
                String delay = event.getDelay();
                if (linkageSecondConditionId == 1) {
                    linkageAddSecondConditionBean.setDelay(delay);
                    linkageAddSecondConditionBean.setMode(mode);
                }

                if (linkageSecondConditionId == 2) {
                    linkageAddSecondConditionBean.setDelay(delay);
                    linkageAddSecondConditionBean.setMode(mode);
                }
            }
            // The relation is copied even when the event carries none.
            linkageAddSecondConditionBean.setRelation(relations);
            mConditionsAdapter.setData(positions, linkageAddSecondConditionBean);
            mConditionsAdapter.notifyItemChanged(positions);
            secondConditionBeanList.set(positions, linkageAddSecondConditionBean);
        }
    }

    /**
     * Request code for the map screen opened by onLocation.
     */
    private static final int LOCATION_LEAVE = 19;

    /**
     * A map result stores "longitude/latitude", the order onLocation splits, along with the
     * address. The time screens report with result codes 10 (request 666) and 15 (request 777)
     * rather than RESULT_OK, and the bean they return replaces the row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LOCATION_LEAVE) {
                lon = data.getStringExtra("longitude");
                lat = data.getStringExtra("latitude");
                address = data.getStringExtra("address");
                LinkageAddSecondConditionBean linkageAddSecondConditionBean = secondConditionBeanList.get(positions);
                linkageAddSecondConditionBean.setLongitudeAndLatitude(lon + "/" + lat);
                linkageAddSecondConditionBean.setGeographicalPosition(address);
                mConditionsAdapter.setData(positions, linkageAddSecondConditionBean);
                mConditionsAdapter.notifyItemChanged(positions);
                secondConditionBeanList.set(positions, linkageAddSecondConditionBean);
            }
        } else if (requestCode == 666 && resultCode == 10) {
            LinkageAddSecondConditionBean conditionBean = (LinkageAddSecondConditionBean) data.getSerializableExtra("data");
            mConditionsAdapter.setData(positions, conditionBean);
            secondConditionBeanList.set(positions, conditionBean);
        } else if (requestCode == 777 && resultCode == 15) {//时间间隔
            LinkageAddSecondConditionBean conditionBean = (LinkageAddSecondConditionBean) data.getSerializableExtra("data");
            mConditionsAdapter.setData(positions, conditionBean);
            secondConditionBeanList.set(positions, conditionBean);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts the same list refresh event as the toolbar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new LinkageRushEvent("domainLink", -1, null));
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Removes the WebSocket callback that setMessageManager registered under the same class-name
     * key.
     */
    @Override
    protected void onDestroy() {
        String className = LinkageAddDetailsActivity.class.getCanonicalName();
        WsMessageManager.getSingleton(getApplicationContext()).removeMessage(className);
        super.onDestroy();
    }

}
