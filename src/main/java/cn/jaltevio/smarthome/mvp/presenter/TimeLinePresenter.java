/*
 * Loads timeline, timing, floor, room, device-type and domain data for a timeline screen and
 * passes the results to the view. Each public method builds one reactive chain from a model call
 * to a subscriber. On success the subscriber hands the data to the view, and otherwise it shows
 * the server's message. The three timeline loads refill two injected lists, today and tomorrow, in
 * place, notify the two adapters, then check whether both lists are empty so the view can show its
 * empty state. Every chain routes stream errors to WsCommonEvent.showErrMessage, and onDestroy
 * sets all injected fields to null, including both timeline lists.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.jaltevio.commonsdk.utils.RxUtil;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.contract.TimeLineContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineDeviceEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineResponseBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineTomorrowEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimingDeviceFirstEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimingSceneFirstEntity;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineTodayAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.TimeLineTomorrowAdapter;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Activity-scoped presenter. The dependency injector supplies the model, the view, the error
 * handler, both adapters and both entity lists, so one instance and its lists live as long as the
 * hosting activity's component.
 */
@ActivityScope
public class TimeLinePresenter extends BasePresenter<TimeLineContract.Model, TimeLineContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below. Each subscriber overrides onError without
     * calling super, so stream failures are reported through WsCommonEvent rather than through the
     * base subscriber's own onError body.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    /**
     * Adapter notified after today's list is rebuilt. Only notifyDataSetChanged is called on it
     * here, so its rows are expected to reflect mTimeLineEntities.
     */
    @Inject
    TimeLineTodayAdapter mTodayAdapter;
    /**
     * Adapter notified after tomorrow's list is rebuilt, mirroring mTodayAdapter for
     * mTomorrowTimeLineEntities.
     */
    @Inject
    TimeLineTomorrowAdapter mTomorrowAdapter;
    /**
     * Holds today's timeline entries. The presenter changes it only with clear and addAll and
     * never reassigns it until onDestroy, so the injected instance stays the one being filled.
     */
    @Inject
    List<TimeLineEntity> mTimeLineEntities;
    /**
     * Holds tomorrow's timeline entries, changed in place the same way as mTimeLineEntities and
     * checked together with it by timeLineIsEmpty.
     */
    @Inject
    List<TimeLineTomorrowEntity> mTomorrowTimeLineEntities;


    /**
     * Injected constructor. BasePresenter stores the model and view that every chain below reads
     * as mModel and mRootView.
     */
    @Inject
    public TimeLinePresenter(TimeLineContract.Model model, TimeLineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Lifecycle hook for ON_CREATE that does nothing. No request is started automatically, so the
     * view must call the load methods itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }


    /**
     * Loads the whole timeline with no timing, time or device filter. All three arguments to the
     * model are null, and the two lists are replaced rather than extended.
     */
    public void getTimeLineData() {
        // Upstream work runs on the io scheduler, because the subscribeOn nearest the source wins.
        // The later subscribeOn(mainThread) only moves the doOnSubscribe callback, so showLoading
        // runs on the main thread. doFinally hides the loading view after completion, error or
        // disposal alike.
        mModel.getTimeLineData(null, null, null)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TimeLineResponseBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TimeLineResponseBean> response) {
                        // A response can arrive without error but still be marked unsuccessful. In
                        // that case the lists are left untouched and only the server message is
                        // shown.
                        if (response.isSuccess()) {
                            TimeLineResponseBean data = response.getData();
                            // Both lists are cleared before checking data. Even a successful
                            // response with null data therefore empties the screen and leads to
                            // the empty-state check below.
                            mTimeLineEntities.clear();
                            mTomorrowTimeLineEntities.clear();
                            if (data != null) {
                                List<TimeLineEntity> timeLineEntities = data.now;
                                // showTodayTimeLine is called only for a non-empty list. For
                                // example, if now has 3 entries and tomorrow is null, today gets 3
                                // rows and showTomorrowTimeLine is not called.
                                if (timeLineEntities != null && timeLineEntities.size() > 0) {
                                    mTimeLineEntities.addAll(timeLineEntities);
                                    mRootView.showTodayTimeLine();
                                }
                                List<TimeLineTomorrowEntity> timeLineTomorrowEntities = data.tomorrow;
                                if (timeLineTomorrowEntities != null && timeLineTomorrowEntities.size() > 0) {
                                    mTomorrowTimeLineEntities.addAll(timeLineTomorrowEntities);
                                    mRootView.showTomorrowTimeLine();
                                }

                            }
                            // Both adapters are notified even when nothing was added, so a cleared
                            // list also redraws as empty.
                            mTodayAdapter.notifyDataSetChanged();
                            mTomorrowAdapter.notifyDataSetChanged();
                            // This must come after the lists are refilled. With the 3-entry
                            // example above, it finds today non-empty and does not switch the view
                            // to its empty state.
                            timeLineIsEmpty();
                        } else {
                            // Unsuccessful responses go to showMessage with the server text. The
                            // notify and empty-state steps are skipped in this branch.
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Called once the chain has given up, after the retries above. Loading is
                        // still hidden by doFinally.
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }



    /**
     * Timeline load filtered by timing id and time. The device filter is passed as null, and the
     * chain is otherwise identical to the unfiltered load.
     */
    public void getTimeLineData(String timingId, String time) {
        mModel.getTimeLineData(timingId, time, null)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TimeLineResponseBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TimeLineResponseBean> response) {
                        if (response.isSuccess()) {
                            TimeLineResponseBean data = response.getData();
                            // Unlike the other two timeline loads, this handler does not clear
                            // either list first. New entries are added after those already held,
                            // and timeLineIsEmpty only fires if both lists were already empty and
                            // stay so.
                            if (data != null) {
                                List<TimeLineEntity> timeLineEntities = data.now;
                                if (timeLineEntities != null && timeLineEntities.size() > 0) {
                                    mTimeLineEntities.addAll(timeLineEntities);
                                    mRootView.showTodayTimeLine();
                                }
                                List<TimeLineTomorrowEntity> timeLineTomorrowEntities = data.tomorrow;
                                if (timeLineTomorrowEntities != null && timeLineTomorrowEntities.size() > 0) {
                                    mTomorrowTimeLineEntities.addAll(timeLineTomorrowEntities);
                                    mRootView.showTomorrowTimeLine();
                                }
                            }
                            mTodayAdapter.notifyDataSetChanged();
                            mTomorrowAdapter.notifyDataSetChanged();
                            timeLineIsEmpty();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * 获取时间轴详情
     *
     * @param deviceUid
     */
    public void getTimeLineDataByDeviceId(String deviceUid) {
        mModel.getTimeLineData(null, null, deviceUid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TimeLineResponseBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TimeLineResponseBean> response) {
                        if (response.isSuccess()) {
                            TimeLineResponseBean data = response.getData();
                            mTimeLineEntities.clear();
                            mTomorrowTimeLineEntities.clear();
                            if (data != null) {
                                List<TimeLineEntity> timeLineEntities = data.now;
                                if (timeLineEntities != null && timeLineEntities.size() > 0) {
                                    mTimeLineEntities.addAll(timeLineEntities);
                                    mRootView.showTodayTimeLine();
                                }
                                List<TimeLineTomorrowEntity> timeLineTomorrowEntities = data.tomorrow;
                                if (timeLineTomorrowEntities != null && timeLineTomorrowEntities.size() > 0) {
                                    mTomorrowTimeLineEntities.addAll(timeLineTomorrowEntities);
                                    mRootView.showTomorrowTimeLine();
                                }

                            }
                            mTodayAdapter.notifyDataSetChanged();
                            mTomorrowAdapter.notifyDataSetChanged();
                            timeLineIsEmpty();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * Fetches the device list for one scene timing at a given time. The result does not touch the
     * timeline lists or adapters.
     */
    public void getTimeLineDeviceTimingDetailsData(String sceneTimingId, String time) {
        mModel.getTimeLineDeviceTimingDetailsData(sceneTimingId, time)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TimeLineDeviceEntity>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TimeLineDeviceEntity>> response) {
                        if (response.isSuccess()) {
                            // The list is handed to the view as returned, without a null or empty
                            // check here.
                            mRootView.showTimingDeviceDetailsList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * 时间轴为空。显示默认界面
     */
    private void timeLineIsEmpty() {
        // The null checks count a list as empty if it is null or has no elements. The view's empty
        // state is shown only when both today and tomorrow qualify. Nothing is called when either
        // list has entries.
        if ((mTimeLineEntities == null || mTimeLineEntities.size() <= 0)
                && (mTomorrowTimeLineEntities == null || mTomorrowTimeLineEntities.size() <= 0)) {
            mRootView.timeLineIsEmpty();
        }
    }

    /**
     * Floor list request. This chain has no loading indicator calls and uses RxUtils, not RxUtil,
     * for its composed transformer.
     */
    public void getFloorInfo() {
        mModel.getFloorList().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FloorListBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FloorListBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showFloorList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * Rooms for one floor id, delivered to showRoomList, the same view method the house-wide
     * overload uses.
     */
    public void getRoomInfo(String floorId) {
        mModel.getRoomByFloorId(floorId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RoomBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RoomBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showRoomList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * House-wide room list. No id is passed, and the result goes to showRoomList just like the
     * per-floor variant.
     */
    public void getRoomInfo() {
        mModel.getRoomByHouseId().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RoomBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RoomBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.showRoomList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * Fetches device types and removes two class codes before the list reaches the view.
     */
    public void getDeviceClassInfo() {
        mModel.getDeviceType().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchDeviceTypeBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SearchDeviceTypeBean>> response) {
                        if (response.isSuccess()) {
                            List<SearchDeviceTypeBean> responseData = response.getData();
                            // getData() is used directly, so this branch assumes a non-null list
                            // on success.
                            if (responseData.size() > 0) {
                                // The loop walks from the end so that remove(i) only shifts
                                // elements already visited. For example, [a, telecontrol, b]
                                // checks i=2 (kept), then i=1 (removed), then i=0 (kept), leaving
                                // [a, b] with no element skipped.
                                for (int i = responseData.size() - 1; i >= 0; i--) {
                                    SearchDeviceTypeBean typeBean = responseData.get(i);
                                    // equals is called on the literal, so a device class code of
                                    // null simply does not match and the entry is kept.
                                    if ("telecontrol".equals(typeBean.getDeviceClassCode()) || "ylController".equals(typeBean.getDeviceClassCode())) {
                                        responseData.remove(i);
                                    }
                                }
                            }
                            // The same list object that was trimmed in place is passed on, so the
                            // view receives it without the excluded entries.
                            mRootView.showDeviceTypeList(responseData);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * Scene timings for a floor. The floor goes in the model's third argument with the first two
     * null, and the result goes to showTimingSceneList, not the ByFloorOrRoom variant.
     */
    public void getTimingByScene(String floor) {
        mModel.getSceneTimingData(null, null, floor).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TimingSceneFirstEntity>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TimingSceneFirstEntity>> response) {
                        if (response.isSuccess()) {
                            mRootView.showTimingSceneList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * Device timings for a class id, passed as the third model argument with the first two null.
     * The result goes to showTimingDeviceList.
     */
    public void getTimingByDevice(String classId) {
        mModel.getDeviceTimingData(null, null, classId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TimingDeviceFirstEntity>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TimingDeviceFirstEntity>> response) {
                        if (response.isSuccess()) {
                            mRootView.showTimingDeviceList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * Same model call as the one-argument overload but with all three dimension arguments supplied
     * by the caller. The result goes to a different view method.
     */
    public void getTimingByScene(String dimension, String byDimension, String dimensionValue) {
        mModel.getSceneTimingData(dimension, byDimension, dimensionValue).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TimingSceneFirstEntity>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TimingSceneFirstEntity>> response) {
                        if (response.isSuccess()) {
                            // This overload's data goes to showTimingSceneListByFloorOrRoom, which
                            // lets the view tell it apart from the floor-only result.
                            mRootView.showTimingSceneListByFloorOrRoom(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * Device timing query with caller-supplied dimension arguments. The result goes to
     * showTimingDeviceListByFloorOrRoom rather than showTimingDeviceList.
     */
    public void getTimingByDevice(String dimension, String byDimension, String dimensionValue) {
        mModel.getDeviceTimingData(dimension, byDimension, dimensionValue).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TimingDeviceFirstEntity>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TimingDeviceFirstEntity>> response) {
                        if (response.isSuccess()) {
                            mRootView.showTimingDeviceListByFloorOrRoom(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }


    /**
     * Deletes one scene timing. There is no retryWhen here, so a failure goes straight to onError,
     * and success is signalled only through actionSuccessful.
     */
    public void delSceneTiming(String sceneTimingId) {
        mModel.delSceneTiming(sceneTimingId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.actionSuccessful();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * Sends the given parameter map to update a scene timing. Like the delete above, it has no
     * retry and reports success through actionSuccessful.
     */
    public void updateSceneTiming(Map<String, Object> params) {
        mModel.updateSceneTiming(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.actionSuccessful();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * Scene list for the domain described by the parameter map, passed to setSceneListByDomain.
     */
    public void getSceneListByDomain(Map<String, Object> params) {
        mModel.getSceneListByDomain(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SceneBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.setSceneListByDomain(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * Device list for a domain, passed to setDeviceListByDomain. Compare getDeviceLsitByDomain
     * further down, which calls a separate model method and a separate view callback.
     */
    public void getDeviceListByDomain(Map<String, Object> params) {
        mModel.getDeviceListByDomain(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.setDeviceListByDomain(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * Adds a scene timing. Because retryWhen is present, a failed attempt resubscribes to the
     * model's observable up to the configured count. doFinally hides loading, but this method
     * never calls showLoading itself.
     */
    public void addSceneTiming(Map<String, Object> map) {
        mModel.addSceneTiming(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Both branches show the server's message, so the view cannot tell
                            // success from failure by which method is called, only by the text.
                            mRootView.showMessage(response.getMessage());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * Deletes a timing. The context parameter is used only to show toasts from the response
     * handler.
     */
    public void delTiming(Map<String, Object> map, Context context) {
        mModel.delTiming(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Logs the raw response together with the request map, and String.valueOf
                        // keeps a null map printable.
                        Timber.d("删除定时 " + response.toString() + "  map  " + String.valueOf(map));
                        if (response.isSuccess()) {
                            // The fixed text delSuccess goes through showMessage as well as a
                            // success toast. A view comparing message text can react to the
                            // deletion this way. The failure branch shows only a toast and does
                            // not call showMessage.
                            mRootView.showMessage("delSuccess");
                            ToastUtil.shortToast(context, R.string.smarthome_operate_success);
                        } else {
                            ToastUtil.shortToast(context, R.string.smarthome_operate_failed);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }


    /**
     * Domain device query that applies no subscribeOn, observeOn or retry of its own. Threading
     * comes only from the model's observable and the composed RxUtils transformer.
     */
    public void getDeviceLsitByDomain(Map<String, Object> codeToType) {
        mModel.getDeviceLsitByDomain(codeToType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler){
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> response) {
                        // The response's text is logged before branching, whether or not it
                        // succeeded.
                        Timber.d("getDeviceLsitByDomain查询所有设备信息" + response.toString());
                        if (response.isSuccess()){
                            mRootView.getDeviceLsitByDomain(response.getData());
                        }else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * Releases the injected references held by this activity-scoped presenter before the base
     * class tears down. After this, the timeline lists are null, and a handler that clears or
     * fills them would fail.
     */
    @Override
    public void onDestroy() {
        rxErrorHandler = null;
        mTodayAdapter = null;
        mTomorrowAdapter = null;
        mTimeLineEntities = null;
        mTomorrowTimeLineEntities = null;
        // The base destroy runs last, after the fields above are already null.
        super.onDestroy();
    }
}
