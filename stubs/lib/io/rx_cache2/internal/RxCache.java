/*
 * Stand-in for RxCache (io.rx_cache2), which no registry here serves. using(providers) implements a
 * provider interface whose methods take (Observable loader, [DynamicKey], [EvictProvider]) and
 * return Observable<Reply<T>>: a valid record of the method and key is answered from memory;
 * otherwise the loader runs and its value is kept. Records live in memory only.
 */
package io.rx_cache2.internal;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

public final class RxCache {
    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final Map<String, Record> mRecords = new HashMap<>();

    private RxCache(Builder builder) {
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> classProviders) {
        return (T) Proxy.newProxyInstance(classProviders.getClassLoader(), new Class<?>[]{classProviders},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : provide(method, args));
    }

    private Observable<Reply<Object>> provide(Method method, Object[] args) {
        Observable<?> loader = null;
        Object dynamicKey = "";
        EvictProvider evictProvider = null;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof DynamicKey) {
                dynamicKey = ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof EvictProvider) {
                evictProvider = (EvictProvider) arg;
            }
        }
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        long lifeMillis = lifeCache == null ? Long.MAX_VALUE : lifeCache.timeUnit().toMillis(lifeCache.duration());
        String providerKey = method.getDeclaringClass().getName() + "." + method.getName() + "$";
        String key = providerKey + dynamicKey;
        Observable<?> source = loader;
        boolean evictKey = evictProvider instanceof EvictDynamicKey && evictProvider.evict();
        boolean evictAll = evictProvider != null && !(evictProvider instanceof EvictDynamicKey) && evictProvider.evict();
        return Observable.defer(() -> {
            Record record;
            synchronized (mRecords) {
                if (evictAll) {
                    Iterator<String> keys = mRecords.keySet().iterator();
                    while (keys.hasNext()) {
                        if (keys.next().startsWith(providerKey)) {
                            keys.remove();
                        }
                    }
                } else if (evictKey) {
                    mRecords.remove(key);
                }
                record = mRecords.get(key);
            }
            if (record != null && System.currentTimeMillis() - record.savedAt < lifeMillis) {
                return Observable.just(new Reply<>(record.data));
            }
            Observable<Reply<Object>> loaded = source.map(data -> {
                synchronized (mRecords) {
                    mRecords.put(key, new Record(data));
                }
                return new Reply<>((Object) data);
            });
            if (record != null && useExpiredDataIfLoaderNotAvailable) {
                return loaded.onErrorReturnItem(new Reply<>(record.data));
            }
            return loaded;
        });
    }

    private static final class Record {
        final Object data;
        final long savedAt = System.currentTimeMillis();

        Record(Object data) {
            this.data = data;
        }
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        /**
         * This stub builds a memory-only cache with no further setup, unlike RxCache, whose
         * builder ends with persistence(cacheDirectory, jolyglot) rather than build().
         */
        public RxCache build() {
            return new RxCache(this);
        }
    }
}
