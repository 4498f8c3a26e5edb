/*
 * Injects a ModelCloudActivity. The presenter goes through the base activity's injector and
 * RxPermissions goes through the static setter below. Each injectMembers call fetches one value
 * from each Provider.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import cn.jaltevio.fourinone.mvp.presenter.ModelPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ModelCloudActivity MVP注入
 *
 */
public final class ModelCloudActivity_MembersInjector implements MembersInjector<ModelCloudActivity> {
  private final Provider<ModelPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public ModelCloudActivity_MembersInjector(
          Provider<ModelPresenter> mPresenterProvider,
          Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<ModelCloudActivity> create(
          Provider<ModelPresenter> mPresenterProvider,
          Provider<RxPermissions> mRxPermissionsProvider) {
    return new ModelCloudActivity_MembersInjector(
            mPresenterProvider,
            mRxPermissionsProvider);
  }

  /**
   * The presenter is set first, then permissions; neither value is checked for null.
   */
  @Override
  public void injectMembers(ModelCloudActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the field must stay non-private for this to
   * compile.
   */
  public static void injectMRxPermissions(ModelCloudActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
