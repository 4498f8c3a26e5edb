/*
 * Hands out the List of DeviceAddBean that LinkageModule provides; get() calls the static
 * provideLinkageDeviceAddList, which invokes the module and rejects null.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LinkageModule_ProvideLinkageDeviceAddListFactory implements Factory<List<DeviceAddBean>> {
  /**
   * The only state, fixed at construction, so every get() consults the same module instance.
   */
  private final LinkageModule module;

  public LinkageModule_ProvideLinkageDeviceAddListFactory(LinkageModule module) {
    this.module = module;
  }

  @Override
  public List<DeviceAddBean> get() {
    return provideLinkageDeviceAddList(module);
  }

  public static LinkageModule_ProvideLinkageDeviceAddListFactory create(LinkageModule module) {
    return new LinkageModule_ProvideLinkageDeviceAddListFactory(module);
  }

  /** Proxies {@link LinkageModule#provideLinkageDeviceAddList()}. */
  public static List<DeviceAddBean> provideLinkageDeviceAddList(LinkageModule instance) {
    // Null from the module throws a NullPointerException here; an empty list is returned as is.
    return Preconditions.checkNotNull(
        instance.provideLinkageDeviceAddList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
