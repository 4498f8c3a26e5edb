/*
 * Dagger Factory for FloorSetContract.Model. Each get() pulls an IRepositoryManager from its
 * provider and hands it, with the FloorSetModule, to provideModel. That method has the module
 * build a FloorSetModel and rejects a null result.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.FloorSetContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FloorSetModule_ProvideModelFactory implements Factory<FloorSetContract.Model> {
  private final FloorSetModule module;

  /**
   * Resolved lazily: the provider is asked only when get() runs, not when the factory is
   * constructed.
   */
  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public FloorSetModule_ProvideModelFactory(
      FloorSetModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public FloorSetContract.Model get() {
    // Nothing is cached here. Every call asks the provider again and the module makes a new model,
    // so one instance per activity scope depends on how the component wraps this factory.
    return provideModel(module, iRepositoryManagerProvider.get());
  }

  public static FloorSetModule_ProvideModelFactory create(
      FloorSetModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new FloorSetModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  public static FloorSetContract.Model provideModel(
      FloorSetModule module, IRepositoryManager repositoryManager) {
    // Throws a NullPointerException carrying this message if the module's provideModel returns
    // null.
    return Preconditions.checkNotNull(
        module.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
