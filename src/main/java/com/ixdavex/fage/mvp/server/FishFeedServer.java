/*
 * Declares one Retrofit POST endpoint that sends its map argument as a JSON body with an explicit
 * UTF-8 content type, and returns the shared response type as an Observable.
 */
package com.ixdavex.fage.mvp.server;

import cn.com.jaltevio.commonsdk.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FishFeedServer {

    /**
     * 配对，改绑喂鱼器
     * @param map 请求参数
     * @return 结果
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/device/updateByDeviceId")
    Observable<BaseResponse> updateSetting(@Body Map map);
}
