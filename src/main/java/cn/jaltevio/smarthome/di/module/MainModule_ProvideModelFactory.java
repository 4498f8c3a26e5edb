/*
 * Produces MainContract.Model by passing the IRepositoryManager from its provider into
 * MainModule.provideModel. The provider is queried only inside get(), once per call. The static
 * provideModel checks that the module's result is non-null and throws a NullPointerException with
 * the message below otherwise.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.MainContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public MainModule_ProvideModelFactory(
      MainModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public MainContract.Model get() {
    // No caching: repeated calls re-read the provider and re-invoke the module.
    return provideModel(module, iRepositoryManagerProvider.get());
  }

  public static MainModule_ProvideModelFactory create(
      MainModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new MainModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  /** Proxies {@link MainModule#provideModel(IRepositoryManager)}. */
  public static MainContract.Model provideModel(
      MainModule instance, IRepositoryManager iRepositoryManager) {
    // The message is the only detail in the exception, so a failure here traces back to
    // MainModule.provideModel returning null.
    return Preconditions.checkNotNull(
        instance.provideModel(iRepositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
