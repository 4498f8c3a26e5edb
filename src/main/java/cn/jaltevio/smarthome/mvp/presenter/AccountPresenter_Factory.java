/*
 * Dagger factory for AccountPresenter. get() builds the presenter through its constructor with a
 * model and a view from their providers, then sets the rxErrorHandler field through
 * AccountPresenter_MembersInjector. create() wraps the three providers. newInstance() only runs
 * the constructor and leaves the field unset.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.AccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<AccountContract.Model> modelProvider;

  private final Provider<AccountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public AccountPresenter_Factory(Provider<AccountContract.Model> modelProvider,
      Provider<AccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public AccountPresenter get() {
    AccountPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection must follow construction. A presenter obtained from newInstance alone keeps
    // a null rxErrorHandler until this step runs.
    AccountPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static AccountPresenter_Factory create(Provider<AccountContract.Model> modelProvider,
      Provider<AccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new AccountPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  public static AccountPresenter newInstance(AccountContract.Model model,
      AccountContract.View rootView) {
    return new AccountPresenter(model, rootView);
  }
}
