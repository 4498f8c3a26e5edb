/*
 * Supplies the user screen's data. Paged users come from the Retrofit UserService call, passed
 * through an RxCache layer that keys each page and can be told to evict it. OSS config and
 * share-code calls go straight to CommonService, with request bodies built the same way as in
 * ModelModel from the values SpUtils returns for the user id and names.
 */
package cn.jaltevio.mk1517.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.mk1517.mvp.constant.Constant;
import cn.jaltevio.mk1517.mvp.contract.UserContract;
import cn.jaltevio.mk1517.mvp.model.api.cache.CommonCache;
import cn.jaltevio.mk1517.mvp.model.api.service.CommonService;
import cn.jaltevio.mk1517.mvp.model.api.service.UserService;
import cn.jaltevio.mk1517.mvp.model.entity.ResponseOss;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    /**
     * Ten users per page are requested from UserService.
     */
    public static final int USERS_PER_PAGE = 10;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<User>> getUsers(final int lastIdQueried, final boolean update) {
        // Observable.just wraps the network Observable before anything subscribes to it, so
        // flatMap can hand it to RxCache as the loader; RxCache then either subscribes to it or
        // serves the cached copy.
        return Observable.just(mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUsers(lastIdQueried, USERS_PER_PAGE))//先从网络获取数据
                .flatMap(new Function<Observable<List<User>>, ObservableSource<List<User>>>() {

                    @Override
                    public ObservableSource<List<User>> apply(Observable<List<User>> listObservable) throws Exception {
                        // Each page is cached under DynamicKey(lastIdQueried), so lastIdQueried 0
                        // and 25 get separate entries. EvictDynamicKey(true) drops that entry
                        // first, so the network result replaces it. map then unwraps RxCache's
                        // Reply to the plain list.
                        return mRepositoryManager.obtainCacheService(CommonCache.class)
                                .getUsers(listObservable, new DynamicKey(lastIdQueried), new EvictDynamicKey(update))//下拉刷新则不读取缓存,否则会造成数据混乱
                                .map(listReply -> listReply.getData());//上拉加载时,才使用缓存,所以为了不出现数据混乱,下拉刷新不使用缓存
                    }
                });
    }

    @Override
    public Observable<BaseResponse<ResponseOss>> getOssConfigInfo() {
        final Map<String, String> map = new HashMap<>(1);
        // Produces the same {"type":"oss"} JSON body as ModelModel.getOssConfigInfo.
        map.put("type", "oss");
        final Gson gson = new Gson();
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getOssConfigInfo(gson.toJson(map));
    }

    /**
     * 获取分享二维码
     * @param url 文件url
     * @param name 名称
     * @return
     */
    @Override
    public Observable<BaseResponse<ShareXomConfigEntity>> addShareEffectXom(String url, String name) {
        final Map<String, Object> map = new HashMap<>(1);
        // The user id falls back to "-1", and desc prefers userName, then wechatName, then "".
        map.put("userId", SpUtils.getString("userId", "-1"));
        map.put("desc", SpUtils.getString("userName", SpUtils.getString("wechatName", "")));
        map.put("url", url);
        // Sent as the Integer 7, while getShareEffectXom sends the mode type as the text "7".
        map.put("modelType", Constant.MODEL_TYPE);
        map.put("modelName", name);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addShareEffectXom(map);
    }

    @Override
    public Observable<BaseResponse<ShareXomConfigEntity>> getShareEffectXom(String url) {
        // Looks up an existing share by its url, with the mode type passed as text.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShareEffectXom(url,String.valueOf(Constant.MODEL_TYPE));
    }


    /**
     * Runs on ON_PAUSE of the lifecycle this model observes and only writes a log line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }
}
