/*
 * Exposes RoomTypeModule.provideSceneBean as a Dagger Factory for the SceneBean list that
 * SceneAdapter is built on.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomTypeModule_ProvideSceneBeanFactory implements Factory<List<SceneBean>> {
  private final RoomTypeModule module;

  public RoomTypeModule_ProvideSceneBeanFactory(RoomTypeModule module) {
    this.module = module;
  }

  @Override
  public List<SceneBean> get() {
    return provideSceneBean(module);
  }

  public static RoomTypeModule_ProvideSceneBeanFactory create(RoomTypeModule module) {
    return new RoomTypeModule_ProvideSceneBeanFactory(module);
  }

  // Calls the module, which returns a new empty ArrayList each time, and throws a
  // NullPointerException with this message if the result is null.
  public static List<SceneBean> provideSceneBean(RoomTypeModule instance) {
    return Preconditions.checkNotNull(instance.provideSceneBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
