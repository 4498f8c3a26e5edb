/*
 * Provides the List<TbDevice.TimingBean<TbDevice>> that TimingAdapter is built on, by calling
 * SceneModule.provideTimingBean through get() or the static helper.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.app.websocket.TbDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SceneModule_ProvideTimingBeanFactory implements Factory<List<TbDevice.TimingBean<TbDevice>>> {
  private final SceneModule module;

  public SceneModule_ProvideTimingBeanFactory(SceneModule module) {
    this.module = module;
  }

  @Override
  public List<TbDevice.TimingBean<TbDevice>> get() {
    return provideTimingBean(module);
  }

  public static SceneModule_ProvideTimingBeanFactory create(SceneModule module) {
    return new SceneModule_ProvideTimingBeanFactory(module);
  }

  public static List<TbDevice.TimingBean<TbDevice>> provideTimingBean(SceneModule instance) {
    // The module makes a new empty ArrayList on each call; the check only turns a null return into
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTimingBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
