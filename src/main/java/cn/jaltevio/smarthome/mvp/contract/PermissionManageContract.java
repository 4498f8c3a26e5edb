package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PermissionManageContract {

    interface View extends IView {

        /**
         * 刷新设备列表
         *
         * @param data List<SelectDeviceBean>
         */
        void refreshDeviceList(List<SelectDeviceBean> data);

        /***
         * 获取房间列表
         */
        void getRoomAndFloorByHouseId(List<SelectDeviceBean> data);
    }

    interface Model extends IModel {
        /***
         * 根据用户id，房屋id 获取可管理设备列表
         * @param houseId 房屋id
         * @param userId 用户id
         */
        Observable<BaseResponse<List<SelectDeviceBean>>> getManageDevice(String userId, String houseId);


        /***
         * 删除设备
         * @param deviceId 设备id
         * @param userId 用户id
         */
        Observable<BaseResponse> delDevice(String deviceId, String userId);

        /***
         * 根据家庭id 获取所有房间列表
         * @param houseId 家庭id
         */
        Observable<BaseResponse<List<SelectDeviceBean>>> getRoomAndFloorByHouseId(String houseId);

        /***
         * 设置设备属性
         */
        Observable<BaseResponse> setDeviceRelation(Map<String, Object> body);

        /***
         * 根据家庭id 获取设备列表
         * @param houseId 家庭id
         */
        Observable<BaseResponse<List<SelectDeviceBean>>> getDevicesByHouseId(String houseId);
    }
}
