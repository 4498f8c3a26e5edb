/*
 * Wraps PermissionManageModule.provideModel as a Factory: get() first pulls a repository manager
 * from its provider, then asks the module for a model, and rejects a null result. The static
 * create builds a factory from the same two inputs, and the static provideModel skips the provider
 * by taking the repository manager directly.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.PermissionManageContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionManageModule_ProvideModelFactory implements Factory<PermissionManageContract.Model> {
  private final PermissionManageModule module;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public PermissionManageModule_ProvideModelFactory(
      PermissionManageModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  /**
   * Nothing is cached here: every call fetches a repository manager and builds a new model, and a
   * null model raises NullPointerException with the message below.
   */
  @Override
  public PermissionManageContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(iRepositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PermissionManageModule_ProvideModelFactory create(
      PermissionManageModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new PermissionManageModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  /** Proxies {@link PermissionManageModule#provideModel(IRepositoryManager)}. */
  public static PermissionManageContract.Model provideModel(
      PermissionManageModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
