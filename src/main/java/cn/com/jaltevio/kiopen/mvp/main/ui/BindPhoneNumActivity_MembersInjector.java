/*
 * Dagger members injector that gives BindPhoneNumActivity its LoginPresenter, taking a fresh value
 * from the provider on each injectMembers call and placing it through the base activity's injector
 * into mPresenter.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import cn.com.jaltevio.kiopen.mvp.main.presenter.LoginPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneNumActivity_MembersInjector implements MembersInjector<BindPhoneNumActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public BindPhoneNumActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindPhoneNumActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new BindPhoneNumActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneNumActivity instance) {
    // Whether the provider returns a new or a shared presenter depends on how it was bound, not on
    // this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
