/*
 * Creates the LoginContract.Model by handing an IRepositoryManager to LoginModule.provideModel.
 * The manager is read from its provider inside get(), so each call uses whatever that provider
 * returns at that moment. The static provideModel then requires a non-null model from the module
 * and throws a NullPointerException otherwise.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.LoginContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  /**
   * Nothing is read from this provider until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginModule_ProvideModelFactory(
      LoginModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginContract.Model get() {
    return provideModel(module, repositoryManagerProvider.get());
  }

  public static LoginModule_ProvideModelFactory create(
      LoginModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  /** Proxies {@link LoginModule#provideModel(IRepositoryManager)}. */
  public static LoginContract.Model provideModel(
      LoginModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
