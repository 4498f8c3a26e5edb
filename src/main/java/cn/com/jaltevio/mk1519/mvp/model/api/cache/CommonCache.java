package cn.com.jaltevio.mk1519.mvp.model.api.cache;

import cn.com.jaltevio.mk1519.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @description 根据业务需求配置不同的缓存,如果不是 GET 请求,则不需要使用缓存
 * {@link LifeCache#duration()} 决定 RxCache 缓存结果的时长,通过{@link LifeCache#timeUnit()}指定时长单位配合使用
 * {@link EvictProvider} 使缓存动态失效,与 {@link DynamicKey} 配合使用
 * <p>
 * 因为使用 rx_cache 来动态让缓存失效时会用到 {@link DynamicKey},所以只有 GET 请求才能使用 rx_cache 缓存方案
 */

public interface CommonCache {

    /**
     * 一个方法对应一个请求,用@LifeCache注解来设置返回数据缓存的时间
     *
     * @param users         被缓存的原始请求
     * @param dynamicKey    标识每一份数据缓存
     * @param evictProvider 可以动态地让缓存失效
     * @return 带缓存的请求结果
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users, DynamicKey dynamicKey, EvictProvider evictProvider);

}
