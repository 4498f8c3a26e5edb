/*
 * Supplies the main screen's house list for a user. getHouseByUserId hands the id to HouseService
 * and returns its Observable unsubscribed.
 */
package cn.jaltevio.smarthome.mvp.model;

import cn.jaltevio.smarthome.mvp.contract.MainContract;
import cn.jaltevio.smarthome.mvp.http.api.service.HouseService;
import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.HouseBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class MainModel extends BaseModel implements MainContract.Model {
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 登录后跳转主页 首页
     *
     * @param userid
     * @return
     */
    @Override
    public Observable<BaseResponse<List<HouseBean>>> getHouseByUserId(String userid) {
        // The service method is spelled getHouseByUserid, which differs from the contract's name.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getHouseByUserid(userid);
    }
}
