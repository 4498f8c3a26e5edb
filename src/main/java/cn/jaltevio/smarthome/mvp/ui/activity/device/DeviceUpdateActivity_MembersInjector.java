/*
 * Injects DeviceUpdateActivity's only Dagger-managed dependency, its DeviceTypePresenter, through
 * the shared base-activity injector. The held Provider is asked for a value on each injectMembers
 * call.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceUpdateActivity_MembersInjector implements MembersInjector<DeviceUpdateActivity> {
  private final Provider<DeviceTypePresenter> mPresenterProvider;

  public DeviceUpdateActivity_MembersInjector(Provider<DeviceTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equal to the constructor.
   */
  public static MembersInjector<DeviceUpdateActivity> create(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    return new DeviceUpdateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceUpdateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
