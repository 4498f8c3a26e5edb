/*
 * Declares the Retrofit calls for scenes, their device actions and timed tasks, and for external
 * devices and scenes, each returning an RxJava Observable of BaseResponse. Lookups put a house,
 * floor, room, scene or device id in the URL path and bind the result to lists of DeviceAddBean,
 * DeviceBySceneBean, SceneBean or TimingBean. Creating a timed task uses PUT while updating one
 * uses POST. Scene device actions and timings are removed by a GET to a del path.
 * checkHomeCentral, exeOutSideCuteScene and delOutSideScene pass their id as a query parameter, so
 * a null id is dropped from the URL rather than rejected.
 */
package cn.jaltevio.smarthome.mvp.http.api.service;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Several calls share an endpoint and differ only in how the reply is decoded or in the HTTP
 * method. getDeviceByRoomId and getRoomDevice both GET sh/device/getByRoomId/{roomId}, decoding
 * the same reply into DeviceAddBean or DeviceBySceneBean lists. addSceneTiming and
 * addOutSideSceneTiming both PUT sh/timing/put and differ only in the declared body type: raw Map
 * versus Map<String,Object>. exeOutSideCuteScene and delOutSideScene send the same sceneId query
 * to sh/external/externalScene, one as GET and one as DELETE, so only the HTTP method tells the
 * server which action is meant.
 */
public interface ScenehouseService {

    /**
     * 根据家庭ID 查询该家庭所有房间下所有设备列表
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/device/getByHouseId/{houseId}")
    Observable<BaseResponse<List<DeviceAddBean>>> getDeviceByHouseId(@Path("houseId") String houseId);

    /**
     *根据房间Id获取指定房间下所有设备列表
     */
    @GET("sh/device/getByRoomId/{roomId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<DeviceAddBean>>> getDeviceByRoomId(@Path("roomId") String roomId);

    /**
     *根据房间Id获取指定房间下所有设备列表
     */
    @GET("sh/device/getByRoomId/{roomId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<DeviceBySceneBean>>> getRoomDevice(@Path("roomId") String roomId);

    /**
     *根据场景Id获取指定场景下所有设备列表
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/device/getBySceneId/{sceneId}")
    Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceBySceneId(@Path("sceneId") String sceneId);

    /**
     * 根据家庭信息查询场景列表
     */
    @GET("sh/scene/getByHouseId/{houseId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<SceneBean>>> getSceneById(@Path("houseId") String houseId);


    /**
     * 查询楼层下所有场景
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/scene/listByFloor/{floorId}")
    Observable<BaseResponse<List<SceneBean>>> getFloorSceneByFloorId(@Path("floorId") String floorId);

    /**
     * 根据家庭ID查询家庭下所有场景
     */
    @GET("sh/scene/getAllScenes/{houseId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<SceneBean>>> getSceneByHouseId(@Path("houseId") String houseId);

    /**
     * 创建场景定时任务
     */
    @PUT("sh/timing/put")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> addSceneTiming(@Body Map body);

    /**
     * 创建场景
     */
    @POST("sh/scene/put")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> addScene(@Body Map body);

    /**
     * 更新场景
     */
    @POST("sh/scene/update")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> updateSceneName(@Body Map body);

    /**
     * 根据场景查询定时任务
     */
    @GET("sh/timing/getBySceneId/{sceneId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<TimingBean>>> searchTimBySceneId(@Path("sceneId") String sceneId);

    /**
     * 修改场景定时
     */
    @POST("sh/timing/update")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> updateSceneTiming(@Body Map body);

    /**
     * 场景下添加设备动作
     */
    @POST("sh/scene/putDevice")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> sceneAddDevice(@Body Map body);

    /**
     * 修改设备动作
     */
    @POST("sh/device/modifyDeviceOnScene")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> updateSceneDevice(@Body Map body);

    /**
     * 删除设备动作
     */
    @GET("sh/device/delDeviceOnScene/{deviceId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> delSceneDevice(@Path("deviceId") String deviceId);

    /**
     * 删除定时
     */
    @GET("sh/timing/del/{timingId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> delSceneTiming(@Path("timingId") String timingId);

    /**
     * 根据设备查询定时任务
     */
    @GET("sh/timing/getByDeviceId/{deviceId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<TimingBean>>> searchTimByDevice(@Path("deviceId") String deviceId);

    /**
     * 校验是否拥有家庭中心
     */
    @GET("sh/lifeCycle/checkHomeCentral")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> checkHomeCentral(@Query("houseId") String houseId);

    /**
     * 创建外部场景定时
     */
    @PUT("sh/timing/put")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> addOutSideSceneTiming(@Body Map<String,Object> body);
    /**
     * 查询家庭下所有外部设备
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/device/getExternalDeviceByHouseId/{houseId}")
    Observable<BaseResponse<List<DeviceAddBean>>> getOutSideDeviceByHouseId(@Path("houseId") String houseId);

    /**
     * 查询指定房间外部设备
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/device/getExternalDeviceByRoomId/{roomId}")
    Observable<BaseResponse<List<DeviceAddBean>>> getOutSideDeviceByRoomId(@Path("roomId") String roomId);

    /**
     * 绑定外部设备
     */
    @POST("sh/external/externalDevice")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> externalDevice(@Body Map<String,Object> body);

    /**
     * 执行外部场景
     */
    @GET("sh/external/externalScene")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> exeOutSideCuteScene(@Query("sceneId") String sceneId);

    /**
     * 删除外部场景
     */
    @DELETE("sh/external/externalScene")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> delOutSideScene(@Query("sceneId") String sceneId);
}
