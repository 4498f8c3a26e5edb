/*
 * Assigns rxErrorHandler on an ElectricSetPresenter that already exists. injectMembers pulls a new
 * value from the provider for each call. The static injectRxErrorHandler does only the field
 * write, and ElectricSetPresenter_Factory.get() calls it right after construction.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElectricSetPresenter_MembersInjector
    implements MembersInjector<ElectricSetPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ElectricSetPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<ElectricSetPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ElectricSetPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ElectricSetPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(
      ElectricSetPresenter instance, RxErrorHandler rxErrorHandler) {
    // Overwrites any earlier value, so calling it twice leaves the second handler in place.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
