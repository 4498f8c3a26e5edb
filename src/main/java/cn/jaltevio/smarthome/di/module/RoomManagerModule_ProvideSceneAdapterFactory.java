/*
 * Wraps RoomManagerModule.provideSceneAdapter as a Factory of RoomManagerAdapter: get() pulls the
 * room list from its provider, and the module builds the adapter over it. create builds the
 * factory, and the static provideSceneAdapter takes the list directly.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomManagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RoomManagerModule_ProvideSceneAdapterFactory
    implements Factory<RoomManagerAdapter> {
  private final RoomManagerModule module;

  private final Provider<List<RoomBean>> roomBeanListProvider;

  public RoomManagerModule_ProvideSceneAdapterFactory(
      RoomManagerModule module, Provider<List<RoomBean>> roomBeanListProvider) {
    this.module = module;
    this.roomBeanListProvider = roomBeanListProvider;
  }

  /**
   * The provider gives the same List<RoomBean> binding that the DeviceChooseRoomAdapter factory
   * uses, so under the activity scope both adapters get one list; a null adapter raises
   * NullPointerException.
   */
  @Override
  public RoomManagerAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSceneAdapter(roomBeanListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomManagerModule_ProvideSceneAdapterFactory create(
      RoomManagerModule module, Provider<List<RoomBean>> roomBeanListProvider) {
    return new RoomManagerModule_ProvideSceneAdapterFactory(module, roomBeanListProvider);
  }

  /** Proxies {@link RoomManagerModule#provideSceneAdapter(List)}. */
  public static RoomManagerAdapter provideSceneAdapter(
      RoomManagerModule instance, List<RoomBean> roomBeanList) {
    return Preconditions.checkNotNull(
        instance.provideSceneAdapter(roomBeanList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
