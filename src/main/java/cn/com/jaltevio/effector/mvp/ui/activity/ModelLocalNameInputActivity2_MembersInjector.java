/*
 * Injects a ModelPresenter and an RxPermissions into a ModelLocalNameInputActivity2, each taken
 * from its Provider at injection time. injectMembers first sets the presenter through the base
 * activity's injector, then sets the permissions field.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

import cn.com.jaltevio.effector.mvp.presenter.ModelPresenter;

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

  /**
   * Each call asks both providers again, so whether instances are shared depends on how those
   * providers are scoped.
   */
  @Override
  public void injectMembers(ModelLocalNameInputActivity2 instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Assigns the activity's field directly, which requires mRxPermissions to be visible within the
   * package rather than private.
   */
  public static void injectMRxPermissions(ModelLocalNameInputActivity2 instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
