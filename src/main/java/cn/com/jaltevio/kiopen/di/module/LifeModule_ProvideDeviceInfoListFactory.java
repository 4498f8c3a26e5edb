/*
 * Supplies an empty DeviceInfoEntity list through LifeModule.provideDeviceInfoList. get() builds a
 * fresh list on every call; this class caches nothing.
 */
package cn.com.jaltevio.kiopen.di.module;

import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceInfoEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LifeModule_ProvideDeviceInfoListFactory implements Factory<List<DeviceInfoEntity>> {
  private static final LifeModule_ProvideDeviceInfoListFactory INSTANCE = new LifeModule_ProvideDeviceInfoListFactory();

  @Override
  public List<DeviceInfoEntity> get() {
    return provideDeviceInfoList();
  }

  public static LifeModule_ProvideDeviceInfoListFactory create() {
    return INSTANCE;
  }

  public static List<DeviceInfoEntity> provideDeviceInfoList() {
    // A null result from the module fails here at once rather than later in whatever code uses the
    // list.
    return Preconditions.checkNotNull(LifeModule.provideDeviceInfoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
