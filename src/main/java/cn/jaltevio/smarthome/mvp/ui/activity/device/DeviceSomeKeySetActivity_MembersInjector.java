/*
 * Puts a DeviceTypePresenter into DeviceSomeKeySetActivity. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and passes it to the base activity's
 * injectMPresenter.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSomeKeySetActivity_MembersInjector implements MembersInjector<DeviceSomeKeySetActivity> {
  private final Provider<DeviceTypePresenter> mPresenterProvider;

  public DeviceSomeKeySetActivity_MembersInjector(Provider<DeviceTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceSomeKeySetActivity> create(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    return new DeviceSomeKeySetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceSomeKeySetActivity instance) {
    // get() runs on every injection, so whether activities share a presenter depends on the
    // Provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
