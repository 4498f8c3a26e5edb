/*
 * Supplies the activity's presenter: create wraps a DevicePresenter provider, and each
 * injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H301AddSwitchActivity_MembersInjector implements MembersInjector<H301AddSwitchActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  public H301AddSwitchActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<H301AddSwitchActivity> create(
      Provider<DevicePresenter> mPresenterProvider) {
    return new H301AddSwitchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(H301AddSwitchActivity instance) {
    // Whether get returns a new presenter each time depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
