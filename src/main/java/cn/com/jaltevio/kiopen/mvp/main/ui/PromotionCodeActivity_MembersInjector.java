/*
 * Supplies a PromotionCodeActivity with its LoginPresenter: the provider is kept from
 * construction, and each injectMembers call asks it for a presenter and hands that to the base
 * activity's presenter-injection helper.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import cn.com.jaltevio.kiopen.mvp.main.presenter.LoginPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionCodeActivity_MembersInjector implements MembersInjector<PromotionCodeActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public PromotionCodeActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PromotionCodeActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new PromotionCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PromotionCodeActivity instance) {
    // get() is called on every injection, so whether two activities share one presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
