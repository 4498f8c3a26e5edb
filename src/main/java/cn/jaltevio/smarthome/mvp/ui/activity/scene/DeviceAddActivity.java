/*
 * Lets the user pick devices to add to a scene, either from one room as a flat list or from the
 * whole house grouped by room. initData reads the intent extras and issues one of four presenter
 * queries: by room or by house, each in an outside or a normal variant. The presenter answers
 * through getDeviceByRoomId or getDeviceByHouseId, and both filter the list in place before it is
 * displayed. In a FLOOR domain, getListByFloorId and getDeviceByHouseId can arrive in either
 * order, and each re-enters the filter. The observer field gathers checked devices into deviceIds
 * and deviceCodeList, and saveData posts them as a SceneAddDeviceEvent and closes the screen. When
 * the "type" extra is present, the right toolbar button scans a code and sends it to addDevice
 * instead of saving.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerSceneComponet;
import cn.jaltevio.smarthome.di.module.SceneModule;
import cn.jaltevio.smarthome.mvp.contract.SceneContract;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddHouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.DeviceZuheEvent;
import cn.jaltevio.smarthome.mvp.http.event.SceneAddDeviceEvent;
import cn.jaltevio.smarthome.mvp.model.SceneSetDetailsBean;
import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceAddAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceAddHouseAdapter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import cn.jaltevio.smarthome.mvp.utils.zxing.CaptureActivity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class DeviceAddActivity extends BaseSupportActivity<ScenePresenter> implements SceneContract.View {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.img_right_black)
    ImageView imgRightBlack;
    @BindView(R2.id.tv_leftsure_black)
    TextView tvLeftsureBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_title_black)
    RelativeLayout rlTitleBlack;
    @BindView(R2.id.recycle)
    RecyclerView recycle;
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    private DeviceAddAdapter deviceAddAdapter;
    public Observer<DeviceAddBean> observer;
    private DeviceAddHouseAdapter deviceAddHouseAdapter;
    /**
     * Ids of checked devices collected by observer; in house mode entries are only appended, so
     * the list can hold repeats.
     */
    private List<String> deviceIds = new ArrayList<>();
    /**
     * Latest device list after filtering; stays null until room mode initialises it or the house
     * callback runs, and getListByFloorId treats non-null as "devices already arrived".
     */
    private List<DeviceAddBean> deviceAddBeanList;
    /**
     * Checked DeviceAddBean objects collected alongside deviceIds; saveData builds the posted
     * event from this list, not from deviceIds.
     */
    private List<DeviceAddBean> deviceCodeList = new ArrayList<>();
    private List<DeviceBySceneBean> deviceZuHeBeanList = new ArrayList<>();
    private SceneBean sceneBean;
    private String sceneId;
    private String houseId, roomId;
    /**
     * Initial, empty backing list handed to the house adapter; AddHouseList later replaces the
     * adapter data with grouped rows.
     */
    private List<MultiItemEntity> resList = new ArrayList<>();
    private HouseAllBean mHouseAllBean;
    private String domainType;
    private String domainId;
    /**
     * Value of the "type" extra; when non-empty the screen is in room-setup mode: the toolbar
     * shows a plus icon that starts a scan, a footer saves, and devices already in roomId are
     * hidden.
     */
    private String roomsetType;
    private LinearLayout ll_device_empty;
    /**
     * From the "scenetype" extra; selects the outside-device queries and disables the
     * singleSwitchElectric filter in both device callbacks.
     */
    private boolean outSideScene;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSceneComponet
                .builder()
                .appComponent(appComponent)
                .sceneModule(new SceneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_add;
    }
    /**
     * Message text that makes showMessage close the screen.
     */
    private final String sceneAddDevice = "sceneAddDevice";
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mHouseAllBean = (HouseAllBean) getIntent().getSerializableExtra("houseAllData");
        if (!Utils.isNullOrEmpty(mHouseAllBean)) {
            domainType = mHouseAllBean.getDomainType();
            domainId = mHouseAllBean.getDomainId();
            // For a FLOOR domain the floor's rooms are requested first; getDeviceByHouseId keeps
            // only devices belonging to those rooms.
            if ("FLOOR".equals(domainType)) {
                if (mPresenter != null) {
                    mPresenter.getListByFloorId(domainId);
                }
            }
        }
        outSideScene = getIntent().getBooleanExtra("scenetype", false);
        Timber.d("outSideScene------- %s", outSideScene);
        roomsetType = getIntent().getStringExtra("type");
        roomId = getIntent().getStringExtra("roomId");
        sceneBean = (SceneBean) getIntent().getSerializableExtra("sceneData");
        deviceZuHeBeanList = (List<DeviceBySceneBean>) getIntent().getSerializableExtra("data");
        if (!Utils.isNullOrEmpty(deviceZuHeBeanList)) {
            Timber.d("deviceZuHeBeanList--" + deviceZuHeBeanList.toString());
        }
        ll_device_empty = findViewById(R.id.ll_device_empty);
        toolbarTitleBlack.setText(R.string.smarthome_device_add);
        if (!Utils.isNullOrEmpty(sceneBean))
            sceneId = sceneBean.getSceneId();
        if (!TextUtils.isEmpty(roomsetType)) {
            imgRightBlack.setVisibility(View.VISIBLE);
            imgRightBlack.setImageResource(R.drawable.device_add_icon_plus);
            toobalSureBlack.setVisibility(View.GONE);
        } else {
            toobalSureBlack.setVisibility(View.VISIBLE);
            imgRightBlack.setVisibility(View.GONE);
        }
        Timber.d("roomId===" + roomId);
        if (mPresenter != null) {
            // Room mode needs a roomId, no setup type and a non-FLOOR domain; e.g. roomId "r1",
            // empty type and domain "ROOM" gives room mode, while the same roomId with type set
            // falls to house mode.
            if (!TextUtils.isEmpty(roomId) && TextUtils.isEmpty(roomsetType)
                    && !"FLOOR".equals(domainType)) {
                if (outSideScene)
                    mPresenter.getOutSideDeviceByRoomId(roomId);
                else
                    mPresenter.getDeviceByRoomId(roomId);
                // Creates the flat adapter and observer that getDeviceByRoomId and item clicks
                // rely on.
                initroomIdView();
            } else {
                // The house adapter must exist before AddHouseList runs, so it is built before the
                // house query.
                initHouseRecycle();
                // houseId comes from preferences with "" as default; the scan result later sends
                // it to addDevice, and scanning only happens in room-setup mode, which always
                // takes this branch.
                houseId = SpUtils.getString("houseId", "");
                Timber.d("===houseId===%s", houseId);
                if (mPresenter != null) {
                    if (!outSideScene)
                        mPresenter.getDeviceByHouseId(houseId);
                    else
                        mPresenter.getOutSideDeviceByHouseId(houseId);

                }
            }

        }
        InitImmersionbar();
    }

    //去除集合中的重复字符串
    public static List<String> removeDuplicate(List<String> list) {
        // A LinkedHashSet keeps the first occurrence in original order, e.g. ["a","b","a"] becomes
        // ["a","b"]; the input list is left unchanged and a new list is returned.
        Set<String> set = new LinkedHashSet<>();
        set.addAll(list);
        List<String> newList = new ArrayList<>();
        newList.addAll(set);
        Timber.d("removeDuplicate--" + newList);
        return newList;
    }

    //**********已RecyclerView显示*************************
    private void initRoomRecycle() {
        // Vertical single-column list; deviceAddBeanList must already be assigned, as
        // initroomIdView does just before.
        recycle.setHasFixedSize(true);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        deviceAddAdapter = new DeviceAddAdapter(this, deviceAddBeanList);
        recycle.setAdapter(deviceAddAdapter);
        // BaseQuickAdapter shows this empty view whenever the data list is empty.
        deviceAddAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.smarthome_view_empty, null));
    }

    private View getFooterView(View.OnClickListener onClickListener) {
        // Inflated against the RecyclerView's parent without attaching, so it gets layout params
        // but is added only as an adapter footer.
        View footerView = getLayoutInflater().inflate(R.layout.smarthome_device_footer_view, (ViewGroup) recycle.getParent(), false);
        footerView.setOnClickListener(onClickListener);
        return footerView;
    }

    /**
     * 去除List<DeviceAddBean>中重复的元素
     *
     * @return List<DeviceAddBean>
     */
    public static List<DeviceAddBean> removeDeviceAddBeanList(List<DeviceAddBean> list) {
        // Duplicates are judged by DeviceAddBean's equals and hashCode; if those are not
        // overridden, only the same object appearing twice collapses.
        Set<DeviceAddBean> set = new LinkedHashSet<>();
        set.addAll(list);
        List<DeviceAddBean> newList = new ArrayList<>();
        newList.addAll(set);
        Timber.d("removeDeviceAddBeanList--" + newList);
        return newList;
    }

    private void initroomIdView() {
        deviceAddBeanList = new ArrayList<>();
        initRoomRecycle();
        deviceAddAdapter.setNewData(deviceAddBeanList);
        // Room-mode collector.
        observer = new Observer<DeviceAddBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DeviceAddBean deviceAddBean) {
                // The argument is ignored: every call rebuilds both lists from the adapter's
                // current check state, so unchecking removes a device, e.g. adapter [A checked, B
                // unchecked, C checked] gives deviceIds [A.id, C.id].
                deviceIds = new ArrayList<>();
                deviceCodeList = new ArrayList<>();
                for (int i = 0; i < deviceAddAdapter.getData().size(); i++) {
                    if (deviceAddAdapter.getData().get(i).getCheck()) {
                        deviceIds.add(deviceAddAdapter.getData().get(i).getDeviceId());
                        deviceCodeList.add(deviceAddAdapter.getData().get(i));
                    }
                }

                Timber.d("initroomIdView deviceCodeList===" + deviceCodeList);
            }

            @Override
            public void onError(Throwable e) {
                // showMessage acts only on the sceneAddDevice text, so other error messages
                // produce nothing visible here.
                if (e != null) {
                    if (e.getMessage() != null) {
                        showMessage(e.getMessage());
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        };
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black})

    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_leftsure_black) {
            finish();
        } else if (i == R.id.rl_rightsure_black) {
            // Without a setup type the button saves the selection; with one it opens the code
            // scanner and the result arrives in onActivityResult.
            if (TextUtils.isEmpty(roomsetType)) {
                saveData();
            } else {
                IntentIntegrator intentIntegrator = new IntentIntegrator(this);
                //传入房间类型和房间Id
                intentIntegrator.addExtra("type", roomsetType).addExtra("roomId", roomId);
                intentIntegrator.setCaptureActivity(CaptureActivity.class);//设置扫描指定页面
                intentIntegrator.setOrientationLocked(false); //是否锁定扫描方向
                intentIntegrator.setBeepEnabled(false);//去掉默认beep
                intentIntegrator.initiateScan();
            }
        }
    }


    @Override
    public void getDeviceByRoomId(List<DeviceAddBean> data) {
        // Filters the caller's list in place: environment devices keep only the three
        // air-conditioner codes, while other classes drop four listed codes and, when
        // singleReplaceUpdate is false outside an outside scene, codes matched by
        // singleSwitchElectric. A blank dominateCode always survives.
        if (!Utils.isNullOrEmpty(data)) {

            Timber.d("==data0==" + data);

            for (Iterator<DeviceAddBean> iterator = data.iterator(); iterator.hasNext(); ) {
                DeviceAddBean bean = iterator.next();
                String dominateCode = bean.getDominateCode();
                // An environment device with blank dominateCode is kept; with "airConditioner" it
                // is kept; with any other code it is removed.
                if ("environment".equals(bean.getDeviceClassCode())) {//环境类设备只保留空调
                    if (!TextUtils.isEmpty(dominateCode) && !"airConditionerIn".equals(dominateCode)
                            && !"airConditioner".equals(dominateCode) && !"daikinAirConditioner".equals(dominateCode)) {
                        iterator.remove();
                    }
                } else {
                    if (!TextUtils.isEmpty(dominateCode)) {
                        if ("wirSwitchController".equals(dominateCode)
                                || "P".equals(dominateCode)
                                || "fishfeedController".equals(dominateCode)
                                || "zeroController".equals(dominateCode)) {
                            iterator.remove();
                        } else if (!Utils.singleReplaceUpdate()) {

                            if (!outSideScene && Utils.singleSwitchElectric(dominateCode)) {
                                iterator.remove();
                            }
                        }
                    }
                }
            }
            deviceAddBeanList = data;
            deviceAddAdapter.setNewData(deviceAddBeanList);
        } else {
            // Null or empty data is passed straight to the adapter, which then shows its empty
            // view.
            deviceAddAdapter.setNewData(data);
        }

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> data) {
        // With no devices the empty layout replaces the list.
        if (Utils.isNullOrEmpty(data)) {
            ll_device_empty.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
        } else {
            for (Iterator<DeviceAddBean> iterator = data.iterator(); iterator.hasNext(); ) {
                DeviceAddBean bean = iterator.next();
                // In room-setup mode only devices already assigned to this room are hidden, so the
                // user sees devices that can be moved in.
                if (!TextUtils.isEmpty(roomsetType)) {
                    String roomId = bean.getRoomId();
                    if (roomId != null && roomId.equals(this.roomId)) {
                        iterator.remove();//移除元素
                    }
                } else {
                    String deviceClassCode = bean.getDeviceClassCode();//设备分类
                    String dominateCode = bean.getDominateCode();//控制面板类型码
                    // Devices missing either the class code or the dominate code skip both filters
                    // and stay listed.
                    if (!TextUtils.isEmpty(dominateCode) && !TextUtils.isEmpty(deviceClassCode)) {
                        if (Utils.addConditionIsShow(deviceClassCode, dominateCode)) {//原来控制面板添加条件过滤
                            iterator.remove();//移除元素
                        }
                        if (!Utils.singleReplaceUpdate()) {
                            if (!outSideScene && Utils.singleSwitchElectric(dominateCode)) {
                                iterator.remove();
                            }
                        }
                    }

                }
            }
            //隐藏喂食器和P类型设备
            for (Iterator<DeviceAddBean> iterator = data.iterator(); iterator.hasNext(); ) {
                String dominateCode = iterator.next().getDominateCode();
                if ("fishfeedController".equals(dominateCode) || "P".equals(dominateCode)) {
                    iterator.remove();
                }
            }
            // In a FLOOR domain, an empty room list keeps the devices for getListByFloorId and
            // returns early, leaving the previous list and visibility unchanged. Otherwise only
            // devices whose roomId matches a floor room are kept. Rooms and devices are both walked
            // backwards, so rooms [r1, r2] give r2's devices first, each room's devices in reverse
            // order.
            if ("FLOOR".equals(domainType)) {
                if (Utils.isNullOrEmpty(roomList)) {
                    deviceAddBeanList = data;
                    return;
                }
                List<DeviceAddBean> deviceAddBeans = new ArrayList<>();
                for (int i = roomList.size() - 1; i >= 0; i--) {
                    String domainId = roomList.get(i).getDomainId();
                    for (int j = data.size() - 1; j >= 0; j--) {
                        if (j < data.size()) {

                            String roomId = data.get(j).getRoomId();
                            if (!TextUtils.isEmpty(roomId) && roomId.equals(domainId)) {
                                deviceAddBeans.add(data.get(j));
                            }
                        }
                    }
                }
                data = new ArrayList<>();
                data.addAll(deviceAddBeans);
            }
            // Stored before grouping so getListByFloorId can re-filter it if the room list arrives
            // later.
            deviceAddBeanList = data;
            Timber.d("data---" + deviceAddBeanList.toString());
            AddHouseList(deviceAddBeanList);
            // Restores the list view in case an earlier empty response had hidden it.
            ll_device_empty.setVisibility(View.GONE);
            recycle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rooms of the current floor; empty until getListByFloorId runs and only read in a FLOOR
     * domain.
     */
    private List<HouseAllBean> roomList = new ArrayList<>();

    @Override
    public void getListByFloorId(List<HouseAllBean> data) {
        // Devices that arrived before this list are filtered and shown now.
        roomList = data;
        // Sends the held list back through the filters; with a non-empty roomList the floor-room
        // selection and grouping now take place.
        if (deviceAddBeanList != null) getDeviceByHouseId(deviceAddBeanList);
    }

    private void AddHouseList(List<DeviceAddBean> data) {
        // Groups devices into one expandable header per roomId in order of first appearance, e.g.
        // [A r1, B r2, C r1] gives r1:[A, C] then r2:[B]; a null roomId forms its own group.
        List<MultiItemEntity> res = new ArrayList<>();
        LinkedHashMap<String, List<DeviceAddBean>> deviceMap = new LinkedHashMap<>();
        for (DeviceAddBean device : data) {
            String key = device.getRoomId();
            if (!deviceMap.containsKey(key)) {
                List<DeviceAddBean> list = new ArrayList<>();
                list.add(device);
                deviceMap.put(key, list);
            } else {
                deviceMap.get(key).add(device);
            }
        }
        for (Map.Entry<String, List<DeviceAddBean>> entry : deviceMap.entrySet()) {
            DeviceAddHouseBean lv0 = new DeviceAddHouseBean();
            lv0.setRoomId(entry.getKey());
            for (DeviceAddBean bean : entry.getValue()) {
                lv0.addSubItem(bean);
            }
            res.add(lv0);
        }
        Timber.d("------deviceMap" + deviceMap.toString());
        deviceAddHouseAdapter.setNewData(res);
        // The adapter also receives the flat, filtered list besides the grouped rows.
        deviceAddHouseAdapter.setRoomList(data);
    }

    //**********已下是GridView组合显示*************************
    private void initHouseRecycle() {
        resList = new ArrayList<>();
        // One span: getSpanSize returns 1 for view type 2 and the span count otherwise, so with a
        // count of 1 every row fills the full width.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        deviceAddHouseAdapter = new DeviceAddHouseAdapter(this, resList);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (deviceAddHouseAdapter.getItemViewType(position) == 2) {
                    return 1;
                }
                return manager.getSpanCount();
            }
        });
        ArmsUtils.configRecyclerView(recycle, manager);
        ((DefaultItemAnimator) recycle.getItemAnimator()).setSupportsChangeAnimations(false);
        // In room-setup mode the toolbar button starts scanning, so the footer carries the save
        // action instead.
        if (!TextUtils.isEmpty(roomsetType)) {
            View footView = getFooterView(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveData();
                }
            });
            deviceAddHouseAdapter.addFooterView(footView);
        }
        recycle.setAdapter(deviceAddHouseAdapter);
        deviceAddHouseAdapter.expandAll();
        deviceIds = new ArrayList<>();
        deviceCodeList = new ArrayList<>();

        // House-mode collector.
        observer = new Observer<DeviceAddBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DeviceAddBean deviceAddBean) {
                Timber.d("deviceAddBean---" + deviceAddBean);
                Timber.d("deviceAddBeanList---" + deviceAddBeanList);
                String deviceId = deviceAddBean.getDeviceId();
                if (!Utils.isNullOrEmpty(deviceAddBean)) {
                    // Only checked deliveries are appended and unchecking removes nothing, e.g. A
                    // checked, unchecked, then checked again gives [A, A]; saveData removes
                    // repeats and rechecks getCheck.
                    if (deviceAddBean.getCheck()) {
                        deviceIds.add(deviceId);
                        deviceCodeList.add(deviceAddBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e != null) {
                    if (e.getMessage() != null) {
                        showMessage(e.getMessage());
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        };
    }

    private void saveData() {
        // The deduplicated id list is returned but not kept; idList is rebuilt below from the
        // surviving beans.
        removeDuplicate(deviceIds);
        List<DeviceAddBean> deviceBeanList = removeDeviceAddBeanList(deviceCodeList);
        Timber.d("deviceBeanList-----" + deviceBeanList);
        List<String> idList = new ArrayList<>();
        // Drops beans whose current check is false, covering house-mode entries added while
        // checked and unchecked later; e.g. [A, A, B] with B unchecked leaves [A] and idList
        // [A.id].
        for (Iterator<DeviceAddBean> iterator = deviceBeanList.iterator(); iterator.hasNext(); ) {
            DeviceAddBean s = iterator.next();
            if(s.getCheck()==false){//根据getCheck()判断是否要删除
                iterator.remove();
            }

        }
        for (Object deviceCodeList : deviceBeanList) {
            idList.add(((DeviceAddBean) deviceCodeList).getDeviceId());
        }
        Timber.d("deviceCodeList-----" + deviceBeanList + "----" + idList);
        // An empty selection shows a toast and keeps the screen open; otherwise the event carries
        // beans, ids and an empty third argument.
        if (Utils.isNullOrEmpty(deviceBeanList)) {
            ToastUtil.shortToast(DeviceAddActivity.this, R.string.smarthome_device_choose_null);
        } else {
            EventBus.getDefault().post(new SceneAddDeviceEvent(deviceBeanList, idList, ""));
            finish();
        }
    }


    @Override
    public void showLoading() {
        // Uses the progress helper instance for this activity.
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Closes the screen when the message equals sceneAddDevice; any other message is ignored.
        if (sceneAddDevice.equals(message)) {
            finish();
        }

    }

    /**
     * The remaining SceneContract.View callbacks are empty on this screen.
     */
    @Override
    public void getSceneListByDomain(List<SceneBean> data) {

    }

    @Override
    public void getRoomDevice(List<DeviceBySceneBean> data) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> data) {

    }

    @Override
    public void getDeviceBySceneId(List<DeviceBySceneBean> data) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> data) {
    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> data) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> data) {

    }

    @Override
    public void getSceneById(SceneBean data) {

    }

    @Override
    public void calculationSize(CalculationBean data) {

    }

    @Override
    public void refreshSceneAndList(List<SceneBean> data) {

    }

    @Override
    public void refreshRoomScence(List<SceneBean> data) {

    }

    @Override
    public void timingListByType(List<TimingBean> timingList) {
    }

    @Override
    public void searchChildScene(List<SceneBean> sceneList) {
    }
    @Override
    public void searchTimBySceneId(List<TimingBean> timingList) {
    }

    @Override
    public void onSuccessQuerySceneDetailsBySceneId(SceneSetDetailsBean data) {

    }

    /**
     * 沉浸式设置
     */
    private void InitImmersionbar() {
        // Pads the status bar area for the toolbar and sets a white navigation bar; if the device
        // has a navigation bar, the second init sets it to black.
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

    //收到组合设备事件后关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceZuheEvent event) {
        // Runs on the main thread per the Subscribe annotation; it is called only while this
        // activity is registered with the default EventBus.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the zxing scanner are handled; a cancelled scan returns without
        // action.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            if (RESULT_OK != resultCode) {
                return;
            }
            if (data != null) {
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                Timber.d("scanResult---" + scanResult);
                String contents = scanResult.getContents().trim();
                Timber.d("contents---" + contents);
                if (null != mPresenter) {
                    // Sends the trimmed scanned code with the house and room ids to the presenter,
                    // which receives this activity as its view.
                    Map<String, Object> params = new HashMap<>(3);
                    params.put("houseId", houseId);
                    params.put("roomId", roomId);
                    params.put("deviceCode", contents);
                    mPresenter.addDevice(params, this);
                }
            }
        }
    }

    @Override
    public void post(Runnable runnable) {

    }

}
