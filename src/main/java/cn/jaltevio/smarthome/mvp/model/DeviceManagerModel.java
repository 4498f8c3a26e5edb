/*
 * Device management data access: each method obtains a Retrofit service from the repository
 * manager, mostly DeviceService and SceneroomService for the preset command types, and returns the
 * service's Observable for a caller to subscribe to. Most methods pass their argument through
 * untouched. The bind methods that take a request map instead read named string entries out of it
 * and send them as separate arguments, so the caller must fill those keys. cloudDeviceRegister is
 * the one method that reads stored state, taking the house id from SpUtils instead of from the
 * caller.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.mvp.contract.DeviceManagerContract;
import cn.jaltevio.smarthome.mvp.http.api.service.DeviceService;
import cn.jaltevio.smarthome.mvp.http.api.service.SceneroomService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SingleVirtualBean;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceManagerModel extends BaseModel implements DeviceManagerContract.Model {

    public DeviceManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> addDevice(Map<String, Object> params) {
        // Map contents are decided by the caller; nothing is added or validated here.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).addDevice(params);
    }

    @Override
    public Observable<BaseResponse<List<DeviceManagerBean>>> deviceManager(String houseId) {
        // Requests the device list for the given house id; the id is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).deviceManager(houseId);
    }

    @Override
    public Observable<BaseResponse> setDeviceStatus(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).setDeviceStatus(params);
    }

    @Override
    public Observable<BaseResponse> putTeleControl(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).putTeleControl(params);
    }

    @Override
    public Observable<BaseResponse> delDevice(String code) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).delDevice(code);
    }

    @Override
    public Observable<BaseResponse> delController(String id) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).delController(id);
    }

    /**
     * The result is typed as a LinkedHashMap, so the condition lists keep the order in which their
     * keys were inserted when the response was turned into the map.
     */
    @Override
    public Observable<BaseResponse<LinkedHashMap<String, List<OpenBindConditionBean>>>> openBind(String deviceDominateId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).openBind(deviceDominateId);
    }

    @Override
    public Observable<BaseResponse<List<ScenePresetVO>>> getDeviceCmdsType(String houseId) {
        // Preset command types come from SceneroomService, not DeviceService, keyed by house id.
        return mRepositoryManager.obtainRetrofitService(SceneroomService.class).getDeviceCmdsType(houseId);
    }

    @Override
    public Observable<BaseResponse<List<SingleVirtualBean>>> singleVirtualKey(String coordId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).singleVirtualKey(coordId);
    }

    @Override
    public Observable<BaseResponse<List<WirSwitchBean>>> wirController(String dominateId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).wirController(dominateId);
    }

    /**
     * Reads five entries, houseId, bindId, dominateId, dominateCode and seqNum, and passes them in
     * that order as separate arguments. A missing key yields null for that argument, and a value
     * that is not a String throws ClassCastException before any request is built.
     */
    @Override
    public Observable<BaseResponse> delWirBind(Map<String, Object> requestParams) {
        String houseId = (String) requestParams.get("houseId");
        String bindId = (String) requestParams.get("bindId");
        String dominateId = (String) requestParams.get("dominateId");
        String dominateCode = (String) requestParams.get("dominateCode");
        String seqNum = (String) requestParams.get("seqNum");
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).delWirBind(houseId, bindId, dominateId, dominateCode, seqNum);
    }

    @Override
    public Observable<BaseResponse> updateWirBind(Map<String, Object> requestParams) {
        // Unlike delWirBind, the whole map goes to the service as is.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).updateWirBind(requestParams);
    }

    @Override
    public Observable<BaseResponse<List<DeviceBySceneBean>>> switchBindDevice(String houseId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).switchBindDevice(houseId);
    }

    @Override
    public Observable<BaseResponse<List<DeviceBySceneBean>>> switchBindDeviceList(Map<String, Object> requestParams) {
        // Only type and typeId are read; any other entries in the map are ignored.
        String type = (String) requestParams.get("type");
        String typeId = (String) requestParams.get("typeId");
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).switchBindDeviceList(type, typeId);
    }

    @Override
    public Observable<BaseResponse<LinkedHashMap<String, List<OpenBindConditionBean>>>> switchBindDelDevice(Map<String, Object> requestParams) {
        // Reads houseId, code and typeId; the same null and cast rules as in delWirBind apply to
        // each.
        String houseId = (String) requestParams.get("houseId");
        String code = (String) requestParams.get("code");
        String typeId = (String) requestParams.get("typeId");
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).switchBindDelDevice(houseId, code, typeId);
    }

    @Override
    public Observable<BaseResponse> switchBindDelWirelessDevice(Map<String, Object> requestParams) {
        // Reads four keys and passes them positionally as dominateId, typeId, houseId,
        // dominateCode; swapping two would send each value under the other's parameter, since all
        // are Strings and the compiler cannot catch it.
        String dominateId = (String) requestParams.get("dominateId");
        String typeId = (String) requestParams.get("typeId");
        String houseId = (String) requestParams.get("houseId");
        String dominateCode = (String) requestParams.get("dominateCode");
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).switchBindDelWirelessDevice(dominateId, typeId, houseId, dominateCode);
    }

    @Override
    public Observable<BaseResponse> addSingleDevice(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).addSingleDevice(params);
    }

    @Override
    public Observable<BaseResponse<Map<String, Object>>> getSingleBindStatus(Map<String, Object> params) {
        // The status comes back as an untyped map of field names to values, left for the caller to
        // read.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getSingleBindStatus(params);
    }

    @Override
    public Observable<BaseResponse> addDoorDevice(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).addDoorDevice(params);
    }

    @Override
    public Observable<BaseResponse> searchDoorStatus(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).searchDoorStatus(params);
    }

    @Override
    public Observable<BaseResponse> delDoorLockController(String id) {
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("domainId", id);
        // The id string itself is what the service receives.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).delDoorLockController(id);
    }

    @Override
    public Observable<BaseResponse> addTimingDevice(Map<String, Object> params) {
        // Timing device setup and its status query below both pass caller maps straight through.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).addTimingDevice(params);

    }

    @Override
    public Observable<BaseResponse> searchTimingDeviceStatus(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).searchTimingDeviceStatus(params);
    }

    @Override
    public Observable<BaseResponse<CloudDeviceRegisterBean>> cloudDeviceRegister(String target,String productCode) {
        // The third argument is looked up through SpUtils under the key "houseId"; the caller
        // passes only the target and the product code.
        String houseId = SpUtils.getString("houseId", "");
        // Whatever SpUtils returns, including the empty default when nothing is stored under
        // houseId, is sent as the third argument.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).cloudDeviceRegister(target,productCode,houseId);
    }

    @Override
    public Observable<BaseResponse> cloudDeviceRegisterStatus(String exampleId) {
        // Takes the example id from the caller unchanged; this model keeps no registration state
        // between the two calls.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).cloudDeviceRegisterStatus(exampleId);
    }


}
