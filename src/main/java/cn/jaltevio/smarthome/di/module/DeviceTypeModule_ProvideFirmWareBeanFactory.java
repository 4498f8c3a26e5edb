/*
 * Supplies a FirmWareBean from DeviceTypeModule.provideFirmWareBean, with the module as its only
 * input; get and the static provideFirmWareBean reach that same module call.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceTypeModule_ProvideFirmWareBeanFactory
    implements Factory<FirmWareBean> {
  private final DeviceTypeModule module;

  public DeviceTypeModule_ProvideFirmWareBeanFactory(DeviceTypeModule module) {
    this.module = module;
  }

  @Override
  public FirmWareBean get() {
    return provideFirmWareBean(module);
  }

  public static DeviceTypeModule_ProvideFirmWareBeanFactory create(
      DeviceTypeModule module) {
    return new DeviceTypeModule_ProvideFirmWareBeanFactory(module);
  }

  public static FirmWareBean provideFirmWareBean(DeviceTypeModule instance) {
    // A null bean from the module becomes a NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNull(instance.provideFirmWareBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
