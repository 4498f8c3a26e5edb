/*
 * Creates FishFeedPresenter for Dagger in two steps: constructor injection with the model and
 * view, then field injection of the RxErrorHandler through the members injector. This order is
 * required because the constructor does not take the error handler, so the field can only be set
 * after newInstance returns. Each get() asks all three providers again and yields a new presenter.
 */
package com.ixdavex.fage.mvp.presenter;

import com.ixdavex.fage.mvp.contract.FishFeedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FishFeedPresenter_Factory implements Factory<FishFeedPresenter> {
  private final Provider<FishFeedContract.Model> modelProvider;

  private final Provider<FishFeedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FishFeedPresenter_Factory(
      Provider<FishFeedContract.Model> modelProvider,
      Provider<FishFeedContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public FishFeedPresenter get() {
    // newInstance alone leaves rxErrorHandler null; the next line must run before the presenter
    // subscribes to anything.
    FishFeedPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FishFeedPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static FishFeedPresenter_Factory create(
      Provider<FishFeedContract.Model> modelProvider,
      Provider<FishFeedContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FishFeedPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static FishFeedPresenter newInstance(
      FishFeedContract.Model model, FishFeedContract.View rootView) {
    return new FishFeedPresenter(model, rootView);
  }
}
