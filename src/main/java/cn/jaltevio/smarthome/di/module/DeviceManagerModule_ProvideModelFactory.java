/*
 * Builds the DeviceManagerContract.Model by handing an IRepositoryManager to
 * DeviceManagerModule.provideModel. The repository manager comes through a Provider, so it is
 * fetched at each get() call rather than at construction. The module's result must be non-null, or
 * a NullPointerException is thrown.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.DeviceManagerContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceManagerModule_ProvideModelFactory implements
        Factory<DeviceManagerContract.Model> {

    private final DeviceManagerModule module;

    /**
     * Only get() reads it, so building this factory does not yet need a repository manager.
     */
    private final Provider<IRepositoryManager> iRepositoryManagerProvider;

    public DeviceManagerModule_ProvideModelFactory(
            DeviceManagerModule module,
            Provider<IRepositoryManager> iRepositoryManagerProvider) {
        this.module = module;
        this.iRepositoryManagerProvider = iRepositoryManagerProvider;
    }

    @Override
    public DeviceManagerContract.Model get() {
        return provideModel(module, iRepositoryManagerProvider.get());
    }

    public static DeviceManagerModule_ProvideModelFactory create(
            DeviceManagerModule module,
            Provider<IRepositoryManager> iRepositoryManagerProvider) {
        return new DeviceManagerModule_ProvideModelFactory(module, iRepositoryManagerProvider);
    }

    /**
     * Takes a repository manager that is already resolved, so a caller can skip the Provider.
     */
    public static DeviceManagerContract.Model provideModel(
            DeviceManagerModule module, IRepositoryManager iRepositoryManager) {
        return Preconditions.checkNotNull(
                module.provideModel(iRepositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
