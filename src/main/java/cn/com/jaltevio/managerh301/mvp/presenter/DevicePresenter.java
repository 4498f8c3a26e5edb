/*
 * Drives a device-management screen. Each request method subscribes to a model Observable, checks
 * the BaseResponse success flag on the main thread, and passes either the data or the server
 * message to a view callback. Most reads retry through RetryWithDelay, while many writes run once.
 * The H101 backup poll and the replace-complete poll both store their subscription in one shared
 * disposable field, which stopPoll and onDestroy dispose. For USB work, byte packets are paced
 * through a throttled stream or a 200 ms interval. A downloaded firmware file is held in fields
 * and sent in 1024-byte chunks, so h501DownloadFile must run before sendH501Data.
 */
package cn.com.jaltevio.managerh301.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.app.utils.SendProtocolConstant;
import cn.com.jaltevio.managerh301.app.utils.UsbControlUtils;
import cn.com.jaltevio.managerh301.app.utils.WriteOrReadJsonUtils;
import cn.com.jaltevio.managerh301.mvp.contract.DeviceContract;
import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH101Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH201Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH301Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H101ReplaceBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H301AddSwitchEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.H501BackupsInfoBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.SecondDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceTypeEntity;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.DeviceDetailsAdapter;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * Fragment-scoped, so Dagger gives each fragment component one presenter. The view and model
 * arrive through the BasePresenter constructor; the remaining collaborators are filled in by field
 * injection.
 */
@FragmentScope
public class DevicePresenter extends BasePresenter<DeviceContract.Model, DeviceContract.View> {
    @Inject
    List<DeviceEntity> mDeviceList;
    @Inject
    DeviceDetailsAdapter mAdapter;
    /**
     * Passed to every ErrorHandleSubscriber below, so a stream error goes through this handler
     * unless the subscriber overrides onError. onDestroy sets it to null, so requests started
     * after destruction have no handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Dagger runs field injection only after this constructor returns, so the injected fields are
     * still null inside it and must not be used here.
     */
    @Inject
    public DevicePresenter(DeviceContract.Model model, DeviceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Lifecycle hook invoked when the observed owner reaches ON_CREATE; it does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }

    /**
     * Asks for external-storage permission through the view's RxPermissions instance. A grant
     * triggers no further work here. Both kinds of refusal show a message and hide the loading
     * indicator, so a caller that showed loading before this call gets it cleared on refusal.
     */
    public void requestUsers(boolean pullToRefresh) {
        //request permissions
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //request external storage permission granted
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("权限获取失败");
                mRootView.hideLoading();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // The user chose not to be asked again, so the system dialog cannot be reopened;
                // the message tells them to grant the permission manually.
                mRootView.showMessage("需要手动设置权限");
                mRootView.hideLoading();
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * Stays null until sendThrottleData has subscribed, so callers must check it before calling
     * throttleChange.
     */
    public DataChangeListener dataChangeListener;

    /**
     * Builds a throttled byte stream and connects it to dataChangeListener. This must be called
     * before anything pushes data, and calling it again points the listener at a newer emitter.
     */
    public void sendThrottleData() {
        Observable<byte[]> observable = Observable.create(emitter -> {
            // Observable.create runs this lambda at subscription time, synchronously on the
            // calling thread because there is no subscribeOn. Each throttleChange call then
            // becomes an onNext on this emitter.
            dataChangeListener = emitter::onNext;
        });
        // throttleLast keeps only the newest packet in each 200 ms window. For example, packets A,
        // B and C pushed at 10, 60 and 150 ms produce a single delivery of C at the end of that
        // window.
        observable.throttleLast(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<byte[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(byte[] bytes) {
                        // Runs on the main thread because of observeOn, so the view can touch UI
                        // while handling the packet.
                        mRootView.sendThrottleData(bytes);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 异步发送数据
     */
    public void sendAsynchronousData(List<byte[]> bytes, boolean isInsert) {
        // A null or empty list does nothing, so neither a packet nor the dataSendComplete callback
        // reaches the view.
        if (bytes != null && bytes.size() > 0) {
            Observable<byte[]> listDataSend = Observable.fromIterable(bytes);
            // zip pairs the n-th interval tick with the n-th packet and keeps the packet, which
            // paces the list at one packet per 200 ms. Three packets are delivered at about 200,
            // 400 and 600 ms, and the stream completes after the third.
            Observable.zip(Observable.interval(200, TimeUnit.MILLISECONDS), listDataSend,
                    (aLong, bytes1) -> bytes1)
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object o) {
                            // Ticks arrive on the interval's computation thread and may outlive
                            // the view. Packets that arrive after the view is gone are dropped.
                            if (mRootView == null) return;
                            mRootView.sendAsynchronousData((byte[]) o);
                        }

                        // The error text depends on the mode: isInsert selects the device-write
                        // failure message, and any other mode selects the communication failure
                        // message.
                        @Override
                        public void onError(Throwable e) {
                            if (mRootView == null) return;
                            if (isInsert) {
                                mRootView.showMessage("写入设备失败");
                            } else {
                                mRootView.showMessage("通讯失败");
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Only an insert run tells the view that all packets were sent. Plain
                            // communication runs finish silently.
                            if (!isInsert) return;
                            if (mRootView == null) return;
                            mRootView.dataSendComplete();
                        }
                    });
        }
    }

    /**
     * Disposes whichever poll last stored its subscription, getH101Backup or H101ReplaceComplete,
     * and clears the field so a later dispose or check sees no handle.
     */
    public void stopPoll() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void getDeviceInfoByCode(String deviceCode, boolean replaceCode) {
    }

    /**
     * Loads the panel list and prepends a synthetic "enable all" row whose deleted flag summarises
     * the other rows. The view receives the list through the same callback that getTransmitList
     * uses.
     */
    public void getAirConditionList(Context context, String airCode) {
        mModel.getAirConditionList(airCode)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<DeviceEntity>> listBaseResponse) {
                        Timber.d("查询空调面板详情 getAirConditionList ----%s", listBaseResponse.getData());
                        List<DeviceEntity> list = listBaseResponse.getData();
                        if (listBaseResponse.isSuccess()) {
                            // A null or empty list ends here without any view callback, so the
                            // header row is never added to an empty result.
                            if (Utils.isNullOrEmpty(list)) return;
                            // The header starts as not deleted and becomes deleted as soon as any
                            // real row is deleted. For rows [A deleted=false, B deleted=true] the
                            // loop stops at B, and the result is [header deleted=true, A, B].
                            DeviceEntity entity = new DeviceEntity();
                            entity.setDeleted(false);
                            entity.setDeviceName("全部启用");
                            for (DeviceEntity deviceEntity : list) {
                                if (deviceEntity.isDeleted()) {
                                    entity.setDeleted(true);
                                    break;
                                }
                            }
                            list.add(0, entity);
                            // getData returns the same list that received the header at index 0,
                            // so the view sees the header as the first row.
                            mRootView.onSuccessTransmitList(listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the panel settings. On success the view receives only the fixed text "airCode" through
     * showMessage; otherwise it receives the server message.
     */
    public void setAirConditionList(Map<String, Object> params) {
        mModel.setAirConditionList(params)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        Timber.d("设置空调面板详情 getAirConditionList ----%s", listBaseResponse.getData());
                        if (listBaseResponse.isSuccess()) {
                            mRootView.showMessage("airCode");
                        } else {
                            mRootView.showMessage(listBaseResponse.getMessage());
                        }
                    }
                });
    }

    //获取设备的类型和编号
    public void getDeviceCodesByTypeAndMum(String deviceType, int mum, String centralCode) {
        // Chain pattern shared by most requests below. Work is subscribed on the IO scheduler, and
        // retryWhen re-subscribes there on failure. Only the final result is observed on the main
        // thread. bindToLifecycle ends the stream with the view's lifecycle.
        mModel.getDeviceCodesByTypeAndMum(deviceType, mum, centralCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceEntity>> baseResponse) {
                    }
                });
    }

    /**
     * Starts as the injected instance and is replaced by the entity returned from getH101Detail.
     */
    @Inject
    CentralDeviceInfoEntity mCentralDeviceInfoEntity;

    //根据中控编号获取中控详情
    public void getCentralDeviceInfoByCentralCode(String centralCode) {
        // Fetches the central unit for a code. A response whose success flag is false produces no
        // view call at all.
        mModel.getCentralDeviceInfoByCentralCode(centralCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CentralDeviceInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CentralDeviceInfoEntity> listBaseResponse) {
                        Timber.d("listBaseResponse------%s", listBaseResponse.getData());
                        if (listBaseResponse.isSuccess()) {
                            mRootView.refreshCentralPage(listBaseResponse.getData());
                        }
                    }
                });
    }

    //根据二级设备id 获取三级列表
    public void getThirdDeviceInfoAndDevicesInfoBySecondId(String secondId) {
        // Loads the third-level devices under a second-level id. As in the previous method, an
        // unsuccessful response is ignored.
        mModel.getThirdDeviceInfoAndDevicesInfoBySecondId(secondId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ThirdDeviceInfoEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ThirdDeviceInfoEntity>> listBaseResponse) {
                        Timber.d("getThirdDeviceInfoAndDevicesInfoBySecondId-----%s", listBaseResponse.getData());
                        if (listBaseResponse.isSuccess()) {
                            mRootView.refreshThirdPage(listBaseResponse.getData());
                        }
                    }
                });
    }

    //根据中控ID获取未工装添加的设备
    public void getNoFrockDeviceInfoByCentralId(String centralId) {
        // Lists devices under the central unit that were not added through tooling and hands them
        // to the view on success only.
        mModel.getNoFrockDeviceInfoByCentralId(centralId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceEntity>> listBaseResponse) {
                        Timber.d("getNoFrockDeviceInfoByCentralId 非工装添加的设备-- %s", listBaseResponse.getData());
                        if (listBaseResponse.isSuccess()) {
                            mRootView.onSuccessNoFrockDeviceList(listBaseResponse.getData());
                        }
                    }
                });
    }

    //根据中控ID去获取一级中控的固件升级信息
    public void getFirmwareUpgradeH101ByCentralId(String centralId, int deviceInfoType) {
        // deviceInfoType is not sent to the server; it is handed back with the result so the view
        // can tell which request the data answers.
        mModel.getFirmwareUpgradeH101Data(centralId)
                .subscribeOn(Schedulers.io())                                          //访问  http请求
                .retryWhen(new RetryWithDelay(3, 2))    //失败后处理
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FirmwareUpgradeH101Bean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FirmwareUpgradeH101Bean> baseResponse) {

                        if (baseResponse.isSuccess()) {
                            mRootView.onSuccessFirmwareUpgradeH101Data(baseResponse.getData(), deviceInfoType);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());

                        }
                    }
                });
    }

    //根据中控ID去获取二级中控的固件升级信息
    public void getFirmwareUpgradeH201BySecondId(String secondId, int deviceInfoType) {
        // Same flow as the H101 request, for a second-level id and its own view callback.
        mModel.getFirmwareUpgradeH201Data(secondId)
                .subscribeOn(Schedulers.io())                                          //访问  http请求
                .retryWhen(new RetryWithDelay(3, 2))    //失败后处理
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FirmwareUpgradeH201Bean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FirmwareUpgradeH201Bean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onSuccessFirmwareUpgradeH201Data(baseResponse.getData(), deviceInfoType);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    //根据三级设备ID去获取三级设备的固件升级信息
    public void getFirmwareUpgradeH301ByDeviceThreeId(String deviceThreeId, int deviceInfoType) {
        // Same flow again for a third-level device id; deviceInfoType is passed through unchanged.
        mModel.getFirmwareUpgradeH301Data(deviceThreeId)
                .subscribeOn(Schedulers.io())                                          //访问  http请求
                .retryWhen(new RetryWithDelay(3, 2))    //失败后处理
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FirmwareUpgradeH301Bean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FirmwareUpgradeH301Bean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onSuccessFirmwareUpgradeH301Data(baseResponse.getData(), deviceInfoType);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }


    //删除三级设备  根据三级ID
    public void delDeviceByDeviceId(String deviceId) {
        // Shares onSuccessDelDevice with delController, so the view cannot tell from the callback
        // which kind of item was removed.
        mModel.delDevice(deviceId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onSuccessDelDevice();

                        } else {
                            mRootView.showMessage(baseResponse.getMessage());

                        }
                    }
                });
    }


    //删除控制器
    public void delController(String deviceDominateId) {
        mModel.delController(deviceDominateId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onSuccessDelDevice();
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());

                        }
                    }
                });
    }


    //获取转发列表
    public void getTransmitList(String deviceCode) {
        // Loads the forwarding list and delivers it through onSuccessTransmitList, the same
        // callback getAirConditionList uses.
        mModel.getTransmitList(deviceCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceEntity>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onSuccessTransmitList(baseResponse.getData());

                        } else {
                            mRootView.showMessage(baseResponse.getMessage());

                        }
                    }
                });
    }


    //添加修改转发列表
    public void addPutTeleControl(Map<String, Object> params) {
        // Saves forwarding settings from the params map. Success is reported only as a fixed
        // message, with no refresh callback.
        mModel.putTeleControl(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("存储成功～");

                        } else {
                            mRootView.showMessage(baseResponse.getMessage());

                        }
                    }
                });
    }

    public void addDevice(Map<String, Object> params) {
        // Adds a device from the params map and reports success as a fixed message, with no page
        // refresh.
        mModel.addDevice(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.showMessage("添加成功～");

                        } else {
                            mRootView.showMessage(listBaseResponse.getMessage());

                        }

                    }
                });
    }

    //根据三级ID获取设备详情信息
    public void getThirdDeviceInfoAndDevicesInfoById(String thirdId) {
        // Uses refreshThirdPage with a single entity. The second-level lookup above calls it with
        // a list, so the view needs both overloads.
        mModel.getThirdDeviceInfoAndDevicesInfoById(thirdId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ThirdDeviceInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ThirdDeviceInfoEntity> listBaseResponse) {
                        Timber.d("listBaseResponse------%s", listBaseResponse.getData());
                        if (listBaseResponse.isSuccess()) {
                            mRootView.refreshThirdPage(listBaseResponse.getData());
                        }
                    }
                });
    }

    //根据三级数据 获取所有的三级设备类型
    public void getDeviceTypeInfo(String controlTypeCode) {
        // Fetches the third-level device types for a control type code and passes them to
        // refreshThirdType on success only.
        mModel.getDeviceTypeInfo(controlTypeCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ThirdDeviceTypeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ThirdDeviceTypeEntity>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.refreshThirdType(listBaseResponse.getData());
                        }
                    }
                });
    }

    //根据中控代号获取全部三级设备 及其 转发的二级设备
    public void getAllThirdDeviceAndSecondDevicesByCentralCode(String centralCode) {
        // Loads every third-level device under a central code together with the second-level
        // devices it forwards to.
        mModel.getAllThirdDeviceAndSecondDevicesByCentralCode(centralCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ThirdDeviceInfoEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ThirdDeviceInfoEntity>> listBaseResponse) {
                        Timber.d("listBaseResponse-----%s", listBaseResponse.getData());
                        if (listBaseResponse.isSuccess()) {
                            mRootView.refreshNewDeviceList(listBaseResponse.getData());
                        }
                    }
                });
    }

    //设置中控转发或工装状态
    public void insertSecondDeviceInfo(SecondDeviceInfoEntity secondDeviceInfoEntity, Context context) {
        // Runs once with no retryWhen. The outcome is shown as a toast through the given Context
        // rather than the view, and success also refreshes the page.
        mModel.insertSecondDeviceInfo(secondDeviceInfoEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.refreshPage();
                            ToastUtil.shortToast(context, R.string.smarthome_operate_success);
                        } else {
                            ToastUtil.shortToast(context, baseResponse.getMessage());
                        }
                    }
                });
    }

    //根据二级ID 单元工装添加设备
    public void insertThirdDeviceInfo(ThirdDeviceInfoEntity thirdDeviceInfoEntity) {
        // Adds a device while showing a loading indicator for the whole request.
        mModel.insertThirdDeviceInfo(thirdDeviceInfoEntity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("添加成功");
                            // String.valueOf turns a null data field into the text "null", so
                            // finishPage never receives a null here.
                            mRootView.finishPage(String.valueOf(baseResponse.getData()));
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    //根据三级ID 单元工装删除设备
    public void deleteThirdDeviceInfo(String deviceThreeId) {
        // On success the page is closed with a null result, unlike insertThirdDeviceInfo, which
        // passes the returned data.
        mModel.deleteThirdDeviceInfo(deviceThreeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("删除成功");
                            mRootView.finishPage(null);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 更新三级设备信息
     */
    public void updateThirdDeviceInfo(String thirdDeviceId, String secondDeviceId, String name) {
        // Renames a third-level device and moves it under secondDeviceId in one request. It runs
        // once and closes the page on success.
        mModel.updateThirdDeviceInfo(thirdDeviceId, secondDeviceId, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("修改成功");
                            mRootView.finishPage(null);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 更新e303 多三级设备信息
     */
    public void updateThirdDeviceInfo(String thirdDeviceId, List<DeviceEntity> deviceEntities) {
        // Overload for a device with several sub-devices; it sends the whole entity list and only
        // refreshes the page on success.
        mModel.updateThirdDeviceInfo(thirdDeviceId, deviceEntities)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.refreshPage();
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 修改一级中控设备名称
     */
    public void changeH101NameDeviceInfo(String centralId, String centralName) {
        // On success the requested name is echoed back to the view; it is not read from the
        // response.
        mModel.changeH101NameDeviceInfo(centralId, centralName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onSuccessChangeH101Name(centralName);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    //二级设备名称修改
    public void changeH201NameDeviceInfo(String secondId, String secondDeviceName, String secondDeviceCode) {
        // An empty secondDeviceCode means only the name changed, so the view's card title is
        // updated. With a code, the view receives the response code as a message. Either success
        // path raises the refresh flag for the second-level config screen.
        mModel.changeH201NameDeviceInfo(secondId, secondDeviceName, secondDeviceCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("listBaseResponse-----%s", baseResponse.getCode());
                        if (baseResponse.isSuccess()) {
                            if (TextUtils.isEmpty(secondDeviceCode)) {//二级设备的名称修改
                                mRootView.onSuccessChangeH201Name(secondDeviceName);//card改变
                            } else {
                                mRootView.showMessage(baseResponse.getCode());

                            }
                            Utils.setRefreshCentralDevice("SecondDeviceInfoConfigActivity");
                        } else {
                            mRootView.showMessage(baseResponse.getCode());
                        }
                    }
                });
    }

    //校验三级设备
    public void checkH301(String deviceCode, String deviceThreeId) {
        // The response code may reach showMessage more than once. A failed check with deviceCode
        // "X" and an empty deviceThreeId triggers the first and second branches. A successful
        // check with both values non-empty triggers only the third branch.
        mModel.checkH301(deviceCode, deviceThreeId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        Timber.d("checkH301-----%s", listBaseResponse.getCode());
                        if (!listBaseResponse.isSuccess()) {
                            mRootView.showMessage(listBaseResponse.getCode());
                        }
                        if (TextUtils.isEmpty(deviceThreeId)) {
                            mRootView.showMessage(listBaseResponse.getCode());
                        }
                        if (!TextUtils.isEmpty(deviceCode) && !TextUtils.isEmpty(deviceThreeId)) {
                            mRootView.showMessage(listBaseResponse.getCode());
                        }
                    }
                });
    }

    /**
     * Same server check, but the result becomes a boolean for updateH501Code instead of messages,
     * so a caller during a replacement can decide by flag.
     */
    public void checkH301(String deviceCode, String deviceThreeId, boolean replaceCode) {
        Timber.d("H501ReplaceActivity checkH301 ->>>>> deviceCode:%s ->>>>> deviceThreeId:%s", deviceCode, deviceThreeId);
        mModel.checkH301(deviceCode, deviceThreeId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        Timber.d("H501ReplaceActivity checkH301 返回结果-----%s", listBaseResponse.getCode());
                        if (listBaseResponse.isSuccess()) {
                            mRootView.updateH501Code(true);
                        } else {
                            mRootView.updateH501Code(false);
                        }
                    }
                });
    }

    //修改三级名称
    public void changeH301NameDeviceInfo(String thirdId, String deviceName) {
        // Renames a third-level device and, on success, hands the new name to the view.
        mModel.changeH301NameDeviceInfo(thirdId, deviceName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onSuccessChangeH301Name(deviceName);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    //通知中控升级（所有设备 及分包升级）
    public void sendUpgradeCmd(int deviceTypeTag, String deviceCode, String userId, String centralCode, String moduleType, String deviceId) {
        // Asks the central unit to start an upgrade. It runs once with no retry.
        mModel.sendUpgradeCmd(deviceTypeTag, deviceCode, userId, centralCode, moduleType, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onSuccessSendUpgradeCmd();
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    // Overrides the ErrorHandleSubscriber error path, so a failure shows the
                    // throwable's message on the view instead of going through mErrorHandler.
                    public void onError(Throwable throwable) {
                        mRootView.showMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * 上传中控设备信息
     */
    public void uploadCentralDeviceInfo(String centralCode) {
        // Uses the same main-thread loading pattern as insertThirdDeviceInfo and refreshes the
        // page on success.
        mModel.uploadCentralDeviceInfo(centralCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.refreshPage();
                        } else {
                            mRootView.showMessage(listBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Deletes a central unit with the same loading handling and refreshes the page on success.
     */
    public void deleteCentralDeviceInfo(String centralId) {
        mModel.deleteCentralDeviceInfo(centralId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.refreshPage();
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 删除二级设备
     */
    public void deleteSecondDeviceInfo(String secondId, Context context) {
        // On success, shows a toast through the given Context, then closes the page with the
        // returned data.
        mModel.deleteSecondDeviceInfo(secondId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            ToastUtil.shortToast(context, R.string.smarthome_operate_success);
                            // Precondition: the data field must be a String or null; any other
                            // type throws ClassCastException here.
                            mRootView.finishPage((String) baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Binds a central unit to a house. On success it also updates the stored codes before
     * refreshing the page.
     */
    public void bindCentralByHouseId(Map<String, Object> params) {
        mModel.bindCentralByHouseId(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("bindCentralByHouseId------%s", baseResponse.getCode());
                        if (baseResponse.isSuccess()) {
                            // Precondition: the "centralCode" entry must be a String or absent;
                            // any other value type throws ClassCastException.
                            String centralCode = (String) params.get("centralCode");
                            if (centralCode != null) {
                                // The previous house code is saved before it is overwritten. With
                                // stored houseCode "A" and param "B", the result is oldHouseCode
                                // "A", houseCode "B" and centralCode "B".
                                SpUtils.saveString("oldHouseCode", SpUtils.getString("houseCode", ""));
                                SpUtils.saveString("houseCode", centralCode);
                                SpUtils.saveString("centralCode", centralCode);
                            }
                            mRootView.showMessage("绑定成功");
                            mRootView.refreshPage();
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the central unit detail, stores it in mCentralDeviceInfoEntity, saves its code, and
     * passes the entity to the view as a JSON string through showMessage.
     */
    public void getH101Detail(String centralId, Context context) {
        mModel.getH101Detail(centralId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CentralDeviceInfoEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<CentralDeviceInfoEntity> listBaseResponse) {
                        Timber.d("getH101Detail---%s", listBaseResponse.getData());
                        if (listBaseResponse.isSuccess()) {
                            // Replaces the injected entity, so later reads of the field see this
                            // response.
                            mCentralDeviceInfoEntity = listBaseResponse.getData();
                            SpUtils.saveString("centralCode", mCentralDeviceInfoEntity.getCentralCode());
                            String json = MyJson.gson.toJson(mCentralDeviceInfoEntity);
                            Timber.d("getH101Detail---1%s", json);
                            mRootView.showMessage(json);
                        } else {
                            ToastUtil.show(context, listBaseResponse.getMessage());
                        }
                    }

                    // Errors go to WsCommonEvent instead of mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Same pattern as getH101Detail for a second-level device, but nothing is stored; the entity
     * only reaches the view as JSON text.
     */
    public void getSecondSetDetail(String secondId, Context context) {
        mModel.getSecondSetDetail(secondId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SecondDeviceInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SecondDeviceInfoEntity> listBaseResponse) {
                        Timber.d("getSecondSetDetail---%s", listBaseResponse.getData());
                        if (listBaseResponse.isSuccess()) {
                            SecondDeviceInfoEntity entity = listBaseResponse.getData();
                            String json = MyJson.gson.toJson(entity);
                            Timber.d("getH101Detail---1%s", json);
                            mRootView.showMessage(json);
                        } else {
                            ToastUtil.show(context, listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 延时3秒
     */
    public void getH101Backup(String centralCode, boolean firstCall) {
        // Fetches the H101 backup status. With firstCall true the request is polled; otherwise it
        // runs once.
        Observable<BaseResponse<H101ReplaceBean>> getH101Backup = mModel.getH101Backup(centralCode);
        Observable<BaseResponse<H101ReplaceBean>> ob = firstCall ? (
                getH101Backup
                        .repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Observable<Object> completed) throws Exception {
                                //delay 3 seconds
                                return completed.flatMap(new Function<Object, ObservableSource<?>>() {
                                    @Override
                                    public ObservableSource<?> apply(Object x) throws Exception {
                                        // After each completed request, waits 3 seconds and then
                                        // re-subscribes the request. The poll runs until the
                                        // subscription is disposed.
                                        return Observable.just(1).delay(3, TimeUnit.SECONDS);
                                    }
                                });
                            }
                        })
                        .unsubscribeOn(Schedulers.io())
        ) : getH101Backup;
        // retryWhen wraps the whole repeat, so an error in any round retries the poll as a whole.
        ob.retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<H101ReplaceBean>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the handle in the shared field so onNext, stopPoll and onDestroy
                        // can end the poll. It also replaces any handle stored by
                        // H101ReplaceComplete.
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<H101ReplaceBean> listBaseResponse) {
                        Timber.d("getH101Backup---%s", listBaseResponse.getData());
                        //无返回数据则停止轮询
                        if (Utils.isNullOrEmpty(listBaseResponse.getData())) {
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                            return;
                        }
                        if (listBaseResponse.isSuccess()) {
                            mRootView.getH101Backup(listBaseResponse.getData());

                        } else {
                            // A failed response with code "210" is skipped silently and polling
                            // continues. Other failures are still handed to the view.
                            if ("210".equals(listBaseResponse.getCode())) {
                                return;
                            }
                            mRootView.getH101Backup(listBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Shared by getH101Backup and H101ReplaceComplete. Only the most recently started of the two
     * can be stopped through it.
     */
    private Disposable disposable;

    /**
     * Passes the response code and message to the view whatever the success flag is, so the view
     * decides what each code means.
     */
    public void setH101Backup(String centralCode, String oldCentralCode, Context context) {
        mModel.setH101Backup(centralCode, oldCentralCode)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        Timber.d("setH101Backup---%s", listBaseResponse);
                        mRootView.setH101Backup(listBaseResponse.getCode(), listBaseResponse.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }

    /**
     * Validates a central code and hands the raw response code to showMessage for the view to
     * interpret.
     */
    public void checkH101Code(String centralCode, Context context) {
        mModel.checkH101Code(centralCode)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        Timber.d("checkH101Code---%s", listBaseResponse.getCode());
                        mRootView.showMessage(listBaseResponse.getCode());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }

    /**
     * Polls the replace-complete status: each completed request is repeated after 2 seconds, and
     * retryWhen restarts the poll after an error. The stored handle lets stopPoll or onDestroy end
     * it.
     */
    public void H101ReplaceComplete(Map<String, Object> params, Context context) {
        mModel.H101ReplaceComplete(params)
                .repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Object> completed) throws Exception {
                        //delay 2 seconds
                        return completed.flatMap(new Function<Object, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Object x) throws Exception {
                                return Observable.just(1).delay(2, TimeUnit.SECONDS);
                            }
                        });
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        Timber.d("H101ReplaceComplete-----%s", listBaseResponse.getCode());
                        // Code "415" closes the page with the server message. Any other code is
                        // shown and polling continues.
                        if ("415".equals(listBaseResponse.getCode())) {
                            mRootView.finishPage(listBaseResponse.getMessage());
                        } else {
                            mRootView.showMessage(listBaseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }

    /**
     * E303添加开关
     */
    public void H301addSwitch(String deviceThreeId, int addNum, Context context) {
        // Requests addNum switch entries for a third-level device and passes the returned list to
        // the view. Failures are shown as a toast.
        mModel.H301addSwitch(deviceThreeId, addNum)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<H301AddSwitchEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<H301AddSwitchEntity>> listBaseResponse) {
                        Timber.d("H301addSwitch---%s", listBaseResponse.getData());
                        if (listBaseResponse.isSuccess()) {
                            mRootView.H301addSwitch(listBaseResponse.getData());
                        } else {
                            ToastUtil.shortToast(context, listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 获取备份信息
     */
    public void h501BackupInfo(String deviceCode, int deviceInfoType, int startDownIndex) {
        // Fetches backups for a device code. deviceInfoType and startDownIndex are not sent; they
        // return with the list so the view knows where to continue.
        mModel.h501GetBackupsInfo(deviceCode)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<H501BackupsInfoBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<H501BackupsInfoBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.onSuccessH501Backup(listBaseResponse.getData(), deviceInfoType, startDownIndex);
                        } else {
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
     * H301批量设置开关个数
     */
    public void H301InsertSwitch(List<H301AddSwitchEntity> list, Context context) {
        // Saves switch settings in one batch and always shows the server message. Only success
        // raises the refresh flag for the device config screen.
        mModel.H301InsertSwitch(list)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        Timber.d("H301InsertSwitch---%s", listBaseResponse.getCode());
                        mRootView.showMessage(listBaseResponse.getMessage());
                        if (listBaseResponse.isSuccess()) {
                            Utils.setRefreshCentralDevice("DeviceConfigDetailsActivity");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }

    /**
     * Recovers a device. Success is reported only as the fixed text "bindUserId" through
     * showMessage; failure is shown as a toast.
     */
    public void recoverDevice(String deviceCode, Context context) {
        mModel.recoverDevice(deviceCode)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        Timber.d("recoverDevice  %s", listBaseResponse);
                        if (listBaseResponse.isSuccess()) {
                            mRootView.showMessage("bindUserId");
                        } else {
                            ToastUtil.shortToast(context, listBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }


    /**
     * Program bytes from the last download. sendH501Data returns early while this is null or
     * empty.
     */
    private byte[] deviceProgram;
    /**
     * Number of 1024-byte chunks, recomputed on each sendH501Data call.
     */
    private int deviceProgramNum = 0;
    /**
     * Set by h501DownloadFile and read by every sendH501Data call. Precondition: mDeviceCode has
     * at least four characters and mReplaceCode parses as an int.
     */
    private String mDeviceCode, mReplaceCode;
    /**
     * Next backup index, reported to the view once every chunk of the program has been sent.
     */
    private int mIndex;

    /**
     * Downloads one program file into the external cache directory, reads it into deviceProgram,
     * and sends chunk 0. Later chunks come from further sendH501Data calls with a higher count.
     */
    public void h501DownloadFile(Context context, String downloadUrl, String fileName, List<H501BackupsInfoBean> list,
                                 int startDownIndex, int i, UsbControlUtils usbControlUtils, String replaceCode, String deviceCode, Handler
                                         handler, Runnable runnable, int TIME) {
        Timber.d("H501ReplaceActivity list1111:%s", list);
        // Drops the program from an earlier run, so until the new file is read, sendH501Data finds
        // no data and returns.
        if (!Objects.isNull(deviceProgram)) {
            deviceProgram = null;
            deviceProgramNum = 0;
            mDeviceCode = "";
            mReplaceCode = "";
        }
        mDeviceCode = deviceCode;
        mReplaceCode = replaceCode;
        // requireNonNull throws NullPointerException when the external cache directory is
        // unavailable, before any download starts.
        PRDownloader.download(downloadUrl, Objects.requireNonNull(context.getExternalCacheDir()).getPath(), fileName)
                .build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                Timber.d("H501ReplaceActivity h501程序下载完成");
                try {
                    // A read failure keeps deviceProgram null, shows a message and stops, so no
                    // chunk is sent and mIndex is left unchanged.
                    deviceProgram = WriteOrReadJsonUtils.externalCacheToByteArray(context, fileName);
                } catch (IOException e) {
                    e.printStackTrace();
                    if (mRootView != null) mRootView.showMessage("文件读取失败");
                    return;
                }
                Timber.d("H501ReplaceActivity 文件转数组len:" + deviceProgram.length);
                // Count 0 always sends data, because a non-empty program yields at least one
                // chunk.
                sendH501Data(usbControlUtils, 0, list, handler, runnable, TIME);
                // Set after the first send; it is read only when the count reaches the chunk
                // total.
                mIndex = startDownIndex + 1;
            }

            @Override
            public void onError(com.downloader.Error error) {
                Timber.d("下载异常");
                // Only a message is shown; the stored program and codes stay as they are.
                if (mRootView != null) mRootView.showMessage("下载异常");
            }
        });
    }

    /**
     * Sends chunk number sendDataCount of deviceProgram over USB, or reports completion when the
     * count equals the chunk total.
     */
    public void sendH501Data(UsbControlUtils usbControlUtils, int sendDataCount, List<H501BackupsInfoBean> list, Handler handler, Runnable runnable, int time) {
        if (Objects.isNull(deviceProgram) || deviceProgram.length == 0) return;
        // 能被整除
        if (deviceProgram.length % 1024 == 0) {
            deviceProgramNum = deviceProgram.length / 1024;
        }
        // 不能被整除
        else {
            deviceProgramNum = (deviceProgram.length / 1024) + 1;
        }
        // Size of the final partial chunk, used only for the log. 2500 bytes gives 452, and an
        // exact multiple gives 0.
        int calculatePercentage = deviceProgram.length % 1024;
        Timber.d("H501ReplaceActivity 替换中... calculatePercentage:%d ", calculatePercentage);

        Timber.d("H501ReplaceActivity 替换中..." + sendDataCount + "/" + deviceProgramNum);
        byte[] devices = null;
        // Counts below the last index get a full 1024-byte slice. For 2500 bytes, counts 0 and 1
        // copy offsets 0 and 1024.
        if ((deviceProgramNum - 1) > sendDataCount) {
            devices = new byte[1024];
            System.arraycopy(deviceProgram, sendDataCount * 1024, devices, 0, 1024);
        } else if ((deviceProgramNum - 1) == sendDataCount) {
            devices = new byte[deviceProgram.length - sendDataCount * 1024];
            System.arraycopy(deviceProgram, sendDataCount * 1024, devices, 0, deviceProgram.length - sendDataCount * 1024);

        } else {
            Timber.d("H501ReplaceActivity 替换一组完成");
        }

        // A count equal to the chunk total means every chunk has been sent. Any higher count
        // leaves devices null and sends nothing.
        if (deviceProgramNum == sendDataCount) {
            if (mRootView != null) {
                Timber.d("H501ReplaceActivity 继续替换 ->>>> mIndex:" + mIndex);
                Timber.d("H501ReplaceActivity 继续替换 ->>>> list:" + list);
                // Reuses the view callback that h501BackupInfo uses, with -1 in the deviceInfoType
                // position and the next index, so the view can move on to the next backup.
                mRootView.onSuccessH501Backup(list, -1, mIndex);
            }
        } else {
            Timber.d("H501ReplaceActivity usb 发送数据");
            if (usbControlUtils != null && devices != null) {
                // The first four characters of mDeviceCode select which of the two type bytes is
                // sent.
                if (TextUtils.equals(mDeviceCode.substring(0, 4), "0626")) {
                    // The flag byte is 0x01 only on the final chunk. For 3 chunks, counts 0 and 1
                    // send 0x00 and count 2 sends 0x01.
                    usbControlUtils.send(SendProtocolConstant.sendH501Content(sendDataCount, devices, (byte) -20, (byte) ((deviceProgramNum - 1) == sendDataCount ? 0x01 : 0x00), Integer.parseInt(mReplaceCode)));
                } else {
                    usbControlUtils.send(SendProtocolConstant.sendH501Content(sendDataCount, devices, (byte) -21, (byte) ((deviceProgramNum - 1) == sendDataCount ? 0x01 : 0x00), Integer.parseInt(mReplaceCode)));
                }
                // Each send cancels the pending runnable and schedules it again time milliseconds
                // later. It fires only if no further chunk is sent within that time.
                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, time);
                }

            }
        }
    }


    /**
     * 销毁内存
     */
    @Override
    public void onDestroy() {
        // Also ends whichever poll stored its handle in the shared disposable.
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Cleared last so the dispose above still runs with a handler available. Later requests
        // receive a null handler.
        this.mErrorHandler = null;
    }

    /**
     * Single callback that feeds byte packets into the throttled stream; sendThrottleData binds it
     * to the emitter's onNext.
     */
    public interface DataChangeListener {
        void throttleChange(byte[] bytes);
    }
}
