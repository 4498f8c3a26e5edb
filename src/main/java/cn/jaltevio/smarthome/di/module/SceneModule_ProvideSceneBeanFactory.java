/*
 * Provides the List<SceneBean> behind SceneAdapter by delegating to SceneModule.provideSceneBean,
 * which builds a new empty ArrayList. get() and the static helper share the same null-checked
 * path.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SceneModule_ProvideSceneBeanFactory implements Factory<List<SceneBean>> {
  private final SceneModule module;

  public SceneModule_ProvideSceneBeanFactory(SceneModule module) {
    this.module = module;
  }

  @Override
  public List<SceneBean> get() {
    return provideSceneBean(module);
  }

  public static SceneModule_ProvideSceneBeanFactory create(SceneModule module) {
    return new SceneModule_ProvideSceneBeanFactory(module);
  }

  public static List<SceneBean> provideSceneBean(SceneModule instance) {
    // A null list from the module fails here rather than inside the adapter.
    return Preconditions.checkNotNull(instance.provideSceneBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
