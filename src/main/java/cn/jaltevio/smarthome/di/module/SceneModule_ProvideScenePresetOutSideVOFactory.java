/*
 * Provides a List<ScenePresetOutSideVO> by calling SceneModule.provideScenePresetOutSideVO, which
 * returns a new empty ArrayList. None of the adapters in SceneModule take this list type, so it
 * reaches only code that injects it directly.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SceneModule_ProvideScenePresetOutSideVOFactory implements Factory<List<ScenePresetOutSideVO>> {
  private final SceneModule module;

  public SceneModule_ProvideScenePresetOutSideVOFactory(SceneModule module) {
    this.module = module;
  }

  @Override
  public List<ScenePresetOutSideVO> get() {
    return provideScenePresetOutSideVO(module);
  }

  public static SceneModule_ProvideScenePresetOutSideVOFactory create(SceneModule module) {
    return new SceneModule_ProvideScenePresetOutSideVOFactory(module);
  }

  public static List<ScenePresetOutSideVO> provideScenePresetOutSideVO(SceneModule instance) {
    // The check turns a null module result into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideScenePresetOutSideVO(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
