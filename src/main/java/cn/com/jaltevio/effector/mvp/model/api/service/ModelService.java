package cn.com.jaltevio.effector.mvp.model.api.service;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.effector.mvp.model.entity.ModelCloudBean;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCommentsBean;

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

/**
 * 云端模型相关的api接口
 */
public interface ModelService {


    /**
     * 获取云端模型综合热度、最新、销量信息
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/songs/songs_message")
    Observable<BaseResponse<List<ModelCloudBean>>> getCouldModelBeansBySortType(@Query("sortType")int sortType,
                                                                                @Query("lastModelId")long lastModelId,
                                                                                @Query("pageSize")int pageSize,
                                                                                @Query("userId")String userId);


    /**
     * 根据模型Id获取评论留言
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/songs/evaluate_message")
    Observable<BaseResponse<List<ModelCommentsBean>>> getCouldModelCommentsBeans(@Query("modelId")long modelId,
                                                                                 @Query("lastCommentsId")long lastCommentsId,
                                                                                 @Query("pageSize")int pageSize);


    /**
     * 删除云端自己上传模型
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @DELETE("sh/songs/songs_message")
    Observable<BaseResponse> deleteCloudModel(@Query("userId")String userId,
                                                             @Query("modelId")String modelId);

    /**
     * 对模型评论留言
     * @param params
     * @return
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("sh/songs/evaluate_message")
    Observable<BaseResponse> addCloudComments(@Body Map params);


    /**
     * 更新用户点赞或下载数量
     * @param params
     * @return
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("sh/songs/songs_message")
    Observable<BaseResponse> addCouldModel(@Body Map params);

    /**
     * 更新模型下载数
     * @param params
     * @return
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/songs/songs_message")
    Observable<BaseResponse> addCloudModelDown(@Body Map params);


    /**
     * 切换模型是公开还是私有模式
     * @param modelId
     * @param userId
     * @param mode 0 代表私有，1代表公开
     * @return
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/songs/switchMode")
    Observable<BaseResponse> updateCloudModelPrivate(@Query("modelId")String modelId,
                                                     @Query("userId")String userId,
                                                     @Query("mode")String mode);


}
