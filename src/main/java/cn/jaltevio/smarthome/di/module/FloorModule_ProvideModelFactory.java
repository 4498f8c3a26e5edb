/*
 * Supplies FloorContract.Model by resolving an IRepositoryManager and passing it to
 * FloorModule.provideModel, which wraps it in a new FloorModel. create only stores the module and
 * the provider, and get and the static provideModel share one path that ends in a null check.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.FloorContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FloorModule_ProvideModelFactory
    implements Factory<FloorContract.Model> {
  private final FloorModule module;

  /**
   * Resolved lazily in get, so the repository manager only has to exist by the time the model is
   * first requested.
   */
  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public FloorModule_ProvideModelFactory(
      FloorModule module,
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public FloorContract.Model get() {
    return provideModel(module, iRepositoryManagerProvider.get());
  }

  public static FloorModule_ProvideModelFactory create(
      FloorModule module,
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new FloorModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  public static FloorContract.Model provideModel(
      FloorModule instance, IRepositoryManager iRepositoryManager) {
    // A null model throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(iRepositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
