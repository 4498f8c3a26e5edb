/*
 * Builds the life-screen network requests and returns them as Observables from Retrofit services
 * obtained through the repository manager. Most calls go to LifeService. The controller and timing
 * calls go to DeviceService. Requests that belong to the signed-in user read "userId", or for
 * registration "houseId", from SpUtils. Where no value is stored, the empty default is sent. Some
 * endpoints take a Gson-encoded JSON string built from the nested DataEntity and MacEntity
 * classes, while others take a map or plain arguments.
 */
package cn.com.jaltevio.kiopen.mvp.life.model;

import android.os.Build;
import android.text.TextUtils;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.mvp.life.contract.LifeContract;
import cn.com.jaltevio.kiopen.mvp.life.model.api.service.LifeService;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceInfoEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceWifiInfo;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.MacBean;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.jaltevio.smarthome.mvp.http.api.service.DeviceService;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Dagger keeps one instance per fragment-scoped component.
 */
@FragmentScope
public class LifeModel extends BaseModel implements LifeContract.Model {
    @Inject
    LifeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<DeviceWifiInfo>>> getStateOfWifiDevices(String[] deviceMac) {
        String userId = SpUtils.getString("userId","");
        DataEntity dataEntity = new DataEntity();
        dataEntity.userId=userId;
        // When the array is null or empty, devices stays null. Gson skips null fields by default,
        // so the body is only {"userId":...}. For {"AA"} the body carries "devices":[{"mac":"AA"}]
        // as well.
        if(deviceMac!=null && deviceMac.length>0){
            List<MacEntity> macEntities = new ArrayList<>();
            for (String s : deviceMac) {
                macEntities.add(new MacEntity(s));
            }
            dataEntity.devices = macEntities;
        }
        // The whole JSON text goes to the service as one string argument, not as a structured
        // body.
        String dataJson = new Gson().toJson(dataEntity);
        return mRepositoryManager.obtainRetrofitService(LifeService.class).getDevicesStateByUserId(dataJson);
    }

    @Override
    public Observable<BaseResponse> sendClearDeviceMacBindUser(String macAddress) {
        String userId = SpUtils.getString("userId","");
        DataEntity dataEntity = new DataEntity();
        dataEntity.userId=userId;
        // This uses the same DataEntity shape as getStateOfWifiDevices, but with at most one mac.
        if(macAddress!=null && !macAddress.isEmpty()){
            List<MacEntity> macEntities = new ArrayList<>();
            macEntities.add(new MacEntity(macAddress));
            dataEntity.devices = macEntities;
        }
        String dataJson = new Gson().toJson(dataEntity);

        return mRepositoryManager.obtainRetrofitService(LifeService.class).sendClearDeviceMacBindUser(dataJson);
    }

    @Override
    public Observable<BaseResponse<List<DeviceTypeEntity>>> getDeviceTypeInfo() {
        return mRepositoryManager.obtainRetrofitService(LifeService.class).getDeviceTypeInfo();
    }

    @Override
    public Observable<BaseResponse<List<UserDeviceEntity>>> getUserDeviceInfo() {
        String userId = SpUtils.getString("userId","");
        Map<String,String> param = new HashMap<>(2);
        param.put("userId",userId);
        return mRepositoryManager.obtainRetrofitService(LifeService.class).getUserDeviceInfo(param);
    }

    @Override
    public Observable<BaseResponse> updateDeviceName(String deviceMac, String deviceName) {
        // The mac and the name are logged back to back with no separator.
        Timber.d("deviceMac----%s%s",deviceMac,deviceName);
        Map<String,String> param = new HashMap<>(2);
        param.put("mac",deviceMac);
        param.put("deviceName",deviceName);
        return mRepositoryManager.obtainRetrofitService(LifeService.class).updateDeviceName(param);
    }

    @Override
    public Observable<BaseResponse> deleteUserDevice(String deviceId, String userDeviceId) {

        // A non-empty deviceId takes priority and goes to the shared-device delete. Only when it
        // is null or empty is the user's own device deleted by userDeviceId.
        if(!TextUtils.isEmpty(deviceId)){
            return mRepositoryManager.obtainRetrofitService(LifeService.class).deleteUserShareDevice(deviceId);
        }

        return mRepositoryManager.obtainRetrofitService(LifeService.class).deleteUserDevice(userDeviceId);
    }

    @Override
    public Observable<BaseResponse<AccountBean>> getUserInfoByPhone(String phoneNumber) {
        return mRepositoryManager.obtainRetrofitService(LifeService.class).getUserInfoByPhone(phoneNumber);
    }

    @Override
    public Observable<BaseResponse> shareUserDevice(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(LifeService.class).shareUserDevice(param);
    }

    @Override
    public Observable<BaseResponse> getShareId(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(LifeService.class).getShareId(param);
    }

    @Override
    public Observable<BaseResponse<CloudDeviceRegisterBean>> wifiDeviceRegister(String deviceGuid, String productCode) {
        String houseId = SpUtils.getString("houseId","");
        return mRepositoryManager.obtainRetrofitService(LifeService.class).wifiDeviceRegister(deviceGuid,productCode,houseId);
    }

    @Override
    public Observable<BaseResponse> addUserDevice(String deviceMac, String deviceCode, String deviceToken, String typeId) {
        String userId = SpUtils.getString("userId","");
        Timber.d("typeCode-----%s",deviceCode);
        // The service takes the code before the mac, which is the reverse of this method's
        // parameter order.
        return mRepositoryManager.obtainRetrofitService(LifeService.class).addUserDevice(deviceCode,deviceMac,userId,deviceToken,typeId);
    }

    @Override
    public Observable<BaseResponse<List<DeviceInfoEntity>>> getDeviceInfo(List<MacBean> macBeans) {
        Map<String,Object> param = new HashMap<>(1);
        // The MacBean list is placed in the map as is, and the service decides how to encode it.
        param.put("macs",macBeans);
        param.put("userId",SpUtils.getString("userId",""));

        return mRepositoryManager.obtainRetrofitService(LifeService.class).getDeviceInfo(param);
    }

    @Override
    public Observable<BaseResponse<List<UserDeviceEntity>>> getBleDeviceInfo() {
        String userId = SpUtils.getString("userId","");
        return mRepositoryManager.obtainRetrofitService(LifeService.class).getBleDeviceInfo(userId);
    }

    @Override
    public Observable<BaseResponse> deleteBleUserDevice(String userDeviceId) {
        String userId = SpUtils.getString("userId","");
        return mRepositoryManager.obtainRetrofitService(LifeService.class).deleteBleDevice(userDeviceId,userId);
    }

    @Override
    public Observable<BaseResponse> addBleUserDevice(String deviceMac,String typeCode,String typeId) {
        String userId = SpUtils.getString("userId","");
        //随机六位数
        Random random = new Random();
        // nextInt(899999) returns 0 to 899998. Adding 100000 gives 100000 to 999998, which is
        // always six digits. For example, 23456 becomes 123456.
        int intRandomCode = random.nextInt(899999);
        intRandomCode = intRandomCode >= 0 ? intRandomCode + 100000 : -intRandomCode + 100000;
        // The id is the type code followed by the six digits. For example, "AB" and 123456 give
        // "AB123456". An empty type code gives "", and the random code is dropped.
        String deviceCode = !TextUtils.isEmpty(typeCode)?typeCode.concat(String.valueOf(intRandomCode)):"";
        return mRepositoryManager.obtainRetrofitService(LifeService.class).addBleDevice(deviceCode,deviceMac,userId,typeId);
    }

    @Override
    public Observable<BaseResponse> updateBleDeviceState(String userDeviceId, boolean isOnline) {
        String dateFormat = "yyyy-MM-dd HH:mm:ss.SSS";
        String formattedDate;
        // java.time is only available from API 26, so older devices format the same pattern with
        // SimpleDateFormat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            java.time.LocalDateTime now = java.time.LocalDateTime.now();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(dateFormat);
            formattedDate = now.format(formatter);
        } else {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(dateFormat);
            formattedDate = sdf.format(new java.util.Date());
        }

        Map<String,Object> param = new HashMap<>();
        // The server receives the flag as the string "1" or "0", not as a boolean.
        param.put("isOnline",isOnline?"1":"0");
        param.put("userDeviceId",userDeviceId);

        return mRepositoryManager.obtainRetrofitService(LifeService.class).updateBleDeviceState(param);
    }

    @Override
    public Observable<cn.jaltevio.smarthome.mvp.http.entity.BaseResponse> delController(String deviceId) {
        // The controller and timing calls below use DeviceService and its separate BaseResponse
        // type.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).delController(deviceId);
    }

    @Override
    public Observable<cn.jaltevio.smarthome.mvp.http.entity.BaseResponse> updateTimingName(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).updateTimingName(params);
    }

    @Override
    public Observable<cn.jaltevio.smarthome.mvp.http.entity.BaseResponse> addTimingDevice(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).addTimingDevice(param);
    }

    @Override
    public Observable<cn.jaltevio.smarthome.mvp.http.entity.BaseResponse> searchTimingDeviceStatus(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).searchTimingDeviceStatus(param);
    }

    /**
     * Gson takes its JSON keys from these field names, so renaming them changes the request body.
     */
    static class DataEntity{
        List<MacEntity> devices;
        String userId;
    }

    /**
     * Each instance encodes as {"mac":...}.
     */
    static class MacEntity{
        String mac;
        MacEntity(String mac){
            this.mac = mac;
        }
    }
}
