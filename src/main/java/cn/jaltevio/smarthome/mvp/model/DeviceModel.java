/*
 * Device screen data access: nearly every method obtains a Retrofit service from the repository
 * manager (DeviceService, RoomService for floors, SceneroomService for preset commands and child
 * scenes) and returns its Observable unchanged. getWeatherData is the exception, routing the
 * weather request through the DeviceCache RxCache provider so a stored reply can be served.
 * switchAllControl builds its own request body from a button count, with the same mapping as in
 * CollectModel. Map arguments elsewhere are caller-built and forwarded without checks, and the
 * class holds no state of its own.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.DeviceContract;
import cn.jaltevio.smarthome.mvp.http.api.cache.DeviceCache;
import cn.jaltevio.smarthome.mvp.http.api.service.DeviceService;
import cn.jaltevio.smarthome.mvp.http.api.service.RoomService;
import cn.jaltevio.smarthome.mvp.http.api.service.SceneroomService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DoorPassWordBean;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceModel extends BaseModel implements DeviceContract.Model {

    public DeviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<SearchDeviceTypeBean>>> getDeviceType() {
        // Takes no arguments and returns the service's type list as is.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDeviceType();
    }

    @Override
    public Observable<BaseResponse<Weather>> getWeatherData(String houseId, long cacheTime, boolean needRefresh) {
        // The service Observable is wrapped in Observable.just so flatMap can hand it to the cache
        // provider as a source; the cache decides whether to subscribe to it.
        // DynamicKey(cacheTime) selects which cached entry is used, and
        // EvictDynamicKey(needRefresh) drops that entry first when true, forcing the network
        // source. Example: needRefresh false with an entry already stored for that key can return
        // it without a request. Reply::getData then unwraps the cache envelope so callers see a
        // plain BaseResponse.
        return Observable.just(mRepositoryManager.obtainRetrofitService(DeviceService.class).getWeather(houseId))
                .flatMap(baseResponseObservable -> mRepositoryManager.obtainCacheService(DeviceCache.class)
                        .getWeatherData(baseResponseObservable, new DynamicKey(cacheTime), new EvictDynamicKey(needRefresh)).map(Reply::getData));
    }


    @Override
    public Observable<BaseResponse<List<FloorListBean>>> getFloorList(String houseId) {
        // Floor lists come from RoomService, not DeviceService.
        return mRepositoryManager.obtainRetrofitService(RoomService.class).getFloorList(houseId);
    }

    @Override
    public Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceLsitByDomain(Map<String, Object> params) {
        // Domain filters come from the caller's map unchanged.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDeviceLsitByDomain(params);
    }

    @Override
    public Observable<BaseResponse> setDeviceStore(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).setDeviceStore(params);
    }

    @Override
    public Observable<BaseResponse<List<WirSwitchBean>>> wirController(String dominateId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).wirController(dominateId);
    }

    @Override
    public Observable<BaseResponse<List<SingleSwitchBean>>> singleController(String deviceId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).singleController(deviceId);
    }

    /**
     * Same LinkedHashMap result as the manager model's openBind, so condition groups keep their
     * inserted key order.
     */
    @Override
    public Observable<BaseResponse<LinkedHashMap<String, List<OpenBindConditionBean>>>> openBind(String deviceDominateId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).openBind(deviceDominateId);
    }

    @Override
    public Observable<BaseResponse> addWirBindCondition(Map<String, Object> requestParams) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).addWirBindCondition(requestParams);
    }

    @Override
    public Observable<BaseResponse> longDistanceOpen(Map<String, Object> requestParams) {
        // Remote opening passes the caller's map through untouched; any required keys are set by
        // the caller.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).longDistanceOpen(requestParams);
    }

    @Override
    public Observable<BaseResponse<DoorPassWordBean>> doorAuthorPassWord(Map<String, Object> params) {
        // The password result is typed as DoorPassWordBean inside BaseResponse; parameters come
        // only from the caller's map.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).doorAuthorPassWord(params);

    }

    @Override
    public Observable<BaseResponse<SceneManagerBean>> sceneManager(String houseId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).sceneManager(houseId);
    }

    /**
     * Shares SceneManagerBean as its result type with sceneManager, though it calls a separate
     * service method.
     */
    @Override
    public Observable<BaseResponse<SceneManagerBean>> linkManager(String houseId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).linkManager(houseId);
    }

    @Override
    public Observable<BaseResponse<LinkageBean>> linkDetailById(String linkId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).linkDetailById(linkId);
    }

    @Override
    public Observable<BaseResponse<List<ScenePresetVO>>> getDeviceCmdsType(String houseId) {
        return mRepositoryManager.obtainRetrofitService(SceneroomService.class).getDeviceCmdsType(houseId);
    }

    @Override
    public Observable<BaseResponse<SceneManagerBean>> searchChildScene(String domainId, String domainType, String sceneId) {
        // Forwards domain id, domain type and scene id positionally, all Strings, so their order
        // must match the service signature.
        return mRepositoryManager.obtainRetrofitService(SceneroomService.class).searchChildScene(domainId, domainType, sceneId);
    }

    @Override
    public Observable<BaseResponse> addUserCommon(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).addUserCommon(params);
    }

    @Override
    public Observable<BaseResponse<DeviceBySceneBean>> getDeviceById(String code) {
        // Looks up one device by its code; the code is not checked here.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDeviceById(code);
    }

    @Override
    public Observable<BaseResponse> modifyChildScene(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).modifyChildScene(params);
    }

    /**
     * Stopping a scene sends the caller's map unchanged.
     */
    @Override
    public Observable<BaseResponse> stopScene(Map<String, Object> requestParams) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).stopScene(requestParams);
    }


    /**
     * Every button from 1 to mCount gets 1 when mIsOpen is true and 0 when false, then the map is
     * sent with the device code. Example: mCount 4 with mIsOpen false gives button_1_power through
     * button_4_power, all set to 0.
     */
    @Override
    public Observable<BaseResponse> switchAllControl(String code, boolean mIsOpen, int mCount) {
        // A count outside 1 to 6 fills no entries, so an empty map is sent.
        Map<String, Object> params = new HashMap<String, Object>();
        if (mCount == 1) {
            params.put("button_1_power", mIsOpen ? 1 : 0);
        } else if (mCount == 2) {
            params.put("button_1_power", mIsOpen ? 1 : 0);
            params.put("button_2_power", mIsOpen ? 1 : 0);
        } else if (mCount == 3) {
            params.put("button_1_power", mIsOpen ? 1 : 0);
            params.put("button_2_power", mIsOpen ? 1 : 0);
            params.put("button_3_power", mIsOpen ? 1 : 0);
        } else if (mCount == 4) {
            params.put("button_1_power", mIsOpen ? 1 : 0);
            params.put("button_2_power", mIsOpen ? 1 : 0);
            params.put("button_3_power", mIsOpen ? 1 : 0);
            params.put("button_4_power", mIsOpen ? 1 : 0);
        } else if (mCount == 5) {
            params.put("button_1_power", mIsOpen ? 1 : 0);
            params.put("button_2_power", mIsOpen ? 1 : 0);
            params.put("button_3_power", mIsOpen ? 1 : 0);
            params.put("button_4_power", mIsOpen ? 1 : 0);
            params.put("button_5_power", mIsOpen ? 1 : 0);
        } else if (mCount == 6) {
            params.put("button_1_power", mIsOpen ? 1 : 0);
            params.put("button_2_power", mIsOpen ? 1 : 0);
            params.put("button_3_power", mIsOpen ? 1 : 0);
            params.put("button_4_power", mIsOpen ? 1 : 0);
            params.put("button_5_power", mIsOpen ? 1 : 0);
            params.put("button_6_power", mIsOpen ? 1 : 0);
        }
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).switchAllControl(code, params);
    }


}
