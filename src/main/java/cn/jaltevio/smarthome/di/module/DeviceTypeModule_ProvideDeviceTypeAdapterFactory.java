/*
 * Supplies a DeviceTypeAdapter by taking a list of DeviceBySceneBean and the Application from
 * their providers and passing both to DeviceTypeModule.provideDeviceTypeAdapter. Callers can build
 * the factory through create and call get, which resolves both providers on each call. They can
 * also call the static provideDeviceTypeAdapter with values already in hand. Both routes end in
 * the same null check.
 */
package cn.jaltevio.smarthome.di.module;

import android.app.Application;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DeviceTypeModule_ProvideDeviceTypeAdapterFactory
    implements Factory<DeviceTypeAdapter> {
  private final DeviceTypeModule module;

  /**
   * Resolved only inside get, so any caching or scoping of the list belongs to the provider
   * itself, not to this factory.
   */
  private final Provider<List<DeviceBySceneBean>> deviceTypeBeanListProvider;

  private final Provider<Application> applicationProvider;

  public DeviceTypeModule_ProvideDeviceTypeAdapterFactory(
      DeviceTypeModule module,
      Provider<List<DeviceBySceneBean>> deviceTypeBeanListProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.deviceTypeBeanListProvider = deviceTypeBeanListProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceTypeAdapter get() {
    return provideDeviceTypeAdapter(module, deviceTypeBeanListProvider.get(), applicationProvider.get());
  }

  public static DeviceTypeModule_ProvideDeviceTypeAdapterFactory create(
      DeviceTypeModule module,
      Provider<List<DeviceBySceneBean>> deviceTypeBeanListProvider,
      Provider<Application> applicationProvider) {
    return new DeviceTypeModule_ProvideDeviceTypeAdapterFactory(module, deviceTypeBeanListProvider, applicationProvider);
  }

  public static DeviceTypeAdapter provideDeviceTypeAdapter(
      DeviceTypeModule instance, List<DeviceBySceneBean> deviceTypeBeanList, Application mApplication) {
    // A null adapter from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideDeviceTypeAdapter(deviceTypeBeanList, mApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
