/*
 * Gives an H101ReplaceActivity its presenter: injectMembers takes a DevicePresenter from the
 * provider and stores it through BaseActivity's injector into the activity's mPresenter field.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H101ReplaceActivity_MembersInjector implements MembersInjector<H101ReplaceActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  public H101ReplaceActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<H101ReplaceActivity> create(
      Provider<DevicePresenter> mPresenterProvider) {
    return new H101ReplaceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(H101ReplaceActivity instance) {
    // The provider is asked again on each injection, so its scoping decides whether the presenters
    // are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
