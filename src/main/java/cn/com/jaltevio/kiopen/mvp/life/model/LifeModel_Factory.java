/*
 * A Dagger factory that creates a LifeModel from a provider of the repository manager. The graph
 * calls create() once, and then calls get() each time it needs a LifeModel.
 */
package cn.com.jaltevio.kiopen.mvp.life.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifeModel_Factory implements Factory<LifeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LifeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LifeModel get() {
    // Each get() asks the provider for its manager and builds a new LifeModel. Fragment scoping is
    // applied by the component, not here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static LifeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LifeModel_Factory(repositoryManagerProvider);
  }

  /**
   * This lets a LifeModel be built with a supplied manager, bypassing any provider.
   */
  public static LifeModel newInstance(IRepositoryManager repositoryManager) {
    return new LifeModel(repositoryManager);
  }
}
