/*
 * The two device loaders share one subscriber shape from devices(), so both end in
 * refreshDeviceList and the view cannot tell which request filled its list. Room and floor data
 * goes to a separate view callback instead. dealSelectedRoomOrFloorData starts no request: it
 * works on the list the caller already holds and redraws it. For every request, an unsuccessful
 * response is shown as its server message, and stream errors go to WsCommonEvent.showErrMessage.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import cn.jaltevio.smarthome.mvp.contract.PermissionManageContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of a member's device permissions: the devices the member may use, the devices and the
 * rooms and floors of the house to pick from, granting and taking back a device. A taken back
 * device reaches the view as the fixed message "delSuccess", a grant closes the picker.
 */
@ActivityScope
public class PermissionPresenter extends BasePresenter<PermissionManageContract.Model, PermissionManageContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor;
     * devices() and the other subscribers read it only when a request starts.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public PermissionPresenter(PermissionManageContract.Model model, PermissionManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Builds a new subscriber on every call, so each device request gets its own instance.
     */
    private ErrorHandleSubscriber<BaseResponse<List<SelectDeviceBean>>> devices() {
        return new ErrorHandleSubscriber<BaseResponse<List<SelectDeviceBean>>>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<SelectDeviceBean>> response) {
                if (response.isSuccess()) {
                    mRootView.refreshDeviceList(response.getData());
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                WsCommonEvent.showErrMessage(e);
            }
        };
    }

    /**
     * The devices the member can already use; since getDevicesByHouseId feeds the same
     * refreshDeviceList, whichever response arrives last decides what the list shows.
     */
    public void getManageDevice(String userId, String houseId) {
        mModel.getManageDevice(userId, houseId).compose(RxUtils.applySchedulers(mRootView)).subscribe(devices());
    }

    /**
     * Every device of the house, the pool that grants are picked from.
     */
    public void getDevicesByHouseId(String houseId) {
        mModel.getDevicesByHouseId(houseId).compose(RxUtils.applySchedulers(mRootView)).subscribe(devices());
    }

    /**
     * Rooms and floors come back as SelectDeviceBean too, but go to the view's
     * getRoomAndFloorByHouseId callback, never to the device list.
     */
    public void getRoomAndFloorByHouseId(String houseId) {
        mModel.getRoomAndFloorByHouseId(houseId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SelectDeviceBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SelectDeviceBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getRoomAndFloorByHouseId(response.getData());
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
     * Nothing here reloads the member's devices after a removal; the view has to act on the
     * "delSuccess" message itself.
     */
    public void delDevice(String deviceId, String userId) {
        mModel.delDevice(deviceId, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.showMessage(response.isSuccess() ? "delSuccess" : response.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        WsCommonEvent.showErrMessage(e);
                    }
                });
    }

    /**
     * The body is sent as given; on failure the screen stays open and shows the server message, so
     * the user can try again.
     */
    public void setDeviceRelation(Map<String, Object> body) {
        mModel.setDeviceRelation(body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.killMyself();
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
     * Checks every device of the picked room (or, for a floor, of the picked floor) and shows the
     * list again.
     */
    public void dealSelectedRoomOrFloorData(SelectDeviceBean selected, List<SelectDeviceBean> devices) {
        for (SelectDeviceBean device : devices) {
            // A non-empty room id takes priority: when the picked item has one, floor ids are
            // never compared, so a room item checks only its own room's devices.
            if (!TextUtils.isEmpty(selected.getRoomId())) {
                if (selected.getRoomId().equals(device.getRoomId())) {
                    device.setChecked(true);
                }
            } else if (!TextUtils.isEmpty(selected.getFloorId()) && selected.getFloorId().equals(device.getFloorId())) {
                // The loop only ever sets checked to true, so devices checked earlier stay checked
                // after picking another room or floor.
                device.setChecked(true);
            }
        }
        // A new ArrayList holds the same, now changed, beans, so the view receives a different
        // list object while the beans themselves are shared.
        mRootView.refreshDeviceList(new ArrayList<>(devices));
    }
}
