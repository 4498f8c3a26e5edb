/*
 * Drives the feeder pairing request. updateSetting asks the model for the network call, applies
 * the shared scheduler transformer tied to the view, and subscribes with the injected error
 * handler, which receives any error. A successful response shows the server's message on the view.
 * An unsuccessful one shows a fixed short toast using the context passed in, not the view.
 */
package com.ixdavex.fage.mvp.presenter;

import android.content.Context;

import cn.com.jaltevio.commonsdk.utils.ToastUtil;

import com.ixdavex.fage.R;
import cn.com.jaltevio.commonsdk.http.BaseResponse;
import com.ixdavex.fage.mvp.contract.FishFeedContract;
import cn.com.jaltevio.commonsdk.utils.RxUtil;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class FishFeedPresenter extends BasePresenter<FishFeedContract.Model, FishFeedContract.View> {
    /**
     * Field-injected after the constructor returns, so it is still null inside the constructor and
     * is set only once the factory's injection step has run.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public FishFeedPresenter(FishFeedContract.Model model, FishFeedContract.View rootView) {
        super(model, rootView);
    }

    public void updateSetting(String deviceId, String exitId, Context context){
        mModel.updateSetting(deviceId, exitId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        Timber.d("更新Setting 匹配喂鱼器--"+response.toString());
                        if (response.isSuccess()){
                            mRootView.showMessage(response.getMessage());
                        }else{
                            ToastUtil.shortToast(context, R.string.fishfeed_add_device_faile);
                        }
                    }
                });
    }
}
