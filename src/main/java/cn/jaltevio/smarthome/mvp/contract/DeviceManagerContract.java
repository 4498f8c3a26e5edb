/*
 * Contract for device management: listing a home's devices, adding timing, single-fire, door and
 * cloud devices, deleting devices and controllers, and editing scene-switch bindings. Model calls
 * return RxJava Observables of BaseResponse. Many return no typed body, so the view callbacks for
 * those operations take names and ids that cannot come from a response body.
 */
package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SingleVirtualBean;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface DeviceManagerContract {

    interface View extends IView{

        /**
         * Receives the list from Model.deviceManager(homeId), which uses a different name.
         */
        void getDeviceList(List<DeviceManagerBean> deviceMansger);

        /**
         * showErrMessage and showFalidMessage both take a single string. The contract does not say
         * which failures go to which, so check the callers before routing a new error.
         */
        void showErrMessage(String errMessage);

        void showFalidMessage(String errMessage);

        /**
         * Model.addTimingDevice returns a bare BaseResponse, so timingName and deviceId cannot
         * come from the response body.
         */
        void addTimingDevice(String timingName, String deviceId);

        /**
         * The same holds for Model.addSingleDevice. Name and id cannot come from its untyped
         * response.
         */
        void addSingleDevice(String singleName, String deviceId);

        /**
         * The model's getSingleBindStatus yields a Map<String,Object>, but this callback takes a
         * name and an id, so the caller must read the values out of the map.
         */
        void getSingleBindStatus(String singleName, String deviceId);

        /**
         * Receives the list from Model.singleVirtualKey(coordId).
         */
        void singleVirtualKey( List<SingleVirtualBean> singleVirtualBeanList);

        /**
         * Door devices are identified by a nodeId here, and Model.addDoorDevice returns no typed
         * body.
         */
        void  addDoorDevice(String doorName, String nodeId);

        /**
         * Model.searchDoorStatus returns an untyped response, so doorName and nodeId cannot come
         * from it.
         */
        void searchDoorStatus(String doorName,String nodeId);

        /**
         * Pairs with the model's switchBindDevice(houseId).
         */
        void switchBindDevice( List<DeviceBySceneBean> switchBindDeviceBeans);

        /**
         * Receives the list from Model.switchBindDeviceList(params). The houseId-based
         * switchBindDevice returns the same type but has its own callback.
         */
        void switchBindDeviceList(List<DeviceBySceneBean> switchBindDeviceBeans);

        //开启绑定
        void openBind(LinkedHashMap<String, List<OpenBindConditionBean>> openBindMap);

        //删除情景开关绑定的设备
        void switchBindDelDevice(LinkedHashMap<String, List<OpenBindConditionBean>> openBindMap);

        //根据设备获取无线开关子键
        void  wirController(List< WirSwitchBean > wirController);

        //获取设备运行命令
        void getDeviceCmdsType(List<ScenePresetVO> deviceCmdsType);

        //获取百川云设备注册状态
        void cloudDeviceRegisterStatus(String status,boolean register);

        //获取百川云设备
        void cloudDeviceRegister(CloudDeviceRegisterBean cloudDevice);

        //查询定时设备状态
        void searchTimingDeviceStatus(String type,String status);
    }

    /**
     * Methods that take a Map leave key names to the implementation. Only deviceManager,
     * getSingleBindStatus, singleVirtualKey, openBind, switchBindDelDevice, switchBindDevice,
     * switchBindDeviceList, wirController, getDeviceCmdsType and cloudDeviceRegister declare a
     * typed body.
     */
    interface Model extends IModel {

        /**
         * The result is delivered through View.getDeviceList.
         */
        Observable<BaseResponse<List<DeviceManagerBean>>> deviceManager(String homeId);

        //单火线情景开关局域网绑定
        Observable<BaseResponse<Map<String,Object>>> getSingleBindStatus(Map<String, Object> params);

        //获取单线情景开关虚拟键
        Observable<BaseResponse<List<SingleVirtualBean>>> singleVirtualKey(String coordId);

        //情景开关绑定条件
        Observable<BaseResponse<LinkedHashMap<String, List<OpenBindConditionBean>>>> openBind(String deviceDominateId);

        //删除情景开关绑定的设备
        Observable<BaseResponse<LinkedHashMap<String, List<OpenBindConditionBean>>>> switchBindDelDevice(Map<String, Object> params);

        //获取情景开关绑定的设备
        Observable<BaseResponse<List<DeviceBySceneBean>>> switchBindDevice(String houseId);

        Observable<BaseResponse> addTimingDevice(Map<String, Object> addParamsMap);

        Observable<BaseResponse> addSingleDevice(Map<String, Object> addParamsMap);

        /**
         * Unlike the other add calls, this one has no matching view callback.
         */
        Observable<BaseResponse> addDevice(Map<String, Object> addParamsMap);

        Observable<BaseResponse> addDoorDevice(Map<String, Object> map);

        /**
         * delDevice, delController and delDoorLockController each take one id string and return
         * only a status response.
         */
        Observable<BaseResponse> delDevice(String sceneId);

        Observable<BaseResponse> delController(String subSceneId);

        Observable<BaseResponse> delDoorLockController(String subSceneId);

        Observable<BaseResponse> searchDoorStatus(Map<String, Object> params);

        //情景开关获取设备绑定列表
        Observable<BaseResponse<List<DeviceBySceneBean>>> switchBindDeviceList(Map<String, Object> params);

        //设置单键
        Observable<BaseResponse> setDeviceStatus(Map<String, Object> params);

        /**
         * This call and the three after it edit wireless bindings or the remote control through
         * maps, and none has a view callback.
         */
        Observable<BaseResponse> switchBindDelWirelessDevice(Map<String, Object> params);

        Observable<BaseResponse> delWirBind(Map<String, Object> params);

        Observable<BaseResponse> updateWirBind(Map<String, Object> params);

        Observable<BaseResponse> putTeleControl(Map<String, Object> params);

        //根据设备获取无线开关子键
        Observable<BaseResponse<List< WirSwitchBean >>> wirController(String deviceId);

        //获取设备执行命令
        Observable<BaseResponse<List<ScenePresetVO>>> getDeviceCmdsType(String houseId);


        //添加百川云设备
        Observable<BaseResponse<CloudDeviceRegisterBean>> cloudDeviceRegister(String target, String productCode);

        //获取百川云设备注册状态
        Observable<BaseResponse> cloudDeviceRegisterStatus(String id);

        //查询定时设备状态
        Observable<BaseResponse> searchTimingDeviceStatus(Map<String, Object> requestParams);
    }
}
