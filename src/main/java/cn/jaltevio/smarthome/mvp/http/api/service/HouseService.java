/*
 * Declares the HTTP calls for houses, their members and roles, and the devices a user sees in a
 * house. It is a Retrofit interface, and every method returns an RxJava Observable wrapping
 * BaseResponse. Ids reach the server as URL path segments, as query parameters, or as entries of a
 * raw Map body that Retrofit's converter serializes as JSON. Nothing here checks the map's keys,
 * so each caller must send the keys the server expects. Every write except bindCentralByHouseId
 * returns a raw BaseResponse with no payload type, while reads bind the payload to a bean or list
 * of beans.
 */
package cn.jaltevio.smarthome.mvp.http.api.service;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoleBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoleManagementBean;
import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HouseService {

    /**
     * 删除家庭
     */
    @GET("sh/house/del/{houseId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> delHouse(@Path("houseId") String houseId);

    /**
     * 修改家庭名称
     */
    @POST("sh/house/update")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> updateHouseName(@Body Map body);


    /**
     * 设置自动切换家庭
     */
    @POST("sh/user/setAutoChange")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> setChangeHouse(@Body Map body);

    /**
     * 设置切换家庭
     */
    @POST("sh/house/changeOwnShip")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> changeHouse(@Body Map body);

    /**
     * 退出家庭
     */
    @GET("sh/house/quit/{houseId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> quitHouse(@Path("houseId") String houseId);

    /**
     * 获取当前用户所有家庭
     */
    @GET("sh/house/getByUserId/{userId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<HouseBean>>> getHouseByUserid(@Path("userId") String userId);
    /**
     * 根据家庭id获取当前登录用户家庭信息
     */
    @GET("sh/house/get/{houseId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<HouseBean>> getHouseByHouseId(@Path("houseId") String houseId);

    /**
     *根据房屋id获取房间楼层信息
     */
    @POST("sh/device/listUserRoom")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<SelectDeviceBean>>> getRoomAndFloorByHouseId(@Query("houseId") String houseId);

    /**
     *根据房屋id获取当前用户下设备信息
     */
    @GET("sh/device/listDeviceChecked")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<SelectDeviceBean>>> getDevicesByHouseId(@Query("houseId") String houseId);

    /**
     * 根据房屋id获取当前家庭所有成员
     */
    @GET("sh/house/getUserList/{houseId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<MemberBean>>> getMemberByHouseId(@Path("houseId") String houseId);

    /**
     * 添加家庭
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/house/put")
    Observable<BaseResponse> addHouse(@Body Map body);


    /**
     * 获取意见反馈所包含的被选中设备
     */
    @GET("sh/device/listDevice")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<SelectDeviceBean>>> getManageDevice(@Query("userId") String userId, @Query("houseId") String houseId);

    /**
     * 管理权限
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/role/get/{houseId}")
    Observable<BaseResponse<RoleBean>> getRole(@Path("houseId") String houseId );

    /**
     * 删除成员
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/house/removeMember")
    Observable<BaseResponse> removeMember(@Body Map body);

    /**
     * 邀请成员通过手机号
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/house/inviteMember")
    Observable<BaseResponse> inviteMember(@Body Map body);

    /**
     * 添加成员
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/house/putMember")
    Observable<BaseResponse> addMember(@Body Map body);

    /**
     * 设置用户设备常用
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/house/houseUserAttr")
    Observable<BaseResponse> setUserCommon(@Body Map body);

    /**
     * 删除设备
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/device/delListDevice")
    Observable<BaseResponse> delDevice(@Query("deviceId") String deviceId,@Query("userId") String userId );
    /**
     * 发送后台短信
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/message/sendMessageByPhone")
    Observable<BaseResponse> sendInvitation(@Body Map body);
    /**
     * 管理权限选项
     */
    @GET("sh/role/userRoleCheck")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<RoleManagementBean>>> getRoleManagementList(@Query("userId") String userId, @Query("houseId") String houseId);
    /**
     * 保存用户权限信息
     */
    @POST("sh/role/userRole")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> saveUserRole(@Query("houseId") String houseId,@Query("userId") String userId,@Query("role_code") String role_code);
    /**
     * 设置联控设备
     */
    @POST("sh/device/deviceRelation")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> setDeviceRelation(@Body Map body);

    /**
     * The only PUT in this interface and the only write whose reply is typed, as
     * BaseResponse<String>, so the converter must read the payload as a string. Its Map body is
     * serialized as JSON like the other writes, and which keys it must hold is not fixed on the
     * client. addHouse posts to sh/house/put, the same endpoint that LoginService.addHouse
     * declares.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("sh/lifeCycle/ShCentral")
    Observable<BaseResponse<String>>  bindCentralByHouseId(@Body Map body);
}
