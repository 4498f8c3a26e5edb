/*
 * Searches timing entries by keyword, grouped either by scene or by device, as chosen by the
 * isSceneModel intent extra. Each non-empty change in the search box asks the presenter for
 * matches, and the presenter answers through showTimingSceneList or showTimingDeviceList, which
 * refill the shared backing lists in place and notify the matching adapter. Tapping a group
 * toggles its collapsed flag. Flipping a child switch updates that entry's status locally, then
 * builds a parameter map that is sent through updateSceneTiming. initViews must run before any
 * result arrives, since the lists and adapters the callbacks use are created there.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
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
import cn.jaltevio.smarthome.mvp.ui.adapter.TimingDeviceFirstSearchAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimingSceneFirstSearchAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimingSecondSearchAdapter;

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
 * 功能描述：定时清单搜索
 */
public class TimingSearchActivity extends BaseActivity<TimeLinePresenter> implements TimeLineContract.View, CustomAdapt {
    /**
     * Filled by TimingSearchActivity_ViewBinding; every id is looked up as required, so a missing
     * view fails at bind time rather than later as a null.
     */
    @BindView(R.id.ed_timing_search)
    EditText edTimingSearch;
    @BindView(R.id.tv_timing_clear)
    ImageView tvTimingClear;
    @BindView(R.id.rv_scene)
    RecyclerView rvScene;
    @BindView(R.id.rv_device)
    RecyclerView rvDevice;
    @BindView(R.id.fl_content_empty)
    ViewGroup flContentEmpty;
    /**
     * Each list is handed to its adapter's constructor and afterwards only changed in place
     * (clear/addAll, setClose, setStatus), always followed by a notify call on that adapter.
     */
    private TimingSceneFirstSearchAdapter mSceneAdapter;
    private List<TimingSceneFirstEntity> mSceneFirstEntities;
    private TimingDeviceFirstSearchAdapter mDeviceAdapter;
    private List<TimingDeviceFirstEntity> mDeviceFirstEntities;
    /**
     * Read once from the intent; it picks which list is shown and searched, and which empty result
     * may show the empty view.
     */
    private boolean isSceneModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the contract view; inject supplies
        // mPresenter.
        DaggerTimeLineComponent.builder().appComponent(appComponent).view(this)
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_timing_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Transparent bars with dark status-bar text; when the device has a navigation bar, a
        // second init paints it black.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .barColor(R.color.picture_color_transparent).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
        // A missing extra defaults to scene mode.
        isSceneModel = getIntent().getBooleanExtra("isSceneModel",true);
        // initViews must come before initEvents, because typing can start presenter calls whose
        // callbacks use the adapters created in initViews.
        initViews();
        initEvents();
    }

    @Override
    public void showTimingSceneList(List<TimingSceneFirstEntity> sceneList) {
        // A null or empty result clears the scene list and shows the empty view only in scene
        // mode; in device mode this branch changes nothing.
        if (sceneList==null||sceneList.size()==0){
            if (isSceneModel) {
                mSceneFirstEntities.clear();
                mSceneAdapter.notifyDataSetChanged();
                flContentEmpty.setVisibility(View.VISIBLE);
            }
        }else {
            // Visibility is switched only in scene mode, but the data is copied whenever a
            // presenter exists, so the scene list can fill while it is hidden.
            if (isSceneModel){
                flContentEmpty.setVisibility(View.GONE);
                rvScene.setVisibility(View.VISIBLE);
                rvDevice.setVisibility(View.GONE);
            }
            if (mPresenter!=null) {
                mSceneFirstEntities.clear();
                mSceneFirstEntities.addAll(sceneList);
                mSceneAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void showTimingDeviceList(List<TimingDeviceFirstEntity> deviceList) {
        // Same rules as showTimingSceneList, applied to the device list and gated on device mode,
        // that is isSceneModel false.
        if (deviceList==null||deviceList.size()==0){
            if (!isSceneModel) {
                mDeviceFirstEntities.clear();
                mDeviceAdapter.notifyDataSetChanged();
                flContentEmpty.setVisibility(View.VISIBLE);
            }
        }else {
            if (!isSceneModel){
                flContentEmpty.setVisibility(View.GONE);
                rvScene.setVisibility(View.GONE);
                rvDevice.setVisibility(View.VISIBLE);
            }
            if (mPresenter!=null) {
                mDeviceFirstEntities.clear();
                mDeviceFirstEntities.addAll(deviceList);
                mDeviceAdapter.notifyDataSetChanged();
            }
        }

    }

    @OnClick({R.id.tv_timing_clear, R.id.tv_search_cancel})
    public void onClickViews(View view) {
        // Clearing sets empty text, which fires the text watcher; onTextChanged then hides the
        // clear button and sends no search. Cancel closes the screen.
        int id = view.getId();
        if (id == R.id.tv_timing_clear) {
            edTimingSearch.setText("");
        } else if (id == R.id.tv_search_cancel) {
            finish();
        }
    }

    private void initViews() {
        // The clear button starts hidden until text is entered.
        tvTimingClear.setVisibility(View.GONE);
        if (isSceneModel){
            rvScene.setVisibility(View.VISIBLE);
            rvDevice.setVisibility(View.GONE);
        }else {
            rvScene.setVisibility(View.GONE);
            rvDevice.setVisibility(View.VISIBLE);
        }
        //场景
        mSceneFirstEntities = new ArrayList<>();
        mSceneAdapter = new TimingSceneFirstSearchAdapter(mSceneFirstEntities);
        // The new collapsed value is the inverse of the clicked view's selected state, so a
        // selected view gives close=false; positions outside the current list are ignored.
        mSceneAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            if (mSceneFirstEntities == null || mSceneFirstEntities.size() == 0 || mSceneFirstEntities.size() <= position) {
                return;
            }
            mSceneFirstEntities.get(position).setClose(!view.isSelected());
            mSceneAdapter.notifyItemChanged(position);
        });
        // The edit callback is left empty; only switch changes are handled.
        mSceneAdapter.setOnClickSecondSearch(new TimingSecondSearchAdapter.OnClickSecondSearch() {
            @Override
            public void onClickTimingEdit(TimingSecondEntity entity, int position) {

            }

            @Override
            public void onClickSwitch(String timingId, boolean b, int parentPosition, int childPosition) {
                // Checks bounds and null at the parent level and then at the child level; for
                // example, parentPosition 2 on a 2-element list returns with no change.
                if (mSceneFirstEntities == null || mSceneFirstEntities.size() == 0 || mSceneFirstEntities.size() <= parentPosition) {
                    return;
                }
                TimingSceneFirstEntity firstEntity = mSceneFirstEntities.get(parentPosition);
                if (firstEntity == null) {
                    return;
                }

                List<TimingSecondEntity> timingVOList = firstEntity.getTimingVOList();
                if (timingVOList == null || timingVOList.size() == 0 || timingVOList.size() <= childPosition) {
                    return;
                }
                TimingSecondEntity secondEntity = timingVOList.get(childPosition);
                if (secondEntity == null) {
                    return;
                }
                // Status is written to the entity first, and setTimingMap reads it back as the
                // status value; the whole parent row is refreshed because it holds the child.
                secondEntity.setStatus(b);
                mSceneAdapter.notifyItemChanged(parentPosition);
                if (mPresenter != null) {
                    setTimingMap(secondEntity);
                }
            }
        });
        rvScene.setAdapter(mSceneAdapter);
        //设备搜索
        mDeviceFirstEntities = new ArrayList<>();
        mDeviceAdapter = new TimingDeviceFirstSearchAdapter(mDeviceFirstEntities);
        // Same toggle and switch handling as the scene adapter, over the device list.
        mDeviceAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            if (mDeviceFirstEntities == null || mDeviceFirstEntities.size() == 0 || mDeviceFirstEntities.size() <= position) {
                return;
            }
            mDeviceFirstEntities.get(position).setClose(!view.isSelected());
            mDeviceAdapter.notifyItemChanged(position);
        });

        mDeviceAdapter.setOnClickSecondSearch(new TimingSecondSearchAdapter.OnClickSecondSearch() {
            @Override
            public void onClickTimingEdit(TimingSecondEntity entity, int position) {

            }

            @Override
            public void onClickSwitch(String timingId, boolean b, int parentPosition, int childPosition) {
                if (mDeviceFirstEntities == null || mDeviceFirstEntities.size() == 0 || mDeviceFirstEntities.size() <= parentPosition) {
                    return;
                }
                TimingDeviceFirstEntity firstEntity = mDeviceFirstEntities.get(parentPosition);
                if (firstEntity == null) {
                    return;
                }

                List<TimingSecondEntity> timingVOList = firstEntity.getTimingVOList();
                if (timingVOList == null || timingVOList.size() == 0 || timingVOList.size() <= childPosition) {
                    return;
                }
                TimingSecondEntity secondEntity = timingVOList.get(childPosition);
                Timber.d("mDeviceAdapter---- " + mDeviceAdapter);
                if (secondEntity == null) {
                    return;
                }
                secondEntity.setStatus(b);
                mDeviceAdapter.notifyItemChanged(parentPosition);
                if (mPresenter != null) {
                    setTimingMap(secondEntity);
                }
            }
        });

        rvDevice.setAdapter(mDeviceAdapter);
    }

    /**
     * Builds the update request from one entry. The schedule goes as cronExpression, or, when cron
     * is empty or the literal "empty", as timingType plus intervala; if intervala is also empty,
     * neither is sent. For example, cron "" with intervala "30" sends timingType and intervala,
     * while a non-empty cron sends only cronExpression.
     */
    private void setTimingMap(TimingSecondEntity entity) {
        String sceneId=null;
        // Only entries of type "linkage" carry a linkageId, taken from typeId.
        if ("linkage".equals(entity.getType())){
            sceneId=entity.getTypeId();
        }
        Timber.d("entity---- " + entity);
        String timingId = entity.getTimingId();
        String cronExpression = entity.getCronExpression();
        boolean isPowerOn = entity.isStatus();
        String intervala = entity.getIntervala();
        String command = entity.getCommand();
        String timingType = entity.getTimingType();
        String deviceType = entity.getDeviceType();
        String keyNum = entity.getKeyNum();
        String externalType = entity.getExternalType();

        // Capacity 9 matches the most keys put, which is reached on the interval path with every
        // optional value present.
        Map<String, Object> map = new HashMap<>(9);
        map.put("timingId", timingId);
        if (TextUtils.isEmpty(cronExpression) || cronExpression.equals("empty")) {
            if (!TextUtils.isEmpty(intervala)) {
                map.put("timingType", timingType);
                map.put("intervala", intervala);
            }
        } else {
            map.put("cronExpression", cronExpression);
        }
        map.put("status", isPowerOn);
        map.put("command", command);
        // With an empty deviceType, houseCode comes from saved preferences, defaulting to an empty
        // string; any non-empty deviceType sends the fixed value "cloud".
        if (TextUtils.isEmpty(deviceType)) {
            map.put("houseCode", SpUtils.getString("houseCode", ""));
        } else {
            //匹配cloud接口
            map.put("houseCode", "cloud");
        }
        if (!TextUtils.isEmpty(sceneId)) {
            map.put("linkageId", sceneId);
        }
        if (!TextUtils.isEmpty(keyNum)) {
            map.put("keyNum", keyNum);
        }
        if (!TextUtils.isEmpty(externalType)) {
            map.put("externalType", externalType);
        }
        // Both callers check mPresenter for null before reaching here.
        mPresenter.updateSceneTiming(map);
    }

    private void initEvents() {
        edTimingSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Shown on every edit; onTextChanged hides it again if the box ends up empty.
                tvTimingClear.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's whole text rather than s. Each non-empty change starts a new
                // search, while an empty box starts none and leaves the last results on screen.
                Editable text = edTimingSearch.getText();
                if (text == null || text.length() <= 0) {
                    tvTimingClear.setVisibility(View.GONE);
                    return;
                }
                tvTimingClear.setVisibility(View.VISIBLE);
                if (mPresenter != null) {
                    if (isSceneModel) {
                        mPresenter.getTimingByScene(text.toString());
                    }else {
                        mPresenter.getTimingByDevice(text.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean isBaseOnWidth() {
        // Screen scaling is based on height, with the 667 dp design height returned by
        // getSizeInDp.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * The remaining contract callbacks are not used by this screen and are left empty.
     */
    @Override
    public void showFloorList(List<FloorListBean> floorBean) {

    }

    @Override
    public void showRoomList(List<RoomBean> roomBean) {

    }

    @Override
    public void showTimingSceneListByFloorOrRoom(List<TimingSceneFirstEntity> sceneList) {

    }

    @Override
    public void showTimingDeviceListByFloorOrRoom(List<TimingDeviceFirstEntity> deviceList) {

    }

    @Override
    public void timeLineIsEmpty() {

    }

    @Override
    public void showTodayTimeLine() {

    }

    @Override
    public void showTomorrowTimeLine() {

    }

    @Override
    public void showDeviceTypeList(List<SearchDeviceTypeBean> deviceList) {

    }

    @Override
    public void showTimingDeviceDetailsList(List<TimeLineDeviceEntity> deviceList) {

    }

    @Override
    public void setSceneListByDomain(List<SceneBean> sceneList) {

    }

    @Override
    public void setDeviceListByDomain(List<DeviceBySceneBean> deviceList) {
    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> deviceList) {

    }

    @Override
    public void actionSuccessful() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }
}
