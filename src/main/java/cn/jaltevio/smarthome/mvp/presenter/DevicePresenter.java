/*
 * Presenter for device screens that turns view requests into model calls and passes the results
 * back to the view. Each public method builds one RxJava chain from a model call, applies
 * RxUtils.applySchedulers with the view, and subscribes an ErrorHandleSubscriber. Its onNext
 * checks isSuccess and either hands the data to the view or shows a message or toast. Several
 * chains retry on error, while longDistanceOpen polls instead and keeps its subscription in the
 * disposable field, which stopDis and onDestroy dispose. getWeatherData also reads and writes
 * SpUtils keys for the last refresh time and for the sunrise and sunset strings.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.com.jaltevio.commonsdk.core.MyJson;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.contract.DeviceContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DoorPassWordBean;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Scoped to the fragment component, so one instance and its disposable field serve every call made
 * from that fragment.
 */
@FragmentScope
public class DevicePresenter extends BasePresenter<DeviceContract.Model, DeviceContract.View> {
    /**
     * Field-injected after the constructor runs, so it is only set once injection has finished;
     * every subscriber below receives it when its chain is subscribed.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    /**
     * Holds only the most recent longDistanceOpen subscription; a second call replaces it, and
     * stopDis and onDestroy act only on the one held here.
     */
    private Disposable disposable;

    @Inject
    public DevicePresenter(DeviceContract.Model model, DeviceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询设备类型大类
     */
    public void getDeviceType() {
        // RetryWithDelay(3, 2) resubscribes to the model call up to 3 more times, 2 seconds apart,
        // before onError runs; the other chains with retryWhen behave the same way.
        mModel.getDeviceType()
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SearchDeviceTypeBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SearchDeviceTypeBean>> deviceTypes) {
                        Timber.d("getDeviceType查询设备类型大类---%s", String.valueOf(deviceTypes.toString()));
                        // On success only the list goes to the view; otherwise the server message
                        // is shown and the view receives no data.
                        if (deviceTypes.isSuccess()) {
                            mRootView.getDeviceType(deviceTypes.getData());
                        } else {
                            mRootView.showMessage(deviceTypes.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError means the base ErrorHandleSubscriber handling through
                        // rxErrorHandler does not run, and the error goes to WsCommonEvent
                        // instead; every method here except getDeviceCmdsType overrides it the
                        // same way.
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 获取天气数据
     *
     * @param houseId
     */
    public void getWeatherData(String houseId) {
        long now = System.currentTimeMillis();
        // A stored value of 0, the default when the key is absent, means no refresh has been
        // recorded, so the first call always refreshes.
        long lastRefresh = SpUtils.getLong("weatherRefreshTime", 0);
        // 距上次刷新不足一小时则沿用上次刷新时间
        boolean isNeedRefresh = !(lastRefresh != 0L && now - lastRefresh < 3600000L);
        // Example: with lastRefresh 1,000,000 and now 2,000,000 the gap is 1,000,000 ms, below
        // 3,600,000, so no refresh is done and now becomes 1,000,000; with now 5,000,000 the gap
        // is 4,000,000 and a refresh is done. A clock earlier than lastRefresh gives a negative
        // gap, which also counts as no refresh.
        if (isNeedRefresh) {
            // The time is saved before the request is made, so a call within the next hour is
            // treated as not needing a refresh even if this request fails.
            SpUtils.saveLong("weatherRefreshTime", now);
        } else {
            // Reusing the stored time sends the model the same timestamp for every call in that
            // hour, together with isNeedRefresh set to false.
            now = lastRefresh;
        }
        mModel.getWeatherData(houseId, now, isNeedRefresh)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Weather>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Weather> weatherBaseResponse) {
                        Timber.d("getWeatherData 查询天气---%s", String.valueOf(weatherBaseResponse.toString()));
                        if (weatherBaseResponse.isSuccess()) {
                            BaseResponse<Weather> response;
                            // The TypeToken keeps the generic type BaseResponse<Weather>, which
                            // Gson needs to build the nested Weather data.
                            Type type = new TypeToken<BaseResponse<Weather>>() {
                            }.getType();
                            // The response's string form is parsed again into a new BaseResponse,
                            // and the sun times and view data below are read from this parsed copy
                            // rather than from weatherBaseResponse.
                            response = MyJson.gson.fromJson(String.valueOf(weatherBaseResponse), type);
                            // When the parsed copy is null or empty by Utils' check, the method
                            // returns without touching the stored sun times or the view.
                            if (Utils.isNullOrEmpty(response)) {
                                return;
                            }
                            //保存日出日落
                            String sunRise = response.getData().getSunRise();
                            // Only non-empty values are stored, so an empty field leaves the
                            // previously saved sunrise in place; sunset below follows the same
                            // rule.
                            if (!TextUtils.isEmpty(sunRise)) {
                                SpUtils.saveString("sunRise", sunRise);
                            }
                            String sunSet = response.getData().getSunSet();
                            if (!TextUtils.isEmpty(sunSet)) {
                                SpUtils.saveString("sunSet", sunSet);
                            }
                            mRootView.showWeather(response.getData());
                        } else {
                            mRootView.showMessage(weatherBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 楼层列表
     *
     * @param houseId
     */
    public void getFloorList(String houseId) {
        // Same retry-then-relay pattern as getDeviceType, with the floor list as the payload.
        mModel.getFloorList(houseId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FloorListBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FloorListBean>> floorListBeans) {
                        Timber.d("楼层列表数据getFloorList---%s", String.valueOf(floorListBeans.toString()));
                        if (floorListBeans.isSuccess()) {
                            mRootView.getFloorList(floorListBeans.getData());
                        } else {
                            mRootView.showMessage(floorListBeans.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 查询所有设备信息
     *
     * @param params
     */
    public void getDeviceLsitByDomain(Map<String, Object> params) {
        // This query has no retryWhen, so one failed request goes straight to onError.
        mModel.getDeviceLsitByDomain(params).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> response) {
                        Timber.d("getDeviceLsitByDomain查询所有设备信息" + response.toString());
                        if (response.isSuccess()) {
                            mRootView.getDeviceLsitByDomain(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 设置设备收藏状态
     *
     * @param deviceId
     * @param isCollect
     */
    public void setDeviceStore(int position, String deviceId, boolean isCollect) {
        // The request body has exactly two entries, deviceId and store, so the map is sized for
        // two.
        Map<String, Object> map = new HashMap<>(2);
        map.put("deviceId", deviceId);
        map.put("store", isCollect);
        mModel.setDeviceStore(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        Timber.d("setDeviceStore设置设备收藏状态" + response.toString());
                        if (response.isSuccess()) {
                            // position, deviceId and isCollect are the caller's own arguments
                            // captured by the subscriber, not values from the response, so the
                            // view can update the item it asked about.
                            mRootView.setCollectDeviceSuccess(position, deviceId, isCollect);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 无线开关
     *
     * @param deviceId
     */
    public void wirController(String deviceId, Context context) {
        // On failure this method toasts the fixed operate-failed string instead of the server
        // message, as singleController and openBind also do.
        mModel.wirController(deviceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WirSwitchBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<WirSwitchBean>> response) {
                        Timber.d("wirController 查询无线绑定开关键绑定事件 " + response.toString());
                        if (response.isSuccess()) {
                            mRootView.wirController(response.getData());
                        } else {
                            ToastUtil.shortToast(context, R.string.smarthome_operate_failed);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 单键开关按键数据
     *
     * @param deviceId
     * @param context
     */
    public void singleController(String deviceId, Context context) {
        Timber.d("deviceId  " + deviceId);
        // No retryWhen here, so a failed request reaches onError at once.
        mModel.singleController(deviceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SingleSwitchBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SingleSwitchBean>> response) {
                        Timber.d("singleController 单火开关数据 " + response.toString());
                        if (response.isSuccess()) {
                            mRootView.singleController(response.getData());
                        } else {
                            ToastUtil.shortToast(context, R.string.smarthome_operate_failed);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 查询P开关绑定详情
     *
     * @param deviceDominateId
     */
    public void openBind(String deviceDominateId, Context context) {
        // The data is a LinkedHashMap, so the entries reach the view in the order Gson read them
        // from the response.
        mModel.openBind(deviceDominateId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkedHashMap<String, List<OpenBindConditionBean>>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinkedHashMap<String, List<OpenBindConditionBean>>> response) {
                        Timber.d("查询P开关绑定详情---" + response.toString());
                        if (response.isSuccess()) {
                            mRootView.openBind(response.getData());
                        } else {
                            ToastUtil.shortToast(context, R.string.smarthome_operate_failed);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 设置开关绑定设备
     *
     * @param map
     */
    public void addWirBindCondition(Map<String, Object> map, Context context) {
        // No retry for this write; one failed request reaches onError.
        mModel.addWirBindCondition(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        Timber.d("addWirBindCondition 无线绑定开关新增绑定信息 %s", response.toString());
                        if (response.isSuccess()) {
                            // On success the fixed string "wirSwitchController" goes through
                            // showMessage and a success toast follows; on failure the server
                            // message is toasted.
                            mRootView.showMessage("wirSwitchController");
                            ToastUtil.shortToast(context, R.string.smarthome_operate_success);
                        } else {
                            ToastUtil.shortToast(context, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 远信P开
     *
     * @param params
     */
    public void longDistanceOpen(Map<String, Object> params, Context context) {
        // repeatWhen resubscribes after each completion, 3 seconds later, with no limit: one
        // request at the start, the next about 3 seconds after the first completes, and so on
        // until the subscription is disposed. An error ends the polling because repeatWhen reacts
        // only to completion.
        mModel.longDistanceOpen(params)
                .repeatWhen(observable -> observable.flatMap(o -> Observable.just(1).delay(3, TimeUnit.SECONDS))).unsubscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the Disposable is what allows stopDis and onDestroy to end the
                        // polling loop.
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        Timber.d("longDistanceOpen %s", response.toString());
                        // Every poll result goes to the view with its code and message, whether or
                        // not isSuccess is true, so the view decides what each code means.
                        mRootView.longDistanceOpen(response.getCode(), response.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    public void stopDis() {
        // Guards cover both the case where longDistanceOpen was never called and the case where
        // the polling is already disposed.
        if (null != disposable && !disposable.isDisposed())
            disposable.dispose();
    }

    /**
     * 门锁生成密码
     *
     * @param params
     */
    public void doorAuthorPassWord(Map<String, Object> params, Context context) {
        // No retry for this request; on failure the server message is toasted.
        mModel.doorAuthorPassWord(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DoorPassWordBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DoorPassWordBean> doorPassWordBean) {
                        Timber.d("doorAuthorPassWord %s", doorPassWordBean.getCode());
                        if (doorPassWordBean.isSuccess()) {
                            mRootView.doorAuthorPassWord(doorPassWordBean.getData());
                        } else {
                            ToastUtil.shortToast(context, doorPassWordBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 查询房屋下的场景列表
     *
     * @param id
     */
    public void sceneManager(String id, Context context) {
        mModel.sceneManager(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SceneManagerBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SceneManagerBean> sceneManagerBean) {
                        Timber.d("查询房屋下的场景列表 %s", sceneManagerBean.toString());
                        if (sceneManagerBean.isSuccess()) {
                            // The "scene" tag tells the shared sceneManager view callback that
                            // this data is the scene list.
                            mRootView.sceneManager(sceneManagerBean.getData(), "scene");
                        } else {
                            ToastUtil.shortToast(context, sceneManagerBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 查询房屋下的联动列表
     *
     * @param id
     * @param context
     */
    public void linkManager(String id, Context context) {
        // The same view callback as sceneManager is used, but with the tag "linkage".
        mModel.linkManager(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SceneManagerBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SceneManagerBean> sceneManagerBean) {
                        Timber.d("查询房屋下的联动列表 %s", sceneManagerBean.toString());
                        if (sceneManagerBean.isSuccess()) {
                            mRootView.sceneManager(sceneManagerBean.getData(), "linkage");
                        } else {
                            ToastUtil.shortToast(context, sceneManagerBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 查询子场景列表
     *
     * @param domainId
     * @param context
     */
    public void searchChildScene(String domainId, String domainType, String sceneId, Context context) {
        mModel.searchChildScene(domainId, domainType, sceneId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SceneManagerBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SceneManagerBean> sceneManagerBean) {
                        Timber.d("查询子场景列表 %s", sceneManagerBean.toString());
                        if (sceneManagerBean.isSuccess()) {
                            // Child scene results also reach the view tagged "linkage", not
                            // "scene".
                            mRootView.sceneManager(sceneManagerBean.getData(), "linkage");
                        } else {
                            ToastUtil.shortToast(context, sceneManagerBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 查询房屋下的联动详情
     *
     * @param id
     */
    public void linkDetailById(String id, Context context) {
        mModel.linkDetailById(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkageBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LinkageBean> linkageBean) {
                        Timber.d("查询房屋下的联动详情 %s", linkageBean.toString());
                        if (linkageBean.isSuccess()) {
                            // The view receives getData() in both branches; the failure branch
                            // also toasts the server message.
                            mRootView.linkDetailById(linkageBean.getData());
                        } else {
                            mRootView.linkDetailById(linkageBean.getData());
                            ToastUtil.shortToast(context, linkageBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 取消执行场景
     *
     * @param map
     */
    public void stopScene(Map<String, Object> map, Context context) {
        // The stop request is retried like the reads above, up to 3 more times, 2 seconds apart.
        mModel.stopScene(map)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        Timber.d("场景 停止 %s", response.toString());
                        if (response.isSuccess()) {
                            ToastUtil.shortToast(context, R.string.smarthome_scene_stop);
                            // After the stop toast, the fixed string "stop" goes through
                            // showMessage.
                            mRootView.showMessage("stop");
                        } else {
                            ToastUtil.shortToast(context, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 零火 全开｜全关
     *
     * @param sn
     * @param isOpen
     * @param flag
     */
    public void switchControl(String sn, boolean isOpen, String flag) {
        // position is the single digit at index 3 of sn plus one; for an sn whose fourth character
        // is 4 it is 5. If sn is shorter than 4 characters or that character is not a digit,
        // substring or parseInt throws on the calling thread and no request is made.
        int position = Integer.parseInt(sn.substring(3, 4)) + 1;
        mModel.switchAllControl(sn, isOpen, position)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        Timber.d("零火 全开｜全关 %s", response.toString());
                        if (response.isSuccess()) {
                            // On success the caller's flag is echoed through showMessage instead
                            // of any response text.
                            mRootView.showMessage(flag);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors here are logged and passed to the shared error message.
                        Timber.d("零火 全开｜全关 " + t);
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 查询设备组合Cmds
     *
     * @param id
     */
    public void getDeviceCmdsType(String id) {
        // No onError override here, so failures take ErrorHandleSubscriber's default path through
        // rxErrorHandler instead of WsCommonEvent.
        mModel.getDeviceCmdsType(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ScenePresetVO>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ScenePresetVO>> response) {
                        Timber.d("联动 getDeviceCmdsType获取设备组合Cmds" + response.toString());
                        if (response.isSuccess()) {
                            mRootView.getDeviceCmdsType(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                });
    }

    /**
     * 新增常用操作
     *
     * @param map
     * @param context
     */
    public void addUserCommon(Map<String, Object> map, Context context) {
        mModel.addUserCommon(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        Timber.d("新增常用操作 addUserCommon %s", response.toString());
                        if (response.isSuccess()) {
                            // Success only sets the flag through Utils.setRefreshRoomFragment; an
                            // unsuccessful response shows nothing and changes nothing.
                            Utils.setRefreshRoomFragment(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 根据设备ID查询设备详情
     *
     * @param id
     * @param context
     */
    public void getDeviceById(String id, Context context) {
        // No retry for this request; the device detail goes to the view on success, and otherwise
        // the server message is toasted.
        mModel.getDeviceById(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DeviceBySceneBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DeviceBySceneBean> response) {
                        Timber.d("根据设备ID查询设备详情 getDeviceById " + response.toString());
                        if (response.isSuccess()) {
                            mRootView.getDeviceById(response.getData());
                        } else {
                            ToastUtil.shortToast(context, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 添加、删除子场景
     *
     * @param params
     * @param context
     */
    public void modifyChildScene(Map<String, Object> params, Context context) {
        // The change request is retried up to 3 more times, 2 seconds apart, before onError runs.
        mModel.modifyChildScene(params)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        Timber.d("添加、删除子场景 " + response.toString());
                        if (response.isSuccess()) {
                            // On success the view receives the response code through showMessage,
                            // not a message text.
                            mRootView.showMessage(response.getCode());
                        } else {
                            ToastUtil.shortToast(context, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops a longDistanceOpen poll that would otherwise keep resubscribing
        // every 3 seconds after the presenter is destroyed.
        if (null != disposable && !disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }
}
