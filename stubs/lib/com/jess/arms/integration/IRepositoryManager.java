/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: where models get their
 * Retrofit and RxCache services.
 */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {

    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    @NonNull
    <T> T obtainCacheService(@NonNull Class<T> cache);
}
