/*
 * Supplies a DeviceConfigDetailsBleActivity with its presenter and RxPermissions from two
 * providers held for the injector's lifetime. Each injectMembers call calls get() once on each
 * provider, hands the presenter to the base activity's injector first and then writes the
 * RxPermissions field directly. The static create and injectMRxPermissions let callers build an
 * injector, or set that one field, without writing the constructor call themselves.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceConfigDetailsBleActivity_MembersInjector implements MembersInjector<DeviceConfigDetailsBleActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public DeviceConfigDetailsBleActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<DeviceConfigDetailsBleActivity> create(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new DeviceConfigDetailsBleActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(DeviceConfigDetailsBleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Assigns the field directly, which works only because this class shares the activity's package
   * and the field is not private.
   */
  public static void injectMRxPermissions(DeviceConfigDetailsBleActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
