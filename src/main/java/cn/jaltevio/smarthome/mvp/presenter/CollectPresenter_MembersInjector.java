/*
 * Assigns the @Inject rxErrorHandler field on a CollectPresenter that already exists.
 * injectMembers takes a fresh value from the provider on each call, and the static
 * injectRxErrorHandler sets a given handler directly; CollectPresenter_Factory uses the static
 * one.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectPresenter_MembersInjector implements MembersInjector<CollectPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CollectPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<CollectPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CollectPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CollectPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(CollectPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // A plain field write, possible because the field is package-private and this class shares its
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
