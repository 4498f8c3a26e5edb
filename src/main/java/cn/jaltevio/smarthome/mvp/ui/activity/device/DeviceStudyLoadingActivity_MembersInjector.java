/*
 * Supplies the activity's presenter: create wraps a HousePresenter provider, and injectMembers
 * takes an instance from it and hands it to the base activity's injector, which sets mPresenter.
 * Each call asks the provider again, so whether instances are shared depends on that provider.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceStudyLoadingActivity_MembersInjector
    implements MembersInjector<DeviceStudyLoadingActivity> {
  private final Provider<HousePresenter> mPresenterProvider;

  public DeviceStudyLoadingActivity_MembersInjector(Provider<HousePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceStudyLoadingActivity> create(
      Provider<HousePresenter> mPresenterProvider) {
    return new DeviceStudyLoadingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceStudyLoadingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
