/*
 * Fills a ModelCommentsInputActivity's injected fields from two providers. injectMembers first
 * sets the presenter through the base activity's injector, then the RxPermissions field. The
 * static injectMRxPermissions writes the field directly, so that field must stay visible within
 * the package.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

import cn.jaltevio.mk1517.mvp.presenter.ModelPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelCommentsInputActivity_MembersInjector implements MembersInjector<ModelCommentsInputActivity> {
  /**
   * Provider supplying the presenter; get() is called once for each injectMembers call.
   */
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
    // Each provider's get() runs at injection time; whether the same instance is shared between
    // injections depends on how the component binds it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(ModelCommentsInputActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
