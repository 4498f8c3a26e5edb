/*
 * Fills the two injected fields of a SecondDeviceDetailFragment2 from a pair of providers: the
 * presenter through the base fragment's injector, and RxPermissions by a direct field write. Each
 * injectMembers call asks both providers once, and whether that gives fresh or shared objects is
 * up to the providers.
 */
package cn.com.jaltevio.managerh301.mvp.ui.fragment;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondDeviceDetailFragment2_MembersInjector implements MembersInjector<SecondDeviceDetailFragment2> {
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public SecondDeviceDetailFragment2_MembersInjector(Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<SecondDeviceDetailFragment2> create(
      Provider<DevicePresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    return new SecondDeviceDetailFragment2_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(SecondDeviceDetailFragment2 instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Being static, this can set the permissions field on its own. It writes the field directly,
   * which the field's package access allows.
   */
  public static void injectMRxPermissions(SecondDeviceDetailFragment2 instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
