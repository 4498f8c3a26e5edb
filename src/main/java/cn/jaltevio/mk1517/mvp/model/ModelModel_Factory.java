/*
 * Creates ModelModel instances for Dagger. The factory holds a Provider of IRepositoryManager, and
 * each get() call builds a new ModelModel from the provider's current value. create wraps the
 * provider, and newInstance constructs the model directly.
 */
package cn.jaltevio.mk1517.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelModel_Factory implements Factory<ModelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ModelModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ModelModel get() {
    // No instance is cached here, so each call yields a new ModelModel.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ModelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ModelModel_Factory(repositoryManagerProvider);
  }

  public static ModelModel newInstance(IRepositoryManager repositoryManager) {
    return new ModelModel(repositoryManager);
  }
}
