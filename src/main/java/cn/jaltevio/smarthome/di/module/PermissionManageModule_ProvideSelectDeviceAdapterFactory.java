/*
 * Wraps PermissionManageModule.provideSelectDeviceAdapter as a Factory of SelectDeviceAdapter.
 * get() pulls the Application and the device list from their providers in argument order, passes
 * both to the module, and rejects a null adapter. create builds the factory from the module and
 * both providers, and the static provideSelectDeviceAdapter takes the two values directly instead
 * of providers.
 */
package cn.jaltevio.smarthome.di.module;

import android.app.Application;

import cn.jaltevio.smarthome.mvp.http.entity.SelectDeviceBean;
import cn.jaltevio.smarthome.mvp.ui.adapter.SelectDeviceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PermissionManageModule_ProvideSelectDeviceAdapterFactory
    implements Factory<SelectDeviceAdapter> {
  private final PermissionManageModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<List<SelectDeviceBean>> selectDeviceBeanListProvider;

  public PermissionManageModule_ProvideSelectDeviceAdapterFactory(
      PermissionManageModule module,
      Provider<Application> applicationProvider,
      Provider<List<SelectDeviceBean>> selectDeviceBeanListProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.selectDeviceBeanListProvider = selectDeviceBeanListProvider;
  }

  /**
   * Each call asks both providers again and stores no result, so whether the same list comes back
   * depends on how selectDeviceBeanListProvider is scoped.
   */
  @Override
  public SelectDeviceAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSelectDeviceAdapter(
            applicationProvider.get(), selectDeviceBeanListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PermissionManageModule_ProvideSelectDeviceAdapterFactory create(
      PermissionManageModule module,
      Provider<Application> applicationProvider,
      Provider<List<SelectDeviceBean>> selectDeviceBeanListProvider) {
    return new PermissionManageModule_ProvideSelectDeviceAdapterFactory(
        module, applicationProvider, selectDeviceBeanListProvider);
  }

  /** Proxies {@link PermissionManageModule#provideSelectDeviceAdapter(Application, List)}. */
  public static SelectDeviceAdapter provideSelectDeviceAdapter(
      PermissionManageModule instance,
      Application application,
      List<SelectDeviceBean> selectDeviceBeanList) {
    // Applies the same null check as get(), so a direct caller gets a NullPointerException rather
    // than a null adapter.
    return Preconditions.checkNotNull(
        instance.provideSelectDeviceAdapter(application, selectDeviceBeanList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
