/*
 * Supplies HomepageFragment with its presenter: create wraps a DevicePresenter provider, and
 * injectMembers takes one presenter from it and hands it to BaseFragment_MembersInjector, which
 * sets mPresenter.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import cn.jaltevio.smarthome.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomepageFragment_MembersInjector implements MembersInjector<HomepageFragment> {
  private final Provider<DevicePresenter> mPresenterProvider;

  public HomepageFragment_MembersInjector(Provider<DevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomepageFragment> create(
      Provider<DevicePresenter> mPresenterProvider) {
    return new HomepageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomepageFragment instance) {
    // The provider is asked on every call, so whether the same presenter comes back depends on its
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
