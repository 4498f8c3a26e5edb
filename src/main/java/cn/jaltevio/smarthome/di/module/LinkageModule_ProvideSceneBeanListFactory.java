/*
 * Provides the List of SceneBean held by LinkageModule; get() forwards to the static
 * provideSceneBeanList, which calls the module and rejects null with a NullPointerException.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LinkageModule_ProvideSceneBeanListFactory implements Factory<List<SceneBean>> {
  private final LinkageModule module;

  public LinkageModule_ProvideSceneBeanListFactory(LinkageModule module) {
    this.module = module;
  }

  @Override
  public List<SceneBean> get() {
    // Nothing is cached, so every call reaches the module.
    return provideSceneBeanList(module);
  }

  public static LinkageModule_ProvideSceneBeanListFactory create(LinkageModule module) {
    return new LinkageModule_ProvideSceneBeanListFactory(module);
  }

  /** Proxies {@link LinkageModule#provideSceneBeanList()}. */
  public static List<SceneBean> provideSceneBeanList(LinkageModule instance) {
    // Only null is rejected; an empty list passes through unchanged.
    return Preconditions.checkNotNull(
        instance.provideSceneBeanList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
