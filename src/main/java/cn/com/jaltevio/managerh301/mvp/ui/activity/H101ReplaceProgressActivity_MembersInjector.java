/*
 * Injects a DevicePresenter into H101ReplaceProgressActivity. It holds a Provider, and each
 * injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter together with the activity. The static create
 * method only wraps the constructor.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H101ReplaceProgressActivity_MembersInjector implements MembersInjector<H101ReplaceProgressActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  public H101ReplaceProgressActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<H101ReplaceProgressActivity> create(
      Provider<DevicePresenter> mPresenterProvider) {
    return new H101ReplaceProgressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(H101ReplaceProgressActivity instance) {
    // Whether get returns a new presenter or a shared one depends on how the Provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
