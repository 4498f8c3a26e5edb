/*
 * Dagger members injector for TimingAddActivity that fills only the presenter field. injectMembers
 * takes a TimeLinePresenter from the provider and passes it to BaseActivity's injector, which
 * stores it as mPresenter.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import cn.jaltevio.smarthome.mvp.presenter.TimeLinePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimingAddActivity_MembersInjector implements MembersInjector<TimingAddActivity> {
  private final Provider<TimeLinePresenter> mPresenterProvider;

  public TimingAddActivity_MembersInjector(Provider<TimeLinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimingAddActivity> create(
      Provider<TimeLinePresenter> mPresenterProvider) {
    return new TimingAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimingAddActivity instance) {
    // Calls get once per injection. Whether that returns a new presenter or a shared one depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
