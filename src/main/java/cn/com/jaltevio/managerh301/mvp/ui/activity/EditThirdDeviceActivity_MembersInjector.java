/*
 * Supplies an EditThirdDeviceActivity with its DevicePresenter and RxPermissions from two stored
 * providers. Each injectMembers call takes one value from each provider. It passes the presenter
 * to the base activity's injector and then assigns mRxPermissions directly, which relies on that
 * field being package-visible. create builds an injector from the two providers, and
 * injectMRxPermissions sets only that one field.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditThirdDeviceActivity_MembersInjector implements MembersInjector<EditThirdDeviceActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public EditThirdDeviceActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<EditThirdDeviceActivity> create(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new EditThirdDeviceActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(EditThirdDeviceActivity instance) {
    // The presenter is set before RxPermissions, matching the same order in the other activity's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(EditThirdDeviceActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
