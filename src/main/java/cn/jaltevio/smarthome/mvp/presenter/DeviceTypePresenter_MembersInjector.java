/*
 * Fills the rxErrorHandler field of a DeviceTypePresenter that is already built. The instance
 * method takes its value from the stored provider on every call. The static helper does the actual
 * assignment, so DeviceTypePresenter_Factory can pass in a value it already holds.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceTypePresenter_MembersInjector
    implements MembersInjector<DeviceTypePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public DeviceTypePresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<DeviceTypePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new DeviceTypePresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DeviceTypePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(
      DeviceTypePresenter instance, RxErrorHandler rxErrorHandler) {
    // Plain field write with no setter, so the field has to stay non-private and in this package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
