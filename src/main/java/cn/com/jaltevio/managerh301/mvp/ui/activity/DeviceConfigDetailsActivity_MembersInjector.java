/*
 * Supplies DeviceConfigDetailsActivity with its presenter and RxPermissions through Dagger.
 * injectMembers sets the presenter through the base-activity injector and then sets RxPermissions
 * with the static helper. Each value is read from its Provider when injection runs.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceConfigDetailsActivity_MembersInjector implements MembersInjector<DeviceConfigDetailsActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public DeviceConfigDetailsActivity_MembersInjector(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<DeviceConfigDetailsActivity> create(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new DeviceConfigDetailsActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(DeviceConfigDetailsActivity instance) {
    // The presenter field lives in the base class, so its base injector sets it. This happens
    // before RxPermissions is assigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Static so that a component can call it directly. It assigns the package-visible field without
   * a null check.
   */
  public static void injectMRxPermissions(DeviceConfigDetailsActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
