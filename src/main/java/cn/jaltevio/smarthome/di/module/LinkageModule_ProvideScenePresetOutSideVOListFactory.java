/*
 * Supplies the List of ScenePresetOutSideVO from LinkageModule, passing get() through the static
 * provideScenePresetOutSideVOList, which calls the module and throws a NullPointerException if it
 * returns null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetOutSideVO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LinkageModule_ProvideScenePresetOutSideVOListFactory implements Factory<List<ScenePresetOutSideVO>> {
  /**
   * Set once by the constructor or create; a null module would surface as a NullPointerException
   * on the first get().
   */
  private final LinkageModule module;

  public LinkageModule_ProvideScenePresetOutSideVOListFactory(LinkageModule module) {
    this.module = module;
  }

  @Override
  public List<ScenePresetOutSideVO> get() {
    return provideScenePresetOutSideVOList(module);
  }

  public static LinkageModule_ProvideScenePresetOutSideVOListFactory create(LinkageModule module) {
    return new LinkageModule_ProvideScenePresetOutSideVOListFactory(module);
  }

  /** Proxies {@link LinkageModule#provideScenePresetOutSideVOList()}. */
  public static List<ScenePresetOutSideVO> provideScenePresetOutSideVOList(
      LinkageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideScenePresetOutSideVOList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
