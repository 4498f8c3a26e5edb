/*
 * Declares the Retrofit HTTP endpoints used to add, rename, query, share and delete a user's Wi-Fi
 * and BLE devices, to read device states and user accounts, and to register a Wi-Fi device in the
 * cloud. Retrofit builds the implementation from the annotations. Each call returns an RxJava
 * Observable wrapping a BaseResponse, and no request is sent until that Observable is subscribed.
 * Paths are relative and resolve against the base URL the Retrofit instance was built with.
 * Several methods share one path and differ only in HTTP verb: sh/effect/userEffect2 adds with
 * PUT, lists with POST and deletes with DELETE, and sh/effect/bleDevice2 covers PUT, POST, GET and
 * DELETE in the same way.
 */
package cn.com.jaltevio.kiopen.mvp.life.model.api.service;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceInfoEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceWifiInfo;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;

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

public interface LifeService {
    /**
     * 添加用户对应设备
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("sh/effect/userEffect2")
    Observable<BaseResponse> addUserDevice(@Query("deviceCode") String deviceCode,
                                           @Query("mac") String mac,
                                           @Query("userId") String userId,
                                           @Query("deviceToken") String deviceToken,
                                           @Query("typeId") String typeId);


    /**
     * 添加ble设备接口
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("sh/effect/bleDevice2")
    Observable<BaseResponse> addBleDevice(@Query("deviceCode") String deviceCode,
                                          @Query("mac") String mac,
                                          @Query("userId") String userId,
                                          @Query("typeId") String typeId);


    /**
     * 修改设备名称
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/effect/userDevice2")
    Observable<BaseResponse> updateDeviceName(@Body Map map);

    /**
     * 修改ble设备状态
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/effect/bleDevice2")
    Observable<BaseResponse> updateBleDeviceState(@Body Map map);

    /**
     * 获取生活所有类型设备信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/effect/effectType")
    Observable<BaseResponse<List<DeviceTypeEntity>>> getDeviceTypeInfo();

    /**
     * 获取设备信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/effect/deviceInfo2")
    Observable<BaseResponse<List<DeviceInfoEntity>>> getDeviceInfo(@Body Map map);

    /**
     * 获取用户设备信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/effect/userEffect2")
    Observable<BaseResponse<List<UserDeviceEntity>>> getUserDeviceInfo(@Body Map map);

    /**
     * 获取ble设备信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/effect/bleDevice2")
    Observable<BaseResponse<List<UserDeviceEntity>>> getBleDeviceInfo(@Query("userId") String user);

    /**
     * 删除用户设备
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @DELETE("sh/effect/userEffect2")
    Observable<BaseResponse> deleteUserDevice(@Query("deviceToken") String deviceToken);

    /**
     * 通过分享id删除用户分享设备
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @DELETE("sh/effect/userEffect2")
    Observable<BaseResponse> deleteUserShareDevice(@Query("shareId") String shareId);

    /**
     * 通过用户id和用户设备id删除ble设备
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @DELETE("sh/effect/bleDevice2")
    Observable<BaseResponse> deleteBleDevice(@Query("userDeviceId") String userDeviceId, @Query("userId") String userId);

    /**
     * 分享用户设备接口
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/effect/shareUserDevice")
    Observable<BaseResponse> shareUserDevice(@Body Map<String, Object> map);


    /**
     * 获取分享id
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/effect/shareDeviceByApplet")
    Observable<BaseResponse> getShareId(@Body Map<String, Object> map);


    /**
     * 获取用户所有设备状态信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/device/listEffector")
    Observable<BaseResponse<List<DeviceWifiInfo>>> getDevicesStateByUserId(@Query("args") String user);

    /**
     * 通过手机号获取用户信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/user/getUserInfoByPhone/{mobile}")
    Observable<BaseResponse<AccountBean>> getUserInfoByPhone(@Path("mobile") String id);


    /**
     * 解除设备与用户的绑定
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("yl/?token=123&_m=unbind_wifi_device")
    Observable<BaseResponse> sendClearDeviceMacBindUser(@Query("args") String deviceMac);

    /**
     * 云端注册wifi设备
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/cloud/device/register/{target}/{productCode}/{houseId}")
    Observable<BaseResponse<CloudDeviceRegisterBean>> wifiDeviceRegister(
                                                                         @Path("target") String target,
                                                                         @Path("productCode") String productCode,
                                                                         @Path("houseId") String houseId);

}
