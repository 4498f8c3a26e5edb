/*
 * Creates DeviceTypePresenter objects. get() asks the model and view providers for values and
 * constructs the presenter with them. It then assigns the presenter's rxErrorHandler through
 * DeviceTypePresenter_MembersInjector. create() only wraps the three providers in a factory, and
 * nothing is built until get() runs.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.DeviceTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceTypePresenter_Factory implements Factory<DeviceTypePresenter> {
  private final Provider<DeviceTypeContract.Model> modelProvider;

  private final Provider<DeviceTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public DeviceTypePresenter_Factory(
      Provider<DeviceTypeContract.Model> modelProvider,
      Provider<DeviceTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public DeviceTypePresenter get() {
    // Model and view are fetched in constructor-argument order, and the handler is fetched only
    // after the object exists.
    DeviceTypePresenter instance =
        new DeviceTypePresenter(modelProvider.get(), rootViewProvider.get());
    DeviceTypePresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static DeviceTypePresenter_Factory create(
      Provider<DeviceTypeContract.Model> modelProvider,
      Provider<DeviceTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new DeviceTypePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Skips the handler step entirely, leaving rxErrorHandler null until something assigns it.
   */
  public static DeviceTypePresenter newInstance(
      DeviceTypeContract.Model model, DeviceTypeContract.View rootView) {
    return new DeviceTypePresenter(model, rootView);
  }
}
