package cn.jaltevio.fourinone.mvp.model.api.service;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.jaltevio.fourinone.mvp.model.entity.ByPhoneToUserInfoBean;
import cn.jaltevio.fourinone.mvp.model.entity.ResponseOss;
import cn.jaltevio.fourinone.mvp.model.entity.ShareXomConfigEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * <pre>
 *     desc   : 通用 API
 * </pre>
 */
public interface CommonService {

    //保存XOM配置
    @POST("sh/songs/shareEffect")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(@Body Map map);

    //查询XOM配置
    @GET("sh/songs/shareEffect")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<ShareXomConfigEntity>> getShareEffectXom(@Query("shareId") String shareId, @Query("modelType") String configType);

    //查询OSS配置信息
    @GET("yl?_m=ali_sts&token=\"123\"")
    Observable<BaseResponse<ResponseOss>> getOssConfigInfo(@Query("args") String token);

    //通过手机查UserID
    @GET("sh/user/getUserInfoByPhone/{mobile}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<ByPhoneToUserInfoBean>> byPhoneToUserInfo(@Path("mobile") String mobile);

}
