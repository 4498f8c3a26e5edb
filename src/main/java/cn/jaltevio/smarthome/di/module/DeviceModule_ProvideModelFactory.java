/*
 * Creates the DeviceContract.Model through DeviceModule.provideModel, which wraps the
 * IRepositoryManager in a new DeviceModel. The repository manager is taken from its Provider on
 * each get(), so each call yields a new model unless the caller caches it.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.DeviceContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_ProvideModelFactory implements Factory<DeviceContract.Model> {

    private final DeviceModule module;

    /**
     * Only read inside get(), so constructing the factory does not resolve the repository manager.
     */
    private final Provider<IRepositoryManager> iRepositoryManagerProvider;

    public DeviceModule_ProvideModelFactory(
            DeviceModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
        this.module = module;
        this.iRepositoryManagerProvider = iRepositoryManagerProvider;
    }

    @Override
    public DeviceContract.Model get() {
        return provideModel(module, iRepositoryManagerProvider.get());
    }

    public static DeviceModule_ProvideModelFactory create(
            DeviceModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
        return new DeviceModule_ProvideModelFactory(module, iRepositoryManagerProvider);
    }

    /**
     * Static path for callers that already hold a repository manager. A null from the module
     * raises a NullPointerException.
     */
    public static DeviceContract.Model provideModel(
            DeviceModule module, IRepositoryManager iRepositoryManager) {
        return Preconditions.checkNotNull(
                module.provideModel(iRepositoryManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
