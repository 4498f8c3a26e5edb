/*
 * Fills SceneSetActivity's injected fields from two providers. The presenter goes through the base
 * activity's injector and the AppManager is written straight into the field. create wraps the
 * constructor, and each injectMembers call asks both providers for instances.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneSetActivity_MembersInjector implements MembersInjector<SceneSetActivity> {
  private final Provider<ScenePresenter> mPresenterProvider;

  private final Provider<AppManager> managerProvider;

  public SceneSetActivity_MembersInjector(Provider<ScenePresenter> mPresenterProvider,
      Provider<AppManager> managerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<SceneSetActivity> create(
      Provider<ScenePresenter> mPresenterProvider, Provider<AppManager> managerProvider) {
    return new SceneSetActivity_MembersInjector(mPresenterProvider, managerProvider);
  }

  @Override
  public void injectMembers(SceneSetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectManager(instance, managerProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; this needs manager to stay
   * non-private and in this package.
   */
  public static void injectManager(SceneSetActivity instance, AppManager manager) {
    instance.manager = manager;
  }
}
