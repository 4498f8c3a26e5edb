/*
 * Injects ElectricStatisticActivity's presenter by taking one from the provider and passing it to
 * the base activity's injector, which assigns the inherited presenter field.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.ElectricSetPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectricStatisticActivity_MembersInjector implements MembersInjector<ElectricStatisticActivity> {
  private final Provider<ElectricSetPresenter> mPresenterProvider;

  public ElectricStatisticActivity_MembersInjector(
      Provider<ElectricSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the constructor.
   */
  public static MembersInjector<ElectricStatisticActivity> create(
      Provider<ElectricSetPresenter> mPresenterProvider) {
    return new ElectricStatisticActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElectricStatisticActivity instance) {
    // The provider is asked again on each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
