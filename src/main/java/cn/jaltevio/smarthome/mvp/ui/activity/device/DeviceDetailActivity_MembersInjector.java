/*
 * Gives DeviceDetailActivity its DeviceTypePresenter. On each injectMembers call, the presenter is
 * fetched from the held provider and passed to the base-activity injector's injectMPresenter.
 * create is a static factory with the same effect as the constructor.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDetailActivity_MembersInjector implements MembersInjector<DeviceDetailActivity> {
  private final Provider<DeviceTypePresenter> mPresenterProvider;

  public DeviceDetailActivity_MembersInjector(Provider<DeviceTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceDetailActivity> create(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    return new DeviceDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
