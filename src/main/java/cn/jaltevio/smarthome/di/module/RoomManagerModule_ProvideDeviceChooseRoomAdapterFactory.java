/*
 * Wraps RoomManagerModule.provideDeviceChooseRoomAdapter as a Factory: get() pulls the room list
 * from its provider and passes it to the module, which wraps it in a new DeviceChooseRoomAdapter.
 * create builds the factory, and the static proxy takes the list itself.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceChooseRoomAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RoomManagerModule_ProvideDeviceChooseRoomAdapterFactory
    implements Factory<DeviceChooseRoomAdapter> {
  private final RoomManagerModule module;

  private final Provider<List<RoomBean>> roomBeanListProvider;

  public RoomManagerModule_ProvideDeviceChooseRoomAdapterFactory(
      RoomManagerModule module, Provider<List<RoomBean>> roomBeanListProvider) {
    this.module = module;
    this.roomBeanListProvider = roomBeanListProvider;
  }

  /**
   * Which list arrives depends on roomBeanListProvider; when it is the scoped room-list binding,
   * this adapter shares its list with RoomManagerAdapter. A null adapter raises
   * NullPointerException.
   */
  @Override
  public DeviceChooseRoomAdapter get() {
    return Preconditions.checkNotNull(
        module.provideDeviceChooseRoomAdapter(roomBeanListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomManagerModule_ProvideDeviceChooseRoomAdapterFactory create(
      RoomManagerModule module, Provider<List<RoomBean>> roomBeanListProvider) {
    return new RoomManagerModule_ProvideDeviceChooseRoomAdapterFactory(
        module, roomBeanListProvider);
  }

  /** Proxies {@link RoomManagerModule#provideDeviceChooseRoomAdapter(List)}. */
  public static DeviceChooseRoomAdapter provideDeviceChooseRoomAdapter(
      RoomManagerModule instance, List<RoomBean> roomBeanList) {
    return Preconditions.checkNotNull(
        instance.provideDeviceChooseRoomAdapter(roomBeanList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
