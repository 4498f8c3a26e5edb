/*
 * Forwards each device-management request to the Retrofit CentralDeviceService interface, which it
 * obtains through the injected repository manager. It returns that call's Observable as is, and
 * nothing here subscribes, so the caller decides when and on which thread the request runs. Most
 * methods pass their arguments straight through. A few first build a Map request body, either by
 * copying named arguments into fixed keys or by round-tripping an entity through Gson. The class
 * declares no fields of its own; the only shared state is the repository manager held by
 * BaseModel, so methods can be called in any order.
 */
package cn.com.jaltevio.managerh301.mvp.model;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.managerh301.mvp.contract.DeviceContract;
import cn.com.jaltevio.managerh301.mvp.model.api.service.CentralDeviceService;
import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH101Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH201Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH301Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H101ReplaceBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H301AddSwitchEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.H501BackupsInfoBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.SecondDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceTypeEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Scoped to a fragment component, so one instance is shared by everything injected within that
 * fragment's component.
 */
@FragmentScope
public class DeviceModel extends BaseModel implements DeviceContract.Model {

    /**
     * Dagger builds this through DeviceModel_Factory. The repository manager goes to BaseModel,
     * which exposes it as mRepositoryManager for every request method below.
     */
    @Inject
    DeviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<DeviceEntity>>> getDeviceCodesByTypeAndMum(String deviceType, int mum, String centralCode) {
        // Each method asks the repository manager for the service at call time rather than holding
        // it in a field. The three arguments are passed positionally in the same order the method
        // receives them.
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).getDeviceCodesByTypeAndMum(deviceType,mum,centralCode);
    }

    @Override
    public Observable<BaseResponse<CentralDeviceInfoEntity>> getCentralDeviceInfoByCentralCode(String centralCode) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .getCentralDeviceInfoByCentralCode(centralCode);
    }

    @Override
    public Observable<BaseResponse<List<ThirdDeviceInfoEntity>>> getThirdDeviceInfoAndDevicesInfoBySecondId(String secondId) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .getThirdDeviceInfoAndDevicesInfoBySecondId(secondId);
    }

    @Override
    public Observable<BaseResponse<ThirdDeviceInfoEntity>> getThirdDeviceInfoAndDevicesInfoById(String id) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .getThirdDeviceInfoAndDevicesInfoById(id);
    }

    @Override
    public Observable<BaseResponse<List<ThirdDeviceTypeEntity>>> getDeviceTypeInfo(String controlTypeCode) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .getDeviceTypeInfo(controlTypeCode);
    }

    @Override
    public Observable<BaseResponse<List<ThirdDeviceInfoEntity>>> getAllThirdDeviceAndSecondDevicesByCentralCode(String centralCode) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .getAllThirdDeviceAndSecondDevicesByCentralCode(centralCode);
    }

    @Override
    public Observable<BaseResponse> insertThirdDeviceInfo(ThirdDeviceInfoEntity thirdDeviceInfoEntity) {
        // Serialises the entity to JSON and parses it back into a raw Map, so the service gets a
        // plain key/value body keyed by the entity's serialised field names. By Gson's defaults,
        // null fields are left out of the map, and numbers come back as Double (an int field
        // holding 3 becomes 3.0).
        Gson gson=new Gson();
        String toStr=gson.toJson(thirdDeviceInfoEntity);
        Map map=gson.fromJson(toStr,Map.class);
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .insertThirdDeviceInfo(map);
    }


    @Override
    public Observable<BaseResponse> deleteThirdDeviceInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .deleteThirdDeviceInfo(id);
    }

    @Override
    public Observable<BaseResponse> updateThirdDeviceInfo(String thirdDeviceId, String secondDeviceId,  String name) {
        // Only deviceThreeId is always sent. Name and second-device id are added only when
        // non-null, so a null argument leaves that key out of the body rather than sending null.
        // For example, ("t1", null, "Lamp") yields {deviceThreeId=t1, deviceName=Lamp}.
        Map<String,Object> map=new HashMap<>(3);
        map.put("deviceThreeId",thirdDeviceId);
        if(name!=null) {
            map.put("deviceName", name);
        }
        if(secondDeviceId!=null) {
            map.put("deviceSecondId", secondDeviceId);
        }
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .updateThirdDeviceInfo(map);
    }

    @Override
    public Observable<BaseResponse> updateThirdDeviceInfo(String thirdDeviceId,  List<DeviceEntity> deviceEntities) {
        // This overload sends the device list under deviceEntities to the updateThirdDevices
        // endpoint, not to the updateThirdDeviceInfo endpoint used by the three-argument version.
        // The list is placed in the map as given.
        Map<String,Object> map=new HashMap<>(2);
        map.put("deviceThreeId",thirdDeviceId);
        map.put("deviceEntities",deviceEntities);
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .updateThirdDevices(map);
    }


    @Override
    public Observable<BaseResponse> insertSecondDeviceInfo(SecondDeviceInfoEntity secondDeviceInfoEntity) {
        // Same Gson round trip as insertThirdDeviceInfo, so the same rules apply: null fields are
        // dropped and numbers become Double in the body map.
        Gson gson=new Gson();
        String toStr=gson.toJson(secondDeviceInfoEntity);
        Map map=gson.fromJson(toStr,Map.class);
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .insertSecondDeviceInfo(map);
    }

    @Override
    public Observable<BaseResponse> changeH101NameDeviceInfo(String id, String centralName) {
        // The rename body carries exactly two keys, id and centralName, and both are put even when
        // null.
        Map map=new HashMap(2);
        map.put("id",id);
        map.put("centralName",centralName);
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).changeH101Name(map);
    }

    @Override
    public Observable<BaseResponse> sendUpgradeCmd(int deviceTypeTag, String deviceCode, String userId,String centralCode,String moduleType,String deviceId) {
        // All six arguments are always put into the body, nulls included, so every key is present.
        // deviceTypeTag is boxed to Integer and keeps its integer form in the map.
        Map map=new HashMap();
        map.put("deviceTypeTag",deviceTypeTag);
        map.put("deviceCode",deviceCode);
        map.put("userId",userId);
        map.put("centralCode",centralCode);
        map.put("moduleType",moduleType);
        map.put("deviceId",deviceId);
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).sendUpgradeCmd(map);
    }


    @Override
    public Observable<BaseResponse> changeH201NameDeviceInfo(String id, String deviceName, String deviceCode) {
        // Sends three keys: id, deviceName and deviceCode. The initial capacity of 2 is only a
        // sizing hint, and the map grows to hold the third key.
        Map map=new HashMap(2);
        map.put("id",id);
        map.put("deviceName",deviceName);
        map.put("deviceCode",deviceCode);
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).changeH201Name(map);
    }

    @Override
    public Observable<BaseResponse> changeH301NameDeviceInfo(String id, String deviceName) {
        // The H301 rename body has only id and deviceName, unlike the H201 rename above, which
        // also carries deviceCode.
        Map map=new HashMap(2);
        map.put("id",id);
        map.put("deviceName",deviceName);
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).changeH301Name(map);
    }

    @Override
    public Observable<BaseResponse<List<DeviceEntity>>> getNoFrockDeviceInfoByCentralId(String centralId) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).getNoFrockDeviceInfoByCentralId(centralId);
    }

    /**
     * Each firmware-upgrade lookup passes its single id straight through and returns the bean type
     * named after the matching device level.
     */
    @Override
    public Observable<BaseResponse<FirmwareUpgradeH101Bean>> getFirmwareUpgradeH101Data(String centralId) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).getFirmwareUpgradeH101ByCentralId(centralId);
    }

    @Override
    public Observable<BaseResponse<FirmwareUpgradeH201Bean>> getFirmwareUpgradeH201Data(String secondId) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).getFirmwareUpgradeH201ByCentralId(secondId);
    }

    @Override
    public Observable<BaseResponse<FirmwareUpgradeH301Bean>> getFirmwareUpgradeH301Data(String deviceThreeId) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).getFirmwareUpgradeH301ByCentralId(deviceThreeId);
    }

    @Override
    public Observable<BaseResponse> delDevice(String id) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .delDevice(id);
    }

    @Override
    public Observable<BaseResponse<List<DeviceEntity>>> getTransmitList(String deviceCode) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .getTransmitList(deviceCode);
    }

    /**
     * The caller builds this map, and it is forwarded unchanged with no key or value checks here.
     * The same holds for addDevice, setAirConditionList and bindCentralByHouseId below.
     */
    @Override
    public Observable<BaseResponse> putTeleControl(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .putTeleControl(map);
    }

    @Override
    public Observable<BaseResponse> addDevice(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .addDevice(map);
    }

    @Override
    public Observable<BaseResponse> uploadCentralDeviceInfo(String code) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .uploadCentralDeviceInfo(code);
    }

    @Override
    public Observable<BaseResponse> deleteCentralDeviceInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .deleteCentralDeviceInfo(id);
    }


    @Override
    public Observable<BaseResponse> deleteSecondDeviceInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .deleteSecondDeviceInfo(id);
    }

    @Override
    public Observable<BaseResponse> delController(String deviceDominateId) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .delController(deviceDominateId);
    }

    @Override
    public Observable<BaseResponse<CentralDeviceInfoEntity>> getH101Detail(String centralId) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .getH101Detail(centralId);
    }



    @Override
    public Observable<BaseResponse<SecondDeviceInfoEntity>> getSecondSetDetail(String secondDeviceId) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .getSecondSetDetail(secondDeviceId);
    }

    @Override
    public Observable<BaseResponse<H101ReplaceBean>> getH101Backup(String centralCode) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .getH101Backup(centralCode);
    }

    @Override
    public Observable<BaseResponse> setH101Backup(String frockCode, String unFrockCode) {
        // The two codes are forwarded positionally as frockCode then unFrockCode, so swapping them
        // at the call site swaps their roles in the request.
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class)
                .setH101Backup(frockCode,unFrockCode);
    }

    @Override
    public Observable<BaseResponse> checkH101Code(String code) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).checkH101Code(code);
    }

    @Override
    public Observable<BaseResponse> H101ReplaceComplete(Map<String, Object> map) {
        // Logs the whole request map at debug level before sending, so its contents reach any
        // planted Timber tree.
        Timber.d("map-------%s",map);
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).H101ReplaceComplete(map);
    }

    @Override
    public Observable<BaseResponse> checkH301(String code, String deviceThreeId) {
        // The code argument is stored under the key deviceCode, alongside deviceThreeId.
        Map map=new HashMap(2);
        map.put("deviceCode",code);
        map.put("deviceThreeId",deviceThreeId);
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).checkH301(map);
    }

    @Override
    public Observable<BaseResponse<List<H301AddSwitchEntity>>> H301addSwitch(String deviceThreeId, int addNum) {
        // addNum goes through without a range check, so zero or negative counts reach the service
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).H301addSwitch(deviceThreeId,addNum);
    }

    @Override
    public Observable<BaseResponse> H301InsertSwitch(List<H301AddSwitchEntity> h301AddSwitchEntityList) {
        // Logs the full list at debug level through Timber before it is wrapped and sent.
        Timber.d("h301AddSwitchEntities------00%s",h301AddSwitchEntityList);
        // Wraps the list under the single key deviceEntities, the same key the list-based
        // updateThirdDeviceInfo uses, so both bodies have the same outer shape.
        Map<String,Object> map=new HashMap<>(2);
        map.put("deviceEntities",h301AddSwitchEntityList);
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).H301InsertSwitch(map);
    }

    @Override
    public Observable<BaseResponse<List<H501BackupsInfoBean>>> h501GetBackupsInfo(String deviceCode) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).h501GetBackupsInfo(deviceCode);
    }

    @Override
    public Observable<BaseResponse> recoverDevice(String deviceCode) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).recoverDevice(deviceCode);
    }

    @Override
    public Observable<BaseResponse<List<DeviceEntity>>> getAirConditionList(String airCode) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).getAirConditionList(airCode);
    }

    @Override
    public Observable<BaseResponse> setAirConditionList(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).setAirConditionList(param);
    }

    @Override
    public Observable<BaseResponse> bindCentralByHouseId(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(CentralDeviceService.class).bindCentralByHouseId(param);
    }
}
