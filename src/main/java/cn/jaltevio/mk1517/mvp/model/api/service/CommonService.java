/*
 * Declares Retrofit endpoints, each returning an RxJava Observable of a BaseResponse with a typed
 * payload. The OSS configuration call puts fixed query parameters in its relative path, and
 * Retrofit appends the args value after them. The share-effect pair uses one path: POST sends a
 * raw Map serialized as the JSON body, and GET reads an entry back by shareId and modelType. The
 * phone lookup puts the mobile argument into the path segment. The last three declare a JSON
 * Content-Type header, including the GETs, which send no body.
 */
package cn.jaltevio.mk1517.mvp.model.api.service;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.mk1517.mvp.model.entity.ResponseOss;
import cn.jaltevio.fourinone.mvp.model.entity.ShareXomConfigEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonService {

    /**
     * 获取OSS配置信息
     */
    @GET("yl?_m=ali_sts&token=\"123\"")
    Observable<BaseResponse<ResponseOss>> getOssConfigInfo(@Query("args") String objectAcl);

    /**
     * 添加某个样片效果
     * @param maps
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/songs/shareEffect")
    Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(@Body Map maps);

    /**
     * 获取某个样片效果
     * @param shareId
     * @param modelType
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/songs/shareEffect")
    Observable<BaseResponse<ShareXomConfigEntity>> getShareEffectXom(@Query("shareId") String shareId, @Query("modelType") String modelType);

    /**
     * 通过电话号码获取用户信息
     * @param mobile
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/user/getUserInfoByPhone/{mobile}")
    Observable<BaseResponse<ByPhoneToUserInfoBean>>  byPhoneToUserInfo(@Path("mobile") String mobile);


}
