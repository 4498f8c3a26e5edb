/*
 * Creates the SceneContract.Model for Dagger by taking an IRepositoryManager from its provider and
 * passing it to SceneModule.provideModel, which wraps it in a new ScenesModel. The repository
 * manager is fetched on each get() call, and the result is checked for null before it is returned.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.SceneContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SceneModule_ProvideModelFactory implements Factory<SceneContract.Model> {
  private final SceneModule module;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public SceneModule_ProvideModelFactory(SceneModule module,
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public SceneContract.Model get() {
    return provideModel(module, iRepositoryManagerProvider.get());
  }

  public static SceneModule_ProvideModelFactory create(SceneModule module,
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new SceneModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  public static SceneContract.Model provideModel(SceneModule instance,
      IRepositoryManager repositoryManager) {
    // Static entry for callers that already hold a repository manager; it performs the same null
    // check as get().
    return Preconditions.checkNotNull(instance.provideModel(repositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
