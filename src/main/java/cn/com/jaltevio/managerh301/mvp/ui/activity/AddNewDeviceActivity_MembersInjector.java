/*
 * Fills AddNewDeviceActivity's injected fields. Each injectMembers call takes the presenter and
 * the RxPermissions from their providers and sets the presenter through the base activity's
 * injector, then RxPermissions directly.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewDeviceActivity_MembersInjector implements MembersInjector<AddNewDeviceActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public AddNewDeviceActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<AddNewDeviceActivity> create(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new AddNewDeviceActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(AddNewDeviceActivity instance) {
    // mPresenter lives in the base class, so the base class's injector sets it, before the
    // RxPermissions field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(AddNewDeviceActivity instance,
      RxPermissions mRxPermissions) {
    // A direct field write, which needs mRxPermissions to stay visible within this package.
    instance.mRxPermissions = mRxPermissions;
  }
}
