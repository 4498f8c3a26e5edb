package cn.com.jaltevio.kiopen.mvp.mine.model.api.cache;

import cn.com.jaltevio.commonsdk.http.BaseResponse;
import cn.com.jaltevio.kiopen.mvp.mine.model.entity.MessageCenterEntity;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Describe: 缓存接口 传入一个 Observable 和缓存 Key,就知道具体要缓存哪个 Observable 的响应数据了
 * 返回值必须是 Observable<Reply<T>>, 其中 T 是你缓存的数据
 */
public interface MineCache {

    /**
     * 消息中心缓存接口, 缓存两分钟
     * @param message
     * @return
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<List<MessageCenterEntity>>>> getMessageCenterInfo(Observable<BaseResponse<List<MessageCenterEntity>>> message, DynamicKey content, EvictProvider evictProvider);
}
