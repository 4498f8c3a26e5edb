/*
 * Injects ManageShareDeviceActivity's presenter. Each injectMembers call asks the provider for a
 * presenter and hands it to the base activity's injection helper, which assigns mPresenter. create
 * is a static factory that does the same as the constructor.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.share;

import cn.jaltevio.smarthome.mvp.presenter.ShareDevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageShareDeviceActivity_MembersInjector implements MembersInjector<ManageShareDeviceActivity> {
  private final Provider<ShareDevicePresenter> mPresenterProvider;

  public ManageShareDeviceActivity_MembersInjector(Provider<ShareDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageShareDeviceActivity> create(
      Provider<ShareDevicePresenter> mPresenterProvider) {
    return new ManageShareDeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageShareDeviceActivity instance) {
    // Runs when the component injects the activity, before the activity's code uses mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
