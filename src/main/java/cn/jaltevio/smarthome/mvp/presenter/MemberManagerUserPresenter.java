/*
 * Each public method starts one model request, passes it through RxUtils.applySchedulers bound to
 * the view, and subscribes with an ErrorHandleSubscriber built on the injected rxErrorHandler. A
 * response that arrives reaches the view in one of two ways: on success as data or a fixed token,
 * otherwise as the server's own message through showMessage. Errors signalled by the stream go to
 * WsCommonEvent.showErrMessage instead. The presenter keeps no state between calls, and nothing
 * orders or cancels one request against another.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import cn.jaltevio.smarthome.mvp.contract.MemberManagerUserContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.RoleManagementBean;
import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of a member's page and of the role picker: the member's devices, the roles, saving
 * the member's role and removing the member. Successes reach the view as the fixed messages
 * "saveUserRoleSuccess" and "delSuccess".
 */
@ActivityScope
public class MemberManagerUserPresenter extends BasePresenter<MemberManagerUserContract.Model, MemberManagerUserContract.View> {
    /**
     * Set by field injection after the constructor has returned, so it is still null inside the
     * constructor; the subscribers read it only when a request method runs.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public MemberManagerUserPresenter(MemberManagerUserContract.Model model, MemberManagerUserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the devices the member manages in the given house and hands the list straight to
     * refreshDeviceList.
     */
    public void getManageDevice(String userId, String houseId) {
        mModel.getManageDevice(userId, houseId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SelectDeviceBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SelectDeviceBean>> response) {
                        // A response that arrives but is not successful is not treated as an
                        // error: its server message is shown and the list is left as it was.
                        if (response.isSuccess()) {
                            mRootView.refreshDeviceList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    // Overriding onError replaces the subscriber's own error path, so stream
                    // failures reach WsCommonEvent.showErrMessage rather than rxErrorHandler.
                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * The roles a member may get (the model calls them the role management list).
     */
    public void getUserManagerList(String userId, String houseId) {
        mModel.getRoleManagementList(userId, houseId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RoleManagementBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RoleManagementBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.onSuccessRoleManagementList(response.getData());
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

    /**
     * The arguments run houseId, userId, roleCode, while both loaders take userId before houseId,
     * so callers must not swap the two ids.
     */
    public void saveUserRole(String houseId, String userId, String roleCode) {
        mModel.saveUserRole(houseId, userId, roleCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Success and failure both arrive through showMessage, so the view has to
                        // compare the text with "saveUserRoleSuccess" to tell a saved role from a
                        // server message.
                        mRootView.showMessage(response.isSuccess() ? "saveUserRoleSuccess" : response.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * The map is handed to the model as it is; its keys and values are chosen by the caller.
     */
    public void removeMember(Map<String, Object> map) {
        mModel.removeMember(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // As with saving a role, the view must match "delSuccess" exactly to know
                        // the member was removed, because a server message arrives through the
                        // same call.
                        mRootView.showMessage(response.isSuccess() ? "delSuccess" : response.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }
}
