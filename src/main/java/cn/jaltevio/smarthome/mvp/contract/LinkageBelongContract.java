/*
 * Declares a small MVP pair for a device's linkages: the Model fetches the linkages for a device
 * id and the command presets for a house id as RxJava Observables of BaseResponse, and the View
 * has a same-named method for each list.
 */
package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/***
 * 联动
 *
 */
public interface LinkageBelongContract {
    // 对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getLinkByDeviceId(List<DeviceBelongBean> list);
        void getDeviceCmdsType(List<ScenePresetVO> list);
    }

    // 使用IModel解藕
    interface Model extends IModel {
        Observable<BaseResponse<List<DeviceBelongBean>>> getLinkByDeviceId(String deviceId);
        Observable<BaseResponse<List<ScenePresetVO>>> getDeviceCmdsType(String houseId);
    }
}
