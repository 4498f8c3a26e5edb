/*
 * Shows two switchable record lists, history events and user operations, each a RecyclerView
 * inside its own SwipeRefreshLayout with its own Paginate helper for loading more. The presenter
 * is asked for data on start, on pull-to-refresh, on load-more and after a date is confirmed in a
 * bottom-sheet date picker, and it reports back through view methods such as showLoading,
 * startLoadMore and endLoadMore. Those shared callbacks act on whichever list's tab text view is
 * selected, so that selected state routes control. Each list's sort direction is kept in SpUtils,
 * flips its layout manager's reverse layout and enables pull-to-refresh only when descending.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.record;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.jaltevio.commonres.widget.PublicTextViewWithUnderline;
import cn.com.jaltevio.commonres.widget.date.DatePickView;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.di.component.DaggerEventRecordComponent;
import cn.jaltevio.smarthome.mvp.contract.EventRecordContract;
import cn.jaltevio.smarthome.mvp.http.entity.EventRecordEntity;
import cn.jaltevio.smarthome.mvp.http.entity.UserRecordEntity;
import cn.jaltevio.smarthome.mvp.presenter.EventRecordPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.EventRecordTodayAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.UserRecordAdapter;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.paginate.Paginate;
import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * 事件记录
 */
public class EventRecordActivity extends BaseActivity<EventRecordPresenter> implements EventRecordContract.View,
        CustomAdapt, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * The event list size is the load-more signal: startLoadMore and the paginate callback stop
     * paging when it holds fewer than 20 entries, i.e. the last page was not full.
     */
    @Inject EventRecordTodayAdapter mTodayAdapter;
    //当天日记记录
    @Inject List<EventRecordEntity> mEventRecordEntities;
    @Inject UserRecordAdapter mUserRecordAdapter;
    //用户操作记录
    @Inject List<UserRecordEntity> mUserRecordEntities;
    /**
     * Total used by onRefresh on the user tab: refresh stops once userRecordPage equals
     * userRecordCount / 20 in integer division, e.g. a count of 45 stops at page 2.
     */
    @Inject int userRecordCount;

    @BindView(R2.id.tv_title_name) TextView tvTitleName;
    @BindView(R2.id.iv_record) ImageView ivRecord;   //排序 按钮
    @BindView(R2.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.rv_event) RecyclerView mTodayRv;
    @BindView(R2.id.tv_event_record) PublicTextViewWithUnderline tvEventRecord;
    @BindView(R2.id.tv_user_record) PublicTextViewWithUnderline tvUserRecord;
    @BindView(R2.id.tv_event_record_empty) TextView tvEventRecordEmpty; //空状态
    @BindView(R2.id.iv_user_record) ImageView ivUserRecord;   //排序 按钮
    @BindView(R2.id.rv_user_event) RecyclerView rvUserEvent; //用户操作记录
    @BindView(R2.id.swipeRefreshLayout_user) SwipeRefreshLayout mSwipeRefreshLayoutUser;

    private String houseId;
    private Paginate mPaginate, mUserPaginate;
    /**
     * The sort flags drive layout direction, icon and whether pull-to-refresh is enabled; the
     * loading-more flags are what each Paginate sees through isLoading().
     */
    private boolean isDesc = false, isLoadingMore, isUserDesc = false, isUserLoadingMore;
    /**
     * Start times of the current load-more, set in startLoadMore and compared in endLoadMore to
     * decide whether to delay hiding the load-more state.
     */
    private long loadMoreTime, loadUserMoreTime;
    /**
     * Millisecond range sent with the next event request; each event request that uses them clears
     * them back to 0, which is also the range of the first load.
     */
    private long eventStartTime = 0, eventEndTime = 0;

    private DatePickView datePickView;
    private BottomSheetDialog mBottomSheetDialog;
    //用户操作事件
    private String userEventDate = "0";
    private long UserEventStartTime, UserEventEndTime;
    private String eventDate;
    /**
     * Last requested user page: getUserMap increments it before each request, so the first request
     * is page 1; confirming a date resets it to 0. onRefresh does not reset it, so each refresh
     * asks for the next page number.
     */
    private int userRecordPage = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies the injected adapters, lists and count that initViews and the paginate
        // callbacks read.
        DaggerEventRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_event_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).
                flymeOSStatusBarFontColor(R.color.public_black).barColor(R.color.picture_color_transparent)
                .init();
        //全面屏手机是否存在虚拟键
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
        initViews();
    }

    private void initViews() {
        // Missing value gives an empty string, which is still sent as houseId in every user
        // request.
        houseId = SpUtils.getString("houseId", "");
        tvTitleName.setText(R.string.public_smarthome_record);
        ivRecord.setVisibility(View.VISIBLE);
        ivUserRecord.setVisibility(View.GONE);
        // The event tab starts selected, so showLoading, hideLoading, startLoadMore, endLoadMore
        // and onRefresh first act on the event list.
        tvEventRecord.setSelected(true);
        tvUserRecord.setSelected(false);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayoutUser.setVisibility(View.GONE);
        // Both layouts share this listener; onRefresh decides by the selected tab which list to
        // reload.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayoutUser.setOnRefreshListener(this);
        initEventRecycleView();
        //用户操作事件
        initUserRecycleView();
        initBottomDialog();

    }

    /**
     * 初始化历史事件列表（时间轴）
     */
    private void initEventRecycleView() {
        // First event load: pullToRefresh true, range 0 to 0 and no sort field.
        if (mPresenter != null) {
            mPresenter.getEventRecordData(true,0 , 0, null, this);
        }
        //设置按钮的默认状态
        isDesc = SpUtils.getBoolean("RecordsSTATE", false);
        setIvRecord(isDesc);
        ivRecord.setSelected(isDesc);
        setRvLayoutManager(isDesc);
        mTodayRv.setAdapter(mTodayAdapter);
        initPaginate();
        mSwipeRefreshLayout.setEnabled(isDesc);
        // Tapping an event item preselects its date in the picker and opens the sheet; a date that
        // does not split on "-" into exactly three parts leaves the picker unchanged.
        mTodayAdapter.setEventRecordListener(new EventRecordTodayAdapter.EventRecordListener() {
            @Override
            public void onEventRecordListener(EventRecordEntity eventRecordEntity) {
                Timber.d("setEventRecordListener---- " + eventRecordEntity);
                eventDate = eventRecordEntity.getDate();
                if (!TextUtils.isEmpty(eventDate)) {
                    String[] split = eventDate.split("-");
                    if (split.length == 3) {
                        setCurrentTime(split[0], split[1], split[2]);
                    }
                }
                mBottomSheetDialog.show();
            }
        });
    }

    /**
     * 初始化用户操作事件列表，获取数据，显示界面
     */
    private void initUserRecycleView() {
        if (mPresenter != null) {
            // First user load; getUserMap also moves userRecordPage from 0 to 1.
            mPresenter.getUserRecord(getUserMap(true), null, this);
        }
        isUserDesc = SpUtils.getBoolean("RecordsUserSTATE", false);
        setRvUserLayoutManager(isUserDesc);
        ivUserRecord.setSelected(isUserDesc);
        if (mUserRecordAdapter != null) mUserRecordAdapter.setDesc(isUserDesc);
        rvUserEvent.setAdapter(mUserRecordAdapter);
        initUserPaginate();
        mSwipeRefreshLayoutUser.setEnabled(isUserDesc);
        // The date comes straight from the adapter; the parameter shadows the field, so
        // userEventDate itself is not changed here.
        mUserRecordAdapter.setEventRecordListener(new UserRecordAdapter.EventRecordListener() {
            @Override
            public void onEventRecordListener(String userEventDate) {
                Timber.d("onEventRecordListener " + userEventDate);
                if (!TextUtils.isEmpty(userEventDate)) {
                    String[] split = userEventDate.split("-");
                    if (split.length == 3) {
                        setCurrentTime(split[0], split[1], split[2]);
                    }
                }
                mBottomSheetDialog.show();
            }
        });
    }

    private void initBottomDialog() {
        // The sheet's cancel and confirm buttons both route to onClick, which tells them apart by
        // view id.
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.smarthome_bottomSheetDialog);
        View view = getLayoutInflater().inflate(R.layout.smarthome_record_bottom, null);
        mBottomSheetDialog.setContentView(view);
        TextView tvBottomCancel = view.findViewById(R.id.tv_bottom_cancel);
        tvBottomCancel.setOnClickListener(this);
        TextView tvBottomConfirm = view.findViewById(R.id.tv_bottom_confirm);
        tvBottomConfirm.setOnClickListener(this);
        datePickView = view.findViewById(R.id.date_pickview);
        // Only year, month and day wheels are shown; the repeat item is hidden.
        datePickView.showYMDItem();
        datePickView.hideRepeatItem();
        initDatePickView(datePickView);
    }

    private void initDatePickView(DatePickView datePickView) {
        // Visual settings only: cyclic, curved wheels with three visible rows and no divider.
        datePickView.setTextSize(18, true);
        datePickView.setShowDivider(false);
        datePickView.setDividerType(0);
        datePickView.setDividerColor(ContextCompat.getColor(this, R.color.public_color_F4F4F4));
        datePickView.setCyclic(true);
        datePickView.setVisibleItems(3);
        datePickView.setLineSpacing(30, true);
        datePickView.setSelectedItemTextColor(ContextCompat.getColor(this, R.color.public_color_575757));
        datePickView.setCurvedArcDirection(1);
        datePickView.setNormalItemTextColor(ContextCompat.getColor(this, R.color.public_color_98a0a9));
        datePickView.setCurved(true);
    }

    /**
     * Parses the three parts into picker values. Only the year parse can throw, because getDateNum
     * catches its own errors; a non-numeric year leaves month and day unparsed and all three at 0.
     */
    private void setCurrentTime(String year, String month, String date) {
        Timber.d("setCurrenTime cron_expression " + year + "-- " + month + "--" + date);
        int year_cron = 0, month_cron = 0, day_cron = 0;
        try {
            if (!TextUtils.isEmpty(year)) {
                year_cron = Integer.parseInt(year);
            }
            if (!TextUtils.isEmpty(month)) {
                month_cron = getDateNum(month);
            }
            if (!TextUtils.isEmpty(date)) {
                day_cron = getDateNum(date);
            }
        } catch (Throwable throwable) {
            Timber.d("Throwable--- " + throwable);
        }
        datePickView.setSelectedYear(year_cron);
        datePickView.setSelectedMonth(month_cron);
        datePickView.setSelectedDay(day_cron);
        MonthWheelView monthWv = datePickView.getMonthWv();
        DayWheelView dayWv = datePickView.getDayWv();
        // Month and day wheels show two digits, so 9 is drawn as 09.
        monthWv.setIntegerNeedFormat("%02d");
        dayWv.setIntegerNeedFormat("%02d");
    }

    /**
     * Drops one leading zero from strings of two or more characters, then parses: "09" becomes "9"
     * and returns 9, "12" is kept and returns 12. A non-numeric value returns 0.
     */
    private int getDateNum(String month) {
        if (month.length() > 1) {
            String videoTime_min = Utils.subStrings(month, 0, 1);
            if (videoTime_min.equals("0")) {
                month = Utils.subStrings(month, 1, 2);
            }
        }
        int max_num = 0;
        Timber.d("month---- " + month);
        try {
            max_num = Integer.parseInt(month);
        } catch (Throwable throwable) {

        }
        return max_num;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void getUserRecord(List<EventRecordEntity> data) {

    }

    /**
     * Called by the presenter when the event list has no data; showTodayTimeLine hides the same
     * empty view again.
     */
    @Override
    public void showDataEmpty() {
        tvEventRecordEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTodayTimeLine() {
        tvEventRecordEmpty.setVisibility(View.GONE);
    }

    /**
     * The pull spinner is shown only for the selected tab, only in descending mode and only when
     * not loading more, so a page load does not also show the refresh spinner.
     */
    @Override
    public void showLoading() {
        if (tvEventRecord.isSelected()) {
            if (!isDesc) {
                return;
            }
            if (!isLoadingMore) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        } else if (tvUserRecord.isSelected()) {
            if(!isUserDesc) {
                return;
            }
            if (!isUserLoadingMore) {
                mSwipeRefreshLayoutUser.setRefreshing(true);
            }
        }

    }

    /**
     * Stops the spinner of the selected tab only.
     */
    @Override
    public void hideLoading() {
        if (tvEventRecord.isSelected()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else if (tvUserRecord.isSelected()) {
            mSwipeRefreshLayoutUser.setRefreshing(false);
        }

    }

    /**
     * Back closes the screen. The sort button toggles the visible tab's order: the new state is
     * the inverse of that tab's icon selected state, it is saved under that tab's key, refresh is
     * enabled only when descending, and the layout manager is rebuilt.
     */
    public void onViewClicksTitle(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_record) {
            if (tvEventRecord.isSelected()) {
                isDesc = !ivRecord.isSelected();
                setIvRecord(isDesc);
                SpUtils.saveBoolean("RecordsSTATE", isDesc);
                ivRecord.setSelected(isDesc);
                mSwipeRefreshLayout.setEnabled(isDesc);
                setRvLayoutManager(isDesc);
            } else if (tvUserRecord.isSelected()) {
                isUserDesc = !ivUserRecord.isSelected();
                setIvRecord(isUserDesc);
                SpUtils.saveBoolean("RecordsUserSTATE", isUserDesc);
                ivUserRecord.setSelected(isUserDesc);
                mSwipeRefreshLayoutUser.setEnabled(isUserDesc);
                setRvUserLayoutManager(isUserDesc);
            }
        }

    }

    /**
     * Always draws on ivRecord, whichever tab is selected: the obverse icon when descending, the
     * reverse icon otherwise.
     */
    private void setIvRecord(boolean isDesc) {
        if (isDesc) {
            ivRecord.setImageResource(R.drawable.icon_obverse_records);
        } else {
            ivRecord.setImageResource(R.drawable.icon_reverse_records);
        }
    }

    /**
     * Fewer than 20 items means no further page, so paging is switched off at once. Otherwise the
     * list is marked as loading, pull-to-refresh is disabled in descending mode so both cannot run
     * together, and the start time is kept for endLoadMore.
     */
    @Override
    public void startLoadMore() {
        if (tvEventRecord.isSelected()) {
            if (mEventRecordEntities == null || mEventRecordEntities.size() < 20) {
                isLoadingMore = false;
                mPaginate.setHasMoreDataToLoad(false);
                return;
            }
            isLoadingMore = true;
            if (isDesc) {
                mSwipeRefreshLayout.setEnabled(false);
                mSwipeRefreshLayout.setRefreshing(false);
            }
            loadMoreTime = System.currentTimeMillis();
            mPaginate.setHasMoreDataToLoad(true);
        } else if (tvUserRecord.isSelected()) {
            if (mUserRecordEntities == null || mUserRecordEntities.size() < 20) {
                isUserLoadingMore = false;
                mUserPaginate.setHasMoreDataToLoad(false);
                return;
            }
            isUserLoadingMore = true;
            if (isUserDesc) {
                mSwipeRefreshLayoutUser.setEnabled(false);
                mSwipeRefreshLayoutUser.setRefreshing(false);
            }
            loadUserMoreTime = System.currentTimeMillis();
            mUserPaginate.setHasMoreDataToLoad(true);
        }
    }

    /**
     * Clears the loading flag and re-enables refresh in descending mode. If the load finished
     * within 3000 ms of startLoadMore, switching paging off waits 2000 ms; e.g. a 500 ms load
     * keeps the load-more state about 2 more seconds. Any tab other than the event tab takes the
     * user branch.
     */
    @Override
    public void endLoadMore() {
        if (tvEventRecord.isSelected()) {
            isLoadingMore = false;
            final long curTime = System.currentTimeMillis();
            mSwipeRefreshLayout.setRefreshing(false);
            if (isDesc) {
                mSwipeRefreshLayout.setEnabled(true);
                if (curTime - loadMoreTime < 3000) {
                    mTodayRv.postDelayed(() -> {
                        if (mPaginate != null) {
                            mPaginate.setHasMoreDataToLoad(false);
                        }
                    }, 2000); //设2秒延时
                } else {
                    mPaginate.setHasMoreDataToLoad(false);
                }
            } else {
                mPaginate.setHasMoreDataToLoad(false);
            }
        } else {
            isUserLoadingMore = false;
            final long curTime = System.currentTimeMillis();
            mSwipeRefreshLayoutUser.setRefreshing(false);
            if (isUserDesc) {
                mSwipeRefreshLayoutUser.setEnabled(true);
                if (curTime - loadUserMoreTime < 3000) {
                    rvUserEvent.postDelayed(() -> {
                        if (mUserPaginate != null) {
                            mUserPaginate.setHasMoreDataToLoad(false);
                        }
                    }, 2000); //设2秒延时
                } else {
                    mUserPaginate.setHasMoreDataToLoad(false);
                }
            } else {
                mUserPaginate.setHasMoreDataToLoad(false);
            }
        }
    }

    /**
     * Event tab: paging is switched off and a fresh event load is requested with the current
     * range, which is then cleared. User tab: returns early at the page limit, otherwise requests
     * the next page through getUserMap(true).
     */
    @Override
    public void onRefresh() {
        if (tvEventRecord.isSelected()) {
            mPaginate.setHasMoreDataToLoad(false);
            if (mPresenter != null) {
                mPresenter.getEventRecordData(true, eventStartTime, eventEndTime, null, this);
                eventStartTime = 0;
                eventEndTime = 0;
            }
        } else if (tvUserRecord.isSelected()) {
            if (userRecordPage == (userRecordCount / 20)) {
                Timber.d("userRecordPage--- " + userRecordPage + "---- " + userRecordCount);
                return;
            }
            mUserPaginate.setHasMoreDataToLoad(false);
            if (mPresenter != null) {
                mPresenter.getUserRecord(getUserMap(true), null, this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Paginate helpers are unbound before the base teardown and then nulled, so the delayed
        // runnables from endLoadMore, which check for null, do nothing afterwards.
        mPaginate.unbind();
        mUserPaginate.unbind();
        super.onDestroy();
        mPaginate = null;
        mUserPaginate = null;
    }

    /**
     * Reverse layout is set when not descending, so ascending order is shown by laying out from
     * the bottom; the adapter receives the same flag. A new manager is built on every call.
     */
    private void setRvLayoutManager(boolean isDesc) {
        //创建线性布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //垂直方向
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置为反转从下向上偏移（正序还是反序）
        manager.setReverseLayout(!isDesc);
        //设置布局管理器
        mTodayRv.setLayoutManager(manager);
        if (mTodayAdapter != null) mTodayAdapter.setDesc(isDesc);
    }

    private void setRvUserLayoutManager(boolean isDesc) {
        //创建线性布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //垂直方向
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置为反转从下向上偏移（正序还是反序）
        manager.setReverseLayout(!isDesc);
        //设置布局管理器
        rvUserEvent.setLayoutManager(manager);
        // The user adapter receives the same order flag as its layout.
        if (mUserRecordAdapter != null) mUserRecordAdapter.setDesc(isDesc);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    /**
     * Builds the event Paginate once. A trigger threshold of 0 starts loading only at the last
     * item, and hasLoadedAllItems always returns false, so paging stops only through
     * setHasMoreDataToLoad(false).
     */
    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    if (mEventRecordEntities == null || mEventRecordEntities.size() < 20) {
                        isLoadingMore = false;
                        // Posted to the RecyclerView so the change runs after the current Paginate
                        // callback returns.
                        if (mPaginate != null) mTodayRv.post(() -> mPaginate.setHasMoreDataToLoad(false));
                        return;
                    }
                    if (mPresenter != null) {
                        // Next event page: pullToRefresh false, with the current range, which is
                        // then cleared.
                        mPresenter.getEventRecordData(false,eventStartTime,eventEndTime, null, EventRecordActivity.this);
                        eventStartTime = 0;
                        eventEndTime = 0;
                    }
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return false;
                }
            };
            //创建封装Callback的Paginate对象
            mPaginate = Paginate.with(mTodayRv, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // Paging starts switched off until startLoadMore turns it on.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    /**
     * 初始化用户操作事件分页加载
     */
    private void initUserPaginate() {
        // Same scheme as initPaginate for the user list.
        if (mUserPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    if (mUserRecordEntities == null || mUserRecordEntities.size() < 20) {
                        isUserLoadingMore = false;
                        if (mUserPaginate != null) rvUserEvent.post(() -> mUserPaginate.setHasMoreDataToLoad(false));
                        return;
                    }
                    if (mPresenter != null) {
                        // getUserMap(false) also advances userRecordPage, so each load-more asks
                        // for the next page.
                        mPresenter.getUserRecord(getUserMap(false), null, EventRecordActivity.this);
                    }
                }

                @Override
                public boolean isLoading() {
                    return isUserLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return false;
                }
            };
            //创建封装Callback的Paginate对象
            mUserPaginate = Paginate.with(rvUserEvent, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            mUserPaginate.setHasMoreDataToLoad(false);
        }
    }

    /**
     * Switching tabs changes the selected state that routes all shared callbacks and restores the
     * saved order flag and icon; no data is fetched here.
     */
    public void onClickViews(View view) { //用户操作 和 历史事件 切换
        int id = view.getId();
        if (id == R.id.tv_event_record) {
            tvEventRecord.setSelected(true);
            tvUserRecord.setSelected(false);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayoutUser.setVisibility(View.GONE);
            isDesc = SpUtils.getBoolean("RecordsSTATE", false);
            setIvRecord(isDesc);
        } else if (id == R.id.tv_user_record) {
            tvEventRecord.setSelected(false);
            tvUserRecord.setSelected(true);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mSwipeRefreshLayoutUser.setVisibility(View.VISIBLE);
            isUserDesc = SpUtils.getBoolean("RecordsUserSTATE", false);
            setIvRecord(isUserDesc);
        }
    }

    /**
     * @return 获取用户操作事件参数
     */
    private Map<String, Object> getUserMap(boolean pullToRefresh) {
        Timber.d("userRecordPage---- " + userRecordPage);
        userRecordPage = userRecordPage + 1;
        Map<String, Object> map = new HashMap<>(5);
        map.put("houseId", houseId);
        map.put("page", userRecordPage);
        map.put("size", 20);
        map.put("createTime", userEventDate);
        map.put("isAsc", false);
        map.put("pullToRefresh", pullToRefresh);
        Timber.d("map---- " + map);
        return map;
    }

    /**
     * Confirm reads the picked date; the sheet is closed whether or not a request was sent.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_bottom_cancel) {
            mBottomSheetDialog.cancel();
        } else if (id == R.id.tv_bottom_confirm) {
            if (mPresenter != null) {
                // getSelectDate also updates userEventDate, which the user request below sends as
                // createTime.
                eventStartTime = getSelectDate();
                if (tvEventRecord.isSelected()) {
                    // 86399000 ms is one day minus one second, so the range covers the picked day
                    // from midnight to 23:59:59.
                    eventEndTime = eventStartTime + 86399000L;
                    Timber.d("eventTime---- " + eventStartTime);
                    mPresenter.getEventRecordData(true, eventStartTime, eventEndTime, "createTime", this);
                    eventStartTime = 0;
                    eventEndTime = 0;
                } else {
                    // Reset to 0 so getUserMap sends page 1 for the new date filter.
                    userRecordPage = 0;
                    mPresenter.getUserRecord(getUserMap(true), "createTime", this);
                }
            }
            mBottomSheetDialog.cancel();
        }

    }

    /**
     * Builds a zero-padded yyyy-MM-dd string, e.g. month 3 and day 7 become "03" and "07", stores
     * it in userEventDate, then converts it with midnight appended through
     * Utils.stringToTimestamp, also writing eventStartTime.
     */
    private long getSelectDate() {
        int year = datePickView.getSelectedYear();
        int month = datePickView.getSelectedMonth();
        int day = datePickView.getSelectedDay();
        String month_str = month < 10 ? "0" + month : month + "";
        String day_str = day < 10 ? "0" + day : day + "";
        userEventDate = year + "-" + month_str + "-" + day_str;
        String time = userEventDate + " 00:00:00";
        Timber.d("time---- " + time);
        eventStartTime = Utils.stringToTimestamp(time);
        return eventStartTime;
    }
}
