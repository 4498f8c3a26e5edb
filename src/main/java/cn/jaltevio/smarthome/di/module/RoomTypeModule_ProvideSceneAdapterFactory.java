/*
 * Builds the SceneAdapter binding: get reads the SceneBean list from its Provider and passes it to
 * RoomTypeModule.provideSceneAdapter, and checkNotNull rejects a null result with a
 * NullPointerException.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.SceneAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomTypeModule_ProvideSceneAdapterFactory implements Factory<SceneAdapter> {
  private final RoomTypeModule module;

  // Read inside get, so the SceneBean list binding is needed only once an adapter is requested.
  private final Provider<List<SceneBean>> sceneBeanListProvider;

  public RoomTypeModule_ProvideSceneAdapterFactory(RoomTypeModule module,
      Provider<List<SceneBean>> sceneBeanListProvider) {
    this.module = module;
    this.sceneBeanListProvider = sceneBeanListProvider;
  }

  @Override
  public SceneAdapter get() {
    return provideSceneAdapter(module, sceneBeanListProvider.get());
  }

  public static RoomTypeModule_ProvideSceneAdapterFactory create(RoomTypeModule module,
      Provider<List<SceneBean>> sceneBeanListProvider) {
    return new RoomTypeModule_ProvideSceneAdapterFactory(module, sceneBeanListProvider);
  }

  // Lets a caller that already holds the list build the adapter without a Provider or a factory
  // instance.
  public static SceneAdapter provideSceneAdapter(RoomTypeModule instance,
      List<SceneBean> list) {
    return Preconditions.checkNotNull(instance.provideSceneAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
