/*
 * Factory for DeviceDetailsAdapter that resolves its list through the held Provider only when
 * get() runs, then builds the adapter through DeviceModule.provideDeviceAdapter and rejects a null
 * result.
 */
package cn.com.jaltevio.managerh301.di.module;

import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.DeviceDetailsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DeviceModule_ProvideDeviceAdapterFactory implements Factory<DeviceDetailsAdapter> {
  private final Provider<List<DeviceEntity>> listProvider;

  public DeviceModule_ProvideDeviceAdapterFactory(Provider<List<DeviceEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public DeviceDetailsAdapter get() {
    // Whether the adapter shares its list with other consumers depends on what listProvider
    // returns, because this factory caches neither the list nor the adapter.
    return provideDeviceAdapter(listProvider.get());
  }

  public static DeviceModule_ProvideDeviceAdapterFactory create(
      Provider<List<DeviceEntity>> listProvider) {
    return new DeviceModule_ProvideDeviceAdapterFactory(listProvider);
  }

  public static DeviceDetailsAdapter provideDeviceAdapter(List<DeviceEntity> list) {
    return Preconditions.checkNotNull(
        DeviceModule.provideDeviceAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
