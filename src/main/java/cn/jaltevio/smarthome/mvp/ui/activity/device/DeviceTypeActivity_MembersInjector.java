/*
 * Supplies DeviceTypeActivity's Dagger-managed dependencies. The presenter goes in through the
 * shared base-activity injector, then the adapter and the DeviceBySceneBean list by direct field
 * writes. The three Provider instances are fixed at construction, and injectMembers asks each one
 * for a value on every call, so whether instances are shared depends on how the providers are
 * scoped.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceTypeAdapter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class DeviceTypeActivity_MembersInjector implements MembersInjector<DeviceTypeActivity> {
  private final Provider<DeviceTypePresenter> mPresenterProvider;

  private final Provider<DeviceTypeAdapter> deviceTypeAdapterProvider;

  private final Provider<List<DeviceBySceneBean>> deviceTypeBeanListProvider;

  public DeviceTypeActivity_MembersInjector(Provider<DeviceTypePresenter> mPresenterProvider,
      Provider<DeviceTypeAdapter> deviceTypeAdapterProvider,
      Provider<List<DeviceBySceneBean>> deviceTypeBeanListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.deviceTypeAdapterProvider = deviceTypeAdapterProvider;
    this.deviceTypeBeanListProvider = deviceTypeBeanListProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order: presenter,
   * adapter, list.
   */
  public static MembersInjector<DeviceTypeActivity> create(
      Provider<DeviceTypePresenter> mPresenterProvider,
      Provider<DeviceTypeAdapter> deviceTypeAdapterProvider,
      Provider<List<DeviceBySceneBean>> deviceTypeBeanListProvider) {
    return new DeviceTypeActivity_MembersInjector(mPresenterProvider, deviceTypeAdapterProvider, deviceTypeBeanListProvider);
  }

  @Override
  public void injectMembers(DeviceTypeActivity instance) {
    // The presenter is set first through BaseActivity_MembersInjector because its field belongs to
    // the base class; the two activity fields follow.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectDeviceTypeAdapter(instance, deviceTypeAdapterProvider.get());
    injectDeviceTypeBeanList(instance, deviceTypeBeanListProvider.get());
  }

  /**
   * Writes straight into the activity field, so deviceTypeAdapter and deviceTypeBeanList must stay
   * non-private and keep these names and types.
   */
  public static void injectDeviceTypeAdapter(DeviceTypeActivity instance,
      DeviceTypeAdapter deviceTypeAdapter) {
    instance.deviceTypeAdapter = deviceTypeAdapter;
  }

  public static void injectDeviceTypeBeanList(DeviceTypeActivity instance,
      List<DeviceBySceneBean> deviceTypeBeanList) {
    instance.deviceTypeBeanList = deviceTypeBeanList;
  }
}
