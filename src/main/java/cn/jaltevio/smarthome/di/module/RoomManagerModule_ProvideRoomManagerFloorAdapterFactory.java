/*
 * Wraps RoomManagerModule.provideRoomManagerFloorAdapter as a Factory: get() pulls the floor list
 * from floorListBeanProvider and passes it to the module, which builds a RoomManagerFloorAdapter
 * over it. create builds the factory, and the static proxy takes the list directly rather than a
 * provider.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomManagerFloorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RoomManagerModule_ProvideRoomManagerFloorAdapterFactory
    implements Factory<RoomManagerFloorAdapter> {
  private final RoomManagerModule module;

  /**
   * Supplies the List<FloorListBean> binding, which in the module is the empty list from
   * provideFloorListBean.
   */
  private final Provider<List<FloorListBean>> floorListBeanProvider;

  public RoomManagerModule_ProvideRoomManagerFloorAdapterFactory(
      RoomManagerModule module, Provider<List<FloorListBean>> floorListBeanProvider) {
    this.module = module;
    this.floorListBeanProvider = floorListBeanProvider;
  }

  /**
   * Calls the provider on every request and caches nothing; a null adapter raises
   * NullPointerException.
   */
  @Override
  public RoomManagerFloorAdapter get() {
    return Preconditions.checkNotNull(
        module.provideRoomManagerFloorAdapter(floorListBeanProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomManagerModule_ProvideRoomManagerFloorAdapterFactory create(
      RoomManagerModule module, Provider<List<FloorListBean>> floorListBeanProvider) {
    return new RoomManagerModule_ProvideRoomManagerFloorAdapterFactory(
        module, floorListBeanProvider);
  }

  /** Proxies {@link RoomManagerModule#provideRoomManagerFloorAdapter(List)}. */
  public static RoomManagerFloorAdapter provideRoomManagerFloorAdapter(
      RoomManagerModule instance, List<FloorListBean> floorListBeanList) {
    return Preconditions.checkNotNull(
        instance.provideRoomManagerFloorAdapter(floorListBeanList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
