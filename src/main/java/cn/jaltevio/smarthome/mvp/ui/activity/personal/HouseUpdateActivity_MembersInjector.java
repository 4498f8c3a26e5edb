/*
 * Dagger members injector that gives a HouseUpdateActivity its mPresenter. create and the
 * constructor only store the HousePresenter provider. Each injectMembers call takes one presenter
 * from the provider and passes it to the base activity's injector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseUpdateActivity_MembersInjector implements MembersInjector<HouseUpdateActivity> {
  private final Provider<HousePresenter> mPresenterProvider;

  public HouseUpdateActivity_MembersInjector(Provider<HousePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseUpdateActivity> create(
      Provider<HousePresenter> mPresenterProvider) {
    return new HouseUpdateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseUpdateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
