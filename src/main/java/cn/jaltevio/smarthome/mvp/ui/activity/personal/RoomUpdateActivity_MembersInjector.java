/*
 * Injects RoomUpdateActivity's dependencies from two providers, one for the presenter and one for
 * the AppManager. Each injectMembers call takes a value from both providers via get(). It stores
 * the presenter through the base activity's injector and sets appManager directly.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.presenter.RoomManagerPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomUpdateActivity_MembersInjector implements MembersInjector<RoomUpdateActivity> {
  private final Provider<RoomManagerPresenter> mPresenterProvider;

  private final Provider<AppManager> appManagerProvider;

  public RoomUpdateActivity_MembersInjector(Provider<RoomManagerPresenter> mPresenterProvider,
      Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<RoomUpdateActivity> create(
      Provider<RoomManagerPresenter> mPresenterProvider, Provider<AppManager> appManagerProvider) {
    return new RoomUpdateActivity_MembersInjector(mPresenterProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RoomUpdateActivity instance) {
    // The presenter is set before appManager, and each call fetches both values again from their
    // providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectAppManager(RoomUpdateActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
