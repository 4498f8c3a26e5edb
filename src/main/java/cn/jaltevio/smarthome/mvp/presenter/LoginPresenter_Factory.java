/*
 * Dagger factory for LoginPresenter. All three provider values go straight into the constructor,
 * with no field-setting step afterwards. The static create method wraps providers, and newInstance
 * takes the plain values.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public LoginPresenter_Factory(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each get() asks the model, view and error-handler providers once each, in that order, and
    // returns a presenter whose error handler is set from construction.
    return new LoginPresenter(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Stores the providers only. Nothing is resolved until get().
    return new LoginPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static LoginPresenter newInstance(LoginContract.Model model, LoginContract.View rootView,
      RxErrorHandler rxErrorHandler) {
    return new LoginPresenter(model, rootView, rxErrorHandler);
  }
}
