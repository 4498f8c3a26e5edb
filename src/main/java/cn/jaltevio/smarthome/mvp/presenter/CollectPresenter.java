/*
 * Presenter that loads a house's collected devices, sets a device's store flag, posts
 * addUserCommon parameters and sends an all-on or all-off switch command, reporting to the view.
 * Each call subscribes to a model Observable through RxUtils.applySchedulers bound to the view.
 * The overridden onError handlers send failures to WsCommonEvent.showErrMessage. Only
 * getCollectDevice and switchControl retry, up to three times, two seconds apart.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import android.content.Context;

import cn.jaltevio.smarthome.mvp.contract.CollectContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

@FragmentScope
public class CollectPresenter extends BasePresenter<CollectContract.Model,CollectContract.View> {
    /**
     * Assigned by CollectPresenter_MembersInjector after construction, so it is null during the
     * constructor.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public CollectPresenter(CollectContract.Model model, CollectContract.View rootView) {
        super(model, rootView);
    }

    public void getCollectDevice(String houseId) {
        // Retries up to 3 more times, 2 seconds apart, before a persistent failure reaches
        // onError.
        mModel.getCollectDevice(houseId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> baseResponse) {
                        Timber.d("查询被收藏设备查询被收藏设备" + baseResponse.toString());
                        // A success flag passes the device list to the view; otherwise the server
                        // message is shown.
                        if (baseResponse.isSuccess()) {
                            mRootView.getCollectDevice(baseResponse.getData());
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

    public void setDeviceStore(int position, String id, boolean store) {
        // The request body holds deviceId and the boolean store flag as given. The response only
        // produces a message, and no list reload is triggered here.
        Map<String, Object> map = new HashMap<>(2);
        map.put("deviceId",id);
        map.put("store",store);
        // No retry here, so the first failure goes straight to onError.
        mModel.setDeviceStore(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("setDeviceStore设置设备收藏状态" + baseResponse.toString());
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

    public void addUserCommon(Map<String, Object> params, Context context) {
        // A response is only logged; the view is told of neither success nor a non-success
        // response. Transport errors still reach showErrMessage.
        mModel.addUserCommon(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("新增常用操作 addUserCommon %s", baseResponse.toString());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    public void switchControl(String classCode,boolean open,String string) {
        // site is the digit at index 3 of classCode plus one; for example, "ABC2X" gives 2 + 1 =
        // 3. A classCode shorter than four characters throws StringIndexOutOfBoundsException, and
        // a non-digit at that index throws NumberFormatException, both before any request starts.
        int site = Integer.parseInt(classCode.substring(3, 4)) + 1;
        mModel.switchAllControl(classCode, open ,site)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("零火 全开｜全关 %s", baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            // On success the caller-supplied string is shown instead of the server
                            // message.
                            mRootView.showMessage(string);
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors here are logged and, like the other calls, shown to the user.
                        Timber.d("零火 全开｜全关 " + t);
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }
}
