/*
 * Lets the user pick a scene or a device that a new timer will be attached to. initData styles the
 * system bars and then calls initViews. initViews builds two lists backed by sceneBeans and
 * deviceBeans, opens the condition filter dialog and asks for house-wide data. isSceneModel
 * decides which presenter query each public getTiming method sends and which list is shown. The
 * presenter answers through setSceneListByDomain and setDeviceListByDomain, which append to the
 * shared lists. Picking an item starts an editor with request code 666, and a result code of 3
 * closes this screen with a success toast.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.jaltevio.commonres.widget.PublicTextViewWithUnderline;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.di.component.DaggerTimeLineComponent;
import cn.jaltevio.smarthome.mvp.contract.TimeLineContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineDeviceEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimingDeviceFirstEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimingSceneFirstEntity;
import cn.jaltevio.smarthome.mvp.presenter.TimeLinePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceKeySetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneAddTimingActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimingAddChooseDeviceAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimingAddChooseSceneAdapter;
import cn.jaltevio.smarthome.mvp.ui.fragments.TimingAddConditionsDialogFragment;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

public class TimingAddActivity extends BaseActivity<TimeLinePresenter> implements TimeLineContract.View, CustomAdapt {
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.tv_scene)
    PublicTextViewWithUnderline tvScene;
    @BindView(R2.id.tv_device)
    PublicTextViewWithUnderline tvDevice;
    @BindView(R2.id.rv_scene)
    RecyclerView rvScene;
    @BindView(R2.id.rv_device)
    RecyclerView rvDevice;
    @BindView(R2.id.fl_timing_empty)
    ViewGroup flTimingEmpty;
    @BindView(R2.id.tv_empty)
    TextView tvEmpty;

    private FragmentManager mFragmentManager;
    private TimingAddConditionsDialogFragment mFragment;
    /**
     * Handed to the scene adapter in initViews and then only cleared or appended in place before
     * the adapter is notified, so the adapter and the list stay one object.
     */
    private List<SceneBean> sceneBeans;
    private List<DeviceBySceneBean> deviceBeans;
    private TimingAddChooseSceneAdapter addChooseSceneAdapter;
    private TimingAddChooseDeviceAdapter addChooseDeviceAdapter;
    /**
     * Selects the active tab: scene queries and the scene list when true, device queries and the
     * device list when false.
     */
    private boolean isSceneModel = false;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects
        // mPresenter, which every query method checks for null first.
        DaggerTimeLineComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_timing_add_choose;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .barColor(R.color.picture_color_transparent)
                .init();
        // The navigation bar is recolored only on devices that report having one.
        if (ImmersionBar.hasNavigationBar(this))
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();

        initViews();
    }

    @Override
    public void showFloorList(List<FloorListBean> mList) {
        // Floor data goes to the dialog only while it exists and is not hidden; otherwise the
        // result is dropped.
        if (mFragment != null && !mFragment.isHidden()) {
            mFragment.showFloorList(mList);
        }
    }

    @Override
    public void showRoomList(List<RoomBean> data) {
        if (mFragment != null && !mFragment.isHidden()) {
            mFragment.showRoomList(data);
        }
    }

    @Override
    public void setSceneListByDomain(List<SceneBean> sceneResultList) {
        // Before initViews creates the list, any early callback is ignored.
        if (sceneBeans == null) return;
        // Results are appended, not swapped in, so several room requests add up into one list.
        // Each query clears the list before it sends its request.
        if (sceneResultList != null && !sceneResultList.isEmpty()) sceneBeans.addAll(sceneResultList);
        // The scene list is shown first; the check below switches back to the empty state if
        // nothing has arrived yet.
        if (isSceneModel) {
            flTimingEmpty.setVisibility(View.GONE);
            rvScene.setVisibility(View.VISIBLE);
            rvDevice.setVisibility(View.GONE);
        }
        if (addChooseSceneAdapter == null) return;
        addChooseSceneAdapter.notifyDataSetChanged();
        // The empty state is checked after every callback while the scene tab is active. With
        // several room requests, it shows only while every result so far was empty.
        if (isSceneModel && (sceneBeans == null || sceneBeans.isEmpty())) {
            flTimingEmpty.setVisibility(View.VISIBLE);
            rvScene.setVisibility(View.GONE);
            tvEmpty.setText("当前无场景");
        }
    }

    @Override
    public void setDeviceListByDomain(List<DeviceBySceneBean> deviceResultList) {
        // Same flow as the scene callback, but the device list is filtered before anything is
        // added.
        if (deviceBeans == null) return;
        if (deviceResultList != null && !deviceResultList.isEmpty()) {
            List<DeviceBySceneBean> newBeans = new ArrayList<>();
            for (DeviceBySceneBean bean : deviceResultList) {
                // A device is skipped when Utils.timingIsShow returns true for its class and
                // dominate codes, or when its name is null or empty. For example, with three
                // results where one is flagged and one is named "", only one is added.
                if (Utils.timingIsShow(bean.getDeviceClassCode(), bean.getDominateCode())) continue;
                if (bean.getDeviceName() != null && !bean.getDeviceName().isEmpty()) newBeans.add(bean);
            }
            Timber.d("newBeans---- "+newBeans);
            deviceBeans.addAll(newBeans);
        }
        if (!isSceneModel) {
            flTimingEmpty.setVisibility(View.GONE);
            rvScene.setVisibility(View.GONE);
            rvDevice.setVisibility(View.VISIBLE);
        }
        if (addChooseDeviceAdapter == null) return;
        addChooseDeviceAdapter.notifyDataSetChanged();
        // As in the scene case, the empty state is checked after every response while the device
        // tab is active.
        if (!isSceneModel && (deviceBeans == null || deviceBeans.isEmpty())) {
            flTimingEmpty.setVisibility(View.VISIBLE);
            rvDevice.setVisibility(View.GONE);
            tvEmpty.setText("当前无设备");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every item click in initViews starts its editor with 666. Only result code 3 counts as
        // success; any other result leaves this screen open.
        if (requestCode == 666) {
            if (resultCode == 3) {
                ToastUtil.shortToast(TimingAddActivity.this, "定时添加成功");
                finish();
            }
        }
    }

    private void initViews() {
        // The lists must exist before the adapters are built on them, and the data callbacks also
        // return early while they are null.
        sceneBeans = new ArrayList<>();
        deviceBeans = new ArrayList<>();

        tvTitleName.setText(R.string.public_smarthome_timing_add);

        // The screen opens on the scene tab, so the first house-wide query asks for scenes.
        isSceneModel = true;
        tvScene.setSelected(true);
        tvDevice.setSelected(false);
        rvScene.setVisibility(View.VISIBLE);
        rvDevice.setVisibility(View.GONE);
        tvEmpty.setText("当前无场景");
        addChooseSceneAdapter = new TimingAddChooseSceneAdapter(sceneBeans);
        // The cast assumes the scene adapter passes a SceneBean. The bean is sent as the "map"
        // extra along with "type" and "add" markers.
        addChooseSceneAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            SceneBean sceneBean = (SceneBean) data;
            startActivityForResult(new Intent(TimingAddActivity.this, SceneAddTimingActivity.class)
                    .putExtra("map", sceneBean).putExtra("type", "type").putExtra("add", "add"), 666);
        });
        rvScene.setAdapter(addChooseSceneAdapter);
        addChooseDeviceAdapter = new TimingAddChooseDeviceAdapter(deviceBeans);
        addChooseDeviceAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            DeviceBySceneBean bean = (DeviceBySceneBean) data;
            // Devices matched by singleSwitchElectric go to DeviceKeySetActivity by id and type.
            // All other devices go to SceneAddTimingActivity, without the "type" extra that scenes
            // get.
            if (Utils.singleSwitchElectric(bean.getDominateCode())) {
                startActivityForResult(new Intent(TimingAddActivity.this, DeviceKeySetActivity.class)
                        .putExtra("type", "0").putExtra("deviceId", bean.getDeviceId())
                        .putExtra("deviceType", bean.getDeviceType()), 666);
            } else {
                startActivityForResult(new Intent(TimingAddActivity.this, SceneAddTimingActivity.class)
                        .putExtra("map", bean).putExtra("add", "add"), 666);
            }
        });
        rvDevice.setAdapter(addChooseDeviceAdapter);
        // getTiming returns early while an adapter is null, so it must run after both adapters are
        // created.
        openConditionsDialog();
        getTiming();
    }

    /**
     * Only the back icon is handled; other title clicks do nothing.
     */
    public void onViewClicksTitle(View view) {
        if (view.getId() == R.id.iv_back) finish();
    }

    /**
     * Each tab switch reopens the filter dialog. An empty cached list shows the empty state and
     * sends a new house-wide query. A non-empty list is shown again without any new request.
     */
    public void onClickViews(View view) {
        if (view.getId() == R.id.tv_scene) {
            isSceneModel = true;
            tvScene.setSelected(true);
            tvDevice.setSelected(false);
            openConditionsDialog();
            if (sceneBeans == null || sceneBeans.size() == 0) {
                flTimingEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText("当前无场景");
                getTiming();
            } else {
                flTimingEmpty.setVisibility(View.GONE);
                rvScene.setVisibility(View.VISIBLE);
                rvDevice.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.tv_device) {
            isSceneModel = false;
            tvScene.setSelected(false);
            tvDevice.setSelected(true);
            openConditionsDialog();
            if (deviceBeans == null || deviceBeans.size() == 0) {
                flTimingEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText("当前无设备");
                getTiming();
            } else {
                flTimingEmpty.setVisibility(View.GONE);
                rvScene.setVisibility(View.GONE);
                rvDevice.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 打开条件筛选过滤窗
     */
    private void openConditionsDialog() {
        // The manager and the dialog are created lazily and then reused, so each call shows the
        // same dialog instance under the same tag.
        if (mFragmentManager == null) mFragmentManager = getSupportFragmentManager();
        if (mFragment == null) mFragment = TimingAddConditionsDialogFragment.newInstance();
        mFragment.show(mFragmentManager, "TimerConditionsDialogFragment");
    }

    /**
     * 获取楼层列表
     */
    public void getFloorList() {
        if (mPresenter == null) return;
        mPresenter.getFloorInfo();
    }

    /**
     * 获取房间列表
     */
    public void getAllRoom() {
        if (mPresenter == null) return;
        mPresenter.getRoomInfo();
    }

    /**
     * 根据楼层ID获取房间数据
     *
     * @param floorId 楼层ID
     */
    public void getRoomList(String floorId) {
        if (mPresenter == null) return;
        mPresenter.getRoomInfo(floorId);
    }

    /**
     * 查询全局定时
     */
    public void getTiming() {
        if (mPresenter == null) return;
        // The house id comes from shared preferences, with an empty string as the default.
        String houseId = SpUtils.getString("houseId", "");
        if (isSceneModel) {
            // Clearing and notifying before the request removes entries from the previous scope
            // right away, instead of leaving them until the response arrives.
            if (sceneBeans == null || addChooseSceneAdapter == null) return;
            sceneBeans.clear();
            addChooseSceneAdapter.notifyDataSetChanged();
            mPresenter.getSceneListByDomain(setMapData(houseId, "HOUSE"));
        } else {
            if (deviceBeans == null || addChooseDeviceAdapter == null) return;
            deviceBeans.clear();
            addChooseDeviceAdapter.notifyDataSetChanged();
            mPresenter.getDeviceListByDomain(setMapData(houseId, "HOUSE"));
        }
    }

    /**
     * 查询楼层定时
     *
     * @param floorId 楼层id
     */
    public void getTimingByFloor(String floorId) {
        // Same as getTiming, but scoped to a single floor through the FLOOR domain type.
        if (mPresenter == null) return;
        if (isSceneModel) {
            if (sceneBeans == null || addChooseSceneAdapter == null) return;
            sceneBeans.clear();
            addChooseSceneAdapter.notifyDataSetChanged();
            mPresenter.getSceneListByDomain(setMapData(floorId, "FLOOR"));
        } else {
            if (deviceBeans == null || addChooseDeviceAdapter == null) return;
            deviceBeans.clear();
            addChooseDeviceAdapter.notifyDataSetChanged();
            mPresenter.getDeviceListByDomain(setMapData(floorId, "FLOOR"));
        }
    }

    /**
     * @param list 房间列表
     */
    public void getTimingByRoom(List<RoomBean> list) {
        // A null or empty room list returns early, so whatever list is currently shown stays.
        if (list == null || list.size() == 0) return;
        if (mPresenter == null) return;
        if (isSceneModel) {
            if (sceneBeans == null || addChooseSceneAdapter == null) return;
            sceneBeans.clear();
            addChooseSceneAdapter.notifyDataSetChanged();
            // One request goes out per room, and each response appends. For example, rooms holding
            // 2 and 3 scenes end with 5 entries, in the order the responses arrive.
            for (RoomBean bean : list) {
                mPresenter.getSceneListByDomain(setMapData(bean.getRoomId(), "ROOM"));
            }
        } else {
            if (deviceBeans == null || addChooseDeviceAdapter == null) return;
            deviceBeans.clear();
            addChooseDeviceAdapter.notifyDataSetChanged();
            for (RoomBean bean : list) {
                mPresenter.getDeviceListByDomain(setMapData(bean.getRoomId(), "ROOM"));
            }
        }
    }

    /**
     * Builds the request body for both queries: the scope id plus its type, one of HOUSE, FLOOR or
     * ROOM.
     */
    private Map<String, Object> setMapData(String domainId, String domainType) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("domainId", domainId);
        map.put("domainType", domainType);
        return map;
    }


    /**
     * This and the other empty callbacks below mean the screen ignores those presenter results,
     * including messages sent to showMessage.
     */
    @Override
    public void actionSuccessful() {

    }

    @Override
    public void showTimingDeviceList(List<TimingDeviceFirstEntity> deviceResultList) {

    }

    @Override
    public void showTimingSceneList(List<TimingSceneFirstEntity> sceneResultList) {

    }

    /**
     * Together with getSizeInDp, AutoSize scales this screen by height against a 667 dp design
     * height.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * Gives the presenter this activity whenever it needs a FragmentActivity.
     */
    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showTimingDeviceListByFloorOrRoom(List<TimingDeviceFirstEntity> deviceResultList) {

    }

    @Override
    public void showTimingSceneListByFloorOrRoom(List<TimingSceneFirstEntity> sceneResultList) {
    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> deviceResultList) {
    }

    @Override
    public void showTodayTimeLine() {

    }

    @Override
    public void showTomorrowTimeLine() {

    }

    @Override
    public void showTimingDeviceDetailsList(List<TimeLineDeviceEntity> mDeviceList) {

    }

    @Override
    public void timeLineIsEmpty() {

    }

    @Override
    public void showDeviceTypeList(List<SearchDeviceTypeBean> mList) {

    }
}
