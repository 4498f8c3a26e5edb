/*
 * Declares Retrofit calls that list scenes by domain, house or room, list a room's devices, assign
 * devices to a room in one batch, and fetch nested-scene and preset command data. Each returns an
 * RxJava Observable of BaseResponse. The domain-based lists and the batch assignment post a Map
 * body; the other calls send their ids in the path or the query string.
 */
package cn.jaltevio.smarthome.mvp.http.api.service;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Two names differ by one letter. getSceneLsitByDomain posts a Map to sh/scene/listByDomain, while
 * getSceneListByDomain sends only a houseId query to sh/scene/allScenes. searchChildScene sends
 * three query parameters and omits any that is null, so searchChildScene("d1", null, "s9")
 * requests sh/scene/sceneInSceneV0?domainId=d1&sceneId=s9. getDeviceByRoomId reads the same room
 * endpoint as ScenehouseService.getRoomDevice, also into DeviceBySceneBean.
 */
public interface SceneroomService {
    /**
     * 根据域id获取场景列表
     */
    @POST("sh/scene/listByDomain")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<SceneBean>>> getSceneLsitByDomain(@Body Map body);
    /**
     * 根据家庭id获取所有场景
     */
    @GET("sh/scene/allScenes")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<SceneBean>>> getSceneListByDomain(@Query("houseId") String houseId);
    /**
     *根据房间Id获取指定房间下所有设备列表
     */
    @GET("sh/device/getByRoomId/{roomId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceByRoomId(@Path("roomId") String roomId);
    /**
     * 获取指定房间场景
     */
    @GET("sh/scene/getByRoomId/{roomId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<SceneBean>>> getRoomScenes(@Path("roomId") String roomId);
    /**
     * 批量添加设备到房间
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/device/batchSetRoom")
    Observable<BaseResponse> setDeviceToRoom(@Body Map body);

    /**
     * 下级场景关联信息
     */
    @GET("sh/scene/sceneInSceneV0")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<SceneManagerBean>> searchChildScene(@Query("domainId") String domainId, @Query("domainType") String domainType, @Query("sceneId") String sceneId);
    /**
     * 获取场景预执行数据
     */
    @GET("sh/device/selectDeviceCmdsByHouse/{houseId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<ScenePresetVO>>> getDeviceCmdsType(@Path("houseId") String houseId);
    /**
     *查找全部外部场景
     */
    @POST("sh/scene/listExternalByDomain")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<SceneBean>>> getOutSideSceneByDomain(@Body Map<String,Object> body);
}
