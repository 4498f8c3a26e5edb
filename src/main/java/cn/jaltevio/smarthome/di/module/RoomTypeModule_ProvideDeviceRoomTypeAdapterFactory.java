/*
 * Builds the DeviceRoomTypeAdapter binding: get reads the RoomDeviceMultipleItemBean list from its
 * Provider, then RoomTypeModule.provideDeviceRoomTypeAdapter wraps it in a new adapter, and
 * checkNotNull rejects a null result. The static create and provide methods let a component build
 * the factory, or run the provision step without one.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.RoomDeviceMultipleItemBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceRoomTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomTypeModule_ProvideDeviceRoomTypeAdapterFactory implements Factory<DeviceRoomTypeAdapter> {
  private final RoomTypeModule module;

  // Read on every get, not at construction, so the list binding only has to be ready when an
  // adapter is requested.
  private final Provider<List<RoomDeviceMultipleItemBean>> collectMultipleItemBeanListProvider;

  public RoomTypeModule_ProvideDeviceRoomTypeAdapterFactory(RoomTypeModule module,
      Provider<List<RoomDeviceMultipleItemBean>> collectMultipleItemBeanListProvider) {
    this.module = module;
    this.collectMultipleItemBeanListProvider = collectMultipleItemBeanListProvider;
  }

  @Override
  public DeviceRoomTypeAdapter get() {
    return provideDeviceRoomTypeAdapter(module, collectMultipleItemBeanListProvider.get());
  }

  public static RoomTypeModule_ProvideDeviceRoomTypeAdapterFactory create(RoomTypeModule module,
      Provider<List<RoomDeviceMultipleItemBean>> collectMultipleItemBeanListProvider) {
    return new RoomTypeModule_ProvideDeviceRoomTypeAdapterFactory(module, collectMultipleItemBeanListProvider);
  }

  public static DeviceRoomTypeAdapter provideDeviceRoomTypeAdapter(RoomTypeModule instance,
      List<RoomDeviceMultipleItemBean> list) {
    return Preconditions.checkNotNull(instance.provideDeviceRoomTypeAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
