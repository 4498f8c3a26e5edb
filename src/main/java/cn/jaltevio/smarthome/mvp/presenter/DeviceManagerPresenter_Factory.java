/*
 * Dagger factory for DeviceManagerPresenter, taking providers for its contract model, its view and
 * an RxErrorHandler. get() builds the presenter through its two-argument constructor, then sets
 * its error handler through DeviceManagerPresenter_MembersInjector, in that order. create() wraps
 * the providers, and newInstance() only constructs the presenter without setting the handler
 * field.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.DeviceManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DeviceManagerPresenter_Factory implements Factory<DeviceManagerPresenter> {
  private final Provider<DeviceManagerContract.Model> modelProvider;

  private final Provider<DeviceManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public DeviceManagerPresenter_Factory(Provider<DeviceManagerContract.Model> modelProvider,
      Provider<DeviceManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public DeviceManagerPresenter get() {
    DeviceManagerPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection happens only after the constructor returns, so the handler is not available
    // while the presenter is being constructed.
    DeviceManagerPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static DeviceManagerPresenter_Factory create(
      Provider<DeviceManagerContract.Model> modelProvider,
      Provider<DeviceManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new DeviceManagerPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static DeviceManagerPresenter newInstance(DeviceManagerContract.Model model,
      DeviceManagerContract.View rootView) {
    return new DeviceManagerPresenter(model, rootView);
  }
}
