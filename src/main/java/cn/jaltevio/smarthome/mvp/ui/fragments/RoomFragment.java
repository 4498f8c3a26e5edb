/*
 * Shows the rooms of one floor or of the whole house in a list whose column mode can be switched,
 * plus a horizontal strip of quick controls, and routes taps to detail screens, React Native
 * bundles, websocket commands or scene runs. Loading starts in initDatas and getHomeFastData
 * through the presenter, and results come back through the view callbacks into
 * setHouseAllRoomList. That method builds a single-column and a double-column item list, and
 * changeLayout hands one of them to the one RoomAdapter shared by both recyclers. In the
 * whole-house view, index 1 of the single list is a row of the user's common scenes and devices,
 * and deviceRunDialog, refreshSceneOpenStatus and the websocket callback all edit that row in
 * place. onResume re-registers the websocket listener, reloads the quick controls, and reloads the
 * rooms when the refresh flags in Utils are set; changeLayout later clears those flags so that one
 * return from another screen leads to one targeted row update.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.utils.DownloadJsBundleFileUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.di.component.DaggerRoomComponet;
import cn.jaltevio.smarthome.di.module.RoomModule;
import cn.jaltevio.smarthome.mvp.contract.RoomContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseRoomMultipleItemBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserCommonBean;
import cn.jaltevio.smarthome.mvp.http.event.RoomFragmentRefushEvent;
import cn.jaltevio.smarthome.mvp.model.HomeQuickControlBean;
import cn.jaltevio.smarthome.mvp.presenter.RoomPresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.HomeCollectionActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironConditionerDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSecurityActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSwitchActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelCustomActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelecontrolActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.room.HomeMainDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneSetActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.HomeQuickControlAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class RoomFragment extends BaseFragment<RoomPresenter> implements RoomContract.View, SwipeRefreshLayout.OnRefreshListener {

    private boolean manual;
    /**
     * Static, so every instance shares one column mode and the last newInstance(id, douBle) or
     * changeLayout call wins. true selects the single-column list in recycle; false selects the
     * double-column list in recyclerDouble.
     */
    private static boolean isDouble = true;
    /**
     * Row most recently tapped in the shared adapter. changeLayout later replaces just this row
     * after a return from another screen. Jumps from the common row force it to 1, the index where
     * setHouseAllRoomList inserts that row.
     */
    private int adapterPosition;
    /**
     * Scene id last run from the common row. The websocket callback shows the scene-run toast only
     * for messages whose device code equals this id.
     */
    private String sceneId;
    /**
     * Index of that scene within the common row's list, or -1 when the scene was started from the
     * quick-control strip. With -1, refreshSceneOpenStatus edits no row.
     */
    private int sceneRunPosition;
    private HomeQuickControlAdapter mHomeQuickControlAdapter;

    @BindView(5405)
    RecyclerView recycle;
    @BindView(5415)
    RecyclerView recyclerDouble;
    @BindView(5572)
    RecyclerView rvOldOperation;

    @Inject
    List<UserCommonBean> mUserCommonBeanList;
    /**
     * One adapter serves both recyclers. changeLayout moves it between them with setAdapter and
     * swaps its data for the matching list.
     */
    @Inject
    RoomAdapter mAdapter;
    /**
     * Starts as the injected list, but setHouseAllRoomList replaces it with a fresh list on every
     * load. The injected instance is therefore only in use until the first result arrives.
     */
    @Inject
    List<HouseRoomMultipleItemBean> mHouseAllBeanSingleList;
    /**
     * Built alongside the single list, with item type 2 for each room and no common row. From
     * index 1 on, its positions can name different rooms than the same positions in the single
     * list.
     */
    private List<HouseRoomMultipleItemBean> mHouseAllBeanDoubleList = new ArrayList<>();

    private boolean userCommonSuc = true;
    private String floorId;
    private String houseId;

    /**
     * Writes the column mode into the shared static before building the fragment, so the mode also
     * changes for fragments that already exist. The floor id is left out of the arguments when it
     * is empty, which makes initDatas skip the room request.
     */
    public static RoomFragment newInstance(String id, boolean douBle) {
        isDouble = douBle;
        Bundle args = new Bundle();
        RoomFragment fragment = new RoomFragment();
        if (!TextUtils.isEmpty(id)){
            args.putString("floorId",id);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the other factory, but leaves the shared column mode as it is.
     */
    public static RoomFragment newInstance(String id) {
        Timber.d("newInstance floorId----%s", id);
        Bundle args = new Bundle();
        RoomFragment fragment = new RoomFragment();
        if (!TextUtils.isEmpty(id)){
            args.putString("floorId",id);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment passed to RoomModule and injects the
        // fields marked @Inject. mAdapter and the injected lists stay null until this has run.
        DaggerRoomComponet //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .roomModule(new RoomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.smarthome_fragment_room, container, false);
    }

    @Override
    public void initData(@NonNull Bundle savedInstanceState) {
        // The key is absent when the factory got an empty id, which leaves floorId null.
        if (getArguments() != null){
            floorId = ((String) getArguments().get("floorId"));
        }
        // The house id comes from shared preferences, with an empty string when none is saved.
        // getAllHouse and the quick-control request both use it.
        houseId = SpUtils.getString("houseId", "");
        initDatas();
        // The adapter starts in the single-column recycler. changeLayout moves it once data
        // arrives.
        recycle.setAdapter(mAdapter);

        ((SimpleItemAnimator) recycle.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off first and then the animator is removed altogether, so a
        // setData that replaces one row redraws it without a cross-fade. The cast and the duration
        // call must come before setItemAnimator(null), because afterwards getItemAnimator returns
        // null.
        recycle.getItemAnimator().setChangeDuration(0);
        recycle.setItemAnimator(null);

        // Tapping a room row opens its detail screen with the room data. The position is
        // remembered so that changeLayout can refresh that row on return.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            this.adapterPosition = position;
            HouseRoomMultipleItemBean houseRoomMultipleItemBean = mAdapter.getData().get(position);
            // Type 3 is the common row built in setHouseAllRoomList. It carries no room data, so a
            // tap on its body does nothing.
            if (houseRoomMultipleItemBean.getItemType() == 3){
                return;
            }
            HouseAllBean houseAllBean = houseRoomMultipleItemBean.getItemData();
            // The scene type is stored in preferences before the launch, where the detail screen
            // can read it.
            SpUtils.saveString("scenetype", "roomscene");
            startActivity(new Intent(getContext(), HomeMainDetailActivity.class).putExtra("data",houseAllBean));
        });

        // Child views of a row: the collect entry opens the collection screen, speech control only
        // shows a not-open toast, and the scene, device and linkage icons open the room detail
        // with 0, 1 or 2.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            this.adapterPosition = position;
            int id = view.getId();
            if (id == R.id.ll_collect){
                startActivity(new Intent(getContext(), HomeCollectionActivity.class));
            }else if (id == R.id.ll_speech_control){
                ToastUtil.shortToast(getContext(),R.string.smarthome_not_open);
            }else if (id == R.id.iv_scene){
                jumpHomeMainDetailActivity(mAdapter.getData().get(position),0);
            }else if (id == R.id.iv_device){
                jumpHomeMainDetailActivity(mAdapter.getData().get(position),1);
            }else if (id == R.id.iv_linkage){
                jumpHomeMainDetailActivity(mAdapter.getData().get(position),2);
            }
        });
        // Callbacks from the common row. Run actions go to the confirmation or toggle logic; jumps
        // open the scene editor or the device screen.
        mAdapter.setUserCommonListener(new RoomAdapter.UserCommonListener() {
            @Override
            public void sceneRun(UserCommonBean userCommonBean, int sceneRunPosition) {
                RoomFragment.this.sceneRunPosition = sceneRunPosition;
                RoomFragment.this.sceneId = userCommonBean.getTypeId();
                RoomFragment.this.sceneRunDialog(userCommonBean);
            }

            @Override
            public void sceneJump(UserCommonBean userCommonBean) {
                Timber.d("sceneJump----%s",userCommonBean);
                // Set to 1 because setHouseAllRoomList inserts the common row at index 1, so the
                // row refresh after the return targets that row.
                RoomFragment.this.adapterPosition = 1;
                RoomFragment.this.sceneIntent(userCommonBean);
            }

            @Override
            public void deviceRun(UserCommonBean userCommonBean) {
                RoomFragment.this.deviceRunDialog(userCommonBean);
            }

            @Override
            public void deviceJump(UserCommonBean userCommonBean) {
                Timber.d("deviceJump----%s",userCommonBean);
                RoomFragment.this.adapterPosition = 1;
                RoomFragment.this.deviceIntent(userCommonBean);
            }
        });
        initHomeQuickControlAdapter();
    }

    /**
     * Sets up the horizontal quick-control strip with its own adapter. Its data comes only from
     * onSuccessGetHomeFastData and from the lock updates in the websocket callback.
     */
    private void initHomeQuickControlAdapter() {
        mHomeQuickControlAdapter = new HomeQuickControlAdapter();
        rvOldOperation.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvOldOperation.setAdapter(mHomeQuickControlAdapter);
        mHomeQuickControlAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeQuickControlBean homeQuickControlBean = mHomeQuickControlAdapter.getData().get(position);
            if (homeQuickControlBean != null) {
                // 区分场景
                if (TextUtils.equals("scene", homeQuickControlBean.getType())) {
                    // A temporary UserCommonBean is built from the quick-control item, so the same
                    // scene checks and dialog used for the common row also apply here. The total
                    // counts are not copied.
                    UserCommonBean userCommonBean = new UserCommonBean();
                    userCommonBean.setHouseId(homeQuickControlBean.getHouseId());
                    userCommonBean.setOnline(homeQuickControlBean.isOnline());
                    userCommonBean.setSceneOpenState(homeQuickControlBean.getSceneOpenState());
                    userCommonBean.setSceneProhibitState(homeQuickControlBean.getSceneProhibitState());
                    userCommonBean.setType(homeQuickControlBean.getType());
                    userCommonBean.setTypeId(homeQuickControlBean.getTypeId());
                    userCommonBean.setTypeName(homeQuickControlBean.getTypeName());
                    userCommonBean.setTypeNo(homeQuickControlBean.getTypeNo());
                    // -1 marks that no common-row entry should be updated when a stop is
                    // confirmed.
                    this.sceneRunPosition = -1;
                    this.sceneRunDialog(userCommonBean);
                } else {
                    // 快捷设备操作
                    if (homeQuickControlBean.isLock()) {
                        ToastUtil.shortToast(getContext(), R.string.smarthome_device_lock);
                        return;
                    }
                    // Sends the item's isOpen value as the desired state unchanged, whereas
                    // deviceRunDialog inverts the cached value. The strip itself is not updated
                    // here.
                    homeFastDeviceOpenOrCloseDevice(homeQuickControlBean.isOnline(), homeQuickControlBean.getTypeNo(), homeQuickControlBean.getTypeId(), homeQuickControlBean.isOpen());

                }
            }
        });
    }


    /**
     * selectItem is sent as SELECT_ITEM_TAG and carries 0, 1 or 2, depending on whether the scene,
     * device or linkage icon was tapped.
     */
    private void jumpHomeMainDetailActivity(HouseRoomMultipleItemBean houseRoomMultipleItemBean, int selectItem) {
        HouseAllBean houseAllBean = houseRoomMultipleItemBean.getItemData();
        SpUtils.saveString("scenetype", "roomscene");
        startActivity(new Intent(getContext(), HomeMainDetailActivity.class).putExtra("data",houseAllBean).putExtra("SELECT_ITEM_TAG",selectItem));
    }

    /**
     * Chooses the screen for a common-row device, first by its device class code and then by its
     * dominate code. The first matching branch returns, and any code matched by no branch falls
     * through to DeviceDetailActivity.
     */
    private void deviceIntent(UserCommonBean userCommonBean){
        /*
         * typeNo : 设备编码
         * typeId : 设备Id
         * */
        String code = userCommonBean.getDominateCode();
        String deviceClassCode = userCommonBean.getDeviceClassCode();
        String typeId = userCommonBean.getTypeId();
        String typeName = userCommonBean.getTypeName();
        String typeNo = userCommonBean.getTypeNo();
        String roomName = userCommonBean.getRoomName();
        WsCommonEvent.isOnline(userCommonBean.isOnline(),getContext());
        String isOnline = SpUtils.getString("isOnline","755");
        if (userCommonBean.isOnline()){
            isOnline.equals("750");
        }
        // Every environment device stops in this branch. Only the three air-conditioner codes open
        // a screen; any other code in this class opens nothing.
        if (!TextUtils.isEmpty(deviceClassCode) && "environment".equals(deviceClassCode)){
            if ("airConditionerIn".equals(code) || "airConditioner".equals(code) || "daikinAirConditioner".equals(code)){
                startActivity(new Intent(getContext(), DeviceEnvironConditionerDetailActivity.class).putExtra("deviceId",userCommonBean.getTypeId()));
            }
            return;
        }else if (!TextUtils.isEmpty(deviceClassCode) && "telecontrol".equals(deviceClassCode)){
            // The brand id is read from the setting JSON. When the setting is empty or carries no
            // brand id, nothing is opened.
            String brandId = null;
            if (!Utils.isNullOrEmpty(userCommonBean.getSetting())){
                TbDevice tbDevice = MyJson.gson.fromJson(userCommonBean.getSetting(), TbDevice.class);
                brandId = tbDevice.getBrandId();
                Timber.d("收藏 tbDevice===%s",tbDevice);
            }
            if (!TextUtils.isEmpty(brandId)) {
                // Only the exact brand id A00025 goes to DeviceTelecontrolActivity; any other
                // non-empty brand id goes to DeviceTelCustomActivity.
                if (brandId.equals("A00025")) { // 通用红外
                    Intent intent = new Intent(getContext(), DeviceTelecontrolActivity.class);
                    intent.putExtra("deviceId", typeId);
                    startActivity(intent);
                } else { // 定制红外
                    Intent intent = new Intent(getContext(), DeviceTelCustomActivity.class);
                    intent.putExtra("deviceId", typeId);
                    startActivity(intent);
                }
            }
            return;
        }else if ("windowControllerHalf".equals(code) || "windowController".equals(code)){
            startActivity(new Intent(getContext(), DeviceSecurityActivity.class).putExtra("deviceId",typeId).putExtra("deviceClassCode",deviceClassCode));
            return;
        } else if ("P".equals(code) || "wirSwitchController".equals(code)) {
            Intent intent = new Intent(getContext(), DeviceSwitchActivity.class);
            intent.putExtra("deviceId",typeId);
            startActivity(intent);
            return;
        }else if ("doorLock------".equals(code)){
            deliveryData("cn.jaltevio.smartlockscrawl_1.0.0",typeId,typeName,typeNo,roomName,-1);
            return;
        } else if (TextUtils.equals("zeroController", code) || Utils.singleSwitchElectric(code)) { // 单路开关
            deliveryData("cn.jaltevio.smartswitch_1.4.0",typeId,typeName,typeNo,roomName,-1);
            return;
        }else if ("airConditioningController".equals(code)){
            // Only the air-conditioning controller passes a real air panel number. The other
            // branches pass -1, so deliveryData leaves that key out.
            deliveryData("cn.jaltevio.smartairconditionerdevice_1.0.0",typeId,typeName,typeNo,roomName,userCommonBean.getAirPanelNumber());
            return;
        }else if ("cloudAirSwitch".equals(code)){
            deliveryData("cn.jaltevio.smartairswitch_1.0.0",typeId,typeName,typeNo,roomName,-1);
            return;
        }else if ("cloudWaterValve".equals(code)){
            deliveryData("cn.jaltevio.smartswitch_watervalue_1.0.0",typeId,typeName,typeNo,roomName,-1);
            return;
        }else if ("aliyunGateway".equals(code)){

            // A gateway opens nothing.
            return;
        }else if ("doorLock".equals(code)){
            deliveryData("cn.jaltevio.smartdoorlock_1.0.0", typeId, typeName, typeNo, roomName,-1);
            return;
        }else if (Utils.isSmartKH(code)){
            deliveryData("cn.jaltevio.smartswitch_kanghui_1.0.0", typeId, typeName, typeNo, roomName,-1);
            return;
        }
        // Fallback for every code not matched above, including an empty or null one.
        startActivity(new Intent(getContext(), DeviceDetailActivity.class).putExtra("deviceId",typeId).putExtra("deviceClassCode",deviceClassCode));
    }


    /**
     * Packs the session and device data into a JSON map, downloads the named bundle, and opens the
     * React Native screen with that JSON once the download callback supplies the file path.
     */
    private void deliveryData(String bundleName, String typeId, String typeName, String typeNo, String roomName,int airPanel) {
        String token = SpUtils.getString("token","");
        // A token shorter than 15 characters stops the launch. Otherwise the start index 12 is
        // passed to Utils.subStrings together with the token length, so a 20-character token
        // passes 12 and 20.
        if (TextUtils.isEmpty(token) || token.length() < 15){
            return;
        }
        // Capacity 8 covers the up to eight keys added below.
        Map<String,Object> map = new HashMap<>(8);
        map.put("token",Utils.subStrings(token,12,token.length()));
        map.put("houseId", SpUtils.getString("houseId",""));
        // An empty room name, or the whole-house label, is sent as an empty house name.
        if (TextUtils.isEmpty(roomName) || getString(R.string.public_all_house).equals(roomName)){
            roomName = "";
        }
        map.put("houseName",roomName);
        map.put("deviceId",typeId);
        map.put("deviceName",typeName);
        map.put("deviceCode",typeNo);
        map.put("baseUrl",Api.getServerHttpUrl());
        if (airPanel!=-1){map.put("airPanelNumber",airPanel);}
        String json = MyJson.gson.toJson(map);
        // The JSON string is built before the download starts, so the callback sends the values as
        // they were at the tap.
        DownloadJsBundleFileUtils.getInstance().downFile(getContext(),bundleName, (downloadJsBundleFileUtils, filePath) ->
                downloadJsBundleFileUtils.goToRnActivity(getContext(), filePath, json));
        // The flag is set right away rather than in the download callback, so onResume reloads the
        // room list when the user comes back.
        Utils.setRefreshRoomFragment(true);
    }

    private void deviceRunDialog(UserCommonBean userCommonBean) { // 收藏 设备运行
        Timber.d("userCommonBean----%s",userCommonBean);
        String isOnline = SpUtils.getString("isOnline","755");
        WsCommonEvent.isOnline(userCommonBean.isOnline(),getContext());
        // Nothing is sent when the device is offline or the stored isOnline string equals 750.
        if (!userCommonBean.isOnline() || isOnline.equals("750")){
            return;
        }
        boolean isLock = userCommonBean.isLock();
        boolean airSwitchController = false;
        if (!TextUtils.isEmpty(userCommonBean.getDominateCode()) && "airSwitchController".equals(userCommonBean.getDominateCode())){
            airSwitchController = true;
        }
        // The lock only blocks airSwitchController devices; locked devices with other codes are
        // still toggled.
        if (isLock && airSwitchController){
            ToastUtil.shortToast(getContext(), R.string.smarthome_device_lock);
            return;
        }
        String deviceNo = userCommonBean.getTypeNo();
        String deviceId = userCommonBean.getTypeId();

        String setting = userCommonBean.getSetting();
        WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
        wsCommonMsg.setDeviceCode(deviceNo);
        // The target state is the inverse of the open flag in the cached setting JSON, and an
        // empty setting counts as off. The command is sent first. The cached copy is then
        // flipped and written back at getPosition() so the row shows the new state without
        // waiting for a report.
        TbDevice tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
        if (tbDevice == null){
            tbDevice = new TbDevice();
        }
        TbDevice desired = new TbDevice();
        desired.setOpen(!tbDevice.isOpen());
        wsCommonMsg.setDesired(desired);

        WsMessageManager.getSingleton(mContext.getApplicationContext()).sendTypeDevice(wsCommonMsg,deviceNo,deviceId);
        // Reads row 1 of the single list, where setHouseAllRoomList inserts the common row, and
        // uses the bean's own getPosition() as the index into that row's list.
        HouseRoomMultipleItemBean houseRoomMultipleItemBean = mHouseAllBeanSingleList.get(1);
        List<UserCommonBean> list = houseRoomMultipleItemBean.getUserCommonBeanList();
        Timber.d("list----%s",list);
        tbDevice.setOpen(!tbDevice.isOpen());
        setting = MyJson.gson.toJson(tbDevice);
        UserCommonBean bean = list.get(userCommonBean.getPosition());
        bean.setSetting(setting);
        list.set(userCommonBean.getPosition(),bean);
        houseRoomMultipleItemBean.setUserCommonBeanList(list);
        // setData replaces only row 1 in the adapter, so only the common row redraws.
        mAdapter.setData(1, houseRoomMultipleItemBean);
    }

    /**
     * Sends a desired open state for a quick-control device without touching local data. The strip
     * changes only when a report or a reload arrives.
     */
    private void homeFastDeviceOpenOrCloseDevice(boolean isOnline, String typeNo, String typeId, boolean isOpen) {
        String isonline = SpUtils.getString("isOnline","755");
        WsCommonEvent.isOnline(isOnline ,getContext());
        // Skips sending in the same cases as deviceRunDialog: the device is offline, or the stored
        // isOnline string equals 750.
        if (!isOnline || isonline.equals("750")){
            return;
        }
        WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
        wsCommonMsg.setDeviceCode(typeNo);
        TbDevice desired = new TbDevice();
        desired.setOpen(isOpen);
        wsCommonMsg.setDesired(desired);
        WsMessageManager.getSingleton(mContext.getApplicationContext()).sendTypeDevice(wsCommonMsg, typeNo, typeId);
    }

    private void sceneIntent(UserCommonBean userCommonBean){
        // Opens the scene editor for the scene id, with type set to commond.
        startActivity(new Intent(getContext(), SceneSetActivity.class).putExtra("sceneId",userCommonBean.getTypeId()).putExtra("type","commond"));
    }

    /**
     * Runs three guards in order, each ending in a toast: a prohibited scene, a scene with no
     * devices, and a stored isOnline of 750. Only after all three does it show a confirmation
     * dialog.
     */
    private void sceneRunDialog(UserCommonBean userCommonBean) {
        Timber.d("sceneRunDialog----%s",userCommonBean);
        String total = userCommonBean.getTotalNum();
        String sceneTotalNum = userCommonBean.getSceneTotalNum();
        String sceneOpenState = userCommonBean.getSceneOpenState();
        String sceneProhibitState = userCommonBean.getSceneProhibitState();
        if (Utils.sceneVersionTwo() && !TextUtils.isEmpty(sceneProhibitState) && "1".equals(sceneProhibitState)){
            ToastUtil.shortToast(getContext(), R.string.smarthome_scene_device_forbidden);
            return;
        }
        // The empty-scene toast needs both counts to be the string 0. A missing count lets the
        // scene through.
        if (!TextUtils.isEmpty(total) && "0".equals(total) && !TextUtils.isEmpty(sceneTotalNum) && "0".equals(sceneTotalNum)){
            ToastUtil.shortToast(getContext(), R.string.smarthome_scene_device_null);
            return;
        }
        String isonline = SpUtils.getString("isOnline", "755");
        if (isonline.equals("750")){
            ToastUtil.shortToast(getContext(),R.string.controller_state);
            return;
        }
        DialogSureAndCancel dialog = new DialogSureAndCancel(getContext());
        dialog.setTitle(R.string.public_again_prompt);
        dialog.setContent(R.string.smarthome_scene_run_content);
        // Under scene version two, an open state of 1 turns the dialog into a stop prompt. The
        // state is captured when the dialog is built, so the sure button acts on the state as it
        // was when the dialog opened.
        if (Utils.sceneVersionTwo() && !TextUtils.isEmpty(sceneOpenState) && "1".equals(sceneOpenState)){
            dialog.setContent(R.string.smarthome_scene_stop_content);
        }
        dialog.getSureView().setOnClickListener(v -> {
            String sceneId = userCommonBean.getTypeId();
            // A stop goes through the presenter with the house code, scene id and user id. A later
            // showMessage("stop") resets the common-row entry to 0.
            if (Utils.sceneVersionTwo() && !TextUtils.isEmpty(sceneOpenState) && "1".equals(sceneOpenState)){
                if (mPresenter != null) {
                    Map<String, Object> params = new HashMap<>(3);
                    params.put("houseCode", SpUtils.getString("houseCode", ""));
                    params.put("sceneId", sceneId);
                    params.put("userId", SpUtils.getString("userId", ""));
                    mPresenter.stopScene(params, getContext());
                }
            }else {
                // A run goes over the websocket, with the scene id as both device code and type id
                // and a desired open state of true.
                WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
                wsCommonMsg.setDeviceCode(sceneId);
                wsCommonMsg.setTypeId(sceneId);
                TbDevice desired = new TbDevice();
                desired.setOpen(true);
                wsCommonMsg.setDesired(desired);
                if (mContext != null) {
                    WsMessageManager.getSingleton(mContext.getApplicationContext()).sendTypeScene(wsCommonMsg);
                }
            }
            // The dialog closes whichever branch ran, even when the presenter or context was
            // missing and nothing was sent.
            dialog.cancel();
        });
        dialog.getCancelView().setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }

    // 首页数据
    private void initDatas() {
        // Every load first asks for the common attributes. It then requests either the whole
        // house, when floorId is the literal 全部, or the rooms of that floor. With no floorId, only
        // the first request goes out.
        if (mAdapter != null) {
            if (mPresenter != null) {
                mPresenter.getUserCommonAttr();
            }
            if (!TextUtils.isEmpty(floorId)) {
                if ("全部".equals(floorId)) {
                    mPresenter.getAllHouse(houseId);
                } else {
                    mPresenter.getListByFloorId(floorId);
                }
            }
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("Utils.isRefreshRoomFragment()-----%s",Utils.isRefreshRoomFragment());
        // Either refresh flag schedules a full reload after 500 ms. The flags are not cleared here
        // but later, in changeLayout.
        if (Utils.isRefreshRoomFragment() || Utils.isRefreshHomeMainDetailActivity()){
            new Handler().postDelayed(() -> {
                Timber.d("Utils.isRefreshRoomFragment()-----00000%s",Utils.isRefreshRoomFragment());
                initDatas();
            },500);
        }
        // This flag is a Boolean with three states. true reloads at once, and resetting it to null
        // makes that reload happen only once.
        if (Utils.isRefreshRnRoomFragment() != null && Utils.isRefreshRnRoomFragment()){
            initDatas();
            Utils.setRefreshRnRoomFragment(null);
            Timber.d("Utils.isRefreshRoomFragment()-----1111%s",Utils.isRefreshRnRoomFragment());
        }
        // The websocket listener and the quick-control data are refreshed on every resume,
        // whatever the flags say.
        setMessageManager(); // websocket
        getHomeFastData();
    }

    private void getHomeFastData() {
        if (mPresenter != null) {
            String userId = SpUtils.getString("userId", "");
            String floorIds = null;
            // Quick controls are requested with scope FLOOR and a floor id. The id is null when
            // floorId is empty or contains the all label, as in the whole-house view.
            if (!TextUtils.isEmpty(floorId) && !floorId.contains(getString(R.string.public_all))){
                floorIds = floorId;
            }
            mPresenter.getHomeQuickControlData(userId,houseId, "FLOOR", floorIds); // 全部 楼层id 传null
        }
    }

    /**
     * Registers a websocket listener keyed by this class's canonical name. The callback works on
     * whatever adapter data is current when a message arrives.
     */
    private void setMessageManager() {
        if (mContext != null){
            // websocket
            WsMessageManager.getSingleton(mContext.getApplicationContext()).addMessage(RoomFragment.class.getCanonicalName(), new WsMessageManager.StateMachineCallBack() {
                @Override
                public <T> void onMessage(T message) {
                    Activity activity = getActivity();
                    // Messages that arrive after the fragment has been detached are dropped.
                    if (activity == null){
                        return;
                    }
                    // All adapter edits happen on the UI thread.
                    activity.runOnUiThread(() -> {
                        if (message instanceof WsCommonMsg){
                            WsCommonMsg wsCommonMsg = (WsCommonMsg) message;
                            Timber.d("SceneFragment ws---%s",message);
                            // Only messages with a reported payload are processed, and that
                            // payload is cast to TbDevice.
                            if (wsCommonMsg.getReported() == null){
                                Timber.e("Reported null");
                                return;
                            }else {
                                TbDevice tbDevice = (TbDevice) wsCommonMsg.getReported();
                                Timber.d("SceneFragment td----%s",tbDevice);
                                // Scene messages update the common row's open state; all other
                                // messages are treated as device reports.
                                if (!TextUtils.isEmpty(wsCommonMsg.getType()) && "scene".equals(wsCommonMsg.getType())){
                                    // 收藏 场景触发状态
                                    String sceneRun = tbDevice.getRunning();
                                    if (Utils.sceneVersionTwo() && !TextUtils.isEmpty(sceneRun)){
                                        List<HouseRoomMultipleItemBean> houseRoomMultipleItemBeanList = mAdapter.getData();
                                        if (!Utils.isNullOrEmpty(houseRoomMultipleItemBeanList) && houseRoomMultipleItemBeanList.size()>1){
                                            HouseRoomMultipleItemBean houseRoomMultipleItemBean = houseRoomMultipleItemBeanList.get(1);
                                            List<UserCommonBean> userCommonBeanList = houseRoomMultipleItemBean.getUserCommonBeanList();
                                            if (!Utils.isNullOrEmpty(userCommonBeanList)){
                                                for (int i = 0; i < userCommonBeanList.size(); i++) {
                                                    UserCommonBean userCommonBean = userCommonBeanList.get(i);
                                                    if (TextUtils.isEmpty(userCommonBean.getTypeId()) || !wsCommonMsg.getDeviceCode().equals(userCommonBean.getTypeId())){
                                                        continue;
                                                    }
                                                    // end sets state 0 and begin sets 1. Any other
                                                    // running value leaves the state unchanged, but the
                                                    // row is still written back.
                                                    if (sceneRun.equals("end")){
                                                        userCommonBean.setSceneOpenState("0");
                                                    }else if (sceneRun.equals("begin")){
                                                        userCommonBean.setSceneOpenState("1");
                                                    }
                                                    userCommonBeanList.set(i,userCommonBean);
                                                    // The loop stops at the first entry whose type id
                                                    // matches the message's device code.
                                                    break;
                                                }
                                                houseRoomMultipleItemBeanList.get(1).setUserCommonBeanList(userCommonBeanList);
                                                mAdapter.setData(1, houseRoomMultipleItemBeanList.get(1));
                                            }
                                        }
                                    }
                                    // The run toast appears only for the scene last started from
                                    // the common row, and only when switchX is present, is not
                                    // stop, and open is true.
                                    if (TextUtils.isEmpty(wsCommonMsg.getDeviceCode()) || TextUtils.isEmpty(sceneId)){
                                        return;
                                    }
                                    if (!wsCommonMsg.getDeviceCode().equals(sceneId)){
                                        return;
                                    }
                                    if (!TextUtils.isEmpty(tbDevice.getSwitchX()) && !tbDevice.getSwitchX().equals("stop")){
                                        if (tbDevice.isOpen()){
                                            ToastUtil.shortToast(getContext(), R.string.smarthome_scene_run);
                                        }
                                    }
                                }else {
                                    if (Utils.isNullOrEmpty(tbDevice)){
                                        return;
                                    }
                                    // A device report matters only when it carries switchX or a
                                    // lock value.
                                    if (!TextUtils.isEmpty(tbDevice.getSwitchX()) || tbDevice.isLock()!=null){
                                        List<HomeQuickControlBean> homeQuickControlBeans = mHomeQuickControlAdapter.getData();
                                        if (!Utils.isNullOrEmpty(homeQuickControlBeans)) {
                                            // 快捷操作 通电自锁
                                            if (tbDevice.isLock() != null) {
                                                for (int i = 0; i < homeQuickControlBeans.size(); i++) {
                                                    HomeQuickControlBean userCommonBean = homeQuickControlBeans.get(i);
                                                    if ("airSwitchController".equals(userCommonBean.getDominateCode()) && !TextUtils.isEmpty(wsCommonMsg.getDeviceCode()) && !TextUtils.isEmpty(userCommonBean.getTypeNo()) &&(wsCommonMsg.getDeviceCode().equals(userCommonBean.getTypeNo()))){
                                                        userCommonBean.setLock(tbDevice.isLock());
                                                        mHomeQuickControlAdapter.setData(i, userCommonBean);
                                                    }
                                                }
                                            }
                                        }
                                        List<HouseRoomMultipleItemBean> houseRoomMultipleItemBeanList = mAdapter.getData();
                                        // Entries of the common row are matched by type number,
                                        // whereas scene messages match by type id.
                                        if (!Utils.isNullOrEmpty(houseRoomMultipleItemBeanList) && houseRoomMultipleItemBeanList.size()>=2){
                                            HouseRoomMultipleItemBean houseRoomMultipleItemBean = houseRoomMultipleItemBeanList.get(1);
                                            List<UserCommonBean> userCommonBeanList = houseRoomMultipleItemBean.getUserCommonBeanList();
                                            if (Utils.isNullOrEmpty(userCommonBeanList)){
                                                return;
                                            }
                                            for (int i = 0; i < userCommonBeanList.size(); i++) {
                                                UserCommonBean userCommonBean = userCommonBeanList.get(i);
                                                if (TextUtils.isEmpty(userCommonBean.getTypeNo()) || !wsCommonMsg.getDeviceCode().equals(userCommonBean.getTypeNo())){
                                                    continue;
                                                }
                                                // 设备开关状态
                                                if (!TextUtils.isEmpty(tbDevice.getSwitchX())){
                                                    String settingStr = userCommonBean.getSetting();
                                                    TbDevice tbDevice1 = MyJson.gson.fromJson(settingStr, TbDevice.class);
                                                    if (tbDevice1 == null){
                                                        tbDevice1 = new TbDevice();
                                                    }
                                                    tbDevice1.setSwitchX(tbDevice.getSwitchX());
                                                    userCommonBean.setSetting(MyJson.gson.toJson(tbDevice1));
                                                    userCommonBeanList.set(i,userCommonBean);
                                                }
                                                // 设备通电自锁状态
                                                if (tbDevice.isLock() != null && !TextUtils.isEmpty(userCommonBean.getDominateCode()) && "airSwitchController".equals(userCommonBean.getDominateCode())){
                                                    userCommonBean.setLock(tbDevice.isLock());
                                                    userCommonBeanList.set(i,userCommonBean);
                                                }
                                                // 设备在线离线
                                                if (!TextUtils.isEmpty(tbDevice.getIsOnline())){
                                                    userCommonBean.setOnline(tbDevice.isOnLine());
                                                    userCommonBeanList.set(i,userCommonBean);
                                                    Timber.d("userCommonBeanLis---------%s",userCommonBeanList);
                                                }
                                                // Only the first matching entry is updated.
                                                break;
                                            }
                                            houseRoomMultipleItemBeanList.get(1).setUserCommonBeanList(userCommonBeanList);
                                            mAdapter.setData(1, houseRoomMultipleItemBeanList.get(1));
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Shows one recycler and hides the other. It then either rebinds the adapter to the matching
     * list, or, when a refresh flag is set, replaces only the affected row.
     */
    private void changeLayout(boolean isDouble) {
        RoomFragment.isDouble = isDouble;
        // Returns early while the views or the injected adapter are not ready, but the mode has
        // already been stored by then.
        if (recycle == null || recyclerDouble == null || mAdapter == null) {
            return;
        }
        // false selects the double-column recycler and true the single-column one, as the inline
        // labels say.
        if (!isDouble) { // 双列
            recycle.setVisibility(View.GONE);
            recyclerDouble.setVisibility(View.VISIBLE);
            // After a return from another screen, only row adapterPosition is replaced, and both
            // flags are cleared. A full setNewData happens only when the adapter has no data yet.
            if (Utils.isRefreshRoomFragment()){
                Utils.setRefreshRoomFragment(false);
                Utils.setRefreshHomeMainDetailActivity(false);
                // The position is checked against the double list. For whole-house input [A, B,
                // C], the single list is [A, common, C] and the double list is [A, C], so the same
                // position can name different rooms in the two lists.
                if (!Utils.isNullOrEmpty(mHouseAllBeanDoubleList) && mHouseAllBeanDoubleList.size()>this.adapterPosition) {
                    if (Utils.isNullOrEmpty(mAdapter.getData())){
                        recyclerDouble.setAdapter(mAdapter);
                        mAdapter.setNewData(mHouseAllBeanDoubleList);
                    }else {
                        if (mAdapter != null){
                            mAdapter.setData(this.adapterPosition, mHouseAllBeanDoubleList.get(adapterPosition));
                        }
                    }
                }
            }else {
                recyclerDouble.setAdapter(mAdapter);
                mAdapter.setNewData(mHouseAllBeanDoubleList);
            }
        } else { // 单列
            recycle.setVisibility(View.VISIBLE);
            recyclerDouble.setVisibility(View.GONE);
            // The two flags are handled separately. The detail-screen flag refreshes row 1, the
            // common row, and the room flag refreshes adapterPosition; each flag is cleared before
            // its update.
            if (Utils.isRefreshHomeMainDetailActivity() || Utils.isRefreshRoomFragment()){
                if (Utils.isRefreshHomeMainDetailActivity()){
                    Utils.setRefreshHomeMainDetailActivity(false);
                    if (!Utils.isNullOrEmpty(mHouseAllBeanSingleList) && mHouseAllBeanSingleList.size()>1) {
                        Timber.d("mHouseAllBeanSingleList-------%s", mHouseAllBeanSingleList);
                        if (Utils.isNullOrEmpty(mAdapter.getData()) || mAdapter == null) {
                            recycle.setAdapter(mAdapter);
                            mAdapter.setNewData(mHouseAllBeanSingleList);
                        } else {
                            mAdapter.setData(1, mHouseAllBeanSingleList.get(1));
                        }
                    }
                }
                if (Utils.isRefreshRoomFragment()){
                    Utils.setRefreshRoomFragment(false);
                    if (!Utils.isNullOrEmpty(mHouseAllBeanSingleList) && mHouseAllBeanSingleList.size()>this.adapterPosition) {
                        if (Utils.isNullOrEmpty(mAdapter.getData()) || mAdapter == null) {
                            recycle.setAdapter(mAdapter);
                            mAdapter.setNewData(mHouseAllBeanSingleList);
                        } else {
                            mAdapter.setData(adapterPosition, mHouseAllBeanSingleList.get(adapterPosition));
                        }
                    }
                }
            }else {
                // With no flag set, the adapter is rebound and given the whole single list.
                recycle.setAdapter(mAdapter);
                mAdapter.setNewData(mHouseAllBeanSingleList);
            }
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void showMessage(@NonNull String s) {
        // Presenter messages also act as signals: 200-1 triggers a reload, stop marks the scene
        // stopped, and any other text is shown as a toast.
        if (!TextUtils.isEmpty(s)) {
            if ("200-1".equals(s)) {
                userCommonSuc = false;
                initDatas();
            } else if ("stop".equals(s)) {
                refreshSceneOpenStatus("0");
            } else {
                ToastUtil.shortToast(getContext(), s);
            }
        }
    }

    /**
     * Works only under scene version two. It sets the sceneRunPosition entry of the common row to
     * the given state, skipping the edit when the position is -1 or out of range, and reloads the
     * quick controls in either case. For example, stopping the scene at position 2 of a
     * three-entry common list sets that entry to 0, while a stop started from the strip only
     * reloads the strip.
     */
    private void refreshSceneOpenStatus(String sceneOpenState) {
        if (Utils.sceneVersionTwo()){
            List<HouseRoomMultipleItemBean> houseAllDate = mAdapter.getData();
            int position = sceneRunPosition;
            if (position >= 0 && houseAllDate.size() > 1 && !Utils.isNullOrEmpty(houseAllDate.get(1).getUserCommonBeanList()) && houseAllDate.get(1).getUserCommonBeanList().size() > position) {
                UserCommonBean userCommonBean = houseAllDate.get(1).getUserCommonBeanList().get(position);
                userCommonBean.setSceneOpenState(sceneOpenState);
                houseAllDate.get(1).getUserCommonBeanList().set(position, userCommonBean);
                mAdapter.setData(1,houseAllDate.get(1));
            }
            getHomeFastData();
        }
    }

    @Override
    public void getFloorList(List<FloorListBean> mFloorListBeanList) {
    }

    @Override
    public void getRoomListByFloorId(List<RoomBean> mRoomList) {
    }

    @Override
    public void refreshRoomList(List<RoomBean> mRoomList) {
    }

    @Override
    public void getAllHouse(List<HouseAllBean> mHouseAllList) {
        // The marker HOUSE tells setHouseAllRoomList this is the whole-house view; floor results
        // pass null instead.
        setHouseAllRoomList(mHouseAllList, "HOUSE");
    }

    @Override
    public void getListByFloorId(List<HouseAllBean> mHouseAllDetailList) {
        setHouseAllRoomList(mHouseAllDetailList, null);
    }

    @Override
    public void onSuccessGetHomeFastData(List<HomeQuickControlBean> quickControlBeans) {
        // Replaces the strip's data wholesale.
        mHomeQuickControlAdapter.setNewData(quickControlBeans);
    }

    /**
     * Rebuilds both lists from scratch for each result, wrapping each room as type 1 for the
     * single list and type 2 for the double list. The houseId parameter is only a marker and hides
     * the field of the same name. When the marker is set and common display is on, input element 1
     * is left out of both lists, and a type 3 row holding that element's getMyAction list is
     * inserted at index 1 of the single list.
     */
    private void setHouseAllRoomList(List<HouseAllBean> mHouseAllDetailList, String houseId) {
        mHouseAllBeanDoubleList = new ArrayList<>();
        mHouseAllBeanSingleList = new ArrayList<>();
        if (!Utils.isNullOrEmpty(mHouseAllDetailList)) {
            for (int i = 0; i < mHouseAllDetailList.size(); i++) {
                // 整屋的第二项由常用条目代替
                if (!Utils.isUserCommonShow() || i != 1 || TextUtils.isEmpty(houseId)){
                    HouseRoomMultipleItemBean houseRoomMultipleItemBean = new HouseRoomMultipleItemBean(1);
                    HouseRoomMultipleItemBean houseRoomMultipleItemBean2 = new HouseRoomMultipleItemBean(2);
                    houseRoomMultipleItemBean.setItemData(mHouseAllDetailList.get(i));
                    houseRoomMultipleItemBean2.setItemData(mHouseAllDetailList.get(i));
                    mHouseAllBeanSingleList.add(houseRoomMultipleItemBean);
                    mHouseAllBeanDoubleList.add(houseRoomMultipleItemBean2);
                }
            }


            if (!TextUtils.isEmpty(houseId) && Utils.isUserCommonShow()){
                HouseRoomMultipleItemBean houseRoomMultipleItemBean = new HouseRoomMultipleItemBean(3);
                // This reads input element 1, so the whole-house result needs at least two
                // elements when common display is on.
                houseRoomMultipleItemBean.setUserCommonBeanList(mHouseAllDetailList.get(1).getMyAction());
                mHouseAllBeanSingleList.add(1,houseRoomMultipleItemBean);
            }

            if (TextUtils.isEmpty(houseId)) {
            }
            // changeLayout uses the shared mode to decide which list goes to the adapter and which
            // recycler is shown.
            changeLayout(isDouble);
            mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.smarthome_view_empty, null));

        } else {
            // With no rooms, the empty view is set and the adapter gets an empty list. true mode
            // takes the single list and false the double list; both are fresh and empty here.
            mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.smarthome_view_empty, null));
            if (isDouble){
                mAdapter.setNewData(mHouseAllBeanSingleList);
            }else {
                mAdapter.setNewData(mHouseAllBeanDoubleList);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomFragmentRefushEvent refushEvent) {
        // refresh reloads only when the room refresh flag is not set; a set flag is left to the
        // delayed reload in onResume. double and single switch the column mode.
        switch (refushEvent.getRefresh()) {
            case "refresh":
                if (!Utils.isRefreshRoomFragment()){
                    initDatas();
                }
                break;
            case "double":
                changeLayout(false);
                break;
            case "single":
                changeLayout(true);
                break;
        }
    }

    /**
     * Forwards to the presenter and does nothing while the presenter is absent.
     */
    void getRoomByHouseId(String houseId) {
        if (mPresenter != null) {
            mPresenter.getRoomByHouseId(houseId);
        }
    }

    /**
     * Forwards the floor id to the presenter; the result arrives through
     * getRoomListByFloorId(List), which does nothing.
     */
    public void getRoomListByFloorId(String floorId) {
        if (mPresenter != null) {
            mPresenter.getRoomListByFloorId(floorId);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setData(Object data) {
    }

}
