/*
 * Supplies user and shared-effect data over Retrofit through the injected repository manager. User
 * pages come from UserService and pass through RxCache, keyed by the last id queried. A repeated
 * request for the same page can therefore be served from the cache unless update forces eviction.
 * OSS configuration and shared-effect calls go straight to CommonService with no caching.
 */
package cn.jaltevio.fourinone.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.fourinone.mvp.contract.UserContract;
import cn.jaltevio.fourinone.mvp.model.api.cache.CommonCache;
import cn.jaltevio.fourinone.mvp.model.api.service.CommonService;
import cn.jaltevio.fourinone.mvp.model.api.service.UserService;
import cn.jaltevio.fourinone.mvp.model.entity.ResponseOss;
import cn.jaltevio.fourinone.mvp.model.entity.ShareXomConfigEntity;
import cn.jaltevio.fourinone.mvp.model.entity.User;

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
 * Model 层的作用:
 *  负责网络请求,缓存处理,并将请求的结果返回给调用者
 *
 * ================================================
 */
@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    /**
     * Page size for getUsers: each call asks for ten users after lastIdQueried.
     */
    public static final int USERS_PER_PAGE = 10;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 分页查询 User
     *
     * @param lastIdQueried 上一页的最后一个 User id
     * @param update        是否清空以前缓存的数据,传 true 会使用服务器返回的新数据,而不是缓存中的数据
     */
    @Override
    public Observable<List<User>> getUsers(final int lastIdQueried, final boolean update) {
        // Observable.just wraps the Retrofit Observable as a value without subscribing to it.
        // flatMap then hands it to RxCache, which either subscribes to it or returns cached data.
        return Observable.just(mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getUsers(lastIdQueried, USERS_PER_PAGE)
        )
                .flatMap(new Function<Observable<List<User>>, ObservableSource<List<User>>>() {
                    // DynamicKey(lastIdQueried) gives each page its own cache slot, and
                    // EvictDynamicKey(update) clears that slot first when update is true. For
                    // example, getUsers(0, true) fetches the first page from the server again.
                    @Override
                    public ObservableSource<List<User>> apply(Observable<List<User>> listObservable) {

                        //使用 RxCache 缓存 Retrofit 返回的数据
                        return mRepositoryManager
                                .obtainCacheService(CommonCache.class)
                                .getUsers(listObservable, new DynamicKey(lastIdQueried), new EvictDynamicKey(update))
                                .map(new Function<Reply<List<User>>, List<User>>() {
                                    @Override
                                    public List<User> apply(Reply<List<User>> listReply) {
                                        // A Reply also records whether its data came from the
                                        // cache or the network; only the user list is passed on.
                                        return listReply.getData();
                                    }
                                });
                    }
                });


    }

    //获取OSS 配置信息
    @Override
    public Observable<BaseResponse<ResponseOss>> getOssConfigInfo() {
        //得到一个用来装参数的map
        Map map = new HashMap(1);
        map.put("type", "oss");
        // Produces the JSON string {"type":"oss"}, which is sent as one parameter to
        // getOssConfigInfo.
        String params = new Gson().toJson(map);
        //调用服务层方法,返回Observable对象
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOssConfigInfo(params);

    }
    //分享音效接口
    @Override
    public Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(String url, String modelName) {
        //得到一个用来装参数的map
        Map map = new HashMap(1);
        // Sends "-1" as the user id when none is stored.
        map.put("userId", SpUtils.getString("userId", "-1"));
        // Description: the stored user name, else the WeChat name, else an empty string.
        map.put("desc", SpUtils.getString("userName", SpUtils.getString("wechatName","")));
        map.put("url",url);
        map.put("modelType",4);
        map.put("modelName",modelName);
        //调用服务层方法,返回Observable对象
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addShareEffectXom(map);

    }

    /**
     *  获取分享音效接口
     */
    @Override
    public Observable<BaseResponse<ShareXomConfigEntity>> getShareEffectXom( String xomId) {
        //调用服务层方法,返回Observable对象
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShareEffectXom(xomId, "4");

    }


    /**
     * Runs when an observed lifecycle owner pauses, provided this model is registered as its
     * observer; it only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
