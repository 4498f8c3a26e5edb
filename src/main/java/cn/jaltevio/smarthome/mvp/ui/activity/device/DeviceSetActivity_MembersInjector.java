/*
 * Fills the dependencies of a DeviceSetActivity from two providers. create wraps the providers in
 * a new injector. injectMembers calls get on each provider every time it runs, so whether
 * instances are shared depends on how the providers are scoped. The presenter is injected before
 * the firmware bean.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSetActivity_MembersInjector implements MembersInjector<DeviceSetActivity> {
  private final Provider<DeviceTypePresenter> mPresenterProvider;

  private final Provider<FirmWareBean> mFirmWareBeanProvider;

  public DeviceSetActivity_MembersInjector(Provider<DeviceTypePresenter> mPresenterProvider,
      Provider<FirmWareBean> mFirmWareBeanProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFirmWareBeanProvider = mFirmWareBeanProvider;
  }

  public static MembersInjector<DeviceSetActivity> create(
      Provider<DeviceTypePresenter> mPresenterProvider,
      Provider<FirmWareBean> mFirmWareBeanProvider) {
    return new DeviceSetActivity_MembersInjector(mPresenterProvider, mFirmWareBeanProvider);
  }

  @Override
  public void injectMembers(DeviceSetActivity instance) {
    // The presenter goes in through the base activity's injector helper; the firmware bean is set
    // directly by this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMFirmWareBean(instance, mFirmWareBeanProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It writes instance.mFirmWareBean
   * directly, so that field cannot be private.
   */
  public static void injectMFirmWareBean(DeviceSetActivity instance, FirmWareBean mFirmWareBean) {
    instance.mFirmWareBean = mFirmWareBean;
  }
}
