/*
 * Builds ModelModel for Dagger. get() takes an IRepositoryManager from the stored provider on each
 * call and returns a new ModelModel, create() wraps a provider in a factory, and newInstance()
 * builds directly from a manager.
 */
package cn.com.jaltevio.effector.mvp.model;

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
    return new ModelModel(repositoryManagerProvider.get());
  }

  public static ModelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ModelModel_Factory(repositoryManagerProvider);
  }

  public static ModelModel newInstance(IRepositoryManager repositoryManager) {
    return new ModelModel(repositoryManager);
  }
}
