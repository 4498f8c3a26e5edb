/*
 * Fills FloorUpdateActivity's injected fields: on each injectMembers call it takes one
 * FloorSetPresenter and one AppManager from their providers, hands the presenter to the
 * base-activity injector that sets mPresenter, and writes appManager itself.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.presenter.FloorSetPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FloorUpdateActivity_MembersInjector
    implements MembersInjector<FloorUpdateActivity> {
  private final Provider<FloorSetPresenter> mPresenterProvider;

  private final Provider<AppManager> appManagerProvider;

  public FloorUpdateActivity_MembersInjector(
      Provider<FloorSetPresenter> mPresenterProvider,
      Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<FloorUpdateActivity> create(
      Provider<FloorSetPresenter> mPresenterProvider,
      Provider<AppManager> appManagerProvider) {
    return new FloorUpdateActivity_MembersInjector(mPresenterProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(FloorUpdateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only works from within the activity's own
   * package.
   */
  public static void injectAppManager(FloorUpdateActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
