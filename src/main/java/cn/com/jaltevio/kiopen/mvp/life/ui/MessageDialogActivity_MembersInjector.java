/*
 * Supplies MessageDialogActivity's presenter from a Provider and hands the field assignment to
 * BaseActivity_MembersInjector.injectMPresenter. The static create builds the same injector as the
 * constructor.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import cn.com.jaltevio.kiopen.mvp.life.presentser.LifePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDialogActivity_MembersInjector implements MembersInjector<MessageDialogActivity> {
  private final Provider<LifePresenter> mPresenterProvider;

  public MessageDialogActivity_MembersInjector(Provider<LifePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageDialogActivity> create(
      Provider<LifePresenter> mPresenterProvider) {
    return new MessageDialogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageDialogActivity instance) {
    // Calls get() once per injection; whether that yields a new or a shared LifePresenter depends
    // on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
