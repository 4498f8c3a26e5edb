/*
 * Supplies a H501ReplaceActivity with its DevicePresenter and RxPermissions. The providers are
 * kept from create or the constructor, and each injectMembers call pulls one value from each and
 * writes them into the activity, presenter first through the base activity's injector, then the
 * permissions field.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H501ReplaceActivity_MembersInjector implements MembersInjector<H501ReplaceActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public H501ReplaceActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<H501ReplaceActivity> create(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new H501ReplaceActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(H501ReplaceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Writes the field directly, so mRxPermissions must stay visible within this package.
   */
  public static void injectMRxPermissions(H501ReplaceActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
