/*
 * Presenter that forwards device-screen requests to the model and returns the results to the view.
 * Each public method runs one model call with the schedulers from
 * RxUtils.applySchedulers(mRootView) and subscribes with an ErrorHandleSubscriber built on the
 * injected RxErrorHandler. A successful response goes either to a typed view callback or to
 * showMessage. A failed response goes to showMessage, to a toast, or in a few methods is only
 * logged, and a stream error goes to WsCommonEvent.showErrMessage. Several queries retry with
 * RetryWithDelay, and getCenterContent keeps polling until its stored Disposable is disposed,
 * which onDestroy does for this instance's chain.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import android.content.Context;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.contract.DeviceTypeContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Fragment-scoped, so one instance serves the fragment's lifetime. The model and view come through
 * the injected constructor, and the error handler comes through field injection after
 * construction. Every subscriber below overrides onError without calling super, so stream failures
 * reach WsCommonEvent.showErrMessage rather than the handler factory passed to the
 * ErrorHandleSubscriber constructor.
 */
@FragmentScope
public class DeviceTypePresenter extends BasePresenter<DeviceTypeContract.Model, DeviceTypeContract.View> {
    /**
     * Injected after the constructor runs and set to null in onDestroy, so no request method may
     * be called after the presenter is destroyed.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    /**
     * Static, so it is shared by every instance and holds whichever getCenterContent chain
     * subscribed last, from any presenter. onDestroy disposes only the instance field below and
     * leaves this one as it is.
     */
    public static Disposable disposable;
    /**
     * Disposable of the getCenterContent polling chain started by this instance.
     */
    private Disposable centerPollDisposable;

    /**
     * Dagger calls this with the contract's model and view, and BasePresenter stores them as
     * mModel and mRootView, which every method below uses.
     */
    @Inject
    public DeviceTypePresenter(DeviceTypeContract.Model model, DeviceTypeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 根据设备类别查询设备
     **/
    public void getDeviceByClassCode(Map<String, Object> map) {
        // The caller builds the whole query map, and it is passed to the model unchanged. On
        // success the device list goes to the view as returned by the server.
        mModel.getDeviceByClassCode(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> baseResponse) {
                        Timber.d("getDeviceByClassCode根据设备类别查询设备" + baseResponse.toString());
                        // A response that reports failure still arrives through onNext, so the
                        // server's message is surfaced through the view rather than the error
                        // path.
                        if (baseResponse.isSuccess()) {
                            mRootView.getDeviceByClassCode(baseResponse.getData());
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
     * 设置设备收藏状态
     *
     * @param deviceCollect 是否收藏 true=收藏
     */
    public void setDeviceStore(int position, String deviceId, boolean deviceCollect) {
        // Builds the request body with two keys, "deviceId" and "store", where store is the
        // Boolean flag taken from deviceCollect.
        Map<String, Object> paramsMap = new HashMap<>(2);
        paramsMap.put("deviceId", deviceId);
        paramsMap.put("store", deviceCollect);
        mModel.setDeviceStore(paramsMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.tag(TAG).d("setDeviceStore设置设备收藏状态" + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            // Echoes position, deviceId and the requested state back to the view
                            // only after the server accepts the change, so the list row at that
                            // position can be updated to match.
                            mRootView.setCollectDeviceSuccess(position, deviceId, deviceCollect);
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
     * 修改设备名称
     **/
    public void updateDeviceName(Map<String, Object> map) {
        // The map carries whatever fields the server needs for the rename. The success and failure
        // paths both show the server message, and they differ only in whether the refresh flag is
        // set.
        mModel.updateDeviceName(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("updateDeviceName修改设备" + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            // Sets the shared room-fragment refresh flag through Utils before the
                            // message is shown. This happens only on success, so a rejected rename
                            // leaves the flag as it was.
                            Utils.setRefreshRoomFragment(true);
                            mRootView.showMessage(baseResponse.getMessage());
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
     * 修改无线开关键
     **/
    public void updateWirKeyName(Map<String, Object> map, Context context) {
        // On success the server's message is shown through the view. On failure a fixed localized
        // string is toasted through the given context and the server text is not shown.
        mModel.updateWirKeyName(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                Timber.d("updateDeviceName修改设备" + baseResponse.toString());
                if (baseResponse.isSuccess()) {
                    mRootView.showMessage(baseResponse.getMessage());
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
     * 修改单火实体按键
     **/
    public void updateSingleName(Map<String, Object> map, Context context) {
        // Both branches show the server message, so the view receives the same kind of call
        // whether or not the update succeeded.
        mModel.updateSingleName(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                Timber.d("updateSingleName 修改单火实体按键" + baseResponse.toString());
                if (baseResponse.isSuccess()) {
                    mRootView.showMessage(baseResponse.getMessage());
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
     * 修改单火虚拟按键
     **/
    public void updateSingleVirtualName(Map<String, Object> map, Context context) {
        // Same flow as updateSingleName, sent to the model's updateSingleVirtualName call instead.
        mModel.updateSingleVirtualName(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                Timber.d("updateSingleName 修改单火实体按键%s", baseResponse.toString());
                if (baseResponse.isSuccess()) {
                    mRootView.showMessage(baseResponse.getMessage());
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
     * 探头类历史数据查询
     **/
    public void queryProbe(Map<String, Object> map) {
        // The returned LineDataVO is handed to the view's queryProbeVo callback for display.
        mModel.queryProbeVo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LineDataVO>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LineDataVO> baseResponse) {
                        Timber.tag(TAG).d("queryProbe探头类历史数据查询%s", baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.queryProbeVo(baseResponse.getData());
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
     * 电量统计柱状图
     **/
    public void queryElectricProbe(Map<String, Object> map, Context context) {

        // Delivers its result through the same queryProbeVo callback as queryProbe, so the view
        // renders both the probe history and the electric statistics through one method.
        mModel.queryElectricProbe(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LineDataVO>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LineDataVO> baseResponse) {
                        Timber.d("queryElectricProbe 电量统计柱状图 %s", baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            // Passes the chart data to the view without reading it here.
                            mRootView.queryProbeVo(baseResponse.getData());

                        } else {
                            // A failed response is toasted through the caller's context instead of
                            // going through mRootView.showMessage as queryProbe does.
                            ToastUtil.shortToast(context, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }


    /**
     * 保存学习结果
     **/
    public void saveStudyResult(Map<String, Object> map) {
        // The map holds the study result to be saved, and the server's data in the reply is not
        // read.
        mModel.saveStudyResult(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.tag(TAG).d("saveStudyResult保存学习结果" + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            // On success the view receives the literal marker "studysuccess"
                            // instead of the server text, so it can tell success apart from a
                            // failure message that comes through the same method.
                            mRootView.showMessage("studysuccess");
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
     * 联动 getLinkByDeviceId查询联动列表
     **/
    public void getLinkByDeviceId(String deviceId) {
        // Fetched once with no retry, unlike getSceneByDeviceId below. The list goes to the view
        // as returned by the server.
        mModel.getLinkByDeviceId(deviceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBelongBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBelongBean>> baseResponse) {
                        Timber.d("联动 getLinkByDeviceId查询联动列表 " + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.getLinkByDeviceId(baseResponse.getData());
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
     * 场景 getSceneByDeviceId查询场景列表
     **/
    public void getSceneByDeviceId(String deviceId) {
        // retryWhen sits ahead of compose, so each retry subscribes again to the model's request
        // itself. Only stream errors trigger a retry, while a reply that reports failure completes
        // normally and is shown through the view.
        mModel.getSceneByDeviceId(deviceId)
                //接口失败时重试3次(每次重试间隔2秒)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBelongBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBelongBean>> baseResponse) {
                        Timber.d("场景 getSceneByDeviceId查询场景列表 " + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.getSceneByDeviceId(baseResponse.getData());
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
     * deviceSetLock 是否设置防误触
     **/
    public void deviceSetLock(Map<String, Object> map, Context context) {
        // The lock setting uses the same retry policy. Success shows a fixed localized toast, and
        // failure toasts the server text, both through the given context rather than the view.
        mModel.deviceSetLock(map)
                //接口失败时重试3次(每次重试间隔2秒)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("设置设备的儿童锁状态 " + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            // The view is not notified on success, so any change in the UI state
                            // has to happen in the caller.
                            ToastUtil.shortToast(context, R.string.smarthome_operate_success);
                        } else {
                            ToastUtil.shortToast(context, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }

    /**
     * timingListByType 查询设备/场景定时列表
     **/
    public void timingListByType(Map<String, Object> map, Context context) {
        // The map selects whether device or scene timings are listed. After the retries, a stream
        // error still ends at showErrMessage, and a reply that reports failure is toasted.
        mModel.timingListByType(map)
                //接口失败时重试3次(每次重试间隔2秒)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TimingBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TimingBean>> baseResponse) {
                        Timber.d("查询设备/场景定时列表 " + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.timingListByType(baseResponse.getData());
                        } else {
                            ToastUtil.shortToast(context, baseResponse.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }

    /**
     * calculationSize 查询个数
     **/
    public void calculationSize(Map<String, Object> map, Context context) {
        // The returned CalculationBean holds the counts the log line names, and it is passed to
        // the view unchanged.
        mModel.calculationSize(map)
                //接口失败时重试3次(每次重试间隔2秒)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CalculationBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CalculationBean> baseResponse) {
                        Timber.d("查询设备及场景定时、联动、场景任务个数 " + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.calculationSize(baseResponse.getData());
                        } else {
                            ToastUtil.shortToast(context, baseResponse.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }

    /**
     * 查询可用的ircode列表
     **/
    public void usableIrcode(Map<String, Object> map, Context context) {
        // The result is a plain list of strings handed to the view's usableIrcode callback, and a
        // reply that reports failure is toasted through the given context.
        mModel.usableIrcode(map)
                //接口失败时重试3次(每次重试间隔2秒)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<String>> baseResponse) {
                        Timber.d("查询可用的ircode列表-- " + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.usableIrcode(baseResponse.getData());
                        } else {
                            ToastUtil.shortToast(context, baseResponse.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }

    /**
     * 查询域设备列表 getDeviceLsitByDomain
     **/
    public void getDeviceLsitByDomain(Map<String, Object> map) {
        // Same shape as getDeviceByClassCode but without retry. The map is the caller's query, and
        // the list goes to getDeviceLsitByDomain on the view.
        mModel.getDeviceLsitByDomain(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> baseResponse) {
                        Timber.d("查询域设备列表 getDeviceLsitByDomain" + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.getDeviceLsitByDomain(baseResponse.getData());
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
     * 设备修改设备上电处理设置 deviceReset
     **/
    public void deviceReset(Map<String, Object> map, Context context) {
        // Sends the power-on handling setting in the map. The view is told only the response code,
        // not any data.
        mModel.deviceReset(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("设备修改设备上电处理设置 deviceReset " + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            // Passes the server's code field to the view, so the caller decides
                            // what a given code means.
                            mRootView.deviceReset(baseResponse.getCode());
                        } else {
                            ToastUtil.shortToast(context, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }


    /**
     * 设备状态持续时间查询接口 deviceRunTime
     **/
    public void deviceRunTime(String deviceId, Context context) {
        // Looks up the run-time of one device by id, and the result is shown as a message rather
        // than through a typed callback.
        mModel.deviceRunTime(deviceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("设备状态持续时间查询接口 deviceRunTime " + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            // The data is expected to be a String here and is cast directly before
                            // being shown.
                            mRootView.showMessage((String) baseResponse.getData());
                        } else {
                            ToastUtil.shortToast(context, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }

    /**
     * 升级设备固件
     **/
    public void firmWareUpdate(Map<String, Object> map, Context context) {
        // Starts a firmware upgrade. On every onNext the user gets a toast, and the view gets a
        // status string through showMessage.
        mModel.firmWareUpdate(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("设备状态持续时间查询接口 deviceRunTime " + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            ToastUtil.shortToast(context, R.string.smarthome_operate_success);
                            // On success the view receives the literal marker "200-1" after the
                            // toast, so it can react to the upgrade having been accepted.
                            mRootView.showMessage("200-1");
                        } else {
                            ToastUtil.shortToast(context, baseResponse.getMessage());
                            // On failure the view receives the response code through showMessage,
                            // after the server text has been toasted.
                            mRootView.showMessage(baseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }

    /**
     * 固定时间间隔轮询查询固件升级的版本
     */
    public void getCenterContent(String domain, String deviceCode, final int time1, final int time, Context context) {
        // Polls the version endpoint. After each completion, repeatWhen waits time seconds, then
        // emits time1, and the emission causes the next request; the emitted value itself is
        // ignored. For example, with time = 5, each response is followed by a 5-second pause and
        // then a new request, so the period is the request duration plus 5 s. A reply that reports
        // failure is toasted and polling continues, but a stream error ends the chain for good
        // because only repeat, not retry, is applied. unsubscribeOn moves the upstream disposal to
        // the io scheduler, so disposing from onDestroy does not run the cancellation on the
        // caller's thread.
        mModel.getCenterVersion(domain, deviceCode)
                //轮询接口，每隔time秒重复执行
                .repeatWhen(xxx -> xxx.flatMap(o -> Observable.just(time1)
                        .delay(time, TimeUnit.SECONDS)
                ))
                .unsubscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FirmWareBean>>(rxErrorHandler) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the handle in this instance's field so onDestroy can end the
                        // otherwise endless poll, and in the static field as well. A later call to
                        // getCenterContent overwrites both with the newest chain.
                        DeviceTypePresenter.disposable = d;
                        centerPollDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<FirmWareBean> data) {
                        Timber.d("查询设备版本信息 升级进度等信息%s", data.toString());
                        // Each poll result goes to the view as it arrives, so the view sees every
                        // intermediate progress state, not just the last one.
                        if (data.isSuccess()) {
                            mRootView.getCenterContent(data.getData());
                        } else {
                            // A non-success poll only toasts through the given context. The repeat
                            // is unaffected and the next request still follows after the delay.
                            ToastUtil.shortToast(context, data.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }


    /**
     * getDeviceById 查询设备信息
     **/
    public void getDeviceById(String deviceId, Context context) {
        // Fetches a single device by id. The bean goes to the view's getDeviceById, and a reply
        // that reports failure is toasted.
        mModel.getDeviceById(deviceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DeviceBySceneBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DeviceBySceneBean> baseResponse) {
                        Timber.d("设备状态持续时间查询接口 getDeviceById " + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.getDeviceById(baseResponse.getData());
                        } else {
                            ToastUtil.shortToast(context, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }

    /*
    新增常用操作
     */

    public void addUserCommon(Map<String, Object> map, Context context) {
        // On success only the room-fragment refresh flag is set and nothing is shown, and a reply
        // that reports failure is only logged. Only stream errors reach the user, through
        // showErrMessage.
        mModel.addUserCommon(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                Timber.d("新增常用操作 addUserCommon %s", baseResponse.toString());
                if (baseResponse.isSuccess()) {
                    // The flag is the only visible effect of a successful add, so the refresh has
                    // to be picked up by whatever reads it through Utils.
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
     * setDeviceOverTime 修改设备自动关闭时间
     */
    public void setDeviceOverTime(Map<String, Object> map, Context context) {
        // On success the view receives the literal "200". On failure a fixed localized toast is
        // shown through the given context, and the server text is not used.
        mModel.setDeviceOverTime(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.showMessage("200");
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
     * 新增快捷控制设备
     */
    public void addHomeFastControl(Map<String, Object> map) {
        // No success check: the server's message is shown through the view whatever the outcome,
        // and only stream errors take the other path.
        mModel.addHomeFastControl(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.showMessage(baseResponse.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 删除快捷控制设备
     */
    public void delHomeFastControl(String id) {
        // Deletes by id. Like the add above, it shows the server message for both success and
        // failure.
        mModel.delHomeFastControl(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.showMessage(baseResponse.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Ends this instance's firmware poll, which would otherwise repeat forever because it is not
     * tied to any view or composite here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before getCenterContent was ever called, and the
        // isDisposed check skips a chain that has already ended or was disposed.
        if (null != centerPollDisposable && !centerPollDisposable.isDisposed()) {
            centerPollDisposable.dispose();
        }
        // Done after super.onDestroy and the disposal, so no subscriber is created with this
        // handler once the presenter is torn down.
        this.rxErrorHandler = null;
    }
}
