/*
 * Declares the HTTP calls that read, create, rename, replace, back up and delete a central
 * controller and the second- and third-level linked devices under it. It also covers device,
 * remote-control, air-panel and upgrade requests. Retrofit, with an RxJava call adapter, builds
 * the implementation: each method becomes one request, which runs when its Observable is
 * subscribed and emits the decoded BaseResponse. Callers pass ids and codes as path or query
 * values, or a Map that the converter writes as the JSON body. Many endpoints share a path and
 * differ only in HTTP verb, so the annotation, not the path, selects the server action.
 */
package cn.com.jaltevio.managerh301.mvp.model.api.service;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH101Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH201Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH301Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H101ReplaceBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H301AddSwitchEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.H501BackupsInfoBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.SecondDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceTypeEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CentralDeviceService {

    /**
     * Sends PATCH to shDevice with centralId as its only input, in the query string and with no
     * body. It is the only PATCH request in this interface. The result uses the raw BaseResponse
     * type, so no payload type is declared for callers.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PATCH("sh/lifeCycle/shDevice")
    Observable<BaseResponse> uploadCentralDeviceInfo(@Query("centralId") String centralId);


    /**
     * 删除中控信息。
     *
     * @param centralId 中控id。
     * @return 删除中控信息返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @DELETE("sh/lifeCycle/shCentral")
    Observable<BaseResponse> deleteCentralDeviceInfo(@Query("centralId") String centralId);

    /**
     * 绑定中控。
     *
     * @return 绑定中控返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("sh/lifeCycle/shCentral")
    Observable<BaseResponse> bindCentralByHouseId(@Body Map params);

    /**
     * 获取附属设备信息。
     *
     * @param shDeviceSecondId 附属设备id。
     * @return 附属设备信息返回结果。
     */
    @GET("sh/lifeCycle/shDeviceSecondById/{shDeviceSecondId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<FirmwareUpgradeH201Bean>> getFirmwareUpgradeH201ByCentralId(@Path("shDeviceSecondId") String shDeviceSecondId);

    /**
     * 获取三级联动设备信息。
     *
     * @param deviceThreeId 三级联动设备id。
     * @return 三级联动设备信息返回结果。
     */
    @GET("sh/lifeCycle/shDeviceThree")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<FirmwareUpgradeH301Bean>> getFirmwareUpgradeH301ByCentralId(@Query("deviceThreeId") String deviceThreeId);

    /**
     * 获取附属设备详情。
     *
     * @param shDeviceSecondId 附属设备id。
     * @return 附属设备详情返回结果。
     */
    @GET("sh/lifeCycle/shDeviceSecondById/{shDeviceSecondId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<SecondDeviceInfoEntity>> getSecondSetDetail(@Path("shDeviceSecondId") String shDeviceSecondId);

    /**
     * 获取固件更新信息——H101。
     *
     * @param centralId 中控设备id。
     * @return H101固件更新信息返回结果。
     */
    @GET("sh/lifeCycle/shCentralByIdV0/{centralId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<FirmwareUpgradeH101Bean>> getFirmwareUpgradeH101ByCentralId(@Path("centralId") String centralId);

    /**
     * 获取H101中控详情。
     *
     * @param centralId 中控设备id。
     * @return H101中控详情返回结果。
     */
    @GET("sh/lifeCycle/shCentralByIdV0/{centralId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<CentralDeviceInfoEntity>> getH101Detail(@Path("centralId") String centralId);

    /**
     * 修改H101中控名称。
     *
     * @return 修改H101中控名称返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/lifeCycle/shCentral")
    Observable<BaseResponse> changeH101Name(@Body Map params);

    /**
     * 修改二级联动设备名称。
     *
     * @return 修改二级联动设备名称返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/lifeCycle/shDeviceSecond")
    Observable<BaseResponse> changeH201Name(@Body Map params);

    /**
     * 修改三级联动设备名称。
     *
     * @return 修改三级联动设备名称返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/lifeCycle/shDeviceThreeModel")
    Observable<BaseResponse> changeH301Name(@Body Map params);

    /**
     * 添加设备。
     *
     * @return 添加设备返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/device/put")
    Observable<BaseResponse> addDevice(@Body Map params);


    /**
     * Posts the Map as the JSON body of the upgrade command. The keys and values callers put in
     * the map become the JSON fields of the request, so the map must hold what the upgrade
     * endpoint reads. The response is the raw BaseResponse, with no declared payload type.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/modular/upgrade")
    Observable<BaseResponse> sendUpgradeCmd(@Body Map param);

    /**
     * 删除设备。
     *
     * @return 删除设备返回结果。
     */
    @GET("sh/device/del/{deviceId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> delDevice(@Path("deviceId") String deviceId);

    /**
     * 删除主控器。
     *
     * @return 删除主控器返回结果。
     */
    @GET("sh/deviceDominate/del/{deviceDominateId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> delController(@Path("deviceDominateId") String deviceDominateId);

    /**
     * 添加遥控器。
     *
     * @return 添加遥控器返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/device/putTeleControl")
    Observable<BaseResponse> putTeleControl(@Body Map params);

    /**
     * 按设备编号获取设备列表。
     *
     * @param code 设备编号。
     * @return 设备列表返回结果。
     */
    @GET("sh/lifeCycle/shDeviceListByCode/{code}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<DeviceEntity>>> getTransmitList(@Path("code") String code);


    /**
     * Checks a prospective replacement central code by sending it as the newCentralCode query
     * value, and a null code is dropped from the URL rather than sent. It sits with the other
     * replacement calls, H101ReplaceComplete, setH101Backup and getH101Backup. Each of these is a
     * separate request, and this interface enforces no order among them.
     */
    @GET("sh/lifeCycle/replaceShCentralCheck")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> checkH101Code(@Query("newCentralCode") String newCentralCode);

    /**
     * 确认更换H101中控设备信息。
     *
     * @return 确认更换H101中控设备信息返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/lifeCycle/replaceShCentral")
    Observable<BaseResponse> H101ReplaceComplete(@Body Map params);

    /**
     * 恢复设备。
     *
     * @param deviceCode 设备编号。
     * @return 恢复设备返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/lifeCycle/restoreDevice")
    Observable<BaseResponse> recoverDevice(@Query("deviceCode") String deviceCode);

    /**
     * 获取未配置的设备列表。
     *
     * @param centralId 中控设备id。
     * @return 未配置的设备列表返回结果。
     */
    @GET("sh/lifeCycle/shDeviceList/{centralId}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<DeviceEntity>>> getNoFrockDeviceInfoByCentralId(@Path("centralId") String centralId);


    /**
     * Reads a central by its code rather than its id, using GET on shCentral. The same path is
     * also hit with DELETE by deleteCentralDeviceInfo, PUT by bindCentralByHouseId and POST by
     * changeH101Name, so changing this verb would turn a read into one of those writes. The
     * response decodes into CentralDeviceInfoEntity, the same type getH101Detail returns from the
     * id-based endpoint.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/lifeCycle/shCentral")
    Observable<BaseResponse<CentralDeviceInfoEntity>> getCentralDeviceInfoByCentralCode(@Query("centralCode") String centralCode);

    /**
     * 添加二级联动设备信息。
     *
     * @param params 二级联动设备信息。
     * @return 添加二级联动设备信息返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("sh/lifeCycle/shDeviceSecond")
    Observable<BaseResponse> insertSecondDeviceInfo(@Body Map params);

    /**
     * 删除二级联动设备信息。
     *
     * @param deviceSecondId 二级联动设备id。
     * @return 删除二级联动设备信息返回结果。
     */
    @DELETE("sh/lifeCycle/shDeviceSecond")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> deleteSecondDeviceInfo(@Query("deviceSecondId") String deviceSecondId);

    /**
     * 获取设备可以达到的数量。
     *
     * @param deviceTypeCode 设备标识。
     * @param devicesNum     设备数量。
     * @param centralCode    中控编号。
     * @return 设备可以达到的数量返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/lifeCycle/getDeviceCodesByTypeAndMum")
    Observable<BaseResponse<List<DeviceEntity>>> getDeviceCodesByTypeAndMum(@Query("deviceTypeCode") String deviceTypeCode, @Query("devicesNum") int devicesNum, @Query("centralCode") String centralCode);

    /**
     * 获取设备类型。
     *
     * @param controlTypeCode 控制类型编号。
     * @return 设备类型返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/lifeCycle/shDeviceDescription")
    Observable<BaseResponse<List<ThirdDeviceTypeEntity>>> getDeviceTypeInfo(@Query("controlTypeCode") String controlTypeCode);

    /**
     * 获取单个二级联动设备下的所有三级设备的详细信息和二级联动设备的详细信息。
     *
     * @param deviceSecondId 二级联动设备id。
     * @return 单个二级联动设备下的所有三级设备的详细信息和二级联动设备的详细信息返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/lifeCycle/shDeviceThreeList")
    Observable<BaseResponse<List<ThirdDeviceInfoEntity>>> getThirdDeviceInfoAndDevicesInfoBySecondId(@Query("deviceSecondId") String deviceSecondId);

    /**
     * 获取单个三级联动设备的详细信息。
     *
     * @param deviceThreeId 三级联动设备id。
     * @return 单个三级联动设备的详细信息返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/lifeCycle/shDeviceThree")
    Observable<BaseResponse<ThirdDeviceInfoEntity>> getThirdDeviceInfoAndDevicesInfoById(@Query("deviceThreeId") String deviceThreeId);

    /**
     * 获取中控下所有的二级联动设备和三级联动设备信息。
     *
     * @param centralCode 中控编号。
     * @return 中控下所有的二级联动设备和三级联动设备信息返回结果。
     */
    @GET("sh/lifeCycle/shDeviceCodeList")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<ThirdDeviceInfoEntity>>> getAllThirdDeviceAndSecondDevicesByCentralCode(@Query("centralCode") String centralCode);

    /**
     * 修改三级联动设备信息。
     *
     * @return 修改三级联动设备信息返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/lifeCycle/shDeviceThree")
    Observable<BaseResponse> updateThirdDeviceInfo(@Body Map params);

    /**
     * 批量修改三级联动设备信息。
     *
     * @return 批量修改三级联动设备信息返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/lifeCycle/shDeviceThreeBuffer")
    Observable<BaseResponse> updateThirdDevices(@Body Map params);

    /**
     * 添加三级联动设备信息。
     *
     * @return 添加三级联动设备信息返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("sh/lifeCycle/shDeviceThree")
    Observable<BaseResponse> insertThirdDeviceInfo(@Body Map params);

    /**
     * 删除三级联动设备信息。
     *
     * @param deviceThreeId 三级联动设备id。
     * @return 删除三级联动设备信息返回结果。
     */
    @DELETE("sh/lifeCycle/shDeviceThreeById")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> deleteThirdDeviceInfo(@Query("deviceThreeId") String deviceThreeId);

    /**
     * 为选择联动添加开关。
     *
     * @param deviceThreeId 三级联动设备id。
     * @param num           开关数量。
     * @return 添加开关返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/lifeCycle/addAirSwitch")
    Observable<BaseResponse<List<H301AddSwitchEntity>>> H301addSwitch(@Query("deviceThreeId") String deviceThreeId,
                                                                      @Query("num") int num);

    /**
     * 为选择联动中的开关设置绑定。
     *
     * @return 设置开关绑定返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/lifeCycle/addAirSwitchList")
    Observable<BaseResponse> H301InsertSwitch(@Body Map params);

    /**
     * 检查是否可以替换该三级联动设备。
     *
     * @return 检查是否可以替换该三级联动设备返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("sh/lifeCycle/replaceDeviceThree")
    Observable<BaseResponse> checkH301(@Body Map params);

    /**
     * 中控替换H101设备时备份信息。
     *
     * @param centralCode 中控编号。
     * @param centralId   中控设备id。
     * @return 中控替换H101设备时备份信息返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/lifeCycle/backupsShCentral")
    Observable<BaseResponse> setH101Backup(@Query("centralCode") String centralCode, @Query("centralId") String centralId);

    /**
     * 中控替换H101设备时获取备份信息。
     *
     * @param centralCode 中控编号。
     * @return 中控替换H101设备时获取备份信息返回结果。
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @GET("sh/lifeCycle/replaceShCentralSecond")
    Observable<BaseResponse<H101ReplaceBean>> getH101Backup(@Query("centralCode") String centralCode);

    /**
     * Reads the air-panel list for an air code via GET on sh/cloud/airPanels, decoding each
     * element as a DeviceEntity. setAirConditionList posts to the same path, so the two are told
     * apart only by verb.
     */
    @GET("sh/cloud/airPanels")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<DeviceEntity>>> getAirConditionList(@Query("airCode") String airCode);

    /**
     * The other body methods take a raw Map, but this one declares Map<String, Object>. Keys must
     * therefore be strings, while values can be any object the JSON converter can write, such as
     * numbers or nested lists.
     */
    @POST("sh/cloud/airPanels")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse> setAirConditionList(@Body Map<String, Object> params);

    /**
     * Fetches backup records for one device code with GET on sh/device/backupDeviceData, decoding
     * the payload as a list of H501BackupsInfoBean. Unlike getH101Backup, which takes a central
     * code, this call takes a device code.
     */
    @GET("sh/device/backupDeviceData")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Observable<BaseResponse<List<H501BackupsInfoBean>>> h501GetBackupsInfo(@Query("deviceCode") String deviceCode);
}
