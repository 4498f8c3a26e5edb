/*
 * Dagger members injector that fills a ModelLocalNameInputActivity2 with a presenter, through the
 * base activity's injector, and an RxPermissions instance, each taken from its provider at
 * injection time.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

import cn.jaltevio.mk1517.mvp.presenter.ModelPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelLocalNameInputActivity2_MembersInjector implements MembersInjector<ModelLocalNameInputActivity2> {
  private final Provider<ModelPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public ModelLocalNameInputActivity2_MembersInjector(Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<ModelLocalNameInputActivity2> create(
      Provider<ModelPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    return new ModelLocalNameInputActivity2_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(ModelLocalNameInputActivity2 instance) {
    // Presenter goes in first, then permissions; every injectMembers call asks the providers
    // again, so whether instances are shared depends on their scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it can be called without building an injector.
   */
  public static void injectMRxPermissions(ModelLocalNameInputActivity2 instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
