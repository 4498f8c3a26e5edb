/*
 * Supplies a TimingActivity with its TimeLinePresenter: the provider is fixed at construction, and
 * each injectMembers call takes one presenter from it.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import cn.jaltevio.smarthome.mvp.presenter.TimeLinePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimingActivity_MembersInjector implements MembersInjector<TimingActivity> {
  private final Provider<TimeLinePresenter> mPresenterProvider;

  public TimingActivity_MembersInjector(Provider<TimeLinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimingActivity> create(
      Provider<TimeLinePresenter> mPresenterProvider) {
    return new TimingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimingActivity instance) {
    // The presenter is handed to the base activity's presenter injection rather than set on a
    // field of this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
