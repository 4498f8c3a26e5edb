/*
 * Gives DeviceVirtualKeyStudyActivity its DeviceManagerPresenter: create or the constructor stores
 * a provider, and injectMembers asks it for a presenter on each call.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeviceVirtualKeyStudyActivity_MembersInjector implements MembersInjector<DeviceVirtualKeyStudyActivity> {
  private final Provider<DeviceManagerPresenter> mPresenterProvider;

  public DeviceVirtualKeyStudyActivity_MembersInjector(
      Provider<DeviceManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceVirtualKeyStudyActivity> create(
      Provider<DeviceManagerPresenter> mPresenterProvider) {
    return new DeviceVirtualKeyStudyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceVirtualKeyStudyActivity instance) {
    // Each injection calls get() once, and the value is stored through the base activity's helper
    // rather than a field on this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
