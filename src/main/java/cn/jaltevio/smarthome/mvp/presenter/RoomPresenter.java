/*
 * Turns model calls into subscriptions that serve room, floor and whole-house data plus shortcut
 * settings to a fragment-scoped view. Every request method takes the same path: the model's
 * observable is retried, moved onto schedulers bound to the view, and subscribed with an
 * error-handling subscriber. That subscriber sends a successful BaseResponse's data to a matching
 * view callback and a failed one's message to showMessage. Errors left after the retries go to
 * WsCommonEvent.showErrMessage. The injected UserCommonBean list is the only field the presenter
 * writes into, and getUserCommon refreshes it in place.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import android.content.Context;

import cn.com.jaltevio.commonsdk.core.MyJson;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.contract.RoomContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserCommonBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserCommonShow;
import cn.jaltevio.smarthome.mvp.model.HomeQuickControlBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomAdapter;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * ================================================
 * 房间列表
 * ================================================
 */

@FragmentScope
public class RoomPresenter extends BasePresenter<RoomContract.Model, RoomContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below; it is set by field injection after
     * construction, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    /**
     * Shared list of shortcut entries; getUserCommon replaces its contents instead of reassigning
     * the field, so any other holder of the same injected list sees the update.
     */
    @Inject
    List<UserCommonBean> mUserCommonBeanList;
    @Inject
    RoomAdapter mAdapter;


    /**
     * Constructor injection supplies only the model and view; the three fields above are filled
     * afterwards.
     */
    @Inject
    public RoomPresenter(RoomContract.Model model, RoomContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 根据户id 获取房间列表
     */
    public void getRoomByHouseId(String houseId) {
        // Calls the model method spelled getRoomByHouseeId; a successful response's room list goes
        // to refreshRoomList.
        mModel.getRoomByHouseeId(houseId)
                .retryWhen(new RetryWithDelay(3, 2)) //如果出现异常, 则重试 3 次, 每次重试间隔2秒
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RoomBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RoomBean>> response) {
                        Timber.d("getRoomByHouseId%s", response.toString());
                        // Only the isSuccess flag picks the branch; on success the data is passed
                        // to the view as it is, even if it is null.
                        if (response.isSuccess()) {
                            mRootView.refreshRoomList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    // Overriding onError without calling super skips the RxErrorHandler path, so
                    // errors that outlast the retries are shown through WsCommonEvent instead.
                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Same pipeline as getRoomByHouseId but keyed by floor, delivering rooms to the view's
     * getRoomListByFloorId callback.
     */
    public void getRoomListByFloorId(String floorId) {
        mModel.getRoomListByFloorId(floorId)
                .retryWhen(new RetryWithDelay(3, 2)) //如果出现异常, 则重试 3 次, 每次重试间隔2秒
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<RoomBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<RoomBean>> response) {
                        Timber.tag(TAG).d("房间列表数据getRoomListByFloorId---%s", response.toString());
                        if (response.isSuccess()) {
                            mRootView.getRoomListByFloorId(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 查询本户下楼层列表
     */
    public void getFloorList(String houseId) {
        mModel.getFloorList(houseId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FloorListBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FloorListBean>> response) {
                        Timber.d("楼层列表数据getFloorList---%s", response.toString());
                        if (response.isSuccess()) {
                            mRootView.getFloorList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });

    }

    /**
     * 查询用户下所有的楼层房间
     */
    public void getAllHouse(String id) {
        mModel.getAllHouse(id)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HouseAllBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HouseAllBean>> response) {
                        // Cleared on every delivered response, successful or not, before the
                        // success check; a request that ends in onError leaves the flag as it was.
                        SpUtils.saveBoolean("houseUpdateState", false);
                        Timber.d("查询全部楼层房间getAllHouse--%s", response.toString());
                        if (response.isSuccess()) {
                            // An anonymous TypeToken subclass keeps the full generic type
                            // BaseResponse<List<HouseAllBean>>, which erasure would otherwise
                            // drop, so Gson can build typed HouseAllBean elements.
                            Type type = new TypeToken<BaseResponse<List<HouseAllBean>>>() {
                            }.getType();
                            // Parses the response's string form with the shared Gson instance and
                            // hands the re-parsed data, not response.getData(), to the view; this
                            // needs the response's toString output to be JSON that Gson can read.
                            BaseResponse<List<HouseAllBean>> response1 = MyJson.gson.fromJson(String.valueOf(response), type);
                            mRootView.getAllHouse(response1.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 查询下全部楼层房间
     */
    public void getListByFloorId(String floorId) {
        // Unlike getAllHouse, this passes response.getData() straight through and leaves
        // houseUpdateState untouched.
        mModel.getListByFloorId(floorId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HouseAllBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HouseAllBean>> response) {
                        Timber.d("查询全部楼层房间getListByFloorId" + response.toString());
                        if (response.isSuccess()) {
                            mRootView.getListByFloorId(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 查询个人常用操作(快捷方式)
     */
    public void getUserCommon(String houseId, Context context) {
        // The context is only used to show a toast when the server reports failure.
        mModel.getUserCommon(houseId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UserCommonBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UserCommonBean>> response) {
                        Timber.d("查询常用操作 getUserCommon" + response.toString());
                        if (response.isSuccess()) {
                            // A null or empty data list keeps the previous shortcuts; for example,
                            // three cached entries followed by an empty reply still leaves three,
                            // and clear plus addAll keeps the injected list object itself.
                            if (!Utils.isNullOrEmpty(response.getData())) {
                                mUserCommonBeanList.clear();
                                mUserCommonBeanList.addAll(response.getData());
                            }
                            // The fixed string 200-1 reaches showMessage on both branches, so the
                            // view gets the same signal whether or not the list changed.
                            mRootView.showMessage("200-1");
                        } else {
                            ToastUtil.shortToast(context, response.getMessage());
                            mRootView.showMessage("200-1");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


    /**
     * 场景停止
     */
    public void stopScene(Map<String, Object> data, Context context) {
        // Sends the stop request built from the caller's map; any delivered response ends with
        // showMessage("stop"), plus a toast from a string resource on success or the server
        // message otherwise.
        mModel.stopScene(data)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        Timber.d("场景 停止 " + response.toString());
                        if (response.isSuccess()) {
                            ToastUtil.shortToast(context, R.string.smarthome_scene_stop);
                            mRootView.showMessage("stop");
                        } else {
                            mRootView.showMessage("stop");
                            ToastUtil.shortToast(context, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * title : 查询出场景、设备、联动是否存在删除
     */
    public void getHomeQuickControlData(String userId, String houseId, String domainType, String domainId) {
        // The four identifiers pass to the model unchanged; successful data goes to
        // onSuccessGetHomeFastData.
        mModel.getHomeQuickControlData(userId, houseId, domainType, domainId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HomeQuickControlBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HomeQuickControlBean>> response) {
                        Timber.d("getHomeQuickControlData--%s", response);
                        if (response.isSuccess()) {
                            mRootView.onSuccessGetHomeFastData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * 获取常用操作列表
     */
    public void getUserCommonAttr() {
        // Takes no arguments; a successful result is not sent to the view but stored through
        // Utils.setUserCommonShow.
        mModel.getUserCommonAttr()
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<UserCommonShow>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UserCommonShow>> response) {
                        Timber.d("getUserCommonAttr-----%s", response);
                        if (response.isSuccess()) {
                            List<UserCommonShow> userCommonShowList = response.getData();
                            // Only the first element's showShortcut value is used; a null or empty
                            // list leaves the stored setting as it was, and any further elements
                            // are ignored.
                            if (!Utils.isNullOrEmpty(userCommonShowList)) {
                                Utils.setUserCommonShow(userCommonShowList.get(0).getShowShortcut());
                            }
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }


}
