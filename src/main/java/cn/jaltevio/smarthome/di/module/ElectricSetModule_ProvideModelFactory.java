/*
 * Supplies ElectricSetContract.Model by resolving an IRepositoryManager and passing it to
 * ElectricSetModule.provideModel, which wraps it in a new ElectricSetModel. get and the static
 * provideModel share one path that ends in a null check.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.ElectricSetContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ElectricSetModule_ProvideModelFactory
    implements Factory<ElectricSetContract.Model> {
  private final ElectricSetModule module;

  /**
   * Resolved in get, so each call asks the provider again; whether that yields one shared manager
   * depends on how the provider is scoped.
   */
  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public ElectricSetModule_ProvideModelFactory(
      ElectricSetModule module,
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public ElectricSetContract.Model get() {
    return provideModel(module, iRepositoryManagerProvider.get());
  }

  public static ElectricSetModule_ProvideModelFactory create(
      ElectricSetModule module,
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new ElectricSetModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  public static ElectricSetContract.Model provideModel(
      ElectricSetModule instance, IRepositoryManager iRepositoryManager) {
    // A null model throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(iRepositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
