/*
 * Builds request parameters for the time-line and timing screens and hands them to Retrofit
 * service interfaces obtained from mRepositoryManager, returning each call as an unsubscribed
 * RxJava Observable. Several methods read the current house id from SpUtils instead of taking it
 * as an argument, so the stored "houseId" value must be set before they are called. Optional
 * filters go into the parameter map only when they are non-null and non-empty, so a blank filter
 * is left out rather than sent empty. No state is kept between calls, and the caller decides when
 * and where each stream runs.
 */
package cn.jaltevio.smarthome.mvp.model;

import android.text.TextUtils;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.mvp.contract.TimeLineContract;
import cn.jaltevio.smarthome.mvp.http.api.service.DeviceService;
import cn.jaltevio.smarthome.mvp.http.api.service.FloorService;
import cn.jaltevio.smarthome.mvp.http.api.service.LinkageService;
import cn.jaltevio.smarthome.mvp.http.api.service.RoomService;
import cn.jaltevio.smarthome.mvp.http.api.service.ScenehouseService;
import cn.jaltevio.smarthome.mvp.http.api.service.SceneroomService;
import cn.jaltevio.smarthome.mvp.http.api.service.TimeLineService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineDeviceEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimeLineResponseBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingDeviceFirstEntity;
import cn.jaltevio.smarthome.mvp.http.entity.TimingSceneFirstEntity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TimeLineModel extends BaseModel implements TimeLineContract.Model {


    /**
     * Constructor-injected; the repository manager passed up to BaseModel becomes
     * mRepositoryManager, which every service lookup below goes through.
     */
    @Inject
    public TimeLineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<TimeLineResponseBean>> getTimeLineData(String floorId,String roomId, String deviceType) {
        // The map starts with houseId and a null type, and type becomes "device" only when a
        // device class filter is given. For example, ("", "r1", "light") sends houseId, type
        // "device", roomId "r1" and classCode "light", with no floorId.
        Map<String, Object> map = new HashMap<>(4);
        // If nothing is stored, houseId falls back to an empty string here, while getFloorList and
        // getRoomByHouseId fall back to "-1".
        map.put("houseId", SpUtils.getString("houseId", ""));
        map.put("type",null);

        if(floorId!=null&&!"".equals(floorId)){
            map.put("floorId", floorId);
        }
        if(roomId!=null&&!"".equals(roomId)){
            map.put("roomId", roomId);
        }
        // The device type filter is sent under the key classCode, and setting it replaces the
        // earlier null type.
        if (deviceType != null && !"".equals(deviceType)) {
            map.put("classCode", deviceType);
            map.put("type","device");
        }
        return mRepositoryManager.obtainRetrofitService(TimeLineService.class).getTimeLineData(map);
    }

    @Override
    public Observable<BaseResponse<List<FloorListBean>>> getFloorList() {
        // If no house id is stored, "-1" is sent as the house id.
        String houseId = SpUtils.getString("houseId", "-1");
        return mRepositoryManager.obtainRetrofitService(FloorService.class).getFloorList(houseId);
    }

    @Override
    public Observable<BaseResponse<List<RoomBean>>> getRoomByFloorId(String floorId) {
        // floorId is passed straight through with no null or empty check, unlike the map-building
        // methods.
        return mRepositoryManager.obtainRetrofitService(RoomService.class).getRoomByFloorId(floorId);
    }

    @Override
    public Observable<BaseResponse<List<RoomBean>>> getRoomByHouseId() {
        String houseId = SpUtils.getString("houseId", "-1");
        return mRepositoryManager.obtainRetrofitService(RoomService.class).getRoomByHouseId(houseId);
    }

    @Override
    public Observable<BaseResponse<List<SearchDeviceTypeBean>>> getDeviceType() {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDeviceType();
    }

    @Override
    public Observable<BaseResponse<List<TimingSceneFirstEntity>>> getSceneTimingData(String floorId, String roomId, String name) {
        // type is set to "scene" when either a floor or a room filter is given. A name filter
        // alone adds only sceneName and leaves type absent; for example, (null, null, "eve") sends
        // houseId and sceneName only.
        Map<String, Object> map = new HashMap<>(4);
        map.put("houseId", SpUtils.getString("houseId", ""));
        if(floorId!=null&&!"".equals(floorId)){
            map.put("floorId", floorId);
            map.put("type","scene");
        }
        if(roomId!=null&&!"".equals(roomId)){
            map.put("roomId", roomId);
            map.put("type","scene");
        }
        if(name!=null&&!"".equals(name)){
            map.put("sceneName", name);
        }
        return mRepositoryManager.obtainRetrofitService(TimeLineService.class).searchTimeByScene(map);
    }
    @Override
    public Observable<BaseResponse<List<TimingDeviceFirstEntity>>> getDeviceTimingData(String floorId, String roomId, String name) {
        // Same filter rules as getSceneTimingData: a floor or room filter also sets type to
        // "scene", and the name goes under deviceName.
        Map<String, Object> map = new HashMap<>(1);
        map.put("houseId", SpUtils.getString("houseId", ""));
        if(floorId!=null&&!"".equals(floorId)){
            map.put("floorId", floorId);
            map.put("type","scene");
        }
        if(roomId!=null&&!"".equals(roomId)){
            map.put("roomId", roomId);
            map.put("type","scene");
        }
        if(name!=null&&!"".equals(name)){
            map.put("deviceName", name);
        }
        return mRepositoryManager.obtainRetrofitService(TimeLineService.class).getDeviceByDevice(map);
    }

    @Override
    public Observable<BaseResponse> delSceneTiming(String id) {
        return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).delSceneTiming(id);
    }

    @Override
    public Observable<BaseResponse> updateSceneTiming(Map<String, Object> map) {
        // The map must hold linkageId as a String or null, and status as a Boolean. A missing or
        // null status throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException, before any request is built.
        String  linkageId = (String)map.get("linkageId");
        boolean status = (boolean)map.get("status");
        Map<String,Object> linkageIdMap=new HashMap<>(3);
        // linkage timings are toggled through the linkage service
        if (!TextUtils.isEmpty(linkageId)){
            linkageIdMap.put("linkageId",linkageId);
            // Only in this branch is status sent as the string "true" or "false" in a fresh
            // two-entry map. The scene path below forwards the caller's map untouched.
            linkageIdMap.put("status",String.valueOf(status));
            return  mRepositoryManager.obtainRetrofitService(LinkageService.class)
                    .updateLinkageName(linkageIdMap);
        }
        // When linkageId is null or empty, the whole original map goes to the scene timing update
        // unchanged, including the Boolean status and any linkageId key.
        return  mRepositoryManager.obtainRetrofitService(ScenehouseService.class).updateSceneTiming(map);
    }

    @Override
    public Observable<BaseResponse<List<TimeLineDeviceEntity>>> getTimeLineDeviceTimingDetailsData(String s, String id) {
        Map<String, Object> map = new HashMap<>(2);
        // The first argument is sent as type and id as typeId; neither is validated here.
        map.put("type", s);
        map.put("typeId", id);
        return mRepositoryManager.obtainRetrofitService(TimeLineService.class).getTimeLineDeviceTimingDetailsData(map);
    }

    @Override
    public Observable<BaseResponse<List<SceneBean>>> getSceneListByDomain(Map<String, Object> map) {
        // Only when domainType is exactly "HOUSE" is domainId sent on its own as the house id. Any
        // other domainType, including null, which equals() handles without throwing, sends the
        // full map to getSceneLsitByDomain.
        if ("HOUSE".equals((String) map.get("domainType"))){
            String  houseId = (String)map.get("domainId");
            return mRepositoryManager.obtainRetrofitService(SceneroomService.class).getSceneListByDomain(houseId);
        }
        return mRepositoryManager.obtainRetrofitService(SceneroomService.class).getSceneLsitByDomain(map);
    }

    @Override
    public Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceListByDomain(Map<String, Object> map) {
        // Same DeviceService call as getDeviceLsitByDomain below, so both contract methods return
        // the same request for the same map.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDeviceLsitByDomain(map);
    }

    @Override
    public Observable<BaseResponse> addSceneTiming(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).addSceneTiming(map);
    }

    @Override
    public Observable<BaseResponse> delTiming(Map<String, Object> map) {
        // Unpacks three String entries into separate arguments. A missing key becomes null, and a
        // non-String value throws ClassCastException before the request is made.
        String timingId  = (String)map.get("timingId");
        String houseId   = (String)map.get("houseId");
        String houseCode = (String)map.get("houseCode");
        return mRepositoryManager.obtainRetrofitService(DeviceService.class)
                .delTiming(timingId,houseId,houseCode);
    }

    @Override
    public Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceLsitByDomain(Map<String, Object> map) {
        return  mRepositoryManager.obtainRetrofitService(DeviceService.class)
                .getDeviceLsitByDomain(map);
    }


}
