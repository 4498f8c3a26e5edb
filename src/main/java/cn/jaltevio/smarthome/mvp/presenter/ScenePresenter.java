/*
 * Sends the scene, timing and device requests for these screens and turns each response into a
 * view callback, a toast, a string token or a change to shared state. Nearly every method follows
 * one pattern: an optional resubscription on error through RetryWithDelay(3, 2), then the
 * schedulers from RxUtils.applySchedulers bound to the view, then an ErrorHandleSubscriber. That
 * subscriber's onNext branches on isSuccess, and its overridden onError hands the throwable to
 * WsCommonEvent.showErrMessage. Many outcomes reach the view only as literal strings passed to
 * showMessage, so the view's handling of those strings is part of the contract. State kept across
 * calls includes the injected adapter fed by the house scene list, the injected preset list
 * refilled by getOutSideDeviceCmdType, a stored sceneId preference written by addScene and a
 * global refresh flag set by addUserCommon.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.contract.SceneContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.SceneAddDeviceEvent;
import cn.jaltevio.smarthome.mvp.model.SceneSetDetailsBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.SceneAdapter;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 场景管理
 */
@FragmentScope
public class ScenePresenter extends BasePresenter<SceneContract.Model, SceneContract.View> {
    /**
     * Handed to the constructor of each ErrorHandleSubscriber below. Every subscriber here
     * overrides onError without calling super, so the base class's error path is replaced by
     * WsCommonEvent.showErrMessage. Changing error behaviour therefore means editing those
     * overrides, not configuring this handler.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    List<SceneBean> sceneList;

    /**
     * Given the house scene list through setNewData in requestFromModel, right after the view has
     * received the same list. It therefore shows the latest successful house-level fetch; room and
     * floor queries never touch it.
     */
    @Inject
    SceneAdapter sceneAdapter;

    /**
     * Written only by getOutSideDeviceCmdType, which clears it and copies the response data in
     * before sending the iot-cloud token to the view. Code that needs the outside presets must
     * read this shared list after that token arrives; the callback itself carries no data.
     */
    @Inject
    List<ScenePresetOutSideVO> mScenePresetOutSideVOList;

    /**
     * Built by dependency injection. BasePresenter keeps the model and view as mModel and
     * mRootView, which every request method below uses to issue calls and deliver results.
     */
    @Inject
    public ScenePresenter(SceneContract.Model model, SceneContract.View rootView) {
        super(model, rootView);

    }


    /**
     * 获取场景接口
     */
    public void requestScence(boolean pullToRefresh, String houseId) {
        // Delegates straight to requestFromModel with the same arguments. It adds no state or
        // checks of its own, so both entry points behave identically.
        requestFromModel(pullToRefresh, houseId);
    }


    /**
     * 获取场景
     */
    private void requestFromModel(boolean pullToRefresh, String houseId) {
        // RetryWithDelay resubscribes up to three times with a two-second pause, and only after an
        // error signal. A response that arrives with isSuccess false is a normal onNext and is not
        // retried, so server-side rejections show their message at once.
        mModel.getScenesList(houseId)//
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SceneBean>> responese) {
                        Timber.d("获取场景列表" + responese.toString());
                        // On success the view is refreshed before the adapter is given the same
                        // list, so both end up on one data set. On failure neither is touched: the
                        // screen keeps its previous scenes and only the server message is shown.
                        if (responese.isSuccess()) {
                            mRootView.refreshSceneAndList(responese.getData());
                            sceneAdapter.setNewData(responese.getData());
                        } else {
                            mRootView.showMessage(responese.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // Reached only once the three retries are used up. The view's scene list
                        // and the adapter stay as they were, so a failed refresh leaves stale but
                        // consistent data on screen.
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
    * 根据房间id获取房间场景
    */
    public void getSceneByRoomId(String id) {
        // Uses the same retry and success branching as the house-wide list, but the result goes
        // only to the view. The shared adapter keeps the house list it last received.
        mModel.getRoomScenes(id)//
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SceneBean>> responese) {
                        Timber.d(responese.toString());
                        if (responese.isSuccess()) {
                            // Room scenes are delivered through refreshRoomScence, the same
                            // callback that getSceneByFloorId uses.
                            mRootView.refreshRoomScence(responese.getData());
                        } else {
                            mRootView.showMessage(responese.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 根据楼层ID查询楼层场景
     */
    public void getSceneByFloorId(String id) {
        // Floor scenes reach the view through refreshRoomScence as well. The view cannot tell from
        // the callback whether a room or a floor query produced the list, so the caller has to
        // track which one it issued last.
        mModel.getFloorScenes(id)//
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SceneBean>> responese) {
                        Timber.d(responese.toString());
                        if (responese.isSuccess()) {
                            mRootView.refreshRoomScence(responese.getData());
                        } else {
                            mRootView.showMessage(responese.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 添加场景
     */
    public void addScene(Map<String, Object> map) {

        // There is no retryWhen here, unlike the list queries, so a create that fails at transport
        // level is reported once and not sent again.
        mModel.addScene(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        Timber.d("添加场景---" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {

                            // The cast assumes the server puts the new scene id into data as a
                            // string; any other type there would throw ClassCastException inside
                            // onNext.
                            String mData = (String) entityBaseResponse.getData();
                            // TextUtils.isEmpty is true for both null and "", so in those cases
                            // the stored sceneId keeps whatever value an earlier create wrote.
                            // Readers of that preference may therefore see an older id.
                            if (!TextUtils.isEmpty(mData)) {
                                SpUtils.saveString("sceneId", mData);
                            }
                            // On success the response code, not a message, goes to showMessage, so
                            // the view receives the code itself as its success signal. On failure
                            // it gets the server message instead.
                            mRootView.showMessage(entityBaseResponse.getCode());
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });

    }


    /**
     * 修改情景名称
     */
    public void updateSceneName(Map<String, Object> map) {
        // A single request with no retry. Success and failure both reach the view through
        // showMessage and differ only in the string passed.
        mModel.updateSceneName(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        Timber.d("updateSceneName修改场景" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // The fixed token sceneName marks success. The view must tell it apart
                            // from the free-text failure message by its content.
                            mRootView.showMessage("sceneName");
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 根据场景查询定时
     */
    public void searchTimBySceneId(String sceneId) {
        // Fetches the timings attached to one scene, without retry.
        mModel.searchTimBySceneId(sceneId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TimingBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TimingBean>> entityBaseResponse) {
                        Timber.d("searchTimBySceneId根据场景查询其定时" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // The timing list is handed over unchanged. searchTimByDevice delivers
                            // to this same view callback, so the view shows scene and device
                            // timings through one path.
                            mRootView.searchTimBySceneId(entityBaseResponse.getData());
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 根据设备Id查询其定时
     */
    public void searchTimByDevice(String deviceId) {
        // Queries timings by device id but deliberately shares the scene timing callback below;
        // the list element type is the same TimingBean.
        mModel.searchTimByDevice(deviceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TimingBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TimingBean>> entityBaseResponse) {
                        Timber.d("searchTimByDevice根据设备Id查询其定时" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // Device timings are sent to searchTimBySceneId, so the view must know
                            // from its own state which kind of timing list it requested.
                            mRootView.searchTimBySceneId(entityBaseResponse.getData());
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 添加场景定时
     */
    public void addSceneTiming(Map<String, Object> map, Context mContext) {
        // The context is captured by the subscriber so the toast can be shown when the response
        // arrives. The caller's context must still be usable at that point.
        mModel.addSceneTiming(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        Timber.d("addSceneTiming添加定时" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // Success is signalled twice: the addSuccess token lets the view
                            // react, and a toast confirms the operation to the user. On failure
                            // only the toast with the server message appears, and the view gets no
                            // token.
                            mRootView.showMessage("addSuccess");
                            ToastUtil.shortToast(mContext, R.string.smarthome_operate_success);
                        } else {
                            ToastUtil.shortToast(mContext, entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 删除场景定时
     */
    public void delSceneTiming(String timingId) {
        // Deletes one timing by id without retry.
        mModel.delSceneTiming(timingId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        Timber.d("delSceneTiming删除定时" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // Both branches pass the server message, so the view gets the same
                            // kind of call whatever the outcome. It cannot treat this call as a
                            // success signal without inspecting the text.
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 修改场景定时
     */
    public void updateSceneTiming(Map<String, Object> map, Context mContext) {
        // Unlike addSceneTiming, this update resubscribes up to three times on transport errors.
        // The same update can therefore reach the server more than once before onError runs.
        mModel.updateSceneTiming(map)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        Timber.d("修改定时---" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // Success reuses the addSuccess token from addSceneTiming, so one view
                            // branch handles both creating and editing a timing.
                            mRootView.showMessage("addSuccess");
                            ToastUtil.shortToast(mContext, R.string.smarthome_operate_success);
                        } else {
                            ToastUtil.shortToast(mContext, entityBaseResponse.getMessage());
                            // On failure the literal 458 is sent to the view after the toast.
                            // addSceneTiming sends no failure token, so only an update gives the
                            // view a failure signal.
                            mRootView.showMessage("458");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
    * 根据房间查询设备
    */
    public void getDeviceByRoomId(String roomId) {
        // Returns DeviceAddBean items for a room. getRoomDevice queries a room too, but yields
        // DeviceBySceneBean items and uses a different view callback.
        mModel.getDeviceByRoomId(roomId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceAddBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceAddBean>> entityBaseResponse) {
                        Timber.d("getDeviceByRoomId根据房间查询设备" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // getOutSideDeviceByRoomId feeds this same getDeviceByRoomId callback,
                            // so both room lookups share one view path.
                            mRootView.getDeviceByRoomId(entityBaseResponse.getData());
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 根据房屋查询设备
     */
    public void getDeviceByHouseId(String houseId) {
        // The extra observeOn after compose moves onNext to the Android main thread whatever
        // scheduler the composed transformer left in place, so the view callback can update UI
        // directly.
        mModel.getDeviceByHouseId(houseId)
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceAddBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceAddBean>> entityBaseResponse) {
                        Timber.d("getDeviceByHouseId根据房屋Id查询设备" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // getOutSideDeviceByHouseId delivers to the same getDeviceByHouseId
                            // callback.
                            mRootView.getDeviceByHouseId(entityBaseResponse.getData());
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 设备添加至某场景
     */
    public void sceneAddDevice(Map<String, Object> map) {
        // Adds a device to a scene, with the scene and device described entirely by the caller's
        // map.
        mModel.sceneAddDevice(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        Timber.d("sceneAddDevice设备添加至某场景" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // Success is signalled with the fixed sceneAddDevice token and failure
                            // with the server message, both through showMessage.
                            mRootView.showMessage("sceneAddDevice");
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }
    
    /** 
    * 根据场景查询设备
    */
    public void getDeviceBySceneId(String id) {
        // Lists the devices configured in a scene, without retry.
        mModel.getDeviceBySceneId(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> entityBaseResponse) {
                        Timber.d("getDeviceBySceneId根据场景查询设备" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // getOutSideDeviceBySceneId also delivers to getDeviceBySceneId, so
                            // the view shows ordinary and outside scene devices through one
                            // callback.
                            mRootView.getDeviceBySceneId(entityBaseResponse.getData());
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /** 
    * 在场景下移除某设备
    */
    public void delSceneDevice(String sceneDeviceId) {
        // Removes one scene-device link identified by its own id, not by the scene or device id.
        mModel.delSceneDevice(sceneDeviceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        Timber.d("delSceneDevice在场景下移除某设备" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // As in delSceneTiming, both outcomes pass the server message, so
                            // success and failure reach the view in the same form.
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 在场景下修改设备
     */
    public void updateSceneDevice(Map<String, Object> map) {
        // The update payload is the caller's map, sent as is.
        mModel.updateSceneDevice(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        Timber.d("updateSceneDevice在场景下修改设备" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // Both branches pass the server message, so a successful update cannot
                            // be told from a failed one by the call alone.
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }



    /** 
    * 根据设备类别查询设备
    */
    public void getDeviceByClassCode(Map<String,Object> map) {
        // The class filter travels in the caller's map, and results come back as DeviceBySceneBean
        // items.
        mModel.getDeviceByClassCode(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> entityBaseResponse) {
                        Timber.d("getDeviceByClassCode根据设备类别查询设备" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            mRootView.getDeviceByClassCode(entityBaseResponse.getData());
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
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
    */
    public void getDeviceCmdsType(String id) {
        // Loads the preset command combinations for one device id as ScenePresetVO items.
        mModel.getDeviceCmdsType(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ScenePresetVO>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ScenePresetVO>> entityBaseResponse) {
                        Timber.d("getDeviceCmdsType获取设备组合Cmds" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // The preset list goes to the view directly. Outside presets use a
                            // different path and are stored in mScenePresetOutSideVOList instead.
                            mRootView.getDeviceCmdsType(entityBaseResponse.getData());
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 根据房间查询设备
     */
    public void getRoomDevice(String roomId){
        // Returns room devices as DeviceBySceneBean through getRoomDevice, which is separate from
        // getDeviceByRoomId's DeviceAddBean path.
        mModel.getRoomDevice(roomId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> entityBaseResponse) {
                        Timber.d("getRoomDevice根据房间查询设备" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            mRootView.getRoomDevice(entityBaseResponse.getData());
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 给设备批量设置房间
     */
    public void setDeviceToRoom(Map<String, Object> map){
        // Moves a batch of devices into a room in one request, as described by the caller's map.
        mModel.setDeviceToRoom(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        Timber.d("setDeviceToRoom给设备批量设置房间" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // The fixed setDeviceToRoom token signals success, and the server
                            // message signals failure.
                            mRootView.showMessage("setDeviceToRoom");
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 添加设备
     */
    public void addDevice(Map<String, Object> map,Context context){
        // Retried up to three times on transport errors, so one tap can send the add request
        // several times before onError reports a failure.
        mModel.addDevice(map)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("addDevice"+"---"+baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            // Success is shown as a toast, and the view is not called directly.
                            ToastUtil.shortToast(context,R.string.smarthome_add_success);
                            // The result is broadcast on the default EventBus with two null fields
                            // and SUCCESS. Subscribers registered elsewhere, not this presenter's
                            // view, react to a finished add.
                            EventBus.getDefault().post(new SceneAddDeviceEvent(null,null, "SUCCESS"));
                        } else {
                            // Failures only toast the server message, and no event is posted.
                            ToastUtil.shortToast(context,baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
    * 查询全部楼层房间
    */
    public void getListByFloorId(String floorId) {
        // Loads the rooms of a floor, with the usual retry on transport errors.
        mModel.getListByFloorId(floorId)//
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HouseAllBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HouseAllBean>> responese) {
                        Timber.d("查询全部楼层房间getListByFloorId" + responese.toString());
                        if (responese.isSuccess()) {
                              // Room data is delivered as a list of HouseAllBean items.
                              mRootView.getListByFloorId(responese.getData());
                        } else {
                            mRootView.showMessage(responese.getMessage());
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
    */
    public void getSceneLsitByDomain(Map<String, Object> map) {
        // This writes into the caller's own map, so the map must be mutable and will still contain
        // showExternal=true after the call. Repeating the call with the same map simply overwrites
        // the same key.
        map.put("showExternal",true);
        mModel.getSceneLsitByDomain(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SceneBean>> responese) {
                        Timber.d("查询域场景列表 getSceneListByDomain%s", responese.toString());
                        if (responese.isSuccess()) {
                            // Domain scenes use their own view callback, separate from the house,
                            // room and floor scene lists.
                            mRootView.getSceneListByDomain(responese.getData());
                        } else {
                            mRootView.showMessage(responese.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 定时界面 查询设备/场景定时列表
     */
    public void timingListByType(Map<String,Object> map,Context context){
        // Retried on transport errors. The map chooses whether device or scene timings are listed.
        mModel.timingListByType(map)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TimingBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TimingBean>> responese) {
                        Timber.d("定时界面 查询设备/场景定时列表 "+responese.toString());
                        if (responese.isSuccess()) {
                            // On success the list reaches the view. On failure only a toast
                            // appears, so the view keeps whatever list it already had.
                            mRootView.timingListByType(responese.getData());
                        } else {
                            ToastUtil.shortToast(context, responese.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /** 
    * 根据设备Id查场景
    */
    public void getSceneByDeviceId(String deviceId) {
        // Finds what a device belongs to; the result type is DeviceBelongBean, not SceneBean.
        mModel.getSceneByDeviceId(deviceId)//
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBelongBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBelongBean>> responese) {
                        Timber.d("场景 getSceneByDeviceId查询场景列表 " + responese.toString());
                        if (responese.isSuccess()) {
                            mRootView.getSceneByDeviceId(responese.getData());
                        } else {
                            mRootView.showMessage(responese.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 删除定时
     */
    public void delTiming(Map<String,Object> map,Context context){
        // Retried up to three times on transport errors before the failure is shown.
        mModel.delTiming(map)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        // The request map is logged next to the response so a failed deletion can
                        // be matched to its parameters.
                        Timber.d("删除定时 " + entityBaseResponse.toString()+"  map  "+ String.valueOf(map));
                        if (entityBaseResponse.isSuccess()) {
                            // The delSuccess token lets the view drop the timing, and the toast
                            // confirms to the user.
                            mRootView.showMessage("delSuccess");
                            ToastUtil.shortToast(context,R.string.smarthome_operate_success);
                        } else {
                            // The failure toast is the fixed operate-failed string, so the
                            // server's message is not shown here.
                            ToastUtil.shortToast(context,R.string.smarthome_operate_failed);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
    * 查询设备及场景定时、联动、场景任务个数
    */
    public void calculationSize(Map<String,Object> map,Context context){
        // Fetches counts of timings, linkages and scene tasks in one CalculationBean, with the
        // usual retry.
        mModel.calculationSize(map)//
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CalculationBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CalculationBean> responese) {
                        Timber.d("查询设备及场景定时、联动、场景任务个数 "+responese.toString());
                        if (responese.isSuccess()) {
                            mRootView.calculationSize(responese.getData());
                        } else {
                            // Failures only toast, so any counts shown earlier stay on screen.
                            ToastUtil.shortToast(context, responese.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 查询域下所有设备信息
     */
    public void getDeviceLsitByDomain(Map<String, Object> map){
        // Lists every device of a domain as DeviceBySceneBean items, without retry.
        mModel.getDeviceLsitByDomain(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> entityBaseResponse) {
                        Timber.d("scene getDeviceLsitByDomain查询所有设备信息"+entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            mRootView.getDeviceLsitByDomain(entityBaseResponse.getData());
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /** 
    * 复制场景
    */
    public void copyScene(Map<String, Object> map,Context context) {
        // Retried on transport errors, so the copy can be requested more than once before onError
        // fires.
        mModel.copyScene(map)//
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse responese) {
                        Timber.d("复制场景 " + responese.toString()+"  map  "+ String.valueOf(map));
                        if (responese.isSuccess()) {
                            // As in addScene, the response code itself is passed to showMessage as
                            // the success signal, while failures only toast.
                            mRootView.showMessage(responese.getCode());
                        } else {
                            ToastUtil.shortToast(context, responese.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /** 
    * 根据设备当前状态生成场景
    */
    public void createScene(Map<String, Object> map,Context context) {
        // Builds a scene from the devices' current state and follows the same retry and code-token
        // pattern as copyScene.
        mModel.createScene(map)//
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse responese) {
                        Timber.d("根据设备当前状态生成场景 " + responese.toString()+"  map  "+ String.valueOf(map));
                        if (responese.isSuccess()) {
                            mRootView.showMessage(responese.getCode());
                        } else {
                            ToastUtil.shortToast(context, responese.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
    * 设置异常
    */
    public void setException(Map<String, Object> map,Context context) {
        // Sends the exception settings in the map, with retry on transport errors.
        mModel.setException(map)//
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse responese) {
                        Timber.d("根据设备当前状态生成场景 " + responese.toString()+"  map  "+ String.valueOf(map));
                        if (responese.isSuccess()) {
                            // Success shows the operate-success toast and then passes the response
                            // code to the view.
                            ToastUtil.shortToast(context, R.string.smarthome_operate_success);
                            mRootView.showMessage(responese.getCode());
                        } else {
                            ToastUtil.shortToast(context, responese.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /** 
    * 查询子场景
    */
    public void searchChildScene(String sceneId,Context context) {
        // Child scenes of one scene, delivered through searchChildScene.
        mModel.searchChildScene(sceneId)//
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SceneBean>> responese) {
                        Timber.d("查询子场景 " + responese.toString());
                        if (responese.isSuccess()) {
                            mRootView.searchChildScene(responese.getData());
                        } else {
                            ToastUtil.shortToast(context, responese.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /** 
    * 查询域下所有场景
    */
    public void searchChildSceneByDomain(Map<String, Object> map,Context context) {
        mModel.searchChildSceneByDomain(map)//
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SceneBean>> responese) {
                        Timber.d("查询域下所有场景 " + responese.toString());
                        if (responese.isSuccess()) {
                            // Domain-wide scenes reuse the searchChildScene callback, so the view
                            // must remember whether it asked for one scene's children or the whole
                            // domain.
                            mRootView.searchChildScene(responese.getData());
                        } else {
                            ToastUtil.shortToast(context, responese.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /** 
    * 添加、删除子场景
    */
    public void modifyChildScene(Map<String, Object> map,Context context) {
        // The same request adds or removes child scenes depending on the map contents. On success
        // the response code goes to the view.
        mModel.modifyChildScene(map)//
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse responese) {
                        Timber.d("添加、删除子场景 " + responese.toString());
                        if (responese.isSuccess()) {
                            mRootView.showMessage(responese.getCode());
                        } else {
                            ToastUtil.shortToast(context, responese.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /** 
    * 场景 停止
    */
    public void stopScene(Map<String, Object> map,Context context) {
        // Retried on transport errors; the map identifies the scene to stop.
        mModel.stopScene(map)//
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse responese) {
                        Timber.d("场景 停止 " + responese.toString());
                        if (responese.isSuccess()) {
                            ToastUtil.shortToast(context, R.string.smarthome_scene_stop);
                            // The stop token is also sent by forbiddenScene on failure, so the
                            // view branch for it runs in both cases.
                            mRootView.showMessage("stop");
                        } else {
                            // The 200-1 token is sent here on failure, and deviceReset sends the
                            // same token on success. One view branch therefore serves both.
                            mRootView.showMessage("200-1");
                            ToastUtil.shortToast(context, responese.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /** 
    * 场景 停用、启用
    */
    public void forbiddenScene(Map<String, Object> map,Context context) {
        // Toggles a scene between enabled and disabled according to the map, with retry on
        // transport errors.
        mModel.forbiddenScene(map)//
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse responese) {
                        Timber.d("修改场景禁止状态 forbiddenScene" + responese.toString());
                        if (responese.isSuccess()) {
                            // Success is signalled with the literal 200, and failure with the stop
                            // token after the toast.
                            mRootView.showMessage("200");
                        } else {
                            ToastUtil.shortToast(context, responese.getMessage());
                            mRootView.showMessage("stop");
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
    * 根据场景Id获取场景上电执行动作
    */
    public void getSceneReset(String sceneId,Context context) {
        // Calls the model's getSceneData for the scene's power-on action, with retry on transport
        // errors.
        mModel.getSceneData(sceneId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse responese) {
                        Timber.d("根据场景Id获取场景上电执行动作 "+responese.toString());
                        if (responese.isSuccess()) {
                            // The data is cast to String and delivered through showMessage, so the
                            // view receives the action value as a message string. Non-string data
                            // would throw ClassCastException.
                            mRootView.showMessage((String) responese.getData());
                        } else {
                            ToastUtil.shortToast(context, responese.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
    * 设备修改设备上电处理设置
    */
    public void deviceReset(Map<String,Object> map,Context context){
        // Sends the device power-on setting once, without retry.
        mModel.deviceReset(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        Timber.d("设备修改设备上电处理设置 deviceReset "+entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // Success is reported with the 200-1 token, the same string stopScene
                            // sends on failure.
                            mRootView.showMessage("200-1");
                        } else {
                            ToastUtil.shortToast(context, entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
    * 新增常用操作
    */
    public void addUserCommon(Map<String, Object> map, Context context) {
        // No view callback is made. The only visible effect of success is the global flag below.
        mModel.addUserCommon(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("新增常用操作 addUserCommon %s", baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            // A static flag in Utils asks for the room fragment to be refreshed,
                            // and something outside this presenter reads and clears it. Failures
                            // leave it unchanged and show nothing.
                            Utils.setRefreshRoomFragment(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
    * 查询某场景
    */
    public void getSceneById(String sceneId,Context context) {
        // Loads a single scene as a SceneBean, without retry.
        mModel.getSceneById(sceneId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SceneBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SceneBean> baseResponse) {
                        Timber.d("查询某场景 getSceneById %s", baseResponse.toString());
                        // isSuccess is not checked here, so the view receives whatever data the
                        // response carries, including on a rejected request. It must cope with
                        // null.
                        mRootView.getSceneById(baseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 查询某场景详情
     */
    public void querySceneDetailsBySceneId(String sceneId) {
        // Loads the full detail bean for one scene, without retry.
        mModel.querySceneDetailsBySceneId(sceneId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SceneSetDetailsBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SceneSetDetailsBean> orderList) {

                        if (orderList.isSuccess()) {
                            SceneSetDetailsBean data = orderList.getData();
                            // A successful response with null data produces no callback and no
                            // message, so the view simply never hears back for that request.
                            if (data != null) {
                                mRootView.onSuccessQuerySceneDetailsBySceneId(data);
                            }
                        } else {
                            mRootView.showMessage(orderList.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * Adds a home quick-control entry described by the caller's map.
     */
    public void addHomeFastControl(Map<String, Object> map){
        mModel.addHomeFastControl(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        // The success flag is not inspected; the server message goes to the view
                        // in every case.
                        mRootView.showMessage(entityBaseResponse.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Removes a home quick-control entry by id.
     */
    public void delHomeFastControl(String id){
        mModel.delHomeFastControl(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        // As in addHomeFastControl, the server message reaches the view whatever
                        // the outcome.
                        mRootView.showMessage(entityBaseResponse.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    
    /** 
    * 删除场景
    */
    public void sceneDel(String id,Context context){
        // Deletes an ordinary scene by id, without retry.
        mModel.sceneDel(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("sceneDel-----%s",baseResponse.getCode());
                        if (baseResponse.isSuccess()){
                            // The scene_del token is also sent by delOutSideScene, so one view
                            // branch handles deleting either kind of scene.
                            mRootView.showMessage("scene_del");
                        }else {
                            ToastUtil.shortToast(context,baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });

    }


    /**
     * Loads outside-cycle preset commands for a device into shared state rather than passing them
     * to a callback.
     */
    public void getOutSideDeviceCmdType(String id, Context context) {

        mModel.getOutSideDeviceCmdType(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ScenePresetOutSideVO>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ScenePresetOutSideVO>> entityBaseResponse) {
                        Timber.d("外循环 getOutSideDeviceCmdType%s", entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // The shared list is cleared before copying, so it holds exactly the
                            // latest successful response and no merged leftovers. A failed
                            // response leaves the previous contents untouched.
                            mScenePresetOutSideVOList.clear();
                            mScenePresetOutSideVOList.addAll(entityBaseResponse.getData());
                            Timber.d("mScenePresetOutSideVOList--------%s", mScenePresetOutSideVOList);
                            // The iot-cloud token tells the view that mScenePresetOutSideVOList
                            // has been refilled, and the view reads the data from that list.
                            mRootView.showMessage("iot-cloud");
                        } else {
                            ToastUtil.shortToast(context, entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Outside scene devices, without retry.
     */
    public void getOutSideDeviceBySceneId(String id, Context context) {
        mModel.getOutSideDeviceBySceneId(id)//
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceBySceneBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceBySceneBean>> responese) {
                        Timber.d("getOutSideDeviceBySceneId 外循环场景设备组合 %s ", responese.toString());

                        if (responese.isSuccess()) {
                            // Delivered through getDeviceBySceneId, the same callback that
                            // getDeviceBySceneId uses.
                            mRootView.getDeviceBySceneId(responese.getData());
                        } else {
                            ToastUtil.shortToast(context, responese.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    
    /** 
    * 根据房间查询设备
    */
    public void getOutSideDeviceByRoomId(String roomId) {
        // Outside-cycle counterpart of getDeviceByRoomId, sharing its result type and view
        // callback.
        mModel.getOutSideDeviceByRoomId(roomId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceAddBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceAddBean>> entityBaseResponse) {
                        Timber.d("getOutSideDeviceByRoomId根据房间查询设备 %s", entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            mRootView.getDeviceByRoomId(entityBaseResponse.getData());
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Outside-cycle counterpart of getDeviceByHouseId, including the extra hop to the main thread
     * before onNext.
     */
    public void getOutSideDeviceByHouseId(String houseId) {
        mModel.getOutSideDeviceByHouseId(houseId)
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceAddBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceAddBean>> entityBaseResponse) {
                        Timber.d("getOutSideDeviceByHouseId根据房屋Id查询设备 %s", entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            mRootView.getDeviceByHouseId(entityBaseResponse.getData());
                        } else {
                            mRootView.showMessage(entityBaseResponse.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Updates the device combination of an outside scene, then moves to the main thread so the
     * view and toast calls run there.
     */
    public void externalDevice(Map<String, Object> map, Context mContext) {
        mModel.externalDevice(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        Timber.d("externalDevice更新外循环场景下设备组合 %s", entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // Success and failure each have their own token, IOT_CLOUD_UPDATE_SUS
                            // and IOT_CLOUD_UPDATE, and the failure path also toasts the server
                            // message.
                            mRootView.showMessage("IOT_CLOUD_UPDATE_SUS");
                        } else {
                            mRootView.showMessage("IOT_CLOUD_UPDATE");
                            ToastUtil.shortToast(mContext, entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Runs an outside scene once, without retry.
     */
    public void exeOutSideCuteScene(String sceneId, Context mContext) {
        mModel.exeOutSideCuteScene(sceneId)
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        Timber.d("exeOutSideCuteScene外循环场景执行 %s", entityBaseResponse.toString());
                        // Only failure reaches the view, with the IOT_CLOUD_UPDATE token and a
                        // toast. A successful run produces no callback at all.
                        if (!entityBaseResponse.isSuccess()) {
                            mRootView.showMessage("IOT_CLOUD_UPDATE");
                            ToastUtil.shortToast(mContext, entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    
    /** 
    * 删除外循环场景
    */
    public void delOutSideScene(String sceneId, Context mContext) {
        // Deletes an outside scene on the main-thread path used by the other outside calls.
        mModel.delOutSideScene(sceneId)
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        Timber.d("delOutSideScene删除外循环设备  %s", entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // Sends the same scene_del token as sceneDel on success.
                            mRootView.showMessage("scene_del");
                        } else {
                            ToastUtil.shortToast(mContext, entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    
    /** 
    * 添加外循环场景定时
    */
    public void addOutSideSceneTiming(Map<String, Object> map, Context mContext) {
        // Creates an outside-scene timing with the same feedback as addSceneTiming.
        mModel.addOutSideSceneTiming(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse entityBaseResponse) {
                        Timber.d("addOutSideSceneTiming 添加外循环定时" + entityBaseResponse.toString());
                        if (entityBaseResponse.isSuccess()) {
                            // The addSuccess token is shared with addSceneTiming and
                            // updateSceneTiming, so the view's handling of it covers all three.
                            mRootView.showMessage("addSuccess");
                            ToastUtil.shortToast(mContext, R.string.smarthome_operate_success);
                        } else {
                            ToastUtil.shortToast(mContext, entityBaseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    
    /** 
    * 查询房屋是否初装
    */
    public void checkHomeCentral(Context mContext, String houseId) {
        // Asks whether the house has its initial installation done, without retry.
        mModel.checkHomeCentral(houseId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("查询房屋是否初装 checkHomeCentral%s", baseResponse.toString());
                        // A failed response is ignored entirely, with no token and no toast.
                        if (baseResponse.isSuccess()) {
                            // The data is cast to Boolean and unboxed, so data that is null or not
                            // a Boolean throws inside onNext. true maps to the install token and
                            // false to uninstalled.
                            if ((Boolean) baseResponse.getData()){
                                mRootView.showMessage("install");
                            } else {
                                mRootView.showMessage("uninstalled");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

}
