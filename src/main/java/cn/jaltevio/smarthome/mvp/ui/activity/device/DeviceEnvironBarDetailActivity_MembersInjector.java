/*
 * Injects DeviceEnvironBarDetailActivity's presenter. create wraps a Provider of
 * DeviceTypePresenter, and each injectMembers call fetches one instance and stores it into the
 * activity's mPresenter through the base activity's injector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceEnvironBarDetailActivity_MembersInjector implements MembersInjector<DeviceEnvironBarDetailActivity> {
  private final Provider<DeviceTypePresenter> mPresenterProvider;

  public DeviceEnvironBarDetailActivity_MembersInjector(Provider<DeviceTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceEnvironBarDetailActivity> create(
      Provider<DeviceTypePresenter> mPresenterProvider) {
    return new DeviceEnvironBarDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceEnvironBarDetailActivity instance) {
    // Whether get returns a fresh or a shared presenter depends on how the provider was bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
