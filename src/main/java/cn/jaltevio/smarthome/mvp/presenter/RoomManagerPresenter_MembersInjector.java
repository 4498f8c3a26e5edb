/*
 * Sets the field-injected rxErrorHandler on an existing RoomManagerPresenter. It does so either
 * from a held provider through injectMembers, or from a supplied value through the static
 * injectRxErrorHandler, which RoomManagerPresenter_Factory calls right after construction. The
 * direct field write needs the field to be non-private and this class to share the presenter's
 * package.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomManagerPresenter_MembersInjector implements MembersInjector<RoomManagerPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public RoomManagerPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<RoomManagerPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new RoomManagerPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RoomManagerPresenter instance) {
    // The provider is asked again on each call, so each presenter receives whatever instance the
    // provider returns at that moment.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(RoomManagerPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
