/*
 * Defines the account screen's model and view. The model exposes logout and the user-info lookup
 * as RxJava Observables of BaseResponse, and the view receives the loaded AccountBean.
 */
package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.AccountBean;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AccountContract {

    interface View extends IView{
        void getUserInfo(AccountBean userInfo);
    }

    interface Model extends IModel{
        Observable<BaseResponse> logout();

        Observable<BaseResponse<AccountBean>> getUserInfo(String userId);
    }

}
