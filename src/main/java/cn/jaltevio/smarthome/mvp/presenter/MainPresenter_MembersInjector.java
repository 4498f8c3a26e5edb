/*
 * Sets the single field-injected member of MainPresenter, its rxErrorHandler. The static setter is
 * shared with MainPresenter_Factory.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public MainPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new MainPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // The instance must already exist. Each call asks the provider again and overwrites the field.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(MainPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Direct write to the package-visible field, with no null check.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
