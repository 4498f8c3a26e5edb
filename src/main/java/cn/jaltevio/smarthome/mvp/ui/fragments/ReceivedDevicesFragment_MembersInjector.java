/*
 * Gives ReceivedDevicesFragment its ShareDevicePresenter by taking one from a Dagger Provider and
 * passing it to the app's base fragment injector, which sets mPresenter.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import cn.jaltevio.smarthome.app.base.BaseFragment_MembersInjector;
import cn.jaltevio.smarthome.mvp.presenter.ShareDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivedDevicesFragment_MembersInjector implements MembersInjector<ReceivedDevicesFragment> {
  private final Provider<ShareDevicePresenter> mPresenterProvider;

  public ReceivedDevicesFragment_MembersInjector(
      Provider<ShareDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceivedDevicesFragment> create(
      Provider<ShareDevicePresenter> mPresenterProvider) {
    return new ReceivedDevicesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceivedDevicesFragment instance) {
    // get() is called once per injection; whether it returns a new presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
