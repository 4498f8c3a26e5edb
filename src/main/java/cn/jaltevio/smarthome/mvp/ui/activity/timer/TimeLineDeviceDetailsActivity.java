/*
 * Shows the timed device entries for one timeline item as a list. initData sets up the system bars
 * and reads the item type, its id and a future-event flag from the launching intent. initViews
 * then builds an adapter over a list this activity owns and asks the presenter for the detail
 * data. The presenter answers through showTimingDeviceDetailsList, which refills that list in
 * place, and showLoading and hideLoading show or hide the refresh overlay. Of the
 * TimeLineContract.View callbacks, only these and getBaseActivity do anything here; the rest are
 * empty.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineDeviceDetailsAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * <pre>
 *     @desc   : 时间轴设备详情
 * </pre>
 */
public class TimeLineDeviceDetailsActivity extends BaseActivity<TimeLinePresenter> implements TimeLineContract.View, CustomAdapt {


    /**
     * Set from the timeLineType extra; with mTypeId, it must be non-null for initViews to send the
     * detail request.
     */
    private String mType;
    private String mTypeId;
    /**
     * Read once from the intent and handed to the adapter's constructor, so changing it after
     * initViews has no effect on the list.
     */
    private boolean isFutureEvent = false;

    @BindView(R2.id.rv_device)
    RecyclerView rvDevice;
    @BindView(R2.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R2.id.fl_refresh)
    ViewGroup mRefreshLayout;

    /**
     * Created once in initViews and shared with mAdapter; it must be changed in place and not
     * reassigned, or the adapter keeps showing the old list.
     */
    private List<TimeLineDeviceEntity> mList;
    private TimeLineDeviceDetailsAdapter mAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the timeline component with this activity as its view and injects mPresenter.
        // initViews checks mPresenter for null before using it.
        DaggerTimeLineComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain tv_title_name, rv_device and fl_refresh, because the view
        // binding throws if any of them is missing.
        return R.layout.smarthome_activity_time_line_device_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Dark status-bar text over a transparent bar, with an explicit font colour for Flyme.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .barColor(R.color.picture_color_transparent)
                .init();

        // The navigation bar is coloured black only on devices that report having one.
        if (ImmersionBar.hasNavigationBar(this)){
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }

        Intent intent = getIntent();
        if (intent != null){
            mType = intent.getStringExtra("timeLineType");
            mTypeId = intent.getStringExtra("timeLineTypeId");
            // Defaults to false when the extra is absent.
            isFutureEvent = intent.getBooleanExtra("isFutureEvent",false);
        }else {
            finish();
        }

        initViews();
    }



    @Override
    public void showLoading() {
        mRefreshLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideLoading() {
        mRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showFloorList(List<FloorListBean> list) {

    }

    @Override
    public void showRoomList(List<RoomBean> list) {

    }

    @Override
    public void showDeviceTypeList(List<SearchDeviceTypeBean> list) {

    }

    @Override
    public void showTimingSceneList(List<TimingSceneFirstEntity> list) {

    }

    @Override
    public void showTimingSceneListByFloorOrRoom(List<TimingSceneFirstEntity> list) {

    }

    @Override
    public void showTimingDeviceList(List<TimingDeviceFirstEntity> list) {

    }

    @Override
    public void showTimingDeviceListByFloorOrRoom(List<TimingDeviceFirstEntity> list) {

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
    public void actionSuccessful() {

    }

    @Override
    public void showTimingDeviceDetailsList(List<TimeLineDeviceEntity> list) {
        // A null or empty result keeps the current rows instead of clearing them. Results that
        // arrive before initViews has created mList and mAdapter are dropped.
        if (list != null && list.size() != 0 && mList != null && mAdapter != null){
            mList.clear();
            mList.addAll(list);
            // Needed because mList was changed behind the adapter's back; without it the
            // RecyclerView keeps showing stale rows.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setDeviceListByDomain(List<DeviceBySceneBean> list) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> list) {

    }

    @Override
    public void setSceneListByDomain(List<SceneBean> list) {

    }

    /**
     * Gives the presenter an Android context tied to this screen.
     */
    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }


    /**
     * Returning false with 667 from getSizeInDp tells AndroidAutoSize to scale this screen against
     * a design height of 667dp, not its width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    public void onViewClicksTitle(View view) {
        // Any view other than iv_back is ignored.
        if(view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void initViews(){
        tvTitleName.setText(R.string.public_smarthome_time_line);
        mList = new ArrayList<>();
        // The flag goes to the adapter's constructor here, which is why isFutureEvent must be read
        // from the intent before this runs.
        mAdapter = new TimeLineDeviceDetailsAdapter(mList,isFutureEvent);
        rvDevice.setAdapter(mAdapter);
        if (mPresenter != null){
            // No request is sent if either extra is missing, so the list stays empty.
            if (mType != null && mTypeId != null){
                mPresenter.getTimeLineDeviceTimingDetailsData(mType,mTypeId);
            }
        }
    }
}
