/*
 * Account data access: both methods fetch the LoginService from the repository manager and return
 * its Observable unchanged, one for a user's profile by id and one for logging out, with no state
 * kept between calls.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.AccountContract;
import cn.jaltevio.smarthome.mvp.http.api.service.LoginService;
import cn.jaltevio.smarthome.mvp.http.entity.AccountBean;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class AccountModel extends BaseModel implements AccountContract.Model {

    public AccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AccountBean>> getUserInfo(String userId) {
        // The id is forwarded as given, with no checks here.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getUserInfo(userId);
    }

    @Override
    public Observable<BaseResponse> logout() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).logout();
    }
}
