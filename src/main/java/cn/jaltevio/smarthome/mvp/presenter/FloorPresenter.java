/*
 * Loads a house's floor list and submits a floor reordering, passing the results to the floor
 * view. Both methods take an observable from the model, retry it with RetryWithDelay(3, 2), and
 * apply RxUtils.applySchedulers bound to the view. They then subscribe with an
 * ErrorHandleSubscriber built on the injected rxErrorHandler. That field is set only after
 * construction, so calling either method before injection finishes passes a null handler to the
 * subscriber.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.FloorContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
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
public class FloorPresenter extends BasePresenter<FloorContract.Model, FloorContract.View> {
    /**
     * Package-visible, so FloorPresenter_MembersInjector can assign it directly.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public FloorPresenter(FloorContract.Model model, FloorContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 楼层列表数据
     * @param houseId
     */
    public void getFloorList(String houseId) {
        // Resubscribes up to three more times after an error, waiting two seconds before each
        // retry. A request that keeps failing reaches onError only after four attempts in total.
        mModel.getFloorList(houseId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FloorListBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FloorListBean>> genericsBaseResponse) {
                        Timber.d("楼层列表数据getFloorList---%s", genericsBaseResponse.toString());
                        // The view's floor list is updated only when the response reports success.
                        // Otherwise only the server message is shown and the current list stays as
                        // it was.
                        if(genericsBaseResponse.isSuccess()) {
                            mRootView.getFloorList(genericsBaseResponse.getData());
                        }
                        else {
                            mRootView.showMessage(genericsBaseResponse.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // onError is overridden without calling super, so errors go only to
                        // WsCommonEvent.showErrMessage and not to the rxErrorHandler passed to the
                        // subscriber.
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * 楼层位置互换接口
     * @param list
     */
    public void changeFloorList(List<String> list) {
        mModel.changeFloorList(list)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Unlike getFloorList, this does not check isSuccess. The server message
                        // is logged and shown for both successful and failed responses.
                        Timber.d("楼层位置修改--" + baseResponse.getMessage());
                        mRootView.showMessage(baseResponse.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);

                    }
                });
    }
}
