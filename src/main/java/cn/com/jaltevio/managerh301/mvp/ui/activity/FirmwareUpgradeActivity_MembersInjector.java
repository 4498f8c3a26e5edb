/*
 * Dagger member injector for FirmwareUpgradeActivity. It takes one provider for the presenter and
 * one for RxPermissions, and on each injectMembers call it gets an instance from each and writes
 * it into the activity.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareUpgradeActivity_MembersInjector implements MembersInjector<FirmwareUpgradeActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public FirmwareUpgradeActivity_MembersInjector(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<FirmwareUpgradeActivity> create(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new FirmwareUpgradeActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(FirmwareUpgradeActivity instance) {
    // The presenter goes into the base class field through the base injector, and then
    // RxPermissions is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(FirmwareUpgradeActivity instance,
      RxPermissions mRxPermissions) {
    // Writes the package-visible field directly, so mRxPermissions must stay non-private in the
    // activity.
    instance.mRxPermissions = mRxPermissions;
  }
}
