package cn.jaltevio.smarthome.mvp.http.api.service;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Floor calls under sh/floor, plus a user update. Each call returns a Retrofit Observable, so no
 * request goes out until it is subscribed.
 * changeFloorList sends the list itself as the request body, not wrapped in a map.
 */
public interface FloorService {

    /**
     * 获取楼层列表
     * @param houseId 房屋Id
     * @return
     */
    @GET("sh/floor/getByHouseId/{houseId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<FloorListBean>>> getFloorList(@Path("houseId") String houseId);

    /**
     * 修改楼层
     * @return
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("sh/floor/update")
    Observable<BaseResponse> updateFloor(@Body Map map);

    /**
     * 删除楼层
     * @param houseId 楼层Id
     * @return
     */
    @GET("sh/floor/del/{floorId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> delFloor(@Path("floorId") String floorId);

    /**
     * 更新楼层排序
     * @param map
     * @return
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("sh/floor/editSort")
    Observable<BaseResponse> changeFloorList(@Body List<String> map);

    /**
     * 添加楼层
     * @return
     */
    @POST("sh/floor/put")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> addFloor(@Body Map map);

    /**
     * 更新用户
     * @return
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("sh/user/update")
    Observable<BaseResponse> updateuserName(@Body Map map);
}
