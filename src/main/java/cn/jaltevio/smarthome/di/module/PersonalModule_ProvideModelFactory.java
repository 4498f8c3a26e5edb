/*
 * Wraps PersonalModule.provideModel as a Factory of PersonalContract.Model: get() takes a
 * repository manager from its provider and hands it to the module. create and the static
 * provideModel reach the same method, the latter with the repository manager passed directly.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.PersonalContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalModule_ProvideModelFactory implements Factory<PersonalContract.Model> {
  private final PersonalModule module;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public PersonalModule_ProvideModelFactory(
      PersonalModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  /**
   * Stores no result, so each call fetches the repository manager again and calls the module
   * again; a null return raises NullPointerException with the message below.
   */
  @Override
  public PersonalContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(iRepositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PersonalModule_ProvideModelFactory create(
      PersonalModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new PersonalModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  /** Proxies {@link PersonalModule#provideModel(IRepositoryManager)}. */
  public static PersonalContract.Model provideModel(
      PersonalModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
