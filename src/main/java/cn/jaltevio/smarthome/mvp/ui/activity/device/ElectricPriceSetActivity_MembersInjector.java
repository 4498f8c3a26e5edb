/*
 * Injects the activity's presenter by taking an instance from the provider and handing it to the
 * base activity's injector, which sets the inherited presenter field.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.ElectricSetPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectricPriceSetActivity_MembersInjector implements MembersInjector<ElectricPriceSetActivity> {
  private final Provider<ElectricSetPresenter> mPresenterProvider;

  public ElectricPriceSetActivity_MembersInjector(
      Provider<ElectricSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that is equivalent to the constructor.
   */
  public static MembersInjector<ElectricPriceSetActivity> create(
      Provider<ElectricSetPresenter> mPresenterProvider) {
    return new ElectricPriceSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElectricPriceSetActivity instance) {
    // Runs once per injected activity and calls the provider each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
