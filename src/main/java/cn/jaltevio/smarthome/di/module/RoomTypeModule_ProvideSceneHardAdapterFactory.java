/*
 * Builds the SceneHardAdapter binding: get reads the SceneHardBean list through its Provider and
 * hands it to RoomTypeModule.provideSceneHardAdapter, which wraps it in a new adapter. A null
 * result raises a NullPointerException through checkNotNull.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.SceneHardBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.SceneHardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomTypeModule_ProvideSceneHardAdapterFactory implements Factory<SceneHardAdapter> {
  private final RoomTypeModule module;

  // Looked up on every get rather than stored, so the list comes from whatever the binding yields
  // at that call.
  private final Provider<List<SceneHardBean>> sceneHardBeanListProvider;

  public RoomTypeModule_ProvideSceneHardAdapterFactory(RoomTypeModule module,
      Provider<List<SceneHardBean>> sceneHardBeanListProvider) {
    this.module = module;
    this.sceneHardBeanListProvider = sceneHardBeanListProvider;
  }

  @Override
  public SceneHardAdapter get() {
    return provideSceneHardAdapter(module, sceneHardBeanListProvider.get());
  }

  public static RoomTypeModule_ProvideSceneHardAdapterFactory create(RoomTypeModule module,
      Provider<List<SceneHardBean>> sceneHardBeanListProvider) {
    return new RoomTypeModule_ProvideSceneHardAdapterFactory(module, sceneHardBeanListProvider);
  }

  // Static path for callers that already hold the list and need neither a Provider nor a factory
  // instance.
  public static SceneHardAdapter provideSceneHardAdapter(RoomTypeModule instance,
      List<SceneHardBean> list) {
    return Preconditions.checkNotNull(instance.provideSceneHardAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
