/*
 * Supplies TestContract.Model objects by calling TestModule.provideModel with a repository manager
 * taken from the injected provider. Each get call asks the provider again and calls the module
 * again, so this factory caches nothing.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.TestContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestModule_ProvideModelFactory implements Factory<TestContract.Model> {
  private final TestModule module;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public TestModule_ProvideModelFactory(
      TestModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public TestContract.Model get() {
    return provideModel(module, iRepositoryManagerProvider.get());
  }

  public static TestModule_ProvideModelFactory create(
      TestModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new TestModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  /**
   * Both get and any direct caller come through here, so a null result from the module fails at
   * once with the quoted message instead of being injected.
   */
  public static TestContract.Model provideModel(
      TestModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
