/*
 * Dagger members injector for RemoteControlActivity: injectMembers takes one ModelPresenter and
 * one RxPermissions from the providers it was built with. It passes the presenter to the base
 * activity's injector and assigns the permissions object straight to the activity's mRxPermissions
 * field.
 */
package cn.jaltevio.mk1517.mvp.ui.activity;

import cn.jaltevio.mk1517.mvp.presenter.ModelPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteControlActivity_MembersInjector implements
    MembersInjector<RemoteControlActivity> {
  private final Provider<ModelPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public RemoteControlActivity_MembersInjector(Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<RemoteControlActivity> create(
      Provider<ModelPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new RemoteControlActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(RemoteControlActivity instance) {
    // The presenter goes first, through BaseActivity's injector. Each get() returns whatever the
    // provider's scope gives, so this class caches no instance between injections.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMRxPermissions(RemoteControlActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
