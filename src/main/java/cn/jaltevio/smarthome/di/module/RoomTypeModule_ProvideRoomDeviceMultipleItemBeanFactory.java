/*
 * Exposes RoomTypeModule.provideRoomDeviceMultipleItemBean as a Dagger Factory; this list type is
 * the one the DeviceRoomTypeAdapter factory receives through its Provider.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.RoomDeviceMultipleItemBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomTypeModule_ProvideRoomDeviceMultipleItemBeanFactory implements Factory<List<RoomDeviceMultipleItemBean>> {
  private final RoomTypeModule module;

  public RoomTypeModule_ProvideRoomDeviceMultipleItemBeanFactory(RoomTypeModule module) {
    this.module = module;
  }

  // Holds no cached value: each get calls the module again, which returns a new empty ArrayList,
  // and checkNotNull throws a NullPointerException if that were null.
  @Override
  public List<RoomDeviceMultipleItemBean> get() {
    return provideRoomDeviceMultipleItemBean(module);
  }

  public static RoomTypeModule_ProvideRoomDeviceMultipleItemBeanFactory create(
      RoomTypeModule module) {
    return new RoomTypeModule_ProvideRoomDeviceMultipleItemBeanFactory(module);
  }

  public static List<RoomDeviceMultipleItemBean> provideRoomDeviceMultipleItemBean(
      RoomTypeModule instance) {
    return Preconditions.checkNotNull(instance.provideRoomDeviceMultipleItemBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
