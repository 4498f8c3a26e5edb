/*
 * Dagger injector for the share-devices fragment. Each injectMembers call asks the provider for a
 * presenter and hands it to the base fragment's injector, which stores it as the fragment's
 * presenter. create only wraps the constructor.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import cn.jaltevio.smarthome.app.base.BaseFragment_MembersInjector;
import cn.jaltevio.smarthome.mvp.presenter.ShareDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareDevicesFragment_MembersInjector implements MembersInjector<ShareDevicesFragment> {
  private final Provider<ShareDevicePresenter> mPresenterProvider;

  public ShareDevicesFragment_MembersInjector(Provider<ShareDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareDevicesFragment> create(
      Provider<ShareDevicePresenter> mPresenterProvider) {
    return new ShareDevicesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareDevicesFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
