/*
 * Declares a cached user-list provider: getUsers wraps a source Observable, RxCache keeps its
 * result for two minutes per DynamicKey, and EvictProvider can force a fresh fetch.
 */
package cn.com.jaltevio.effector.mvp.model.api.cache;

import cn.com.jaltevio.mk1519.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CommonCache {

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> list, DynamicKey idLastUserQuery, EvictProvider evictProvider);
}
