/*
 * Wraps PermissionManageModule.provideSelectDeviceBean as a Factory of the device list, with a
 * static create and a static proxy that both reach the same module method and reject null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PermissionManageModule_ProvideSelectDeviceBeanFactory
    implements Factory<List<SelectDeviceBean>> {
  private final PermissionManageModule module;

  public PermissionManageModule_ProvideSelectDeviceBeanFactory(PermissionManageModule module) {
    this.module = module;
  }

  /**
   * The module method returns a fresh ArrayList, so two calls here yield two separate empty lists
   * unless a scoped provider outside this class caches the first.
   */
  @Override
  public List<SelectDeviceBean> get() {
    return Preconditions.checkNotNull(
        module.provideSelectDeviceBean(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PermissionManageModule_ProvideSelectDeviceBeanFactory create(PermissionManageModule module) {
    return new PermissionManageModule_ProvideSelectDeviceBeanFactory(module);
  }

  /** Proxies {@link PermissionManageModule#provideSelectDeviceBean()}. */
  public static List<SelectDeviceBean> provideSelectDeviceBean(
      PermissionManageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSelectDeviceBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
