/*
 * Dagger member injection for the time-condition activity: each injectMembers call asks the stored
 * provider for a presenter and hands it to the base activity's injector.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.link;

import cn.jaltevio.smarthome.mvp.presenter.LinkagePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkageAddSysTimeActivity_MembersInjector implements MembersInjector<LinkageAddSysTimeActivity> {
  private final Provider<LinkagePresenter> mPresenterProvider;

  public LinkageAddSysTimeActivity_MembersInjector(Provider<LinkagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LinkageAddSysTimeActivity> create(
      Provider<LinkagePresenter> mPresenterProvider) {
    return new LinkageAddSysTimeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LinkageAddSysTimeActivity instance) {
    // A fresh get() runs on every call; whether it yields a new or a shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
