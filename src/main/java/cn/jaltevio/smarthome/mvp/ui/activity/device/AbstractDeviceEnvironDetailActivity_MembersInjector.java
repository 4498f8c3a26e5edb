/*
 * Gives AbstractDeviceEnvironDetailActivity its DeviceTypePresenter. The Provider passed to create
 * or to the constructor is kept, and injectMembers takes a presenter from it and hands it to the
 * base activity's presenter injection.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractDeviceEnvironDetailActivity_MembersInjector
    implements MembersInjector<AbstractDeviceEnvironDetailActivity> {
  private final Provider<DeviceTypePresenter> mPresenterProvider;

  public AbstractDeviceEnvironDetailActivity_MembersInjector(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AbstractDeviceEnvironDetailActivity> create(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    return new AbstractDeviceEnvironDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AbstractDeviceEnvironDetailActivity instance) {
    // get runs on each injection, so whether two activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
