/*
 * Fills the injected fields of ModelLocalNameInputActivity2. Each call to injectMembers takes one
 * object from each of its two providers. The presenter is assigned through the base activity's
 * injector, and mRxPermissions is written directly. create is a static factory that matches the
 * constructor.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import cn.com.jaltevio.mk1519.mvp.presenter.ModelPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelLocalNameInputActivity2_MembersInjector implements MembersInjector<ModelLocalNameInputActivity2> {
  private final Provider<ModelPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public ModelLocalNameInputActivity2_MembersInjector(
      Provider<ModelPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<ModelLocalNameInputActivity2> create(
      Provider<ModelPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    return new ModelLocalNameInputActivity2_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(ModelLocalNameInputActivity2 instance) {
    // The presenter is set before the permissions, and each provider's get() is called once per
    // injected activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(ModelLocalNameInputActivity2 instance,
      RxPermissions mRxPermissions) {
    // A plain field write, which works because mRxPermissions is not private and this class is in
    // the same package.
    instance.mRxPermissions = mRxPermissions;
  }
}
