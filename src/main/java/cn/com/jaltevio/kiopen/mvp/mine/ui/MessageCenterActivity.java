/*
 * Shows the message list in a swipe-to-refresh RecyclerView and opens a message in one of two
 * places: MessageDetailsActivity, or ScanToWebActivity with a page address picked by message type.
 * Data is requested through MinePresenter.requestFromModel. It passes true on start and on
 * pull-to-refresh, and false from the pagination callback. The presenter answers through
 * MineContract.View: showLoading and hideLoading drive the refresh spinner, and startLoadMore and
 * endLoadMore drive the pagination more-data flag. Clicks and events reach rows by their position
 * in the injected list mMsgCenters. A banner asks for notifications when they are off, and a
 * MessageEvent received on the main thread sets one row's status to 1.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.AppUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.di.component.DaggerMineComponent;
import cn.com.jaltevio.kiopen.mvp.life.ui.ScanToWebActivity;
import cn.com.jaltevio.kiopen.mvp.mine.contract.MineContract;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.MessageCenterEntity;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.ShareActiveEntity;
import cn.com.jaltevio.kiopen.mvp.mine.model.event.MessageEvent;
import cn.com.jaltevio.kiopen.mvp.mine.presenter.MinePresenter;
import cn.com.jaltevio.kiopen.mvp.mine.ui.adapter.MessageCenterAdapter;
import cn.com.jaltevio.kiopen.mvp.mine.ui.widgets.paginate.Paginate;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseActivity<MinePresenter> implements MineContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Views below are filled in by MessageCenterActivity_ViewBinding, which writes them directly,
     * so these fields stay non-private.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Injected by MessageCenterActivity_MembersInjector through direct field writes, so these stay
     * non-private; onDestroy sets them to null again.
     */
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    MessageCenterAdapter mAdapter;
    /**
     * Click handlers and onEvent index this list with adapter positions, so it has to hold the
     * same rows, in the same order, that the adapter shows.
     */
    @Inject
    List<MessageCenterEntity> mMsgCenters;


    @BindView(R.id.fl_set_notification)
    ViewGroup flSetNotification;
    /**
     * Built once in initPaginate and released in onDestroy; endLoadMore's delayed task checks it
     * for null because that task may run after onDestroy.
     */
    private Paginate mPaginate;
    /**
     * 是否正在加载更多；
     */
    private boolean isLoadingMore;
    /**
     * 加载更多开始时间;
     */
    private long loadMoreTime;
    /**
     * Written on each open-web click and read by the delayed launch when that launch runs, not
     * captured at click time.
     */
    private String scanResult="";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the mine component with this activity as its view and injects the presenter and
        // the @Inject fields; initData uses the adapter, list and layout manager this provides.
        DaggerMineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Dark status-bar text over a transparent bar; the black navigation bar is applied only on
        // devices that have one.
        ImmersionBar.with(this).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.public_black).barColor(R.color.picture_color_transparent).init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
        toolbarTitleBlack.setVisibility(View.VISIBLE);
        toolbarTitleBlack.setText("消息中心");
        // The refresh listener and layout manager are set before the adapter is attached, and
        // pagination is attached last, to a RecyclerView that already has its adapter.
        initRecyclerView();
        mRecyclerView.setAdapter(mAdapter);

        initPaginate();
//条目点击item
        mAdapter.setOnViewLongClickListener(new MessageCenterAdapter.OnViewClickListener() {
            @Override
            public void onViewClickNormal(int pos) {
                    // Nothing opens while the presenter is null; otherwise the tapped entity, its
                    // status and its position go to MessageDetailsActivity, which reads "data" and
                    // "index".
                    if (null != mPresenter) {
                        MessageCenterEntity listBean = mMsgCenters.get(pos);
                        Intent intent = new Intent(MessageCenterActivity.this, MessageDetailsActivity.class);
                        intent.putExtra("data", listBean);
                        intent.putExtra("status", listBean.getStatus());
                        intent.putExtra("index", pos);
                        startActivity(intent);
                    }
            }
            @Override
            public void onViewClickOpenWeb(int pos) {
                if (null != mPresenter) {
                    MessageCenterEntity listBean = mMsgCenters.get(pos);
                    // Only APPLY and INVITE_FAMILY give scanResult an address. For any other type
                    // the field is set to "".
                    if("APPLY".equals(listBean.getMsgType())){
                        scanResult="https://s.portal.example/".concat("sh/applyList.html");
                    }else if("INVITE_FAMILY".equals(listBean.getMsgType())){
                        scanResult="https://s.portal.example/".concat("sh/dealInvites.html");
                    }else{
                        scanResult="";
                    }
                    // The launch runs 300 ms after the click. listBean and pos are fixed at click
                    // time, but scanResult is read when the task runs, so a second click inside
                    // that window sets the address this launch carries.
                    new Handler().postDelayed(()-> startActivity(new Intent(MessageCenterActivity.this, ScanToWebActivity.class).putExtra("msgInfo", listBean).putExtra("index", pos).putExtra("scanResult",scanResult)), 300);

                }
            }
        });
        //是否开启通知权限：

        if (AppUtils.isNotificationEnabled(this)) {
            // Notifications are checked only here in initData: when enabled the banner is hidden,
            // otherwise it is shown.
            flSetNotification.setVisibility(View.GONE);
        } else {
            flSetNotification.setVisibility(View.VISIBLE);
        }
        if (mPresenter != null) {
            // The first request passes true, the same as onRefresh; only the pagination callback
            // passes false.
            mPresenter.requestFromModel(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Pagination is unbound before super.onDestroy and the references are cleared after it, so
        // work still posted, such as endLoadMore's delayed task, must cope with these fields being
        // null.
        mPaginate.unbind();
        super.onDestroy();
        this.mRxPermissions = null;
        this.mAdapter = null;
        this.mLayoutManager = null;
        this.mMsgCenters = null;
        this.mPaginate = null;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.shortToast(this, message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected here before ArmsUtils starts the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    private void initRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
    }


    @Override
    public void showLoading() {
        // The swipe layout's spinner serves as the loading indicator the presenter shows and
        // hides.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return this.mRxPermissions;
    }

    @Override
    public void onRefresh() {
        // Clears the more-data flag that a load-more in progress may have set, then requests the
        // data again with true.
        mPaginate.setHasMoreDataToLoad(false);
        if (null != mPresenter) {
            mPresenter.requestFromModel(true);
        }
    }

    @OnClick({R.id.rl_leftsure_black, R.id.toobal_sure_black, R.id.tv_hide_notification, R.id.tv_open_notification})
    public void onViewClicked(View view) {
        // rl_leftsure_black closes the screen, tv_open_notification goes to the system
        // notification settings through AppUtils, and tv_hide_notification hides the banner for
        // this screen instance only.
        int vId = view.getId();
        if (vId == R.id.rl_leftsure_black) {
            finish();
        } else if (vId == R.id.tv_open_notification) {//打开通知
            AppUtils.gotoSetNotification(this);
        } else if (vId == R.id.tv_hide_notification) {//隐藏
            flSetNotification.setVisibility(View.GONE);
        }
    }

    //分页
    private void initPaginate() {
        // Guarded so a second call keeps the existing instance rather than attaching another one
        // to the RecyclerView.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // While the adapter reports view type 1 at position 0, no request goes out,
                    // and isLoading reports true in that state as well, so the callback is held
                    // off.
                    if (mAdapter.getItemViewType(0) == 1) {
                        return;//如果要是啥也没有就不相应加载
                    }
                    if (mPresenter != null) {
                        mPresenter.requestFromModel(false);
                    }
                }

                @Override
                public boolean isLoading() {
                    if (mAdapter.getItemViewType(0) == 1) {
                        return true;//如果要是啥也没有就不相应加载
                    }
                    return isLoadingMore;
                }


                @Override
                public boolean hasLoadedAllItems() {
                    // Always false, so the list is never treated as exhausted; requests are held
                    // back only by isLoading.
                    return false;
                }
            };

            mPaginate = Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // The flag starts off cleared and is set only when startLoadMore runs.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    //开始加载更多
    @Override
    public void startLoadMore() {
        // While isLoadingMore is true, isLoading returns true, so pagination sends no second
        // request while this one runs; the start time is kept for endLoadMore.
        isLoadingMore = true;
        loadMoreTime = System.currentTimeMillis();
        mPaginate.setHasMoreDataToLoad(true);
    }

    //结束加载更多
    @Override
    public void endLoadMore() {
        isLoadingMore = false;
        // Short loads keep the flag set a while longer. A load that began 1200 ms ago is under
        // 3000, so the flag clears 2000 ms later; one that began 3500 ms ago clears it at once.
        if (System.currentTimeMillis() - loadMoreTime < 3000) {//小于3秒时，延时隐藏底部信息
            mRecyclerView.postDelayed(() -> {
                // onDestroy sets mPaginate to null, and this task can run after that.
                if (mPaginate != null) {
                    mPaginate.setHasMoreDataToLoad(false);
                }
            }, 2000);
        } else {
            mPaginate.setHasMoreDataToLoad(false);
        }
    }
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent (MessageEvent event){
            int pos = event.getPos();
            // Positions at or past the end of the list are ignored; otherwise that row's status
            // becomes 1 and only that row is redrawn.
            if (pos < mMsgCenters.size()) {
                mMsgCenters.get(pos).setStatus(1);
                mAdapter.notifyItemChanged(pos);
            }
        }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }


    /**
     * This screen does not react to these MineContract.View callbacks, so they are left empty.
     */
    @Override
    public void logoutSuccess() {

    }

    @Override
    public void updateUserNameSuccessful(String userName, String nickName) {

    }

    @Override
    public void setLifeDeviceName(int position) {

    }

    @Override
    public void getShareActiveInfoSuccessful(ShareActiveEntity data) {

    }

    @Override
    public void requestPermissionsCamera() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
