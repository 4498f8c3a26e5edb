/*
 * Declares the Retrofit calls that create, rename, delete and look up linkages, each returning an
 * RxJava Observable of BaseResponse. Floor, room and house lookups take one id in the URL path and
 * return a list of LinkageBean, and getLinkageDetail returns a single LinkageBean. The domain
 * lookup instead posts a Map body, as do add and update, and the caller supplies its keys.
 */
package cn.jaltevio.smarthome.mvp.http.api.service;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * delLinkage removes a linkage with a plain GET to sh/linkage/del/{linkageId}. Retrofit
 * URL-encodes path ids, and a null id makes it throw IllegalArgumentException before any request
 * is sent. Writes return a raw BaseResponse, so callers get no typed payload from them.
 */
public interface LinkageService {
    /**
     * 删除联动
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/linkage/del/{linkageId}")
    Observable<BaseResponse> delLinkage(@Path("linkageId") String linkageId);
    /**
     * 添加联动
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/linkage/put")
    Observable<BaseResponse> addLinkage(@Body Map body);
    /**
     * 修改联动名称
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/linkage/update")
    Observable<BaseResponse> updateLinkageName(@Body Map body);
    /**
     * 根据楼层id获取所有联动
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/linkage/listByFloor/{floorId}")
    Observable<BaseResponse<List<LinkageBean>>> getFloorLinkByFloorId(@Path("floorId") String floorId);

    /**
     * 根据家庭id获取所有联动
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/linkage/getByHouseId/{houseId}")
    Observable<BaseResponse<List<LinkageBean>>> getLinkByHouseId(@Path("houseId") String houseId);
    /**
     * 根据房间id获取所有联动
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/linkage/listByRoom/{roomId}")
    Observable<BaseResponse<List<LinkageBean>>> getRoomLinkByRoomId(@Path("roomId") String roomId);

    /**
     * 根据域id获取联动列表
     */
    @POST("sh/linkage/listByDomain")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<LinkageBean>>> getLinkListByDomain(@Body Map body);
    /**
     * 根据联动id获取详情
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/linkage/get/{linkageId}")
    Observable<BaseResponse<LinkageBean>> getLinkageDetail(@Path("linkageId") String linkageId);
}
