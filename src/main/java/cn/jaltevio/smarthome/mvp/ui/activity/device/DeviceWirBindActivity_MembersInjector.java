/*
 * Dagger members injector for DeviceWirBindActivity: it keeps a provider of DeviceManagerPresenter
 * and, each time injectMembers runs, takes a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. The static create method only wraps the given
 * provider.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceWirBindActivity_MembersInjector implements MembersInjector<DeviceWirBindActivity> {
  private final Provider<DeviceManagerPresenter> mPresenterProvider;

  public DeviceWirBindActivity_MembersInjector(Provider<DeviceManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceWirBindActivity> create(
      Provider<DeviceManagerPresenter> mPresenterProvider) {
    return new DeviceWirBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceWirBindActivity instance) {
    // get() is called on every injection, so whether activities share one presenter or each get a
    // new one depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
