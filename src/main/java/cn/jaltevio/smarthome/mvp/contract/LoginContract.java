/*
 * Declares the login MVP pair: the Model logs in by phone and SMS code or through a third party,
 * adds a house and sends an SMS code, each as an RxJava Observable of BaseResponse, and the View
 * receives a UserBean, a LoginthridBean or message strings.
 */
package cn.jaltevio.smarthome.mvp.contract;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.LoginthridBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginContract {
    interface View extends IView{
        void loginResult(UserBean user);
        void loginSuccess(String message);
        /**
         * Takes a String, unlike loginThridSuccess, which takes the LoginthridBean that
         * Model.thirdLogin yields.
         */
        void loginThridresult(String third);
        void loginThridSuccess(LoginthridBean user);
        void addHouseResult(String message);
    }

    interface Model extends IModel{
        /**
         * The SMS code is sent together with mobile and requestBizId. UserBean matches loginResult.
         */
        Observable<BaseResponse<UserBean>> login(String mobile,String smsCode,String requestBizId);

        Observable<BaseResponse<LoginthridBean>> thirdLogin(Map<String,Object> map);

        Observable<BaseResponse> addHouse(Map<String,Object> map);

        Observable<BaseResponse> sendSms(String phone);
    }
}
