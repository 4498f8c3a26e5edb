/*
 * Supplies an empty DeviceTypeEntity list via LifeModule.provideDeviceTypeList. The shared,
 * stateless factory instance returned by create() makes a new list on every get().
 */
package cn.com.jaltevio.kiopen.di.module;

import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LifeModule_ProvideDeviceTypeListFactory implements Factory<List<DeviceTypeEntity>> {
  private static final LifeModule_ProvideDeviceTypeListFactory INSTANCE = new LifeModule_ProvideDeviceTypeListFactory();

  @Override
  public List<DeviceTypeEntity> get() {
    return provideDeviceTypeList();
  }

  public static LifeModule_ProvideDeviceTypeListFactory create() {
    return INSTANCE;
  }

  public static List<DeviceTypeEntity> provideDeviceTypeList() {
    // Guards against a null result from the module method by throwing a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(LifeModule.provideDeviceTypeList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
