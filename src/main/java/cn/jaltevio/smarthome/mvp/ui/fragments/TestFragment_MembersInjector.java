/*
 * Dagger injector for the test fragment. injectMembers fetches a presenter from the provider given
 * at construction and stores it through the base fragment's injector. create is a static factory
 * over the constructor.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import cn.jaltevio.smarthome.app.base.BaseFragment_MembersInjector;
import cn.jaltevio.smarthome.mvp.presenter.TestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestFragment_MembersInjector implements MembersInjector<TestFragment> {
  private final Provider<TestPresenter> mPresenterProvider;

  public TestFragment_MembersInjector(Provider<TestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestFragment> create(Provider<TestPresenter> mPresenterProvider) {
    return new TestFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
