/*
 * Injects DeviceShareUserActivity's members. create wraps a LifePresenter provider, and on each
 * call injectMembers gets a presenter from it and hands it to BaseActivity_MembersInjector, which
 * stores it as the activity's mPresenter.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import cn.com.jaltevio.kiopen.mvp.life.presentser.LifePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceShareUserActivity_MembersInjector implements MembersInjector<DeviceShareUserActivity> {
  private final Provider<LifePresenter> mPresenterProvider;

  public DeviceShareUserActivity_MembersInjector(Provider<LifePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceShareUserActivity> create(
      Provider<LifePresenter> mPresenterProvider) {
    return new DeviceShareUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceShareUserActivity instance) {
    // get() runs once per injection. Whether it yields a new presenter depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
