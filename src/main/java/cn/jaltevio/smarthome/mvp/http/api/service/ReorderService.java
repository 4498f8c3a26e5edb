/*
 * Posts reordered device or scene lists to the server as JSON arrays of ReorderBean, in the list's
 * iteration order. Both calls return a raw BaseResponse with no payload.
 */
package cn.jaltevio.smarthome.mvp.http.api.service;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.ReorderBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ReorderService {
    /**
     * 设备排序
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/device/deviceSort")
    Observable<BaseResponse> deviceReorder(@Body List<ReorderBean> reorderList);

    /**
     * 场景排序
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/scene/sceneSort")
    Observable<BaseResponse> sceneReorder(@Body List<ReorderBean> reorderList);
}
