/*
 * Injects ModelLocalNameInputActivity's dependencies: the presenter into the BaseActivity field
 * and RxPermissions into the activity's field, each read from its Provider when injectMembers
 * runs.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import cn.jaltevio.fourinone.mvp.presenter.ModelPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ModelLocalNameInputActivity_MembersInjector implements MembersInjector<ModelLocalNameInputActivity> {
  /**
   * Providers are stored and queried only at injection time.
   */
  private final Provider<ModelPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public ModelLocalNameInputActivity_MembersInjector(
      Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<ModelLocalNameInputActivity> create(
      Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new ModelLocalNameInputActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(ModelLocalNameInputActivity instance) {
    // Presenter first, then permissions; the activity should use neither before this returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Direct field write, so the target field must stay visible within the package.
   */
  public static void injectMRxPermissions(
      ModelLocalNameInputActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
