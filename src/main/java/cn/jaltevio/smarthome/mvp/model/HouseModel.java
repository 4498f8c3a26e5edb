/*
 * Serves HouseContract.Model by spreading its calls over four services: HouseService for houses
 * and members, RoomService for adding rooms, LoginService for sending an SMS and ScenehouseService
 * for listing devices of a house. Each method fetches the service it needs from the inherited
 * repository manager and returns the Observable unchanged. Only sendSms builds its own request
 * body; the rest forward the caller's values.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.HouseContract;
import cn.jaltevio.smarthome.mvp.http.api.service.HouseService;
import cn.jaltevio.smarthome.mvp.http.api.service.RoomService;
import cn.jaltevio.smarthome.mvp.http.api.service.LoginService;
import cn.jaltevio.smarthome.mvp.http.api.service.ScenehouseService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoleBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseModel extends BaseModel implements HouseContract.Model {

    public HouseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The interface method name and the service method name differ only in case, getHouseByUserId
     * against getHouseByUserid, so a rename must touch both.
     */
    @Override
    public Observable<BaseResponse<List<HouseBean>>> getHouseByUserId(String userId) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getHouseByUserid(userId);
    }

    /**
     * Room creation goes through RoomService although the rest of the class mostly uses
     * HouseService.
     */
    @Override
    public Observable<BaseResponse> addRoom(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).addRoom(params);
    }

    @Override
    public Observable<BaseResponse> addHouse(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).addHouse(params);
    }

    @Override
    public Observable<BaseResponse> addMember(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).addMember(params);
    }

    /**
     * Forwards to the service method updateHouseName, so the map keys must match what that call
     * expects.
     */
    @Override
    public Observable<BaseResponse> updateHouse(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).updateHouseName(params);
    }

    @Override
    public Observable<BaseResponse> delHouse(String houseId) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).delHouse(houseId);
    }

    @Override
    public Observable<BaseResponse<List<MemberBean>>> getMemberByHouseId(String houseId) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getMemberByHouseId(houseId);
    }

    /**
     * Wraps the single mobile value in a fresh map under the key "mobile" because the LoginService
     * call takes a map, not a string.
     */
    @Override
    public Observable<BaseResponse> sendSms(String mobile) {
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("mobile", mobile);
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendSms(localMap);
    }

    @Override
    public Observable<BaseResponse> changeHouse(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).changeHouse(params);
    }

    @Override
    public Observable<BaseResponse<HouseBean>> getHouseByHouseId(String id) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getHouseByHouseId(id);
    }

    @Override
    public Observable<BaseResponse> quitHouse(String id) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).quitHouse(id);
    }

    @Override
    public Observable<BaseResponse<RoleBean>> getRole(String houseId) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getRole(houseId);
    }

    @Override
    public Observable<BaseResponse> sendInvitation(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).sendInvitation(params);
    }

    @Override
    public Observable<BaseResponse> removeMember(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).removeMember(params);
    }

    @Override
    public Observable<BaseResponse> inviteMember(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).inviteMember(params);
    }

    @Override
    public Observable<BaseResponse> setChangeHouse(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).setChangeHouse(params);
    }

    /**
     * Devices of a house come from ScenehouseService and arrive as a list of DeviceAddBean.
     */
    @Override
    public Observable<BaseResponse<List<DeviceAddBean>>> getDeviceByHouseId(String houseId) {
        return mRepositoryManager.obtainRetrofitService(ScenehouseService.class).getDeviceByHouseId(houseId);
    }

    /**
     * The response body is typed as a String, so the server's result can be read straight from
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse<String>> bindCentralByHouseId(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).bindCentralByHouseId(params);
    }

    /**
     * The params map is passed straight to HouseService with no keys added or checked.
     */
    @Override
    public Observable<BaseResponse> setUserCommon(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).setUserCommon(params);
    }
}
