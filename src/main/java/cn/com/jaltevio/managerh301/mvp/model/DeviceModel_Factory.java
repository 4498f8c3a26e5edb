/*
 * Supplies DeviceModel instances for Dagger injection. get() pulls a repository manager from the
 * provider on every call and builds a new model, while newInstance() builds one from an already
 * resolved manager.
 */
package cn.com.jaltevio.managerh301.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceModel_Factory implements Factory<DeviceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DeviceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DeviceModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static DeviceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DeviceModel_Factory(repositoryManagerProvider);
  }

  public static DeviceModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceModel(repositoryManager);
  }
}
