/*
 * Sends a reordered list of devices or of scenes to the model and, when the server reports
 * success, shows a success toast, posts an EventBus event so listeners on other screens learn of
 * the change, and finishes ReorderActivity through AppManager. Both calls retry a failed request,
 * pass through RxUtils.applySchedulers with the view, and on a non-success response only toast the
 * server's message, which leaves the reorder screen open. Errors that outlast the retries reach
 * the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import android.content.Context;

import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.contract.ReorderContract;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.ReorderBean;
import cn.jaltevio.smarthome.mvp.http.event.DeviceFragmentRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.DomainRushEvent;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ReorderActivity;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class ReorderPresenter extends BasePresenter<ReorderContract.Model, ReorderContract.View> {
    /**
     * Package-private rather than private because ReorderPresenter_MembersInjector assigns it
     * directly after the constructor returns, so it is still null while the constructor runs.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public ReorderPresenter(ReorderContract.Model model, ReorderContract.View rootView) {
        super(model, rootView);
    }


    public void deviceReorder(Context context, List<ReorderBean> list) {
        // RetryWithDelay(3, 2) resubscribes up to 3 more times, 2 seconds apart, so a failing
        // request is attempted at most 4 times before the error goes to rxErrorHandler.
        mModel.deviceReorder(list)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        Timber.d("设备列表排序--" + result.getMessage());
                        if (result.isSuccess()) {
                            // The context parameter is used only for toasts; the view is not asked
                            // to show anything here.
                            ToastUtil.shortToast(context, R.string.smarthome_operate_success);
                            // Notifies DeviceFragmentRefreshEvent subscribers with the tag
                            // "DeviceRoomActivity" and an empty second value, before the reorder
                            // screen is finished.
                            EventBus.getDefault().post(new DeviceFragmentRefreshEvent("DeviceRoomActivity", ""));
                            // Only a successful response closes the screen; the else branch keeps
                            // it open with the server message shown.
                            AppManager.getAppManager().killActivity(ReorderActivity.class);
                        } else {
                            ToastUtil.shortToast(context, result.getMessage());
                        }

                    }
                });
    }

    public void sceneReorder(Context context, List<ReorderBean> list) {
        mModel.sceneReorder(list)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        Timber.d("场景排序--" + result.getMessage());
                        if (result.isSuccess()) {
                            // The event carries an empty map and the "scene" tag; unlike
                            // deviceReorder, the event is posted and the screen finished before
                            // the toast is shown.
                            EventBus.getDefault().post(new DomainRushEvent(new HashMap<>(2),"scene"));
                            AppManager.getAppManager().killActivity(ReorderActivity.class);
                            ToastUtil.shortToast(context, R.string.smarthome_operate_success);
                        } else {
                            ToastUtil.shortToast(context, result.getMessage());
                        }
                    }
                });
    }
}
