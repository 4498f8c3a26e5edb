package cn.jaltevio.smarthome.mvp.http.api.service;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.DoorPassWordBean;
import cn.jaltevio.smarthome.mvp.http.entity.ElectricPriceBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.QueryPeodeDataBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleVirtualBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserCommonShow;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.model.HomeQuickControlBean;
import cn.jaltevio.smarthome.mvp.model.SceneSetDetailsBean;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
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

/**
 * 设备列表
 */
public interface DeviceService {

    /**
     * 获取系统设备类型
     * @return
     */
    @GET("sh/device/class/getList")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<SearchDeviceTypeBean>>> getDeviceType();

    /**
     * 天气信息
     * @return
     */
    @GET("sh/house/getWeather/{houseId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<Weather>> getWeather(@Path("houseId") String houseId);

    /**
     * 场景管理
     * @return
     */
    @GET("sh/scene/sceneListV0/{houseId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<SceneManagerBean>> sceneManager(@Path("houseId") String houseId);

    /**
     * 创建场景
     * @param map
     * @return
     */
    @PATCH("sh/scene/shSceneCreate")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> createScene(@Body Map map);

    /**
     * 复制场景
     * @param sceneId
     * @param operatorId
     * @return
     */
    @PATCH("sh/scene/shScene")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> copyScene(@Query("sceneId") String sceneId, @Query("operatorId") String operatorId);

    /**
     * 场景删除
     * @param sceneId
     * @return
     */
    @GET("sh/scene/del/{sceneId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> sceneDel(@Path("sceneId") String sceneId);

    /**
     * 根据所选设备分类获取设备
     * @param map
     * @return
     */
    @POST("sh/device/getDeviceClassCode")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceByClassCode(@Body Map map);

    /**
     * 设备收藏
     * @param houseId
     * @return
     */
    @GET("sh/device/getIsStore/{houseId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<DeviceBySceneBean>>> getCollectDevice(@Path("houseId") String houseId);

    /**
     * 根据分组获取设备
     * @param map
     * @return
     */
    @POST("sh/device/listByDomain")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceLsitByDomain(@Body Map map);

    /**
     * 保持当前设备属性
     * @param map
     * @return
     */
    @POST("sh/scene/sceneResetV0")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> setException(@Body Map map);


    /**
     * 单控设备
     * @param deviceId
     * @return
     */
    @GET("sh/device/DeviceCoord")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<SingleSwitchBean>>> singleController(@Query("deviceId") String deviceId);

    /**
     * 单控设备 虚拟按键
     * @param coordId
     * @return
     */
    @GET("sh/device/DevicePanel")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<SingleVirtualBean>>> singleVirtualKey(@Query("coordId") String coordId);

    /**
     * 基础信息上报
     * @param map
     * @return
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("sh/device/deviceResetV0")
    Observable<BaseResponse> deviceReset(@Body Map<String, Object> map);

    /**
     * 设备联动查询
     * @param deviceId
     * @return
     */
    @GET("sh/linkage/listByDeviceId/{deviceId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<DeviceBelongBean>>> getLinkByDeviceId(@Path("deviceId") String deviceId);

    /**
     * 设备场景查询
     * @param deviceId
     * @return
     */
    @GET("sh/scene/listByDeviceId/{deviceId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<DeviceBelongBean>>> getSceneByDeviceId(@Path("deviceId") String deviceId);

    /**
     * 场景所有设备列表查询
     * @param houseId
     * @return
     */
    @GET("sh/external/selectExternalDeviceCmdsByHouse/{houseId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<ScenePresetOutSideVO>>> getOutSideDeviceCmdType(@Path("houseId") String houseId);

    /**
     * 通过场景id 获取设备列表
     * @param sceneId
     * @return
     */
    @GET("sh/external/sceneDeviceById")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<DeviceBySceneBean>>> getOutSideDeviceBySceneId(@Query("sceneId") String sceneId);

    /**
     * 获取场景详情
     * @param sceneId
     * @return
     */
    @GET("sh/scene/get/{sceneId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<SceneBean>> getSceneById(@Path("sceneId") String sceneId);

    /**
     * 获取场景重置数据
     * @param sceneId
     * @return
     */
    @GET("sh/scene/sceneResetValue/{sceneId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> getSceneData(@Path("sceneId") String sceneId);

    /**
     * 根据场景ID查询场景设置详情
     * @param sceneId
     * @return
     */
    @GET("sh/scene/getSceneById/{sceneId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<SceneSetDetailsBean>> querySceneDetailsBySceneId(@Path("sceneId") String sceneId);


    /**
     * 添加设备
     * @return
     */
    @POST("sh/device/put")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> addDevice(@Body Map map);


    /**
     * 添加单控设备
     * @return
     */
    @POST("cloud/device/mac")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> addSingleDevice(@Body Map map);

    /**
     * 更新名字
     * @return
     */
    @POST("sh/device/DeviceCoord")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> updateSingleName(@Body Map map);

    /**
     * 虚拟按键名称
     * @return
     */
    @POST("sh/device/DevicePanel")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> updateSingleVirtualName(@Body Map map);

    /**
     * 控制设备
     * @return
     */
    @POST("sh/device/control")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> deviceControl(@Body Map map);

    /**
     * 远程控制
     * @return
     */
    @PUT("sh/lock/doorLock")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> longDistanceOpen(@Body Map map);

    /**
     * 设备分组
     * @param houseId
     * @return
     */
    @GET("sh/deviceDominate/getByHouseId/{houseId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<DeviceManagerBean>>> deviceManager(@Path("houseId") String houseId);

    /**
     * 控制设备删除添加
     * @return
     */
    @POST("sh/deviceDominate/setStatus")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> setDeviceStatus(@Body Map map);

    /**
     * 红外学习
     * @return
     */
    @POST("sh/device/saveStudyResult")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> saveStudyResult(@Body Map map);

    /**
     * 门锁配对 检测
     * @return
     */
    @PUT("lock/device")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> searchDoorStatus(@Body Map map);

    /**
     * 门锁授权密码
     * @return
     */
    @POST("sh/lock/doorLock")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<DoorPassWordBean>> doorAuthorPassWord(@Body Map map);

    /**
     * 添加门锁设备
     * @return
     */
    @POST("lock/device/matching")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> addDoorDevice(@Body Map map);

    /**
     * 门锁删除
     * @return
     */
    @DELETE("sh/lock/bindLockDevice")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> delDoorLockController(@Query("domainId") String domainId);

    /**
     * 发射红外遥控
     * @return
     */
    @POST("sh/device/putTeleControl")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> putTeleControl(@Body Map map);

    /**
     * 删除设备
     * @param deviceId
     * @return
     */
    @GET("sh/device/del/{deviceId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> delDevice(@Path("deviceId") String deviceId);

    /**
     * 不同分组id 获取设备列表
     * @param type
     * @param typeId
     * @return
     */
    @GET("sh/switch/switchBindDeviceList")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<DeviceBySceneBean>>> switchBindDeviceList(@Query("type") String type, @Query("typeId") String typeId);

    /**
     * 单控设备开关情况
     */
    @GET("sh/deviceDominate/getCoordRelations/{deviceDominateId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<LinkedHashMap<String, List<OpenBindConditionBean>>>> openBind(@Path("deviceDominateId") String deviceId);


    /**
     * 单控设备开关全控
     * @return
     */
    @PUT("aliiot/device/{deviceCode}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> switchAllControl(@Path("deviceCode") String deviceCode, @Body Map map);


    /**
     * 无线开关设备绑定
     */
    @POST("sh/switch/switchBind")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> addWirBindCondition(@Body Map map);

    /**
     * 无线开关绑定更新
     */
    @PUT("sh/switch/switchBind")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> updateWirKeyName(@Body Map map);

    /**
     * 无线开关绑定删除
     */
    @DELETE("sh/switch/switchBind")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> delWirBind(@Query("houseId") String houseId, @Query("bindId") String bindId,
                                        @Query("dominateId") String dominateId, @Query("dominateCode") String dominateCode,
                                        @Query("seqNum") String seqNum);

    /**
     * 绑定设备情况
     */
    @GET("sh/switch/switchBind")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<WirSwitchBean>>> wirController(@Query("dominateId") String dominateId);

    /**
     * 绑定按钮列表
     */
    @GET("sh/switch/switchBindDelDevice")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<LinkedHashMap<String, List<OpenBindConditionBean>>>> switchBindDelDevice(@Query("houseId") String houseId, @Query("code") String code, @Query("typeId")
            String typeId);

    /**
     * 无线开关更新设备名字
     * @return
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("sh/device/update")
    Observable<BaseResponse> updateDeviceName(@Body Map map);


    /**
     * 无线开关 更新按钮
     * @return
     */
    @PUT("sh/switch/keyBind")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> updateWirBind(@Body Map map);


    /**
     * 删除无线开关设备
     */
    @DELETE("sh/switch/switchBindDelWirelessDevice")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> switchBindDelWirelessDevice(@Query("dominateId") String dominateId, @Query("typeId") String typeId,
                                                         @Query("houseId") String houseId, @Query("dominateCode") String dominateCode);

    /**
     * 绑定可控设备
     */
    @GET("sh/switch/switchBindDevice")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<DeviceBySceneBean>>> switchBindDevice(@Query("houseId") String houseId);


    /**
     * 定时记录
     */
    @GET("sh/timing/listByType")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<TimingBean>>> timingListByType(@Query("typeId") String typeId, @Query("type") String type, @Query("keyNum") String keyNum);

    /**
     * 根据设备code 筛选可用红外编码
     */
    @POST("sh/device/listFlashIdByDominateId")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<String>>> usableIrcode(@Body Map map);

    /**
     * 获取用户属性
     * @return
     */
    @GET("sh/house/houseUserAttr")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<UserCommonShow>>> getUserCommonAttr();

    /**
     * 家庭快控
     * @param map
     * @return
     */
    @POST("sh/event/userShortcut")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> addHomeFastControl(@Body Map<String, Object> map);

    /**
     * 获取家庭快控
     */
    @GET("sh/event/userShortcut")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<HomeQuickControlBean>>> getHomeQuickControlData(@Query("userId") String userId,
                                                                                 @Query("houseId") String houseId,
                                                                                 @Query("domainType") String domainType,
                                                                                 @Query("domainId") String domainId);

    /**
     * 添加常用按钮
     * @param map
     * @return
     */
    @POST("sh/actionHistory/myAction")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> addUserCommon(@Body Map<String, Object> map);

    /**
     * 删除家庭快控
     * @return
     */
    @DELETE("sh/event/userShortcut")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> delHomeFastControl(@Query("typeId") String typeId);

    /**
     * 电力 查找
     * @param deviceId
     * @return
     */
    @GET("sh/electricity/devicePowerStat")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<ElectricPriceBean>> getDevicePower(@Query("deviceId") String deviceId);

    /**
     * 电力 查找 价格
     * @return
     */
    @GET("sh/electricity/houseElePrice")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<ElectricPriceBean>>> electricGetPrice();

    /**
     * 电力 设置 价格
     * @param map
     * @return
     */
    @PUT("sh/electricity/houseElePrice")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> electricSetPrice(@Body List<ElectricPriceBean> map);

    /**
     * 电力 设置 美化属性
     * @param map
     * @return
     */
    @PUT("sh/electricity/deviceAttr")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> electricDeviceAttr(@Body Map<String, Object> map);

    /**
     * 电力 设置 设备属性
     * @param map
     * @return
     */
    @PUT("sh/electricity/deviceButton")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> electricDeviceButton(@Body Map<String, Object> map);

    /**
     * 电力 数据清零
     * @return
     */
    @POST("sh/electricity/resetEle")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> electricRest(@Body Map map);

    /**
     * 定时等设置时间
     * @param map
     * @return
     */
    @PUT("sequencer/device")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> searchTimingDeviceStatus(@Body Map map);

    /**
     * 查找设备配对
     * @return
     */
    @POST("sequencer/device/matching")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> addTimingDevice(@Body Map map);

    /**
     * 删除定时
     * @return
     */
    @DELETE("sh/timing/del")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> delTiming(@Query("timingId") String timingId,
                                       @Query("houseId") String houseId,
                                       @Query("houseCode") String houseCode);

    /**
     * 更新设备定时名字
     * @param map
     * @return
     */
    @POST("sh/device/update")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> updateTimingName(@Body Map map);

    /**
     * 告警推送
     * @param houseId
     * @return
     */
    @GET("sh/linkage/linkageListV0/{houseId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<SceneManagerBean>> linkManager(@Path("houseId") String houseId);

    /**
     * 告警详情
     * @return
     */
    @GET("sh/linkage/getListByLinkageId")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<LinkageBean>> getLinkDetail(@Query("linkageId") String linkageId);

    /**
     * 旧中心更新
     * @param type
     * @param code
     * @return
     */
    @GET("sh/bate/shFirmware")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<FirmWareBean>> getCenterVersion(@Query("firmwareType") String type, @Query("deviceId") String code);

    /**
     * 中心更新
     * @return
     */
    @POST("sh/bate/upgrade")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> firmWareUpdate(@Body Map<String, Object> map);

    /**
     * 告警推送外部接口
     * @param linkageId
     * @return
     */
    @GET("sh/external/externalLinkage")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<LinkageBean>> getOutSideLinkDetail(@Query("linkageId") String linkageId);

    /**
     * 告警详情
     * @param linkageId
     * @return
     */
    @GET("sh/linkage/getV1/{linkageId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<LinkageBean>> linkDetailById(@Path("linkageId") String linkageId);

    /**
     * 报警联动外部获取报警保存
     * @param map
     * @return
     */
    @POST("sh/external/externalLinkage")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<LinkageBean>> modifyOutSideLink(@Body Map<String, Object> map);

    /**
     * 计量单位查询
     * @param map
     */
    @POST("sh/statistical/calculation")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<CalculationBean>> calculationSize(@Body Map map);

    /**
     * 创建组内场景
     * @param map
     */
    @POST("sh/scene/sceneInScene")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> modifyChildScene(@Body Map<String, Object> map);

    /**
     * 查询组内场景
     * @param sceneId
     */
    @GET("sh/scene/getBySceneId")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<SceneBean>>> searchChildScene(@Query("sceneId") String sceneId);

    /**
     * 查找组内场景
     * @param domainId
     * @param domainType
     */
    @GET("sh/scene/sceneInScene")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<List<SceneBean>>> searchChildSceneByDomain(@Query("domainId") String domainId,
                                                                       @Query("domainType") String domainType);

    /**
     * 根据设备ID查询设备详细信息
     * @param deviceId
     */
    @GET("sh/device/getDeviceById/{deviceId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<DeviceBySceneBean>> getDeviceById(@Path("deviceId") String deviceId);

    /**
     * 通用设备概况，展示最新数据
     * @return
     */
    @POST("sh/probe/query")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<LineDataVO>> queryProbeVo(@Body Map map);

    /**
     * 数据详情
     * @return
     */
    @POST("sh/electricity/summaryGraph")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<LineDataVO>> queryElectricProbe(@Body Map<String, Object> map);

    /**
     * 数据详情
     * @return
     */
    @POST("sh/probe/query")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<QueryPeodeDataBean>> queryProbe(@Body Map map);

    /**
     * 单一设备开关状态查询
     */
    @POST("cloud/device/add")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<Map<String, Object>>> getSingleBindStatus(@Body Map map);

    /**
     * 禁用场景
     * @param map
     * @return
     */
    @POST("sh/scene/SceneProhibitV0")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> forbiddenScene(@Body Map<String, Object> map);

    /**
     * 停止场景
     * @return
     */
    @POST("sh/scene/sceneStopById")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> stopScene(@Body Map<String, Object> map);

    /**
     * 云端注册
     * @return
     */
    @POST("sh/cloud/device/register/{target}/{productCode}/{houseId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse<CloudDeviceRegisterBean>> cloudDeviceRegister(@Path("target") String target, @Path("productCode") String productCode, @Path("houseId") String houseId);

    /**
     * 云端注册是否成功
     * @return
     */
    @GET("sh/cloud/device/register/status/{exampleId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> cloudDeviceRegisterStatus(@Path("exampleId") String exampleId);

    /**
     * 设备运行状态
     * @param deviceId
     * @return
     */
    @GET("sh/device/deviceFuncTime/{deviceId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> deviceRunTime(@Path("deviceId") String deviceId);

    /**
     * 设备故障设置
     * @return
     */
    @POST("sh/device/deviceOvertimeV0")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> setDeviceOverTime(@Body Map<String, Object> map);


    /**
     * 单路传感器收藏
     * @return
     */
    @POST("sh/device/deviceStore")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> setDeviceStore(@Body Map map);


    /**
     * 设备摄像能的所有开关状态，门禁提供
     * @return
     */
    @POST("sh/device/setLock")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> deviceSetLock(@Body Map map);
    /**
     * 删除中控
     * @return
     */
    @GET("sh/deviceDominate/del/{deviceDominateId}")
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    Observable<BaseResponse> delController(@Path("deviceDominateId") String deviceId);

}
