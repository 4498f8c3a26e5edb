/*
 * Supplies MemberManagerUserActivity with its presenter. The constructor or create() stores a
 * Provider. Each injectMembers call then fetches one presenter from that Provider and passes it to
 * the base-activity injector, which sets the activity's presenter.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.presenter.MemberManagerUserPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberManagerUserActivity_MembersInjector implements MembersInjector<MemberManagerUserActivity> {
  /**
   * Read once per injectMembers call, so whether the activity gets a fresh or a shared presenter
   * depends on how this Provider is bound.
   */
  private final Provider<MemberManagerUserPresenter> mPresenterProvider;

  public MemberManagerUserActivity_MembersInjector(
      Provider<MemberManagerUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberManagerUserActivity> create(
      Provider<MemberManagerUserPresenter> mPresenterProvider) {
    return new MemberManagerUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberManagerUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
