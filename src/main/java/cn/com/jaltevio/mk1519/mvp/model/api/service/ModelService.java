package cn.com.jaltevio.mk1519.mvp.model.api.service;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.mk1519.mvp.model.entity.ModelCloudBean;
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
 * @description 简介
 */

public interface ModelService {

    /**
     * 修改云模型分享权限
     * @param modelId 云模型id
     * @param userId 用户id
     * @param type 分享权限
     */
    @POST("sh/songs/switchMode")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> updateCloudModelPrivate(@Query("modelId") String modelId, @Query("userId") String userId, @Query("mode") String type);
    /**
     * 下载记录
     */
    @POST("sh/songs/songs_message")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> addCloudModelDown(@Body Map body);


    /**
     * 上传云模型
     */
    @PUT("sh/songs/songs_message")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> addCouldModel(@Body Map body);

    /**
     * 云模型删除
     * @param userId 用户id
     * @param modelId 云模型id
     */
    @DELETE("sh/songs/songs_message")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> deleteCloudModel(@Query("userId") String userId, @Query("modelId") String modelId);
    /**
     * 获取云模型列表
     *
     * @param sortType 排序类型
     * @param lastModelId 上一页最后一条数据id
     * @param pageSize 每页数量
     * @param userId 用户id
     * @param modelType 模型类型
     */
    @GET("sh/songs/songs_message")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<ModelCloudBean>>> getCouldModelBeansBySortType(@Query("sortType") int sortType,
                                                                         @Query("lastModelId") long lastModelId,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("userId") String userId,
                                                                         @Query("modelType") String modelType);
    /**
     * 获取云模型评论列表
     *
     * @param modelId 模型id
     * @param lastCommentsId 上一页最后一条数据id
     * @param pageSize 每页数量
     */
    @GET("sh/songs/evaluate_message")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<ModelCommentsBean>>> getCouldModelCommentsBeans(@Query("modelId") long modelId,
                                                                                 @Query("lastCommentsId") long lastCommentsId,
                                                                                 @Query("pageSize") int pageSize);

    /**
     * 添加评论
     */
    @PUT("sh/songs/evaluate_message")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> addCloudComments(@Body Map body);

}
