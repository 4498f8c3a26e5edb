/*
 * Sends electric device settings and price or power queries to the model and routes each reply to
 * the view or to a toast. Every public method takes an Observable from mModel and applies
 * RxUtils.applySchedulers(mRootView). It then subscribes with an ErrorHandleSubscriber built on
 * rxErrorHandler, so that field is read at each call and must already be injected.
 * BaseResponse.isSuccess() decides the branch: success goes to mRootView, while failure shows the
 * server message as a short toast on the given context. Four methods send stream errors to
 * WsCommonEvent.showErrMessage, and getDevicePower and electricRest leave them to the subscriber's
 * default handling.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import android.content.Context;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.contract.ElectricSetContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.ElectricPriceBean;
import cn.jaltevio.smarthome.mvp.utils.RxUtils;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class ElectricSetPresenter extends BasePresenter<ElectricSetContract.Model, ElectricSetContract.View> {
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public ElectricSetPresenter(ElectricSetContract.Model model, ElectricSetContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Passes the map to the model unchanged. On success the view gets the response code, not the
     * message, so the view chooses the text to show.
     */
    public void electricDeviceAttr(Map<String, Object> map, Context context) {
        Timber.d("electricDeviceAttr map-----%s", map);
        mModel.electricDeviceAttr(map)
              .compose(RxUtils.applySchedulers(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                  @Override
                  public void onNext(BaseResponse baseResponse) {
                      Timber.d("设置设备[过载电流][过压/欠压][电压保护] electricDeviceAttr %s", baseResponse.toString());
                      if (baseResponse.isSuccess()) {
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

    /**
     * Works like electricDeviceAttr, except that a success also records a flag in SpUtils before
     * the view is told.
     */
    public void electricDeviceButton(Map<String, Object> map, Context context) {
        Timber.d("electricDeviceButton map-----%s", map);
        mModel.electricDeviceButton(map)
              .compose(RxUtils.applySchedulers(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                  @Override
                  public void onNext(BaseResponse baseResponse) {
                      Timber.d("设置按钮展示类型 electricDeviceButton %s", baseResponse.toString());
                      if (baseResponse.isSuccess()) {
                          // Stores true under the "electricity" key only on success, so a failed
                          // or errored request leaves the stored value as it was.
                          SpUtils.saveBoolean("electricity",true);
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

    /**
     * Sends the list of price entries. Success shows the fixed R.string.smarthome_operate_success
     * text and ignores the response body.
     */
    public void electricSetPrice(List<ElectricPriceBean> map, Context context) {
        Timber.d("electricSetPrice map-----%s", map);
        mModel.electricSetPrice(map)
              .compose(RxUtils.applySchedulers(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                  @Override
                  public void onNext(BaseResponse baseResponse) {
                      Timber.d("设置房屋电价 electricSetPrice %s", baseResponse.toString());
                      if (baseResponse.isSuccess()) {
                          ToastUtil.shortToast(context, R.string.smarthome_operate_success);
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

    /**
     * Fetches the saved price list. On success getData() goes to mRootView.electricGetPrice as it
     * is, with no null or empty check here.
     */
    public void electricGetPrice(Context context) {
        mModel.electricGetPrice()
              .compose(RxUtils.applySchedulers(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ElectricPriceBean>>>(rxErrorHandler) {
                  @Override
                  public void onNext(BaseResponse<List<ElectricPriceBean>> baseResponse) {
                      Timber.d("获取房屋电价 electricGetPrice %s", baseResponse.toString());
                      if (baseResponse.isSuccess()) {
                          mRootView.electricGetPrice(baseResponse.getData());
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

    /**
     * Fetches power totals for one device id, and the view always receives a bean on success.
     */
    public void getDevicePower(Context context, String deviceId) {
        mModel.getDevicePower(deviceId)
              .compose(RxUtils.applySchedulers(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseResponse<ElectricPriceBean>>(rxErrorHandler) {
                  @Override
                  public void onNext(BaseResponse<ElectricPriceBean> baseResponse) {
                      Timber.d("getDevicePower------%s", baseResponse.getData());
                      // Read before the success check but used only on the success branch.
                      ElectricPriceBean data = baseResponse.getData();
                      if (baseResponse.isSuccess()) {
                          // When Utils.isNullOrEmpty reports no bean, a placeholder is sent
                          // instead. It is built from an empty string with total, last-month,
                          // month and year all set to 0.0, so the view shows zeros rather than
                          // nothing.
                          if (Utils.isNullOrEmpty(data)) {
                              data = new ElectricPriceBean("");
                              data.setTotalEle(0.0);
                              data.setLastMonthEle(0.0);
                              data.setMonthEle(0.0);
                              data.setYearEle(0.0);
                          }
                          mRootView.getDevicePower(data);
                      } else {
                          ToastUtil.shortToast(context, baseResponse.getMessage());
                      }
                  }
              });
    }

    /**
     * Sends the map to mModel.electricRest. On success it reports the response code to the view,
     * and on failure it toasts the server message.
     */
    public void electricRest(Map<String, Object> map, Context context) {
        mModel.electricRest(map)
              .compose(RxUtils.applySchedulers(mRootView))
              .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                  @Override
                  public void onNext(BaseResponse baseResponse) {
                      Timber.d("electricRest------%s", baseResponse);
                      if (baseResponse.isSuccess()) {
                          mRootView.showMessage(baseResponse.getCode());
                      } else {
                          ToastUtil.shortToast(context, baseResponse.getMessage());
                      }
                  }
              });
    }
}
