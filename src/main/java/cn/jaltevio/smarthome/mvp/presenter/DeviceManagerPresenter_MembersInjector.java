/*
 * Dagger members injector for DeviceManagerPresenter that writes its rxErrorHandler field.
 * injectMembers takes a value from the provider held since construction and hands it to the static
 * injectRxErrorHandler, which assigns the field directly.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceManagerPresenter_MembersInjector implements MembersInjector<DeviceManagerPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public DeviceManagerPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<DeviceManagerPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new DeviceManagerPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DeviceManagerPresenter instance) {
    // A new get() is made on every injectMembers call, so the provider's own scoping decides
    // whether instances share one handler.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(DeviceManagerPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
