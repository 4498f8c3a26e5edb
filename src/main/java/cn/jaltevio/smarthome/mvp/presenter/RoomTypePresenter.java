/*
 * Presents a room's scenes, devices, linkages and device command presets by sending requests
 * through RoomTypeContract.Model and passing the results to RoomTypeContract.View. Each public
 * method takes an Observable from the model, applies RxUtils.applySchedulers(mRootView), and
 * subscribes an ErrorHandleSubscriber built from the injected rxErrorHandler. In onNext, a
 * response whose isSuccess is true goes to a view callback, and a response whose isSuccess is
 * false has its message passed to showMessage. Every subscriber sends thrown errors to
 * WsCommonEvent.showErrMessage. rxErrorHandler is assigned by field injection after the
 * constructor returns, so no request method should run before that injection completes.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.RoomTypeContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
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

/**
 * @Title: RoomTypePresenter.java
 * @Package cn.jaltevio.smarthome.mvp.presenter
 */
@FragmentScope
public class RoomTypePresenter extends BasePresenter<RoomTypeContract.Model, RoomTypeContract.View> {
    /**
     * Package-private because RoomTypePresenter_MembersInjector, in the same package, assigns it
     * directly. It is not a constructor parameter, so it stays null until that injection runs.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * Only the model and view come in through the constructor. super stores them, and every
     * request method below reaches them as mModel and mRootView.
     */
    @Inject
    public RoomTypePresenter(RoomTypeContract.Model model, RoomTypeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 根据房间id查询场景
     * @param roomId
     */
    public void getSceneByRoomId(String roomId){
        // This is the only request here wrapped in retryWhen. Because RetryWithDelay sits before
        // compose, a failed attempt re-subscribes to the model's observable, and onError below is
        // reached only once the retry operator stops retrying.
        mModel.getRoomScenes(roomId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SceneBean>> baseResponse) {
                        Timber.d("getSceneByRoomId---"+baseResponse.toString());
                        // On success the scene list goes to refreshRoomScence. Otherwise only the
                        // server's message is shown, and refreshRoomScence is not called.
                        if (baseResponse.isSuccess()){
                            mRootView.refreshRoomScence(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super means the base subscriber's
                        // onError body does not run, so the throwable goes only to
                        // WsCommonEvent.showErrMessage. Every method below repeats this pattern.
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }


    /**
     * 根据房间id查询设备
     * @param roomId
     */
    public void getDeviceByRoomId(String roomId){
        // Unlike getSceneByRoomId, there is no retry here, so a single network failure goes
        // straight to onError.
        mModel.getDeviceByRoomId(roomId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> baseResponse) {
                        Timber.d("getDeviceByRoomId根据房间查询设备"+baseResponse.toString());
                        if (baseResponse.isSuccess()){
                            // Despite its name, the view's getDeviceByRoomId is the callback that
                            // receives the device list, and it is reached only when isSuccess is
                            // true.
                            mRootView.getDeviceByRoomId(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }

    /**
     * 查询域场景列表
     * @param params
     */
    public void getSceneLsitByDomain(Map<String, Object> params){
        // params is handed to the model unchanged, so the caller decides which keys describe the
        // domain query.
        mModel.getSceneLsitByDomain(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SceneBean>> baseResponse) {
                        Timber.d("查询域场景列表 getSceneLsitByDomain"+baseResponse.toString());
                        if (baseResponse.isSuccess()){
                            mRootView.getSceneLsitByDomain(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }

    /**
     * 查询域联动列表
     * @param params
     */
    public void getLinkListByDomain(Map<String, Object> params){
        // Has the same shape as the domain scene and device queries, but the view receives a list
        // of LinkageBean.
        mModel.getLinkListByDomain(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LinkageBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LinkageBean>> baseResponse) {
                        Timber.d("查询域联动列表 getLinkListByDomain"+baseResponse.toString());
                        if (baseResponse.isSuccess()){
                            mRootView.getLinkListByDomain(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }

    /**
     * 查询域设备列表
     * @param params
     */
    public void getDeviceLsitByDomain(Map<String, Object> params){
        // Returns the same DeviceBySceneBean list type as getDeviceByRoomId, but the result goes
        // to the view's getDeviceLsitByDomain callback instead.
        mModel.getDeviceLsitByDomain(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> baseResponse) {
                        Timber.d("查询域设备列表 getDeviceLsitByDomain"+baseResponse.toString());
                        if (baseResponse.isSuccess()){
                            mRootView.getDeviceLsitByDomain(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }

    /**
     * 设置设备收藏状态
     * @param position  当前的第几个item
     * @param deviceID  当前的设备id
     * @param isCollect 当前的设备是否收藏
     */
    public void setDeviceStore(final int position, final String deviceID, final boolean isCollect){
        // Sized for the two entries put next. For example, setDeviceStore(4, "d7", true) sends
        // {deviceId: "d7", store: true}, and a successful reply calls setCollectDeviceSuccess(4,
        // "d7", true).
        Map<String, Object> body=new HashMap<>(2);
        body.put("deviceId", deviceID);
        body.put("store",isCollect);
        mModel.setDeviceStore(body).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("setDeviceStore设置设备收藏状态"+baseResponse.toString());
                        if (baseResponse.isSuccess()){
                            // position is echoed back so the view can act on the item it refers
                            // to. On failure this callback is skipped and only the message is
                            // shown.
                            mRootView.setCollectDeviceSuccess(position,deviceID,isCollect);
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }


    /**
     * 添加联动
     * @param params
     */
    public void addLinkage(Map<String, Object> params){
        // The linkage map is sent as given. Nothing in this class reloads the linkage list
        // afterwards, so showing the new entry needs another getLinkListByDomain call.
        mModel.addLinkage(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("添加联动返回的数据"+baseResponse.toString());
                        if (baseResponse.isSuccess()){
                            // On success the view gets the response code through showMessage
                            // rather than a dedicated callback, and the view itself must interpret
                            // that value.
                            mRootView.showMessage(baseResponse.getCode());
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);

                    }
                });
    }




    /**
     * 获取设备组合Cmds
     * @param id
     */
    public void getDeviceCmdsType(String id){
        // id goes to the model unchanged. The ScenePresetVO list reaches the view's
        // getDeviceCmdsType only on success.
        mModel.getDeviceCmdsType(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ScenePresetVO>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ScenePresetVO>> baseResponse) {
                        Timber.d("联动 getDeviceCmdsType获取设备组合Cmds"+baseResponse.toString());
                        if (baseResponse.isSuccess()){
                            mRootView.getDeviceCmdsType(baseResponse.getData());
                        }else {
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
