/*
 * Supplies a DoorLockStatusActivity with its DevicePresenter by taking one from a provider and
 * handing it to the base activity's presenter injector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoorLockStatusActivity_MembersInjector implements MembersInjector<DoorLockStatusActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  public DoorLockStatusActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DoorLockStatusActivity> create(
      Provider<DevicePresenter> mPresenterProvider) {
    return new DoorLockStatusActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  @SuppressWarnings("nullness:argument.type.incompatible")
  public void injectMembers(DoorLockStatusActivity instance) {
    // Calls get once per injection, so whether each activity gets a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
