/*
 * Defines the MVP contract for the life screen. View holds the callbacks a presenter uses to push
 * device lists, states and results into the UI, and to reach the host activity and its permission
 * helper. Model holds the requests, each returned as an RxJava Observable of a response wrapper,
 * which LifeModel implements against the Retrofit services.
 */
package cn.com.jaltevio.kiopen.mvp.life.contract;

import androidx.fragment.app.FragmentActivity;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceInfoEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceWifiInfo;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.MacBean;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface LifeContract {
    interface View extends IView {


        /**
         * getPermissionBefore and getRxPermissionsSuccess frame the permission request that is
         * made with the RxPermissions instance from getRxPermissions.
         */
        void getPermissionBefore();

        void setList(List<DeviceTypeEntity> list);

        void refreshDeviceType(String deviceType);

        void refreshDeviceInfo(List<DeviceInfoEntity> deviceInfoEntityList);

        void refreshBleDeviceInfo(List<UserDeviceEntity> deviceInfoEntityList);

        void doDeviceSuccessful();

        void doDeviceFail();

        boolean isOpenBluetooth();

        void bluetoothIsClose();

        /**
         * Receives the cloud registration result that Model.wifiDeviceRegister produces.
         */
        void wifiDeviceRegister(CloudDeviceRegisterBean cloudDeviceRegisterBean);

        void openModuleByToken(String deviceType, String mac, String token);

        void getRxPermissionsSuccess();

        RxPermissions getRxPermissions();

        FragmentActivity getBaseActivity();

        /**
         * This overload refreshes the state of many devices from a server list. The one below
         * updates a single device by its mac.
         */
        void refreshDeviceWifiState(List<DeviceWifiInfo> infoList);

        void refreshDeviceWifiState(String mac, String deviceState);

        void getDeviceInfo(DeviceInfoEntity deviceInfoEntity);

        void addTimingDevice(String deviceType, String mac);

        void searchTimingDeviceStatus(String deviceType, String mac);
    }

    /**
     * Most calls return the commonsdk BaseResponse. The controller and timing calls return the
     * smarthome BaseResponse instead, so callers must read the two types separately.
     */
    interface Model extends IModel {


        /**
         * LifeModel adds the stored user id itself, so callers pass only device data.
         */
        Observable<BaseResponse> addUserDevice(String deviceMac, String deviceCode, String deviceToken, String typeId);

        Observable<BaseResponse<CloudDeviceRegisterBean>> wifiDeviceRegister(String deviceGuid, String productCode);

        Observable<BaseResponse> updateDeviceName(String deviceMac, String deviceName);

        /**
         * In LifeModel, a non-empty deviceId deletes a shared device and userDeviceId is ignored.
         * Otherwise the device is deleted by userDeviceId.
         */
        Observable<BaseResponse> deleteUserDevice(String deviceId, String userDeviceId);

        Observable<BaseResponse<AccountBean>> getUserInfoByPhone(String phoneNumber);

        Observable<BaseResponse> shareUserDevice(Map<String, Object> param);

        Observable<BaseResponse> getShareId(Map<String, Object> param);

        Observable<BaseResponse<List<DeviceTypeEntity>>> getDeviceTypeInfo();

        /**
         * Each MacBean is sent in the request body under the key "macs", together with the current
         * user id.
         */
        Observable<BaseResponse<List<DeviceInfoEntity>>> getDeviceInfo(List<MacBean> macBeans);

        Observable<BaseResponse<List<UserDeviceEntity>>> getUserDeviceInfo();

        Observable<BaseResponse<List<UserDeviceEntity>>> getBleDeviceInfo();

        Observable<BaseResponse> deleteBleUserDevice(String userDeviceId);

        /**
         * LifeModel builds the device code from typeCode plus a random six-digit number.
         */
        Observable<BaseResponse> addBleUserDevice(String deviceMac,String typeCode,String typeId);

        Observable<BaseResponse> updateBleDeviceState(String userDeviceId, boolean isOnline);

        /**
         * LifeModel sends a null or empty array as a request carrying only the user id.
         */
        Observable<BaseResponse<List<DeviceWifiInfo>>> getStateOfWifiDevices(String[] deviceMac);


        Observable<cn.jaltevio.smarthome.mvp.http.entity.BaseResponse> delController(String deviceId);

        Observable<BaseResponse> sendClearDeviceMacBindUser(String macAddress);

        Observable<cn.jaltevio.smarthome.mvp.http.entity.BaseResponse> updateTimingName(Map<String, Object> params);

        Observable<cn.jaltevio.smarthome.mvp.http.entity.BaseResponse> addTimingDevice(Map<String, Object> param);

        Observable<cn.jaltevio.smarthome.mvp.http.entity.BaseResponse> searchTimingDeviceStatus(Map<String, Object> param);
    }
}
