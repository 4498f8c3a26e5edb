/*
 * Sends device-management requests through the model and reports each result back to the view.
 * Each public method builds one RxJava chain from a model call and applies
 * RxUtils.applySchedulers(mRootView). Most methods also add RetryWithDelay(3,2), which retries a
 * failed request up to three times with two seconds between attempts. Each chain subscribes with
 * an ErrorHandleSubscriber whose onNext usually branches on isSuccess and whose onError passes the
 * throwable to WsCommonEvent.showErrMessage. Four status methods poll instead: repeatWhen
 * resubscribes two seconds after every completion, and the subscription is kept in the shared
 * disposable field until StopCloudDeviceRegisterStatus or onDestroy disposes it.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import android.content.Context;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.contract.DeviceManagerContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SingleVirtualBean;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

@ActivityScope
public class DeviceManagerPresenter extends BasePresenter<DeviceManagerContract.Model, DeviceManagerContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber constructor. Every subscriber here overrides onError
     * without calling super, so errors go to WsCommonEvent.showErrMessage rather than to this
     * handler's own error handling.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * Holds the subscription of whichever polling method subscribed last, because each of the four
     * polling subscribers overwrites it in onSubscribe. One-shot requests never touch it. It stays
     * null until the first poll starts, and both disposal sites check for that.
     */
    private Disposable disposable;

    /**
     * Dagger supplies the activity-scoped model and view; the rest of the class reaches them as
     * mModel and mRootView.
     */
    @Inject
    public DeviceManagerPresenter(DeviceManagerContract.Model model, DeviceManagerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On success the view gets the fixed string "addDevice" through showMessage instead of server
     * text. On failure the view gets the response code through showMessage first, then the server
     * message through showErrMessage.
     */
    public void addDevice(Map<String, Object> params, Context context){
        mModel.addDevice(params)
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse value) {
                        Timber.d("addDevice---" + value.toString());
                        if (value.isSuccess()) {
                            mRootView.showMessage("addDevice");
                        } else {
                            mRootView.showMessage(value.getCode());
                            mRootView.showErrMessage(value.getMessage());
                        }
                    }

                    // This runs once retries are used up or, where there is no retry, after the
                    // first failure. Because super is not called, the error never reaches
                    // rxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 添加门锁设备
     * @param params
     * @param context
     */
    public void addDoorDevice(Map<String, Object> params, Context context){
        // There is no isSuccess check. The code and message go to the view unchanged, so the view
        // decides what counts as success.
        mModel.addDoorDevice(params)
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse value) {
                        Timber.d("addDevice---" + value.toString());
                        mRootView.addDoorDevice(value.getCode(),value.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 查询门锁是否添加成功
     * @param params
     * @param context
     */
    public void searchDoorStatus(Map<String, Object> params, Context context){
        // Polls the door-lock status indefinitely. After each response completes, repeatWhen waits
        // two seconds (Observable.just(1).delay) and resubscribes, so requests go out about every
        // two seconds plus round-trip time. retryWhen sits after repeatWhen, so an error in any
        // cycle resubscribes the whole repeating chain, up to three times.
        // unsubscribeOn(Schedulers.io()) moves upstream cancellation onto an IO thread when the
        // poll is disposed.
        mModel.searchDoorStatus(params)
                .repeatWhen(completed -> completed.flatMap(n ->  Observable.just(1).delay(2 , TimeUnit.SECONDS)))
                .unsubscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    // Stores the disposable of the whole repeating chain so polling can be ended
                    // later. This replaces any earlier poll's reference, and that earlier poll
                    // then keeps running out of reach of this class.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse ret) {
                        Timber.d("searchDoorStatus---" + ret.toString());
                        // Runs once per poll cycle with every result, success or not. Nothing in
                        // this chain stops on a particular code, so only disposal ends the loop.
                        mRootView.searchDoorStatus(ret.getCode(),ret.getMessage());

                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 添加定时器设备
     * @param params
     * @param context
     */
    public void addTimingDevice(Map<String, Object> params, Context context){
        // Uses the same single-request pattern as addDoorDevice: no success check, and the raw
        // code and message go to the view's addTimingDevice.
        mModel.addTimingDevice(params)
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse value) {
                        Timber.d("addTimingDevice---" + value.toString());
                        mRootView.addTimingDevice(value.getCode(),value.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });

    }

    /**
     * Uses the same polling chain as searchDoorStatus (two-second repeat, whole-chain retry,
     * shared disposable) but for the timer device. If another poll is still running when this one
     * starts, this poll takes over the stored disposable.
     */
    public void searchTimingDeviceStatus(Map<String, Object> params, Context context){
        mModel.searchTimingDeviceStatus(params)
                .repeatWhen(completed -> completed.flatMap(n ->  Observable.just(1).delay(2 , TimeUnit.SECONDS)))
                .unsubscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse ret) {
                        Timber.d("searchDoorStatus---" + ret.toString());
                        // The view receives code and message on every cycle, as in the door-lock
                        // poll.
                        mRootView.searchTimingDeviceStatus(ret.getCode(),ret.getMessage());

                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });

    }

    /**
     *管理设备
     */
    public void deviceManager(String id){
        // Fetches the device list for the given id. Only a success response reaches getDeviceList,
        // and getData is passed on without a null or empty check. A failure shows the server
        // message instead.
        mModel.deviceManager(id)
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceManagerBean>>>(rxErrorHandler){
                    @Override
                    public void onNext(BaseResponse<List<DeviceManagerBean>> baseResponse) {
                        Timber.d("deviceManager---" + baseResponse.toString());
                        if (baseResponse.isSuccess() ){
                            mRootView.getDeviceList(baseResponse.getData());
                        }else {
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
     *设备设置
     */
    public void setDeviceStatus(Map<String, Object> params){
        // Both branches make the same call, so success and failure reach the view identically, as
        // the server message through showMessage.
        mModel.setDeviceStatus(params)
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler){
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("setDeviceStatus---" + baseResponse.toString());
                        if (baseResponse.isSuccess() ){
                            mRootView.showMessage(baseResponse.getMessage());
                        }else {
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
     * 删除集控、无线开关控制器
     */
    public void delController(String id) {
        // On success the view receives the fixed text "delController success". On failure it
        // receives the server message through showFalidMessage.
        mModel.delController(id)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse t) {
                        Timber.d("delController---" + t.toString());
                        if (t.isSuccess()) {
                            mRootView.showMessage("delController success");
                        } else {
                            mRootView.showFalidMessage(t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 删除门锁
     */
    public void delDoorLockController(String id, Context context) {
        // Uses the same success text as delController, so the view sees one string for both
        // deletions. A failure is toasted directly with the given context and does not go through
        // the view.
        mModel.delDoorLockController(id)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse t) {
                        Timber.d("delController---" + t.toString());
                        if (t.isSuccess()) {
                            mRootView.showMessage("delController success");
                        } else {
                            ToastUtil.shortToast(context, t.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * As in setDeviceStatus, both outcomes send the server message to showMessage, so they look
     * the same to the view.
     */
    public void putTeleControl(Map<String, Object> params){
        mModel.putTeleControl(params)
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler){
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("putTeleControl---" + baseResponse.toString());
                        if (baseResponse.isSuccess() ){
                            mRootView.showMessage(baseResponse.getMessage());
                        }else {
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
     * 删除设备
     * @param id
     * @param context
     */
    public void delDevice(String id,Context context){
        // Success passes the response code, not a message, to showMessage. Failure toasts the
        // server message and also sends it to showMessage, so the view receives a string in either
        // case.
        mModel.delDevice(id)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler){
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("delDevice设备模块-删除设备---" + baseResponse.toString());
                        if (baseResponse.isSuccess() ){
                            mRootView.showMessage(baseResponse.getCode());
                        }else {
                            ToastUtil.shortToast(context, baseResponse.getMessage());
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });

    }

    /* 查询P开关绑定详情
     */
    public void openBind(String id){
        // The payload maps string keys to lists of conditions. LinkedHashMap keeps those keys in
        // insertion order. On success the view gets the map through openBind first and the server
        // message after it; on failure it gets only the message.
        mModel.openBind(id)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkedHashMap<String, List<OpenBindConditionBean>>>>(rxErrorHandler){
                    @Override
                    public void onNext(BaseResponse<LinkedHashMap<String, List<OpenBindConditionBean>>> openBindBaseResponse) {
                        Timber.d("查询P开关绑定详情---" + openBindBaseResponse.toString());
                        if (openBindBaseResponse.isSuccess() ){
                            mRootView.openBind(openBindBaseResponse.getData());
                            mRootView.showMessage(openBindBaseResponse.getMessage());
                        }else {
                            mRootView.showMessage(openBindBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /* 开关获取设备组合Cmds
     */
    public void getDeviceCmdsType(String id){
        // There is no retryWhen here, so a failed request goes straight to onError after one
        // attempt. Only a success response delivers the preset list to the view.
        mModel.getDeviceCmdsType(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ScenePresetVO>>>(rxErrorHandler){
                    @Override
                    public void onNext(BaseResponse<List<ScenePresetVO>> setTextBaseResponse) {
                        Timber.d("开光绑定 获取设备组合Cmds" + setTextBaseResponse.toString());
                        if (setTextBaseResponse.isSuccess() ){
                            mRootView.getDeviceCmdsType(setTextBaseResponse.getData());
                        }else {
                            mRootView.showMessage(setTextBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 查询当前单火开关键 根据设备id获取六个虚拟模块信息
     *
     * @param id
     */
    public void singleVirtualKey(String id, Context context) {
            // Makes a single attempt with no retry. On success the list is passed on as returned;
            // its size is not checked here.
            mModel.singleVirtualKey(id)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SingleVirtualBean>>>(rxErrorHandler){
                        @Override
                        public void onNext(BaseResponse<List<SingleVirtualBean>> listBaseResponse) {
                            Timber.d("单火开关按键对应六个虚拟模块获取接口 " + listBaseResponse.toString());
                            if (listBaseResponse.isSuccess() ){
                                mRootView.singleVirtualKey(listBaseResponse.getData());
                            }else {
                                mRootView.showMessage(listBaseResponse.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            WsCommonEvent.showErrMessage(t);
                        }
                    });
        }

    /**
     * 查询无线开关按键绑定信息
     *
     * @param id
     */
    public void wirController(String id, Context context) {
        // Makes a single attempt. On failure only the generic localized operate-failed toast
        // appears, and the server message is not shown.
        mModel.wirController(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WirSwitchBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<WirSwitchBean>> listBaseResponse) {
                        Timber.d("wirController 查询无线绑定开关键绑定事件 " + listBaseResponse.toString());
                        if (listBaseResponse.isSuccess()) {
                            mRootView.wirController(listBaseResponse.getData());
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
     * 删除 无线绑定开关绑定信息
     *
     * @param params
     */
    public void delWirBind(Map<String, Object> params, Context context) {
        // On success the view is signalled with the fixed string "wirSwitchController" and the
        // operate-success toast is shown. On failure only the operate-failed toast appears and the
        // view is not called. There is no retry.
        mModel.delWirBind(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("删除 无线绑定开关绑定信息 " + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("wirSwitchController");
                            ToastUtil.shortToast(context, R.string.smarthome_operate_success);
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
     * 修改 无线绑定开关绑定信息
     *
     * @param params
     */
    public void updateWirBind(Map<String, Object> params, Context context) {
        // Handles the result exactly like delWirBind, including the same "wirSwitchController"
        // string, so that string alone does not tell the view which of the two requests finished.
        mModel.updateWirBind(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("删除 无线绑定开关绑定信息 " + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("wirSwitchController");
                            ToastUtil.shortToast(context, R.string.smarthome_operate_success);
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
     * 查询当前房屋下的开关绑定设备
     */
    public void switchBindDevice(String id, Context context) {
        // Makes a single attempt. The success list goes to the view; a failure shows only the
        // generic failed toast.
        mModel.switchBindDevice(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> baseResponse) {
                        Timber.d("switchBindDevice 查询当前房屋下的开关绑定设备 " + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.switchBindDevice(baseResponse.getData());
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
     * 查询当前设备或场景已绑定的开关信息
     */
    public void switchBindDeviceList(Map<String, Object> params, Context context) {
        // Follows the same pattern as switchBindDevice, but sends a parameter map and delivers to
        // the view's switchBindDeviceList.
        mModel.switchBindDeviceList(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> baseResponse) {
                        Timber.d("switchBindDeviceLis 查询当前设备或场景已绑定的开关信息 " + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.switchBindDeviceList(baseResponse.getData());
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
     * 删除当前设备的绑定关系
     */
    public void switchBindDelDevice(Map<String, Object> params,Context context){
        // Unlike the neighbouring switch-binding calls, this one retries, and each retry resends
        // the delete with the same params. The success payload has the same map shape as openBind
        // and goes to the view's switchBindDelDevice.
        mModel.switchBindDelDevice(params)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LinkedHashMap<String, List<OpenBindConditionBean>>>>(rxErrorHandler){
                    @Override
                    public void onNext(BaseResponse<LinkedHashMap<String, List<OpenBindConditionBean>>> baseResponse) {
                        Timber.d("查询P开关绑定详情---" + baseResponse.toString());
                        if (baseResponse.isSuccess() ){
                            mRootView.switchBindDelDevice(baseResponse.getData());
                        }else {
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
     * 删除当前设备的绑定关系(多删)
     */
    public void switchBindDelWirelessDevice(Map<String, Object> params, Context context) {
        // Success shows the success toast first and then gives the view the response code. Failure
        // only toasts, so the view is not called.
        mModel.switchBindDelWirelessDevice(params)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {


                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("无线开关解除当前设备的绑定关系 多删---" + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            ToastUtil.shortToast(context, R.string.smarthome_operate_success);
                            mRootView.showMessage(baseResponse.getCode());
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
     * 根据Mac地址新增单火
     * @param params
     */
    public void addSingleDevice(Map<String, Object> params){
        // Retries like the other add calls. Code and message go to the view unchecked, as in
        // addDoorDevice.
        mModel.addSingleDevice(params)
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse value) {
                        Timber.d("根据mac地址新增单火 " + value.toString());
                        mRootView.addSingleDevice(value.getCode(),value.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 根据mac地址查询设备绑定状态
     * @param params
     */
    public void getSingleBindStatus(Map<String, Object> params){
        // Polls the same way as searchDoorStatus. The response is typed with a Map payload, but
        // that payload is only logged: each cycle the view receives just the code and message.
        mModel.getSingleBindStatus(params)
                .repeatWhen(completed -> completed.flatMap(n ->  Observable.just(1).delay(2 , TimeUnit.SECONDS)))
                .unsubscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, Object>>>(rxErrorHandler) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<Map<String, Object>> ret) {
                        Timber.d("根据mac地址查询设备绑定状态 " + ret.toString());
                        mRootView.getSingleBindStatus(ret.getCode(),ret.getMessage());

                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Registers a device by MAC address and serial number. A retry repeats the registration with
     * the same two values. Success hands the CloudDeviceRegisterBean to the view; failure toasts
     * the server message.
     */
    public void cloudDeviceRegister(String macAddress, String sn, Context context) {
        mModel.cloudDeviceRegister(macAddress, sn)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CloudDeviceRegisterBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CloudDeviceRegisterBean> response) {
                        Timber.d("注册设备返回注册信息 %s", response.toString());
                        if (response.isSuccess()) {
                            mRootView.cloudDeviceRegister(response.getData());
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
     * Polls the device's connection state every two seconds, using the same repeat, retry and
     * disposable handling as the other polls.
     */
    public void cloudDeviceRegisterStatus(String id) {
        mModel.cloudDeviceRegisterStatus(id)
                .repeatWhen(n -> n.flatMap(o -> Observable.just(1).delay(2, TimeUnit.SECONDS)))
                .unsubscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        Timber.d("查询设备是否连接服务器 " + response.toString());
                        // getData is cast to Boolean on every cycle. A null payload passes null
                        // through, and any non-Boolean payload throws ClassCastException inside
                        // onNext.
                        mRootView.cloudDeviceRegisterStatus(response.getCode(), (Boolean) response.getData());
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
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Stops whichever of the four polls last stored its disposable, not only the cloud
     * registration poll. The field is not cleared afterwards, so calling this again, or before any
     * poll has started, does nothing because of the null and isDisposed checks.
     */
    public void StopCloudDeviceRegisterStatus() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
