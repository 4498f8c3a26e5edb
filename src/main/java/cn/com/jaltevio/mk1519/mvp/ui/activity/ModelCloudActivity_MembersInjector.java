/*
 * Fills a ModelCloudActivity's injected fields from two providers. injectMembers first sets the
 * presenter through the base-activity injector, then sets mRxPermissions. Each call takes a fresh
 * get() from each provider. The static injectMRxPermissions assigns that one field on its own,
 * which is why the field cannot be private.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import cn.com.jaltevio.mk1519.mvp.presenter.ModelPresenter;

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
    // The presenter is assigned before the permissions object.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(ModelCloudActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
