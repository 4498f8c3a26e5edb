/*
 * Builds the LifeAppRecyclerViewAdapter. It pulls a List<UserDeviceEntity> from its provider and
 * passes it to LifeModule.provideWifiDeviceAdapter. Whether the adapter shares its list with other
 * consumers depends on whether that provider returns the same list instance each time.
 */
package cn.com.jaltevio.kiopen.di.module;

import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.life.ui.adapter.LifeAppRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LifeModule_ProvideWifiDeviceAdapterFactory implements Factory<LifeAppRecyclerViewAdapter> {
  /**
   * Source of the device list that backs the adapter; it is queried once per get().
   */
  private final Provider<List<UserDeviceEntity>> listProvider;

  public LifeModule_ProvideWifiDeviceAdapterFactory(
      Provider<List<UserDeviceEntity>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public LifeAppRecyclerViewAdapter get() {
    // The list is fetched before the adapter is built, so any failure in the list provider
    // surfaces here first.
    return provideWifiDeviceAdapter(listProvider.get());
  }

  public static LifeModule_ProvideWifiDeviceAdapterFactory create(
      Provider<List<UserDeviceEntity>> listProvider) {
    return new LifeModule_ProvideWifiDeviceAdapterFactory(listProvider);
  }

  public static LifeAppRecyclerViewAdapter provideWifiDeviceAdapter(
      List<UserDeviceEntity> list) {
    // Rejects a null adapter from the module with this message.
    return Preconditions.checkNotNull(LifeModule.provideWifiDeviceAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
