/*
 * Supplies SelectRoomActivity with its presenter. A Provider of PermissionPresenter is held, and
 * each injectMembers call takes one presenter from it and stores it through BaseActivity's
 * mPresenter injector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.presenter.PermissionPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRoomActivity_MembersInjector implements MembersInjector<SelectRoomActivity> {
  private final Provider<PermissionPresenter> mPresenterProvider;

  public SelectRoomActivity_MembersInjector(Provider<PermissionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectRoomActivity> create(
      Provider<PermissionPresenter> mPresenterProvider) {
    return new SelectRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
