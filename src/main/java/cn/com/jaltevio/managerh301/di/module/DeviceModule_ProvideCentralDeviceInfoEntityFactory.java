/*
 * Factory that produces CentralDeviceInfoEntity by calling
 * DeviceModule.provideCentralDeviceInfoEntity; it has no inputs, so one shared INSTANCE serves
 * every caller, while get() still creates a new entity each time.
 */
package cn.com.jaltevio.managerh301.di.module;

import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideCentralDeviceInfoEntityFactory implements Factory<CentralDeviceInfoEntity> {
  private static final DeviceModule_ProvideCentralDeviceInfoEntityFactory INSTANCE = new DeviceModule_ProvideCentralDeviceInfoEntityFactory();

  @Override
  public CentralDeviceInfoEntity get() {
    return provideCentralDeviceInfoEntity();
  }

  public static DeviceModule_ProvideCentralDeviceInfoEntityFactory create() {
    return INSTANCE;
  }

  public static CentralDeviceInfoEntity provideCentralDeviceInfoEntity() {
    // A null from the module method is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        DeviceModule.provideCentralDeviceInfoEntity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
