/*
 * Declares the MVP pair for one room's contents: the Model fetches the room's devices, scenes and
 * linkages, domain-filtered device, scene and linkage lists and command presets, and sends
 * addLinkage and setDeviceStore Maps, each as an RxJava Observable of BaseResponse. The View
 * receives those lists and a per-item collect result.
 */
package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/***
 * 联动
 *
 */
public interface RoomTypeContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getDeviceByRoomId(List<DeviceBySceneBean> list);
        void getDeviceLsitByDomain(List<DeviceBySceneBean> list);
        void getSceneLsitByDomain(List<SceneBean> list);
        void getLinkListByDomain(List<LinkageBean> list);
        void getDeviceCmdsType(List<ScenePresetVO> list);
        /**
         * Carries the list position and device id back with the new collect state, rather than a
         * response object.
         */
        void setCollectDeviceSuccess(int position, String deviceId,boolean isCollect);
        /**
         * Takes the List<SceneBean> that Model.getRoomScenes yields; getSceneLsitByDomain takes
         * the same type.
         */
        void refreshRoomScence(List<SceneBean> list);
    }
    // 使用IModel解藕
    interface Model extends IModel {
        Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceByRoomId(String roomId);

        Observable<BaseResponse<List<SceneBean>>> getRoomScenes(String roomId);

        Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceLsitByDomain(Map<String,Object> map);
        Observable<BaseResponse<List<SceneBean>>>  getSceneLsitByDomain(Map<String,Object> map);
        Observable<BaseResponse<List<LinkageBean>>> getLinkListByDomain(Map<String,Object> map);
        Observable<BaseResponse> addLinkage(Map<String,Object> map);
        Observable<BaseResponse<List<ScenePresetVO>>> getDeviceCmdsType(String houseId);
        Observable<BaseResponse> setDeviceStore(Map<String, Object> map);
        /**
         * Yields List<LinkageBean>, the type View.getLinkListByDomain takes; the View has no
         * method of this name.
         */
        Observable<BaseResponse<List<LinkageBean>>> getLinkageByRoomId(String houseId);
    }
}
