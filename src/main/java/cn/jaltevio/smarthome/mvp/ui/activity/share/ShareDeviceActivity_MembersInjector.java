/*
 * Injects ShareDeviceActivity's presenter. injectMembers takes a presenter from the provider and
 * assigns it through the base activity's helper, and create is a static factory that wraps the
 * constructor.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.share;

import cn.jaltevio.smarthome.mvp.presenter.ShareDevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareDeviceActivity_MembersInjector implements MembersInjector<ShareDeviceActivity> {
  private final Provider<ShareDevicePresenter> mPresenterProvider;

  public ShareDeviceActivity_MembersInjector(Provider<ShareDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareDeviceActivity> create(
      Provider<ShareDevicePresenter> mPresenterProvider) {
    return new ShareDeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareDeviceActivity instance) {
    // The provider is consulted on each injection, and the presenter it returns is stored as the
    // activity's mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
