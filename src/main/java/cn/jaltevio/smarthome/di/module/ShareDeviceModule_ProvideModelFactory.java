/*
 * Creates the ShareDeviceContract.Model for Dagger: get() takes an IRepositoryManager from its
 * provider and passes it to ShareDeviceModule.provideModel, which wraps it in a new
 * ShareDeviceModel. The provider is asked on every get(), so any caching of the model depends on
 * the @ActivityScope applied around this factory, not on the factory itself.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.ShareDeviceContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareDeviceModule_ProvideModelFactory implements Factory<ShareDeviceContract.Model> {
  private final ShareDeviceModule module;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public ShareDeviceModule_ProvideModelFactory(ShareDeviceModule module,
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public ShareDeviceContract.Model get() {
    return provideModel(module, iRepositoryManagerProvider.get());
  }

  public static ShareDeviceModule_ProvideModelFactory create(ShareDeviceModule module,
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new ShareDeviceModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  public static ShareDeviceContract.Model provideModel(ShareDeviceModule instance,
      IRepositoryManager repositoryManager) {
    // Same null check as get(), for callers passing the repository manager directly.
    return Preconditions.checkNotNull(instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
