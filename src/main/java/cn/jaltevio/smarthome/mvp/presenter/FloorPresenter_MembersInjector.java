/*
 * Fills the rxErrorHandler field of an existing FloorPresenter in one of two ways. injectMembers()
 * asks the provider for a value on every call. The static injectRxErrorHandler() is called by
 * FloorPresenter_Factory right after construction.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FloorPresenter_MembersInjector implements MembersInjector<FloorPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FloorPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<FloorPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FloorPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FloorPresenter instance) {
    // Each call takes a new value from the provider and overwrites whatever handler was already
    // there.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * Plain assignment into the package-visible field, with no null check.
   */
  public static void injectRxErrorHandler(FloorPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
