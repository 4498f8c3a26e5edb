/*
 * Fills the presenter and adapter of a DeviceCountDownActivity from two Dagger Providers.
 * injectMembers sets the presenter first through the base activity's injector, then the adapter,
 * calling get() on each provider once per injection.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceCountDounAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceCountDownActivity_MembersInjector implements MembersInjector<DeviceCountDownActivity> {
  private final Provider<DeviceTypePresenter> mPresenterProvider;

  private final Provider<DeviceCountDounAdapter> adapterProvider;

  public DeviceCountDownActivity_MembersInjector(
      Provider<DeviceTypePresenter> mPresenterProvider,
      Provider<DeviceCountDounAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DeviceCountDownActivity> create(
      Provider<DeviceTypePresenter> mPresenterProvider,
      Provider<DeviceCountDounAdapter> adapterProvider) {
    return new DeviceCountDownActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DeviceCountDownActivity instance) {
    // The presenter field belongs to the base activity, so its own injector sets it; the adapter
    // is set through this class's static helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the activity's adapter field directly, so that field must stay visible to this package
   * and not be private.
   */
  public static void injectAdapter(DeviceCountDownActivity instance,
      DeviceCountDounAdapter adapter) {
    instance.adapter = adapter;
  }
}
