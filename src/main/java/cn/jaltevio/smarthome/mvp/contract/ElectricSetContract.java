/*
 * Contract for electricity price and device power settings. The model fetches and saves the price
 * list and a device's power data as RxJava Observables of BaseResponse, and the view receives the
 * typed bodies.
 */
package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.ElectricPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ElectricSetContract {

    interface View extends IView{
        void electricGetPrice(List<ElectricPriceBean> electricPriceList);

        /**
         * Receives the single ElectricPriceBean from Model.getDevicePower(id), despite the plural
         * parameter name.
         */
        void getDevicePower(ElectricPriceBean electricPriceList);
    }

    interface Model extends IModel{
        Observable<BaseResponse<List<ElectricPriceBean>>> electricGetPrice();

        /**
         * Takes the same list type that electricGetPrice returns, so a fetched list can be edited
         * and sent back.
         */
        Observable<BaseResponse> electricSetPrice(List<ElectricPriceBean> electricPriceList);

        Observable<BaseResponse<ElectricPriceBean>> getDevicePower(String id);

        Observable<BaseResponse> electricDeviceAttr(Map<String, Object> params);

        Observable<BaseResponse> electricRest(Map<String, Object> params);

        Observable<BaseResponse> electricDeviceButton(Map<String, Object> params);
    }
}
