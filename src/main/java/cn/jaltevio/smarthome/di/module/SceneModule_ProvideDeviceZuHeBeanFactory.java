/*
 * Provides the List<DeviceBySceneBean> that the DeviceZuHeAdapter is built on, by calling
 * SceneModule.provideDeviceZuHeBean through either get() or the static helper.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SceneModule_ProvideDeviceZuHeBeanFactory implements Factory<List<DeviceBySceneBean>> {
  private final SceneModule module;

  public SceneModule_ProvideDeviceZuHeBeanFactory(SceneModule module) {
    this.module = module;
  }

  @Override
  public List<DeviceBySceneBean> get() {
    return provideDeviceZuHeBean(module);
  }

  public static SceneModule_ProvideDeviceZuHeBeanFactory create(SceneModule module) {
    return new SceneModule_ProvideDeviceZuHeBeanFactory(module);
  }

  public static List<DeviceBySceneBean> provideDeviceZuHeBean(SceneModule instance) {
    // The module returns a new empty ArrayList on each call, so callers fill it afterwards; the
    // check only turns a null return into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideDeviceZuHeBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
