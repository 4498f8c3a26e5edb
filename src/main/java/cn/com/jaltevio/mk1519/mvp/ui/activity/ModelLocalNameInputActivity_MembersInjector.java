/*
 * Fills the injected fields of ModelLocalNameInputActivity. Each injectMembers call asks both
 * providers for one object. The presenter goes in through the base activity's injector, and
 * mRxPermissions is assigned directly. create is a static factory that matches the constructor.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import cn.com.jaltevio.mk1519.mvp.presenter.ModelPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelLocalNameInputActivity_MembersInjector implements MembersInjector<ModelLocalNameInputActivity> {
  private final Provider<ModelPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public ModelLocalNameInputActivity_MembersInjector(
      Provider<ModelPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<ModelLocalNameInputActivity> create(
      Provider<ModelPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    return new ModelLocalNameInputActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(ModelLocalNameInputActivity instance) {
    // The presenter is set first, then mRxPermissions, with one get() per provider for each
    // activity injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(ModelLocalNameInputActivity instance,
      RxPermissions mRxPermissions) {
    // A direct field write, possible only because the field is not private and this class shares
    // the activity's package.
    instance.mRxPermissions = mRxPermissions;
  }
}
