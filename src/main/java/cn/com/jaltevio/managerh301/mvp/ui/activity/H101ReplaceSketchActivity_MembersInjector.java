/*
 * Gives H101ReplaceSketchActivity its DevicePresenter for Dagger: create wraps a provider, and
 * injectMembers takes a presenter from it and sets it through the base activity's injector.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class H101ReplaceSketchActivity_MembersInjector implements MembersInjector<H101ReplaceSketchActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  public H101ReplaceSketchActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<H101ReplaceSketchActivity> create(
      Provider<DevicePresenter> mPresenterProvider) {
    return new H101ReplaceSketchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(H101ReplaceSketchActivity instance) {
    // This sets mPresenter, which the activity tests for null before use.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
