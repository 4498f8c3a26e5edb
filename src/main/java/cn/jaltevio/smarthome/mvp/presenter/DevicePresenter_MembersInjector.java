/*
 * Sets the injected rxErrorHandler field on a DevicePresenter that already exists. injectMembers
 * takes a fresh value from the provider on each call. The static injectRxErrorHandler takes the
 * value directly, so the factory can call it without building an injector.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DevicePresenter_MembersInjector implements MembersInjector<DevicePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public DevicePresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<DevicePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new DevicePresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DevicePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(
      DevicePresenter instance, RxErrorHandler rxErrorHandler) {
    // Writes the field directly with no setter, which works only while the field is non-private
    // and in this package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
