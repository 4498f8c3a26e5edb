/*
 * Produces FloorSetPresenter instances. get() constructs one from the model and view providers and
 * then sets its rxErrorHandler through FloorSetPresenter_MembersInjector, so every presenter
 * returned by get() has that field filled. create() builds the factory from three providers.
 * newInstance() runs only the constructor and leaves rxErrorHandler null.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.FloorSetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FloorSetPresenter_Factory implements Factory<FloorSetPresenter> {
  private final Provider<FloorSetContract.Model> modelProvider;

  private final Provider<FloorSetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FloorSetPresenter_Factory(Provider<FloorSetContract.Model> modelProvider,
      Provider<FloorSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public FloorSetPresenter get() {
    // Construction precedes the field write, so the presenter's constructor runs while
    // rxErrorHandler is still null.
    FloorSetPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FloorSetPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static FloorSetPresenter_Factory create(Provider<FloorSetContract.Model> modelProvider,
      Provider<FloorSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FloorSetPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * A presenter built only through this method needs its rxErrorHandler set before any of its
   * request methods is called.
   */
  public static FloorSetPresenter newInstance(FloorSetContract.Model model,
      FloorSetContract.View rootView) {
    return new FloorSetPresenter(model, rootView);
  }
}
