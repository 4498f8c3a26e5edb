/*
 * Supplies SelectDeviceActivity with its presenter. A Provider of PermissionPresenter is held, and
 * each injectMembers call takes one presenter from it and stores it in the activity through
 * BaseActivity's mPresenter injector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.presenter.PermissionPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDeviceActivity_MembersInjector implements MembersInjector<SelectDeviceActivity> {
  private final Provider<PermissionPresenter> mPresenterProvider;

  public SelectDeviceActivity_MembersInjector(Provider<PermissionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectDeviceActivity> create(
      Provider<PermissionPresenter> mPresenterProvider) {
    return new SelectDeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectDeviceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
