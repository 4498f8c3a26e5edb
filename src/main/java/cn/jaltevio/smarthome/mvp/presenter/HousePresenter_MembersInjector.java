/*
 * Fills the rxErrorHandler field of an already constructed HousePresenter. injectMembers asks the
 * provider for a handler on each call, while the static injectRxErrorHandler assigns a given
 * handler directly; HousePresenter_Factory uses the static form.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HousePresenter_MembersInjector
    implements MembersInjector<HousePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public HousePresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<HousePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new HousePresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(HousePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(
      HousePresenter instance, RxErrorHandler rxErrorHandler) {
    // Direct assignment works because the field is package-private and this class shares
    // HousePresenter's package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
