/*
 * Dagger members injector for OverCurrentActivity. Its only dependency is the
 * ElectricSetPresenter, which injectMembers takes from the provider on each call and stores
 * through the base activity's injector, where the field is declared.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.ElectricSetPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverCurrentActivity_MembersInjector implements MembersInjector<OverCurrentActivity> {
  private final Provider<ElectricSetPresenter> mPresenterProvider;

  public OverCurrentActivity_MembersInjector(Provider<ElectricSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OverCurrentActivity> create(
      Provider<ElectricSetPresenter> mPresenterProvider) {
    return new OverCurrentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OverCurrentActivity instance) {
    // get() is called on each injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
