package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.MemberManagerUserContract;
import cn.jaltevio.smarthome.mvp.http.api.service.HouseService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.RoleManagementBean;
import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Member-management model. getManageDevice calls the same HouseService method as
 * PermissionManageModel, so a change to that endpoint affects both.
 */
public class MemberManagerUserModel extends BaseModel implements MemberManagerUserContract.Model {
    public MemberManagerUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 成员管理/获取该用户管理的人员以及设备
     *
     * @param userId
     * @param houseId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<SelectDeviceBean>>> getManageDevice(String userId, String houseId) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getManageDevice(userId, houseId);
    }


    /**
     * 权限管理/移除邀请用户
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseResponse> removeMember(Map<String, Object> params) {
        // The params map is passed straight through, and this class adds no keys such as a house
        // id.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).removeMember(params);
    }


    /**
     * 权限管理/权限管理的角色列表
     *
     * @param userId
     * @param houseId
     * @return
     */
    @Override
    public Observable<BaseResponse<List<RoleManagementBean>>> getRoleManagementList(String userId, String houseId) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getRoleManagementList(userId, houseId);
    }

    /**
     * 权限管理/保存角色
     *
     * @param houseId
     * @param userId
     * @param roleCode
     * @return
     */
    @Override
    public Observable<BaseResponse> saveUserRole(String houseId, String userId, String roleCode) {
        // Arguments are forwarded in the same positional order, so swapping houseId and userId at
        // a call site is not caught here.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).saveUserRole(houseId, userId, roleCode);
    }


}
