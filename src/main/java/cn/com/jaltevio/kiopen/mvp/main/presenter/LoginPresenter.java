/*
 * Drives the login screen: each request method asks the model for a reactive call, applies a
 * scheduler transformer tied to the view, and subscribes with a handler that unwraps the response
 * envelope. On success that handler passes the data to a view callback or saves values with
 * SpUtils; on a reported failure it usually shows the server message. Stream errors in every
 * handler go to WsCommonEvent.showErrMessage. The model, the view and the injected error handler
 * are shared by all methods, and the error handler is set only after construction, so no request
 * may run from the constructor.
 */
package cn.com.jaltevio.kiopen.mvp.main.presenter;

import android.Manifest;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.RxUtil;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.mvp.main.contract.LoginContract;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.LoginthridBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UpdateAppBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UserBean;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.VersionBean;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    /**
     * Set by field injection after the constructor returns; it is handed to every
     * ErrorHandleSubscriber and to the permission request, so a request made before injection
     * would pass null.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        // The superclass keeps these arguments as mModel and mRootView, which every method below
        // reads.
        super(model, rootView);
    }

    /**
     * Requests Bluetooth, Bluetooth admin and both location permissions through the view's
     * RxPermissions; a plain denial calls this method again, so the prompt repeats until the
     * request succeeds or the user picks never-ask-again, after which only a message points them
     * to system settings.
     */
    public void getPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.requestPermissionsSuccess();//request permission success, do something.
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                getPermission();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("需要打开系统设置页面，进行手动设置蓝牙及位置权限");
            }
        }, mRootView.getRxPermissions(), mErrorHandler,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Sends phone, SMS code and requestBizId as given; a successful response hands the UserBean to
     * loginResult, any other shows the server message.
     */
    public void login(String phone, String code, String requestBizId) {
        mModel.login(phone, code, requestBizId).compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UserBean> baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.loginResult(baseResponse.getData());
                } else {
                    mRootView.showMessage(baseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Overriding onError without calling super means the subscriber's default
                // error-handler path does not run; every handler in this class does the same and
                // routes errors to WsCommonEvent instead.
                WsCommonEvent.showErrMessage(t);
            }
        });
    }
    /**
     * A successful response is treated as a login success by the view, with the response data
     * passed along.
     */
    public void sendSms(String phoneNum) {
        mModel.sendSms(phoneNum).compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    // The data is cast to String, so a successful response whose payload is not a
                    // string throws ClassCastException inside onNext.
                    mRootView.loginSuccess((String) baseResponse.getData());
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
     * Passes the third-party login map unchanged to the model; the response is split three ways:
     * success, failure with code 810, and any other failure.
     */
    public void thirdLogin(Map<String, Object> map) {
        mModel.thirdLogin(map).compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<LoginthridBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<LoginthridBean> baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.loginThirdSuccess(baseResponse.getData());
                    // Runs after the view callback, so the view receives the bean before userId is
                    // written to preferences.
                    SpUtils.saveString("userId", baseResponse.getData().getUserId());
                } else if (!baseResponse.isSuccess() && baseResponse.getCode().equals("810")) {
                    // Only for code 810 does the view get the raw code before the message, letting
                    // it react differently from other failures.
                    mRootView.loginThirdResult(baseResponse.getCode());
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
     * Only the success flag is read; the payload is ignored and the view is just notified.
     */
    public void sendPromotionCode(String promotionCode) {
        mModel.sendPromotionCode(promotionCode).compose(RxUtil.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.isPromotionCodeSuccess();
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

    public void getUserInfo(String userId) {
        // RetryWithDelay resubscribes to the model call up to three times with a two-second pause,
        // so a failing request reaches onError only after the fourth attempt fails.
        mModel.getUserInfo(userId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountBean> response) {
                        Timber.d("getUserInfo---%s", response.getData());
                        if (response.isSuccess()) {
                            AccountBean mAccountBean = response.getData();
                            // Preferences are written only when the bean is non-empty, yet the
                            // view callback below still receives the data even when it is empty or
                            // null.
                            if (!Utils.isNullOrEmpty(mAccountBean)) {
                                SpUtils.saveBoolean("mainActivityType", mAccountBean.isMainWithHome());
                                // Reads through response.getData() again, which is the same object
                                // as mAccountBean.
                                SpUtils.saveBoolean("isAutoChange", response.getData().getIsAutoChange());

                            }
                            mRootView.getUserInfo(response.getData());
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
     * Unlike the overload above, it never calls the view and shows nothing on a failure response;
     * a success only stores userId and is_work in preferences.
     */
    public void getUserInfo() {
        mModel.getUserInfo()
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountBean> response) {
                        Timber.d("getUserInfo-----%s", response.getData());
                        if (response.isSuccess()) {
                            AccountBean mAccountBean = response.getData();
                            // Precondition: a successful response must carry a non-null bean,
                            // since its fields are read without a check.
                            SpUtils.saveString("userId", mAccountBean.getUserId());
                            SpUtils.saveBoolean("is_work", mAccountBean.isWork());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }
    /**
     * Retries like the user-info calls, but the response body is not inspected, so only stream
     * errors become visible to the user.
     */
    public void updateUserName(String userId,String userName) {
        mModel.updateUserName(userId,userName)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Uses the RxUtils transformer from the smarthome package rather than RxUtil; on success the
     * house list goes straight to the view.
     */
    public void getHouseByUserId(String userId) {
        mModel.getHouseByUserId(userId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HouseBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HouseBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getHouseByUserId(response.getData());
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
     * Bound to the view's ON_CREATE event but empty, so creating the view starts no request by
     * itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }


    /**
     * 添加家庭成员
     */
    public void addMember(Map<String, Object> hashMap) {
        // The server message is shown whether or not the response reports success, and the whole
        // response is logged with Timber first.
        mModel.addMember(hashMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        Timber.tag(TAG).d(response.toString());
                        mRootView.showMessage(response.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 检查应用更新
     */
    public void updateApp() {
        // The UpdateAppBean is passed on as received; no version comparison happens here, so the
        // view decides what to do with it.
        mModel.updateApp()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpdateAppBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpdateAppBean> response) {
                        if (response.isSuccess()) {
                            mRootView.updateApp(response.getData());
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
     * 设置用户默认家庭
     */
    public void userHouseId() {
        // Takes no arguments; a successful response's data is cast to String and stored under
        // user_houseId, and a failure only shows the message.
        mModel.userHouseId()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            SpUtils.saveString("user_houseId", (String) response.getData());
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
     * Retries like the user-info calls, then checks the raw code against the string 200 instead of
     * isSuccess; any other code is dropped with no message, while 200 sends the version list to
     * the view.
     */
    public void getVersionModel(String centralCode) {
        mModel.getVersionModel(centralCode)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<VersionBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<VersionBean>> response) {
                        if ("200".equals(response.getCode())) {
                            Timber.d("getVersionModel %s", response.getData());
                            mRootView.getVersionModel(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    public void deviceControl(Map map) {
        // The result is only logged with Timber; neither success nor failure responses reach the
        // view.
        mModel.deviceControl(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<cn.jaltevio.smarthome.mvp.http.entity.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(cn.jaltevio.smarthome.mvp.http.entity.BaseResponse baseResponse) {
                        Timber.d("设备控制 %s", baseResponse.toString());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }
}
