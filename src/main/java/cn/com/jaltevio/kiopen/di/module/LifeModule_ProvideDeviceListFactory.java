/*
 * Supplies the empty UserDeviceEntity list from LifeModule.provideDeviceList. Its stateless
 * singleton factory keeps no value of its own, so each get() produces a new list.
 */
package cn.com.jaltevio.kiopen.di.module;

import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LifeModule_ProvideDeviceListFactory implements Factory<List<UserDeviceEntity>> {
  private static final LifeModule_ProvideDeviceListFactory INSTANCE = new LifeModule_ProvideDeviceListFactory();

  @Override
  public List<UserDeviceEntity> get() {
    return provideDeviceList();
  }

  public static LifeModule_ProvideDeviceListFactory create() {
    return INSTANCE;
  }

  public static List<UserDeviceEntity> provideDeviceList() {
    // A null result is rejected here, so callers never receive a null list.
    return Preconditions.checkNotNull(LifeModule.provideDeviceList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
