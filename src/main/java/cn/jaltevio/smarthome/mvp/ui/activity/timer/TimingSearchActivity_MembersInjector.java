/*
 * Supplies the search activity's presenter: injectMembers takes one TimeLinePresenter from the
 * provider and stores it through the base activity's injector, where it becomes mPresenter.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.timer;

import cn.jaltevio.smarthome.mvp.presenter.TimeLinePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimingSearchActivity_MembersInjector implements MembersInjector<TimingSearchActivity> {
  private final Provider<TimeLinePresenter> mPresenterProvider;

  public TimingSearchActivity_MembersInjector(Provider<TimeLinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimingSearchActivity> create(
      Provider<TimeLinePresenter> mPresenterProvider) {
    return new TimingSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimingSearchActivity instance) {
    // get() is called on every injection; whether it returns a shared instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
