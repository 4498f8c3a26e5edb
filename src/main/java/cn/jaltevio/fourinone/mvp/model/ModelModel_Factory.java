/*
 * Dagger factory for ModelModel. Each call to get pulls an IRepositoryManager from the provider
 * and passes it to newInstance, so every get returns a new ModelModel. create wraps a provider in
 * a factory.
 */
package cn.jaltevio.fourinone.mvp.model;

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
