/*
 * Supplies CentralDeviceMainActivity's injectable fields through Dagger. injectMembers sets the
 * presenter through the base-activity injector and then the RxPermissions field. The value of each
 * field comes from its Provider at the moment of injection.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CentralDeviceMainActivity_MembersInjector implements MembersInjector<CentralDeviceMainActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public CentralDeviceMainActivity_MembersInjector(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<CentralDeviceMainActivity> create(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new CentralDeviceMainActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(CentralDeviceMainActivity instance) {
    // The presenter goes through BaseActivity_MembersInjector because that field belongs to the
    // base class. RxPermissions is set second.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Writes the field directly, so mRxPermissions must be visible from this package. It is static
   * so that a component can inject this one field on its own.
   */
  public static void injectMRxPermissions(CentralDeviceMainActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
