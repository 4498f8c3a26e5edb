/*
 * Drives room and floor management: each public method sends one request through the model, runs
 * it through RxUtils.applySchedulers with the view, and on success hands data, a result or a
 * message to a RoomManagerContract.View method. A non-success response usually shows the server
 * message. Every subscriber overrides onError without calling super, so failures are shown through
 * WsCommonEvent.showErrMessage rather than the injected RxErrorHandler, which is still needed to
 * construct each ErrorHandleSubscriber. The three list fetches, updateRoom, delRoom and
 * changeRoomList retry; addRoom, updateDeviceName, deviceSetRoom and roomSetFloor send once. No
 * state is kept between calls beyond the injected members.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.RoomManagerContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

@ActivityScope
public class RoomManagerPresenter extends BasePresenter<RoomManagerContract.Model, RoomManagerContract.View> {
    /**
     * Package-private so RoomManagerPresenter_MembersInjector can assign it after construction; it
     * is null while the constructor runs.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public RoomManagerPresenter(RoomManagerContract.Model model, RoomManagerContract.View rootView) {
        super(model, rootView);
    }


    /**
     * @Description: 家庭获取房间列表
     */
    public void getRoomList(String houseId) {
        // Loads the rooms of one house; RetryWithDelay(3, 2) allows at most 4 attempts, 2 seconds
        // apart, before onError runs.
        mModel.getRoomList(houseId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RoomBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RoomBean>> result) {
                        Timber.d("房间列表数据getRoomList---" + result.toString());
                        if (result.isSuccess()) {
                            // result.getData() is forwarded as it is, so the view's getRoomList
                            // must cope with a null or empty list on a successful response.
                            mRootView.getRoomList(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // No super call, so ErrorHandleSubscriber's default handling is not run
                        // and WsCommonEvent alone reports the failure.
                        WsCommonEvent.showErrMessage(t);
                    }
                });

    }

    /**
     * @Description: 楼层获取房间列表
     */
    public void getRoomListByFloorId(String floorId) {
        // Same flow as getRoomList, but keyed by floorId and answered through
        // getRoomListByFloorId, so the view receives the two kinds of list through separate
        // callbacks.
        mModel.getRoomListByFloorId(floorId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RoomBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RoomBean>> result) {
                        Timber.d("房间列表数据getRoomListByFloorId---" + result.toString());
                        if (result.isSuccess()) {
                            mRootView.getRoomListByFloorId(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });

    }
    /**
     * @Description: 增加房间
     */
    public void addRoom(Map<String, Object> bean) {
        // No retryWhen here, so a single failure goes straight to onError.
        mModel.addRoom(bean)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        Timber.d("增加房间addFloor---" + result.toString());
                        if (result.isSuccess()) {
                            // On success the view receives the response code instead of the
                            // message text; delRoom does the same.
                            mRootView.showMessage(result.getCode());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });

    }
    /**
     * @Description: 修改房间
     */
    public void updateRoom(Map<String, Object> bean) {
        // Retried like the fetches; on success the whole BaseResponse is handed to UpdateResult
        // rather than a message.
        mModel.updateRoom(bean)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        Timber.d("修改房间updateRoom---" + result.toString());
                        if (result.isSuccess()) {
                            mRootView.UpdateResult(result);
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });

    }

    /**
     * @Description: 删除房间
     */
    public void delRoom(String roomId) {
        // Deletes by roomId with the same retry policy, at most 4 attempts, and on success reports
        // the code instead of the text.
        mModel.delRoom(roomId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        Timber.d("删除房间delFloor---" + result.toString());
                        if (result.isSuccess()) {
                            mRootView.showMessage(result.getCode());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });

    }

    public void getFloorList(String houseId) {
        // Floors are fetched separately from rooms, through their own model call and the view's
        // getFloorList.
        mModel.getFloorList(houseId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FloorListBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FloorListBean>> result) {
                        Timber.d("楼层列表数据getFloorList---" + result.toString());
                        if (result.isSuccess()) {
                            mRootView.getFloorList(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });

    }

    /**
     * @Description: 修改设备名称
     */
    public void updateDeviceName(Map<String, Object> params) {
        // Sent once, and both branches show the server message, so the view receives text after
        // success and after failure alike.
        mModel.updateDeviceName(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        Timber.d("updateDeviceName修改设备" + result.toString());
                        if (result.isSuccess()) {
                            mRootView.showMessage(result.getMessage());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }
    /**
     * @Description: 设备设置房间
     */
    public void deviceSetRoom(Map<String, Object> params) {
        // Sent once; the view gets the server message whatever the outcome of the response.
        mModel.deviceSetRoom(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        Timber.d("deviceSetRoom设置房间" + result.toString());
                        result.isSuccess();
                        mRootView.showMessage(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }
    /**
     * @Description: 房间设置楼层
     */
    public void roomSetFloor(Map<String, Object> params) {
        // Sent once, and the view receives the server message in either branch.
        mModel.roomSetFloor(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        Timber.d("roomSetFloor设置楼层" + result.toString());
                        if (result.isSuccess()) {
                            mRootView.showMessage(result.getMessage());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * @Description 编辑房间顺序
     */
    public void changeRoomList(List<String> list) {
        // Sends the new room order as a list of strings and retries up to 3 times; the server
        // message is shown for any response, without a branch on success.
        mModel.changeRoomList(list).retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        Timber.d("编辑房间顺序--%s", result.getMessage());
                        mRootView.showMessage(result.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }
}
