/*
 * Provides a List<DeviceAddBean> by calling SceneModule.provideDeviceAddBean, which returns a new
 * empty ArrayList on every call. Any sharing of that list comes from the @FragmentScope on the
 * module method, not from this factory.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SceneModule_ProvideDeviceAddBeanFactory implements Factory<List<DeviceAddBean>> {
  private final SceneModule module;

  public SceneModule_ProvideDeviceAddBeanFactory(SceneModule module) {
    this.module = module;
  }

  @Override
  public List<DeviceAddBean> get() {
    return provideDeviceAddBean(module);
  }

  public static SceneModule_ProvideDeviceAddBeanFactory create(SceneModule module) {
    return new SceneModule_ProvideDeviceAddBeanFactory(module);
  }

  public static List<DeviceAddBean> provideDeviceAddBean(SceneModule instance) {
    // The null check enforces the non-@Nullable contract of the module method.
    return Preconditions.checkNotNull(instance.provideDeviceAddBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
