/*
 * Injects a NewCentralDeviceMainActivity with its presenter and its RxPermissions, each taken from
 * the provider given to create or the constructor. The presenter goes in through the base
 * activity's injector, and RxPermissions goes into the activity's own field.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCentralDeviceMainActivity_MembersInjector implements MembersInjector<NewCentralDeviceMainActivity> {
  /**
   * Kept for the injector's lifetime, with get called once per injectMembers call.
   */
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public NewCentralDeviceMainActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<NewCentralDeviceMainActivity> create(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new NewCentralDeviceMainActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(NewCentralDeviceMainActivity instance) {
    // Sets the presenter before RxPermissions, and both are assigned by the time injectMembers
    // returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Static, so a caller holding an instance can set the field without going through a provider.
   */
  public static void injectMRxPermissions(NewCentralDeviceMainActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
