/*
 * Turns house, room, member, role and device requests from the view into calls on
 * HouseContract.Model, and reports each server reply back through HouseContract.View. Every public
 * method builds one Rx chain: it takes the model's observable, composes it with
 * RxUtils.applySchedulers(mRootView), and subscribes with an ErrorHandleSubscriber that branches
 * on BaseResponse.isSuccess(). On success the view gets data through a dedicated callback or a
 * fixed message token. On failure it usually gets the server message through showMessage, though a
 * few methods toast it through a passed Context instead. The only shared state is the injected
 * rxErrorHandler plus the mModel and mRootView kept by BasePresenter, so the presenter must be
 * fully built and injected before any method runs.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.mvp.contract.HouseContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoleBean;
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

import timber.log.Timber;

/**
 * ================================================
 * 房屋模块
 * <p>
 */
@FragmentScope
public class HousePresenter extends BasePresenter<HouseContract.Model, HouseContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor. Each request method hands it to a new ErrorHandleSubscriber, so no request may
     * start before injection has completed.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * BasePresenter keeps the model and view as mModel and mRootView, which every request method
     * below reads.
     */
    @Inject
    public HousePresenter(HouseContract.Model model, HouseContract.View rootView) {
        super(model, rootView);
    }

    public void getHouseByUserId(String userId) {
        // Read queries such as this one apply RetryWithDelay(3, 2) to the model observable, so a
        // failed request is resubscribed up to three more times, two seconds apart. The
        // subscriber's onError sees only the failure that remains after the last retry.
        mModel.getHouseByUserId(userId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HouseBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HouseBean>> baseResponse) {
                        Timber.d("getHouseByUserId根据用户ID查询其房屋信息" + baseResponse.toString());
                        // On failure the view's house list is not touched; only the server message
                        // is shown.
                        if (baseResponse.isSuccess()) {
                            mRootView.refreshHouse(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    // Overriding onError without calling super sends the failure to
                    // WsCommonEvent.showErrMessage, so rxErrorHandler's own handling is skipped.
                    // Every method that repeats this override behaves the same way.
                    @Override
                    public void onError(Throwable t) {
                        WsCommonEvent.showErrMessage(t);
                    }
                });
    }

    /**
     * Retried like getHouseByUserId, but it fetches a single house, and its data goes to
     * refreshHouseData rather than refreshHouse.
     */
    public void getHouseByHouseId(String houseId) {
        mModel.getHouseByHouseId(houseId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseBean> baseResponse) {
                        Timber.d(baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.refreshHouseData(baseResponse.getData());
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

    public void addRoom(Map<String, Object> map) {
        // Write requests like this one carry no retry, so a failure is reported once. Both
        // branches show the server message, so the view learns the outcome only from that text.
        mModel.addRoom(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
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

    public void addHouse(Map<String, Object> map) {
        // Logs the reply first; both outcomes then pass the server message to the view unchanged.
        mModel.addHouse(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                Timber.d(baseResponse.toString());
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


    public void addMember(Map<String, Object> map) {
        mModel.addMember(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                Timber.d(baseResponse.toString());
                if (baseResponse.isSuccess()) {
                    String message = baseResponse.getMessage();
                    // On success the view receives the fixed token "201" rather than the server
                    // text, so the view must recognise that exact string to react to a successful
                    // add.
                    mRootView.showMessage("201");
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

    public void sendInvitation(Map<String, Object> map) {
        // Not retried, and both outcomes forward the server message, as in addHouse.
        mModel.sendInvitation(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                Timber.d("sendInvitation---" + baseResponse.toString());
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

    public void inviteMember(Map<String, Object> map, Context context) {
        mModel.inviteMember(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                Timber.d("inviteMember---" + baseResponse.toString());
                if (baseResponse.isSuccess()) {
                    // On success the view gets the response code through showMessage instead of
                    // the message text. On failure the message is toasted with the given context,
                    // and the view is not notified at all.
                    mRootView.showMessage(baseResponse.getCode());
                } else {
                    ToastUtil.shortToast(context, baseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                WsCommonEvent.showErrMessage(t);
            }
        });
    }


    public void removeMember(Map<String, Object> map) {
        mModel.removeMember(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                Timber.d("removeMember---" + baseResponse.toString());
                if (baseResponse.isSuccess()) {
                    // Success is reported as the token "delSuccess", the same token delHouse
                    // sends. The view cannot tell the two apart from the message alone.
                    mRootView.showMessage("delSuccess");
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

    public void updateHouse(Map<String, Object> map, Context context, String houseCode) {
        mModel.updateHouse(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                Timber.d("updateHouse " + baseResponse.toString());
                if (baseResponse.isSuccess()) {
                    // The code is saved to SpUtils under "houseCode" only after the server accepts
                    // the update. A null or empty houseCode leaves any stored value as it was,
                    // because TextUtils.isEmpty treats null as empty.
                    if (!TextUtils.isEmpty(houseCode)) {
                        SpUtils.saveString("houseCode", houseCode);
                    }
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

    public void delHouse(String houseId, Context context) {
        mModel.delHouse(houseId).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                Timber.d("delHouse" + baseResponse.toString());
                String code = baseResponse.getCode();
                // Any non-empty code other than "200" is toasted straight away. For example, code
                // "500" toasts the server message and the view hears nothing. Code "200", or a
                // null or empty code, falls through to isSuccess(), which then sends either
                // "delSuccess" or the message to the view.
                if (!TextUtils.isEmpty(code) && !code.equals("200")) {
                    ToastUtil.shortToast(context, baseResponse.getMessage());
                } else {
                    if (baseResponse.isSuccess()) {
                        mRootView.showMessage("delSuccess");
                    } else {
                        mRootView.showMessage(baseResponse.getMessage());
                    }
                }

            }

            @Override
            public void onError(Throwable t) {
                WsCommonEvent.showErrMessage(t);
            }
        });
    }

    /**
     * A retried read like getHouseByUserId; the member list goes to refreshMember.
     */
    public void getMemberByHouseId(String houseId) {
        mModel.getMemberByHouseId(houseId)
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MemberBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MemberBean>> baseResponse) {
                        Timber.d("getMemberByHouseId" + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            mRootView.refreshMember(baseResponse.getData());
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

    public void sendSms(String phone) {
        // Not retried, so a failed send is reported once and no second request goes out.
        mModel.sendSms(phone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The raw BaseResponse gives no compile-time type for the data. The
                            // payload must be a String, or the cast throws inside onNext.
                            mRootView.loginSuccess((String) baseResponse.getData());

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

    public void changeHouse(Map<String, Object> map) {
        // Not retried; both outcomes forward the server message unchanged.
        mModel.changeHouse(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {

                Timber.d("changeHouse" + baseResponse.toString());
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

    public void quitHouse(String houseId) {
        mModel.quitHouse(houseId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        Timber.d("quitHouse退出当前房屋" + baseResponse.toString());
                        if (baseResponse.isSuccess()) {
                            // The view must compare against this exact token, spelling included,
                            // to detect a successful quit.
                            mRootView.showMessage("quitHosuse");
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

    /**
     *  获取当前用户在当前房屋的角色
     * @param houseId
     */
    public void getRole(String houseId) {
        mModel.getRole(houseId).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<RoleBean>>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse<RoleBean> baseResponse) {
                Timber.d("getRole获取当前用户在当前房屋的角色" + baseResponse.toString());
                if (baseResponse.isSuccess()) {

                    // The role is passed through to roleData as received. This query has no retry,
                    // unlike the other reads.
                    mRootView.roleData(baseResponse.getData());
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

    public void setChangeHouse(Map<String,Object> map) {
        // Same pattern as changeHouse: no retry, and the server message is shown on either
        // outcome.
        mModel.setChangeHouse(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {

                Timber.d("setChangeHouse---" + baseResponse.toString());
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

    public void getDeviceByHouseId(String houseId){
        // The observeOn(mainThread) after compose makes onNext run on the Android main thread,
        // whatever scheduler applySchedulers leaves downstream, before the view is touched.
        mModel.getDeviceByHouseId(houseId).compose(RxUtils.applySchedulers(mRootView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceAddBean>>>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<DeviceAddBean>> bean) {
                Timber.d("getDeviceByHouseId根据房屋Id查询设备" + bean.toString());
                if (bean.isSuccess()) {
                    List<DeviceAddBean> userDeviceBeans = bean.getData();
                    // A null or empty list calls no view method and shows no message, so the view
                    // keeps whatever device list it already had.
                    if (!Utils.isNullOrEmpty(userDeviceBeans)) {
                        mRootView.getDeviceByHouseId(bean.getData());
                    }
                }else {
                    mRootView.showMessage(bean.getMessage());
                }

            }

            @Override
            public void onError(Throwable t) {
                WsCommonEvent.showErrMessage(t);
            }
        });
    }

    public void bindCentralByHouseId(Map<String,Object> params) {
        // There is no onError override here, so failures take ErrorHandleSubscriber's default path
        // through rxErrorHandler rather than WsCommonEvent. The view gets fixed strings, and the
        // server text and the String data are not passed on.
        mModel.bindCentralByHouseId(params).compose(RxUtils.applySchedulers(mRootView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> bean) {
                if (bean.isSuccess()) {
                    mRootView.showMessage("绑定成功");
                }else {
                    mRootView.showMessage("绑定失败");
                }

            }
        });
    }

    /**
     * 设置当前用户的常用房屋
     * @param params
     */
    public void setUserCommon(Map<String,Object> params, final Context context) {
        mModel.setUserCommon(params).compose(RxUtils.applySchedulers(mRootView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse bean) {
                if (bean.isSuccess()) {
                    // The flag is set before the view is notified, so any handler reacting to the
                    // response code already sees it as true. Failures toast through the context,
                    // and errors go to rxErrorHandler, since onError is not overridden.
                    Utils.setRefreshHomeMainDetailActivity(true);
                    mRootView.showMessage(bean.getCode());
                }else {
                    ToastUtil.shortToast(context,bean.getMessage());
                }

            }
        });
    }
}
