/*
 * Builds TestPresenter from the model and view providers, then sets its rxErrorHandler through
 * TestPresenter_MembersInjector. Because of that order, the field is unset while TestPresenter's
 * constructor runs. newInstance only constructs and skips the injection.
 */
package cn.jaltevio.smarthome.mvp.presenter;

import cn.jaltevio.smarthome.mvp.contract.TestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TestPresenter_Factory implements Factory<TestPresenter> {
  private final Provider<TestContract.Model> modelProvider;

  private final Provider<TestContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public TestPresenter_Factory(Provider<TestContract.Model> modelProvider,
      Provider<TestContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Each call returns a new presenter, and each of the three providers is asked once per call.
   */
  @Override
  public TestPresenter get() {
    TestPresenter instance = new TestPresenter(modelProvider.get(), rootViewProvider.get());
    TestPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static TestPresenter_Factory create(Provider<TestContract.Model> modelProvider,
      Provider<TestContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new TestPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  /**
   * The result has no error handler until one of TestPresenter_MembersInjector's methods sets it.
   */
  public static TestPresenter newInstance(TestContract.Model model, TestContract.View rootView) {
    return new TestPresenter(model, rootView);
  }
}
