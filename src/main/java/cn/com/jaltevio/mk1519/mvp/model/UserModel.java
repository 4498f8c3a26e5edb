/*
 * Supplies data for the user screen. getUsers fetches a page from the user service and routes it
 * through the CommonCache RxCache provider, so a page is served from cache or refreshed depending
 * on the update flag. The other methods build arguments and delegate to the common service, with
 * the share request reading the user id and name from SpUtils. Each method returns an Observable
 * that has not been subscribed.
 */
package cn.com.jaltevio.mk1519.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.mk1519.mvp.contract.UserContract;
import cn.com.jaltevio.mk1519.mvp.model.api.cache.CommonCache;
import cn.com.jaltevio.mk1519.mvp.model.api.service.CommonService;
import cn.com.jaltevio.mk1519.mvp.model.api.service.UserService;
import cn.com.jaltevio.mk1519.mvp.model.entity.ResponseOss;
import cn.com.jaltevio.mk1519.mvp.model.entity.ShareXomConfigEntity;
import cn.com.jaltevio.mk1519.mvp.model.entity.User;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * ================================================
 * {@link IModel} 的每个方法都对应着 {@link UserPresenter} 的每个方法,
 * {@link IModel} 会提供数据给对应的 {@link UserPresenter} 方法
 * <p>
 *
 * ================================================
 */
@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {

    /**
     * 每次请求 10个数据
     */
    public static final int USERS_PER_PAGE = 10;


    /**
     * Dagger injects the manager, and the superclass keeps it as mRepositoryManager for both
     * Retrofit and cache lookups.
     */
    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<User>> getUsers(int lastIdQueried, boolean update) {
        // Observable.just wraps the network Observable without subscribing to it, so flatMap can
        // hand it to the cache layer, which decides whether to run the request or reply from
        // storage.
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getUsers(lastIdQueried, USERS_PER_PAGE))
                .flatMap(new Function<Observable<List<User>>, ObservableSource<List<User>>>() {
                    @Override
                    public ObservableSource<List<User>> apply(Observable<List<User>> listObservable) throws Exception {
                        //这里的 getUsers 方法不需要传入 Rerofit 接口, 而是传入 CommonCache 中对应的抽象方法
                        //[注意❗]: 这里的 getUsers 方法一定要和 CommonCache 中对应的抽象方法名一致
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getUsers(listObservable, new DynamicKey(lastIdQueried), new EvictDynamicKey(update))
                                .map(new Function<Reply<List<User>>, List<User>>() {
                                    @Override
                                    public List<User> apply(Reply<List<User>> listReply) throws Exception {
                                        // Unwraps the Reply and drops its source metadata, so
                                        // callers receive the plain user list.
                                        return listReply.getData();
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<BaseResponse<ResponseOss>> getOssConfigInfo() {
        // Uses the same request shape as ModelModel.getOssConfigInfo: a one-entry map serialised
        // to {"type":"oss"}.
        Map<String, String> params = new HashMap<>(1);
        params.put("type", "oss");
        String paramsJson = new Gson().toJson(params);

        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOssConfigInfo(paramsJson);
    }

    @Override
    public Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(String url, String modelName) {
        //userId 用户Id
        //desc 描述
        Map<String, Object> map = new HashMap<>();
        // Builds the same body as ModelModel.addShareEffectXom: the user id defaults to "-1", desc
        // uses userName, then wechatName, then an empty string, and modelType is fixed at 6.
        map.put("userId", SpUtils.getString("userId","-1"));
        map.put("desc", SpUtils.getString("userName",SpUtils.getString("wechatName","")));
        map.put("url", url);
        map.put("modelType", 6);
        map.put("modelName", modelName);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addShareEffectXom(map);
    }

    @Override
    public Observable<BaseResponse<ShareXomConfigEntity>> getShareEffectXom(String url) {
        // The value the contract calls type is sent as the first argument, together with the model
        // type string "6".
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShareEffectXom(url,String.valueOf(6));
     }

    @Override
    public Observable<BaseResponse> updateDeviceVersion(String deviceType, String version) {
        // Both strings pass straight to the common service, and no stored user id is attached.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateDeviceVersion(deviceType,version);
    }

    /**
     * Runs on ON_PAUSE when this model observes a lifecycle, and it only logs.
     */
    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
