/*
 * Hands a DevicePresenter to a DeviceSwitchActivity: create wraps a provider, and each
 * injectMembers call takes an instance from it and passes it to the base activity's injector,
 * which sets mPresenter. It follows the same pattern as the house screen's injector, with a
 * different presenter type.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ui 层 为了在Activity中能够使用@inject 来初始化mPresenter，故在此做了依赖注入
 */
public final class DeviceSwitchActivity_MembersInjector
    implements MembersInjector<DeviceSwitchActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  public DeviceSwitchActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceSwitchActivity> create(
      Provider<DevicePresenter> mPresenterProvider) {
    return new DeviceSwitchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceSwitchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
