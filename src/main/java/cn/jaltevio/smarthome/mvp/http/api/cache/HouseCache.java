/*
 * RxCache provider that caches the full house list for each DynamicKey value and returns it
 * wrapped in a Reply.
 */
package cn.jaltevio.smarthome.mvp.http.api.cache;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Package cn.jaltevio.smarthome.mvp.http.api.cache
 */
public interface HouseCache {

 /**
  * Cached lists live for one hour unless the EvictProvider argument asks for eviction first.
  */
 @LifeCache(duration = 1, timeUnit = TimeUnit.HOURS)
 Observable<Reply<BaseResponse<List<HouseAllBean>>>> getAllHouse(Observable<BaseResponse<List<HouseAllBean>>> source, DynamicKey proId, EvictProvider evictProvider);

}
