/*
 * Fills RoomSetActivity's injected members from two providers. injectMembers pulls one
 * RoomManagerPresenter and one AppManager, sets the presenter through the base activity injector,
 * and sets mAppManager directly on the field.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.presenter.RoomManagerPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomSetActivity_MembersInjector implements MembersInjector<RoomSetActivity> {
  private final Provider<RoomManagerPresenter> mPresenterProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RoomSetActivity_MembersInjector(
      Provider<RoomManagerPresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RoomSetActivity> create(
      Provider<RoomManagerPresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RoomSetActivity_MembersInjector(mPresenterProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RoomSetActivity instance) {
    // Each provider's get() is called once per injection, the presenter's first and then
    // AppManager's.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * This static setter writes the field directly, so mAppManager must stay visible within the
   * package.
   */
  public static void injectMAppManager(RoomSetActivity instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
