/*
 * Dagger Factory for HouseContract.Model. Each get() resolves an IRepositoryManager from its
 * provider and passes it with the HouseModule to provideModel. That method has the module
 * construct a HouseModel and rejects null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.HouseContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HouseModule_ProvideModelFactory
    implements Factory<HouseContract.Model> {
  private final HouseModule module;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public HouseModule_ProvideModelFactory(
      HouseModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public HouseContract.Model get() {
    // The provider is queried on every call and the module builds a new HouseModel each time; any
    // per-scope caching sits outside this class.
    return provideModel(module, iRepositoryManagerProvider.get());
  }

  public static HouseModule_ProvideModelFactory create(
      HouseModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new HouseModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  public static HouseContract.Model provideModel(
      HouseModule module, IRepositoryManager repositoryManager) {
    // Throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
