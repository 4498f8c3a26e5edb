package cn.jaltevio.smarthome.mvp.http.api.service;

import cn.jaltevio.smarthome.mvp.http.entity.AccountBean;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.LoginthridBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * @describe 登录接口
 */
public interface LoginService {


    /**
     * 获取验证码
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/sms/send")
    Observable<BaseResponse> sendSms(@Body Map body);

    /**
     * 通过手机和短信获取用户信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/login/smsCode")
    Observable<BaseResponse<UserBean>> getUserinfo(@Body Map body);

    /**
     * 查询单个用户
     */
    @GET("sh/user/get/{id}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<AccountBean>> getUserInfo(@Path("id") String id);

    /**
     * 退出登录
     */
    @GET("sh/logout")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> logout();

    /**
     * 第三方登录
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/login/oauth")
    Observable<BaseResponse<LoginthridBean>> getLoginThrid(@Body Map body);

    /**
     * 添加家庭
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/house/put")
    Observable<BaseResponse> addHouse(@Body Map body);
}
