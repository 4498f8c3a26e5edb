/*
 * Dagger members injector for DeviceTelSetActivity: injectMembers takes a DeviceTypePresenter from
 * the provider and stores it through the base activity's injector, which is how mPresenter gets
 * set when the component's inject(this) runs.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceTelSetActivity_MembersInjector implements MembersInjector<DeviceTelSetActivity> {
  private final Provider<DeviceTypePresenter> mPresenterProvider;

  public DeviceTelSetActivity_MembersInjector(Provider<DeviceTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceTelSetActivity> create(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    return new DeviceTelSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceTelSetActivity instance) {
    // Each injection asks the provider again, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
