/*
 * Drives the device-sharing screens: each public method starts one request on the model, runs it
 * through RxUtils.applySchedulers with the root view, and turns the BaseResponse into calls on
 * ShareDeviceContract.View. Lookups pass a non-empty list to a refresh callback. They report a
 * null or empty list, a failure code or a transport error through a matching error callback, so
 * the view hears back in each of these cases. Deletions and the accept call touch the view only on
 * success and otherwise show a message. getShareDevices and getReceivedShareDevices run once;
 * every other request is retried before it fails.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.ShareDeviceContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.ShareDeviceBean;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

@ActivityScope
public class ShareDevicePresenter extends BasePresenter<ShareDeviceContract.Model, ShareDeviceContract.View> {
    /**
     * ShareDevicePresenter_MembersInjector sets this after the constructor returns, so it is still
     * null while the constructor runs; every subscriber below passes it to ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * Takes only the model and the view, which BasePresenter keeps as mModel and mRootView for
     * every request below.
     */
    @Inject
    public ShareDevicePresenter(ShareDeviceContract.Model model, ShareDeviceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the devices this user has shared out. A successful response with at least one item
     * goes to refreshShareDevices. Success with a null or empty list, a failure code, or a
     * transport error each end in onErrorRefreshShareDevices, so the view gets exactly one of the
     * two callbacks in each of these cases.
     */
    public void getShareDevices(String userId) {
        mModel.getShareDevices(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ShareDeviceBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ShareDeviceBean>> response) {
                        Timber.e("\u67e5\u8be2\u7528\u6237\u5171\u4eab\u51fa\u53bb\u7684\u8bbe\u5907" + response.toString());
                        if (response.isSuccess()) {
                            List<ShareDeviceBean> data = response.getData();
                            // Null is tested before size, so a success with no data field falls
                            // into the empty branch instead of throwing.
                            if (data != null && data.size() > 0) {
                                mRootView.refreshShareDevices(data);
                            } else {
                                mRootView.onErrorRefreshShareDevices();
                            }
                        } else {
                            // A failure code shows the server message and then makes the same
                            // callback as an empty list, so the callback alone does not tell the
                            // two cases apart.
                            mRootView.showMessage(response.getMessage());
                            mRootView.onErrorRefreshShareDevices();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("\u67e5\u8be2\u7528\u6237\u5171\u4eab\u51fa\u53bb\u7684\u8bbe\u5907 onError" + e.toString());
                        // Overriding onError without calling super sends transport errors to
                        // WsCommonEvent.showErrMessage instead of the RxErrorHandler's default
                        // handling; the view is then told the load failed.
                        WsCommonEvent.showErrMessage(e);
                        mRootView.onErrorRefreshShareDevices();
                    }
                });
    }


    //查询用户接受共享的设备/////////////////////////////////////
    public void getReceivedShareDevices(String userId) {
        // Same flow as getShareDevices, for shares this user has accepted, reported through
        // refreshReceivedShareDevices or onErrorReceivedShareDevices. Logging userId before the
        // request records which account was queried even when the call fails.
        Timber.e("\u67e5\u8be2\u7528\u6237\u63a5\u53d7\u5171\u4eab\u7684\u8bbe\u5907 userID=" + userId);
        mModel.getReceivedShareDevices(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ShareDeviceBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ShareDeviceBean>> response) {
                        Timber.e("\u67e5\u8be2\u7528\u6237\u63a5\u53d7\u5171\u4eab\u7684\u8bbe\u5907%s", response.toString());
                        if (response.isSuccess()) {
                            List<ShareDeviceBean> data = response.getData();
                            if (data != null && data.size() > 0) {
                                mRootView.refreshReceivedShareDevices(response.getData());
                            } else {
                                mRootView.onErrorReceivedShareDevices();
                            }
                        } else {
                            mRootView.showMessage(response.getMessage());
                            mRootView.onErrorReceivedShareDevices();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("\u67e5\u8be2\u7528\u6237\u63a5\u53d7\u5171\u4eab\u7684\u8bbe\u5907 onError:%s", e.toString());
                        WsCommonEvent.showErrMessage(e);
                        mRootView.onErrorReceivedShareDevices();
                    }
                });
    }

    //查询接受某个共享设备的用户
    public void getReceivedShareUsers(String userId, String deviceCode) {
        // Lists the users who accepted one device, chosen by userId and deviceCode. retryWhen
        // resubscribes to the model's request, and RetryWithDelay(3, 2) allows up to three more
        // attempts, two seconds apart, before onError runs.
        mModel.getReceivedShareUsers(userId, deviceCode)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ShareDeviceBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ShareDeviceBean>> response) {
                        Timber.d("\u67e5\u8be2\u63a5\u53d7\u67d0\u4e2a\u5171\u4eab\u8bbe\u5907\u7684\u7528\u6237--%s", response.toString());
                        if (response.isSuccess()) {
                            List<ShareDeviceBean> data = response.getData();
                            if (data != null && data.size() > 0) {
                                mRootView.refreshReceivedShareUsers(data);
                            } else {
                                // An empty list of accepting users is reported exactly like a
                                // failure, through onErrorReceiveShareUser.
                                mRootView.onErrorReceiveShareUser();
                            }
                        } else {
                            mRootView.showMessage(response.getMessage());
                            mRootView.onErrorReceiveShareUser();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                        mRootView.onErrorReceiveShareUser();
                    }
                });
    }

    //删除接受某个共享设备的用户
    public void delReceivedShareUsers(int position, String usrId, String delSuccessText) {
        // Removes one accepting user by usrId. The subscriber captures position and uses it only
        // on success, so that index must still match the view's list when the response arrives.
        // The row is removed before delSuccessText is shown.
        mModel.delReceivedShareUsers(usrId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        Timber.d("\u5220\u9664\u63a5\u53d7\u67d0\u4e2a\u5171\u4eab\u8bbe\u5907\u7684\u7528\u6237--%s", response.toString());
                        if (response.isSuccess()) {
                            mRootView.delReceivedShareusers(position);
                            mRootView.showMessage(delSuccessText);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error only shows a message; no callback tells the view that
                        // the delete failed, and its list is left as it was.
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    //删除接受的某个共享设备
    public void delReceivedShareDevice(int position, String userId, String deviceId) {
        // Removes an accepted device by userId and deviceId through the model's
        // delReceivedShareDevices, then drops the row at position on success; the other overload
        // below takes a share id instead.
        mModel.delReceivedShareDevices(userId, deviceId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        Timber.d("\u5220\u9664\u63a5\u53d7\u5171\u4eab\u7684\u8bbe\u5907--%s", response.toString());
                        // Success here means the code string equals "200", tested directly rather
                        // than through isSuccess as in every other handler.
                        if (response.getCode().equals("200")) {
                            mRootView.delReceivedShareDevices(position);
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

    //接受某个共享设备
    public void receivedShareDevice(String scanCode) {
        // Accepts a share from a scanned code. Only success reaches the view, as
        // onSuccessReceivedShareDevice; a failure code or an error after retries produces just a
        // message.
        mModel.receivedShareDevice(scanCode)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onSuccessReceivedShareDevice();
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


    //删除接收到的共享设备
    public void delReceivedShareDevice(String shareId) {
        // This overload is keyed by share id, not by row position. The view is told through
        // onSuccessDelReceivedShareDevice and must update its own list, since no position is
        // passed.
        mModel.delReceivedShareDevice(shareId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A failure code shows the server message and makes no list callback, so
                        // the view keeps its current rows.
                        if (response.isSuccess()) {
                            mRootView.onSuccessDelReceivedShareDevice();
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

}
