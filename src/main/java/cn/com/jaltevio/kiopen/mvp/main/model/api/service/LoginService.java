/*
 * Declares for Retrofit the HTTP endpoints used for login and account data, each path relative to
 * the base URL under sh/. Every method returns an RxJava Observable of a BaseResponse, typed with
 * a payload class where one is parsed. POST methods take a raw Map as the JSON body, and GET
 * methods carry values in path segments. Every method sends a JSON Content-Type header.
 */
package cn.com.jaltevio.kiopen.mvp.main.model.api.service;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.LoginthridBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UpdateAppBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UserBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.VersionBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LoginService {

    /**
     * Receives the map LoginModel.login builds (mobile, smsCode, requestBizId) and parses the
     * reply's payload as UserBean; despite its name, this is the login request.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("sh/login/smsCode")
    Observable<BaseResponse<UserBean>> getUserinfo(@Body Map map);

    /**
     * GET with no parameters whose reply payload stays untyped.
     */
    @GET("sh/logout")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> logout();

    /**
     * The body is whatever map the caller built; no keys are fixed here.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("sh/login/oauth")
    Observable<BaseResponse<LoginthridBean>> getLoginThrid(@Body Map mapParam);

    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @GET("sh/user/get/{id}")
    Observable<BaseResponse<AccountBean>> getUserInfo(@Path("id") String id);

    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("sh/user/update")
    Observable<BaseResponse> updateUserName(@Body Map map);

    //根据用户ID获取房屋信息
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @GET("sh/house/getByUserId/{userId}")
    Observable<BaseResponse<List<HouseBean>>> getHouseByUserId(@Path("userId")String userId);

    //添加成员
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("sh/house/putMember")
    Observable<BaseResponse> addMember(@Body Map map);

    /**
     * A version check rather than an update action: GET whose payload parses into UpdateAppBean.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @GET("sh/app/checkVersion")
    Observable<BaseResponse<UpdateAppBean>> updateAPP();

    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @GET("sh/house/userHouseId")
    Observable<BaseResponse> userHouseId();

    //获取网关最新版本
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @GET("sh/version/model/{centralCode}")
    Observable<BaseResponse<List<VersionBean>>> getVersionModel(@Path("centralCode") String centralCode);

    //获取用户信息
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @GET("sh/user/getUserInfo")
    Observable<BaseResponse<AccountBean>> getUserInfo();

    //输入推介码
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("sh/user/putInviteCode")
    Observable<BaseResponse> sendPromotionCode(@Body Map mapParam);

    //获取验证码
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("sh/sms/send")
    Observable<BaseResponse> sendSms(@Body Map map);
}
