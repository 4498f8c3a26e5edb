/*
 * Drives the login screen. Each public method sends one request through the model, passes it
 * through RxUtils.applySchedulers with the view, and reports the outcome to the view. Every
 * response follows one pattern: when isSuccess() is true, the data or code goes to a view
 * callback; otherwise the server message is shown; a thrown error goes to
 * WsCommonEvent.showErrMessage. The error handler arrives through the constructor, unlike
 * MainPresenter where it is field-injected, so it is already set before any method can run.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.mvp.contract.LoginContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.LoginthridBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserBean;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;

import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * <p>描述：登录页面Presenter</p>
 */
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    /**
     * Set once by the constructor and handed to every ErrorHandleSubscriber created below.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * 登录
     */
    public void login(String phone, String code, String requestBizId) {
        // On success the view receives the UserBean from getData(). The full response is logged
        // before any branching, on both success and failure.
        mModel.login(phone, code, requestBizId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserBean> bean) {
                        Timber.tag("LoginPresenter-login").d("-------" + bean.toString());
                        if (bean.isSuccess()) {
                            mRootView.loginResult(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super means errors from these
                        // requests reach only WsCommonEvent.showErrMessage, not the subscriber's
                        // built-in handling.
                        WsCommonEvent.showErrMessage(t);
                    }
                });

    }

    /**
     * 发送短信验证码
     */
    public void sendSms(String phoneOrRegistId) {
        mModel.sendSms(phoneOrRegistId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        Timber.tag("LoginPresenter-sendSms").d("-------" + bean.toString());
                        if (bean.isSuccess()) {
                            // On success the data must be a String, otherwise this cast throws
                            // ClassCastException. That string is what loginSuccess receives as the
                            // code.
                            String code = (String) bean.getData();
                            mRootView.loginSuccess(code);
                        } else {
                            mRootView.showMessage(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 第三方登录
     */
    public void thirdLogin(Map<String, Object> param) {
        mModel.thirdLogin(param).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginthridBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginthridBean> bean) {
                        Timber.tag(TAG).d("thirdLogin---" + bean.toString());
                        if (bean.isSuccess()) {
                            // The view is notified first, and only then is the user id stored
                            // under the key "userId". On success getData() must be non-null, or
                            // the save throws.
                            mRootView.loginThridSuccess(bean.getData());
                            SpUtils.saveString("userId", bean.getData().getUserId());
                        } else if (!bean.isSuccess() && "810".equals(bean.getCode())) {
                            mRootView.loginThridresult(bean.getCode());
                            mRootView.showMessage(bean.getMessage());
                        } else {
                            mRootView.showMessage(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 添加房屋
     */
    public void addHouse(Map<String, Object> param) {
        mModel.addHouse(param).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        Timber.tag(TAG).d("addHouse" + bean.toString());
                        if (bean.isSuccess()) {
                            // Unlike the other success paths, this one passes the response code
                            // rather than the data.
                            mRootView.addHouseResult(bean.getCode());
                        } else {
                            mRootView.showMessage(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

}
