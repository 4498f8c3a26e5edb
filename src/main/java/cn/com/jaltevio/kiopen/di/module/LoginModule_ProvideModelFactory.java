/*
 * Produces LoginContract.Model by calling provideModel on a LoginModule instance with an
 * IRepositoryManager taken from a provider. provideModel is an instance method, so this factory
 * must hold the module object as well as the provider.
 */
package cn.com.jaltevio.kiopen.di.module;

import cn.com.jaltevio.kiopen.mvp.main.contract.LoginContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideModelFactory implements Factory<LoginContract.Model> {
  /**
   * Needed because provideModel is not static; every get() calls it on this same module.
   */
  private final LoginModule module;

  /**
   * Resolved fresh on each get(), just before the model is built.
   */
  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public LoginModule_ProvideModelFactory(LoginModule module,
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public LoginContract.Model get() {
    // Each call builds a new LoginModel from the current repository manager; this class caches
    // nothing.
    return provideModel(module, iRepositoryManagerProvider.get());
  }

  public static LoginModule_ProvideModelFactory create(LoginModule module,
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new LoginModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  public static LoginContract.Model provideModel(LoginModule instance,
      IRepositoryManager iRepositoryManager) {
    // Throws if the module hands back null, so no consumer ever receives a null model.
    return Preconditions.checkNotNull(instance.provideModel(iRepositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
