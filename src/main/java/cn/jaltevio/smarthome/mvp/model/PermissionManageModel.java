/*
 * Serves the permission-management screen by forwarding each call to HouseService via the
 * repository manager and returning its Observable unchanged; no state is kept. The reads cover a
 * user's managed devices, all devices of a house, and the house's rooms and floors, all typed as
 * lists of SelectDeviceBean. setDeviceRelation and delDevice return a plain BaseResponse.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.PermissionManageContract;
import cn.jaltevio.smarthome.mvp.http.api.service.HouseService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class PermissionManageModel extends BaseModel implements PermissionManageContract.Model {
    public PermissionManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 成员管理/获取该用户管理的人员以及设备
     * 权限管理/获取管理设备的数据
     *
     * @param houseId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<SelectDeviceBean>>> getManageDevice(String userId, String houseId) {
        // The Javadoc names only houseId, but userId is passed first, in the positional order the
        // service method takes.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getManageDevice(userId, houseId);
    }

    /**
     * 成员管理/设置设备
     * 权限管理/查询当前家庭下的所有设备
     *
     * @param houseId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<SelectDeviceBean>>> getDevicesByHouseId(String houseId) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getDevicesByHouseId(houseId);
    }

    /**
     * 成员管理/设置保存
     * 权限管理/用户设置设备关联
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseResponse> setDeviceRelation(Map<String, Object> params) {
        // The params map goes through untouched, so the caller supplies every key.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).setDeviceRelation(params);
    }

    /**
     * 成员管理/获取当前家庭的所有房间与楼层
     * 权限管理/获取所有设备
     *
     * @param houseId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<SelectDeviceBean>>> getRoomAndFloorByHouseId(String houseId) {
        // Rooms and floors come back in the same SelectDeviceBean list type used for devices.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getRoomAndFloorByHouseId(houseId);
    }

    /**
     * 权限管理/删除邀请用户关联的设备
     *
     * @param deviceId
     * @param userId
     * @return
     */
    @Override
    public Observable<BaseResponse> delDevice(String deviceId, String userId) {
        // Both ids go to the service as query parameters, in this order.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).delDevice(deviceId, userId);
    }

}
