/*
 * Puts a LoginPresenter into AboutActivity. It keeps the provider from its constructor or create,
 * and on each injectMembers call it takes one value from that provider. It then stores the value
 * through BaseActivity_MembersInjector.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import cn.com.jaltevio.kiopen.mvp.main.presenter.LoginPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public AboutActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new AboutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The provider is asked again on every call, so each injection stores whatever value the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
