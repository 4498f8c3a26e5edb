/*
 * Sets the field-injected rxErrorHandler on an existing ReorderPresenter. It does so either from a
 * held provider through injectMembers, or from a given value through the static
 * injectRxErrorHandler, which ReorderPresenter_Factory calls after construction. The field is
 * written directly, which requires it to be non-private and this class to share the presenter's
 * package.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReorderPresenter_MembersInjector implements MembersInjector<ReorderPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ReorderPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<ReorderPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ReorderPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ReorderPresenter instance) {
    // The provider is asked again on each call, so each presenter receives whatever instance the
    // provider returns at that moment.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(ReorderPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
