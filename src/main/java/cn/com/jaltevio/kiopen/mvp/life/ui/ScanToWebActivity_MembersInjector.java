/*
 * Fills the injected fields of a ScanToWebActivity from two providers. The presenter is set
 * through the base activity's injector, and the RxPermissions instance is assigned directly.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import cn.com.jaltevio.kiopen.mvp.mine.presenter.MinePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanToWebActivity_MembersInjector implements MembersInjector<ScanToWebActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public ScanToWebActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<ScanToWebActivity> create(
      Provider<MinePresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    return new ScanToWebActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(ScanToWebActivity instance) {
    // Both providers are asked again on each call, so whether instances are shared depends on how
    // the providers are scoped. The presenter is set first, then RxPermissions.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Writes the package-visible mRxPermissions field directly, which works only because this class
   * shares the activity's package.
   */
  public static void injectMRxPermissions(ScanToWebActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
