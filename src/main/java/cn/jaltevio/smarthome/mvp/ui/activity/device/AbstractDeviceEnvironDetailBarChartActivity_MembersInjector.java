/*
 * Injects a DeviceTypePresenter into AbstractDeviceEnvironDetailBarChartActivity. The Provider
 * given to create or to the constructor is kept in a final field. Each injectMembers call fetches
 * a presenter from it and passes it to the base activity injector's presenter setter.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractDeviceEnvironDetailBarChartActivity_MembersInjector
    implements MembersInjector<AbstractDeviceEnvironDetailBarChartActivity> {
  private final Provider<DeviceTypePresenter> mPresenterProvider;

  public AbstractDeviceEnvironDetailBarChartActivity_MembersInjector(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AbstractDeviceEnvironDetailBarChartActivity> create(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    return new AbstractDeviceEnvironDetailBarChartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AbstractDeviceEnvironDetailBarChartActivity instance) {
    // get is called on every injection, so whether instances share a presenter follows the
    // provider's scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
