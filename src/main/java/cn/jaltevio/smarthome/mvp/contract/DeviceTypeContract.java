/*
 * Contract for one device's settings screen: linked scenes and linkages, timers, IR codes,
 * renaming, firmware version and update, socket power data, reset, favourites and shortcuts. Model
 * calls return RxJava Observables of BaseResponse. A typed body goes to a view callback, and
 * mutation calls return an untyped response.
 */
package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.QueryPeodeDataBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DeviceTypeContract {

    /**
     * getDeviceByClassCode has an empty default body, so an implementer can skip it, and results
     * sent to it are then dropped. Every other callback here is abstract and must be implemented.
     */
    interface View extends IView{

        /**
         * Receives the list from Model.getLinkByDeviceId. getSceneByDeviceId yields the same
         * element type but has its own callback.
         */
        void getLinkByDeviceId(List<DeviceBelongBean> deviceBelongBean);

        void getSceneByDeviceId( List< DeviceBelongBean > deviceBelongBeans);

        /**
         * Receives the timers from Model.timingListByType(params).
         */
        void timingListByType(List<TimingBean> timingBeans);

        /**
         * Receives the string list from Model.usableIrcode(params).
         */
        void usableIrcode(List<String> codes);

        void getDeviceById(DeviceBySceneBean deviceVo);

        /**
         * 查询插座电量数据
         */
        void queryProbe(QueryPeodeDataBean queryPeodeDataBean);

        /**
         * The model's queryProbeVo and queryElectricProbe both yield a LineDataVO, so either can
         * feed this callback.
         */
        void queryProbeVo(LineDataVO lineDataVO);

        /**
         * Receives the body of Model.calculationSize(params).
         */
        void calculationSize(CalculationBean calculationBean);

        /**
         * Receives the FirmWareBean from Model.getCenterVersion(catId, uuId), which uses a
         * different name.
         */
        void getCenterContent(FirmWareBean version);

        /**
         * Model.deviceReset(params) returns no typed body, so uuId cannot come from that response.
         */
        void deviceReset(String uuId);

        //收藏设备
        void setCollectDeviceSuccess(int type,String deviceId,boolean isCollect);

        //根据产品ID获取设备列表
        default void getDeviceByClassCode( List<DeviceBySceneBean> deviceList) {
        }

        //根据区域ID获取设备列表
        void getDeviceLsitByDomain(List<DeviceBySceneBean> noUse);


    }
    /**
     * The methods that take a Map leave key names to the implementation. The same-named model
     * calls in DeviceContract return the same response types.
     */
    interface Model extends IModel{

        //获取设备运行当前版本号
        Observable<BaseResponse<FirmWareBean >> getCenterVersion(String catId,String uuId);

        Observable<BaseResponse<List<DeviceBelongBean>>> getLinkByDeviceId(String deviceId);

        Observable<BaseResponse<List<DeviceBelongBean>>> getSceneByDeviceId(String deviceId);

        Observable<BaseResponse<List<TimingBean>>> timingListByType(Map<String, Object> params);

        Observable<BaseResponse<List<String>>> usableIrcode(Map<String, Object> params);

        /**
         * This and the other rename calls (updateWirKeyName, updateSingleVirtualName,
         * updateDeviceName) return only a status response and have no view callback.
         */
        Observable<BaseResponse> updateSingleName(Map<String, Object> params);

        Observable<BaseResponse> updateWirKeyName(Map<String, Object> params);

        Observable<BaseResponse> saveStudyResult(Map<String, Object> params);

        //设置设备超时
        Observable<BaseResponse> setDeviceOverTime(Map<String, Object> params);

        //设置设备布放
        Observable<BaseResponse> deviceSetLock(Map<String, Object> params);

        Observable<BaseResponse> updateSingleVirtualName(Map<String, Object> storageParamsMap);

        //收藏设备
        Observable<BaseResponse> setDeviceStore(Map<String, Object> map);

        Observable<BaseResponse> updateDeviceName(Map<String, Object> params);

        /**
         * Takes just the device id and returns an untyped response. The contract defines no view
         * callback for it.
         */
        Observable<BaseResponse> deviceRunTime(String deviceId);

        Observable<BaseResponse> deviceReset(Map<String, Object> params);

        //添加item到common
        Observable<BaseResponse> addUserCommon(Map<String, Object> map);

        //根据设备获取设备详情
        Observable<BaseResponse<DeviceBySceneBean>> getDeviceById(String deviceId);

        //固件升级
        Observable<BaseResponse> firmWareUpdate(Map<String, Object> params);

        /**
         * 查询插座电量数据
         */
        Observable<BaseResponse<QueryPeodeDataBean>> queryProbe(Map<String, Object> params);

        Observable<BaseResponse<LineDataVO>> queryProbeVo(Map<String, Object> params);

        /**
         * 查询插座电量数据
         */
        Observable<BaseResponse<LineDataVO>> queryElectricProbe(Map<String, Object> params);

        Observable<BaseResponse<CalculationBean>> calculationSize(Map<String, Object> params);

        //添加快捷操作
        Observable<BaseResponse> addHomeFastControl(Map<String, Object> params);
        //删除快捷操作
        Observable<BaseResponse> delHomeFastControl(String id);

        //根据产品ID获取设备列表
        Observable<BaseResponse<List< DeviceBySceneBean >>> getDeviceByClassCode(Map<String, Object> requestParams);

        //根据区域ID获取设备列表
        Observable<BaseResponse<List<DeviceBySceneBean>>> getDeviceLsitByDomain(Map<String, Object> requestParams);
    }
}
