/*
 * RxCache provider that caches weather responses for each DynamicKey value and lets callers force
 * a refetch through the EvictProvider.
 */
package cn.jaltevio.smarthome.mvp.http.api.cache;

import cn.jaltevio.smarthome.mvp.http.entity.BaseResponse;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

/**
 * @FileName: DeviceCache
 * @Package cn.jaltevio.smarthome.mvp.http.api.cache
 */
public interface DeviceCache {


 /**
  * Cached entries expire one hour after being stored, and then the source observable is subscribed
  * again.
  */
 @LifeCache(duration = 1, timeUnit = TimeUnit.HOURS)
 Observable<Reply<BaseResponse<Weather>>> getWeatherData(Observable<BaseResponse<Weather>> source, DynamicKey proId, EvictProvider evictProvider);

}
