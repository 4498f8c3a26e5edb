/*
 * Declares the Retrofit calls for cloud models and their comments, and each call returns an RxJava
 * Observable of a BaseResponse. The two listing calls page by cursor: the caller passes the id of
 * the last model or comment it already holds, plus a page size. The songs_message path is used
 * with four verbs: GET lists models, PUT adds one from a map body, DELETE removes one by user id
 * and model id, and POST records a local download. Switching a model's mode sends the model id,
 * user id and mode as query parameters on a POST with no body.
 */
package cn.jaltevio.fourinone.mvp.model.api.service;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCloudBean;
import cn.jaltevio.fourinone.mvp.model.entity.ModelCommentsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ModelService {

//    查询云上模型
    @GET("sh/songs/songs_message")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<ModelCloudBean>>> getCouldModelBeansBySortType(@Query("sortType") int sortType, @Query("lastModelId")long lastModelId, @Query("pageSize")int pageSize, @Query("userId") String userId, @Query("modelType") String modelType);

//    添加模型到云上
@PUT("sh/songs/songs_message")
@Headers({"Content-Type:application/json;charset=UTF-8"})
Observable<BaseResponse>  addCouldModel(@Body Map dorpPoint);

    //切换云上模型状态
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("sh/songs/switchMode")
    Observable<BaseResponse> updateCloudModelPrivate(@Query("modelId") String oid, @Query("userId") String userId, @Query("mode") String mode);

    //删除云上模型
    @DELETE("sh/songs/songs_message")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> deleteCloudModel(@Query("userId") String userId, @Query("modelId") String oid);

    //添加评论
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @PUT("sh/songs/evaluate_message")
    Observable<BaseResponse> addCloudComments(@Body Map addData);

    //查询评论
    @GET("sh/songs/evaluate_message")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<ModelCommentsBean>>> getCouldModelCommentsBeans(@Query("modelId") long modelId, @Query("lastCommentsId")long lastCommentsId, @Query("pageSize")int pageSize);

    //记录本地下载
    @POST("sh/songs/songs_message")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse>  addCloudModelDown(@Body Map dataMap);



}
