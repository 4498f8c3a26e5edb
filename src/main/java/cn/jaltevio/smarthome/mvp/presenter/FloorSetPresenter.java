/*
 * Sends floor add, update and delete requests and a user nickname change, then reports each
 * outcome to the floor settings view. All four methods take the model's observable, retry it with
 * RetryWithDelay(3, 2), apply RxUtils.applySchedulers bound to the view, and subscribe with an
 * ErrorHandleSubscriber built from the injected rxErrorHandler. On a successful response, add,
 * delete and nickname change pass the response code to showMessage, while update passes the whole
 * response to UpdateResult. An unsuccessful response shows the server message instead.
 * rxErrorHandler is set after construction, so none of these methods should run before injection.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.FloorSetContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

@ActivityScope
public class FloorSetPresenter extends BasePresenter<FloorSetContract.Model, FloorSetContract.View> {
    /**
     * Package-visible, so FloorSetPresenter_MembersInjector can assign it directly.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public FloorSetPresenter(FloorSetContract.Model model, FloorSetContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 添加楼层
     *
     * @param params
     */
    public void addFloor(Map<String, Object> params) {
        // The params map goes to the model unchanged; this presenter neither reads nor checks its
        // keys. A failing request is retried up to three more times, two seconds apart, before
        // onError runs.
        mModel.addFloor(params)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("addFloor---" + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            // On success the response code, not the message, is passed to
                            // showMessage. The same call carries the server message on failure, so
                            // the view receives both outcomes through one method.
                            mRootView.showMessage(baseResponse.getCode());
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Overriding onError without calling super sends errors only to
                        // WsCommonEvent.showErrMessage, not to rxErrorHandler.
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * 修改楼层接口
     *
     * @param params
     */
    public void updateFloor(Map<String, Object> params) {
        mModel.updateFloor(params)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.tag(TAG).d("addFloor---" + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            // Only this method hands the full success response to the view,
                            // through UpdateResult rather than showMessage.
                            mRootView.UpdateResult(baseResponse);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * 删除楼层
     * @param id
     */
    public void delFloor(String id) {
        // The id goes to the model unchanged, and a failed delete is retried under the same
        // three-retry, two-second policy.
        mModel.delFloor(id)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.tag(TAG).d("删除楼层delFloor---" + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            // Success is reported with the response code, just as in addFloor.
                            mRootView.showMessage(baseResponse.getCode());
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * 修改用户昵称
     *
     * @param params
     */
    public void updateuserName(Map<String, Object> params) {
        // Same request path as the floor methods: params pass through unchanged, and success and
        // failure are reported exactly as in addFloor.
        mModel.updateuserName(params)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.tag(TAG).d("修改用户昵称updateuserName---" + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage(baseResponse.getCode());
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors go only to WsCommonEvent.showErrMessage, just
                        // as in the other three methods.
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }
}
