package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.RoomManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds RoomManagerPresenter instances for dependency injection: get() takes a model and a view
 * from their providers, calls the constructor, then sets rxErrorHandler through
 * RoomManagerPresenter_MembersInjector. The providers are kept rather than their values, so each
 * get() asks them again and returns a new presenter. Any sharing of one presenter is left to the
 * component's scope.
 */
public final class RoomManagerPresenter_Factory implements Factory<RoomManagerPresenter> {
  private final Provider<RoomManagerContract.Model> modelProvider;

  private final Provider<RoomManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public RoomManagerPresenter_Factory(Provider<RoomManagerContract.Model> modelProvider,
      Provider<RoomManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public RoomManagerPresenter get() {
    // Construction has to come before the field assignment on the next line, so the presenter's
    // constructor must not rely on rxErrorHandler.
    RoomManagerPresenter instance = new RoomManagerPresenter(modelProvider.get(), rootViewProvider.get());
    // Without this step every ErrorHandleSubscriber the presenter creates would receive a null
    // handler.
    RoomManagerPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static RoomManagerPresenter_Factory create(
      Provider<RoomManagerContract.Model> modelProvider,
      Provider<RoomManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new RoomManagerPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Calls only the constructor and skips field injection, leaving rxErrorHandler null until
   * something assigns it.
   */
  public static RoomManagerPresenter newInstance(RoomManagerContract.Model model,
      RoomManagerContract.View rootView) {
    return new RoomManagerPresenter(model, rootView);
  }
}
