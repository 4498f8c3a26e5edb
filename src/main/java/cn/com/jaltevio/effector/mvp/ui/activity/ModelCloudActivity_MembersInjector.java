/*
 * Fills a ModelCloudActivity's injected fields from two providers: the presenter through the base
 * activity's injector, and mRxPermissions directly. Each injectMembers call asks both providers
 * again, so whether instances are shared depends on how the providers are scoped.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

import cn.com.jaltevio.effector.mvp.presenter.ModelPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelCloudActivity_MembersInjector implements MembersInjector<ModelCloudActivity> {
  private final Provider<ModelPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public ModelCloudActivity_MembersInjector(Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<ModelCloudActivity> create(
      Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new ModelCloudActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(ModelCloudActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Writes the field directly, so mRxPermissions must stay non-private and visible from this
   * package.
   */
  public static void injectMRxPermissions(ModelCloudActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
