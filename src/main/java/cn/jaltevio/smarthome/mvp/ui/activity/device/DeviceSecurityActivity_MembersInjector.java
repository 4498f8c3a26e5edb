/*
 * Injects only the presenter into a DeviceSecurityActivity, from one provider, through the base
 * activity's injector. create wraps the constructor for callers that need a MembersInjector. The
 * provider's get() runs on every injectMembers call.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DeviceSecurityActivity_MembersInjector implements MembersInjector<DeviceSecurityActivity> {
  private final Provider<DeviceTypePresenter> mPresenterProvider;

  public DeviceSecurityActivity_MembersInjector(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceSecurityActivity> create(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    return new DeviceSecurityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceSecurityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
