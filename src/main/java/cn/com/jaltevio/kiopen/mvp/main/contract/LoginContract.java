/*
 * Declares the login screen's MVP contract as two nested interfaces. View lists the callbacks and
 * accessors a screen must provide. Model lists the server calls, each returning an RxJava
 * Observable that emits a BaseResponse wrapper. Several Model calls have a View callback taking
 * the same payload type, such as List<HouseBean> for getHouseByUserId or UpdateAppBean for
 * updateApp.
 */
package cn.com.jaltevio.kiopen.mvp.main.contract;

import androidx.fragment.app.FragmentActivity;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.LoginthridBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UpdateAppBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UserBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.VersionBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * ================================================
 * Contract是View和Model的“协议类”，统一管理每个界面的 View 和 Model 接口和 Presenter 实现抽象方法，以及一些网络请求方法
 * ================================================
 */
public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loginSuccess(String token);

        /**
         * Exposes the screen's RxPermissions instance, so runtime permission requests are tied to
         * that screen rather than created elsewhere.
         */
        RxPermissions getRxPermissions();

        void loginThirdSuccess(LoginthridBean loginthridBean);

        void loginThirdResult(String msg);

        void getHouseByUserId(List<HouseBean> mDatas);

        FragmentActivity getBaseActivity();

        void requestPermissionsSuccess();

        void updateApp(UpdateAppBean updateAppBean);

        void getUserInfo(AccountBean accountBean);

        void getVersionModel(List<VersionBean> data);

        void loginResult(UserBean userBean);

        void isPromotionCodeSuccess();
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * The code argument is the SMS verification code; LoginModel posts it under the key
         * smsCode together with mobile and requestBizId.
         */
        Observable<BaseResponse<UserBean>> login(String mobile,String code,String requestBizId);

        Observable<BaseResponse<LoginthridBean>> thirdLogin(Map<String,Object> mapParam);

        Observable<BaseResponse<AccountBean>> getUserInfo(String userId);

        /**
         * Calls returning the raw BaseResponse have no type argument, so their payload is not
         * parsed into a specific class.
         */
        Observable<BaseResponse> updateUserName(String userId, String userName);

        Observable<BaseResponse<List<HouseBean>>> getHouseByUserId(String userId);

        Observable<BaseResponse> addMember(Map<String, Object> map);

        Observable<BaseResponse<UpdateAppBean>> updateApp();

        Observable<BaseResponse> sendSms(String mobile);

        Observable<BaseResponse> userHouseId();

        Observable<BaseResponse<List<VersionBean>>> getVersionModel(String centralCode);

        /**
         * No-argument overload of getUserInfo(String); LoginModel routes it to
         * sh/user/getUserInfo, which takes no user id in the URL.
         */
        Observable<BaseResponse<AccountBean>> getUserInfo();

        Observable<BaseResponse> sendPromotionCode(String s);

        /**
         * Fully qualified because this BaseResponse comes from the smarthome http package, a
         * different type from the commonsdk BaseResponse imported above and used by every other
         * method.
         */
        Observable<cn.jaltevio.smarthome.mvp.http.entity.BaseResponse> deviceControl(Map map);
    }
}
