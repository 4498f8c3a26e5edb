/*
 * Fills the rxErrorHandler field of an existing FloorSetPresenter in one of two ways.
 * injectMembers() asks the provider for a value on every call. The static injectRxErrorHandler()
 * is called by FloorSetPresenter_Factory right after construction.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FloorSetPresenter_MembersInjector implements MembersInjector<FloorSetPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FloorSetPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<FloorSetPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FloorSetPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FloorSetPresenter instance) {
    // Each call takes a new value from the provider and overwrites any handler already set.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * Plain assignment into the package-visible field, with no null check.
   */
  public static void injectRxErrorHandler(FloorSetPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
