/*
 * Supplies EventRecordModel instances to Dagger. get() builds a new model on each call from
 * whatever repository manager the provider yields at that moment, while create wraps a provider
 * and newInstance builds a model directly from a manager.
 */
package cn.jaltevio.smarthome.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 消息记录
 */
public final class EventRecordModel_Factory implements Factory<EventRecordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public EventRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public EventRecordModel get() {
        return new EventRecordModel(repositoryManagerProvider.get());
    }

    public static EventRecordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new EventRecordModel_Factory(repositoryManagerProvider);
    }

    public static EventRecordModel newInstance(IRepositoryManager repositoryManager) {
        return new EventRecordModel(repositoryManager);
    }
}
