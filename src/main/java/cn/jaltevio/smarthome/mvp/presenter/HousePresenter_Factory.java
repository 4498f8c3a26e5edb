/*
 * Builds HousePresenter instances for dependency injection. get() first calls the constructor with
 * the model and view providers' values, then sets rxErrorHandler through
 * HousePresenter_MembersInjector, so the field is filled before the instance is returned. create
 * only wraps the three providers. newInstance calls the constructor alone, so its result still has
 * a null rxErrorHandler, and the caller must inject it before starting any request.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.HouseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HousePresenter_Factory implements Factory<HousePresenter> {
  private final Provider<HouseContract.Model> modelProvider;

  private final Provider<HouseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public HousePresenter_Factory(
      Provider<HouseContract.Model> modelProvider,
      Provider<HouseContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public HousePresenter get() {
    HousePresenter instance =
        new HousePresenter(modelProvider.get(), rootViewProvider.get());
    HousePresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static HousePresenter_Factory create(
      Provider<HouseContract.Model> modelProvider,
      Provider<HouseContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new HousePresenter_Factory(
        modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static HousePresenter newInstance(
      HouseContract.Model model, HouseContract.View rootView) {
    return new HousePresenter(model, rootView);
  }
}
