/*
 * Supplies FishFeedModel instances to Dagger. get() pulls a repository manager from the stored
 * provider on every call and hands it to newInstance, so each call yields a new model. create
 * wraps a provider into a factory, while newInstance builds a model straight from a ready manager.
 */
package com.ixdavex.fage.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FishFeedModel_Factory implements Factory<FishFeedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FishFeedModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FishFeedModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static FishFeedModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FishFeedModel_Factory(repositoryManagerProvider);
  }

  public static FishFeedModel newInstance(IRepositoryManager repositoryManager) {
    return new FishFeedModel(repositoryManager);
  }
}
