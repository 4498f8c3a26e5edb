/*
 * Dagger members injector that fills a ManualActivity's presenter and AppManager fields from
 * providers. Each injectMembers call asks each provider once. It hands the presenter to the base
 * activity's injector and writes manager through injectManager.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualActivity_MembersInjector implements MembersInjector<ManualActivity> {
  private final Provider<DeviceManagerPresenter> mPresenterProvider;

  private final Provider<AppManager> managerProvider;

  public ManualActivity_MembersInjector(
      Provider<DeviceManagerPresenter> mPresenterProvider,
      Provider<AppManager> managerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<ManualActivity> create(
      Provider<DeviceManagerPresenter> mPresenterProvider,
      Provider<AppManager> managerProvider) {
    return new ManualActivity_MembersInjector(mPresenterProvider, managerProvider);
  }

  @Override
  public void injectMembers(ManualActivity instance) {
    // The presenter goes through the base class's injector because the field is declared there.
    // manager is package-visible, which lets injectManager assign it from this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectManager(instance, managerProvider.get());
  }

  public static void injectManager(ManualActivity instance, AppManager manager) {
    instance.manager = manager;
  }
}
