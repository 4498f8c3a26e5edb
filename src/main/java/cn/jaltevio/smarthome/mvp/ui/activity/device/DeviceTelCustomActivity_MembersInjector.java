/*
 * Supplies a DeviceTelCustomActivity with its DeviceTypePresenter. The provider passed at
 * construction is asked for a presenter on each injectMembers call, and the result is stored
 * through the base activity's presenter injector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceTelCustomActivity_MembersInjector implements MembersInjector<DeviceTelCustomActivity> {
  private final Provider<DeviceTypePresenter> mPresenterProvider;

  public DeviceTelCustomActivity_MembersInjector(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceTelCustomActivity> create(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    return new DeviceTelCustomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceTelCustomActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
