/*
 * Dagger members injector that gives a MemberAddActivity its mPresenter. create and the
 * constructor only store the HousePresenter provider. Each injectMembers call takes one presenter
 * from the provider and hands it to the base activity's injector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberAddActivity_MembersInjector implements MembersInjector<MemberAddActivity> {
  private final Provider<HousePresenter> mPresenterProvider;

  public MemberAddActivity_MembersInjector(Provider<HousePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberAddActivity> create(
      Provider<HousePresenter> mPresenterProvider) {
    return new MemberAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
