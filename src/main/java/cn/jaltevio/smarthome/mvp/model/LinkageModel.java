/*
 * Adapts the linkage screen's model contract to remote calls. Every method gets a Retrofit service
 * interface from the repository manager inherited from BaseModel and returns that service's
 * Observable unchanged. The service is chosen per call from DeviceService, ScenehouseService,
 * SceneroomService and LinkageService. No state is kept beyond the repository manager given to the
 * constructor. No method subscribes, transforms or caches, so threading, errors and disposal
 * belong to the subscriber, and maps are passed through as the caller built them.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.LinkageContract;
import cn.jaltevio.smarthome.mvp.http.api.service.DeviceService;
import cn.jaltevio.smarthome.mvp.http.api.service.LinkageService;
import cn.jaltevio.smarthome.mvp.http.api.service.ScenehouseService;
import cn.jaltevio.smarthome.mvp.http.api.service.SceneroomService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class LinkageModel extends BaseModel implements LinkageContract.Model {

    /**
     * BaseModel keeps this manager as mRepositoryManager, which every method below reads to look
     * up its service.
     */
    public LinkageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceByClassCode(Map<String, Object> params) {
        // The params map is forwarded untouched, so the caller supplies every key the lookup
        // needs.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDeviceByClassCode(params);
    }

    @Override
    public Observable<BaseResponse<List<DeviceAddBean>>> getDeviceByHouseId(String houseId) {
        // House-scoped lookups here and in getSceneByHouseId go through ScenehouseService, not
        // DeviceService.
        return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).getDeviceByHouseId(houseId);
    }

    @Override
    public Observable<BaseResponse<List<SceneBean>>> getSceneByHouseId(String houseId) {
        return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).getSceneByHouseId(houseId);
    }

    @Override
    public Observable<BaseResponse<List<ScenePresetVO>>> getDeviceCmdsType(String houseId) {
        // Command types for a house come from SceneroomService; the outside variant further down
        // uses DeviceService instead.
        return mRepositoryManager.obtainRetrofitService(SceneroomService.class).getDeviceCmdsType(houseId);
    }

    @Override
    public Observable<BaseResponse> addLinkage(Map<String, Object> map) {
        // Only a plain BaseResponse comes back, so the caller gets success or failure but no typed
        // linkage payload.
        return mRepositoryManager.obtainRetrofitService(LinkageService.class).addLinkage(map);
    }

    @Override
    public Observable<BaseResponse<List<LinkageBean>>> getLinkByHouseId(String houseId) {
        // House, room and floor scopes use three separate LinkageService methods that all return
        // lists of LinkageBean.
        return mRepositoryManager.obtainRetrofitService(LinkageService.class).getLinkByHouseId(houseId);
    }

    @Override
    public Observable<BaseResponse<List<LinkageBean>>> getRoomLinkByRoomId(String roomId) {
        return mRepositoryManager.obtainRetrofitService(LinkageService.class).getRoomLinkByRoomId(roomId);
    }

    @Override
    public Observable<BaseResponse<List<LinkageBean>>> getFloorLinkByFloorId(String floorId) {
        return mRepositoryManager.obtainRetrofitService(LinkageService.class).getFloorLinkByFloorId(floorId);
    }

    @Override
    public Observable<BaseResponse> delLinkage(String linkId) {
        return mRepositoryManager.obtainRetrofitService(LinkageService.class).delLinkage(linkId);

    }

    @Override
    public Observable<BaseResponse> updateLinkageName(Map<String, Object> map) {
        // Renaming takes a caller-built map, so the id and new name travel under whatever keys the
        // caller set.
        return mRepositoryManager.obtainRetrofitService(LinkageService.class).updateLinkageName(map);

    }

    @Override
    public Observable<BaseResponse<LinkageBean>> getLinkageDetail(String linkageId) {
        // Detail is read from LinkageService here, while getLinkDetail below reads a detail from
        // DeviceService for the same kind of id.
        return mRepositoryManager.obtainRetrofitService(LinkageService.class).getLinkageDetail(linkageId);
    }

    @Override
    public Observable<BaseResponse<List<SceneBean>>> getSceneLsitByDomain(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(SceneroomService.class).getSceneLsitByDomain(map);
    }

    @Override
    public Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceListByDomain(Map<String, Object> map) {
        // The contract's getDeviceListByDomain maps onto the service method spelled
        // getDeviceLsitByDomain.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDeviceLsitByDomain(map);
    }

    @Override
    public Observable<BaseResponse<List<LinkageBean>>> getLinkListByDomain(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LinkageService.class).getLinkListByDomain(map);
    }

    @Override
    public Observable<BaseResponse<List<DeviceBelongBean>>> getLinkByDeviceId(String deviceId) {
        // Results are typed as DeviceBelongBean rather than LinkageBean, unlike the other link
        // lookups.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getLinkByDeviceId(deviceId);
    }

    @Override
    public Observable<BaseResponse> addWirBindCondition(Map<String, Object> condition) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).addWirBindCondition(condition);
    }

    @Override
    public Observable<BaseResponse<Weather>> getWeatherData(String houseId) {
        // The contract name getWeatherData maps onto the service's getWeather, and the house id
        // goes through unchanged.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getWeather(houseId);
    }

    @Override
    public Observable<BaseResponse<LinkageBean>> getLinkDetail(String linkageId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getLinkDetail(linkageId);
    }

    @Override
    public Observable<BaseResponse<List<DeviceAddBean>>> getOutSideDeviceByHouseId(String houseId) {
        // The OutSide methods from here on form a parallel set split between ScenehouseService,
        // SceneroomService and DeviceService.
        return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).getOutSideDeviceByHouseId(houseId);
    }

    @Override
    public Observable<BaseResponse<List<SceneBean>>> getOutSideSceneByDomain(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(SceneroomService.class).getOutSideSceneByDomain(map);
    }

    @Override
    public Observable<BaseResponse<List<ScenePresetOutSideVO>>> getOutSideDeviceCmdType(String houseId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getOutSideDeviceCmdType(houseId);
    }

    @Override
    public Observable<BaseResponse<LinkageBean>> getOutSideLinkDetail(String linkageId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getOutSideLinkDetail(linkageId);
    }

    @Override
    public Observable<BaseResponse<LinkageBean>> modifyOutSideLink(Map<String, Object> condition) {
        // Unlike addLinkage, this edit returns a typed LinkageBean in its response.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).modifyOutSideLink(condition);

    }

    @Override
    public Observable<BaseResponse> checkHomeCentral(String houseId) {
        // The house id goes to the service as its houseId query parameter.
        return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).checkHomeCentral(houseId);

    }
}
