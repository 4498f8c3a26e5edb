/*
 * Fills ModelCommentsInputActivity's presenter and permissions helper from two providers, reading
 * each provider once per injectMembers call. The presenter is set through the base activity's
 * injector because that field belongs to BaseActivity. The permissions field is set by the static
 * helper, which a component can also call directly.
 */
package cn.com.jaltevio.effector.mvp.ui.activity;

import cn.com.jaltevio.effector.mvp.presenter.ModelPresenter;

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
    // create only stores the providers; nothing is read from them until injectMembers runs.
    return new ModelCommentsInputActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(ModelCommentsInputActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(ModelCommentsInputActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
