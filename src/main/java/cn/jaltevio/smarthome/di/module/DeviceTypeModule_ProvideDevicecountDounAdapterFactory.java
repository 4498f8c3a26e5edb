/*
 * Supplies a DeviceCountDounAdapter by handing a list of DeviceCountBean from its provider to
 * DeviceTypeModule.provideDevicecountDounAdapter. get resolves the list provider on each call and
 * delegates to the static method, which the graph may also call directly. Either way, a null
 * result from the module is rejected.
 */
package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceCountBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceCountDounAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DeviceTypeModule_ProvideDevicecountDounAdapterFactory
    implements Factory<DeviceCountDounAdapter> {
  private final DeviceTypeModule module;

  /**
   * Holds DeviceCountBean lists whatever its name says, and the list is fetched only when get
   * runs.
   */
  private final Provider<List<DeviceCountBean>> deviceTypeBeanListProvider;

  public DeviceTypeModule_ProvideDevicecountDounAdapterFactory(
      DeviceTypeModule module,
      Provider<List<DeviceCountBean>> deviceTypeBeanListProvider) {
    this.module = module;
    this.deviceTypeBeanListProvider = deviceTypeBeanListProvider;
  }

  @Override
  public DeviceCountDounAdapter get() {
    return provideDevicecountDounAdapter(module, deviceTypeBeanListProvider.get());
  }

  public static DeviceTypeModule_ProvideDevicecountDounAdapterFactory create(
      DeviceTypeModule module,
      Provider<List<DeviceCountBean>> deviceTypeBeanListProvider) {
    return new DeviceTypeModule_ProvideDevicecountDounAdapterFactory(
        module, deviceTypeBeanListProvider);
  }

  public static DeviceCountDounAdapter provideDevicecountDounAdapter(
      DeviceTypeModule instance, List<DeviceCountBean> deviceTypeBeanList) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideDevicecountDounAdapter(deviceTypeBeanList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
