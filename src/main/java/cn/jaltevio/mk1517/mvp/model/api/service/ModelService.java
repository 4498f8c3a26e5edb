/*
 * Declares Retrofit endpoints for cloud models and their comments, each returning an RxJava
 * Observable of BaseResponse. The two GETs are paged: each sends a last-id value and a page size
 * as query parameters and gets a typed list back. The writes return an untyped BaseResponse.
 * Adding a model and adding a comment PUT a raw Map as the JSON body, and the download record
 * POSTs a Map. Privacy switching and deletion send only query parameters. Every method carries a
 * JSON Content-Type header, even those without a body.
 */
package cn.jaltevio.mk1517.mvp.model.api.service;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.jaltevio.mk1517.mvp.model.entity.ModelCloudBean;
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

    /**
     * The five arguments go out as query parameters on a GET of songs_message. The same path is a
     * PUT in addCouldModel, a DELETE in deleteCloudModel and a POST in addCloudModelDown, so only
     * the HTTP method and the parameters differ between these four calls.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/songs/songs_message")
    Observable<BaseResponse<List<ModelCloudBean>>> getCouldModelBeansBySortType(@Query("sortType") int sortType, @Query("lastModelId") long lastModelId, @Query("pageSize") int pageSize, @Query("userId") String userId,@Query("modelType") String modelType);

    /**
     * 获取云端样片评论
     * @param modelId
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/songs/evaluate_message")
    Observable<BaseResponse<List<ModelCommentsBean>>> getCouldModelCommentsBeans(@Query("modelId") long modelId,  @Query("lastCommentsId") long lastCommentsId, @Query("pageSize") int pageSize);

    /**
     * 修改样片是否需要发布到云服务器
     * @param modelId
     * @param userId
     * @param mode
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/songs/switchMode")
    Observable<BaseResponse>  updateCloudModelPrivate(@Query("modelId") String modelId, @Query("userId") String userId, @Query("mode") String mode);

    /**
     * 发布样片 更新样片信息
     *
     * @param map
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("sh/songs/songs_message")
    Observable<BaseResponse> addCouldModel(@Body Map map);

    /**
     * 删除云端样片
     * @param userId
     * @param modelId
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @DELETE("sh/songs/songs_message")
    Observable<BaseResponse>  deleteCloudModel(@Query("userId") String userId, @Query("modelId") String modelId);

    /**
     * 下载统计
     * @param map
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/songs/songs_message")
    Observable<BaseResponse>  addCloudModelDown(@Body Map map);

    /**
     * 添加样片评论
     * @param map
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("sh/songs/evaluate_message")
    Observable<BaseResponse>  addCloudComments(@Body Map map);
}
