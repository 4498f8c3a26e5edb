/*
 * Supplies a SceneAdapter to Dagger: get() asks its providers for the List<SceneBean> and the
 * Application, then calls SceneModule.provideSceneAdapter with them and rejects a null result.
 * Both providers are queried on each call rather than stored as values, so the arguments are
 * whatever those bindings return at that moment.
 */
package cn.jaltevio.smarthome.di.module;

import android.app.Application;

import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.SceneAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SceneModule_ProvideSceneAdapterFactory implements Factory<SceneAdapter> {
  private final SceneModule module;

  /**
   * Source of the scene list that becomes the adapter's data.
   */
  private final Provider<List<SceneBean>> sceneBeanListProvider;

  private final Provider<Application> applicationProvider;

  public SceneModule_ProvideSceneAdapterFactory(SceneModule module,
      Provider<List<SceneBean>> sceneBeanListProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.sceneBeanListProvider = sceneBeanListProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SceneAdapter get() {
    return provideSceneAdapter(module, sceneBeanListProvider.get(), applicationProvider.get());
  }

  public static SceneModule_ProvideSceneAdapterFactory create(SceneModule module,
      Provider<List<SceneBean>> sceneBeanListProvider,
      Provider<Application> applicationProvider) {
    return new SceneModule_ProvideSceneAdapterFactory(module, sceneBeanListProvider, applicationProvider);
  }

  public static SceneAdapter provideSceneAdapter(SceneModule instance, List<SceneBean> list,
      Application application) {
    // A null result from the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSceneAdapter(list, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
