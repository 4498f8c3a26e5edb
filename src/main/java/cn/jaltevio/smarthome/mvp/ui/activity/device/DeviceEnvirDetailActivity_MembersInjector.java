/*
 * Gives DeviceEnvirDetailActivity its DeviceTypePresenter. On each injectMembers call, the
 * presenter is fetched from the held provider and passed to the base-activity injector's
 * injectMPresenter. create is a static factory with the same effect as the constructor.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceEnvirDetailActivity_MembersInjector implements MembersInjector<DeviceEnvirDetailActivity> {
  private final Provider<DeviceTypePresenter> mPresenterProvider;

  public DeviceEnvirDetailActivity_MembersInjector(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceEnvirDetailActivity> create(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    return new DeviceEnvirDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceEnvirDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
