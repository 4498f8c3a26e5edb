/*
 * Wraps RoomManagerModule.provideModel as a Factory of RoomManagerContract.Model: get() pulls a
 * repository manager from its provider, and the module builds a RoomManagerModel over it. create
 * builds the factory from the module and provider, and the static provideModel takes the
 * repository manager directly.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.RoomManagerContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomManagerModule_ProvideModelFactory
    implements Factory<RoomManagerContract.Model> {
  private final RoomManagerModule module;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public RoomManagerModule_ProvideModelFactory(
      RoomManagerModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  /**
   * Holds no cached model, so every call fetches the repository manager and builds another
   * RoomManagerModel; a null result becomes a NullPointerException with the message below.
   */
  @Override
  public RoomManagerContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(iRepositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomManagerModule_ProvideModelFactory create(
      RoomManagerModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new RoomManagerModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  /** Proxies {@link RoomManagerModule#provideModel(IRepositoryManager)}. */
  public static RoomManagerContract.Model provideModel(
      RoomManagerModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
