package cn.jaltevio.fourinone.mvp.model.api.cache;

import cn.jaltevio.fourinone.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     desc   : 用来统一管理整个应用的所有缓存
 * </pre>
 */
public interface CommonCache {

    /**
     * 注意:
     * 1. 此接口中的方法不能有重载,因为会根据方法名作为Key来存储缓存数据,所以有重载的方法需要另外取名.
     * 2. 只能有一个参数或没有参数 (EvictProvider evictProvider 为清除缓存使用的参数, 不计入参数数量),
     * 参数可以传递 DynamicKey, 或 DynamicKeyGroup, evictProvider 可不传递
     * 3. 参数不能少于 DynamicKey 指定的占位符数量, 如 有两个 占位符, 参数可为 aa:{id.{page}} ,bbb:{type.{page}} 或 单一实体类参数
     * 4. 占位符不要轻易改变, 因为会根据占位符来配以相匹配的参数, 并且相同的请求参数所应对相同的占位符
     * 5. 不要尝试在此接口方法中使用 DynamicKeyGroup 进行相同属性不同值的测试, 因为相同属性不同值的参数会被认为是同一个参数
     * <p>
     * 如想测试改变某个请求属性的值能否获取到不同的缓存, 请手动 delete Cache
     * <p>
     *
     * @param users         Observable<List<User>> 为被代理的对象的方法 ,如 Observable<List<User>> getUsers(int lastIdQueried, boolean update);
     * @param dynamicKey    用来配置占位符所对应的参数的动态 key,
     * @param evictProvider 用来驱逐缓存, false 为不驱逐缓存, 也就是使用缓存, true 为驱逐缓存, 使用网络请求的数据
     * @return 带缓存来源信息的用户列表
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users,
                                           DynamicKey dynamicKey,
                                           EvictProvider evictProvider);
}
