package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.RoleManagementBean;
import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MemberManagerUserContract {

    interface View extends IView {
        /**
         * 刷新设备列表
         *
         * @param data List<SelectDeviceBean>
         */
        void refreshDeviceList(List<SelectDeviceBean> data);

        /**
         * 获取角色管理菜单列表
         *
         * @param data 菜单列表
         */
        void onSuccessRoleManagementList(List<RoleManagementBean> data);
    }

    interface Model extends IModel {

        /***
         * 根据用户id，房屋id 获取可管理设备列表
         * @param houseId 房屋id
         * @param userId 用户id
         */
        Observable<BaseResponse<List<SelectDeviceBean>>> getManageDevice(String userId, String houseId);

        /***
         * 移除家庭成员
         */
        Observable<BaseResponse> removeMember(Map<String,Object> map);


        /***
         * 保存用户角色
         * @param  houseId 房主id
         * @param  userId 用户id
         * @param  roleCode 角色id
         */
        Observable<BaseResponse> saveUserRole(String houseId, String userId, String roleCode);

        /***
         * 根据用户id和家庭id,获取家庭成员分享配置项(权限)
         * @param houseId 家庭id
         * @param userId 用户id
         */
        Observable<BaseResponse<List<RoleManagementBean>>> getRoleManagementList(String userId, String houseId);
    }
}
