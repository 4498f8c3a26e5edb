/*
 * Supplies an ElectricPriceFixedActivity with its ElectricSetPresenter by taking one from a
 * provider and storing it through the base activity's presenter injector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.ElectricSetPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectricPriceFixedActivity_MembersInjector implements MembersInjector<ElectricPriceFixedActivity> {
  private final Provider<ElectricSetPresenter> mPresenterProvider;

  public ElectricPriceFixedActivity_MembersInjector(
      Provider<ElectricSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElectricPriceFixedActivity> create(
      Provider<ElectricSetPresenter> mPresenterProvider) {
    return new ElectricPriceFixedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  @SuppressWarnings("nullness:argument.type.incompatible")
  public void injectMembers(ElectricPriceFixedActivity instance) {
    // Each injection calls get once, so whether the presenter is shared or created anew depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
