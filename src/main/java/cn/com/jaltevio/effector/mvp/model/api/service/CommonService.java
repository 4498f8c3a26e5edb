/*
 * Declares the Retrofit endpoints for shared calls, each returning an RxJava Observable of
 * BaseResponse around the payload type, so a request is made only when the Observable is
 * subscribed. One call fetches storage credentials for a query argument. One looks up a user by
 * phone number carried in the path. The share-effect path is read with a GET by shareId and
 * modelType, and written with a POST whose body is an untyped Map serialized as given.
 */
package cn.com.jaltevio.effector.mvp.model.api.service;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.effector.mvp.model.entity.ResponseOss;
import cn.com.jaltevio.mk1519.mvp.model.entity.ShareXomConfigEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 通用api接口
 */
public interface CommonService {

    /**
     * STS 参数
     */
    @GET("yl?_m=ali_sts&token=\"123\"")
    Observable<BaseResponse<ResponseOss>> getOssConfigInfo(@Query("args") String args);

    /**
     * The mobile argument fills the {mobile} path segment and is URL-encoded by Retrofit; a null
     * value makes Retrofit reject the call.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/user/getUserInfoByPhone/{mobile}")
    Observable<BaseResponse<ByPhoneToUserInfoBean>> byPhoneToUserInfo(@Path("mobile") String mobile);

    /**
     * 获取效果器引导图浏览量、点赞数、评论数、效果器引导图服务器连接地址
     * @param shareId
     * @param modelType
     * @return
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/songs/shareEffect")
    Observable<BaseResponse<ShareXomConfigEntity>> getShareEffectXom(
            @Query("shareId")String shareId,
            @Query("modelType")String modelType);


    /**
     * 上传效果器引导图浏览量、点赞数、评论数、效果器引导图服务器连接地址
     * @param params
     * @return
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/songs/shareEffect")
    Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(
            @Body Map params);

}
