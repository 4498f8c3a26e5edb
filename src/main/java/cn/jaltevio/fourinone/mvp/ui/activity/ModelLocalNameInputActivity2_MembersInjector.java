/*
 * Injects ModelLocalNameInputActivity2's dependencies: the presenter goes into the BaseActivity
 * field and RxPermissions into the activity's own field, each taken from its Provider when
 * injectMembers runs.
 */
package cn.jaltevio.fourinone.mvp.ui.activity;

import cn.jaltevio.fourinone.mvp.presenter.ModelPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ModelLocalNameInputActivity2_MembersInjector implements MembersInjector<ModelLocalNameInputActivity2> {
  /**
   * Providers are held and only read in injectMembers, so each injection gets whatever get()
   * returns at that moment.
   */
  private final Provider<ModelPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public ModelLocalNameInputActivity2_MembersInjector(
      Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<ModelLocalNameInputActivity2> create(
      Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new ModelLocalNameInputActivity2_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(ModelLocalNameInputActivity2 instance) {
    // The presenter is set before mRxPermissions; both must be set before the activity uses
    // either.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why mRxPermissions in the activity is not
   * private.
   */
  public static void injectMRxPermissions(
      ModelLocalNameInputActivity2 instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
