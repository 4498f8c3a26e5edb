/*
 * Dagger members injector for the comment input screen. It holds providers for the presenter and
 * the permission helper, and injectMembers takes one instance from each and writes it into the
 * activity.
 */
package cn.com.jaltevio.mk1519.mvp.ui.activity;

import cn.com.jaltevio.mk1519.mvp.presenter.ModelPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelCommentsInputActivity_MembersInjector implements MembersInjector<ModelCommentsInputActivity> {
  private final Provider<ModelPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public ModelCommentsInputActivity_MembersInjector(Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<ModelCommentsInputActivity> create(
      Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new ModelCommentsInputActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(ModelCommentsInputActivity instance) {
    // The presenter is set through the base activity's injector first, then the permission helper.
    // Each call asks the providers again, so their scoping decides whether instances are shared
    // between activities.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(ModelCommentsInputActivity instance,
      RxPermissions mRxPermissions) {
    // This writes the field directly, so mRxPermissions in the activity must not be private.
    instance.mRxPermissions = mRxPermissions;
  }
}
