/*
 * Assigns an RxErrorHandler to TestPresenter's rxErrorHandler field after construction.
 * injectMembers fetches the value from the provider. The static injectRxErrorHandler takes the
 * value directly and is what TestPresenter_Factory calls.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TestPresenter_MembersInjector implements MembersInjector<TestPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public TestPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<TestPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new TestPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(TestPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(TestPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Plain field assignment, so TestPresenter must keep rxErrorHandler reachable from this
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }
}
