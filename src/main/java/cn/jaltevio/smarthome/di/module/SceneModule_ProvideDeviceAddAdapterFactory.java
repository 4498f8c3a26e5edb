/*
 * Builds the DeviceAddAdapter for Dagger: get() pulls a DeviceAddActivity and a
 * List<DeviceAddBean> from their providers and passes them, in that order, to
 * SceneModule.provideDeviceAddAdapter. The dependencies are resolved only when get() runs, not at
 * construction, so each call asks both providers again.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.DeviceAddActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceAddAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SceneModule_ProvideDeviceAddAdapterFactory implements Factory<DeviceAddAdapter> {
  private final SceneModule module;

  /**
   * Supplies the activity passed as the adapter's first constructor argument, ahead of the list.
   */
  private final Provider<DeviceAddActivity> deviceAddActivityProvider;

  private final Provider<List<DeviceAddBean>> deviceAddBeanListProvider;

  public SceneModule_ProvideDeviceAddAdapterFactory(SceneModule module,
      Provider<DeviceAddActivity> deviceAddActivityProvider,
      Provider<List<DeviceAddBean>> deviceAddBeanListProvider) {
    this.module = module;
    this.deviceAddActivityProvider = deviceAddActivityProvider;
    this.deviceAddBeanListProvider = deviceAddBeanListProvider;
  }

  @Override
  public DeviceAddAdapter get() {
    return provideDeviceAddAdapter(module, deviceAddActivityProvider.get(), deviceAddBeanListProvider.get());
  }

  public static SceneModule_ProvideDeviceAddAdapterFactory create(SceneModule module,
      Provider<DeviceAddActivity> deviceAddActivityProvider,
      Provider<List<DeviceAddBean>> deviceAddBeanListProvider) {
    return new SceneModule_ProvideDeviceAddAdapterFactory(module, deviceAddActivityProvider, deviceAddBeanListProvider);
  }

  public static DeviceAddAdapter provideDeviceAddAdapter(SceneModule instance,
      DeviceAddActivity activity, List<DeviceAddBean> list) {
    // The static form lets callers that already hold the activity and list build the adapter
    // without providers; either route throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideDeviceAddAdapter(activity, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
