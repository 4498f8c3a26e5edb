/*
 * Fills the injected fields of a ModelCommentsInputActivity from two providers. The presenter is
 * set through the base activity's injector and the RxPermissions field is set directly.
 * injectMembers asks each provider once per call, presenter first, so whether instances are shared
 * depends on how those providers are scoped.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import cn.jaltevio.fourinone.mvp.presenter.ModelPresenter;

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
      Provider<ModelPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
    return new ModelCommentsInputActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(ModelCommentsInputActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It writes the package-private
   * field directly, which needs this class to be in the activity's package.
   */
  public static void injectMRxPermissions(ModelCommentsInputActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
