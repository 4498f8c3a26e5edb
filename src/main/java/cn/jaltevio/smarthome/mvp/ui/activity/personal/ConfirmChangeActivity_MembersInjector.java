/*
 * Injects ConfirmChangeActivity's dependencies for Dagger. It holds two providers. injectMembers
 * takes one value from each: the presenter goes into mPresenter through the base activity
 * injector, and the AppManager is assigned straight to the activity's package-visible field. Every
 * injectMembers call asks both providers again.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.presenter.HousePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmChangeActivity_MembersInjector implements MembersInjector<ConfirmChangeActivity> {
  private final Provider<HousePresenter> mPresenterProvider;

  private final Provider<AppManager> appManagerProvider;

  public ConfirmChangeActivity_MembersInjector(Provider<HousePresenter> mPresenterProvider,
      Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory used by the generated component; it is equivalent to the constructor.
   */
  public static MembersInjector<ConfirmChangeActivity> create(
      Provider<HousePresenter> mPresenterProvider, Provider<AppManager> appManagerProvider) {
    return new ConfirmChangeActivity_MembersInjector(mPresenterProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmChangeActivity instance) {
    // The presenter is injected before appManager, and each get() may return a new or a shared
    // instance depending on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so generated code can call it, and it relies on appManager being reachable from this
   * same package.
   */
  public static void injectAppManager(ConfirmChangeActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
