/*
 * Loads pages of users from the model into an injected list that the injected adapter displays,
 * starting with a refresh when the owning lifecycle is created. Every load goes through
 * requestUsers, which asks for external storage permission and calls requestFromModel only on
 * success; on failure it shows a message and hides the loading indicator. Paging state lives in
 * lastUserId, which after each non-empty batch holds the last user's id and is passed as the start
 * of the next request. isFirst lets only the first refresh read from cache. onDestroy drops the
 * injected references after the base cleanup.
 */
package cn.com.jaltevio.effector.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.effector.mvp.contract.UserContract;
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
    List<User> mUsers;
    @Inject
    RecyclerView.Adapter mAdapter;

    /**
     * Start id for the next request; reset to 1 on every refresh.
     */
    private int lastUserId = 1;
    /**
     * List size before the latest append, used as the insertion position for load-more
     * notifications.
     */
    private int preEndIndex;
    /**
     * True until the first refresh has run; that refresh alone keeps the cache.
     */
    private boolean isFirst = true;

    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        this.requestUsers(true);//打开app时自动加载列表
    }

    /**
     * pullToRefresh true restarts from the first page and replaces the list; false appends the
     * next page after the current one.
     */
    public void requestUsers(final boolean pullToRefresh) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                                           @Override
                                           public void onRequestPermissionSuccess() {
                                               requestFromModel(pullToRefresh);
                                           }

                                           @Override
                                           public void onRequestPermissionFailure(List<String> permissions) {
                                               mRootView.showMessage("Request permissions failure");
                                               mRootView.hideLoading();
                                           }

                                           @Override
                                           public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                               mRootView.showMessage("Need to go to the settings");
                                               mRootView.hideLoading();
                                           }
                                       }
                , mRootView.getRxPermissions(), mErrorHandler);
    }

    private void requestFromModel(final boolean pullToRefresh) {
        if (pullToRefresh) lastUserId = 1; //如果是下拉刷新则从第一页开始
        boolean isEvictCache = pullToRefresh;//是否驱逐缓存,为ture即不使用缓存,每次下拉刷新即需要最新数据,所以不使用缓存

        // Trace: the refresh from onCreate evicts nothing and clears isFirst, a later refresh
        // evicts the cache, and a load-more always reads with eviction false from lastUserId.
        if (pullToRefresh && isFirst) { //默认在第一次上拉刷新时使用缓存
            isEvictCache = false;
            isFirst = false;
        }

        mModel.getUsers(lastUserId, isEvictCache)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showLoading();//显示上拉刷新的进度条
                    else mRootView.startLoadMore();//显示下拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideLoading();//隐藏上拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏下拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<List<User>>(mErrorHandler) {
                    // An empty batch leaves lastUserId unchanged, so the next load-more asks again
                    // from the same id; a refresh clears the list before appending.
                    @Override
                    public void onNext(List<User> users) {
                        //这里可以取到数据
                        if (!users.isEmpty()) lastUserId = users.get(users.size() - 1).getId();
                        if (pullToRefresh) mUsers.clear();//如果是下拉刷新则清空列表
                        // For example, with 20 users shown and 10 arriving, preEndIndex is 20 and
                        // items 20 to 29 are reported as inserted.
                        preEndIndex = mUsers.size();//更新之前列表总长度,用于确定加载更多的起始位置
                        mUsers.addAll(users);

                        // After a refresh the whole list has changed, so the adapter rebinds
                        // everything instead of a range.
                        if (pullToRefresh) mAdapter.notifyDataSetChanged();
                        else mAdapter.notifyItemRangeInserted(preEndIndex, users.size());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup, so this presenter no longer holds the list, adapter, error
        // handler or application.
        this.mAdapter = null;
        this.mUsers = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
