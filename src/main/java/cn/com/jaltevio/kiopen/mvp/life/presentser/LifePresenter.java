/*
 * Presenter behind a device-management fragment: each public method takes one request from the
 * injected model, and most retry failures, move the work onto an IO thread and deliver the result
 * on the Android main thread. Results either update injected shared state (the user device list
 * and its adapter, the device type list, the account object) or are handed to a view callback. Two
 * methods poll every two seconds via repeatWhen and store their subscription in one field, which
 * onDestroy disposes. Error handling runs through the injected RxErrorHandler unless a subscriber
 * overrides onError.
 */
package cn.com.jaltevio.kiopen.mvp.life.presentser;

import android.content.Context;
import android.text.TextUtils;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.RxUtil;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.com.jaltevio.kiopen.mvp.life.contract.LifeContract;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceInfoEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceWifiInfo;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.MacBean;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.life.ui.adapter.LifeAppRecyclerViewAdapter;
import cn.com.jaltevio.kiopen.mvp.main.model.constant.MyJson;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * One instance per fragment scope; the model and view arrive through the injected constructor, and
 * the fields below are injected after construction.
 */
@FragmentScope
public class LifePresenter extends BasePresenter<LifeContract.Model, LifeContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber so unhandled failures reach the shared handler;
     * released in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Cleared and refilled in place by getUserDeviceInfo rather than reassigned, so every holder
     * of this same injected reference sees the new contents.
     */
    @Inject
    List<UserDeviceEntity> mUserEntityList;
    /**
     * Told to redraw by notifyDataSetChanged each time getUserDeviceInfo rewrites the device list.
     */
    @Inject
    LifeAppRecyclerViewAdapter mAdapter;

    /**
     * Overwritten by getUserInfoByPhone with the account returned for a phone lookup; after that,
     * this presenter no longer refers to the injected instance.
     */
    @Inject
    AccountBean mAccountBean;

    /**
     * Filled in place by getDeviceTypeInfo; an empty or null response leaves the previous contents
     * untouched.
     */
    @Inject
    List<DeviceTypeEntity> mEntityTypeList;

    /**
     * Shared by getStateOfWifiDevices and searchTimingDeviceStatus, so it holds whichever of their
     * subscriptions started last; onDestroy disposes that one.
     */
    private Disposable disposable;

    @Inject
    LifePresenter(LifeContract.Model model, LifeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Requests nothing itself; it only forwards to the view's permission-success callback when a
     * view is attached.
     */
    public void getPermission() {
        if (mRootView != null) {
            mRootView.getRxPermissionsSuccess();
        }
    }

    /**
     * 刷新设备的状态
     */
    public void getStateOfWifiDevices(String[] ids, boolean isChoose, boolean isRepeat) {
        // Asks for the state of the given device ids; with isChoose set, only the first entry of
        // the reply is examined for the single-device callback.
        Observable<BaseResponse<List<DeviceWifiInfo>>> stateOfWifiDevices = mModel.getStateOfWifiDevices(ids);
        if (isRepeat) {
            // Polling: each time a request completes, the source is resubscribed after two
            // seconds; for example, a reply taking 0.5 s starts the next request about 2.5 s after
            // the previous one began. Disposal runs on the IO scheduler.
            stateOfWifiDevices = stateOfWifiDevices.repeatWhen(objectObservable -> objectObservable.flatMap(o -> Observable.just(1).delay(2, TimeUnit.SECONDS))).unsubscribeOn(Schedulers.io());
        }
        // retryWhen sits after the repeat, so a failure resubscribes the whole polling chain, up
        // to three times with a two-second delay.
        stateOfWifiDevices.retryWhen(new RetryWithDelay(3, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceWifiInfo>>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription so onDestroy can stop the polling; this override
                        // does not call the superclass.
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<List<DeviceWifiInfo>> baseResponse) {
                        Timber.d("List<DeviceWifiInfo>> baseResponse---%s", baseResponse.getData());
                        Timber.d("isChoose---%s", isChoose);
                        // Stops here once the view is detached, since every branch below calls
                        // into it.
                        if (mRootView == null) return;
                        if (baseResponse.isSuccess()) {
                            if (isChoose) {
                                final List<DeviceWifiInfo> list = baseResponse.getData();
                                // An empty or null first entry is reported as state "0" with no
                                // bound user, and the return skips the full-list callback below.
                                if (list == null || list.size() == 0 || list.get(0) == null) {
                                    mRootView.refreshDeviceWifiState("0", null);
                                    return;
                                }
                                // A device with no bound user is also reported as "0" and handled
                                // like the empty case, without the list callback.
                                if(list.get(0).getBindUser() == null||list.get(0).getBindUser().isEmpty()){
                                    mRootView.refreshDeviceWifiState("0", null);
                                    return;
                                }
                                // A missing wifiState defaults to "0", so the view never receives
                                // a null state here.
                                String wifiState = list.get(0).getWifiState();
                                if (wifiState == null) {
                                    wifiState = "0";
                                }
                                mRootView.refreshDeviceWifiState(wifiState, list.get(0).getBindUser());
                            }
                            // Reached for every successful reply when isChoose is false, and after
                            // the single-device callback when the first entry has a bound user.
                            mRootView.refreshDeviceWifiState(baseResponse.getData());
                        }
                    }

                });
    }

    /**
     * 清除设备绑定用户Id，为空
     */
    private void clearDeviceBindUserId(String deviceMac) {
        // Same retry and threading as the other requests; only the outcome is logged, and nothing
        // is passed to the view.
        mModel.sendClearDeviceMacBindUser(deviceMac).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Success is read from getMsgState here, not isSuccess as in the other
                        // requests.
                        if (baseResponse.getMsgState()) {
                            Timber.e("clearDeviceBindUserId:%s", "设备清除成功");
                        }
                    }

                    // Logs the failure only; overriding without super keeps it from reaching
                    // mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        Timber.e("clearDeviceBindUserId,%s", t.getMessage());
                    }
                });
    }


    /**
     * 获取用户设备信息
     */
    public void getUserDeviceInfo(final String deviceMac, boolean isChoose, boolean isRepeat) {
        Timber.d("getUserDeviceInfo-----0 %s %s", deviceMac, isChoose);
        // Fetches every device of the current user; the deviceMac argument only filters the reply,
        // it is not sent.
        Observable<BaseResponse<List<UserDeviceEntity>>> userDeviceInfo = mModel.getUserDeviceInfo();
        if (isRepeat) {
            userDeviceInfo = userDeviceInfo.repeatWhen(objectObservable -> objectObservable.flatMap(o -> Observable.just(1).delay(2, TimeUnit.SECONDS))).unsubscribeOn(Schedulers.io());
        }
        // Same polling, retry and thread switching as getStateOfWifiDevices, plus the view-bound
        // transformer from RxUtil.
        userDeviceInfo.retryWhen(new RetryWithDelay(3, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UserDeviceEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UserDeviceEntity>> baseResponse) {
                        Timber.d("getUserDeviceInfo-----1 %s", baseResponse.getData());
                        if (baseResponse.isSuccess()) {
                            final List<UserDeviceEntity> data = baseResponse.getData();
                            // With no devices, the shared list is emptied and the adapter
                            // refreshed before returning, so the screen shows an empty list
                            // instead of stale entries.
                            if (Utils.isNullOrEmpty(data)) {
                                //清空设备提示
                                mUserEntityList.clear();
                                if (data != null) mUserEntityList.addAll(data);
                                mAdapter.notifyDataSetChanged();
                                return;
                            }
                            // Single-device mode: the shared list is left alone and only the
                            // online state of entries whose mac equals deviceMac is reported; if
                            // several entries match, the view is called once for each.
                            if (isChoose && !TextUtils.isEmpty(deviceMac)) {
                                for (UserDeviceEntity bean : data) {
                                    Timber.d("getUserDeviceInfo-----2 %s", bean);
                                    // The isEmpty check skips entries without a mac before equals
                                    // is called on it.
                                    if (!TextUtils.isEmpty(bean.getMac()) && bean.getMac().equals(deviceMac)) {
                                        mRootView.refreshDeviceWifiState(bean.getIsOnline(), null);
                                    }
                                }
                            } else {
                                Timber.d("getUserDeviceInfo----3 %s", data);
                                // List mode replaces the shared list in place and redraws the
                                // adapter before telling the view, so the view sees the updated
                                // data.
                                mUserEntityList.clear();
                                mUserEntityList.addAll(data);
                                mAdapter.notifyDataSetChanged();
                                // The view is told the refresh came from pull-to-refresh by the
                                // fixed string "pullToRefresh".
                                mRootView.refreshDeviceType("pullToRefresh");
                            }
                        }
                    }

                });
    }

    /**
     * 添加用户设备
     *
     * @param deviceMac
     * @param deviceCode
     * @param deviceToken
     * @param typeId
     * @param context
     */
    public void addUserDevice(String deviceMac, String deviceCode, String deviceToken, String typeId, Context context) {
        // Registers a device for the user with its mac, code, token and type id, retrying up to
        // three times two seconds apart.
        mModel.addUserDevice(deviceMac, deviceCode, deviceToken, typeId).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("addUserDevice-----%s", baseResponse);
                        if (baseResponse.isSuccess()) {
                            mRootView.doDeviceSuccessful();
                        } else {
                            // On a rejected reply, records the string "device_network_offline"
                            // through Utils instead of calling a view failure callback.
                            Utils.setDeviceNetWorkFiled("device_network_offline");
                        }
                    }

                });
    }

    /**
     * 删除用户设备
     *
     * @param deviceId
     * @param userDeviceId
     */
    public void deleteUserDevice(String deviceId, String userDeviceId) {
        // Deletes by device id and user-device id; the server's isSuccess chooses between the
        // view's success and failure callbacks.
        mModel.deleteUserDevice(deviceId, userDeviceId).retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("baseResponse----%s", baseResponse.getData());
                        if (baseResponse.isSuccess()) {
                            mRootView.doDeviceSuccessful();
                        } else {
                            mRootView.doDeviceFail();
                        }
                    }
                });
    }


    public void getBleDeviceInfo() {
        // Loads the user's Bluetooth devices; a null or empty list is passed to the view as null,
        // so the view has one "none" case.
        mModel.getBleDeviceInfo().retryWhen(new RetryWithDelay(3, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UserDeviceEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UserDeviceEntity>> baseResponse) {
                        Timber.d("getBleDeviceInfo---%s", baseResponse.getData());
                        if (baseResponse.isSuccess()) {
                            final List<UserDeviceEntity> data = baseResponse.getData();
                            // This branch calls the view without the null check that the non-empty
                            // branch below performs.
                            if (data == null || data.isEmpty()) {
                                mRootView.refreshBleDeviceInfo(null);
                            } else {
                                if (mRootView == null) return;
                                mRootView.refreshBleDeviceInfo(data);
                            }
                        }
                    }

                    // Only delegates to the superclass, so failures still go to mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void deleteBleDevice(String userDeviceId) {
        // Removes a Bluetooth device by user-device id and maps isSuccess onto the view's success
        // or failure callback.
        mModel.deleteBleUserDevice(userDeviceId).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.doDeviceSuccessful();
                        } else {
                            mRootView.doDeviceFail();
                        }
                    }
                });
    }

    public void updateBleDeviceState(String userDeviceId, boolean isOnline) {
        // Fire-and-forget: no retry, and the response and any failure are ignored.
        mModel.updateBleDeviceState(userDeviceId, isOnline).subscribeOn(Schedulers.io()).subscribe(baseResponse -> { }, throwable -> { });
    }

    public void addBleDevice(String deviceMac, String typeCode, String typeId, Context context) {
        // Adds a Bluetooth device; on rejection, the server message is shown as a short toast with
        // the given context.
        mModel.addBleUserDevice(deviceMac, typeCode, typeId).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Records "ble_item" through Utils before notifying the view, so the
                            // selection is already saved when the success callback runs.
                            Utils.setLifeSelectItem("ble_item");
                            mRootView.doDeviceSuccessful();
                        } else {
                            ToastUtil.shortToast(context, baseResponse.getMessage());
                        }
                    }
                });
    }


    public void getDeviceTypeInfo() {
        // Refreshes the injected device type list; no view callback runs, so readers of the list
        // see the new types only after this reply arrives.
        mModel.getDeviceTypeInfo().retryWhen(new RetryWithDelay(3, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceTypeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceTypeEntity>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Guards against the injected list being absent before it is modified.
                            if (mEntityTypeList == null) return;
                            final List<DeviceTypeEntity> data = baseResponse.getData();
                            // An empty reply keeps the previously loaded types instead of clearing
                            // them.
                            if (data == null || data.isEmpty()) {
                                return;
                            }
                            mEntityTypeList.clear();
                            mEntityTypeList.addAll(data);
                        }
                    }

                });
    }

    public void getDeviceInfo(List<MacBean> macBeans) {
        // Looks up details for the given macs; an empty or null reply reaches the view as null.
        mModel.getDeviceInfo(macBeans).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceInfoEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceInfoEntity>> baseResponse) {
                        Timber.d("getDeviceInfo---%s", baseResponse.getData());
                        if (baseResponse.isSuccess()) {
                            if (mRootView == null) return;
                            final List<DeviceInfoEntity> data = baseResponse.getData();
                            if (data == null || data.isEmpty()) {
                                mRootView.refreshDeviceInfo(null);
                            } else {
                                mRootView.refreshDeviceInfo(data);
                            }
                        }
                    }

                    // Calls the superclass only, so the failure still goes through mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    public void updateDeviceName(String macId, String deviceName) {
        // Renames the device identified by macId and reports the result through the shared success
        // and failure callbacks.
        mModel.updateDeviceName(macId, deviceName).retryWhen(new RetryWithDelay(3, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.doDeviceSuccessful();
                        } else {
                            mRootView.doDeviceFail();
                        }
                    }
                });
    }


    public void delController(String deviceId, Context context) {
        // Uses the smart-home BaseResponse and RxUtils.applySchedulers; no subscribeOn or
        // observeOn is added in this chain.
        mModel.delController(deviceId).retryWhen(new RetryWithDelay(3, 2)).
                compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<cn.jaltevio.smarthome.mvp.http.entity.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(cn.jaltevio.smarthome.mvp.http.entity.BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.doDeviceSuccessful();
                        } else {
                            mRootView.doDeviceFail();
                        }
                    }

                    // Shows the failure through WsCommonEvent; overriding without super means
                    // mErrorHandler is not used here or in the similar overrides below.
                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    public void updateTimingName(Map<String, Object> map) {
        // The only smart-home request here with no retryWhen; a failed rename goes straight to
        // onError.
        mModel.updateTimingName(map).
                compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<cn.jaltevio.smarthome.mvp.http.entity.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(cn.jaltevio.smarthome.mvp.http.entity.BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.doDeviceSuccessful();
                        } else {
                            mRootView.doDeviceFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    public void addTimingDevice(Map<String, Object> map, Context context) {
        // The request parameters are passed through unchanged as a map; the presenter does not
        // check any keys.
        mModel.addTimingDevice(map).retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<cn.jaltevio.smarthome.mvp.http.entity.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(cn.jaltevio.smarthome.mvp.http.entity.BaseResponse baseResponse) {
                        Timber.d("addTimingDevice---" + baseResponse.toString());
                        // Success is judged by the code string "200", not by isSuccess; the view
                        // receives that code and the server message.
                        if (!TextUtils.isEmpty(baseResponse.getCode()) && "200".equals(baseResponse.getCode())) {
                            mRootView.addTimingDevice(baseResponse.getCode(), baseResponse.getMessage());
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

    public void searchTimingDeviceStatus(Map<String, Object> map, final Context context) {
        // Polls timing-device status every two seconds until disposed; retryWhen after the repeat
        // resubscribes the whole poll, up to three times.
        mModel.searchTimingDeviceStatus(map).repeatWhen(objectObservable -> objectObservable.flatMap(o -> Observable.just(1).delay(2, TimeUnit.SECONDS))).unsubscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<cn.jaltevio.smarthome.mvp.http.entity.BaseResponse>(mErrorHandler) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Replaces any subscription stored earlier, so onDestroy stops only the
                        // poll started last.
                        disposable = d;
                    }

                    @Override
                    public void onNext(cn.jaltevio.smarthome.mvp.http.entity.BaseResponse baseResponse) {
                        Timber.d("searchDoorStatus---" + baseResponse.toString());
                        // Every reply is forwarded with its code and message, whatever the code,
                        // so the view decides when the status has reached the state it wants.
                        mRootView.searchTimingDeviceStatus(baseResponse.getCode(), baseResponse.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    public void getUserInfoByPhone(String keyWord, final Context context) {
        // Looks up an account by phone keyword; on success the account is serialized to JSON and
        // delivered through showMessage.
        mModel.getUserInfoByPhone(keyWord).retryWhen(new RetryWithDelay(3, 2)).
                compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountBean> baseResponse) {
                        Timber.d("getUserInfoByPhone---%s", baseResponse.getData());
                        if (baseResponse.isSuccess()) {
                            // Replaces the injected account reference with the returned one before
                            // it is serialized.
                            mAccountBean = baseResponse.getData();
                            String userJson = MyJson.gson.toJson(mAccountBean);
                            mRootView.showMessage(userJson);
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

    public void shareUserDevice(Map<String, Object> map, final Context context) {
        // Shares a device with the parameters in the map; retries and scheduling match
        // getUserInfoByPhone.
        mModel.shareUserDevice(map).retryWhen(new RetryWithDelay(3, 2)).
                compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("getUserInfoByPhone---%s", baseResponse.getData());
                        // The code is sent to the view before the success check, so the view gets
                        // it for rejected replies as well, and a toast follows on failure.
                        mRootView.showMessage(baseResponse.getCode());
                        if (!baseResponse.isSuccess()) {
                            ToastUtil.shortToast(context, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    public void getShareId(Map<String, Object> map, final Context context) {
        // Requests a share identifier; the view receives the response data as a String, which is
        // read before the success check.
        mModel.getShareId(map).retryWhen(new RetryWithDelay(3, 2)).
                compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("getShareId-------%s", baseResponse.getData());
                        // Runs for rejected replies as well, followed by a toast with the server
                        // message.
                        mRootView.showMessage((String) baseResponse.getData());
                        if (!baseResponse.isSuccess()) {
                            ToastUtil.shortToast(context, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }

                });
    }

    public void wifiDeviceRegister(String macId, String productCode, final Context context) {
        // Registers a Wi-Fi device in the cloud with its mac and product code, then hands the
        // registration data to the view.
        mModel.wifiDeviceRegister(macId, productCode).retryWhen(new RetryWithDelay(3, 2)).
                compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CloudDeviceRegisterBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CloudDeviceRegisterBean> baseResponse) {
                        Timber.d("wifiDeviceRegister---%s", baseResponse.getData());
                        // A success reply passes the CloudDeviceRegisterBean itself; a rejection
                        // sends only the server message text through showMessage.
                        if (baseResponse.isSuccess()) {
                            mRootView.wifiDeviceRegister(baseResponse.getData());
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

    @Override
    public void onDestroy() {
        // Runs the base teardown before the fields of this presenter are released.
        super.onDestroy();
        // Stops whichever polling subscription is stored, so requests repeated every two seconds
        // do not outlive the fragment.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        // Drops the handler reference held by this presenter once teardown is complete.
        this.mErrorHandler = null;
    }
}
