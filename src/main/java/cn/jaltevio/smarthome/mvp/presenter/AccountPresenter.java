/*
 * Presenter for the account screen: it asks the model for user info or a logout and passes the
 * result to the view. Each request retries up to three times, two seconds apart, then runs through
 * RxUtils.applySchedulers bound to the view. A successful response's data or the response message
 * goes to the view. Transport errors end in the overridden onError, which calls
 * WsCommonEvent.showErrMessage instead of the handler's default path.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.AccountContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.AccountBean;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

@ActivityScope
public class AccountPresenter extends BasePresenter<AccountContract.Model, AccountContract.View> {
    /**
     * Set by field injection after the constructor returns (see AccountPresenter_MembersInjector),
     * so it is still null inside the constructor. It is package-private so that injector can
     * assign it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public AccountPresenter(AccountContract.Model model, AccountContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo(String userId) {
        // RetryWithDelay(3, 2) resubscribes to the model call up to 3 more times with a 2-second
        // wait each time. A request that keeps failing therefore reaches onError after about 6
        // seconds plus the request time.
        mModel.getUserInfo(userId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountBean> baseResponse) {
                        Timber.tag(TAG).d("getUserInfo" + baseResponse.toString());
                        // A success flag passes the data to the view; otherwise only the server's
                        // message is shown.
                        if (baseResponse.isSuccess()) {
                            mRootView.getUserInfo(baseResponse.getData());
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

    public void logout() {
        mModel.logout()
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.tag(TAG).d("logout" + baseResponse.toString());
                        // Both outcomes show the server message, so the view gets no separate
                        // success callback for logout.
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
}
