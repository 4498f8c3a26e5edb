/*
 * Supplies DeviceTypeContract.Model by passing an IRepositoryManager from its provider to
 * DeviceTypeModule.provideModel. create only stores the module and the provider. get resolves the
 * repository manager at call time and goes through the static provideModel, which checks the
 * result for null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.DeviceTypeContract;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceTypeModule_ProvideModelFactory
    implements Factory<DeviceTypeContract.Model> {
  private final DeviceTypeModule module;

  /**
   * Not resolved in the constructor, so the repository manager only has to be available by the
   * time get is first called.
   */
  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public DeviceTypeModule_ProvideModelFactory(
      DeviceTypeModule module,
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public DeviceTypeContract.Model get() {
    return provideModel(module, iRepositoryManagerProvider.get());
  }

  public static DeviceTypeModule_ProvideModelFactory create(
      DeviceTypeModule module,
      Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new DeviceTypeModule_ProvideModelFactory(module, iRepositoryManagerProvider);
  }

  public static DeviceTypeContract.Model provideModel(
      DeviceTypeModule instance, IRepositoryManager iRepositoryManager) {
    // A null model throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideModel(iRepositoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
