/*
 * Wraps the device endpoints of DeviceService behind the DeviceTypeContract.Model interface, so a
 * presenter can read and change device data without touching Retrofit. Every method asks the
 * repository manager inherited from BaseModel for DeviceService at call time, forwards its
 * arguments and returns the resulting Observable unchanged. Only timingListByType reshapes its
 * input, splitting a map into three separate values. The class keeps no state of its own, so calls
 * may come in any order.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.DeviceTypeContract;
import cn.jaltevio.smarthome.mvp.http.api.service.DeviceService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.QueryPeodeDataBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class DeviceTypeModel extends BaseModel implements DeviceTypeContract.Model {

    /**
     * The repository manager is handed to BaseModel, which exposes it as mRepositoryManager, the
     * only dependency every method below relies on.
     */
    public DeviceTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The params map is passed on as is, so the caller decides its keys and the service decides
     * how they are sent.
     */
    @Override
    public Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceByClassCode(Map<String, Object> params) {
        // Service lookup happens per call rather than being cached in a field, leaving any reuse
        // of the service instance to the repository manager.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDeviceByClassCode(params);
    }

    @Override
    public Observable<BaseResponse> setDeviceStore(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).setDeviceStore(params);
    }

    @Override
    public Observable<BaseResponse> updateDeviceName(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).updateDeviceName(params);
    }

    /**
     * Returns the probe data as a QueryPeodeDataBean, while queryProbeVo below hits a separate
     * service method that returns a LineDataVO.
     */
    @Override
    public Observable<BaseResponse<QueryPeodeDataBean>> queryProbe(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).queryProbe(params);
    }

    @Override
    public Observable<BaseResponse<LineDataVO>> queryProbeVo(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).queryProbeVo(params);
    }

    @Override
    public Observable<BaseResponse> saveStudyResult(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).saveStudyResult(params);
    }

    /**
     * Takes a bare device id string and returns a list of DeviceBelongBean, the same response
     * shape as getSceneByDeviceId.
     */
    @Override
    public Observable<BaseResponse<List<DeviceBelongBean>>> getLinkByDeviceId(String deviceId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getLinkByDeviceId(deviceId);
    }

    @Override
    public Observable<BaseResponse<List<DeviceBelongBean>>> getSceneByDeviceId(String deviceId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getSceneByDeviceId(deviceId);
    }

    @Override
    public Observable<BaseResponse> deviceSetLock(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).deviceSetLock(params);
    }

    /**
     * Unlike the other map-taking methods, this one unpacks the map and calls the service with
     * three separate arguments in the order typeId, type, keyNum.
     */
    @Override
    public Observable<BaseResponse<List<TimingBean>>> timingListByType(Map<String, Object> params) {
        // Each of the three values must be a String or absent; a missing key yields null, and any
        // other type throws ClassCastException before a request is built.
        String typeId = (String) params.get("typeId");
        String type = (String) params.get("type");
        String keyNum = (String) params.get("keyNum");
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).timingListByType(typeId, type, keyNum);
    }

    @Override
    public Observable<BaseResponse<List<String>>> usableIrcode(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).usableIrcode(params);
    }

    @Override
    public Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceLsitByDomain(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDeviceLsitByDomain(params);
    }

    @Override
    public Observable<BaseResponse<CalculationBean>> calculationSize(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).calculationSize(params);
    }

    @Override
    public Observable<BaseResponse> updateWirKeyName(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).updateWirKeyName(params);
    }

    @Override
    public Observable<BaseResponse> updateSingleName(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).updateSingleName(params);
    }

    @Override
    public Observable<BaseResponse> updateSingleVirtualName(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).updateSingleVirtualName(params);
    }

    @Override
    public Observable<BaseResponse> deviceReset(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).deviceReset(params);
    }

    /**
     * Takes only the device id, and the response body is untyped, so callers read whatever the
     * server puts in BaseResponse.
     */
    @Override
    public Observable<BaseResponse> deviceRunTime(String deviceId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).deviceRunTime(deviceId);
    }

    @Override
    public Observable<BaseResponse> firmWareUpdate(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).firmWareUpdate(params);
    }

    /**
     * Both the uid and the device type id go to the service in that order, and the firmware
     * details come back as a FirmWareBean.
     */
    @Override
    public Observable<BaseResponse<FirmWareBean>> getCenterVersion(String uid, String deviceTypeId) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getCenterVersion(uid, deviceTypeId);
    }

    @Override
    public Observable<BaseResponse<DeviceBySceneBean>> getDeviceById(String id) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getDeviceById(id);
    }

    @Override
    public Observable<BaseResponse> addUserCommon(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).addUserCommon(params);
    }

    @Override
    public Observable<BaseResponse> setDeviceOverTime(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).setDeviceOverTime(params);
    }

    @Override
    public Observable<BaseResponse> addHomeFastControl(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).addHomeFastControl(params);
    }

    /**
     * A single string is forwarded, so any list of ids must already be joined in the form the
     * service expects.
     */
    @Override
    public Observable<BaseResponse> delHomeFastControl(String dids) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).delHomeFastControl(dids);
    }

    @Override
    public Observable<BaseResponse<LineDataVO>> queryElectricProbe(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).queryElectricProbe(params);
    }
}
