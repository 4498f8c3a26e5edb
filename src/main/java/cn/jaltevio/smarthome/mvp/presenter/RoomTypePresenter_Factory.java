/*
 * Builds RoomTypePresenter instances from three providers. get() constructs the presenter with a
 * model and a view, then assigns rxErrorHandler through RoomTypePresenter_MembersInjector before
 * returning it. A presenter from get() is therefore ready to send requests.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.RoomTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomTypePresenter_Factory implements Factory<RoomTypePresenter> {
  private final Provider<RoomTypeContract.Model> modelProvider;

  private final Provider<RoomTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public RoomTypePresenter_Factory(
      Provider<RoomTypeContract.Model> modelProvider,
      Provider<RoomTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public RoomTypePresenter get() {
    // Each call draws fresh values from the providers and builds a new presenter. The constructor
    // must run first because the injected field belongs to the new instance.
    RoomTypePresenter instance = new RoomTypePresenter(modelProvider.get(), rootViewProvider.get());
    RoomTypePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static RoomTypePresenter_Factory create(
      Provider<RoomTypeContract.Model> modelProvider,
      Provider<RoomTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new RoomTypePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Runs only the constructor, so the returned presenter's rxErrorHandler stays null until
   * something injects it.
   */
  public static RoomTypePresenter newInstance(
      RoomTypeContract.Model model, RoomTypeContract.View rootView) {
    return new RoomTypePresenter(model, rootView);
  }
}
