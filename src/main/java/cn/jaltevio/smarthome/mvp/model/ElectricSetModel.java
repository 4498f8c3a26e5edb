/*
 * Forwards electricity settings calls to DeviceService for the ElectricSetContract.Model
 * interface. Each method fetches the service from the inherited repository manager and returns its
 * Observable unchanged, with no state kept between calls.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.ElectricSetContract;
import cn.jaltevio.smarthome.mvp.http.api.service.DeviceService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.ElectricPriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ElectricSetModel extends BaseModel implements ElectricSetContract.Model {

    public ElectricSetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> electricDeviceAttr(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).electricDeviceAttr(params);
    }

    @Override
    public Observable<BaseResponse> electricDeviceButton(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).electricDeviceButton(params);
    }

    /**
     * Sends the whole list of price entries in one call rather than one request per entry.
     */
    @Override
    public Observable<BaseResponse> electricSetPrice(List<ElectricPriceBean> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).electricSetPrice(params);
    }

    /**
     * Takes no arguments, so the server alone decides which price list comes back.
     */
    @Override
    public Observable<BaseResponse<List<ElectricPriceBean>>> electricGetPrice() {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).electricGetPrice();
    }

    /**
     * Fetches the power data for one device id, reusing ElectricPriceBean as the response type.
     */
    @Override
    public Observable<BaseResponse<ElectricPriceBean>> getDevicePower(String deviceId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDevicePower(deviceId);
    }

    @Override
    public Observable<BaseResponse> electricRest(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).electricRest(params);
    }
}
