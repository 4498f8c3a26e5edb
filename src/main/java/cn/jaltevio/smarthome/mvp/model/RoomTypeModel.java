/*
 * Gathers what a room screen shows, namely its scenes, devices, linkages and device command types,
 * along with the edits it makes. Each call is forwarded to DeviceService, LinkageService or
 * SceneroomService via the repository manager. Every method returns the service Observable
 * unchanged and keeps no state. Several calls reach the same service methods as LinkageModel, so
 * changing a shared endpoint affects both screens.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.RoomTypeContract;
import cn.jaltevio.smarthome.mvp.http.api.service.DeviceService;
import cn.jaltevio.smarthome.mvp.http.api.service.LinkageService;
import cn.jaltevio.smarthome.mvp.http.api.service.SceneroomService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class RoomTypeModel extends BaseModel implements RoomTypeContract.Model {
    public RoomTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * 获取房间下的场景
     *
     * @param roomId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<SceneBean>>> getRoomScenes(String roomId) {
        // Scenes are looked up by room id through SceneroomService.
        return mRepositoryManager.obtainRetrofitService(SceneroomService.class).getRoomScenes(roomId);

    }

    /**
     * 获取当前房间内所有设备(包括关联的设备)
     *
     * @param roomId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceByRoomId(String roomId) {
        // Although this takes a room id, devices come from SceneroomService rather than
        // DeviceService.
        return mRepositoryManager.obtainRetrofitService(SceneroomService.class).getDeviceByRoomId(roomId);
    }

    /**
     * 房间联动列表
     *
     * @param roomId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<LinkageBean>>> getLinkageByRoomId(String roomId) {
        // Calls the same LinkageService.getRoomLinkByRoomId as LinkageModel; only the contract
        // name differs.
        return mRepositoryManager.obtainRetrofitService(LinkageService.class).getRoomLinkByRoomId(roomId);
    }

    /**
     * 房间联动独立编辑
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseResponse> addLinkage(Map<String, Object> params) {
        // The params map goes as-is to the same addLinkage service method that LinkageModel uses.
        return mRepositoryManager.obtainRetrofitService(LinkageService.class).addLinkage(params);
    }

    @Override
    public Observable<BaseResponse> setDeviceStore(Map<String, Object> param) {
        // setDeviceStore forwards its map to DeviceService with keys chosen by the caller.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).setDeviceStore(param);
    }

    @Override
    public Observable<BaseResponse<List<SceneBean>>> getSceneLsitByDomain(Map<String, Object> param) {
        // The domain lookups here and below take a caller-built map, so its keys decide the scope
        // queried.
        return mRepositoryManager.obtainRetrofitService(SceneroomService.class).getSceneLsitByDomain(param);

    }

    @Override
    public Observable<BaseResponse<List<LinkageBean>>> getLinkListByDomain(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(LinkageService.class).getLinkListByDomain(param);

    }

    @Override
    public Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceLsitByDomain(Map<String, Object> param) {
        // The service method is spelled getDeviceLsitByDomain, the same one
        // LinkageModel.getDeviceListByDomain calls.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDeviceLsitByDomain(param);

    }

    @Override
    public Observable<BaseResponse<List<ScenePresetVO>>> getDeviceCmdsType(String houseId) {
        // Same endpoint as LinkageModel.getDeviceCmdsType.
        return mRepositoryManager.obtainRetrofitService(SceneroomService.class).getDeviceCmdsType(houseId);

    }
}
