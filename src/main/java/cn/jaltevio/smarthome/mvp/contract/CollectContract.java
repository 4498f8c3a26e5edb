/*
 * Pairs a model with a view for favourite (collected) devices. The model's
 * getCollectDevice(houseId) yields the list that View.getCollectDevice receives. The other model
 * calls return an untyped BaseResponse.
 */
package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CollectContract {

    interface View extends IView{

        /**
         * The collect-related model calls return no typed body, so the type, deviceId and
         * isCollect values passed here must come from the request side.
         */
        void setCollectDeviceSuccess(int type,String deviceId,boolean isCollect);

        void getCollectDevice(List<DeviceBySceneBean> collectDeviceList);
    }

    interface Model extends IModel{

        Observable<BaseResponse<List<DeviceBySceneBean>>> getCollectDevice(String houseId);

        Observable<BaseResponse> switchAllControl(String homeId, boolean deviceStatus,int type);

        /**
         * Takes a raw map, so the key names are whatever the implementation sends and the
         * interface does not check them.
         */
        Observable<BaseResponse> setDeviceStore(Map<String, Object> map);

        //添加item到common
        Observable<BaseResponse> addUserCommon(Map<String, Object> map);
    }
}
