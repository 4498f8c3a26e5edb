/*
 * Fills the injected fields of a DeviceManagerActivity from three Dagger providers: the presenter,
 * the list adapter and the list of DeviceManagerBean items. injectMembers takes one value from
 * each provider and writes it straight into the activity, with the presenter set through the base
 * activity injector first.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.personal;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerBean;
import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceManagerAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class DeviceManagerActivity_MembersInjector implements MembersInjector<DeviceManagerActivity> {
  private final Provider<DeviceManagerPresenter> mPresenterProvider;

  private final Provider<DeviceManagerAdapter> adapterProvider;

  private final Provider<List<DeviceManagerBean>> deviceManagerBeanListProvider;

  public DeviceManagerActivity_MembersInjector(
      Provider<DeviceManagerPresenter> mPresenterProvider,
      Provider<DeviceManagerAdapter> adapterProvider,
      Provider<List<DeviceManagerBean>> deviceManagerBeanListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.deviceManagerBeanListProvider = deviceManagerBeanListProvider;
  }

  public static MembersInjector<DeviceManagerActivity> create(
      Provider<DeviceManagerPresenter> mPresenterProvider,
      Provider<DeviceManagerAdapter> adapterProvider,
      Provider<List<DeviceManagerBean>> deviceManagerBeanListProvider) {
    return new DeviceManagerActivity_MembersInjector(
        mPresenterProvider, adapterProvider, deviceManagerBeanListProvider);
  }

  /**
   * Each provider's get() is called once per injection, so injecting the same activity again
   * fetches new values and overwrites the fields already set.
   */
  @Override
  public void injectMembers(DeviceManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDeviceManagerBeanList(instance, deviceManagerBeanListProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null adapter from the provider is stored as it
   * is.
   */
  public static void injectAdapter(DeviceManagerActivity instance, DeviceManagerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDeviceManagerBeanList(DeviceManagerActivity instance,
      List<DeviceManagerBean> deviceManagerBeanList) {
    instance.deviceManagerBeanList = deviceManagerBeanList;
  }
}
