/*
 * Factory with no inputs, so a single INSTANCE is reused; each get() asks
 * DeviceModule.provideUserList for a fresh empty ArrayList and refuses a null one.
 */
package cn.com.jaltevio.managerh301.di.module;

import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DeviceModule_ProvideUserListFactory implements Factory<List<DeviceEntity>> {
  private static final DeviceModule_ProvideUserListFactory INSTANCE = new DeviceModule_ProvideUserListFactory();

  @Override
  public List<DeviceEntity> get() {
    // This factory keeps no list, so every call yields a separate one.
    return provideUserList();
  }

  public static DeviceModule_ProvideUserListFactory create() {
    return INSTANCE;
  }

  public static List<DeviceEntity> provideUserList() {
    return Preconditions.checkNotNull(
        DeviceModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
