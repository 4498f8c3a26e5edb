/*
 * Wraps RoomManagerModule.provideSceneBean as a Factory of the room list, through get(), create,
 * or the static proxy.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.RoomBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RoomManagerModule_ProvideSceneBeanFactory implements Factory<List<RoomBean>> {
  private final RoomManagerModule module;

  public RoomManagerModule_ProvideSceneBeanFactory(RoomManagerModule module) {
    this.module = module;
  }

  /**
   * Each call returns a new empty ArrayList from the module; sharing one list between the two room
   * adapters needs a caching provider around this factory.
   */
  @Override
  public List<RoomBean> get() {
    return Preconditions.checkNotNull(
        module.provideSceneBean(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RoomManagerModule_ProvideSceneBeanFactory create(RoomManagerModule module) {
    return new RoomManagerModule_ProvideSceneBeanFactory(module);
  }

  /** Proxies {@link RoomManagerModule#provideSceneBean()}. */
  public static List<RoomBean> provideSceneBean(RoomManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSceneBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
