/*
 * Shows a list of timed schedules split into today and tomorrow sections, and lets the user switch
 * them on or off, delete them, open their details and filter them. Injected adapters draw the
 * rows, and the click handlers read the injected lists by row position. A switch tap flips the
 * icon, sets the new status on every entry in both lists that shares the clicked timingId, and
 * sends one update per matching entry through setTimingMap. Public fetch methods forward requests
 * to the presenter. Its replies come back through the View callbacks, which toggle the empty and
 * day sections or pass floor, room and type lists to the conditions dialog while it is shown.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;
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
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineTomorrowEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimingDeviceFirstEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimingSceneFirstEntity;
import cn.jaltevio.smarthome.mvp.presenter.TimeLinePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineTodayAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineTomorrowAdapter;
import cn.jaltevio.smarthome.mvp.ui.fragments.TimeLineConditionsDialogFragment;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * 时间轴界面
 */
public class TimeLineActivity extends BaseActivity<TimeLinePresenter> implements TimeLineContract.View, CustomAdapt {

    /**
     * Today's entries; the today click handler reads them by the clicked row position, so their
     * order is assumed to match the rows of mTodayAdapter.
     */
    @Inject
    List<TimeLineEntity> mTimeLineEntities;
    @BindView(R2.id.iv_add)
    ImageView ivAdd;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    /**
     * Acts as the loading indicator: showLoading makes it visible and hideLoading removes it from
     * layout.
     */
    @BindView(R2.id.refresh_layout)
    ViewGroup mRefreshLayout;
    /**
     * Empty-state view, shown at start-up and by timeLineIsEmpty, hidden as soon as either day
     * section is shown.
     */
    @BindView(R2.id.ll_time_line_empty)
    TextView llTimeLineEmpty;
    @BindView(R2.id.ll_today_time_line)
    ViewGroup llTodayTimeLine;
    @BindView(R2.id.ll_tomorrow_time_line)
    ViewGroup llTomorrowTimeLine;
    @BindView(R2.id.tv_today_week)
    TextView tvTodayWeek;
    @BindView(R2.id.tv_today_date)
    TextView tvTodayDate;
    @BindView(R2.id.tv_tomorrow_week)
    TextView tvTomorrowWeek;
    @BindView(R2.id.tv_tomorrow_date)
    TextView tvTomorrowDate;
    @BindView(R2.id.rv_today)
    RecyclerView mTodayRv;
    @Inject
    TimeLineTodayAdapter mTodayAdapter;
    @BindView(R2.id.rv_tomorrow)
    RecyclerView mTomorrowRv;
    @Inject
    TimeLineTomorrowAdapter mTomorrowAdapter;
    /**
     * Tomorrow's entries, read as TimeLineEntity in both toggle paths, which relies on
     * TimeLineTomorrowEntity being a TimeLineEntity subtype.
     */
    @Inject
    List<TimeLineTomorrowEntity> mTomorrowTimeLineEntities;
    @BindView(R2.id.iv_conditions)
    ImageView ivConditions;
    @BindView(R2.id.iv_timer)
    ImageView ivTimer;
    /**
     * 显示条件筛选
     */
    private TimeLineConditionsDialogFragment mFragment;
    /**
     * Taken from getSupportFragmentManager the first time the conditions dialog is opened, then
     * reused.
     */
    private FragmentManager mFragmentManager;
    /**
     * Set to "isToday" by a long press on a today row and to "" by one on a tomorrow row; it is
     * only logged after a deletion succeeds.
     */
    private String isToday = "isToday";
    /**
     * Request code for the add and timer screens; any result carrying it reloads the timeline,
     * whatever the result code.
     */
    private static final int REFRESH_PAGE = 10001;
    private boolean timeLineRun = false;
    /**
     * Row position of the last long press, stored by deleteTiming and logged after a successful
     * delete.
     */
    private int position;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter, both adapters and both entry lists used by initViews are supplied by this
        // injection, with this activity as the view.
        DaggerTimeLineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_time_line;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //状态栏透明，字体黑色
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .barColor(R.color.picture_color_transparent)
                .init();

        // The navigation bar is tinted black only on devices that report having one.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }

        initViews();
    }

    /**
     * Wires both lists and their click handlers, fills the header texts, sets the empty state and
     * asks for the first load.
     */
    private void initViews() {
        // Vertical scrolling is turned off for both lists, so neither RecyclerView scrolls on its
        // own.
        LinearLayoutManager patternLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ArmsUtils.configRecyclerView(mTodayRv, patternLayoutManager);


        LinearLayoutManager patternLayoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ArmsUtils.configRecyclerView(mTomorrowRv, patternLayoutManager2);
        // A tap on the switch icon toggles the timer; a tap elsewhere opens the detail screen,
        // except for "device" entries.
        mTodayAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            if (this.mTimeLineEntities == null || this.mTimeLineEntities.size() == 0) {
                return;
            }
            // A position at or beyond the list size is ignored, so a stale row index cannot throw.
            if (this.mTimeLineEntities.size() > position) {
                TimeLineEntity entity = this.mTimeLineEntities.get(position);
                Timber.d("mTodayAdapter----- " + entity);
                if (view.getId() == R.id.iv_timer_switch) {
                    // The new status is the inverse of the icon's current selection, and the icon
                    // is flipped at once, before any reply from the server.
                    boolean isChecked = !view.isSelected();
                    view.setSelected(isChecked);
                    int size = this.mTimeLineEntities.size();
                    // Several rows may share one timingId; each match gets the new status, a
                    // redraw and its own update request. When mPresenter is set and the match has
                    // an intervala, the loop stops after that first match, so an interval timer is
                    // sent once from this list.
                    for (int i = 0; i <size ; i++) {
                        TimeLineEntity item = this.mTimeLineEntities.get(i);
                        if(item.getTimingId().equals(entity.getTimingId())){
                            item.setStatus(isChecked);
                            mTodayAdapter.notifyItemChanged(i);
                            if (mPresenter != null) {
                                setTimingMap(item);
                                if(!TextUtils.isEmpty(item.getIntervala())){
                                    break;
                                }
                            }
                        }
                    }
                    // Copies of the same timer in tomorrow's list are synced too. For a match with
                    // an intervala, a countdown is started, the loop stops, and the whole timeline
                    // is reloaded when it ends.
                    if(this.mTomorrowTimeLineEntities!=null&&!this.mTomorrowTimeLineEntities.isEmpty()){
                        int endSize = this.mTomorrowTimeLineEntities.size();
                        for (int i = 0; i <endSize ; i++) {
                            TimeLineEntity item = this.mTomorrowTimeLineEntities.get(i);
                            if(item.getTimingId().equals(entity.getTimingId())){
                                item.setStatus(isChecked);
                                mTomorrowAdapter.notifyItemChanged(i);
                                if (mPresenter != null) {
                                    setTimingMap(item);
                                }
                                if(!TextUtils.isEmpty(item.getIntervala())){
                                    // Counts 2000 ms in 1000 ms ticks, so onFinish, and with it
                                    // getTimeLine, runs about two seconds after the toggle.
                                    CountDownTimerSupport mCountDownTimerSupport = new CountDownTimerSupport(2000,1000);
                                    mCountDownTimerSupport.start();
                                    mCountDownTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                                        /**
                                         * 计时的间隔回调，每个1S触发
                                         */
                                        @Override
                                        public void onTick(long remainingTime) {

                                        }

                                        /**
                                         * 计时的结束回调
                                         */
                                        @Override
                                        public void onFinish() {
                                            getTimeLine();
                                        }

                                        /**
                                         * 计时的取消回调
                                         */
                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                    break;
                                }
                            }
                        }
                    }
                    // Returning here keeps a switch tap from also opening the detail screen.
                    timeLineRun = false;
                    return;
                }
                if ("device".equals(entity.getType())) {
                    return;
                }
                // The future flag is the negation of compareTimeByDate on the entry's timing
                // date-time; it is sent along with the entry's type and typeId.
                boolean isFuture = !CommonUtils.compareTimeByDate(entity.getTimingDateTime());
                startActivity(new Intent(this, TimeLineDeviceDetailsActivity.class)
                        .putExtra("isFutureEvent", isFuture)
                        .putExtra("timeLineType", entity.getType())
                        .putExtra("timeLineTypeId", entity.getTypeId()));
            }

        });
        // A long press marks the origin as today and asks for confirmation before deleting.
        mTodayAdapter.setOnItemLongClickListener(new TimeLineTodayAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public void onItemClick(TimeLineEntity data, int position) {
                isToday = "isToday";
                deleteTiming(data, position);
            }
        });
        mTodayRv.setAdapter(mTodayAdapter);

        // Mirrors the today handler with three differences: today's list is synced first, no loop
        // stops early or starts a countdown, and the detail screen always gets isFutureEvent true.
        mTomorrowAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            if (this.mTomorrowTimeLineEntities == null || this.mTomorrowTimeLineEntities.size() == 0) {
                return;
            }
            if (this.mTomorrowTimeLineEntities.size() > position) {
                TimeLineEntity entity = this.mTomorrowTimeLineEntities.get(position);
                Timber.d("mTomorrowAdapter---- " + entity);
                if (view.getId() == R.id.iv_timer_switch) {
                    boolean isChecked = !view.isSelected();
                    view.setSelected(isChecked);

                    // Each matching today entry sends its own update request here, including
                    // interval timers.
                    if(this.mTimeLineEntities!=null&&!this.mTimeLineEntities.isEmpty()){
                        int endSize = this.mTimeLineEntities.size();
                        for (int i = 0; i <endSize ; i++) {
                            TimeLineEntity item = this.mTimeLineEntities.get(i);
                            if(item.getTimingId().equals(entity.getTimingId())){
                                item.setStatus(isChecked);
                                mTodayAdapter.notifyItemChanged(i);
                                if (mPresenter != null) {
                                    setTimingMap(item);
                                }
                            }
                        }
                    }
                    int size = this.mTomorrowTimeLineEntities.size();
                    for (int i = 0; i <size ; i++) {
                        TimeLineEntity item = this.mTomorrowTimeLineEntities.get(i);
                        if(item.getTimingId().equals(entity.getTimingId())){
                            item.setStatus(isChecked);
                            mTomorrowAdapter.notifyItemChanged(i);
                            if (mPresenter != null) {
                                setTimingMap(item);
                            }
                        }
                    }

                } else {
                    if ("device".equals(entity.getType())) {
                        return;
                    }
                    startActivity(new Intent(this, TimeLineDeviceDetailsActivity.class)
                            .putExtra("isFutureEvent", true)
                            .putExtra("timeLineType", entity.getType())
                            .putExtra("timeLineTypeId", entity.getTypeId()));
                }
            }
        });
        // A long press marks the origin as tomorrow and asks for confirmation before deleting.
        mTomorrowAdapter.setOnItemLongClickListener(new TimeLineTomorrowAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public void onItemClick(TimeLineEntity data, int position) {
                isToday = "";
                deleteTiming(data, position);
            }
        });
        mTomorrowRv.setAdapter(mTomorrowAdapter);

        // Both day sections stay hidden until the presenter calls showTodayTimeLine or
        // showTomorrowTimeLine.
        ivConditions.setVisibility(View.VISIBLE);
        ivTimer.setVisibility(View.VISIBLE);
        tvTitleName.setText(R.string.public_smarthome_timing);

        llTimeLineEmpty.setVisibility(View.VISIBLE);
        llTodayTimeLine.setVisibility(View.GONE);
        llTomorrowTimeLine.setVisibility(View.GONE);

        tvTodayWeek.setText(CommonUtils.getNowWeek());
        // Everything from the first "G" onward is cut off; for example, "xyzGabc" becomes "xyz".
        // Strings without a "G" are kept as they are.
        String nowDate = CommonUtils.getNowDate();
        if (nowDate.contains("G")) {
            nowDate = nowDate.substring(0, nowDate.indexOf("G"));
        }
        String tomorrowDate = CommonUtils.getTomorrowDate();
        if (tomorrowDate.contains("G")) {
            tomorrowDate = tomorrowDate.substring(0, tomorrowDate.indexOf("G"));
        }
        tvTodayDate.setText(nowDate);
        tvTomorrowWeek.setText(CommonUtils.getTomorrowWeek());
        tvTomorrowDate.setText(tomorrowDate);

        // First load, made once the adapters and header texts are in place.
        getTimeLine();
    }

    /**
     * The position is stored before the null check, so even a null entry overwrites it.
     */
    private void deleteTiming(TimeLineEntity entity, int position) {
        this.position = position;
        Timber.d("deleteTiming entity " + entity);
        if (entity == null) {
            return;
        }
        String deviceType = entity.getDeviceType();
        DialogSureAndCancel rxDialogSureCancel = new DialogSureAndCancel(TimeLineActivity.this);
        rxDialogSureCancel.setTitle(R.string.public_again_prompt);
        rxDialogSureCancel.setContent(R.string.smarthome_scene_timing_del);
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>(2);
                params.put("timingId", entity.getTimingId());
                params.put("houseId", SpUtils.getString("houseId", ""));

                // houseCode is "cloud" only when the entry's deviceType equals "cloud", and
                // otherwise the saved houseCode, with "" if none is stored. setTimingMap uses a
                // broader rule: any non-empty deviceType gives "cloud".
                if(!TextUtils.isEmpty(deviceType)&&"cloud".equals(deviceType)){
                    params.put("houseCode", deviceType);
                }else{
                    params.put("houseCode", SpUtils.getString("houseCode", ""));
                }
                if (mPresenter != null) {
                    // showMessage reloads the timeline when it gets "delSuccess". The dialog
                    // closes once the request has been made, or right away if there is no
                    // presenter.
                    mPresenter.delTiming(params, TimeLineActivity.this);
                }
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.show();
    }

    /**
     * Builds the update payload for one entry and sends it with updateSceneTiming. It uses
     * mPresenter without a null check, so callers must make sure the presenter is set.
     */
    public void setTimingMap(TimeLineEntity entity) {
        timeLineRun = true;
        String linkageId = null;
        // Only "linkage" entries send a linkageId, taken from their typeId.
        if ("linkage".equals(entity.getType())) {
            linkageId = entity.getTypeId();
        }
        Timber.d("entity---- " + entity);
        String timingId = entity.getTimingId();
        String cronExpression = entity.getCronExpression();
        boolean status = entity.isStatus();
        String intervala = entity.getIntervala();
        String command = entity.getCommand();
        String timingType = entity.getTimingType();
        String type = entity.getDeviceType();
        String keyNum = entity.getKeyNum();
        String externalType = entity.getExternalType();

        Map<String, Object> map2 = new HashMap<>(9);
        map2.put("timingId", timingId);
        // The cron expression wins when it is non-empty and not the literal "empty"; otherwise
        // intervala is sent if non-empty; otherwise neither. For example, cronExpression "empty"
        // with intervala "30" puts only intervala "30".
        if (TextUtils.isEmpty(cronExpression) || cronExpression.equals("empty")) {
            if (!TextUtils.isEmpty(intervala)) {
                map2.put("intervala", intervala);
            }
        } else {
            map2.put("cronExpression", cronExpression);
        }
        // These three keys are always put, even when their values are null.
        map2.put("timingType", timingType);
        map2.put("status", status);
        map2.put("command", command);
        // houseCode is the saved houseCode when deviceType is empty, and "cloud" for any other
        // deviceType.
        if (TextUtils.isEmpty(type)) {
            map2.put("houseCode", SpUtils.getString("houseCode", ""));
        } else {
            map2.put("houseCode", "cloud");
        }
        // linkageId, keyNum and externalType are added only when non-empty.
        if (!TextUtils.isEmpty(linkageId)) {
            map2.put("linkageId", linkageId);
        }
        if(!TextUtils.isEmpty(keyNum)){
            map2.put("keyNum", keyNum);
        }
        if(!TextUtils.isEmpty(externalType)){
            map2.put("externalType", externalType);
        }
        mPresenter.updateSceneTiming(map2);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only "delSuccess" leads to action, a full reload; any other message is ignored, and none
        // is displayed.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if ("delSuccess".equals(message)) {
            getTimeLine();
            Timber.d("isToday--- " + isToday + "------position--- " + position);
        }
    }

    @Override
    public void showTodayTimeLine() {
        // Hides the empty view without touching the tomorrow section, so both day sections can be
        // visible together.
        llTimeLineEmpty.setVisibility(View.GONE);
        llTodayTimeLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTomorrowTimeLine() {
        llTimeLineEmpty.setVisibility(View.GONE);
        llTomorrowTimeLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void timeLineIsEmpty() {
        // Hides both day sections and shows only the empty view.
        llTimeLineEmpty.setVisibility(View.VISIBLE);
        llTomorrowTimeLine.setVisibility(View.GONE);
        llTodayTimeLine.setVisibility(View.GONE);
    }

    @Override
    public void showFloorList(List<FloorListBean> floorListBeans) {
        // Results that arrive while the conditions dialog is absent or hidden are dropped.
        if (mFragment == null || mFragment.isHidden()) {
            return;
        }
        mFragment.showFloorList(floorListBeans);
    }

    @Override
    public void showRoomList(List<RoomBean> roomListBeans) {
        // Same rule as the floor list: rooms are forwarded only to a dialog that exists and is not
        // hidden.
        if (mFragment == null || mFragment.isHidden()) {
            return;
        }
        mFragment.showRoomList(roomListBeans);
    }

    @Override
    public void showDeviceTypeList(List<SearchDeviceTypeBean> deviceTypeList) {
        // Device types are passed to the dialog's showDeviceList under the same visibility rule.
        if (mFragment == null || mFragment.isHidden()) {
            return;
        }
        mFragment.showDeviceList(deviceTypeList);
    }

    /**
     * This callback and the four after it do nothing on this screen.
     */
    @Override
    public void showTimingSceneList(List<TimingSceneFirstEntity> timingSceneFirstEntityList) {

    }

    @Override
    public void showTimingSceneListByFloorOrRoom(List<TimingSceneFirstEntity> timingSceneFirstEntityList) {

    }

    @Override
    public void showTimingDeviceList(List<TimingDeviceFirstEntity> timingDeviceFirstEntityList) {

    }

    @Override
    public void showTimingDeviceListByFloorOrRoom(List<TimingDeviceFirstEntity> timingDeviceFirstEntityList) {

    }

    @Override
    public void showTimingDeviceDetailsList(List<TimeLineDeviceEntity> timeLineDeviceEntityList) {

    }

    /**
     * The loading indicator is the refresh layout's visibility alone.
     */
    @Override
    public void showLoading() {
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void actionSuccessful() {

    }

    @Override
    public FragmentActivity getBaseActivity(){
        // Hands this activity to the presenter when it asks for a FragmentActivity.
        return TimeLineActivity.this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so leaving the add or timer screen with back also
        // triggers a reload.
        if (requestCode == REFRESH_PAGE) {
            getTimeLine();
        }
    }

    /**
     * This and the other fetch methods below do nothing when no presenter is set.
     */
    public void getFloorList() {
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

    public void getRoomList(String floorSn) {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getRoomInfo(floorSn);
    }

    public void getDeviceTypeList() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getDeviceClassInfo();
    }

    public void getTimeLine() {
        if (mPresenter == null) {
            return;
        }
        // Unfiltered reload; unlike the floor and room variants, it does not clear the lists
        // first.
        mPresenter.getTimeLineData();

    }

    public void getTimeLineByFloor(String floorSn) {
        if (mPresenter == null) {
            return;
        }
        // Both lists are cleared before the request for this floor, which is sent with a null room
        // id.
        mTimeLineEntities.clear();
        mTomorrowTimeLineEntities.clear();
        mPresenter.getTimeLineData(floorSn, null);
    }

    public void getTimeLineByRoomConditions(List<RoomBean> list) {
        // A null or empty room list returns early and leaves the current entries untouched.
        if (list == null || list.size() == 0) {
            return;
        }
        if (mPresenter == null) {
            return;
        }
        // The lists are cleared once, then one request is sent per room with that room's floor and
        // room ids.
        mTimeLineEntities.clear();
        mTomorrowTimeLineEntities.clear();
        for (RoomBean bean : list) {
            mPresenter.getTimeLineData(bean.getFloorId(), bean.getRoomId());
        }
    }

    public void getTimeLineByDeviceTypeCode(String deviceTypeCode) {
        if(mPresenter == null){
            return;
        }
        // Filters by device type code without clearing the current lists.
        mPresenter.getTimeLineDataByDeviceId(deviceTypeCode);
    }

    @Override
    public void setSceneListByDomain(List<SceneBean> list) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> list) {

    }

    @Override
    public void setDeviceListByDomain(List<DeviceBySceneBean> list) {

    }

    @OnClick({R2.id.iv_back, R2.id.iv_add, R2.id.iv_conditions, R2.id.iv_timer})
    public void onViewClicksTitle(View view){
        int id = view.getId();
        if(id == R.id.iv_add){
            // Opens the add screen, and its return with REFRESH_PAGE reloads the timeline.
            startActivityForResult(new Intent(TimeLineActivity.this, TimingAddActivity.class), REFRESH_PAGE);
        }else if(id == R.id.iv_conditions){
            // The conditions button toggles the dialog: a new one is shown when none exists or it
            // is not added; a visible one is dismissed and released; an added but hidden one is
            // left alone.
            if (mFragment == null || !mFragment.isAdded()) {
                if (mFragmentManager == null) {
                    mFragmentManager = getSupportFragmentManager();
                }
                mFragment = TimeLineConditionsDialogFragment.newInstance();
                mFragment.show(mFragmentManager, "TimeLineConditionsDialogFragment");
            } else {
                if (!mFragment.isHidden()) {
                    mFragment.dismiss();
                    mFragment = null;
                }
            }
        }else if(id == R.id.iv_timer){
            // Any open conditions dialog is dismissed before moving to the timer screen, whose
            // return reloads the timeline.
            if (mFragment != null) {
                mFragment.dismiss();
                mFragment = null;
            }
            startActivityForResult(new Intent(TimeLineActivity.this, TimingActivity.class), REFRESH_PAGE);
        }else if(id == R.id.iv_back){
            // Back releases the dialog reference and finishes without dismissing the dialog first.
            mFragment = null;
            finish();
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        // Screen scaling is based on height rather than width.
        return false;
    }

    @Override
    public float getSizeInDp() {
        // The design height, in dp, used for that height-based scaling.
        return 667;
    }

}
