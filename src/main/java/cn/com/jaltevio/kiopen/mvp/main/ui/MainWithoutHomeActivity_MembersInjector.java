/*
 * Injects three dependencies into a MainWithoutHomeActivity, in a fixed order. The LoginPresenter
 * is set through the base activity's injector, then the RxPermissions and AppManager fields are
 * set directly by this class's static helpers.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import cn.com.jaltevio.kiopen.mvp.main.presenter.LoginPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainWithoutHomeActivity_MembersInjector implements MembersInjector<MainWithoutHomeActivity> {
  // Each provider is called once per injectMembers call. Whether a repeat injection gets the same
  // object depends on how the provider is bound.
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<AppManager> mManagerProvider;

  public MainWithoutHomeActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<AppManager> mManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mManagerProvider = mManagerProvider;
  }

  // A static factory that matches the constructor's arguments.
  public static MembersInjector<MainWithoutHomeActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<AppManager> mManagerProvider) {
    return new MainWithoutHomeActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mManagerProvider);
  }

  @Override
  public void injectMembers(MainWithoutHomeActivity instance) {
    // mPresenter is a base-activity field, so the base class's injector helper assigns it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMManager(instance, mManagerProvider.get());
  }

  // Assigns the field directly, which requires mRxPermissions not to be private. The same holds
  // for mManager below.
  public static void injectMRxPermissions(MainWithoutHomeActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMManager(MainWithoutHomeActivity instance, AppManager mManager) {
    instance.mManager = mManager;
  }
}
