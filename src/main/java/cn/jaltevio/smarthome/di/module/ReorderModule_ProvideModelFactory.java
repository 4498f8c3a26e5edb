/*
 * Wraps ReorderModule.provideModel as a Factory: get() pulls a repository manager from its
 * provider and passes it to the module, which builds a new ReorderModel. create builds the
 * factory, and the static provideModel takes the repository manager directly.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.ReorderContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReorderModule_ProvideModelFactory implements Factory<ReorderContract.Model> {
  private final ReorderModule module;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public ReorderModule_ProvideModelFactory(
      ReorderModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  /**
   * Each call runs the module method again and so yields a new ReorderModel; a null result is
   * turned into a NullPointerException carrying the message below.
   */
  @Override
  public ReorderContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(iRepositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReorderModule_ProvideModelFactory create(
      ReorderModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new ReorderModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  /** Proxies {@link ReorderModule#provideModel(IRepositoryManager)}. */
  public static ReorderContract.Model provideModel(
      ReorderModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
