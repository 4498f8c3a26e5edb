/*
 * Retrofit endpoints for a test bench: posting a terminal ID with its device list, and fetching
 * device classes.
 */
package cn.jaltevio.smarthome.mvp.http.api.service;

import cn.jaltevio.smarthome.mvp.http.constant.HttpNetManager;
import cn.jaltevio.smarthome.mvp.http.entity.HttpResponse;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TestbenchService {
    /**
     * The fixed query arguments are part of the path itself, and the converter serializes the
     * RequestArgs body to JSON.
     */
    @POST("yl/?token=123&_m=postTid&args={}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<HttpResponse> postTid(@Body HttpNetManager.RequestArgs bean);
    @GET("sh/device/class/getList")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<HttpResponse<List<SearchDeviceTypeBean>>> getDeviceType();
}
