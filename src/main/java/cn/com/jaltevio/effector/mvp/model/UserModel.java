/*
 * Serves the user screen. Users are loaded a page at a time, with the Retrofit request passed to
 * the RxCache layer, which decides whether to use it or a cached reply. OSS configuration and
 * share-link requests go straight to CommonService, with the same payloads that ModelModel sends.
 * There is one instance per activity-scoped component.
 */
package cn.com.jaltevio.effector.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.effector.mvp.contract.UserContract;
import cn.com.jaltevio.effector.mvp.model.api.cache.CommonCache;
import cn.com.jaltevio.effector.mvp.model.api.service.CommonService;
import cn.com.jaltevio.effector.mvp.model.api.service.UserService;
import cn.com.jaltevio.effector.mvp.model.entity.ResponseOss;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {

    /**
     * Page size sent with each users request.
     */
    public static final int USERS_PER_PAGE = 10;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<User>> getUsers(final int lastIdQueried, final boolean update) {
        // Observable.just wraps the Retrofit Observable without subscribing to it, so the flatMap
        // can hand it to RxCache as the loader for the page keyed by lastIdQueried.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                //使用 Retrofit 从服务器上获取最新数据
                .getUsers(lastIdQueried, USERS_PER_PAGE))
                .flatMap(new Function<Observable<List<User>>, ObservableSource<List<User>>>() {
                    // map unwraps each cache Reply to its list, so callers do not see whether the
                    // data came from the cache or the network.
                    @Override
                    public ObservableSource<List<User>> apply(Observable<List<User>> listObservable) throws Exception {
                        //交给缓存层处理, update 为 true 时清除该页的缓存
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getUsers(listObservable, new DynamicKey(lastIdQueried), new EvictDynamicKey(update))
                                .map(listReply -> listReply.getData());
                    }
                });
    }

    /**
     * Sends the same {"type":"oss"} JSON string as ModelModel.getOssConfigInfo.
     */
    @Override
    public Observable<BaseResponse<ResponseOss>> getOssConfigInfo() {
        Map<String, Object> ossConfigInfo_map = new HashMap<>(1);
        ossConfigInfo_map.put("type", "oss");
        String json = new Gson().toJson(ossConfigInfo_map);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOssConfigInfo(json);
    }

    /**
     * The first argument is sent as "url" and the second as "modelName", whatever names the
     * contract gives them. The user id and desc fall back as in ModelModel.
     */
    @Override
    public Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(String url, String modelName) {
        Map<String, Object> addXomEffects_map = new HashMap<>(1);
        addXomEffects_map.put("userId", SpUtils.getString("userId", "-1"));
        addXomEffects_map.put("desc", SpUtils.getString("userName", SpUtils.getString("wechatName", "")));
        addXomEffects_map.put("url", url);
        addXomEffects_map.put("modelType", 1);
        addXomEffects_map.put("modelName", modelName);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addShareEffectXom(addXomEffects_map);
    }

    /**
     * The link is passed on unchanged, together with the constant "1" as the second argument.
     */
    @Override
    public Observable<BaseResponse<ShareXomConfigEntity>> getShareEffectXom(String shareLink) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShareEffectXom(shareLink, "1");
    }

    /**
     * Only logs when the lifecycle pauses; this class holds no resource to release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
