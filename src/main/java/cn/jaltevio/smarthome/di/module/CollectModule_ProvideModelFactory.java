package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.CollectContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CollectContract.Model by passing CollectModule.provideModel a repository manager taken
 * from its provider each time get runs.
 */
public final class CollectModule_ProvideModelFactory implements Factory<CollectContract.Model> {
  private final CollectModule module;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public CollectModule_ProvideModelFactory(
      CollectModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public CollectContract.Model get() {
    // No caching here: each call fetches the repository manager again and the module returns a
    // fresh CollectModel.
    return provideModel(module, iRepositoryManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same arguments.
   */
  public static CollectModule_ProvideModelFactory create(
      CollectModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new CollectModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  public static CollectContract.Model provideModel(
      CollectModule instance, IRepositoryManager iRepositoryManager) {
    // A null model from the module throws NullPointerException with this message, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideModel(iRepositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
