/*
 * Declares the house-management MVP pair. The Model covers houses (listing, lookup, adding,
 * updating, deleting, switching, quitting), members, roles, devices, central binding and SMS, each
 * returning an RxJava Observable of BaseResponse. Most write calls take a Map of request fields
 * whose keys these types do not fix. The View receives house, member and device lists, a single
 * house, a role and a message string.
 */
package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.MemberBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoleBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/***
 * 家庭管理
 *
 */
public interface HouseContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void refreshHouse(List<HouseBean> list);
        void refreshHouseData(HouseBean houseBean);
        /**
         * Takes a plain message string; it is the only View callback here without an entity type.
         */
        void loginSuccess(String message);
        void refreshMember(List<MemberBean> list);
        void roleData(RoleBean roleBean);
        void getDeviceByHouseId(List<DeviceAddBean> model);
    }

    // 使用IModel解藕
    interface Model extends IModel {
        /**
         * param is a plain String whose name does not say which id it is; the payload type matches
         * View.refreshHouse.
         */
        Observable<BaseResponse<List<HouseBean>>> getHouseByUserId(String param);
        Observable<BaseResponse<List<MemberBean>>> getMemberByHouseId(String param);
        Observable<BaseResponse> removeMember(Map<String,Object> map);
        /**
         * The only Map-taking call here whose response declares a payload type, a String; the
         * other Map calls return a raw BaseResponse.
         */
        Observable<BaseResponse<String>> bindCentralByHouseId(Map<String,Object> map);
        Observable<BaseResponse> updateHouse(Map<String,Object> map);
        Observable<BaseResponse> delHouse(String houseId);
        Observable<BaseResponse> changeHouse(Map<String,Object> map);
        Observable<BaseResponse> addHouse(Map<String,Object> map);
        Observable<BaseResponse> addRoom(Map<String,Object> map);
        Observable<BaseResponse> addMember(Map<String,Object> map);
        Observable<BaseResponse> sendInvitation(Map<String,Object> map);
        Observable<BaseResponse> inviteMember(Map<String,Object> map);
        Observable<BaseResponse<RoleBean>> getRole(String roleId);
        Observable<BaseResponse<HouseBean>> getHouseByHouseId(String roleId);
        Observable<BaseResponse> quitHouse(String houseId);
        Observable<BaseResponse<List<DeviceAddBean>>> getDeviceByHouseId(String houseId);
        Observable<BaseResponse> sendSms(String phone);
        Observable<BaseResponse> setUserCommon(Map<String,Object> map);
        /**
         * Shares its signature shape with changeHouse, so the compiler cannot catch a call to the
         * wrong one.
         */
        Observable<BaseResponse> setChangeHouse(Map<String, Object> map);
    }
}
