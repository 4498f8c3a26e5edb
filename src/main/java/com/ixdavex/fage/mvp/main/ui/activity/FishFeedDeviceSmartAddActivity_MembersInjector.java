/*
 * Dagger members injector that sets the presenter on FishFeedDeviceSmartAddActivity, reusing
 * BaseActivity's injection method. The component builds it once with a presenter provider.
 */
package com.ixdavex.fage.mvp.main.ui.activity;

import com.ixdavex.fage.mvp.presenter.FishFeedPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FishFeedDeviceSmartAddActivity_MembersInjector implements MembersInjector<FishFeedDeviceSmartAddActivity> {
  private final Provider<FishFeedPresenter> mPresenterProvider;

  public FishFeedDeviceSmartAddActivity_MembersInjector(Provider<FishFeedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FishFeedDeviceSmartAddActivity> create(
      Provider<FishFeedPresenter> mPresenterProvider) {
    return new FishFeedDeviceSmartAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FishFeedDeviceSmartAddActivity instance) {
    // Calls mPresenterProvider.get() on each injection, so scoping decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
