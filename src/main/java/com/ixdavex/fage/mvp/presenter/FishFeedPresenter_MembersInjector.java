/*
 * Sets the presenter's package-visible rxErrorHandler field after construction. injectMembers
 * fetches a handler from the stored provider on each call. The static injectRxErrorHandler takes a
 * handler that is already built, and the presenter factory calls it directly.
 */
package com.ixdavex.fage.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FishFeedPresenter_MembersInjector implements MembersInjector<FishFeedPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FishFeedPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<FishFeedPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FishFeedPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FishFeedPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectRxErrorHandler(
      FishFeedPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
