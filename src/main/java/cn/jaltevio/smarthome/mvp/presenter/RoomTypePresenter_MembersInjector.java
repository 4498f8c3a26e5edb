/*
 * Sets RoomTypePresenter's rxErrorHandler field from a provider. injectMembers does this for an
 * already-built instance. The static injectRxErrorHandler is also called by
 * RoomTypePresenter_Factory, so both paths write the field the same way.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomTypePresenter_MembersInjector implements MembersInjector<RoomTypePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public RoomTypePresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<RoomTypePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new RoomTypePresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RoomTypePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(RoomTypePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // This is a plain field write, which works only because the field is not private and both
    // classes share a package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
