/*
 * Dagger factory for CollectPresenter. get() constructs the presenter with a model and a view
 * taken from their providers, then assigns rxErrorHandler through
 * CollectPresenter_MembersInjector. create() wraps the three providers for reuse. newInstance()
 * only runs the constructor, so a presenter built that way has no error handler until its field is
 * set separately.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.CollectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private final Provider<CollectContract.Model> modelProvider;

  private final Provider<CollectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CollectPresenter_Factory(Provider<CollectContract.Model> modelProvider,
      Provider<CollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public CollectPresenter get() {
    CollectPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Must run after construction. Without it the presenter's ErrorHandleSubscribers would be
    // created with a null handler.
    CollectPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static CollectPresenter_Factory create(Provider<CollectContract.Model> modelProvider,
      Provider<CollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CollectPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static CollectPresenter newInstance(CollectContract.Model model,
      CollectContract.View rootView) {
    return new CollectPresenter(model, rootView);
  }
}
