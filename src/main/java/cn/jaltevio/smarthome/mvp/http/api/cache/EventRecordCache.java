/*
 * RxCache provider that caches event record lists for each DynamicKey value and returns them
 * wrapped in a Reply.
 */
package cn.jaltevio.smarthome.mvp.http.api.cache;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.EventRecordEntity;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface EventRecordCache {


 /**
  * Entries last two minutes before the source is queried again, and an EvictProvider can drop them
  * sooner.
  */
 @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
 Observable<Reply<BaseResponse<List<EventRecordEntity>>>> getEventRecordData(Observable<BaseResponse<List<EventRecordEntity>>> source, DynamicKey proId, EvictProvider evictProvider);

}
