/*
 * Lets the user pick linkage conditions, or pick scenes and devices as linkage actions or switch
 * bindings, and passes the picks to other screens through EventBus or to the presenter. The "type"
 * intent extra sets the mode. An empty value shows the first-level condition list. Any other value
 * shows the scene and device lists, and the two bind values also narrow the domain to the current
 * house and hide entries that are already bound. When scenes are requested, their callback stores
 * them in mSceneBeanList and only then asks for devices; the device callback then seeds the
 * device-based conditions and fills the grouped scene and device tree. Selections arrive through
 * three Observer fields, each keeping its own selected list until the save button reads the lists
 * and resets them.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.link;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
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
import cn.jaltevio.smarthome.di.component.DaggerLinkageComponet;
import cn.jaltevio.smarthome.di.module.LinkageModule;
import cn.jaltevio.smarthome.mvp.contract.LinkageContract;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DevicesBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkLeval1Item;
import cn.jaltevio.smarthome.mvp.http.entity.LinkLevel0Item;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddFirstConditionsBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddSecondConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SwitchVO;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.http.event.LinkageEvent;
import cn.jaltevio.smarthome.mvp.http.event.LinkageSceneDeviceEvent;
import cn.jaltevio.smarthome.mvp.http.event.OpenBindEvent;
import cn.jaltevio.smarthome.mvp.presenter.LinkagePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkAddConditionAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageAddFirstConditionsAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageSceneAdapter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import static cn.jaltevio.smarthome.mvp.utils.DominateCode.linkageAddFirstConditionsMap;
import static cn.jaltevio.smarthome.mvp.utils.DominateCode.linkageAddImgMap;
import static cn.jaltevio.smarthome.mvp.utils.DominateCode.linkageAddSecondConditionsMap;
import static cn.jaltevio.smarthome.mvp.utils.DominateCode.linkageConditionTypeMap;
import static cn.jaltevio.smarthome.mvp.utils.Utils.addConditionIsShow;
import static cn.jaltevio.smarthome.mvp.utils.Utils.isNullOrEmpty;
import static cn.jaltevio.smarthome.mvp.utils.Utils.singleReplaceUpdate;
import static cn.jaltevio.smarthome.mvp.utils.Utils.singleSwitchElectric;

/**
 * ================================================
 * description:添加联动条件
 * ================================================
 */
public class LinkageAddConditionsActivity extends BaseSupportActivity<LinkagePresenter> implements LinkageContract.View {

    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_sure)
    TextView toolbarSure;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rl_title_black)
    RelativeLayout rlTitleBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.rv_link_movement)
    RecyclerView rvLinkMovement;
    @BindView(R2.id.ll_movement)
    LinearLayout llMovement;
    @BindView(R2.id.im_device_is_open)
    ImageView imDeviceIsOpen;
    @BindView(R2.id.ll_all_devices)
    LinearLayout llAllDevices;
    @BindView(R2.id.recycle_scene)
    RecyclerView recycleScene;
    @BindView(R2.id.im_scene_is_open)
    ImageView imSceneIsOpen;
    @BindView(R2.id.ll_all_scene)
    LinearLayout llAllScene;
    @BindView(R2.id.recycle_device)
    RecyclerView recycleDevice;

    /**
     * Toggle state for the two collapsible lists. Both start false, so the first tap on a header
     * hides its list.
     */
    private boolean sceneIsGone;
    private boolean deviceIsGone;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Inject
    List<LinkageAddFirstConditionsBean> mLinkageAddConditionsBeans;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    LinkageAddFirstConditionsBean bean;
    private LinkageAddFirstConditionsAdapter mAdapter;
    private LinkAddConditionAdapter deviceAddHouseAdapter;
    private HouseAllBean mHouseAllBean;
    private String houseId;

    private String domainId;
    private String domainType;
    /**
     * deviceId and sceneId hold the id from the most recent toggle event. The observers compare
     * stored entries against these fields rather than against the incoming bean.
     */
    private String deviceId;
    private String sceneId;
    /**
     * Devices and scenes toggled on through the observers. The save handler posts them and then
     * replaces both fields with new empty lists.
     */
    private List<DeviceAddBean> deviceAdapterList = new ArrayList<>();
    private List<SceneBean> sceneBeanList = new ArrayList<>();
    private LinkageSceneAdapter sceneAdapter;
    /**
     * Each toggle event sets these to record whether it removed an entry; that decides whether the
     * incoming bean is appended instead.
     */
    private boolean isSceneData;
    private boolean isDeviceData;
    /**
     * Replaced with a new empty list on each AddHouseList call. The adapter gets its rows from
     * setNewData, not from this list.
     */
    private List<MultiItemEntity> resList = new ArrayList<>();
    /**
     * Id of the last toggled condition. The deselect branch of conditionsObserver compares stored
     * entries against it.
     */
    private int conditionId;
    private final List<String> deviceIds = new ArrayList<>();
    private final List<DeviceAddBean> deviceCodeList = new ArrayList<>();
    /**
     * Intent extra that picks the mode. Empty means condition picking, OpenBindActivity and
     * DeviceWirBindActivity mean the two bind modes, and any other value means picking linkage
     * actions.
     */
    private String type;

    /**
     * Conditions already bound in open bind mode, read from the data extra; matching scenes and
     * devices are dropped from the lists. Outside that mode it stays an empty list, and the
     * null-or-empty checks also cover a missing extra.
     */
    private List<OpenBindConditionBean> OpenBindConditionBean = new ArrayList<>();
    /**
     * Bindings of the wireless switch in wireless bind mode. Each entry's device id is compared
     * with scene ids and device ids to hide what is already bound.
     */
    private List<SwitchVO> mSwitchVOList = new ArrayList<>();
    /**
     * Wireless switch from the data_wireless extra. Its dominate id and code, plus seqNum, go into
     * the request built on save.
     */
    private WirSwitchBean mWirSwitchBean;
    private String seqNum;
    /**
     * True in either bind mode. getDeviceByHouseId filters out bound entries only when it is set.
     */
    private boolean isSwitch;
    /**
     * Keys parsed from an infrared or repeater device's setting during save. Only the first key's
     * id is used.
     */
    private List<TbDevice.KeysBean> keysBeanList = new ArrayList<>();
    /**
     * Injected. In this class it is only logged, when showMessage receives the iot-cloud text.
     */
    @Inject
    List<ScenePresetOutSideVO> mScenePresetOutSideVOList;
    /**
     * Every scene delivered by either scene callback, appended rather than replaced. AddHouseList
     * builds the scene group from it, so scenes have to be stored before the device callback that
     * calls AddHouseList.
     */
    private final List<SceneBean> mSceneBeanList = new ArrayList<>();
    /**
     * Working fields reused while the condition groups are built. Each new second-level bean is
     * assigned here before it is added.
     */
    List<LinkageAddSecondConditionBean> list;
    LinkageAddSecondConditionBean secondConditionBean;
    /**
     * When this equals iot-cloud, the outside presenter calls are used, the showExternal flag is
     * sent, and most device filtering is skipped.
     */
    private String externalType;
    /**
     * Read from the boolean extra keyed by the interval label. When true, the interval condition
     * is left out of group 0.
     */
    private boolean isShowInterval;
    /**
     * Hold the last humidity and temp property entries found on a soil sensor while it is split
     * into two condition rows.
     */
    private DeviceBySceneBean.DeviceExInfoVo humidityDeviceExInfo;
    private DeviceBySceneBean.DeviceExInfoVo tempDeviceExInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLinkageComponet
                .builder()
                .appComponent(appComponent)
                .linkageModule(new LinkageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_linkage_add_conditions;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The stored house id is used for every house-scoped request, and in bind modes it also
        // replaces the domain.
        houseId = SpUtils.getString("houseId", "");
        mHouseAllBean = (HouseAllBean) getIntent().getSerializableExtra("map");
        isShowInterval = getIntent().getBooleanExtra("间隔", false);
        // Without the map extra, domainType stays null. Outside the bind modes, no scene or device
        // list is then requested at all.
        if (!isNullOrEmpty(mHouseAllBean)) {
            Timber.d("mHouseAllBean--%s", mHouseAllBean);
            domainId = mHouseAllBean.getDomainId();
            domainType = mHouseAllBean.getDomainType();
        }
        toolbarSure.setVisibility(View.VISIBLE);
        toolbarSure.setText(R.string.cunchu);
        type = getIntent().getStringExtra("type");
        externalType = getIntent().getStringExtra("externalType");
        Timber.d("type------------%s %s", type, externalType);
        if (!TextUtils.isEmpty(type)) {
            // Only the two bind values set isSwitch. Any other non-empty value keeps the domain
            // from the map extra.
            isSwitch = type.equals("OpenBindActivity") || "DeviceWirBindActivity".equals(type);
            if (isSwitch) {
                // Bind modes always work on the whole house, so the domain becomes the house id
                // with type HOUSE, whatever the map extra held.
                domainId = houseId;
                domainType = "HOUSE";
                if ("DeviceWirBindActivity".equals(type)) {
                    toolbarTitle.setText(R.string.smarthome_wir_openbind);
                    mWirSwitchBean = (WirSwitchBean) getIntent().getSerializableExtra("data_wireless");
                    // mWirSwitchBean has to be present in this mode, because its bind list and
                    // seqNum are read straight away.
                    mSwitchVOList = mWirSwitchBean.getBind();
                    seqNum = mWirSwitchBean.getSeqNum();
                    Timber.d("mSwitchVOList  " + mSwitchVOList + "   mWirSwitchBean " + mWirSwitchBean);
                } else {
                    toolbarTitle.setText(R.string.smarthome_openbind);
                    OpenBindConditionBean = (List<OpenBindConditionBean>) getIntent().getSerializableExtra("data");
                }

            } else {
                toolbarTitle.setText(R.string.smarthome_link_event_add);
            }
            // Any non-empty type hides the first-level condition list and shows the scene and
            // device lists instead.
            mRecyclerView.setVisibility(View.GONE);
            llMovement.setVisibility(View.VISIBLE);
        } else {
            toolbarTitle.setText(R.string.smarthome_link_condition_add);
            mRecyclerView.setVisibility(View.VISIBLE);
            llMovement.setVisibility(View.GONE);

        }

        // The command-type request runs in every mode. The getDeviceCmdsType result fills
        // deviceActionsMap, which the wireless save path reads.
        if (mPresenter != null) {
            if ("iot-cloud".equals(externalType)) {
                mPresenter.getOutSideDeviceCmdType(houseId, this);
            } else {
                mPresenter.getDeviceCmdsType(houseId);
            }
            if (!TextUtils.isEmpty(domainType)) {
                Map<String, Object> map = getDomainMap();
                if ("iot-cloud".equals(externalType)) {
                    map.put("showExternal", true);
                }
                // In condition mode, devices are requested directly. With a type set,
                // getSceneLsitByDomain requests them only after it stores the scenes, so the tree
                // gets both.
                if (TextUtils.isEmpty(type)) {
                    mPresenter.getDeviceListByDomain(map);
                }
                if ("iot-cloud".equals(externalType)) {
                    if (!TextUtils.isEmpty(type)) {
                        mPresenter.getOutSideSceneByDomain(map, this);
                    }
                } else {
                    if (!TextUtils.isEmpty(type)) {
                        // getCurrent is sent only with this scene request. The later device
                        // request builds a fresh map without it.
                        map.put("getCurrent", true);
                        mPresenter.getSceneLsitByDomain(map);
                    }
                }
            }

        }
        // Builds the adapters and the three selection observers that the callbacks below and the
        // save handler depend on.
        initRecycleView();
        InitImmersionbar();
    }

    /**
     * Builds the domain filter sent with list requests. Callers add showExternal to the returned
     * map, so each call returns a new instance.
     */
    private Map<String, Object> getDomainMap() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("domainId", domainId);
        map.put("domainType", domainType);
        return map;
    }

    private void initRecycleView() {
        // The first-level adapter starts with the injected groups. getLinkageAddConditionsList
        // later pushes the built groups with setNewData.
        mAdapter = new LinkageAddFirstConditionsAdapter(this, mLinkageAddConditionsBeans);
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mLinkageAddConditionsBeans);

        // Receives one condition bean per toggle, with isSelect giving the new state, and keeps
        // linkageAddSecondConditionBeanList in step. The save handler reads that list.
        conditionsObserver = new Observer<LinkageAddSecondConditionBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(LinkageAddSecondConditionBean linkageAddSecondConditionBean) {
                conditionId = linkageAddSecondConditionBean.getLinkageSecondConditionId();
                String deviceCode = linkageAddSecondConditionBean.getTypeId();
                String linkageType = linkageAddSecondConditionBean.getType();
                boolean select = linkageAddSecondConditionBean.isSelect();
                Timber.d("conditionsObserver   conditionId---" + conditionId + "----deviceCode---" + deviceCode);

                Timber.d("==========linkageAddSecondConditionBean==" + linkageAddSecondConditionBean);
                // Selecting appends without a duplicate check. Deselecting removes every matching
                // entry, not only the first. Matching uses the condition id when the bean has no
                // type id, and otherwise the device's type id or the condition type.
                if (select) {
                    linkageAddSecondConditionBeanList.add(linkageAddSecondConditionBean);
                } else {
                    Iterator<LinkageAddSecondConditionBean> it = linkageAddSecondConditionBeanList.iterator();
                    while (it.hasNext()) {
                        LinkageAddSecondConditionBean linkageAddSecondConditionBeanList1 = it.next();
                        int linkageSecondConditionId = linkageAddSecondConditionBeanList1.getLinkageSecondConditionId();
                        String type1 = linkageAddSecondConditionBeanList1.getType();
                        String deviceId = linkageAddSecondConditionBeanList1.getTypeId();
                        // Fixed conditions from groups 0 to 2 and the interval condition carry no
                        // type id, so they are matched by their second-level id. These ids must
                        // stay unique among themselves.
                        if (TextUtils.isEmpty(deviceCode)) {
                            if (linkageSecondConditionId == conditionId) {
                                it.remove();
                            }
                        } else {
                            if ("D".equals(type1)) {
                                // Device rows of type D match on the device id held in their type
                                // id. Two selected conditions on the same device are therefore
                                // both removed.
                                if (!TextUtils.isEmpty(deviceId) && deviceId.equals(deviceCode)) {
                                    it.remove();
                                }
                            } else {
                                // Example: deselecting a soil humidity row (type D1, non-empty
                                // type id) skips the D branch and removes every selected entry of
                                // type D1, whichever device it came from.
                                if (linkageType.equals(type1)) {
                                    it.remove();
                                }
                            }
                        }
                    }

                }
                Timber.d("linkageAddSecondConditionBeanList---- " + linkageAddSecondConditionBeanList);


            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable != null) {
                    if (throwable.getMessage() != null) {
                        showMessage(throwable.getMessage());
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        };


        //初始化场景adapter
        sceneAdapter = new LinkageSceneAdapter(this, sceneBeanList);
        // The scene list uses a plain vertical layout, unlike the grid used for the device tree.
        LinearLayoutManager scenelinearLayoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(recycleScene, scenelinearLayoutManager);
        recycleScene.setAdapter(sceneAdapter);

        // Toggles a scene in sceneBeanList. The first scene is added directly. After that, every
        // entry with the same id is removed, or, if none matched, the bean is appended. Example:
        // toggling scene A twice leaves the list as it was.
        sceneObserver = new Observer<SceneBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(SceneBean sceneBean) {
                isSceneData = false;
                // A bean without an id leaves sceneId at its previous value, and that value is the
                // key compared below.
                if (sceneBean.getSceneId() != null) {
                    sceneId = sceneBean.getSceneId();
                }
                if (isNullOrEmpty(sceneBeanList)) {
                    sceneBeanList.add(sceneBean);
                } else {
                    Iterator<SceneBean> it = sceneBeanList.iterator();
                    while (it.hasNext()) {
                        SceneBean deviceData = it.next();
                        // getSceneId is called on stored entries, so every stored scene needs a
                        // non-null id.
                        if (deviceData.getSceneId().equals(sceneId)) {
                            it.remove();
                            isSceneData = true;
                        }
                    }
                    if (!isSceneData) {
                        sceneBeanList.add(sceneBean);
                    }
                }
                Timber.d("sceneBeanList2-- " + sceneBeanList);
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable != null) {
                    if (throwable.getMessage() != null) {
                        showMessage(throwable.getMessage());
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        };

        // Toggles a device in deviceAdapterList by device id, in the same way as the scene
        // observer: remove all entries that match, otherwise append.
        observer = new Observer<DeviceAddBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(DeviceAddBean deviceBean) {
                isDeviceData = false;
                // An empty or null id keeps the previous deviceId as the comparison key.
                if (!TextUtils.isEmpty(deviceBean.getDeviceId())) {
                    deviceId = deviceBean.getDeviceId();
                }

                if (isNullOrEmpty(deviceAdapterList)) {
                    deviceAdapterList.add(deviceBean);
                } else {
                    Iterator<DeviceAddBean> it = deviceAdapterList.iterator();
                    while (it.hasNext()) {
                        DeviceAddBean deviceData = it.next();
                        if (deviceData.getDeviceId().equals(deviceId)) {
                            it.remove();
                            isDeviceData = true;
                        }
                    }
                    if (!isDeviceData) {
                        deviceAdapterList.add(deviceBean);
                    }
                }
                Timber.d("deviceAdapterList---- " + deviceAdapterList);


            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable != null) {
                    if (throwable.getMessage() != null) {
                        showMessage(throwable.getMessage());
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        };

    }


    /**
     * Acts on only two control texts. wirSwitchController closes the screen, which is how the
     * wireless bind flow ends because the save handler leaves it open; iot-cloud logs the outside
     * presets. Any other message, including the observers' error texts, is not displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            if ("wirSwitchController".equals(message)) {
                finish();
            } else if ("iot-cloud".equals(message)) {
                Timber.d("-------------mScenePresetOutSideVOList-----%s", mScenePresetOutSideVOList);

            }
        }

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The first call applies toolbar padding and a white navigation bar. When the device has a
     * navigation bar, the second call sets it to the black colour resource instead.
     */
    private void InitImmersionbar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).titleBar(toolbar).navigationBarColorInt(Color.WHITE).init();

        //有导航栏时设置导航栏颜色
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }

    }

    /**
     * Public observer fields assigned in initRecycleView. They are null until that method runs.
     */
    public Observer<LinkageAddSecondConditionBean> conditionsObserver;
    @Inject
    List<LinkageAddSecondConditionBean> linkageAddSecondConditionBeanList;
    public Observer<SceneBean> sceneObserver;
    public Observer<DeviceAddBean> observer;
    /**
     * Command presets keyed by device id, filled by getDeviceCmdsType; a later entry with the same
     * id replaces the earlier one. It is read on save in wireless bind mode for single switch
     * devices.
     */
    private final Map<String, ScenePresetVO> deviceActionsMap = new HashMap<>();

    /**
     * Contract callback that this screen does not use.
     */
    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> data) {

    }


    /**
     * House-wide scene callback. For iot-cloud the scenes are ignored and outside devices are
     * requested instead. Otherwise already bound scenes are removed, devices by house are
     * requested, and the remaining scenes are shown and appended to mSceneBeanList.
     */
    @Override
    public void getSceneByHouseId(List<SceneBean> data) {
        if ("iot-cloud".equals(externalType)) {
            if (mPresenter != null) {
                mPresenter.getOutSideDeviceByHouseId(houseId);
            }
        } else {
            if (!isNullOrEmpty(data)) {
                if (!isNullOrEmpty(OpenBindConditionBean)) {
                    for (int i = 0; i < OpenBindConditionBean.size(); i++) {
                        // Walking data backwards lets remove(j) run without skipping the entry
                        // that slides into index j.
                        for (int j = data.size() - 1; j >= 0; j--) {
                            String typeNo = OpenBindConditionBean.get(i).getTypeNo();
                            // This callback compares the bound entry's typeNo with the scene id.
                            if (typeNo.equals(data.get(j).getSceneId())) {
                                data.remove(j);
                            }
                        }
                    }
                } else {
                    if (!isNullOrEmpty(mSwitchVOList)) {
                        Timber.d("mSwitchVOList 0 " + mSwitchVOList);
                        for (int i = 0; i < mSwitchVOList.size(); i++) {
                            for (int j = data.size() - 1; j >= 0; j--) {
                                String sceneId = mSwitchVOList.get(i).getDeviceId();
                                if (data.get(j).getSceneId().equals(sceneId)) {
                                    data.remove(j);
                                }
                            }
                        }
                    }
                }
                // Devices are requested only when this callback received scenes.
                mPresenter.getDeviceByHouseId(houseId);
            }
            sceneAdapter.setNewData(data);
            mSceneBeanList.addAll(data);
        }


    }

    /**
     * Drops devices that addConditionIsShow flags, then, in bind modes, those already bound, and
     * passes the rest to AddHouseList. For iot-cloud no device is dropped. A null or empty result
     * leaves the tree as it was.
     */
    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> data) {
        Timber.d("根据房屋Id查询设备%s", data);
        if (!isNullOrEmpty(data)) {
            if (!"iot-cloud".equals(externalType)) {
                // Backward index loops here and below let entries be removed in place without
                // skipping neighbours.
                for (int i = data.size() - 1; i >= 0; i--) {
                    if (addConditionIsShow(data.get(i).getDeviceClassCode(), data.get(i).getDominateCode())) {
                        data.remove(i);
                    }
                }
                // Already bound entries are filtered only in the two bind modes, where isSwitch is
                // true.
                if (isSwitch) {
                    if (!isNullOrEmpty(OpenBindConditionBean)) {
                        Timber.d("根据房屋Id查询场景----" + OpenBindConditionBean);
                        for (int i = 0; i < OpenBindConditionBean.size(); i++) {
                            for (int j = data.size() - 1; j >= 0; j--) {
                                String typeNo = OpenBindConditionBean.get(i).getTypeNo();
                                // Open bind entries match on device code, while wireless entries
                                // compare their device id with the device id.
                                if (typeNo.equals(data.get(j).getDeviceCode())) {
                                    data.remove(j);
                                }
                            }
                        }
                    } else {
                        if (!isNullOrEmpty(mSwitchVOList)) {
                            for (int i = 0; i < mSwitchVOList.size(); i++) {
                                for (int j = data.size() - 1; j >= 0; j--) {
                                    String deviceCode = mSwitchVOList.get(i).getDeviceId();
                                    if (deviceCode.equals(data.get(j).getDeviceId())) {
                                        data.remove(j);
                                    }
                                }
                            }
                        }
                    }
                }
                Timber.d(" datagetDeviceByHouseId  %s", data);
            }
            AddHouseList(data);
        }


    }


    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> data) {
        // A null or empty result leaves deviceActionsMap unchanged; entries from earlier calls are
        // kept.
        if (!isNullOrEmpty(data)) {
            Timber.d("---获取房屋设备动作属性集合---" + data);
            for (ScenePresetVO map : data) {
                deviceActionsMap.put(map.getDeviceId(), map);
            }
            Timber.d("deviceActionsMap===" + deviceActionsMap);
        }
    }

    /**
     * Domain scene callback, used when a type is set. In open bind mode it drops scenes whose id
     * equals a bound entry's typeId. It then shows and stores the scenes and requests the domain
     * devices, so the device callback builds the tree with these scenes already in mSceneBeanList.
     */
    @Override
    public void getSceneLsitByDomain(List<SceneBean> data) {
        if (!isNullOrEmpty(data) && !TextUtils.isEmpty(type)) {
            if ("OpenBindActivity".equals(type)) {
                Iterator<SceneBean> it = data.iterator();
                while (it.hasNext()) {
                    SceneBean linkageAddConditionsBean1 = it.next();
                    String sceneId = linkageAddConditionsBean1.getSceneId();
                    if (!isNullOrEmpty(OpenBindConditionBean)) {
                        for (OpenBindConditionBean OpenBean : OpenBindConditionBean) {
                            if (sceneId.equals(OpenBean.getTypeId())) {
                                it.remove();
                            }
                        }
                    }

                }

            }
        }

        sceneAdapter.setNewData(data);
        mSceneBeanList.addAll(data);
        // A fresh map, so getCurrent from the scene request is not sent with the device request.
        Map<String, Object> map = new HashMap<>(2);
        map.put("domainId", domainId);
        map.put("domainType", domainType);
        if ("iot-cloud".equals(externalType)) {
            map.put("showExternal", true);
        }
        mPresenter.getDeviceListByDomain(map);
    }

    /**
     * Splits the domain devices two ways. datas collects condition candidates for group 3, and
     * data, after removals, becomes the action tree. For iot-cloud every device goes into both
     * unchanged.
     */
    @Override
    public void getDeviceListByDomain(List<DeviceBySceneBean> data) {
        List<DeviceAddBean> list = new ArrayList<DeviceAddBean>();

        List<DeviceBySceneBean> datas = new ArrayList<DeviceBySceneBean>();
        // isWir and isBind depend only on type, so they hold the same values for every device in
        // the loop.
        boolean isWir = false;
        boolean isBind = false;
        if (!isNullOrEmpty(data)) {
            if ("iot-cloud".equals(externalType)) {
                datas.addAll(data);
            } else {
                Iterator<DeviceBySceneBean> it = data.iterator();
                while (it.hasNext()) {
                    DeviceBySceneBean linkageAddConditionsBean1 = it.next();
                    String deviceClassCode = linkageAddConditionsBean1.getDeviceClassCode();
                    String dominateCode = linkageAddConditionsBean1.getDominateCode();
                    String deviceId = linkageAddConditionsBean1.getDeviceId();
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("OpenBindActivity")) {
                            isBind = true;
                        }
                    }
                    if (!TextUtils.isEmpty(type)) {
                        if (type.equals("DeviceWirBindActivity")) {
                            isWir = true;
                        }
                    }
                    boolean outSideIs = false;
                    // outSideIs marks devices that addConditionIsShow flags, plus single switch
                    // devices. Only these can become condition candidates, and the branch below
                    // decides whether they stay as actions.
                    if (addConditionIsShow(deviceClassCode, dominateCode) || singleSwitchElectric(dominateCode)) {
                        outSideIs = true;
                    }
                    // 环境类设备，空调除外
                    boolean isEnvironment = false;
                    if (deviceClassCode.equals("environment") && !dominateCode.equals("airConditionerIn") && !dominateCode.equals("daikinAirConditioner")) {
                        isEnvironment = true;
                    }
                    if (outSideIs) {
                        // A flagged device becomes a condition candidate only if it is an
                        // environment device or a humanBodySensorController. The removals below
                        // touch only data, so a candidate stays in datas even when it is dropped
                        // from the actions.
                        if (isEnvironment || dominateCode.equals("humanBodySensorController")) {
                            datas.add(linkageAddConditionsBean1);
                        }

                        if (isWir || isBind) {
                            //直连设备不能作为无线绑定和开关绑定条件
                            it.remove();
                            Timber.d("-----------------------3333");
                        } else {
                            // Outside the bind modes, a flagged device stays as an action only
                            // when singleReplaceUpdate() is true and the device is a single
                            // switch. Every other flagged device is removed.
                            if (!singleReplaceUpdate()) {
                                it.remove();
                            } else {
                                if (!singleSwitchElectric(dominateCode)) {
                                    it.remove();
                                }
                            }
                        }


                    }

                    // In open bind mode, a device already bound by typeId is dropped unless it is
                    // a single switch, whether or not it was flagged above.
                    if (isBind) {
                        if (!isNullOrEmpty(OpenBindConditionBean)) {
                            for (OpenBindConditionBean OpenBean : OpenBindConditionBean) {

                                if (OpenBean.getTypeId().equals(deviceId)) {
                                    if (!singleSwitchElectric(dominateCode)) {
                                        it.remove();
                                    }
                                }
                            }
                        }
                    }
                }

            }

        }

        // The conditions are built from datas before data is converted. The null second argument
        // is only logged by that method.
        getLinkageAddConditionsList(datas, null);

        // Copies each remaining device into a DeviceAddBean with room, codes, name, setting, type
        // and key count; the save handler reads the id, code, dominate code, setting and type.
        if (!isNullOrEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                DeviceBySceneBean bean = data.get(i);
                DeviceAddBean deviceAddBean = new DeviceAddBean();
                deviceAddBean.setRoomId(bean.getRoomId());
                deviceAddBean.setDominateCode(bean.getDominateCode());
                deviceAddBean.setDeviceClassCode(bean.getDeviceClassCode());
                deviceAddBean.setDeviceName(bean.getDeviceName());
                deviceAddBean.setRoomName(bean.getRoomName());
                deviceAddBean.setDeviceId(bean.getDeviceId());
                deviceAddBean.setDeviceCode(bean.getDeviceCode());
                deviceAddBean.setSetting(bean.getSetting());
                deviceAddBean.setRoomPictureUrl(bean.getRoomPictureUrl());
                deviceAddBean.setDeviceType(bean.getDeviceType());
                deviceAddBean.setKeyNum(bean.getKeyNum());
                list.add(deviceAddBean);
            }
        }
        AddHouseList(list);
    }

    /**
     * Builds the two-level tree for recycleDevice: a scene group with one row per stored scene,
     * and a hardware group with one row per room holding that room's devices. A group is added
     * only when it has entries, so the tree has zero, one or two top rows. A new adapter and grid
     * layout manager are created on every call.
     */
    private void AddHouseList(List<DeviceAddBean> data) {
        List<MultiItemEntity> res = new ArrayList<>();
        // LinkedHashMap keeps rooms in the order their first device appears, and the devices of
        // one room keep their input order. Example: devices in rooms A, B, A give row A with two
        // devices, then row B.
        Map<String, List<DeviceAddBean>> mapList = new LinkedHashMap<>();
        if (!isNullOrEmpty(data)) {
            for (DeviceAddBean bean : data) {
                String roomId = bean.getRoomId();
                if (!mapList.containsKey(roomId)) {
                    List<DeviceAddBean> list = new ArrayList<>();
                    list.add(bean);
                    mapList.put(roomId, list);
                } else {
                    List<DeviceAddBean> addBeans = mapList.get(roomId);
                    addBeans.add(bean);
                }
            }
        }

        // sceneMap is used only to test whether any scene exists. The scene rows come straight
        // from mSceneBeanList, not per room.
        Map<String, List<SceneBean>> sceneMap = new LinkedHashMap<>();
        if (!isNullOrEmpty(mSceneBeanList)) {
            for (SceneBean bean : mSceneBeanList) {
                String roomId = bean.getRoomId();
                if (!sceneMap.containsKey(roomId)) {
                    List<SceneBean> list = new ArrayList<>();
                    list.add(bean);
                    sceneMap.put(roomId, list);
                } else {
                    List<SceneBean> addBeans = sceneMap.get(roomId);
                    addBeans.add(bean);
                }
            }
        }
        List<String> scenekeys = new ArrayList<>(sceneMap.keySet());
        String[] sceneName = {"所有场景", "所有硬件"};

        for (int i = 0; i < sceneName.length; i++) {
            LinkLevel0Item item = new LinkLevel0Item(sceneName[i]);
            Timber.d("mSceneBeanList--- %s",mSceneBeanList);
            if (!isNullOrEmpty(scenekeys) && "所有场景".equals(sceneName[i])) {

                for (int j = 0; j < mSceneBeanList.size(); j++) {
                    SceneBean sceneBean=mSceneBeanList.get(j);
                    // A scene row carries the scene id and type scene with no room, plus a single
                    // null sub item.
                    LinkLeval1Item item1 = new LinkLeval1Item(null, sceneBean.getSceneId(), "scene");
                    item1.addSubItem(null);
                    item.addSubItem(item1);
                }
                res.add(item);
            }

            List<String> keys = new ArrayList<>(mapList.keySet());
            if (!isNullOrEmpty(keys) && "所有硬件".equals(sceneName[i])) {
                for (int j = 0; j < keys.size(); j++) {
                    String roomId = keys.get(j);
                    // A room row carries the room id and type device. Its sub items are that
                    // room's DeviceAddBean entries.
                    LinkLeval1Item item1 = new LinkLeval1Item(roomId, null, "device");
                    item1.setRoomId(roomId);
                    List<DeviceAddBean> devicesBeanList1 = mapList.get(roomId);
                    for (int k = 0; k < devicesBeanList1.size(); k++) {
                        item1.addSubItem(devicesBeanList1.get(k));
                    }
                    item.addSubItem(item1);
                }
                res.add(item);
            }

        }
        resList = new ArrayList<>();
        // With a span count of 1, getSpanSize returns 1 in both branches, so every row takes the
        // full width. The lookup only makes a difference if the count changes.
        GridLayoutManager gridManager = new GridLayoutManager(this, 1);

        // The adapter is built on the empty resList and gets its rows through setNewData. The span
        // lookup reads view types from this new adapter.
        deviceAddHouseAdapter = new LinkAddConditionAdapter(this, resList);

        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = deviceAddHouseAdapter.getItemViewType(position);
                return type == LinkAddConditionAdapter.TYPE_PERSON ? 1 : gridManager.getSpanCount();
            }
        });
        ArmsUtils.configRecyclerView(recycleDevice, gridManager);
        recycleDevice.setAdapter(deviceAddHouseAdapter);
        deviceAddHouseAdapter.setNewData(res);
        // Only the two group rows are opened: scene rows never expand, and each carries a null
        // sub item that expandAll would put in the list.
        for (int i = res.size() - 1; i >= 0; i--) {
            // Expanding from the last group backwards keeps the lower indices valid. Opening group
            // 0 first would insert its rows and push the hardware group past index 1.
            deviceAddHouseAdapter.expand(i);
        }
        // Also hands the adapter the device list passed to this call, together with all stored
        // scenes.
        deviceAddHouseAdapter.setRoomList(data, mSceneBeanList);
    }

    /**
     * The contract callbacks from here to showWeather are not used by this screen.
     */
    @Override
    public void getLinkListByDomain(List<LinkageBean> data) {

    }

    @Override
    public void getLinkByHouseId(List<LinkageBean> data) {

    }

    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> data) {

    }

    @Override
    public void getLinkDetail(LinkageBean data) {

    }

    @Override
    public void getLinkageDetail(LinkageBean data) {

    }

    /**
     * Discards the runnable, so nothing passed through this method runs.
     */
    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void showWeather(Weather weather) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * Loading state is shown and cleared through DialogProgressHelper for this activity.
     */
    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    /**
     * Handles back, save and the two list headers. Save posts the selections as events according
     * to the mode. In wireless bind mode it turns them into DevicesBean entries and sends the bind
     * request. It then checks the emptiness rule for the current title, resets the three selection
     * lists, and closes the screen unless this is the wireless bind.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black, R2.id.ll_all_scene, R2.id.ll_all_devices})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_leftsure_black) {
            finish();
        } else if (i == R.id.rl_rightsure_black) {
            // One map collects every selection. Each post puts its own list and overwrites the
            // type key before posting.
            Map<String, Object> map = new HashMap<>(2);
            // Selected conditions are posted as a LinkageEvent whenever any exist, whatever the
            // mode.
            if (!isNullOrEmpty(linkageAddSecondConditionBeanList)) {
                Timber.d("linkageAddSecondConditionBeanList==" + linkageAddSecondConditionBeanList);
                map.put("condition", linkageAddSecondConditionBeanList);
                map.put("type", "condition");
                EventBus.getDefault().post(new LinkageEvent(map));
            }
            Timber.d("type---------------- " + type);
            boolean isWir = false;
            boolean isBind = false;
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("OpenBindActivity")) {
                    isBind = true;
                }
            }
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("DeviceWirBindActivity")) {
                    isWir = true;
                }
            }
            List<DevicesBean> deviceList = new ArrayList<>();
            if (!isNullOrEmpty(sceneBeanList)) {
                Timber.d("sceneBeanList==" + sceneBeanList);
                map.put("scene", sceneBeanList);
                map.put("type", "scene");
                // Scenes go to an OpenBindEvent in open bind mode, become DevicesBean entries in
                // wireless mode, and otherwise go out as a LinkageSceneDeviceEvent.
                if (!TextUtils.isEmpty(type) && (isBind || isWir)) {
                    if (type.equals("OpenBindActivity")) {
                        EventBus.getDefault().post(new OpenBindEvent(map));
                    } else if ("DeviceWirBindActivity".equals(type)) {
                        for (SceneBean sceneBean : sceneBeanList) {
                            DevicesBean deviceBean = new DevicesBean();
                            // A wireless scene entry uses the scene id for both typeId and typeNo.
                            deviceBean.setTypeId(sceneBean.getSceneId());
                            deviceBean.setType("scene");
                            deviceBean.setTypeNo(sceneBean.getSceneId());
                            deviceList.add(deviceBean);
                        }

                    }
                } else {
                    EventBus.getDefault().post(new LinkageSceneDeviceEvent(map));
                }
            }
            if (!isNullOrEmpty(deviceAdapterList)) {
                Timber.d("deviceAdapterList==" + deviceAdapterList);
                map.put("device", deviceAdapterList);
                map.put("type", "device");
                if (!TextUtils.isEmpty(type) && (isBind || isWir)) {
                    if (type.equals("OpenBindActivity")) {
                        EventBus.getDefault().post(new OpenBindEvent(map));
                    } else if ("DeviceWirBindActivity".equals(type)) {
                        // Each device entry starts with its stored setting as the command.
                        // Infrared and repeater codes, and single switch devices, then replace it.
                        for (DeviceAddBean deviceAddTagBean : deviceAdapterList) {
                            DevicesBean deviceBean = new DevicesBean();
                            String deviceId = deviceAddTagBean.getDeviceId();
                            deviceBean.setTypeId(deviceId);
                            deviceBean.setType("device");
                            deviceBean.setTypeNo(deviceAddTagBean.getDeviceCode());
                            String dominateCode = deviceAddTagBean.getDominateCode();
                            deviceBean.setCommond(deviceAddTagBean.getSetting());
                            deviceBean.setDeviceType(deviceAddTagBean.getDeviceType());
                            TbDevice tbDevice = new TbDevice();
                            if (!TextUtils.isEmpty(dominateCode)) {
                                boolean newChongQing = dominateCode.equals("infraredTransponder") || dominateCode.equals("wirelessRepeater");
                                boolean old = dominateCode.equals("infraredTransponder2") || dominateCode.equals("wirelessRepeater2");
                                boolean singleUpdate = singleSwitchElectric(dominateCode);
                                // Example: a device with id d1 whose setting's first key has id 3
                                // gives the ir code d1_3, which is set on a new TbDevice whose
                                // JSON becomes the command. The setting must parse and must hold
                                // at least one key.
                                if (newChongQing || old) {
                                    String setting = deviceAddTagBean.getSetting();
                                    TbDevice device = MyJson.gson.fromJson(setting, TbDevice.class);
                                    keysBeanList = device.getKeys();
                                    String irCode = deviceId + "_" + keysBeanList.get(0).getId();
                                    TbDevice device1 = new TbDevice();
                                    device1.setIrcodeX(irCode);
                                    deviceBean.setCommond(MyJson.gson.toJson(device1));
                                } else {
                                    if (singleUpdate) {
                                        // A single switch device uses the first preset command
                                        // from deviceActionsMap. Its desired state becomes the
                                        // command and its key number is copied. Without a preset,
                                        // the setting stays as the command.
                                        if (!isNullOrEmpty(deviceActionsMap)) {
                                            ScenePresetVO scenePresetVO = deviceActionsMap.get(deviceId);
                                            if (!isNullOrEmpty(scenePresetVO)) {
                                                List<WsCommonMsg> commandsList = scenePresetVO.getCommands();
                                                Timber.d("commandsList " + commandsList + "--" + deviceActionsMap);
                                                TbDevice tbDevices = (TbDevice) commandsList.get(0).getDesired();
                                                deviceBean.setKeyNum(commandsList.get(0).getKeyNum());
                                                deviceBean.setCommond(MyJson.gson.toJson(tbDevices));

                                            }

                                        }
                                    }

                                }
                            }
                            // Every device is added to the list, whether or not its command was
                            // replaced.
                            deviceList.add(deviceBean);
                        }

                        Timber.d("deviceList---- " + deviceList);
                    }

                } else {
                    EventBus.getDefault().post(new LinkageSceneDeviceEvent(map));
                }
            }
            // The checks below run after the events above have been posted. An early return here
            // skips only the reset and the closing of the screen; the events are already out.
            String title = toolbarTitle.getText().toString().trim();
            // The first two branches compare the title with literal text, while the wireless
            // branch compares it with the resource string set in initData.
            if (title.equals("添加联动条件")) {
                if (isNullOrEmpty(linkageAddSecondConditionBeanList)) {
                    ToastUtil.shortToast(this, R.string.smarthome_link_add_condition_null);
                    return;
                }
            } else if (title.equals("添加联动动作")) {
                if (isNullOrEmpty(sceneBeanList) && isNullOrEmpty(deviceAdapterList)) {
                    ToastUtil.shortToast(this, R.string.smarthome_link_add_event_null);
                    return;
                }
            } else if (title.equals(getString(R.string.smarthome_wir_openbind))) {
                if (mPresenter != null) {
                    // The wireless request carries the switch's dominate id and code, seqNum, the
                    // house id and the built entries. An empty entry list stops with a toast, and
                    // no request is sent.
                    Map<String, Object> params = new HashMap<>(5);
                    params.put("dominateId", mWirSwitchBean.getDominateId());
                    params.put("dominateCode", mWirSwitchBean.getDominateCode());
                    params.put("seqNum", seqNum);
                    Timber.d("AppConstant.SEQNUM  seqNum");
                    params.put("houseId", houseId);
                    params.put("devices", deviceList);
                    if (isNullOrEmpty(deviceList)) {
                        ToastUtil.shortToast(this, R.string.smarthome_wireless_add_condition);
                        return;
                    } else {
                        mPresenter.addWirBindCondition(params, this);
                    }

                }

            }
            Timber.d("map== " + map.toString());
            // Replacing the lists rather than clearing them leaves any list already handed to an
            // event unchanged. The observers read the fields on each event, so they pick up the
            // new lists.
            linkageAddSecondConditionBeanList = new ArrayList<>();
            sceneBeanList = new ArrayList<>();
            deviceAdapterList = new ArrayList<>();
            // The wireless bind screen stays open here. showMessage closes it when it receives the
            // wirSwitchController text.
            if (!title.equals(getString(R.string.smarthome_wir_openbind))) {
                finish();
            }

        } else if (i == R.id.ll_all_scene) {
            // Each header tap flips its flag and the list's visibility. The device header below
            // behaves the same way.
            if (!sceneIsGone) {
                sceneIsGone = true;
                recycleScene.setVisibility(View.GONE);
            } else {
                sceneIsGone = false;
                recycleScene.setVisibility(View.VISIBLE);
            }
        } else if (i == R.id.ll_all_devices) {
            if (!deviceIsGone) {
                deviceIsGone = true;
                recycleDevice.setVisibility(View.GONE);

            } else {
                deviceIsGone = false;
                recycleDevice.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 获取联动二级条件
     */
    public void getLinkageAddConditionsList(List<DeviceBySceneBean> data, List<DeviceAddBean> deviceAdapterList1) {
        // Rebuilds every first-level group from scratch. Outside iot-cloud, groups 0 to 2 hold
        // fixed conditions, and group 3, which is always added, holds one row per device in data.
        // The new list replaces mLinkageAddConditionsBeans and is pushed to mAdapter, so earlier
        // rows and their select flags are dropped.
        Timber.d("getLinkageAddConditionsList----------%s", data);
        Timber.d("deviceAdapterList----------%s", deviceAdapterList1);
        mLinkageAddConditionsBeans = new ArrayList<>();
        LinkageAddFirstConditionsBean bean = new LinkageAddFirstConditionsBean();
        if (!"iot-cloud".equals(externalType)) {
            bean.setLinkageFirstConditionId(0L);
            bean.setLinkageFirstConditionName(linkageAddFirstConditionsMap.get(0));
            list = new ArrayList<>();

            // Group 0 holds ids 0 to 2. Id 0 spans 00:00 to 23:59, and ids 1 and 2 take the
            // sunrise and sunset texts as their start time. All three share the seven-character
            // week string and relation 01.
            for (int j = 0; j < 3; j++) {
                secondConditionBean = new LinkageAddSecondConditionBean();
                secondConditionBean.setSelect(false);
                secondConditionBean.setType((String) linkageConditionTypeMap.get(j));
                secondConditionBean.setLinkageSecondConditionId(j);
                secondConditionBean.setConditionName(linkageAddSecondConditionsMap.get(j));
                secondConditionBean.setImageCondition((Integer) linkageAddImgMap.get(j));
                secondConditionBean.setIsStartup("1");
                if (j == 1) {
                    secondConditionBean.setStartTime(getString(R.string.smarthome_sun_rise_precise));
                }
                if (j == 2) {
                    secondConditionBean.setStartTime(getString(R.string.smarthome_sun_set_precise));
                }

                if (j == 0) {
                    secondConditionBean.setStartTime("00:00");
                    secondConditionBean.setEndTime("23:59");
                }
                secondConditionBean.setConditionWeek("1111111");
                secondConditionBean.setRelation("01");
                list.add(secondConditionBean);


            }

            // The interval condition is added only when the intent did not ask to leave it out and
            // Utils.linkVersionOne() is true. Its begin time is in seconds, so 1,700,000,000,500
            // ms becomes 1,700,000,000. Its id, 21, does not overlap the ids 0 to 18 used by the
            // other rows, which id-based deselect matching relies on.
            if (!isShowInterval && Utils.linkVersionOne()) {
                secondConditionBean = new LinkageAddSecondConditionBean();
                secondConditionBean.setSelect(false);
                secondConditionBean.setIntervala(1800);
                long times = System.currentTimeMillis();
                secondConditionBean.setBeginTime(times / 1000);
                secondConditionBean.setType((String) linkageConditionTypeMap.get(10));
                secondConditionBean.setLinkageSecondConditionId(21);
                secondConditionBean.setConditionName(linkageAddSecondConditionsMap.get(10));
                secondConditionBean.setIsStartup("1");
                secondConditionBean.setStartTime(getString(R.string.smarthome_interval_condition));
                secondConditionBean.setRelation("01");
                list.add(secondConditionBean);
            }
            bean.setLinkageSecondConditionsBeans(list);

            mLinkageAddConditionsBeans.add(bean);


            LinkageAddFirstConditionsBean bean1 = new LinkageAddFirstConditionsBean();
            bean1.setLinkageFirstConditionId(1L);
            bean1.setLinkageFirstConditionName(linkageAddFirstConditionsMap.get(1));
            List<LinkageAddSecondConditionBean> list1 = new ArrayList<>();
            //3,4,5,6 普通
            for (int i = 3; i < 7; i++) {
                secondConditionBean = new LinkageAddSecondConditionBean();
                secondConditionBean.setSelect(false);
                secondConditionBean.setType((String) linkageConditionTypeMap.get(i));
                secondConditionBean.setLinkageSecondConditionId(i);
                secondConditionBean.setConditionName(linkageAddSecondConditionsMap.get(i));
                secondConditionBean.setImageCondition((Integer) linkageAddImgMap.get(i));
                secondConditionBean.setIsStartup("1");
                //安防撤防添加是否2
                if (i == 6) {
                    secondConditionBean.setConditionKey("00");
                } else {
                    secondConditionBean.setConditionKey("01");
                }
                secondConditionBean.setConditionSelectMode("0");
                secondConditionBean.setRelation("01");
                list1.add(secondConditionBean);
            }

            bean1.setLinkageSecondConditionsBeans(list1);

            mLinkageAddConditionsBeans.add(bean1);


            LinkageAddFirstConditionsBean bean2 = new LinkageAddFirstConditionsBean();
            bean2.setLinkageFirstConditionId(2L);
            bean2.setLinkageFirstConditionName(linkageAddFirstConditionsMap.get(2));
            List<LinkageAddSecondConditionBean> list2 = new ArrayList<>();
            //7,8 执行动作
            for (int i = 7; i < 9; i++) {

                secondConditionBean = new LinkageAddSecondConditionBean();
                secondConditionBean.setSelect(false);
                secondConditionBean.setType((String) linkageConditionTypeMap.get(i));
                secondConditionBean.setLinkageSecondConditionId(i);
                secondConditionBean.setConditionName(linkageAddSecondConditionsMap.get(i));
                secondConditionBean.setImageCondition((Integer) linkageAddImgMap.get(i));
                secondConditionBean.setRelation("01");

                //执行方案和延迟执行都不需要是否5
                secondConditionBean.setIsStartup("0");
                list2.add(secondConditionBean);
            }
            bean2.setLinkageSecondConditionsBeans(list2);

            mLinkageAddConditionsBeans.add(bean2);
        }
        // Group 3 is added even when data is empty; in that case its second-level list is never
        // set.
        LinkageAddFirstConditionsBean bean3 = new LinkageAddFirstConditionsBean();
        bean3.setLinkageFirstConditionId(3L);
        bean3.setLinkageFirstConditionName(linkageAddFirstConditionsMap.get(3));
        List<LinkageAddSecondConditionBean> list3 = new ArrayList<>();

        Timber.d("===查询的环境类设备 data==%s", data);
        if (!isNullOrEmpty(data)) {
            List<DeviceBySceneBean> deviceBySceneBeanList = new ArrayList<>();
            deviceBySceneBeanList.addAll(data);
            // Outside iot-cloud, each soil sensor is split into separate humidity and temp rows
            // built from its property entries. The copies are appended to data, and the sensor
            // itself is skipped in the loop below.
            if (!"iot-cloud".equals(externalType)) {
                List<DeviceBySceneBean> deviceBySceneBeanList1 = new ArrayList<>();
                for (DeviceBySceneBean deviceBySceneBean : deviceBySceneBeanList) {

                    Timber.d("deviceBySceneBean-----0 %s", deviceBySceneBean);
                    if ("soilSensor".equals(deviceBySceneBean.getDominateCode())) {
                        Timber.d("deviceBySceneBean-----1 " + deviceBySceneBean);
                        List<DeviceBySceneBean.DeviceExInfoVo> deviceExInfoVoList = deviceBySceneBean.getDeviceExInfoVoList();
                        if (!isNullOrEmpty(deviceExInfoVoList)) {
                            for (DeviceBySceneBean.DeviceExInfoVo deviceExInfoVo : deviceExInfoVoList) {
                                if ("humidity".equals(deviceExInfoVo.getDeviceExPropertyName())) {
                                    humidityDeviceExInfo = deviceExInfoVo;
                                    DeviceBySceneBean deviceBySceneBean2 = new DeviceBySceneBean();
                                    deviceBySceneBean2.setDeviceCode(deviceBySceneBean.getDeviceCode());
                                    deviceBySceneBean2.setDeviceId(deviceBySceneBean.getDeviceId());
                                    deviceBySceneBean2.setDominateCode("humidity");
                                    // The copy keeps the sensor's device id and code but takes
                                    // humidity as its dominate code, which selects id 17 and type
                                    // D1 below. The temp copy selects id 16 and type D2.
                                    deviceBySceneBean2.setDeviceName(deviceBySceneBean.getDeviceName() + "-" + getString(R.string.smarthome_device_property_humity));
                                    deviceBySceneBeanList1.add(deviceBySceneBean2);
                                    Timber.d("拆分土壤设备组合  deviceBySceneBeanList0" + deviceBySceneBeanList1);
                                } else if ("temp".equals(deviceExInfoVo.getDeviceExPropertyName())) {
                                    tempDeviceExInfo = deviceExInfoVo;
                                    DeviceBySceneBean deviceBySceneBean2 = new DeviceBySceneBean();
                                    deviceBySceneBean2.setDeviceCode(deviceBySceneBean.getDeviceCode());
                                    deviceBySceneBean2.setDeviceId(deviceBySceneBean.getDeviceId());
                                    deviceBySceneBean2.setDominateCode("temp");
                                    deviceBySceneBean2.setDeviceName(deviceBySceneBean.getDeviceName() + "-" + getString(R.string.smarthome_device_property_temp));
                                    deviceBySceneBeanList1.add(deviceBySceneBean2);
                                    Timber.d("拆分土壤设备组合  deviceBySceneBeanList1" + deviceBySceneBeanList1);
                                }
                            }
                        }

                    }
                }
                Timber.d("拆分土壤设备组合  deviceBySceneBeanList%s", deviceBySceneBeanList1);
                // The appended copies are reached by the index loop below, which reads data.size()
                // on each pass.
                for (DeviceBySceneBean deviceBySceneBean1 : deviceBySceneBeanList1) {
                    data.add(deviceBySceneBean1);
                }
                Timber.d("拆分土壤设备组合  deviceBySceneBeanList3%s", data);
            }

            for (int i = 0; i < data.size(); i++) {
                DeviceBySceneBean deviceData = data.get(i);
                Timber.d("拆分土壤设备组合  deviceBySceneBeanList4%s", deviceData);
                int j = 0;
                String dominateCode = deviceData.getDominateCode();

                //9 温度 10 湿度 11 照度 12 空气质量 13 风速 14 雨雪 15 多功能 16 温度 17 湿度
                secondConditionBean = new LinkageAddSecondConditionBean();
                secondConditionBean.setSelect(false);
                secondConditionBean.setType("D");
                // For iot-cloud, only single switch devices get an id, 18. No id is set for the
                // other devices.
                if ("iot-cloud".equals(externalType)) {
                    if (singleSwitchElectric(dominateCode)) {
                        j = 18;
                        secondConditionBean.setLinkageSecondConditionId(j);
                    }
                } else {
                    // Soil sensors, already replaced by their copies, and the listed
                    // airConditioner, airConditionerIn and newWindController codes get no
                    // condition row.
                    if ("soilSensor".equals(dominateCode) || dominateCode.equals("airConditioner")
                            || dominateCode.equals("airConditionerIn") || dominateCode.equals("newWindController")) {
                        continue;
                    } else {
                        // Each known code maps to a fixed id from 9 to 18. A code that matches
                        // none still gets a row of type D, but no id is set.
                        if ("temperatureProbe".equals(dominateCode)) {
                            j = 9;
                            secondConditionBean.setLinkageSecondConditionId(j);
                        } else if ("humidityProbe".equals(dominateCode)) {
                            j = 10;
                            secondConditionBean.setLinkageSecondConditionId(j);
                        } else if ("illuminanceProbe".equals(dominateCode)) {
                            j = 11;
                            secondConditionBean.setLinkageSecondConditionId(j);
                        } else if ("airQualityprobe".equals(dominateCode)) {
                            j = 12;
                            secondConditionBean.setLinkageSecondConditionId(j);
                        } else if ("windController".equals(dominateCode)) {
                            j = 13;
                            secondConditionBean.setLinkageSecondConditionId(j);
                        } else if ("rainController".equals(dominateCode)) {
                            j = 14;
                            secondConditionBean.setLinkageSecondConditionId(j);
                        } else if ("humanBodySensorController".equals(dominateCode)) {
                            //多功能人体传感器
                            j = 15;
                            secondConditionBean.setLinkageSecondConditionId(j);
                        } else if ("temp".equals(dominateCode)) {
                            j = 16;
                            secondConditionBean.setLinkageSecondConditionId(j);
                            secondConditionBean.setType("D2");
                        } else if ("humidity".equals(dominateCode)) {
                            j = 17;
                            secondConditionBean.setLinkageSecondConditionId(j);
                            secondConditionBean.setType("D1");
                        } else if (singleSwitchElectric(dominateCode)) {
                            j = 18;
                            secondConditionBean.setLinkageSecondConditionId(j);
                        }
                    }
                }

                // A device row keeps the device code as typeNo and the device id as typeId.
                // conditionsObserver uses typeId to match type D rows on deselect.
                secondConditionBean.setTypeNo(deviceData.getDeviceCode());
                secondConditionBean.setTypeId(deviceData.getDeviceId());
                secondConditionBean.setConditionName(deviceData.getDeviceName());
                secondConditionBean.setDominateCode(dominateCode);
                secondConditionBean.setDeviceCode(deviceData.getDeviceCode());
                secondConditionBean.setIsStartup("0");
                secondConditionBean.setConditionSelectMode("0");
                secondConditionBean.setRelation("01");
                secondConditionBean.setConditionKey("01");
                if (!TextUtils.isEmpty(deviceData.getDeviceType())) {
                    secondConditionBean.setDeviceType(deviceData.getDeviceType());
                }
                list3.add(secondConditionBean);
            }

            bean3.setLinkageSecondConditionsBeans(list3);
        }
        mLinkageAddConditionsBeans.add(bean3);
        Timber.d("mLinkageAddConditionsBeans===%s", mLinkageAddConditionsBeans);
        // mAdapter gets the new list. The injected list it started with is no longer shown.
        mAdapter.setNewData(mLinkageAddConditionsBeans);
    }
}
