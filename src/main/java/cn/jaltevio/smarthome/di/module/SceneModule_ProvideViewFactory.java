/*
 * Returns the SceneContract.View that SceneModule received in its constructor, via get() or the
 * static provideView.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.contract.SceneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SceneModule_ProvideViewFactory implements Factory<SceneContract.View> {
  private final SceneModule module;

  public SceneModule_ProvideViewFactory(SceneModule module) {
    this.module = module;
  }

  @Override
  public SceneContract.View get() {
    return provideView(module);
  }

  public static SceneModule_ProvideViewFactory create(SceneModule module) {
    return new SceneModule_ProvideViewFactory(module);
  }

  public static SceneContract.View provideView(SceneModule instance) {
    // If the module was built with a null view, the failure happens here, at injection time.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
