/*
 * Supplies a DeviceZuHeAdapter to Dagger: get() fetches the List<DeviceBySceneBean> and the
 * Application from their providers and hands both to SceneModule.provideDeviceZuHeAdapter, then
 * rejects a null result. The providers are queried on every get(), not at construction, so each
 * call asks them again.
 */
package cn.jaltevio.smarthome.di.module;

import android.app.Application;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceZuHeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SceneModule_ProvideDeviceZuHeAdapterFactory implements Factory<DeviceZuHeAdapter> {
  private final SceneModule module;

  /**
   * Provider of the list that becomes the adapter's backing data.
   */
  private final Provider<List<DeviceBySceneBean>> deviceZuHeBeanListProvider;

  private final Provider<Application> applicationProvider;

  public SceneModule_ProvideDeviceZuHeAdapterFactory(SceneModule module,
      Provider<List<DeviceBySceneBean>> deviceZuHeBeanListProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.deviceZuHeBeanListProvider = deviceZuHeBeanListProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceZuHeAdapter get() {
    return provideDeviceZuHeAdapter(module, deviceZuHeBeanListProvider.get(), applicationProvider.get());
  }

  public static SceneModule_ProvideDeviceZuHeAdapterFactory create(SceneModule module,
      Provider<List<DeviceBySceneBean>> deviceZuHeBeanListProvider,
      Provider<Application> applicationProvider) {
    return new SceneModule_ProvideDeviceZuHeAdapterFactory(module, deviceZuHeBeanListProvider, applicationProvider);
  }

  public static DeviceZuHeAdapter provideDeviceZuHeAdapter(SceneModule instance,
      List<DeviceBySceneBean> deviceBySceneBeans, Application application) {
    // The static route takes arguments that are already resolved; a null return from the module
    // raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeviceZuHeAdapter(deviceBySceneBeans, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
