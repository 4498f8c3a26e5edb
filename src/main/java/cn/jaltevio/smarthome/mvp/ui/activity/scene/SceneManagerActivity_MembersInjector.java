/*
 * Dagger members injector for SceneManagerActivity: it keeps a DevicePresenter provider and, in
 * injectMembers, passes a presenter from it to BaseActivity's injector, which sets mPresenter.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import cn.jaltevio.smarthome.mvp.presenter.DevicePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneManagerActivity_MembersInjector implements MembersInjector<SceneManagerActivity> {
  private final Provider<DevicePresenter> mPresenterProvider;

  public SceneManagerActivity_MembersInjector(Provider<DevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SceneManagerActivity> create(
      Provider<DevicePresenter> mPresenterProvider) {
    return new SceneManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SceneManagerActivity instance) {
    // Calls get() once per injection; whether that gives a new presenter depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
