/*
 * Dagger members injector for DoorAuthorOpenActivity: it wraps a provider of DevicePresenter and,
 * during injection, passes one presenter from it to BaseActivity_MembersInjector.injectMPresenter.
 * The setupActivityComponent call in DoorAuthorOpenActivity leads to this injector being used.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoorAuthorOpenActivity_MembersInjector
    implements MembersInjector<DoorAuthorOpenActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  public DoorAuthorOpenActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DoorAuthorOpenActivity> create(
      Provider<DevicePresenter> mPresenterProvider) {
    return new DoorAuthorOpenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DoorAuthorOpenActivity instance) {
    // A new get() call is made on each injection; the provider's scope decides whether the
    // instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
