/*
 * Contract between a device-detail view and its model for switch keys, device details, weather,
 * door passwords, scenes, linkages, bind conditions, floors and device types. Each model call
 * returns an RxJava Observable of BaseResponse. Typed bodies usually reach the view method of the
 * same name. The model calls that return a bare BaseResponse carry no body.
 */
package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DoorPassWordBean;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The model's getWeatherData result reaches the view through showWeather, not through a method of
 * the same name.
 */
public interface DeviceContract {

    interface View extends IView {
        /**
         * Receives the body of Model.singleController(deviceId).
         */
        void singleController(List<SingleSwitchBean> singleList);

        void wirController(List< WirSwitchBean> wirList);

        void getDeviceById(DeviceBySceneBean deviceVo);

        void showWeather(Weather weather);

        void doorAuthorPassWord(DoorPassWordBean doorPassWord);

        /**
         * Receives the list from Model.getDeviceCmdsType(houseId).
         */
        void  getDeviceCmdsType( List<ScenePresetVO> command);

        void linkDetailById(LinkageBean linkageBean);

        /**
         * The model's sceneManager, linkManager and searchChildScene all yield SceneManagerBean,
         * so this one callback can take the result of any of them. The extra sceneId does not come
         * from that bean.
         */
        void sceneManager(SceneManagerBean sceneManagerBeans, String sceneId);

        /**
         * setDeviceStore and switchAllControl return an untyped BaseResponse, so type, deviceId
         * and isCollect cannot come from the response body.
         */
        void setCollectDeviceSuccess(int type,String deviceId,boolean isCollect);

        //远程开门
        void longDistanceOpen(String type,String deviceId);
        //开启绑定
        void openBind(LinkedHashMap<String, List<OpenBindConditionBean>> openBindMap);

        /**
         * Receives the list from Model.getFloorList(homeId).
         */
        void  getFloorList(List<FloorListBean> floorList);

        //根据区域ID获取设备列表
        void getDeviceLsitByDomain(List<DeviceBySceneBean> noUse );

        /**
         * 获取设备类型
         * @param use
         */
        void getDeviceType(List<SearchDeviceTypeBean> use);
    }



    /**
     * The methods that take a Map leave key names to the implementation, so a caller must build
     * maps with the keys it expects. addWirBindCondition, setDeviceStore, switchAllControl,
     * addUserCommon, modifyChildScene, stopScene and longDistanceOpen return no typed body.
     */
    interface Model extends IModel {

        Observable<BaseResponse<List< SingleSwitchBean >>> singleController(String deviceId);

        Observable<BaseResponse<List< WirSwitchBean >>> wirController(String deviceId);

        /**
         * Returns only a status response and has no matching view callback.
         */
        Observable<BaseResponse> addWirBindCondition(Map<String, Object> params);

        Observable<BaseResponse> setDeviceStore(Map<String, Object> params);

        /**
         * The boolean is named isEnableCamera here, while CollectContract gives the same position
         * the name deviceStatus. Only the argument order and types are fixed.
         */
        Observable<BaseResponse> switchAllControl(String id, boolean isEnableCamera,int type);

        //根据设备获取设备详情
        Observable<BaseResponse<DeviceBySceneBean>> getDeviceById(String deviceId);

        /**
         * The timestamp and needRefresh arguments are passed through as given. The interface sets
         * no rule on how they are used.
         */
        Observable<BaseResponse<Weather>> getWeatherData(String houseId,long timestamp,boolean needRefresh);

        //添加item到common
        Observable<BaseResponse> addUserCommon(Map<String, Object> map);

        /**
         * The request map produces the DoorPassWordBean that View.doorAuthorPassWord receives.
         */
        Observable<BaseResponse<DoorPassWordBean>> doorAuthorPassWord(Map<String, Object> requestParams);

        //获取设备类型
        Observable<BaseResponse<List<SearchDeviceTypeBean>>> getDeviceType();

        //获取设备执行命令
        Observable<BaseResponse<List< ScenePresetVO >>> getDeviceCmdsType(String houseId);

        //联动详情
        Observable<BaseResponse<LinkageBean>> linkDetailById(String sceneId);

        //场景管理
        Observable<BaseResponse<SceneManagerBean>> sceneManager(String type);

        //联动管理
        Observable<BaseResponse<SceneManagerBean>> linkManager(String type);

        //搜索子场景
        Observable<BaseResponse<SceneManagerBean>> searchChildScene(String domainId,String domainType,String sceneId);

        //修改子场景状态
        Observable<BaseResponse> modifyChildScene(Map<String, Object> params);

        //获取开启绑定条件
        Observable<BaseResponse<LinkedHashMap<String, List<OpenBindConditionBean>>>> openBind(String deviceDominateId);

        //停止执行联动
        Observable<BaseResponse> stopScene(Map<String, Object> params);

        //远程开门
        Observable<BaseResponse> longDistanceOpen(Map<String, Object> params);

        //获取家庭下的所有区域
        Observable<BaseResponse<List< FloorListBean >>> getFloorList(String homeId);

        //根据区域ID获取设备列表
        Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceLsitByDomain(Map<String, Object> requestParams);

    }
}
