/*
 * Fills the presenter and RxPermissions fields of a SecondDeviceDetailFragment in the same way as
 * the injector for the second fragment: the presenter goes through the base fragment injector and
 * the permissions object is written directly. Each injectMembers call gets one value from each
 * provider.
 */
package cn.com.jaltevio.managerh301.mvp.ui.fragment;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondDeviceDetailFragment_MembersInjector implements MembersInjector<SecondDeviceDetailFragment> {
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public SecondDeviceDetailFragment_MembersInjector(Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<SecondDeviceDetailFragment> create(
      Provider<DevicePresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    return new SecondDeviceDetailFragment_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(SecondDeviceDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Writes the field directly, so the target field must stay visible within this package.
   */
  public static void injectMRxPermissions(SecondDeviceDetailFragment instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
