/*
 * Dagger members injector for DeviceTelecontrolActivity, built the same way as the one for
 * DeviceTelSetActivity: injectMembers takes a DeviceTypePresenter from the provider and stores it
 * as the activity's mPresenter through the base activity's injector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceTelecontrolActivity_MembersInjector
    implements MembersInjector<DeviceTelecontrolActivity> {
  private final Provider<DeviceTypePresenter> mPresenterProvider;

  public DeviceTelecontrolActivity_MembersInjector(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceTelecontrolActivity> create(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    return new DeviceTelecontrolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceTelecontrolActivity instance) {
    // Calls get on the provider once per injection; the component must call this before the
    // activity uses mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
