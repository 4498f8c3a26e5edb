/*
 * Shows the house's timers in two tabs, one grouped by scene and one by device, each with its own
 * backing list and adapter that the presenter refills through the view callbacks. isSceneModel
 * records which tab is active. The tab clicks, getTiming, the floor and room filters and the show
 * callbacks all check it to decide which list to reload and which views to reveal. Turning a
 * timer's switch changes that entity in place, redraws its row and sends the whole timer to the
 * presenter through setTimingMap. Returning from any screen started with REFRESH_PAGE reloads the
 * device catalogue and the active tab's timers.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.jaltevio.commonres.widget.PublicTextViewWithUnderline;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.Utils;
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
import cn.jaltevio.smarthome.mvp.http.entity.TimingSecondEntity;
import cn.jaltevio.smarthome.mvp.presenter.TimeLinePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneAddTimingActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneSetActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimingDeviceFirstSearchAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimingSceneFirstSearchAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimingSecondSearchAdapter;
import cn.jaltevio.smarthome.mvp.ui.fragments.TimingConditionsDialogFragment;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * 定时
 */
public class TimingActivity extends BaseActivity<TimeLinePresenter> implements TimeLineContract.View, CustomAdapt {

    @BindView(R2.id.iv_timer)
    ImageView ivTimer;
    @BindView(R2.id.fl_timing_empty)
    ViewGroup flTimingEmpty;
    @BindView(R2.id.rv_scene)
    RecyclerView rvScene;
    @BindView(R2.id.tv_scene)
    PublicTextViewWithUnderline tvScene;
    @BindView(R2.id.tv_device)
    PublicTextViewWithUnderline tvDevice;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.rv_device)
    RecyclerView rvDevice;
    @BindView(R2.id.refresh_layout)
    ViewGroup mRefreshLayout;
    /**
     * True while the scene tab is active and false for the device tab. initViews sets it to true,
     * and after that only the tab clicks in onClickViews change it.
     */
    private boolean isSceneModel;

    /**
     * Request code for every child screen whose return should trigger the reload in
     * onActivityResult.
     */
    private static final int REFRESH_PAGE = 10001;

    /**
     * Filter dialog. It is created on the first filter click and the same instance is shown again
     * on later clicks. showFloorList and showRoomList forward data to it only while it is not
     * hidden.
     */
    private TimingConditionsDialogFragment mFragment;
    private FragmentManager mFragmentManager;
    private TimingSceneFirstSearchAdapter mSceneAdapter;//场景定时适配器
    /**
     * Backing list handed to mSceneAdapter. It is assigned once in initViews and afterwards only
     * cleared and refilled in place, never reassigned.
     */
    private List<TimingSceneFirstEntity> mSceneFirstEntities;
    private TimingDeviceFirstSearchAdapter mDeviceAdapter;//设备定时适配器
    private List<TimingDeviceFirstEntity> mDeviceFirstEntities;
    /**
     * Devices of the current house, searched by device id when a device group's edit button is
     * pressed. Entries are appended and never cleared, so each reload after a child screen adds
     * the returned devices again.
     */
    private List<DeviceBySceneBean> mDeviceBySceneBeanList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects it, which is
        // how mPresenter gets filled (see TimingActivity_MembersInjector).
        DaggerTimeLineComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_timing;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Makes the bars transparent with dark status-bar text. A separate call colours the
        // navigation bar black, but only on devices that report having one.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .barColor(R.color.picture_color_transparent)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
        initViews();
    }

    /**
     * Starts on the scene tab with its list visible and wires the click callbacks of both
     * adapters. It then asks the presenter for both timer lists and for the house's devices, so
     * either tab already has data when it is opened.
     */
    private void initViews(){
        tvTitleName.setText(R.string.public_smarthome_timing_manager);
        isSceneModel = true;
        tvScene.setSelected(isSceneModel);
        tvDevice.setSelected(!isSceneModel);
        rvScene.setVisibility(View.VISIBLE);
        rvDevice.setVisibility(View.GONE);
        ivTimer.setVisibility(View.VISIBLE);
        ivTimer.setImageResource(R.drawable.smarthome_timing_device_set_add_icon);
        //初始化定时条件场景适配器
        mSceneFirstEntities = new ArrayList<>();
        mSceneAdapter = new TimingSceneFirstSearchAdapter(mSceneFirstEntities);
        mSceneAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            // Ignores any click whose position lies outside the current list.
            if(mSceneFirstEntities!=null&&mSceneFirstEntities.size()!=0&&mSceneFirstEntities.size()>position) {
                if (view.getId() == R.id.iv_detail_add) {
                } else if (view.getId() == R.id.tv_detail_edit) {
                    //编辑刷新列表
                    TimingSceneFirstEntity timingSceneFirstEntity = mSceneAdapter.getItem(position);
                    List<TimingSecondEntity> entities = timingSceneFirstEntity.getTimingVOList();
                    if (Utils.isNullOrEmpty(entities)) return;
                    // Only the first timer of the group is read, because the scene id and
                    // externalType used to open that scene's settings are taken from it.
                    TimingSecondEntity timingSecondEntity = entities.get(0);
                    Timber.d("timingSceneFirstEntity----0 " + timingSceneFirstEntity);
                    Timber.d("timingSceneFirstEntity----1 " + String.valueOf(data));
                    // The request code is REFRESH_PAGE, so coming back from the scene settings
                    // reloads the timers.
                    startActivityForResult(new Intent(this, SceneSetActivity.class)
                            .putExtra("sceneId", timingSecondEntity.getTypeId())
                            .putExtra("externalType", timingSecondEntity.getExternalType())
                            .putExtra("sceneName", timingSceneFirstEntity.getSceneName()), REFRESH_PAGE);
                }
                // Expand/collapse arrow. The group's closed flag is set to the inverse of the
                // arrow's current selected state, and redrawing the row applies the change.
                if (view.getId() == R.id.iv_up_and_down) {
                    mSceneFirstEntities.get(position).setClose(!view.isSelected());
                    mSceneAdapter.notifyItemChanged(position);
                }
            }
        });
        // position picks the scene group and type picks the timer inside it. Each index is
        // bounds-checked, and any miss returns without changing anything. For example, position 1
        // with type 0 switches the first timer of the second group, redraws that row and sends the
        // update.
        mSceneAdapter.setOnClickSecondSearch(new TimingSecondSearchAdapter.OnClickSecondSearch() {
            @Override
            public void onClickSwitch(String s, boolean isOn, int position, int type) {
                if (mSceneFirstEntities == null || mSceneFirstEntities.size() == 0 || mSceneFirstEntities.size() <= position)
                    return;
                TimingSceneFirstEntity timingSceneFirstEntity = mSceneFirstEntities.get(position);
                if (timingSceneFirstEntity == null)
                    return;
                List<TimingSecondEntity> timingSceneSecondEntity = timingSceneFirstEntity.getTimingVOList();
                if (timingSceneSecondEntity == null || timingSceneSecondEntity.size() == 0 || timingSceneSecondEntity.size() <= type)
                    return;
                TimingSecondEntity timingSecondEntity = timingSceneSecondEntity.get(type);
                if (timingSecondEntity == null) {
                    return;
                }
                // The local entity is updated and redrawn first. The request below is built from
                // the same entity, so the status it sends equals isOn.
                timingSecondEntity.setStatus(isOn);
                mSceneAdapter.notifyItemChanged(position);
                // setTimingMap calls mPresenter without checking it, so this guard is what keeps a
                // missing presenter from being used.
                if (mPresenter != null) {
                    setTimingMap(timingSecondEntity);
                }
            }

            @Override
            public void onClickTimingEdit(TimingSecondEntity entity, int position) {
                // For scene timers, the extra "type" is added along with isSceneModel set to true.
                // The device branch below leaves out "type".
                startActivityForResult(new Intent(TimingActivity.this, SceneAddTimingActivity.class)
                        .putExtra("TimingSecondEntity", entity).putExtra("type", "type").putExtra("isSceneModel", true), REFRESH_PAGE);
            }
        });
        rvScene.setAdapter(mSceneAdapter);
        //初始化设备定时适配器
        mDeviceFirstEntities = new ArrayList<>();
        mDeviceAdapter = new TimingDeviceFirstSearchAdapter(mDeviceFirstEntities);
        mDeviceAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            if(mDeviceFirstEntities!=null&&mDeviceFirstEntities.size()!=0&&mDeviceFirstEntities.size()>position) {
                if (view.getId() == R.id.iv_detail_add) {
                } else if (view.getId() == R.id.tv_detail_edit) {
                    TimingDeviceFirstEntity timingDeviceFirstEntity = mDeviceAdapter.getItem(position);
                    Timber.d("timingDeviceFirstEntity----0 " + timingDeviceFirstEntity);
                    Timber.d("timingDeviceFirstEntity----1 " + String.valueOf(data));
                    List<TimingSecondEntity> entities = timingDeviceFirstEntity.getTimingVOList();
                    if (Utils.isNullOrEmpty(entities)) return;
                    TimingSecondEntity timingSceneSecondEntity = entities.get(0);
                    // The first timer's typeId serves as the device id for finding the matching
                    // entry in mDeviceBySceneBeanList. If nothing matches, an empty
                    // DeviceBySceneBean and its null class code are sent.
                    String id = timingSceneSecondEntity.getTypeId();
                    DeviceBySceneBean deviceBySceneBean = new DeviceBySceneBean();
                    // The scan does not stop at a match, so when ids repeat the last matching
                    // entry wins.
                    for (DeviceBySceneBean sceneBean : mDeviceBySceneBeanList) {
                        if (!TextUtils.isEmpty(id) && id.equals(sceneBean.getDeviceId())) {
                            deviceBySceneBean = sceneBean;
                        }
                    }
                    startActivityForResult(new Intent(this, DeviceSetActivity.class)
                            .putExtra("data", deviceBySceneBean)
                            .putExtra("deviceClassCode", deviceBySceneBean.getDeviceClassCode()), REFRESH_PAGE);
                }
                if (view.getId() == R.id.iv_up_and_down) {
                    mDeviceFirstEntities.get(position).setClose(!view.isSelected());
                    mDeviceAdapter.notifyItemChanged(position);
                }
            }
        });
        // Same switch flow as the scene adapter, applied to the device groups and mDeviceAdapter.
        mDeviceAdapter.setOnClickSecondSearch(new TimingSecondSearchAdapter.OnClickSecondSearch() {
            @Override
            public void onClickSwitch(String s, boolean isOn, int position, int type) {
                if (mDeviceFirstEntities == null || mDeviceFirstEntities.size() == 0 || mDeviceFirstEntities.size() <= position)
                    return;
                TimingDeviceFirstEntity timingDeviceFirstEntity = mDeviceFirstEntities.get(position);
                if (timingDeviceFirstEntity == null)
                    return;
                List<TimingSecondEntity> timingSecondEntity = timingDeviceFirstEntity.getTimingVOList();
                if (timingSecondEntity == null || timingSecondEntity.size() == 0 || timingSecondEntity.size() <= type)
                    return;
                TimingSecondEntity timingSecondEntity1 = timingSecondEntity.get(type);
                if (timingSecondEntity1 == null) {
                    return;
                }
                timingSecondEntity1.setStatus(isOn);
                mDeviceAdapter.notifyItemChanged(position);
                if (mPresenter != null) {
                    setTimingMap(timingSecondEntity1);
                }
            }

            @Override
            public void onClickTimingEdit(TimingSecondEntity entity, int position) {
                // isSceneModel is passed as false for device timers, and no "type" extra is added.
                startActivityForResult(new Intent(TimingActivity.this, SceneAddTimingActivity.class)
                        .putExtra("TimingSecondEntity", entity).putExtra("isSceneModel", false), REFRESH_PAGE);
            }
        });
        rvDevice.setAdapter(mDeviceAdapter);
        // Both tabs are loaded up front with no filter. The house id comes from the houseId
        // preference, with an empty string as the fallback.
        if (null != mPresenter) {
            mPresenter.getTimingByScene(null);
            mPresenter.getTimingByDevice(null);
            Map<String, Object> map = new HashMap<>(2);
            map.put("domainId", SpUtils.getString("houseId", ""));
            map.put("domainType", "HOUSE");
            mPresenter.getDeviceLsitByDomain(map);
        }
    }

    /**
     * 修改定时
     */
    public void setTimingMap(TimingSecondEntity timingSecondEntity) {
        // Builds the update request from a single timer entity. linkageId is sent only when the
        // timer's type is exactly "linkage".
        String linkageId = null;
        if ("linkage".equals(timingSecondEntity.getType())) {
            linkageId = timingSecondEntity.getTypeId();
        }
        Timber.d("entity---- %s", timingSecondEntity);
        String timingId = timingSecondEntity.getTimingId();
        String cronExpression = timingSecondEntity.getCronExpression();
        boolean status = timingSecondEntity.isStatus();
        String intervala = timingSecondEntity.getIntervala();
        String command = timingSecondEntity.getCommand();
        String timingType = timingSecondEntity.getTimingType();
        String deviceType = timingSecondEntity.getDeviceType();
        String keyNum = timingSecondEntity.getKeyNum();
        String externalType = timingSecondEntity.getExternalType();
        Map<String, Object> map1 = new HashMap<>(9);
        map1.put("timingId", timingId);
        // A real cron expression takes priority. When it is empty or the literal "empty", the
        // interval is sent instead, and when both are missing neither key appears. For example,
        // cronExpression "empty" with intervala "30" sends intervala=30 and no cronExpression.
        if (TextUtils.isEmpty(cronExpression) || cronExpression.equals("empty")) {
            if (!TextUtils.isEmpty(intervala))
                map1.put("intervala", intervala);
        } else {
            map1.put("cronExpression", cronExpression);
        }
        map1.put("timingType", timingType);
        map1.put("status", status);
        map1.put("command", command);
        // Timers with no deviceType use the houseCode stored in preferences. Any timer that has a
        // deviceType is sent with houseCode "cloud".
        if (TextUtils.isEmpty(deviceType)) {
            map1.put("houseCode", SpUtils.getString("houseCode", ""));
        } else {
            map1.put("houseCode", "cloud");
        }
        // Optional keys are left out when empty rather than sent as empty strings.
        if (!TextUtils.isEmpty(linkageId))
            map1.put("linkageId", linkageId);
        if (!TextUtils.isEmpty(keyNum))
            map1.put("keyNum", keyNum);
        if (!TextUtils.isEmpty(externalType))
            map1.put("externalType", externalType);
        // mPresenter is used here without a null check; both switch callbacks check it before
        // calling this method.
        mPresenter.updateSceneTiming(map1);
    }

    /**
     * Screen-adaptation design size of 667dp, measured against height because isBaseOnWidth
     * returns false.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void showTimingSceneList(List<TimingSceneFirstEntity> list) {
        // An empty or null result clears the previous entries. It shows the placeholder only if the
        // scene tab is the one showing.
        if (list == null || list.size() == 0) {
            mSceneFirstEntities.clear();
            mSceneAdapter.notifyDataSetChanged();
            if (isSceneModel) {
                flTimingEmpty.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Views change only when the scene tab is active, so a result for the hidden tab updates
        // its list without altering what is on screen.
        if (isSceneModel) {
            flTimingEmpty.setVisibility(View.GONE);
            rvScene.setVisibility(View.VISIBLE);
            rvDevice.setVisibility(View.GONE);
        }
        // This call replaces the list, unlike the floor/room variant below, which appends.
        if (null != mPresenter) {
            mSceneFirstEntities.clear();
            mSceneFirstEntities.addAll(list);
            mSceneAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTimingDeviceList(List<TimingDeviceFirstEntity> list) {
        // Same rule as the scene list: the placeholder appears only while the device tab is
        // active, and the old entries are cleared.
        if (list == null || list.size() == 0) {
            mDeviceFirstEntities.clear();
            mDeviceAdapter.notifyDataSetChanged();
            if (!isSceneModel) {
                flTimingEmpty.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (!isSceneModel) {
            flTimingEmpty.setVisibility(View.GONE);
            rvScene.setVisibility(View.GONE);
            rvDevice.setVisibility(View.VISIBLE);
        }
        if (null != mPresenter) {
            mDeviceFirstEntities.clear();
            mDeviceFirstEntities.addAll(list);
            mDeviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends rather than replaces, because getTimingByRoom sends one request per room after
     * clearing the list, and each answer adds to it. An empty or null answer is ignored: it
     * neither clears the list nor shows the placeholder.
     */
    @Override
    public void showTimingSceneListByFloorOrRoom(List<TimingSceneFirstEntity> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        Timber.d("showTimingSceneListByFloorOrRoom----%s", list);
        if (isSceneModel) {
            flTimingEmpty.setVisibility(View.GONE);
            rvScene.setVisibility(View.VISIBLE);
            rvDevice.setVisibility(View.GONE);
        }
        if (null != mPresenter) {
            mSceneFirstEntities.addAll(list);
            mSceneAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Device counterpart of the method above, with the same rule of appending and ignoring empty
     * answers.
     */
    @Override
    public void showTimingDeviceListByFloorOrRoom(List<TimingDeviceFirstEntity> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (!isSceneModel) {
            flTimingEmpty.setVisibility(View.GONE);
            rvScene.setVisibility(View.GONE);
            rvDevice.setVisibility(View.VISIBLE);
        }
        if (null != mPresenter) {
            mDeviceFirstEntities.addAll(list);
            mDeviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> list) {
        // Fills the lookup used by the device edit button. A null or empty result leaves it
        // unchanged.
        if (!Utils.isNullOrEmpty(list)) {
            mDeviceBySceneBeanList.addAll(list);
        }
    }

    @Override
    public void showTodayTimeLine() {

    }

    @Override
    public void showTomorrowTimeLine() {

    }

    @Override
    public void timeLineIsEmpty() {

    }

    @Override
    public void showTimingDeviceDetailsList(List<TimeLineDeviceEntity> list) {

    }

    @Override
    public void showFloorList(List<FloorListBean> list) {
        // Forwards floors to the filter dialog. Nothing happens if the dialog was never created or
        // is hidden.
        if (null != mFragment && !mFragment.isHidden()) {
            mFragment.showFloorList(list);
        }
    }

    @Override
    public void showRoomList(List<RoomBean> list) {
        if (null != mFragment && !mFragment.isHidden()) {
            mFragment.showRoomList(list);
        }

    }

    @Override
    public void showDeviceTypeList(List<SearchDeviceTypeBean> list) {

    }

    @Override
    public void setDeviceListByDomain(List<DeviceBySceneBean> list) {

    }

    @Override
    public void setSceneListByDomain(List<SceneBean> list) {

    }

    @Override
    public void showLoading() {
        // The refresh layout serves as the loading indicator: it is visible while loading and gone
        // afterwards.
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.shortToast(TimingActivity.this, message);
    }

    @Override
    public void actionSuccessful() {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }


    /**
     * Handles the tab, search and filter buttons. Switching to a tab whose list is empty shows the
     * placeholder, hides the other list and requests that tab's timers. Switching to a tab that
     * has entries shows the cached list without a new request.
     */
    public void onClickViews(View view) {
        if (view.getId() == R.id.tv_scene) {
            isSceneModel = true;
            tvScene.setSelected(isSceneModel);
            tvDevice.setSelected(!isSceneModel);
            if (null == mSceneFirstEntities || mSceneFirstEntities.size() == 0) {
                flTimingEmpty.setVisibility(View.VISIBLE);
                rvDevice.setVisibility(View.GONE);
                getTiming();
                return;
            }
            flTimingEmpty.setVisibility(View.GONE);
            rvScene.setVisibility(View.VISIBLE);
            rvDevice.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_device) {
            isSceneModel = false;
            tvScene.setSelected(isSceneModel);
            tvDevice.setSelected(!isSceneModel);
            if (null == mDeviceFirstEntities || mDeviceFirstEntities.size() == 0) {
                flTimingEmpty.setVisibility(View.VISIBLE);
                rvScene.setVisibility(View.GONE);
                getTiming();
                return;
            }
            flTimingEmpty.setVisibility(View.GONE);
            rvScene.setVisibility(View.GONE);
            rvDevice.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_timing_search) {
            // Search is started without a request code, so returning from it does not trigger a
            // reload.
            startActivity(new Intent(TimingActivity.this, TimingSearchActivity.class).putExtra("isSceneModel", isSceneModel));
        } else if (view.getId() == R.id.iv_timing_filter) {
            // The fragment manager is looked up once and kept for later filter clicks.
            if (null == mFragmentManager) {
                mFragmentManager = getSupportFragmentManager();
            }
            if (null == mFragment) {
                mFragment = TimingConditionsDialogFragment.newInstance();
            }
            mFragment.show(mFragmentManager, "TimerConditionsDialogFragment");

        }
    }

    /**
     * Title bar handler. Back closes the screen, and the timer icon opens the add-timer screen,
     * whose return reloads the list through REFRESH_PAGE.
     */
    public void onViewClicksTitle(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_timer) {
            startActivityForResult(new Intent(this, TimingAddActivity.class), REFRESH_PAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child opened with REFRESH_PAGE causes a reload whatever its result code. The device
        // catalogue is fetched again, and getTiming reloads only the active tab.
        if (requestCode == REFRESH_PAGE) {
            Map<String, Object> map = new HashMap<>(2);
            map.put("domainId", SpUtils.getString("houseId", ""));
            map.put("domainType", "HOUSE");
            mPresenter.getDeviceLsitByDomain(map);
            getTiming();
        }
    }

    public void getFloorList() {
        // These filter helpers do nothing when no presenter was injected.
        if (mPresenter == null) {
            return;
        }
        mPresenter.getFloorInfo();
    }

    public void getAllRoom() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getRoomInfo();
    }

    public void getRoomList(String floorId) {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getRoomInfo(floorId);
    }

    /**
     * Unfiltered reload of the active tab only; the other tab keeps its current list.
     */
    public void getTiming() {
        if (mPresenter == null) {
            return;
        }
        if (isSceneModel) {
            mPresenter.getTimingByScene(null);
        } else {
            mPresenter.getTimingByDevice(null);
        }
    }

    /**
     * Clears the active tab's list at once, then requests its timers for a single floor, passing
     * null for the other two arguments.
     */
    public void getTimingByFloor(String floorId) {
        if (mPresenter == null) {
            return;
        }
        if (isSceneModel) {
            mSceneFirstEntities.clear();
            mSceneAdapter.notifyDataSetChanged();
            mPresenter.getTimingByScene(floorId, null, null);
        } else {
            mDeviceFirstEntities.clear();
            mDeviceAdapter.notifyDataSetChanged();
            mPresenter.getTimingByDevice(floorId, null, null);
        }
    }

    /**
     * After clearing the active tab's list, sends one request per selected room with that room's
     * floor and room id. For example, two rooms selected on the scene tab give an emptied list
     * followed by two getTimingByScene calls. A null or empty selection returns before clearing,
     * so the current list stays.
     */
    public void getTimingByRoom(List<RoomBean> beans) {
        if (null == beans || beans.size() == 0) {
            return;
        }
        if (mPresenter == null) {
            return;
        }
        if (isSceneModel) {
            mSceneFirstEntities.clear();
            mSceneAdapter.notifyDataSetChanged();
            for (RoomBean bean : beans) {
                mPresenter.getTimingByScene(bean.getFloorId(), bean.getRoomId(), null);
            }
        } else {
            mDeviceFirstEntities.clear();
            mDeviceAdapter.notifyDataSetChanged();
            for (RoomBean bean : beans) {
                mPresenter.getTimingByDevice(bean.getFloorId(), bean.getRoomId(), null);
            }
        }
    }

}
