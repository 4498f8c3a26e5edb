/*
 * Sets the presenter on an AddDeviceActivity. injectMembers takes a value from the provider on
 * each call and passes it to the base activity's injector, which assigns mPresenter.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDeviceActivity_MembersInjector implements MembersInjector<AddDeviceActivity> {
  private final Provider<DeviceManagerPresenter> mPresenterProvider;

  public AddDeviceActivity_MembersInjector(Provider<DeviceManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddDeviceActivity> create(
      Provider<DeviceManagerPresenter> mPresenterProvider) {
    return new AddDeviceActivity_MembersInjector(mPresenterProvider);
}

  @Override
  public void injectMembers(AddDeviceActivity instance) {
    // The provider decides whether each call returns a new presenter or a shared one; this class
    // only forwards the value.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
