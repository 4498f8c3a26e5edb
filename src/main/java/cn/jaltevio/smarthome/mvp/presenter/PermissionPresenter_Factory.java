/*
 * Supplies PermissionPresenter instances through Dagger's Factory interface. create stores the
 * model, view and error-handler providers; get() then draws the two constructor arguments first
 * and the error handler last.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.PermissionManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PermissionPresenter through its constructor and then sets rxErrorHandler, so the field is
 * ready once get() returns.
 */
public final class PermissionPresenter_Factory implements Factory<PermissionPresenter> {
  private final Provider<PermissionManageContract.Model> modelProvider;

  private final Provider<PermissionManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public PermissionPresenter_Factory(Provider<PermissionManageContract.Model> modelProvider,
      Provider<PermissionManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public PermissionPresenter get() {
    // Each call makes a fresh presenter and asks both providers anew; any sharing of the model or
    // view comes from those providers.
    PermissionPresenter instance = new PermissionPresenter(modelProvider.get(), rootViewProvider.get());
    // The field is filled only after construction ends, so the PermissionPresenter constructor
    // cannot rely on rxErrorHandler.
    instance.rxErrorHandler = rxErrorHandlerProvider.get();
    return instance;
  }

  public static PermissionPresenter_Factory create(Provider<PermissionManageContract.Model> modelProvider,
      Provider<PermissionManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new PermissionPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Only calls the constructor and leaves rxErrorHandler unset, unlike get().
   */
  public static PermissionPresenter newInstance(PermissionManageContract.Model model, PermissionManageContract.View rootView) {
    return new PermissionPresenter(model, rootView);
  }
}
