/*
 * Supplies TimeLineDeviceDetailsActivity's only injected member, its presenter, from a Dagger
 * provider. create and the constructor just store the provider. Each injectMembers call takes a
 * fresh value from the provider and passes it to BaseActivity's injector, which assigns
 * mPresenter.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import cn.jaltevio.smarthome.mvp.presenter.TimeLinePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeLineDeviceDetailsActivity_MembersInjector implements MembersInjector<TimeLineDeviceDetailsActivity> {
  private final Provider<TimeLinePresenter> mPresenterProvider;

  public TimeLineDeviceDetailsActivity_MembersInjector(
      Provider<TimeLinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimeLineDeviceDetailsActivity> create(
      Provider<TimeLinePresenter> mPresenterProvider) {
    return new TimeLineDeviceDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimeLineDeviceDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
