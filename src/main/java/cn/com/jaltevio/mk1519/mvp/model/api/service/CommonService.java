package cn.com.jaltevio.mk1519.mvp.model.api.service;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.mk1519.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ResponseOss;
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
 * @description 简介
 */

public interface CommonService {

    /**
     * 获取分享的模式配置
     */
    @GET("sh/songs/shareEffect")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<ShareXomConfigEntity>> getShareEffectXom(@Query("shareId") String shareId,
                                                                     @Query("modelType") String modelType);
    /**
     * 添加模式分享
     */
    @POST("sh/songs/shareEffect")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(@Body Map body);

    /**
     * 获取OSS配置信息
     */
    @GET("yl?_m=ali_sts&token=\"123\"")
    Observable<BaseResponse<ResponseOss>> getOssConfigInfo(@Query("args") String body);
    /**
     * 通过手机号获取用户信息
     *
     * @param mobile 手机号
     * @return ByPhoneToUserInfoBean
     */
    @GET("sh/user/getUserInfoByPhone/{mobile}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<ByPhoneToUserInfoBean>> byPhoneToUserInfo(@Path("mobile") String mobile);
    
    /**
     * 获取下位机升级信息
     * @param typeId 类型id
     * @param mac 设备MAC地址
     * @return BaseResponse<T>
     */
    @GET("sh/deviceVersion/upgrade/{typeId}/{mac}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> updateDeviceVersion(@Path("typeId") String typeId, @Path("mac") String mac);


}
