/*
 * Members injector for SmartManagerActivity: injectMembers takes a DevicePresenter from the
 * provider and stores it through the base activity's presenter injection, and create only wraps
 * the constructor.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartManagerActivity_MembersInjector implements MembersInjector<SmartManagerActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  public SmartManagerActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmartManagerActivity> create(
      Provider<DevicePresenter> mPresenterProvider) {
    return new SmartManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmartManagerActivity instance) {
    // Calls the provider on each injection; whether the presenter is a new object depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
