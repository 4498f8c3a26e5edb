/*
 * Injects a WifiDeviceConfigActivity with only its LifePresenter. The work is passed to the base
 * activity injector, which sets the presenter field.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import cn.com.jaltevio.kiopen.mvp.life.presentser.LifePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiDeviceConfigActivity_MembersInjector implements MembersInjector<WifiDeviceConfigActivity> {
  private final Provider<LifePresenter> mPresenterProvider;

  public WifiDeviceConfigActivity_MembersInjector(
      Provider<LifePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WifiDeviceConfigActivity> create(
      Provider<LifePresenter> mPresenterProvider) {
    return new WifiDeviceConfigActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WifiDeviceConfigActivity instance) {
    // The provider is asked on every call, so each injection gets whatever instance the provider's
    // scope supplies.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
