/*
 * Builds login request parameters and forwards them to LoginService through the repository
 * manager, returning each Observable without subscribing. sendSms and login assemble a fresh
 * HashMap from their arguments, while thirdLogin and addHouse pass the caller's map through.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.LoginContract;
import cn.jaltevio.smarthome.mvp.http.api.service.LoginService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.LoginthridBean;
import cn.jaltevio.smarthome.mvp.http.entity.UserBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LoginModel extends BaseModel implements LoginContract.Model {
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> sendSms(String mobile) {
        // A new map per call means requests share no state; a null mobile is stored as a null
        // value, which HashMap allows.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendSms(params);
    }

    @Override
    public Observable<BaseResponse<UserBean>> login(String mobile, String smsCode, String requestBizId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("smsCode", smsCode);
        params.put("requestBizId", requestBizId);
        // The three values go to getUserinfo, and the keys are fixed strings here, so renaming one
        // changes the request that method receives.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getUserinfo(params);
    }

    @Override
    public Observable<BaseResponse<LoginthridBean>> thirdLogin(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getLoginThrid(params);
    }

    @Override
    public Observable<BaseResponse> addHouse(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).addHouse(params);
    }

}
