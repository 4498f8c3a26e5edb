/*
 * Builds request parameters for the mine screen's network calls and hands them to Retrofit
 * services obtained from the injected repository manager. Nickname changes and logout go through
 * LoginService, while share-activity info, message-center paging and message-state updates go
 * through MineService. Each method assembles a parameter map and returns the service's Observable
 * directly, leaving subscription and threading to the caller.
 */
package cn.com.jaltevio.kiopen.mvp.mine.model;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.mvp.main.model.api.service.LoginService;
import cn.com.jaltevio.kiopen.mvp.mine.contract.MineContract;
import cn.com.jaltevio.kiopen.mvp.mine.model.api.service.MineService;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.MessageCenterEntity;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.ResponseShareActiveEntity;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {

    /**
     * Page size sent as pageSize with every message-center request.
     */
    public static final int MSG_PER_PAGE = 10;
    /**
     * Built by Dagger with the framework's repository manager, which supplies the Retrofit service
     * proxies used below.
     */
    @Inject
    MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 修改用户昵称
     * @param userId 用户id
     * @param userName 用户昵称
     */
    @Override
    public Observable<BaseResponse> updateUserName(String userId, String userName) {
        // Capacity 2 matches the two keys put below; the map goes to LoginService as is.
        Map<String, Object> params = new HashMap<>(2);
        params.put("userId", userId);
        params.put("userName", userName);
        return mRepositoryManager.obtainRetrofitService(LoginService.class).updateUserName(params);
    }

    /**
     * 获取分享活动信息
     */
    @Override
    public Observable<BaseResponse<ResponseShareActiveEntity>> getShareActiveInfo(String shareActiveId) {
        HashMap<String, Object> params = new HashMap<>(1);
        // Unlike the other calls, this one sends the parameter map serialized to a JSON string by
        // Gson rather than the map itself.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getShareActiveInfo(new Gson().toJson(params));
    }

    /**
     * 退出登录
     */
    @Override
    public Observable<BaseResponse> logout() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).logout();
    }

    /**
     * 消息中心
     */
    @Override
    public Observable<BaseResponse<List<MessageCenterEntity>>> getMessageCenterInfo(long lastRecord, boolean isRefresh) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("lastRecord", lastRecord);
        params.put("pageSize", MSG_PER_PAGE);
        // userId is read through SpUtils with "-1" given as the default value, so the key is
        // always put in the map.
        params.put("userId", SpUtils.getString("userId", "-1") );
        return mRepositoryManager.obtainRetrofitService(MineService.class).getMessageCenterInfo(params);
    }

    @Override
    public Observable<BaseResponse> updateMsgState(long id) {
        // The message id goes under the key msgId, the name the MineService call receives it by.
        Map<String, Object> paramsMap = new HashMap<>(1);
        paramsMap.put("msgId", id);
        return mRepositoryManager.obtainRetrofitService(MineService.class).updateMsgState(paramsMap);
    }
}
