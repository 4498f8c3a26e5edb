/*
 * Sets the @Inject rxErrorHandler field on an AccountPresenter that has already been built.
 * injectMembers pulls a handler from the provider on every call, while the static
 * injectRxErrorHandler assigns a given handler directly; AccountPresenter_Factory uses the static
 * one.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AccountPresenter_MembersInjector implements MembersInjector<AccountPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public AccountPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<AccountPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new AccountPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AccountPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(AccountPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // A direct field write, possible because the field is package-private and this class shares
    // its package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
