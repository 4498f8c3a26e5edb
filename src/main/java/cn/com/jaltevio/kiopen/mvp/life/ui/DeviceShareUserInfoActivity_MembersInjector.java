/*
 * Injects DeviceShareUserInfoActivity's members from two providers. injectMembers first sets
 * mPresenter through BaseActivity_MembersInjector, then sets mAccountBeans through the static
 * injectMAccountBeans. That method writes the field directly, so the field must not be private.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import cn.com.jaltevio.kiopen.mvp.life.presentser.LifePresenter;
import cn.com.jaltevio.kiopen.mvp.main.model.entity.AccountBean;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceShareUserInfoActivity_MembersInjector implements MembersInjector<DeviceShareUserInfoActivity> {
  private final Provider<LifePresenter> mPresenterProvider;

  private final Provider<AccountBean> mAccountBeansProvider;

  public DeviceShareUserInfoActivity_MembersInjector(Provider<LifePresenter> mPresenterProvider,
      Provider<AccountBean> mAccountBeansProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAccountBeansProvider = mAccountBeansProvider;
  }

  public static MembersInjector<DeviceShareUserInfoActivity> create(
      Provider<LifePresenter> mPresenterProvider, Provider<AccountBean> mAccountBeansProvider) {
    return new DeviceShareUserInfoActivity_MembersInjector(mPresenterProvider, mAccountBeansProvider);
  }

  @Override
  public void injectMembers(DeviceShareUserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The account provider is asked for a bean on every injection, so each activity instance gets
    // whatever that provider returns at that moment.
    injectMAccountBeans(instance, mAccountBeansProvider.get());
  }

  /**
   * Can also be called on its own to set only the account field, without touching the presenter.
   */
  public static void injectMAccountBeans(DeviceShareUserInfoActivity instance,
      AccountBean mAccountBeans) {
    instance.mAccountBeans = mAccountBeans;
  }
}
