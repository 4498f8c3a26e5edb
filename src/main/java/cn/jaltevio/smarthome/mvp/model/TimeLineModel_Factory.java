/*
 * Dagger factory that builds a TimeLineModel from a provider of IRepositoryManager. get() asks the
 * provider for a repository manager on each call and constructs a model through newInstance.
 * create() wraps a provider, and newInstance() builds a model directly from a manager instance.
 */
package cn.jaltevio.smarthome.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TimeLineModel_Factory implements Factory<TimeLineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TimeLineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TimeLineModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static TimeLineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TimeLineModel_Factory(repositoryManagerProvider);
  }

  public static TimeLineModel newInstance(IRepositoryManager repositoryManager) {
    return new TimeLineModel(repositoryManager);
  }
}
