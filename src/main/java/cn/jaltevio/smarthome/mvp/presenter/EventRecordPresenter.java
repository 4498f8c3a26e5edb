/*
 * Loads two paged lists for the view, device event logs and user records, into injected lists.
 * After each list change it calls notifyDataSetChanged on the matching injected adapter. Each load
 * subscribes to an Observable from mModel through an ErrorHandleSubscriber on rxErrorHandler. On
 * subscribe it shows a loading state for a refresh or a load-more state otherwise, and it ends
 * that state in doFinally. Event logs page by the lastRecordId cursor held in this presenter,
 * while user records page by a number the caller puts in the map. onDestroy nulls the injected
 * fields, so no load can be started after it.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.com.jaltevio.commonsdk.utils.RxUtil;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.contract.EventRecordContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.EventRecordEntity;
import cn.jaltevio.smarthome.mvp.http.entity.UserRecordEntity;
import cn.jaltevio.smarthome.mvp.http.entity.UserSetRecordBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.EventRecordTodayAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.UserRecordAdapter;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

public class EventRecordPresenter extends BasePresenter<EventRecordContract.Model, EventRecordContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    EventRecordTodayAdapter mTodayAdapter;
    @Inject
    List<EventRecordEntity> mEventRecordEntities;
    /**
     * Injected like the other fields, then overwritten by getUserRecord with the count the server
     * reports.
     */
    @Inject
    int userRecordCount;
    @Inject
    List<UserRecordEntity> mUserRecordEntities;
    @Inject
    UserRecordAdapter mUserRecordAdapter;
    /**
     * Paging cursor for event logs. A value of 1 means start from the beginning. After each page
     * it holds the actionId of that page's last entry.
     */
    private long lastRecordId = 1;
    private boolean userToRefresh;
    /**
     * Size of the most recent event page that was appended.
     */
    private int preEndIndex;
    /**
     * Cleared by the first pull-to-refresh and never set again, so only that one call is affected.
     */
    private boolean isFirst = true;

    @Inject
    public EventRecordPresenter(EventRecordContract.Model model, EventRecordContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取设备日志
     *  @param pullToRefresh 是否需要清空集合的数据
     * @param startTime     开始时间
     * @param endTime       结束时间
     * @param type          从哪个页面打开
     */
    public void getEventRecordData(boolean pullToRefresh, long startTime, long endTime, String type, Context context) {
        // Only the model sees this local copy. The callbacks still use the caller's pullToRefresh,
        // so the loading UI and list clearing follow the caller even on that first call.
        boolean requestRefresh = pullToRefresh;
        // A refresh restarts paging from the sentinel value 1.
        if (pullToRefresh) {
            lastRecordId = 1;
        }

        // the very first refresh is requested from the model as a non-refresh load
        if (pullToRefresh && isFirst) {
            isFirst = false;
            requestRefresh = false;
        }
        mModel.getEventRecordData(lastRecordId, requestRefresh, startTime, endTime).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EventRecordEntity>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<EventRecordEntity>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            List<EventRecordEntity> baseData = baseResponse.getData();
                            Timber.d("now--------- " + baseResponse);
                            // An empty refresh still wipes the old entries, so the view does not
                            // keep showing the previous results.
                            if (pullToRefresh && (baseData == null || baseData.isEmpty())) {
                                mEventRecordEntities.clear();
                                mTodayAdapter.notifyDataSetChanged();
                            }
                            if (baseData != null && baseData.size() > 0) {
                                // The page's last actionId becomes the next cursor.
                                long actionId = baseData.get(baseData.size() - 1).getActionId();
                                // Duplicate guard, used only when paging with a cursor other than
                                // 1. If the new last actionId is already in the list, the page has
                                // been added before, so the cursor, the list and the empty check
                                // are all skipped. For example, a repeated load-more whose page
                                // ends in 480, already present, changes nothing.
                                if (lastRecordId != 1) {
                                    for (EventRecordEntity entity : mEventRecordEntities) {
                                        if (entity.getActionId() == actionId) {
                                            return;
                                        }
                                    }
                                }
                                lastRecordId = actionId;
                                if (pullToRefresh) {
                                    // A refresh that returns data replaces the old entries.
                                    mEventRecordEntities.clear();
                                }
                                // Records the page size before the entries are appended.
                                preEndIndex = baseData.size();
                                mEventRecordEntities.addAll(baseData);
                                if (pullToRefresh) {
                                    mTodayAdapter.notifyDataSetChanged();
                                } else {
                                    mTodayAdapter.notifyDataSetChanged();
                                }
                                // Called after every non-empty page, whether it was a refresh or a
                                // load-more.
                                mRootView.showTodayTimeLine();
                            } else if (!TextUtils.isEmpty(type)) {
                                ToastUtil.shortToast(context, R.string.smarthome_date_data_no);
                            }
                            // Runs after both the non-empty and the empty path, so an empty first
                            // refresh reaches showDataEmpty.
                            timeLineIsEmpty();
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });

    }

    /**
     * 用户记录
     */
    public void getUserRecord(Map<String, Object> map, String type, Context context) {
        // The map must hold "pullToRefresh" as a Boolean and "page" as an Integer. A missing key
        // or a different type fails on the cast before any request is sent.
        boolean pullToRefresh = (boolean) map.get("pullToRefresh");
        int page = (int) map.get("page");
        String createTime = (String) map.get("createTime");

        // The whole map, including those entries, is passed to the model.
        mModel.getUserRecord(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserSetRecordBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserSetRecordBean> baseResponse) {
                        Timber.d("baseData--- " + baseResponse);
                        if (baseResponse.isSuccess()) {
                            UserSetRecordBean data = baseResponse.getData();
                            // On page 1, a missing bean or an empty record list clears the old
                            // entries, so earlier results are not left on screen.
                            if (page == 1 && (Utils.isNullOrEmpty(data) || Utils.isNullOrEmpty(data.getData()))) {
                                mUserRecordEntities.clear();
                                mUserRecordAdapter.notifyDataSetChanged();
                            }
                            // With no bean at all the method toasts only if type is non-empty and
                            // then returns, so userRecordCount is left unchanged.
                            if (Utils.isNullOrEmpty(data)) {
                                if (!TextUtils.isEmpty(type)) {
                                    ToastUtil.shortToast(context, R.string.smarthome_date_data_no);
                                }
                                return;
                            }
                            // The count is stored even when the record list turns out to be empty.
                            userRecordCount = data.getCount();
                            List<UserRecordEntity> dataList = data.getData();
                            if (!Utils.isNullOrEmpty(dataList)) {
                                // Page 1 replaces the entries and later pages append. For example,
                                // page 2 with 20 records grows a 20-entry list to 40.
                                if (page == 1) {
                                    mUserRecordEntities.clear();
                                }
                                mUserRecordEntities.addAll(dataList);
                                if (pullToRefresh) {
                                    mUserRecordAdapter.notifyDataSetChanged();
                                } else {
                                    mUserRecordAdapter.notifyDataSetChanged();
                                }
                                // Reached only when records arrived.
                                mRootView.showTodayTimeLine();
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Checks only the event log list, never the user records, and only ever shows the empty state
     * without hiding it.
     */
    private void timeLineIsEmpty() {
        if (mEventRecordEntities == null || mEventRecordEntities.size() <= 0) {

            mRootView.showDataEmpty();
        }
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the handler, both adapters and both lists, while
        // plain fields such as lastRecordId keep their values.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.mTodayAdapter = null;
        this.mEventRecordEntities = null;
        this.mUserRecordEntities = null;
        this.mUserRecordAdapter = null;
    }
}
