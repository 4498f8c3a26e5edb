/*
 * Declares the MVP pair for building and browsing linkages. The Model offers an OutSide group of
 * calls and a general group that lists devices, scenes and linkages by house, room, floor, domain
 * or class code, reads details and presets, adds, renames and deletes linkages, and fetches
 * weather, each as an RxJava Observable of BaseResponse. The View receives the unwrapped results,
 * mostly through same-named methods, and exposes its Activity.
 */
package cn.jaltevio.smarthome.mvp.contract;

import android.app.Activity;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/***
 * 联动
 *
 */
public interface LinkageContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getDeviceByHouseId(List<DeviceAddBean> list);
        void getDeviceByClassCode(List<DeviceBySceneBean> list);
        void getDeviceListByDomain(List<DeviceBySceneBean> list);
        void getSceneLsitByDomain(List<SceneBean> list);
        void getLinkListByDomain(List<LinkageBean> list);
        /**
         * The parameter is named map but typed as List<ScenePresetVO>, matching the payload of
         * Model.getDeviceCmdsType.
         */
        void getDeviceCmdsType(List<ScenePresetVO> map);
        void getLinkByDeviceId(List<DeviceBelongBean> list);
        void getSceneByHouseId(List<SceneBean> list);
        void getLinkByHouseId(List<LinkageBean> list);
        /**
         * getLinkDetail and getLinkageDetail both take a LinkageBean, as do the Model's two detail
         * calls by id, so each pair is told apart only by name.
         */
        void getLinkDetail(LinkageBean item);
        void getLinkageDetail(LinkageBean item);
        void showWeather(Weather weather);
        Activity getActivity();
    }

    // 使用IModel解藕
    interface Model extends IModel {
        Observable<BaseResponse> checkHomeCentral(String houseId);

        Observable<BaseResponse<List<DeviceAddBean>>> getOutSideDeviceByHouseId(String param);

        Observable<BaseResponse<LinkageBean>> getOutSideLinkDetail(String linkageId);

        Observable<BaseResponse<List<SceneBean>>>  getOutSideSceneByDomain(Map<String, Object> param);

        /**
         * Yields ScenePresetOutSideVO items, a different element type from getDeviceCmdsType's
         * ScenePresetVO, and no View callback takes that type.
         */
        Observable<BaseResponse<List<ScenePresetOutSideVO>>> getOutSideDeviceCmdType(String houseId);

        /**
         * Unlike addLinkage and updateLinkageName, which return a raw BaseResponse, this modify
         * call declares a LinkageBean payload.
         */
        Observable<BaseResponse<LinkageBean>> modifyOutSideLink(Map<String,Object> map);



        /**
         * The domain and class-code queries take Maps whose keys these types do not fix; this call
         * and getDeviceListByDomain share the same signature shape and element type.
         */
        Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceByClassCode(Map<String,Object> map);
        Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceListByDomain(Map<String,Object> map);
        Observable<BaseResponse<List<SceneBean>>>  getSceneLsitByDomain(Map<String,Object> map);
        Observable<BaseResponse<List<LinkageBean>>> getLinkListByDomain(Map<String,Object> map);
        Observable<BaseResponse<List<ScenePresetVO>>> getDeviceCmdsType(String houseId);
        Observable<BaseResponse<List<DeviceBelongBean>>> getLinkByDeviceId(String deviceId);
        Observable<BaseResponse<List<SceneBean>>> getSceneByHouseId(String houseId);
        Observable<BaseResponse<List<LinkageBean>>> getLinkByHouseId(String houseId);
        Observable<BaseResponse<LinkageBean>> getLinkDetail(String id);
        /**
         * This and getFloorLinkByFloorId have no View method of their own; their List<LinkageBean>
         * matches View.getLinkByHouseId and getLinkListByDomain.
         */
        Observable<BaseResponse<List<LinkageBean>>> getRoomLinkByRoomId(String roomId);
        Observable<BaseResponse<List<LinkageBean>>> getFloorLinkByFloorId(String floorId);
        Observable<BaseResponse<LinkageBean>> getLinkageDetail(String id);
        Observable<BaseResponse<List<DeviceAddBean>>> getDeviceByHouseId(String houseId);
        Observable<BaseResponse> addLinkage(Map<String,Object> map);
        Observable<BaseResponse> delLinkage(String linkId);
        Observable<BaseResponse> updateLinkageName(Map<String,Object> map);
        Observable<BaseResponse> addWirBindCondition(Map<String,Object> map);
        /**
         * The house id is passed as a String. The View gets a Weather object through showWeather.
         */
        Observable<BaseResponse<Weather>> getWeatherData(String houseId);
    }
}
