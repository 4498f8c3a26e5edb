/*
 * Wraps RoomManagerModule.provideFloorListBean as a Factory of the floor list, reachable through
 * get(), create, or the static proxy.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RoomManagerModule_ProvideFloorListBeanFactory
    implements Factory<List<FloorListBean>> {
  private final RoomManagerModule module;

  public RoomManagerModule_ProvideFloorListBeanFactory(RoomManagerModule module) {
    this.module = module;
  }

  /**
   * Each call gets a new empty ArrayList from the module, since nothing here caches the result;
   * two calls give two distinct lists.
   */
  @Override
  public List<FloorListBean> get() {
    return Preconditions.checkNotNull(
        module.provideFloorListBean(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomManagerModule_ProvideFloorListBeanFactory create(RoomManagerModule module) {
    return new RoomManagerModule_ProvideFloorListBeanFactory(module);
  }

  /** Proxies {@link RoomManagerModule#provideFloorListBean()}. */
  public static List<FloorListBean> provideFloorListBean(RoomManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFloorListBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
