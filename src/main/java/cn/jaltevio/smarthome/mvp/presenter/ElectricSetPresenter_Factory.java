/*
 * Produces ElectricSetPresenter objects on demand. get() builds one from the current model and
 * view provider values. It then passes the new object to
 * ElectricSetPresenter_MembersInjector.injectRxErrorHandler, so the rxErrorHandler field is filled
 * before return. ElectricSetPresenter reads that field each time a request subscribes, so
 * presenters from get() are ready for requests, but those from newInstance are not.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.ElectricSetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ElectricSetPresenter_Factory implements Factory<ElectricSetPresenter> {
  private final Provider<ElectricSetContract.Model> modelProvider;

  private final Provider<ElectricSetContract.View> rootViewProvider;

  /**
   * Read once per get() call, after construction.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ElectricSetPresenter_Factory(
      Provider<ElectricSetContract.Model> modelProvider,
      Provider<ElectricSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ElectricSetPresenter get() {
    ElectricSetPresenter instance =
        new ElectricSetPresenter(modelProvider.get(), rootViewProvider.get());
    ElectricSetPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static ElectricSetPresenter_Factory create(
      Provider<ElectricSetContract.Model> modelProvider,
      Provider<ElectricSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ElectricSetPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Bypasses field injection, so the caller must set rxErrorHandler before any request method
   * builds its ErrorHandleSubscriber.
   */
  public static ElectricSetPresenter newInstance(
      ElectricSetContract.Model model, ElectricSetContract.View rootView) {
    return new ElectricSetPresenter(model, rootView);
  }
}
