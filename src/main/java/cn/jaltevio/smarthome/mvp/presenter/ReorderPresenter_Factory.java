/*
 * Builds ReorderPresenter instances for dependency injection: get() takes a model and a view from
 * their providers, calls the constructor, then sets the rxErrorHandler field through
 * ReorderPresenter_MembersInjector. The providers themselves are kept rather than their values, so
 * every get() asks them again and returns a new presenter. Any sharing of one presenter comes from
 * the scope of the surrounding component, not from this class.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.ReorderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReorderPresenter_Factory implements Factory<ReorderPresenter> {
  private final Provider<ReorderContract.Model> modelProvider;

  private final Provider<ReorderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ReorderPresenter_Factory(Provider<ReorderContract.Model> modelProvider,
      Provider<ReorderContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ReorderPresenter get() {
    // The constructor has to run before field injection, which is why rxErrorHandler cannot be
    // used inside the ReorderPresenter constructor.
    ReorderPresenter instance = new ReorderPresenter(modelProvider.get(), rootViewProvider.get());
    // Skipping this step would leave rxErrorHandler null, and every ErrorHandleSubscriber the
    // presenter builds would receive null.
    ReorderPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static ReorderPresenter_Factory create(Provider<ReorderContract.Model> modelProvider,
      Provider<ReorderContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ReorderPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Calls only the constructor and skips field injection, so a presenter made here keeps a null
   * rxErrorHandler until something assigns it.
   */
  public static ReorderPresenter newInstance(ReorderContract.Model model,
      ReorderContract.View rootView) {
    return new ReorderPresenter(model, rootView);
  }
}
