/*
 * Dagger members injector for AddNewDeviceBleActivity: it holds two providers, and when
 * injectMembers runs it pulls one DevicePresenter and one RxPermissions from them and writes both
 * into the activity. The presenter goes through the base activity injector, while the permissions
 * field is set directly. Both fields stay unset until injectMembers is called.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewDeviceBleActivity_MembersInjector implements MembersInjector<AddNewDeviceBleActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public AddNewDeviceBleActivity_MembersInjector(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<AddNewDeviceBleActivity> create(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new AddNewDeviceBleActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(AddNewDeviceBleActivity instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(
      AddNewDeviceBleActivity instance, RxPermissions mRxPermissions) {
    // Assigns the package-visible field directly, which is why that activity field cannot be
    // private.
    instance.mRxPermissions = mRxPermissions;
  }
}
