/*
 * Sets the presenter on DeviceBindSwitchActivity. It keeps a DeviceManagerPresenter provider, and
 * injectMembers takes an instance from it and passes it to the base-activity injector. create
 * builds the same thing as the constructor.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceBindSwitchActivity_MembersInjector implements MembersInjector<DeviceBindSwitchActivity> {
  private final Provider<DeviceManagerPresenter> mPresenterProvider;

  public DeviceBindSwitchActivity_MembersInjector(
      Provider<DeviceManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceBindSwitchActivity> create(
      Provider<DeviceManagerPresenter> mPresenterProvider) {
    return new DeviceBindSwitchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceBindSwitchActivity instance) {
    // Gets a presenter from the provider on every injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
