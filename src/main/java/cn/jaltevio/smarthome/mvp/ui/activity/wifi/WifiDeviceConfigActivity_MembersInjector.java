/*
 * Dagger member injector for WifiDeviceConfigActivity. Each injectMembers call asks the provider
 * for a DeviceManagerPresenter and stores it through the base activity's injector, so whether
 * instances share one presenter depends only on how that provider is scoped.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.wifi;

import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiDeviceConfigActivity_MembersInjector implements MembersInjector<WifiDeviceConfigActivity> {
  private final Provider<DeviceManagerPresenter> mPresenterProvider;

  public WifiDeviceConfigActivity_MembersInjector(
      Provider<DeviceManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WifiDeviceConfigActivity> create(
      Provider<DeviceManagerPresenter> mPresenterProvider) {
    return new WifiDeviceConfigActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WifiDeviceConfigActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
