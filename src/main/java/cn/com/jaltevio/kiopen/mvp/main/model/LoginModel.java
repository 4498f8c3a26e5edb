/*
 * Implements the login Model by turning each call into a request on a Retrofit service fetched
 * from the repository manager: deviceControl uses DeviceService and every other method uses
 * LoginService. Methods that take separate arguments pack them into a HashMap whose keys become
 * the JSON body fields. thirdLogin, addMember and deviceControl instead forward a caller-built map
 * unchanged. Retrofit's RxJava adapter returns cold Observables, so no request is sent until a
 * caller subscribes.
 */
package cn.com.jaltevio.kiopen.mvp.main.model;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.kiopen.mvp.main.contract.LoginContract;
import cn.com.jaltevio.kiopen.mvp.main.model.api.service.LoginService;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.LoginthridBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UpdateAppBean;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.UserBean;
import cn.jaltevio.smarthome.mvp.http.api.service.DeviceService;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;
import cn.jaltevio.smarthome.mvp.http.entity.VersionBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ================================================
 * Model 层，用于提供数据
 * ================================================
 */

public class LoginModel extends BaseModel implements LoginContract.Model {

    /**
     * The repository manager goes to BaseModel, and every method below reaches its services
     * through the inherited mRepositoryManager.
     */
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> sendPromotionCode(String inviteCode) {
        Map map = new HashMap(1);
        // inviteCode is the body field for sh/user/putInviteCode; HashMap accepts a null value, so
        // a null code is still put into the map.
        map.put("inviteCode",inviteCode);
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendPromotionCode(map);
    }

    @Override
    public Observable<BaseResponse> sendSms(String mobile) {
        Map map = new HashMap(1);
        map.put("mobile",mobile);
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendSms(map);
    }

    @Override
    public Observable<BaseResponse<UserBean>> login(String mobile,String code,String requestBizId) {
        // Capacity 3 rounds up to a 4-slot table with resize threshold 3, so the three puts below
        // never trigger a resize.
        Map map = new HashMap(3);
        map.put("mobile",mobile);
        // The code argument travels under the key smsCode, not code.
        map.put("smsCode",code);
        map.put("requestBizId",requestBizId);
        // The service method named getUserinfo is the POST to sh/login/smsCode, so this call is
        // the SMS-code login itself.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getUserinfo(map);
    }

    @Override
    public Observable<BaseResponse<LoginthridBean>> thirdLogin(Map<String, Object> mapParam) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getLoginThrid(mapParam);
    }

    @Override
    public Observable<BaseResponse<AccountBean>> getUserInfo(String userId) {
        // userId fills the {id} segment of sh/user/get/{id}, URL-encoded by Retrofit.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getUserInfo(userId);
    }

    @Override
    public Observable<BaseResponse> updateUserName(String userId, String userName) {
        Map map = new HashMap(2);
        // The body sent to sh/user/update carries only these two fields.
        map.put("userId",userId);
        map.put("userName",userName);
        return mRepositoryManager.obtainRetrofitService(LoginService.class).updateUserName(map);
    }

    @Override
    public Observable<BaseResponse<List<HouseBean>>> getHouseByUserId(String userId) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getHouseByUserId(userId);
    }

    @Override
    public Observable<BaseResponse> addMember(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).addMember(map);
    }

    @Override
    public Observable<BaseResponse<UpdateAppBean>> updateApp() {
        // Maps to GET sh/app/checkVersion with no parameters.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).updateAPP();
    }

    @Override
    public Observable<BaseResponse> userHouseId() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).userHouseId();
    }

    @Override
    public Observable<BaseResponse<List<VersionBean>>> getVersionModel(String centralCode) {
        // centralCode fills the last path segment of sh/version/model/{centralCode}.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getVersionModel(centralCode);
    }

    @Override
    public Observable<BaseResponse<AccountBean>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getUserInfo();
    }


    @Override
    public Observable<cn.jaltevio.smarthome.mvp.http.entity.BaseResponse> deviceControl(Map map) {
        // Uses DeviceService from the smarthome package, so the reply is that package's
        // BaseResponse rather than the commonsdk one.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).deviceControl(map);
    }
}
