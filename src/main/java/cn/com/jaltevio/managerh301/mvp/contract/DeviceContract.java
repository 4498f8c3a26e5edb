/*
 * Declares the two sides of the device screens' MVP split: Model methods return RxJava Observables
 * wrapping a BaseResponse, and View callbacks accept results and update the screen. Several Model
 * payload types match a View parameter exactly; for example, Model.getH101Backup yields
 * H101ReplaceBean and View.getH101Backup takes one, so a response body can be handed straight to
 * the view. View also exposes the activity that DeviceModule uses to build scoped objects. Calls
 * typed as a bare BaseResponse carry no typed body, and several View callbacks, such as
 * onSuccessDelDevice or refreshPage, take no data.
 */
package cn.com.jaltevio.managerh301.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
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

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DeviceContract {
    interface View extends IView {

        RxPermissions getRxPermissions();

        /**
         * DeviceModule passes this activity to RxPermissions and LinearLayoutManager when the
         * component provides them, so it must return a live activity by then.
         */
        FragmentActivity getBaseActivity();

        /**
         * Takes the payload type of getCentralDeviceInfoByCentralCode and getH101Detail, which
         * both yield CentralDeviceInfoEntity.
         */
        void refreshCentralPage(CentralDeviceInfoEntity body);

        void refreshNewDeviceList(List<ThirdDeviceInfoEntity> body);

        void deleteSuccessfulByTypeCode();

        void onSuccessChangeH301Name(String name);

        void onSuccessChangeH101Name(String name);

        void onSuccessChangeH201Name(String name);

        /**
         * Each firmware callback receives the typed body of the matching getFirmwareUpgrade call
         * together with an int chosen by the caller.
         */
        void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean body,int value);

        void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean body,int value);

        void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean body,int value);

        void refreshPage();

        /**
         * The two overloads are chosen by static type: a List, such as the payload of
         * getAllThirdDeviceAndSecondDevicesByCentralCode or
         * getThirdDeviceInfoAndDevicesInfoBySecondId, selects this one, and a single entity from
         * getThirdDeviceInfoAndDevicesInfoById selects the next.
         */
        void refreshThirdPage(List<ThirdDeviceInfoEntity> body);

        void refreshThirdPage(ThirdDeviceInfoEntity body);

        void refreshThirdType(List<ThirdDeviceTypeEntity> body);

        void sendThrottleData(byte[] mNetData);

        void sendAsynchronousData(byte[] mNetData);

        void getH101Backup(H101ReplaceBean body);

        void setH101Backup(String code, String result);

        /**
         * Takes the same List<H301AddSwitchEntity> that Model.H301addSwitch yields; the shared
         * name does not make them overloads, because they sit in different interfaces with
         * different parameters.
         */
        void H301addSwitch(List<H301AddSwitchEntity> body);

        void onSuccessDelDevice();

        void onSuccessNoFrockDeviceList(List<DeviceEntity> body);

        void onSuccessTransmitList(List<DeviceEntity> body);

        void onSuccessSendUpgradeCmd();

        void finishPage(String code);

        /**
         * Receives the list type that Model.h501GetBackupsInfo yields, plus two int arguments
         * supplied by the caller.
         */
        void onSuccessH501Backup(List<H501BackupsInfoBean> body,int index,int sub);

        void updateH501Code(boolean code);

        void dataSendComplete();

        void clearPageRecycler();
    }

    /**
     * Every method returns an Observable, so nothing is delivered until a subscriber attaches; a
     * raw BaseResponse marks calls whose reply body is not typed.
     */
    interface Model extends IModel {

        Observable<BaseResponse> uploadCentralDeviceInfo(String centralDeviceInfo);

        Observable<BaseResponse<CentralDeviceInfoEntity>> getCentralDeviceInfoByCentralCode(String centralCode);

        Observable<BaseResponse<SecondDeviceInfoEntity>> getSecondSetDetail(String centralCode);

        /**
         * Its List<ThirdDeviceTypeEntity> payload is the type View.refreshThirdType expects.
         */
        Observable<BaseResponse<List<ThirdDeviceTypeEntity>>> getDeviceTypeInfo(String controlTypeCode);

        Observable<BaseResponse<List<ThirdDeviceInfoEntity>>> getAllThirdDeviceAndSecondDevicesByCentralCode(String centralCode);

        Observable<BaseResponse> delDevice(String id);

        Observable<BaseResponse> recoverDevice(String deviceCode);

        Observable<BaseResponse> checkH301(String code, String deviceThreeId);

        Observable<BaseResponse> insertThirdDeviceInfo(ThirdDeviceInfoEntity body);

        /**
         * The two updateThirdDeviceInfo overloads differ in arity, so a call picks one by its
         * arguments: three Strings, or an id plus a DeviceEntity list.
         */
        Observable<BaseResponse> updateThirdDeviceInfo(String thirdDeviceId, String secondDeviceId, String name);

        Observable<BaseResponse> updateThirdDeviceInfo(String thirdDeviceId, List<DeviceEntity> deviceEntities);

        Observable<BaseResponse> deleteSecondDeviceInfo(String body);

        Observable<BaseResponse<ThirdDeviceInfoEntity>> getThirdDeviceInfoAndDevicesInfoById(String body);

        Observable<BaseResponse> deleteThirdDeviceInfo(String deviceThreeId);

        Observable<BaseResponse> changeH301NameDeviceInfo(String id, String deviceName);

        Observable<BaseResponse> insertSecondDeviceInfo(SecondDeviceInfoEntity id);

        Observable<BaseResponse<List<ThirdDeviceInfoEntity>>> getThirdDeviceInfoAndDevicesInfoBySecondId(String secondId);

        Observable<BaseResponse> changeH101NameDeviceInfo(String code, String modify);

        Observable<BaseResponse<H101ReplaceBean>> getH101Backup(String centralCode);

        /**
         * Map-based calls leave key names and value types to an agreement between caller and model
         * that the compiler cannot check, so a misspelled key still compiles.
         */
        Observable<BaseResponse> H101ReplaceComplete(Map<String,Object> map);

        Observable<BaseResponse<CentralDeviceInfoEntity>> getH101Detail(String centralId);

        Observable<BaseResponse> setH101Backup(String body, String centralCode);

        Observable<BaseResponse> checkH101Code(String body);

        Observable<BaseResponse<List<H301AddSwitchEntity>>> H301addSwitch(String deviceThreeId,int addNum);

        Observable<BaseResponse> bindCentralByHouseId(Map<String, Object> map);

        Observable<BaseResponse> deleteCentralDeviceInfo(String centralId);

        Observable<BaseResponse> delController(String deviceDominateId);

        Observable<BaseResponse> H301InsertSwitch(List<H301AddSwitchEntity> body);

        Observable<BaseResponse<List<DeviceEntity>>> getAirConditionList(String airCode);

        Observable<BaseResponse<List<DeviceEntity>>> getDeviceCodesByTypeAndMum(String deviceType, int mum,String centralCode);

        Observable<BaseResponse> addDevice(Map<String, Object> map);

        Observable<BaseResponse> putTeleControl(Map<String, Object> map);

        /**
         * Its List<DeviceEntity> payload matches the parameter of View.onSuccessTransmitList.
         */
        Observable<BaseResponse<List<DeviceEntity>>> getTransmitList(String deviceCode);

        Observable<BaseResponse> setAirConditionList(Map<String, Object> map);

        /**
         * Five String arguments sit in a row, so the compiler cannot catch a swapped deviceCode,
         * userId, centralCode, moduleType or deviceId.
         */
        Observable<BaseResponse> sendUpgradeCmd(int deviceTypeTag, String deviceCode, String userId, String centralCode, String moduleType, String deviceId);

        Observable<BaseResponse<FirmwareUpgradeH101Bean>> getFirmwareUpgradeH101Data(String centralId);

        Observable<BaseResponse<FirmwareUpgradeH301Bean>> getFirmwareUpgradeH301Data(String deviceThreeId);

        Observable<BaseResponse<FirmwareUpgradeH201Bean>> getFirmwareUpgradeH201Data(String secondId);

        Observable<BaseResponse> changeH201NameDeviceInfo(String id, String deviceName,String deviceCode);

        Observable<BaseResponse<List<H501BackupsInfoBean>>> h501GetBackupsInfo(String deviceCode);

        /**
         * Yields the List<DeviceEntity> type that View.onSuccessNoFrockDeviceList accepts.
         */
        Observable<BaseResponse<List<DeviceEntity>>> getNoFrockDeviceInfoByCentralId(String centralId);
    }
}
