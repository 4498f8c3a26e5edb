/*
 * Declares the Retrofit endpoints for sharing devices between app users: listing the devices a
 * user shares or has received, listing the users tied to a shared device, accepting a share and
 * deleting shares. Each method returns an RxJava Observable carrying the server's BaseResponse
 * wrapper, usually around a list of ShareDeviceBean. The base URL, JSON converter and call adapter
 * come from whichever Retrofit instance creates the interface. User and device identifiers travel
 * as query parameters in every method except receivedShareDevice, which sends its untyped map as
 * the JSON body.
 */
package cn.jaltevio.smarthome.mvp.http.api.service;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.ShareDeviceBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several methods send only query parameters, even on POST, so there the JSON Content-Type header
 * goes with a request that has no body. delReceivedShareDevice and delReceivedShareUser issue the
 * identical DELETE on sh/effect/acceptUserDevice with a shareId. That same path also serves a GET
 * for received devices and the accept POST, so the HTTP verb alone selects the action.
 * delReceivedShareUsers differs from delReceivedShareDevices only by the extra bind_user_id
 * parameter on the same GET path.
 */
public interface ShareService {

    /**
     * 获取APP 用户共享的设备列表
     * @param userId
     * @return
     */
    @POST("sh/device/appDeviceUserList")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<ShareDeviceBean>>> getShareDevices(@Query("userId") String userId);

    /**
     * 接收共享的设备
     * @param params
     * @return
     */
    @POST("sh/effect/acceptUserDevice")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> receivedShareDevice(@Body Map params);

    /**
     * 获取APP用户被分享的设备列表
     * @param userId
     * @return
     */

    @GET("sh/effect/acceptUserDevice")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<ShareDeviceBean>>> queryReceivedShareDevices(@Query("userId") String userId);

    /**
     * 获取设备共享的用户列表
     * @param userId
     * @param deviceCode
     * @return
     */
    @GET("sh/effect/shareUserDevice")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<ShareDeviceBean>>> queryReceivedShareUsers(@Query("userId") String userId, @Query("deviceCode") String deviceCode);

    /**
     * 获取用户共享的设备列表
     * @param userId
     * @return
     */
    @GET("sh/effect/shareDevice")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<ShareDeviceBean>>> queryShareDevices(@Query("userId") String userId);

    /**
     * 获取我的共享设备列表
     * @param userId
     * @return
     */
    @POST("sh/device/appDevicesList")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<ShareDeviceBean>>> getReceivedShareDevices(@Query("userId") String userId);

    /**
     * 获取设备被共享的用户列表
     * @param userId
     * @param deviceId
     * @return
     */
    @POST("sh/device/appDevicesAcceptList")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<ShareDeviceBean>>> getReceivedShareUsers(@Query("userId") String userId, @Query("deviceId") String deviceId);

    /**
     * 删除 APP 用户共享的设备
     * @param shareId
     * @return
     */

    @DELETE("sh/effect/acceptUserDevice")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> delReceivedShareDevice(@Query("shareId") String shareId);

    /**
     * 删除 用户共享的设备
     * @param shareId
     * @return
     */
    @DELETE("sh/effect/acceptUserDevice")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> delReceivedShareUser(@Query("shareId") String shareId);

    /**
     * 删除APP用户获取的设备列表
     * @param bUserId
     * @param sUserId
     * @param deviceId
     * @return
     */
    @GET("sh/device/appDelDevicesList")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> delReceivedShareUsers(@Query("bind_user_id") String bUserId,@Query("userId") String sUserId,@Query("deviceId") String deviceId);

    /**
     * 删除APP用户获取的设备列表
     * @param userId
     * @param deviceId
     * @return
     */
    @GET("sh/device/appDelDevicesList")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> delReceivedShareDevices(@Query("userId") String userId,@Query("deviceId") String deviceId);


}
