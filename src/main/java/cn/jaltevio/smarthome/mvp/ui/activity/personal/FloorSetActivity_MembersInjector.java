/*
 * Dagger members injector for FloorSetActivity that sets only the presenter. It asks its provider
 * for one value on each injectMembers call.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.presenter.FloorSetPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FloorSetActivity_MembersInjector implements MembersInjector<FloorSetActivity> {
  private final Provider<FloorSetPresenter> mPresenterProvider;

  public FloorSetActivity_MembersInjector(Provider<FloorSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FloorSetActivity> create(
      Provider<FloorSetPresenter> mPresenterProvider) {
    return new FloorSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FloorSetActivity instance) {
    // The presenter is written through the base activity's injector, so it is set like any other
    // activity's mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
