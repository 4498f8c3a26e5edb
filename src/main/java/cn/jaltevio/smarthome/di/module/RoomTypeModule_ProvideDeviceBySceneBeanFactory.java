/*
 * Exposes RoomTypeModule.provideDeviceBySceneBean as a Dagger Factory, with get for component use
 * and a static method for direct calls.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomTypeModule_ProvideDeviceBySceneBeanFactory implements Factory<List<DeviceBySceneBean>> {
  private final RoomTypeModule module;

  public RoomTypeModule_ProvideDeviceBySceneBeanFactory(RoomTypeModule module) {
    this.module = module;
  }

  @Override
  public List<DeviceBySceneBean> get() {
    return provideDeviceBySceneBean(module);
  }

  public static RoomTypeModule_ProvideDeviceBySceneBeanFactory create(RoomTypeModule module) {
    return new RoomTypeModule_ProvideDeviceBySceneBeanFactory(module);
  }

  // Delegates to the module, which returns a new empty ArrayList on each call, and turns a null
  // result into a NullPointerException with this message.
  public static List<DeviceBySceneBean> provideDeviceBySceneBean(RoomTypeModule instance) {
    return Preconditions.checkNotNull(instance.provideDeviceBySceneBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
