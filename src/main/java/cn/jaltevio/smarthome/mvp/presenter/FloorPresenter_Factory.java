/*
 * Produces FloorPresenter instances. get() constructs one from the model and view providers and
 * then sets its rxErrorHandler through FloorPresenter_MembersInjector, so every presenter returned
 * by get() has that field filled. create() builds the factory from three providers. newInstance()
 * runs only the constructor and leaves rxErrorHandler null.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.FloorContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FloorPresenter_Factory implements Factory<FloorPresenter> {
  private final Provider<FloorContract.Model> modelProvider;

  private final Provider<FloorContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FloorPresenter_Factory(Provider<FloorContract.Model> modelProvider,
      Provider<FloorContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public FloorPresenter get() {
    // The presenter has to exist before its field can be set. Its constructor therefore runs while
    // rxErrorHandler is still null.
    FloorPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FloorPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static FloorPresenter_Factory create(Provider<FloorContract.Model> modelProvider,
      Provider<FloorContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FloorPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * The caller must set rxErrorHandler separately before using a presenter built this way.
   */
  public static FloorPresenter newInstance(FloorContract.Model model,
      FloorContract.View rootView) {
    return new FloorPresenter(model, rootView);
  }
}
