/*
 * Builds ShareDevicePresenter for Dagger. get pulls the model and view from their providers and
 * constructs the presenter. It then sets the rxErrorHandler field through
 * ShareDevicePresenter_MembersInjector, so field injection always follows construction. create
 * only wraps the three providers.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.ShareDeviceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareDevicePresenter_Factory implements Factory<ShareDevicePresenter> {
  private final Provider<ShareDeviceContract.Model> modelProvider;

  private final Provider<ShareDeviceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ShareDevicePresenter_Factory(Provider<ShareDeviceContract.Model> modelProvider,
      Provider<ShareDeviceContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Returns a new presenter on each call and asks each provider once per call.
   */
  @Override
  public ShareDevicePresenter get() {
    ShareDevicePresenter instance = new ShareDevicePresenter(modelProvider.get(), rootViewProvider.get());
    ShareDevicePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static ShareDevicePresenter_Factory create(
      Provider<ShareDeviceContract.Model> modelProvider,
      Provider<ShareDeviceContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ShareDevicePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Skips field injection, so rxErrorHandler stays null until injectRxErrorHandler or
   * injectMembers runs on the result.
   */
  public static ShareDevicePresenter newInstance(ShareDeviceContract.Model model,
      ShareDeviceContract.View rootView) {
    return new ShareDevicePresenter(model, rootView);
  }
}
