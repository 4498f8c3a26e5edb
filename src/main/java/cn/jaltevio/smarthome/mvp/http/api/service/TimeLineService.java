/*
 * Declares the Retrofit endpoints behind the timing timeline: fetching timeline data, listing
 * devices with their timings, looking up timings by device or by scene, and updating or deleting a
 * timing. Each call returns an RxJava Observable of the server's BaseResponse wrapper, and nothing
 * is sent until it is subscribed.
 */
package cn.jaltevio.smarthome.mvp.http.api.service;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineDeviceEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineResponseBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingDeviceFirstEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimingSceneFirstEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Every method except delSceneTiming posts an untyped Map as the JSON body, so the caller sets the
 * request keys and nothing here checks them. delSceneTiming is a GET whose timingId is substituted
 * into the URL path; for example "42" gives sh/timing/del/42.
 */
public interface TimeLineService {


    /**
     * 获取时间轴数据
     * @param map
     * @return
     */

    @POST("sh/timing/getAxisTimeData")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<TimeLineResponseBean>> getTimeLineData(@Body Map map);

    /**
     * 获取设备列表
     * @param map
     * @return
     */
    @POST("sh/timing/listOfDeviceByTypeAndTypeId")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<TimeLineDeviceEntity>>> getTimeLineDeviceTimingDetailsData(@Body Map map);

    /**
     * 根据设备获取定时
     * @param map
     * @return
     */

    @POST("sh/timing/getTimingListOfDevice")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<TimingDeviceFirstEntity>>> getDeviceByDevice(@Body Map map);

    /**
     * 根据情景获取定时
     * @param map
     * @return
     */
    @POST("sh/timing/getTimingListOfScene")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<TimingSceneFirstEntity>>> searchTimeByScene(@Body Map map);

    /**
     * 删除场景定时
     * @param timingId
     * @return
     */
    @GET("sh/timing/del/{timingId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> delSceneTiming(@Path("timingId") String timingId);

    /**
     * 修改场景定时
     * @param map
     * @return
     */
    @POST("sh/timing/update")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> updateSceneTiming(@Body Map map);

}
