package cn.com.jaltevio.kiopen.mvp.mine.model.api.service;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.kiopen.mvp.mine.model.constant.HttpNetManager;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.SearchDeviceTypeBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 测试台
 */
public interface TestbenchService {

    /**
     * 获取设备类型列表
     *
     * @return
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @GET("device/class/getList")
    Observable<BaseResponse<List<SearchDeviceTypeBean>>> getDeviceType();


    /**
     * 提交设备信息到测试台
     *
     * @return
     */
    @POST("?token=123&_m=postTid&args={}")
    @Headers({"Content-Type:application/json;charset=UTF-8","Domain-Name:kiOpen"})
    Observable<BaseResponse> postTid(@Body HttpNetManager.RequestArgs requestArgs);

}
