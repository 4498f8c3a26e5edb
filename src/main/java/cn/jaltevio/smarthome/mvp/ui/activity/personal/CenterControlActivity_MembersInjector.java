/*
 * Dagger members injector for CenterControlActivity. It holds one presenter provider, and on
 * injectMembers it hands a value obtained from that provider to the base activity's presenter
 * injector; no other fields are injected.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CenterControlActivity_MembersInjector implements MembersInjector<CenterControlActivity> {
  private final Provider<HousePresenter> mPresenterProvider;

  public CenterControlActivity_MembersInjector(Provider<HousePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CenterControlActivity> create(
      Provider<HousePresenter> mPresenterProvider) {
    return new CenterControlActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CenterControlActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
