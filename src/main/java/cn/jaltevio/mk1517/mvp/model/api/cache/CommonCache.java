/*
 * Declares an RxCache provider whose getUsers wraps a user-list Observable, keeps its result for
 * two minutes per DynamicKey, lets EvictProvider force a fresh fetch, and returns the data inside
 * a Reply.
 */
package cn.jaltevio.mk1517.mvp.model.api.cache;

import cn.jaltevio.fourinone.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CommonCache {
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> oUsers, DynamicKey idLastUserQueried, EvictProvider evictProvider);
}
