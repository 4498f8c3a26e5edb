/*
 * Presenter that loads a paged list of users into an injected list and adapter, once on ON_CREATE
 * and then on each refresh or load-more request from the view. Every request first goes through a
 * storage-permission check; only when it is granted does it call the model, retrying on error and
 * showing the refresh or load-more indicator for the life of the call. Results either replace the
 * shared list, for a refresh, or are appended after the previous end, and the adapter is told
 * which. The id of the last user received is kept between calls as the starting point of the next
 * page.
 */
package cn.com.jaltevio.mk1519.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.mk1519.mvp.contract.UserContract;
import cn.com.jaltevio.mk1519.mvp.model.entity.User;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    List<User> mUsers;

    /**
     * Paging cursor: starts at 1, reset to 1 on every refresh, then set to the id of the last user
     * in each response.
     */
    private int lastUserId = 1;
    /**
     * True only until the first refresh request is issued; it decides the cache flag passed to the
     * model for that one call.
     */
    private boolean isFirst = true;
    /**
     * Size of mUsers just before the latest append, used as the start position of the insert
     * notification.
     */
    private int preEndIndex;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Bound to the lifecycle ON_CREATE event, so the first page loads as a refresh without any
     * user action.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        this.requestUsers(true);//打开 App 时自动加载列表
    }

    /**
     * 请求用户
     *
     * @param pullToRefresh 是否是下拉刷新
     */
    public void requestUsers(final boolean pullToRefresh) {
        // Loading waits on the permission result; both failure paths hide the refresh indicator
        // the view may already show, since requestFromModel is never reached to hide it.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

                requestFromModel(pullToRefresh);

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

                mRootView.showMessage("Request permissions failure");
                mRootView.hideLoading();//隐藏下拉刷新的进度条
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                mRootView.showMessage("Need to go to the settings");
                mRootView.hideLoading();//隐藏下拉刷新的进度条
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    private void requestFromModel(boolean pullToRefresh) {

        // The flag passed to getUsers is false on the first refresh, clearing isFirst as a side
        // effect, true on every later refresh, and false for load-more.
        if (pullToRefresh) lastUserId = 1;
        //先显示下拉刷新的进度条,再请求网络,请求结束后隐藏
        //第一次下拉刷新时不更新缓存
        mModel.getUsers(lastUserId, pullToRefresh && isFirst ? isFirst = false : pullToRefresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) placed after
                    // it, so it can touch views.
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<List<User>>(mErrorHandler) {
                    @Override
                    public void onNext(List<User> users) {
                        // Taken before the list is changed, so the next load-more starts from the
                        // last id of this response.
                        lastUserId = users.get(users.size() - 1).getId();//记录最后一个id,用于下一次请求
                        if (pullToRefresh) mUsers.clear();//如果是下拉刷新则清空列表
                        // Example: with 20 users shown and 10 more arriving on load-more,
                        // preEndIndex is 20 and the adapter is told of 10 items inserted at 20.
                        preEndIndex = mUsers.size();//更新之前列表总长度,用于确定加载更多的起始位置
                        mUsers.addAll(users);
                        if (pullToRefresh) mAdapter.notifyDataSetChanged();
                        else
                            mAdapter.notifyItemRangeInserted(preEndIndex, users.size());
                    }
                });
    }

    /**
     * Drops the injected references after the base cleanup; any call that reads these fields after
     * this point would find them null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAdapter = null;
        this.mUsers = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
