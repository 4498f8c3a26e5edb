/*
 * Dagger factory for MainPresenter. get() builds the presenter from the model and view, then
 * writes its rxErrorHandler field through MainPresenter_MembersInjector. newInstance skips that
 * second step, so the caller must set the handler before making requests.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public MainPresenter_Factory(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public MainPresenter get() {
    // The constructor receives only the model and view. The handler is set on the next line, so it
    // is not available inside the constructor.
    MainPresenter instance = new MainPresenter(modelProvider.get(), rootViewProvider.get());
    MainPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new MainPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static MainPresenter newInstance(MainContract.Model model, MainContract.View rootView) {
    // Returns a presenter whose rxErrorHandler is still unset.
    return new MainPresenter(model, rootView);
  }
}
