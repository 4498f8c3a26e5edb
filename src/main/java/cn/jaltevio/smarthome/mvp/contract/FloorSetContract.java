/*
 * Declares floor editing: the Model updates, adds and deletes floors and updates a user name,
 * mostly through Map requests, and the View's single callback UpdateResult takes a raw
 * BaseResponse, so any payload is untyped.
 */
package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface FloorSetContract {
    interface View extends IView{
        void UpdateResult(BaseResponse result);
    }

    interface Model extends IModel{
        Observable<BaseResponse> updateFloor(Map<String,Object> map);

        Observable<BaseResponse> addFloor(Map<String,Object> map);

        Observable<BaseResponse> delFloor(String floorId);

        Observable<BaseResponse> updateuserName(Map<String,Object> map);
    }
}
