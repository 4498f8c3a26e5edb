/*
 * Declares the Retrofit calls for a house's floors and rooms and for moving devices between rooms,
 * each returning an RxJava Observable of BaseResponse. Reads walk the hierarchy by an id in the
 * URL path: house to floors, house to rooms, and floor to rooms. House or floor ids also fetch the
 * combined room, floor and domain listing as HouseAllBean. Writes post a raw Map body, except
 * changeRoomList, which posts a bare list of room ids, and delRoom, which deletes by GET.
 */
package cn.jaltevio.smarthome.mvp.http.api.service;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserCommonBean;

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
 * changeRoomList serializes roomIds as a JSON array in list order; a list holding "r2" then "r1"
 * is sent as ["r2","r1"]. getUserCommon is the only call here with query parameters, and Retrofit
 * leaves out either one that is null instead of sending it empty. Update calls such as
 * updateDeviceName, deviceSetRoom and roomSetFloor take an unchecked raw Map, so the keys must
 * match what the server reads.
 */
public interface RoomService {
    /**
     * 根据家庭id获取楼层列表
     */
    @GET("sh/floor/getByHouseId/{houseId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<FloorListBean>>> getFloorList(@Path("houseId") String houseId);

    /**
     * 根据家庭id获取房间列表
     */
    @GET("sh/room/getByHouseId/{houseId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<RoomBean>>> getRoomByHouseId(@Path("houseId") String houseId);

    /**
     * 根据楼层id获取房间列表
     */
    @GET("sh/room/getByFloorId/{floorId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<RoomBean>>> getRoomByFloorId(@Path("floorId") String floorId);

    /**
     * 根据家庭ID获取所有的房间，楼层，域下的列表
     */
    @GET("sh/domain/listByHouse/{houseId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<HouseAllBean>>> getAllHouse(@Path("houseId") String houseId);
    /**
     * 根据楼层ID获取所有的房间，楼层，域下的列表
     */
    @GET("sh/domain/listByFloor/{floorId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<HouseAllBean>>> getListByFloorId(@Path("floorId") String floorId);

    /**
     * 添加房间
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/room/put")
    Observable<BaseResponse> addRoom(@Body Map body);

    /**
     * 修改房间
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/room/update")
    Observable<BaseResponse> updateRoom(@Body Map body);

    /**
     * 修改设备名称
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/device/update")
    Observable<BaseResponse> updateDeviceName(@Body Map body);
    /**
     * 设备改变所属房间
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/device/setRoom")
    Observable<BaseResponse> deviceSetRoom(@Body Map body);
    /**
     * 删除房间
     */
    @GET("sh/room/del/{roomId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> delRoom(@Path("roomId") String roomId);
    /**
     * 排序房间列表
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/room/editSort")
    Observable<BaseResponse> changeRoomList(@Body List<String> roomIds);
    /**
     * 查询常用操作接口
     */
    @GET("sh/actionHistory/myAction")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<UserCommonBean>>> getUserCommon(@Query("houseId") String houseId, @Query("userId") String userId);
    /**
     * 给房间设置楼层
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/room/setFloor")
    Observable<BaseResponse> roomSetFloor(@Body Map body);
}
