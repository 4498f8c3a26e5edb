/*
 * Declares the floor-list MVP pair: the Model fetches a home's floors and sends a list of floor
 * ids, each as an RxJava Observable, and the View receives the fetched list.
 */
package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FloorContract {
    interface View extends IView{
        void getFloorList(List<FloorListBean> list);
    }

    interface Model extends IModel{
        Observable<BaseResponse<List<FloorListBean>>> getFloorList(String homeId);

        Observable<BaseResponse> changeFloorList(List<String> floorIds);
    }
}
