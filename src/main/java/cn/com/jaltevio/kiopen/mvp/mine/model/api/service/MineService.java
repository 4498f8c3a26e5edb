/*
 * Declares Retrofit endpoints for the message list, setting read status, logout, user details and
 * a share-activity query. Each returns an RxJava Observable of a BaseResponse wrapper. The paths
 * are relative to the base URL of whichever Retrofit instance creates this service. The two
 * message calls post a Map as the JSON body. getUserInfo puts the id into the path.
 * getShareActiveInfo adds args as a query parameter after the fixed _m and token parameters.
 */
package cn.com.jaltevio.kiopen.mvp.mine.model.api.service;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.MessageCenterEntity;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.ResponseShareActiveEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MineService {

    /**
     * 获取我的消息中心数据
     * @param map
     * @return
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("sh/message/getMessageList")
    Observable<BaseResponse<List<MessageCenterEntity>>> getMessageCenterInfo(@Body Map map);

    /**
     * 退出登录
     * @return
     */
    @GET("sh/logout")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> logout();

    /**
     * 根据用户的id获取用户的详情
     * @param id
     * @return
     */
    @GET("sh/user/get/{id}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<AccountBean>> getUserInfo(@Path("id") Long id);

    /**
     * [APP]修改消息状态
     * @return
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("sh/message/setReadStatus")
    Observable<BaseResponse> updateMsgState(@Body Map map);

    //分享活动接口
    @GET("yl?_m=share_app&token=\"123\"")
    Observable<BaseResponse<ResponseShareActiveEntity>> getShareActiveInfo(@Query("args") String queryData);
}
