/*
 * Declares a one-call MVP pair: the Model fetches a user's houses as an RxJava Observable of
 * BaseResponse, and the View's same-named method takes the unwrapped List<HouseBean>.
 */
package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MainContract {

    interface View extends IView{
        void getHouseByUserId(List<HouseBean> list);
    }

    interface Model extends IModel{
       Observable<BaseResponse<List<HouseBean>>> getHouseByUserId(String userId);
    }
}
