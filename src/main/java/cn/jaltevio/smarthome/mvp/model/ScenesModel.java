/*
 * Serves as the data layer behind the scene screens. Each method obtains a Retrofit service
 * interface from the shared repository manager and returns that service's Observable of a
 * BaseResponse unchanged, so nothing is subscribed, sent or transformed here. Calls are split
 * across ScenehouseService, DeviceService, SceneroomService and RoomService according to which
 * interface declares the endpoint. Most methods pass their arguments straight through; a few read
 * String values out of a parameter map to call endpoints that take separate arguments, and two add
 * the stored user id to the caller's map before sending it.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.mvp.contract.SceneContract;
import cn.jaltevio.smarthome.mvp.http.api.service.DeviceService;
import cn.jaltevio.smarthome.mvp.http.api.service.RoomService;
import cn.jaltevio.smarthome.mvp.http.api.service.ScenehouseService;
import cn.jaltevio.smarthome.mvp.http.api.service.SceneroomService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Keeps no state of its own beyond the inherited mRepositoryManager, and every method asks it for
 * the service on each call instead of holding the service in a field.
 */
public class ScenesModel extends BaseModel implements SceneContract.Model {

    /**
     * The repository manager passed in is handed to BaseModel, and every method below reaches it
     * through the inherited mRepositoryManager to get its Retrofit service.
     */
    public ScenesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<SceneBean>>> getScenesList(String houseId) {
	    // The house id goes to the service's getSceneById, so the house's scene list comes from an
	    // endpoint named differently from this method.
	    return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).getSceneById(houseId);
    }

	/**
	 * The map is forwarded exactly as received; nothing is added, checked or removed, so its keys
	 * must already match what the endpoint expects.
	 */
	@Override
	public Observable<BaseResponse> addScene(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).addScene(map);
	}

	@Override
	public Observable<BaseResponse> updateSceneName(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).updateSceneName(map);
	}

	@Override
	public Observable<BaseResponse<List<TimingBean>>> searchTimBySceneId(String sceneId) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).searchTimBySceneId(sceneId);
	}

	@Override
	public Observable<BaseResponse> addSceneTiming(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).addSceneTiming(map);
	}

	@Override
	public Observable<BaseResponse> delSceneTiming(String timId) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).delSceneTiming(timId);
	}

	@Override
	public Observable<BaseResponse> updateSceneTiming(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).updateSceneTiming(map);
	}

	@Override
	public Observable<BaseResponse<List<DeviceAddBean>>> getDeviceByRoomId(String roomId) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).getDeviceByRoomId(roomId);
	}

	@Override
	public Observable<BaseResponse> sceneAddDevice(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).sceneAddDevice(map);
	}

	@Override
	public Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceBySceneId(String id) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).getDeviceBySceneId(id);
	}

	@Override
	public Observable<BaseResponse<List<DeviceAddBean>>> getDeviceByHouseId(String houseId) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).getDeviceByHouseId(houseId);
	}

	@Override
	public Observable<BaseResponse> delSceneDevice(String uuid) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).delSceneDevice(uuid);
	}

	@Override
	public Observable<BaseResponse> updateSceneDevice(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).updateSceneDevice(map);
	}

	@Override
	public Observable<BaseResponse<List<TimingBean>>> searchTimByDevice(String uuid) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).searchTimByDevice(uuid);
	}

	@Override
	public Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceByClassCode(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDeviceByClassCode(map);
	}

	@Override
	public Observable<BaseResponse<List<SceneBean>>> getRoomScenes(String roomId) {
		return mRepositoryManager.obtainRetrofitService(SceneroomService.class).getRoomScenes(roomId);
	}

	@Override
	public Observable<BaseResponse<List<SceneBean>>> getFloorScenes(String uuid) {
		// The uuid argument is what the endpoint receives as the floor id.
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).getFloorSceneByFloorId(uuid);
	}

	@Override
	public Observable<BaseResponse<List<ScenePresetVO>>> getDeviceCmdsType(String houseId) {
		return mRepositoryManager.obtainRetrofitService(SceneroomService.class).getDeviceCmdsType(houseId);
	}

	@Override
	public Observable<BaseResponse<List<DeviceBySceneBean>>> getRoomDevice(String roomId) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).getRoomDevice(roomId);
	}

	@Override
	public Observable<BaseResponse> setDeviceToRoom(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(SceneroomService.class).setDeviceToRoom(map);
	}

	@Override
	public Observable<BaseResponse> addDevice(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).addDevice(map);
	}

	/**
	 * The only call in this class that goes through RoomService; it yields HouseAllBean entries
	 * for the given floor id.
	 */
	@Override
	public Observable<BaseResponse<List<HouseAllBean>>> getListByFloorId(String floorId) {
		return mRepositoryManager.obtainRetrofitService(RoomService.class).getListByFloorId(floorId);
	}

	@Override
	public Observable<BaseResponse<List<SceneBean>>> getSceneLsitByDomain(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(SceneroomService.class).getSceneLsitByDomain(map);
	}

	@Override
	public Observable<BaseResponse<List<TimingBean>>> timingListByType(Map<String, Object> map) {
		// Each value is cast to String, so a non-String value under any of these keys throws
		// ClassCastException here, when the method is called, instead of arriving through the
		// Observable's error path; a missing key simply passes null on.
		String typeId = (String) map.get("typeId");
		String type = (String) map.get("type");
		String keyNum = (String) map.get("keyNum");
		// Only typeId, type and keyNum are sent, in that order; any other entries in the map are
		// dropped.
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).timingListByType(typeId,type,keyNum);
	}

	@Override
	public Observable<BaseResponse<List<DeviceBelongBean>>> getSceneByDeviceId(String deviceId) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).getSceneByDeviceId(deviceId);
	}

	@Override
	public Observable<BaseResponse> delTiming(Map<String, Object> map) {
		// Same unpacking as timingListByType: the three casts run before the request is built, and
		// a missing key becomes a null argument.
		String timingId = (String) map.get("timingId");
		String houseId = (String) map.get("houseId");
		String houseCode = (String) map.get("houseCode");
		// The order timingId, houseId, houseCode has to line up with the parameters of
		// DeviceService.delTiming, because all three are Strings and a swapped order would still
		// compile.
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).delTiming(timingId,houseId,houseCode);
	}

	/**
	 * Unlike most methods here, the response carries a single CalculationBean rather than a list.
	 */
	@Override
	public Observable<BaseResponse<CalculationBean>> calculationSize(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).calculationSize(map);
	}

	@Override
	public Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceLsitByDomain(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDeviceLsitByDomain(map);
	}

	@Override
	public Observable<BaseResponse> copyScene(Map<String, Object> map) {
		// Only sceneId and userId are read; a map lacking them still reaches the endpoint, just
		// with null arguments.
		String sceneId = (String) map.get("sceneId");
		String userId = (String) map.get("userId");
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).copyScene(sceneId,userId);
	}

	@Override
	public Observable<BaseResponse> createScene(Map<String, Object> map) {
		// Writes into the caller's own map, so the caller sees operatorId afterwards, any
		// operatorId it had already put is replaced by the stored userId, and an unmodifiable map
		// throws UnsupportedOperationException before any request exists.
		map.put("operatorId", SpUtils.getString("userId",""));
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).createScene(map);
	}

	@Override
	public Observable<BaseResponse> setException(Map<String, Object> map) {
		// Same in-place change as createScene, but under the key userId, so a userId the caller
		// supplied is overwritten by the stored one.
		map.put("userId", SpUtils.getString("userId",""));
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).setException(map);
	}

	@Override
	public Observable<BaseResponse<List<SceneBean>>> searchChildScene(String parentSceneId) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).searchChildScene(parentSceneId);
	}

	@Override
	public Observable<BaseResponse> modifyChildScene(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).modifyChildScene(map);
	}

	@Override
	public Observable<BaseResponse<List<SceneBean>>> searchChildSceneByDomain(Map<String, Object> map) {
		// domainId and domainType are cast and passed in that order; the rest of the map is not
		// sent.
		String domainId = (String) map.get("domainId");
		String domainType = (String) map.get("domainType");
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).searchChildSceneByDomain(domainId,domainType);
	}

	@Override
	public Observable<BaseResponse> stopScene(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).stopScene(map);
	}

	@Override
	public Observable<BaseResponse> getSceneData(String id) {
		// The raw BaseResponse type means any data the response carries reaches the caller without
		// a declared type.
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).getSceneData(id);
	}

	@Override
	public Observable<BaseResponse> deviceReset(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).deviceReset(map);
	}


	@Override
	public Observable<BaseResponse> addUserCommon(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).addUserCommon(map);
	}

	@Override
	public Observable<BaseResponse<SceneBean>> getSceneById(String id) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).getSceneById(id);
	}

	@Override
	public Observable<BaseResponse> forbiddenScene(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).forbiddenScene(map);
	}


	/**
	 * The response data is a SceneSetDetailsBean, the one result type here that lives in this
	 * model package rather than the http entity package.
	 */
	@Override
	public Observable<BaseResponse<SceneSetDetailsBean>> querySceneDetailsBySceneId(String sceneId) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).querySceneDetailsBySceneId(sceneId);
	}


	@Override
	public Observable<BaseResponse> addHomeFastControl(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).addHomeFastControl(map);
	}

	@Override
	public Observable<BaseResponse> delHomeFastControl(String id) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).delHomeFastControl(id);
	}

	@Override
	public Observable<BaseResponse> sceneDel(String uuid) {
		// Takes a single uuid string; compare delOutSideScene further down, which goes through
		// ScenehouseService instead of DeviceService.
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).sceneDel(uuid);
	}

	@Override
	public Observable<BaseResponse<List<ScenePresetOutSideVO>>> getOutSideDeviceCmdType(String houseId) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).getOutSideDeviceCmdType(houseId);
	}

	@Override
	public Observable<BaseResponse<List<DeviceBySceneBean>>> getOutSideDeviceBySceneId(String id) {
		return mRepositoryManager.obtainRetrofitService(DeviceService.class).getOutSideDeviceBySceneId(id);
	}

	@Override
	public Observable<BaseResponse<List<DeviceAddBean>>> getOutSideDeviceByRoomId(String id) {
		// The two outside-device calls just above use DeviceService, while this one and every
		// method from here to the end use ScenehouseService.
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).getOutSideDeviceByRoomId(id);
	}

	@Override
	public Observable<BaseResponse<List<DeviceAddBean>>> getOutSideDeviceByHouseId(String houseId) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).getOutSideDeviceByHouseId(houseId);
	}

	@Override
	public Observable<BaseResponse> externalDevice(Map<String, Object> map) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).externalDevice(map);
	}

	/**
	 * sceneId is the only value forwarded. No house ID is sent from here.
	 */
	@Override
	public Observable<BaseResponse> exeOutSideCuteScene(String sceneId) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).exeOutSideCuteScene(sceneId);
	}

	@Override
	public Observable<BaseResponse> delOutSideScene(String uuid) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).delOutSideScene(uuid);
	}

	@Override
	public Observable<BaseResponse> addOutSideSceneTiming(Map<String, Object> params) {
		// The params map is sent untouched; unlike createScene and setException, no stored user id
		// is added to it.
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).addOutSideSceneTiming(params);
	}

	@Override
	public Observable<BaseResponse> checkHomeCentral(String id) {
		return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).checkHomeCentral(id);
	}
}
