/*
 * Dagger members injector for TimingEditActivity. Each injectMembers call takes a presenter from
 * the provider and passes it to the base-activity injector to set mPresenter. create only wraps
 * the provider, so a new presenter may be drawn on every injection.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import cn.jaltevio.smarthome.mvp.presenter.TimeLinePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimingEditActivity_MembersInjector implements MembersInjector<TimingEditActivity> {
  private final Provider<TimeLinePresenter> mPresenterProvider;

  public TimingEditActivity_MembersInjector(Provider<TimeLinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimingEditActivity> create(
      Provider<TimeLinePresenter> mPresenterProvider) {
    return new TimingEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimingEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
