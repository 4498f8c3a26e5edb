/*
 * Dagger members injector for AddTransmitActivity, obtained through create with a presenter
 * provider and a permissions provider. injectMembers fetches one DevicePresenter and one
 * RxPermissions from them and stores both on the activity: the presenter via the base activity
 * injector and the permissions through injectMRxPermissions.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTransmitActivity_MembersInjector implements MembersInjector<AddTransmitActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public AddTransmitActivity_MembersInjector(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<AddTransmitActivity> create(
      Provider<DevicePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new AddTransmitActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(AddTransmitActivity instance) {
    // The presenter is set first, then the permissions; each get() may return a fresh or shared
    // instance depending on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(
      AddTransmitActivity instance, RxPermissions mRxPermissions) {
    // Writes the package-visible field directly, so the activity's field must not be private.
    instance.mRxPermissions = mRxPermissions;
  }
}
