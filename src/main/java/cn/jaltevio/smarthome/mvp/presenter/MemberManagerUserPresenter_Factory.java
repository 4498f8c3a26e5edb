/*
 * Supplies MemberManagerUserPresenter instances through Dagger's Factory interface. create wraps
 * the three providers, and each get() call asks the model and view providers for the constructor's
 * arguments, then the error-handler provider for the field, in that order.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.MemberManagerUserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MemberManagerUserPresenter through its constructor and then sets rxErrorHandler, so the field is
 * ready once get() returns.
 */
public final class MemberManagerUserPresenter_Factory implements Factory<MemberManagerUserPresenter> {
  private final Provider<MemberManagerUserContract.Model> modelProvider;

  private final Provider<MemberManagerUserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public MemberManagerUserPresenter_Factory(Provider<MemberManagerUserContract.Model> modelProvider,
      Provider<MemberManagerUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public MemberManagerUserPresenter get() {
    // Every get() builds a new presenter and asks both providers again, so whether model and view
    // are shared between presenters depends only on what those providers return.
    MemberManagerUserPresenter instance = new MemberManagerUserPresenter(modelProvider.get(), rootViewProvider.get());
    // Assigned after the constructor has returned, so code inside the constructor cannot use
    // rxErrorHandler yet.
    instance.rxErrorHandler = rxErrorHandlerProvider.get();
    return instance;
  }

  public static MemberManagerUserPresenter_Factory create(Provider<MemberManagerUserContract.Model> modelProvider,
      Provider<MemberManagerUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new MemberManagerUserPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * Runs the constructor alone: unlike get(), it does not set rxErrorHandler.
   */
  public static MemberManagerUserPresenter newInstance(MemberManagerUserContract.Model model, MemberManagerUserContract.View rootView) {
    return new MemberManagerUserPresenter(model, rootView);
  }
}
