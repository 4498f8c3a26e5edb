/*
 * Sets GesturePasswordManagerActivity's mPresenter for Dagger. injectMembers takes one
 * MinePresenter from the provider per call and hands it to the base activity's injector, and
 * create is a static factory for the same object.
 */
package cn.com.jaltevio.kiopen.mvp.mine.ui;

import cn.com.jaltevio.kiopen.mvp.mine.presenter.MinePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GesturePasswordManagerActivity_MembersInjector implements MembersInjector<GesturePasswordManagerActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  public GesturePasswordManagerActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GesturePasswordManagerActivity> create(
      Provider<MinePresenter> mPresenterProvider) {
    return new GesturePasswordManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GesturePasswordManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
