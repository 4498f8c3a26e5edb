/*
 * Supplies a List<DeviceTypeBean> by calling DeviceTypeModule.provideSceneBean on the stored
 * module; get and the static provideSceneBean share that single call.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceTypeBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DeviceTypeModule_ProvideSceneBeanFactory
    implements Factory<List<DeviceTypeBean>> {
  private final DeviceTypeModule module;

  public DeviceTypeModule_ProvideSceneBeanFactory(DeviceTypeModule module) {
    this.module = module;
  }

  @Override
  public List<DeviceTypeBean> get() {
    return provideSceneBean(module);
  }

  public static DeviceTypeModule_ProvideSceneBeanFactory create(
      DeviceTypeModule module) {
    return new DeviceTypeModule_ProvideSceneBeanFactory(module);
  }

  public static List<DeviceTypeBean> provideSceneBean(DeviceTypeModule instance) {
    // The module may return an empty list, but a null list fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideSceneBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
