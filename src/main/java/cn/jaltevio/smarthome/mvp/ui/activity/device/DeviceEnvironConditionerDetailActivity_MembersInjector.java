/*
 * Injects DeviceEnvironConditionerDetailActivity's presenter. The static create wraps a Provider
 * of DeviceTypePresenter, and every injectMembers call asks that provider for an instance and
 * stores it as the activity's mPresenter via the base activity's injector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceEnvironConditionerDetailActivity_MembersInjector implements MembersInjector<DeviceEnvironConditionerDetailActivity> {
  private final Provider<DeviceTypePresenter> mPresenterProvider;

  public DeviceEnvironConditionerDetailActivity_MembersInjector(Provider<DeviceTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceEnvironConditionerDetailActivity> create(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    return new DeviceEnvironConditionerDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceEnvironConditionerDetailActivity instance) {
    // A second call fetches from the provider again and overwrites the previous presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
