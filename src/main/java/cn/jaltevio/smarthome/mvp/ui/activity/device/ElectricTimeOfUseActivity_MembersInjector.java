/*
 * Lets Dagger give an ElectricTimeOfUseActivity its presenter. It holds a Provider, and on each
 * injectMembers it takes a presenter from the Provider and passes it, with the instance, to
 * BaseActivity_MembersInjector.injectMPresenter. create builds the same object as the constructor.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.ElectricSetPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectricTimeOfUseActivity_MembersInjector implements MembersInjector<ElectricTimeOfUseActivity> {
  private final Provider<ElectricSetPresenter> mPresenterProvider;

  public ElectricTimeOfUseActivity_MembersInjector(
      Provider<ElectricSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElectricTimeOfUseActivity> create(
      Provider<ElectricSetPresenter> mPresenterProvider) {
    return new ElectricTimeOfUseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElectricTimeOfUseActivity instance) {
    // get is called on every injection, so whether presenters are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
