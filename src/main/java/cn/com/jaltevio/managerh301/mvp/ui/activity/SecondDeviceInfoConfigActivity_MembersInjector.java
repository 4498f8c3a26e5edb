/*
 * Supplies a SecondDeviceInfoConfigActivity with its presenter and RxPermissions helper, taken
 * from two Dagger providers. Callers get an instance from create and pass the activity to
 * injectMembers, which pulls one value per provider and stores it.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondDeviceInfoConfigActivity_MembersInjector implements MembersInjector<SecondDeviceInfoConfigActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public SecondDeviceInfoConfigActivity_MembersInjector(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<SecondDeviceInfoConfigActivity> create(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new SecondDeviceInfoConfigActivity_MembersInjector(
        mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(SecondDeviceInfoConfigActivity instance) {
    // The presenter field belongs to the base activity, so it is set through that class's static
    // injector; only mRxPermissions is written here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(
      SecondDeviceInfoConfigActivity instance, RxPermissions mRxPermissions) {
    // Plain assignment with no null check, callable on its own without an injector.
    instance.mRxPermissions = mRxPermissions;
  }
}
