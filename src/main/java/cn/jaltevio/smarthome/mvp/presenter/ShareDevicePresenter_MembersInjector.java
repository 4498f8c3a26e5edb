/*
 * Sets the rxErrorHandler field on an already built ShareDevicePresenter. injectMembers reads the
 * provider once per call. The static injectRxErrorHandler takes a ready value and is the form that
 * ShareDevicePresenter_Factory uses.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareDevicePresenter_MembersInjector implements MembersInjector<ShareDevicePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ShareDevicePresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<ShareDevicePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ShareDevicePresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ShareDevicePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(ShareDevicePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // This is a direct field write, so the field has to stay non-private and visible from this
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
