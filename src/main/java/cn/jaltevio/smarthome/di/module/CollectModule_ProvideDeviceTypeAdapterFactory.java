package cn.jaltevio.smarthome.di.module;

import cn.jaltevio.smarthome.mvp.http.entity.CollectMultipleItemBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.CollectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Supplies CollectAdapter to the Dagger graph. On each get it pulls the item list from its
 * provider and hands it with the CollectModule to provideDeviceTypeAdapter, where the module
 * constructs a new adapter around it.
 */
public final class CollectModule_ProvideDeviceTypeAdapterFactory implements Factory<CollectAdapter> {
  private final CollectModule module;

  /**
   * The name says device type, but the provider yields List<CollectMultipleItemBean>, the list the
   * adapter is constructed with.
   */
  private final Provider<List<CollectMultipleItemBean>> deviceTypeBeanListProvider;

  public CollectModule_ProvideDeviceTypeAdapterFactory(
      CollectModule module,
      Provider<List<CollectMultipleItemBean>> deviceTypeBeanListProvider) {
    this.module = module;
    this.deviceTypeBeanListProvider = deviceTypeBeanListProvider;
  }

  @Override
  public CollectAdapter get() {
    // The list is fetched before the module call, so a scoped list provider hands the same list
    // object to every adapter built here.
    return provideDeviceTypeAdapter(module, deviceTypeBeanListProvider.get());
  }

  public static CollectModule_ProvideDeviceTypeAdapterFactory create(
      CollectModule module,
      Provider<List<CollectMultipleItemBean>> deviceTypeBeanListProvider) {
    return new CollectModule_ProvideDeviceTypeAdapterFactory(module, deviceTypeBeanListProvider);
  }

  public static CollectAdapter provideDeviceTypeAdapter(
      CollectModule instance, List<CollectMultipleItemBean> deviceTypeBeanList) {
    // A null adapter from the module is rejected with NullPointerException carrying this message,
    // since the binding is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideDeviceTypeAdapter(deviceTypeBeanList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
