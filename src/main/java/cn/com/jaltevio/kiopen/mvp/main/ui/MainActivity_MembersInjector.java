/*
 * Fills a MainActivity's injectable fields from three providers. The LoginPresenter goes through
 * the base activity's injector, then RxPermissions and AppManager go through the static helpers
 * here.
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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers are stored, not resolved, so each injectMembers call asks them again. Whether that
  // gives a new or a shared object depends on how each one is bound.
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<AppManager> mManagerProvider;

  public MainActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<AppManager> mManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mManagerProvider = mManagerProvider;
  }

  // A static factory that does the same as the constructor.
  public static MembersInjector<MainActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<AppManager> mManagerProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider, mManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // mPresenter belongs to the base activity, so the assignment goes through that class's
    // injector helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMManager(instance, mManagerProvider.get());
  }

  // Writes the field directly, so mRxPermissions has to be visible from this package.
  // injectMManager below relies on the same rule.
  public static void injectMRxPermissions(MainActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMManager(MainActivity instance, AppManager mManager) {
    instance.mManager = mManager;
  }
}
