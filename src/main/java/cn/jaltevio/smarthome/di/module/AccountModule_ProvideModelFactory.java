package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.AccountContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AccountContract.Model to the Dagger graph by passing AccountModule.provideModel a
 * repository manager fetched from its provider at each get call.
 */
public final class AccountModule_ProvideModelFactory implements Factory<AccountContract.Model> {
  private final AccountModule module;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public AccountModule_ProvideModelFactory(
      AccountModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public AccountContract.Model get() {
    // Nothing here caches: every get call fetches the repository manager again and the module
    // creates a new AccountModel.
    return provideModel(module, iRepositoryManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same module and provider.
   */
  public static AccountModule_ProvideModelFactory create(
      AccountModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new AccountModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  public static AccountContract.Model provideModel(
      AccountModule instance, IRepositoryManager iRepositoryManager) {
    // Because the binding is not marked @Nullable, a null from the module method throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(iRepositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
