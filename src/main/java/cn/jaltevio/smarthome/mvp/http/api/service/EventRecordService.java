package cn.jaltevio.smarthome.mvp.http.api.service;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.EventRecordEntity;
import cn.jaltevio.smarthome.mvp.http.entity.UserSetRecordBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 事件记录
 */
public interface EventRecordService {

    /**
     * 用户操作记录
     * @param houseId
     * @param page
     * @param size
     * @param createTime
     * @param isAsc
     * @return
     */
    @GET("sh/system/log/{houseId}/{page}/{size}/{createTime}/{isAsc}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<UserSetRecordBean>> getUserRecord(@Path("houseId") String houseId, @Path("page") int page, @Path("size") int size,
                                                              @Path("createTime") String createTime,
                                                              @Path("isAsc") boolean isAsc);

    /**
     * 日志列表
     * @return
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("sh/actionHistory/listByCriteria")
    Observable<BaseResponse<List<EventRecordEntity>>> getEventRecordData(@Body Map map);
}
