/*
 * Loads a user's houses and hands them to the main view, retrying a failing request before
 * reporting the error. rxErrorHandler is field-injected after the constructor returns, so it is
 * unset inside the constructor. getHouseByUserId must therefore only run after injection, because
 * the subscriber is built with that handler.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.MainContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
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
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    public void getHouseByUserId(String userId) {
        // RetryWithDelay(3, 2) allows up to three retries two seconds apart, so four attempts in
        // all. Placing retryWhen before compose makes each retry resubscribe to the model request
        // itself.
        mModel.getHouseByUserId(userId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HouseBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HouseBean>> bean) {
                        Timber.tag(TAG).d("getHouseByUserId根据用户ID查询其房屋信息" + bean.toString());
                        if (bean.isSuccess()) {
                            // Passes the list from getData() to the view unchanged. Only when
                            // isSuccess() is false is the message shown instead.
                            mRootView.getHouseByUserId(bean.getData());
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
