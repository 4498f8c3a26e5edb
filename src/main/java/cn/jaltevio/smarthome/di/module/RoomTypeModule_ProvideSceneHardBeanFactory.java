/*
 * Supplies a List<SceneHardBean> to Dagger by delegating to RoomTypeModule.provideSceneHardBean on
 * the held module. get() and the static provideSceneHardBean take the same path, so both reject a
 * null result.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.SceneHardBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RoomTypeModule_ProvideSceneHardBeanFactory implements Factory<List<SceneHardBean>> {
  private final RoomTypeModule module;

  public RoomTypeModule_ProvideSceneHardBeanFactory(RoomTypeModule module) {
    this.module = module;
  }

  @Override
  public List<SceneHardBean> get() {
    return provideSceneHardBean(module);
  }

  public static RoomTypeModule_ProvideSceneHardBeanFactory create(RoomTypeModule module) {
    return new RoomTypeModule_ProvideSceneHardBeanFactory(module);
  }

  public static List<SceneHardBean> provideSceneHardBean(RoomTypeModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideSceneHardBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
